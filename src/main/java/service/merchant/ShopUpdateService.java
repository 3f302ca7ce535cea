/*
 * Binds the shop update path to a caller-serialized body string.
 */
package service.merchant;

import service.BaseService;

public class ShopUpdateService extends BaseService {

    public ShopUpdateService(String params) {
        super("/api/shop/update", params);
    }
}
