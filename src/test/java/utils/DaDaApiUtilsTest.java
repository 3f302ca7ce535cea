/*
 * Runs the request helpers end to end against a local Python stub that is started once per class.
 * startStub points the dada.* properties at the stub before either test runs. shopsAndOrders
 * relies on its call order, because each reply reflects the earlier calls.
 */
package utils;

import com.alibaba.fastjson.JSONObject;

import domain.merchant.MerchantAddModel;
import domain.merchant.ShopAddModel;
import domain.merchant.ShopUpdateModel;
import domain.order.OrderQueryDeliverFeeModel;

import java.util.Scanner;

import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static utils.DaDaApiUtils.*;

public class DaDaApiUtilsTest {

    @BeforeClass
    public static void startStub() throws Exception {
        Process stub = new ProcessBuilder("python3", "stubs/dada_stub.py", "0", "key", "secret").start();
        // The stub's first output line is read as its port. nextLine blocks until that line is
        // printed.
        String port = new Scanner(stub.getInputStream()).nextLine();
        System.setProperty("dada.host", "http://127.0.0.1:" + port);
        System.setProperty("dada.appKey", "key");
        System.setProperty("dada.appSecret", "secret");
        // The hook stops the stub when the JVM exits, not when this class finishes.
        Runtime.getRuntime().addShutdownHook(new Thread(stub::destroy));
    }

    @Test
    public void merchantAndCityCodes() {
        MerchantAddModel merchant = new MerchantAddModel();
        // Registration is expected to fail without a mobile number. With one, the stub returns
        // source id 1, which the later calls reuse.
        assertEquals("fail", registerMerchant(merchant).getStatus());
        merchant.setMobile("13800000000");
        assertEquals(1, registerMerchant(merchant).getResult());
        assertEquals("021", getCityCodeMap(1).get("上海"));
    }

    @Test
    public void shopsAndOrders() {
        ShopAddModel shop = new ShopAddModel();
        shop.setOriginShopId("s1");
        shop.setCityName("上海");
        shop.setLat(31.0);
        shop.setLng(121.0);
        addShop(1, shop);
        ShopUpdateModel update = new ShopUpdateModel();
        update.setOriginShopId("s1");
        update.setStationName("新店");
        updateShop(1, update);
        JSONObject found = (JSONObject) queryShop(1, "s1").getResult();
        // The update set only stationName, yet city_name is expected to keep its earlier value.
        assertEquals("新店", found.getString("station_name"));
        assertEquals("上海", found.getString("city_name"));
        // Shops are expected to be visible only under the source id that created them.
        assertEquals("fail", queryShop(2, "s1").getStatus());
        OrderQueryDeliverFeeModel order = new OrderQueryDeliverFeeModel();
        order.setShopNo("s1");
        order.setOriginId("o1");
        order.setReceiverLat(31.01);
        order.setReceiverLng(121.0);
        // Same longitude and 0.01 degrees of latitude apart: about 1112 metres on a 6371 km
        // sphere.
        assertEquals(1112, ((JSONObject) queryDeliverFee(1, order).getResult()).getIntValue("distance"));
        // reAddOrder before addOrder, and fetchOrder before acceptOrder, are both expected to
        // fail.
        assertEquals("fail", reAddOrder(1, order).getStatus());
        addOrder(1, order);
        assertEquals("fail", fetchOrder(1, "o1").getStatus());
        acceptOrder(1, "o1");
        fetchOrder(1, "o1");
        // After accept and fetch the status code is 3. Re-adding the order resets it to 1.
        assertEquals(3, ((JSONObject) queryOrder(1, "o1").getResult()).getIntValue("statusCode"));
        reAddOrder(1, order);
        assertEquals(1, ((JSONObject) queryOrder(1, "o1").getResult()).getIntValue("statusCode"));
    }
}
