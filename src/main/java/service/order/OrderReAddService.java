/*
 * Binds the re-add order path to a caller-serialized order body.
 */
package service.order;

import service.BaseService;

public class OrderReAddService extends BaseService {

    public OrderReAddService(String params) {
        super("/api/order/reAddOrder", params);
    }
}
