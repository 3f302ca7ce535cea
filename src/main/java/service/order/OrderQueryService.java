/*
 * Binds the order status query path to a caller-built body.
 */
package service.order;

import service.BaseService;

public class OrderQueryService extends BaseService {

    public OrderQueryService(String params) {
        super("/api/order/status/query", params);
    }
}
