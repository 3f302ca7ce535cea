/*
 * Holds one orderId, which toJson sends as the order_id key.
 */
package domain.order;

import lombok.Data;

import utils.JSONUtil;

@Data
public class OrderQueryModel {

    private String orderId;

    public String toJson() {
        return JSONUtil.toJson(this);
    }
}
