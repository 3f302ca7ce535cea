/*
 * Binds the shop detail path. params is sent as the body.
 */
package service.merchant;

import service.BaseService;

public class ShopQueryService extends BaseService {

    public ShopQueryService(String params) {
        super("/api/shop/detail", params);
    }
}
