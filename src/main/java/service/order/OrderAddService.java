/*
 * Binds the add-order path to a caller-serialized order body.
 */
package service.order;

import service.BaseService;

public class OrderAddService extends BaseService {

    public OrderAddService(String params) {
        super("/api/order/addOrder", params);
    }
}
