/*
 * Holds plain merchant registration fields. Lombok supplies the accessors, and callers set only
 * what they need.
 */
package domain.merchant;

import lombok.Data;

@Data
public class MerchantAddModel {

    private String mobile;
    private String cityName;
    private String enterpriseName;
    private String enterpriseAddress;
    private String contactName;
    private String contactPhone;
    private String email;
}
