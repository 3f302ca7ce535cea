/*
 * Registers a merchant for the mobile number in args[0] and uses the numeric result as the source
 * id. It then prints the city code for the city name in args[1].
 */
import domain.merchant.MerchantAddModel;

import utils.DaDaApiUtils;

/**
 * 示例，参数：手机号 城市名
 */
public class Example {

    public static void main(String[] args) {
        MerchantAddModel model = new MerchantAddModel();
        model.setMobile(args[0]);
        Integer sourceId = (Integer) DaDaApiUtils.registerMerchant(model).getResult();
        System.out.println("sourceId " + sourceId);
        System.out.println(args[1] + " " + DaDaApiUtils.getCityCodeMap(sourceId).get(args[1]));
    }
}
