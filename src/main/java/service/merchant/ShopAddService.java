/*
 * Binds the shop creation path to a caller-serialized body string.
 */
package service.merchant;

import service.BaseService;

public class ShopAddService extends BaseService {

    public ShopAddService(String params) {
        super("/api/shop/add", params);
    }
}
