/*
 * Wraps the single originShopId used to look up one shop.
 */
package domain.merchant;

import lombok.Data;

@Data
public class ShopQueryModel {

    private String originShopId;
}
