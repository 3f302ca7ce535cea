/*
 * Binds the order accept path. params carries the order body.
 */
package service.order;

import service.BaseService;

public class OrderAcceptService extends BaseService {

    public OrderAcceptService(String params) {
        super("/api/order/accept", params);
    }
}
