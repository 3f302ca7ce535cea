/*
 * Binds the merchant registration path to a caller-built body string.
 */
package service.merchant;

import service.BaseService;

public class MerchantAddService extends BaseService {

    public MerchantAddService(String params) {
        super("/merchantApi/merchant/add", params);
    }
}
