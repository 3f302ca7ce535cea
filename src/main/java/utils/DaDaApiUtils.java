/*
 * Wraps each delivery-platform API operation in a static helper that returns the DadaApiResponse
 * from callRpc unchanged. Each call builds an AppConfig, turns its input into a JSON string,
 * passes that string to an operation-specific service object, and sends it through a new
 * DadaRequestClient. No state is kept between calls, so the methods are independent and can be
 * called in any order. Only getCityCodeMap post-processes a response: it turns queryCityCode's
 * result array into a map.
 */
package utils;

import client.DadaApiResponse;
import client.DadaRequestClient;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import config.AppConfig;

import domain.merchant.MerchantAddModel;
import domain.merchant.ShopAddModel;
import domain.merchant.ShopQueryModel;
import domain.merchant.ShopUpdateModel;
import domain.order.OrderAddModel;
import domain.order.OrderQueryDeliverFeeModel;
import domain.order.OrderQueryModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import service.CityCodeService;
import service.merchant.MerchantAddService;
import service.merchant.ShopAddService;
import service.merchant.ShopQueryService;
import service.merchant.ShopUpdateService;
import service.order.OrderAcceptService;
import service.order.OrderAddService;
import service.order.OrderFetchService;
import service.order.OrderQueryDeliverFeeService;
import service.order.OrderQueryService;
import service.order.OrderReAddService;

/**
 * 达达api的接口调用方法工具类
 */
public class DaDaApiUtils {

    /**
     * 注册商户
     * @param model
     */
    public static DadaApiResponse registerMerchant(MerchantAddModel model){
        // Only registerMerchant builds AppConfig with the no-argument constructor; every other
        // method passes its sourceId.
        AppConfig appConfig = new AppConfig();
        MerchantAddService merchantAddService = new MerchantAddService(JSONUtil.toJson(model));
        // A new client is built for every call, so no connection or config objects are shared
        // between requests.
        DadaRequestClient dadaClient=new DadaRequestClient(merchantAddService,appConfig);
        return dadaClient.callRpc();
    }

    /**
     * 获取城市编码
     * @param sourceId
     */
    public static DadaApiResponse queryCityCode(Integer sourceId){
        AppConfig appConfig = new AppConfig(sourceId);
        // The city-code query has no request model, so nothing is serialised and the service gets
        // an empty string.
        CityCodeService cityCodeService = new CityCodeService("");
        DadaRequestClient dadaClient=new DadaRequestClient(cityCodeService,appConfig);
        return dadaClient.callRpc();
    }

    /**
     * 获取城市编码
     * 封装成map返回
     * @param sourceId
     * @return 城市编码map
     */
    public static Map<String, String> getCityCodeMap(Integer sourceId) {
        Map<String,String> map = new HashMap<>();
        DadaApiResponse response = DaDaApiUtils.queryCityCode(sourceId);
        // Assumes the result is a JSONArray. A result of another type throws ClassCastException,
        // and a null result throws NullPointerException at array.size().
        JSONArray array = (JSONArray) response.getResult();
        for (int i = 0; i < array.size(); i++) {
            JSONObject item = array.getJSONObject(i);
            String cityName = item.getString("cityName");
            String cityCode = item.getString("cityCode");
            // HashMap keeps only the last value per key. If two items share a cityName, the later
            // item's cityCode replaces the earlier one.
            map.put(cityName,cityCode);
        }
        return map;
    }


    /**
     * 添加门店
     * @param sourceId
     * @param shopAddModel
     */
    public static DadaApiResponse addShop(Integer sourceId, ShopAddModel shopAddModel){
        AppConfig appConfig = new AppConfig(sourceId);
        // Shop creation wraps the single model in a list, so the body is a one-element JSON array
        // such as [{...}]. updateShop instead sends a bare object.
        List<ShopAddModel> shopAddList = new ArrayList<>();
        shopAddList.add(shopAddModel);
        ShopAddService shopAddService = new ShopAddService(JSONUtil.toJson(shopAddList));
        DadaRequestClient dadaClient=new DadaRequestClient(shopAddService,appConfig);
        return dadaClient.callRpc();
    }

