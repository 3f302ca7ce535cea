/*
 * Binds the order fetch path. params carries the order body.
 */
package service.order;

import service.BaseService;

public class OrderFetchService extends BaseService {

    public OrderFetchService(String params) {
        super("/api/order/fetch", params);
    }
}
