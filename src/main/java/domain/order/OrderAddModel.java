/*
 * Holds order fields with Lombok accessors. toJson renders them through JSONUtil, so keys come out
 * in snake_case, for example receiverLat as receiver_lat and cargoPrice as cargo_price.
 */
package domain.order;

import lombok.Data;

import utils.JSONUtil;

@Data
public class OrderAddModel {

    private String shopNo;
    private String originId;
    private String cityCode;
    private Double cargoPrice;
    private Integer isPrepay;
    private String receiverName;
    private String receiverAddress;
    private Double receiverLat;
    private Double receiverLng;
    private String receiverPhone;
    private String callback;

    public String toJson() {
        return JSONUtil.toJson(this);
    }
}