    public static DadaApiResponse updateShop(Integer sourceId,ShopUpdateModel model){
        AppConfig appConfig = new AppConfig(sourceId);
        ShopUpdateService shopUpdateService = new ShopUpdateService(JSONUtil.toJson(model));
        DadaRequestClient dadaClient=new DadaRequestClient(shopUpdateService,appConfig);
        return dadaClient.callRpc();
    }

    public static DadaApiResponse queryShop(Integer sourceId,String originShopId){
        AppConfig appConfig = new AppConfig(sourceId);
        // The query body carries only originShopId; any other ShopQueryModel fields are left
        // unset.
        ShopQueryModel model = new ShopQueryModel();
        model.setOriginShopId(originShopId);
        ShopQueryService shopQueryService = new ShopQueryService(JSONUtil.toJson(model));
        DadaRequestClient dadaClient=new DadaRequestClient(shopQueryService,appConfig);
        return dadaClient.callRpc();
    }

    public static DadaApiResponse addOrder(Integer sourceId, OrderAddModel orderAddModel){
        AppConfig appConfig = new AppConfig(sourceId);
        // Order models serialise themselves with toJson rather than JSONUtil.toJson, so their own
        // method controls the JSON format.
        OrderAddService orderService = new OrderAddService(orderAddModel.toJson());
        DadaRequestClient dadaClient=new DadaRequestClient(orderService,appConfig);
        return dadaClient.callRpc();
    }

    public static DadaApiResponse reAddOrder(Integer sourceId,OrderAddModel orderAddModel){
        AppConfig appConfig = new AppConfig(sourceId);
        // Uses the same OrderAddModel and body as addOrder; only the service class differs, so the
        // operation is chosen by that class.
        OrderReAddService orderService = new OrderReAddService(orderAddModel.toJson());
        DadaRequestClient dadaClient=new DadaRequestClient(orderService,appConfig);
        return dadaClient.callRpc();
    }

    public static DadaApiResponse queryDeliverFee(Integer sourceId, OrderQueryDeliverFeeModel queryModel){
        AppConfig appConfig = new AppConfig(sourceId);
        // The fee query sends the model's own JSON, so the caller fills every field the query
        // needs.
        OrderQueryDeliverFeeService orderService = new OrderQueryDeliverFeeService(queryModel.toJson());
        DadaRequestClient dadaClient=new DadaRequestClient(orderService,appConfig);
        return dadaClient.callRpc();
    }

    public static DadaApiResponse acceptOrder(Integer sourceId,String orderId){
        AppConfig appConfig = new AppConfig(sourceId);
        // acceptOrder, fetchOrder and queryOrder build the same single-field body from orderId;
        // the service class alone decides which operation runs.
        OrderQueryModel model = new OrderQueryModel();
        model.setOrderId(orderId);
        OrderAcceptService orderService = new OrderAcceptService(model.toJson());
        DadaRequestClient dadaClient=new DadaRequestClient(orderService,appConfig);
        return dadaClient.callRpc();
    }

    public static DadaApiResponse fetchOrder(Integer sourceId,String orderId){
        AppConfig appConfig = new AppConfig(sourceId);
        OrderQueryModel model = new OrderQueryModel();
        model.setOrderId(orderId);
        // Same orderId-only body as acceptOrder, sent through OrderFetchService.
        OrderFetchService orderService = new OrderFetchService(model.toJson());
        DadaRequestClient dadaClient=new DadaRequestClient(orderService,appConfig);
        return dadaClient.callRpc();
    }

    public static DadaApiResponse queryOrder(Integer sourceId,String orderId){
        AppConfig appConfig = new AppConfig(sourceId);
        OrderQueryModel model = new OrderQueryModel();
        model.setOrderId(orderId);
        // Same orderId-only body again, sent through OrderQueryService.
        OrderQueryService orderService = new OrderQueryService(model.toJson());
        DadaRequestClient dadaClient=new DadaRequestClient(orderService,appConfig);
        return dadaClient.callRpc();
    }
}
