/*
 * Binds the delivery-fee query path. params carries an order-shaped body.
 */
package service.order;

import service.BaseService;

public class OrderQueryDeliverFeeService extends BaseService {

    public OrderQueryDeliverFeeService(String params) {
        super("/api/order/queryDeliverFee", params);
    }
}
