package domain.merchant;

/**
 * 门店更新参数，只发送非空字段
 */
public class ShopUpdateModel extends ShopAddModel {
}
