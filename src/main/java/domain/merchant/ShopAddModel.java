/*
 * Holds shop fields with Lombok accessors. lng and lat are Double, so unset coordinates stay null
 * rather than zero.
 */
package domain.merchant;

import lombok.Data;

@Data
public class ShopAddModel {

    private String originShopId;
    private String stationName;
    private Integer business;
    private String cityName;
    private String areaName;
    private String stationAddress;
    private Double lng;
    private Double lat;
    private String contactName;
    private String phone;
}
