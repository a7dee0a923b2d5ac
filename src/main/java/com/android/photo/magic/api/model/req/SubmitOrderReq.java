/*
 * Order confirmation body holding a purchase token string, a product id string and the int order
 * id, set together.
 */
package com.android.photo.magic.api.model.req;

public class SubmitOrderReq {

    private String purchase_token;
    private String product_id;
    private int order_id;

    public SubmitOrderReq(String purchase_token, String product_id, int order_id) {
        this.purchase_token = purchase_token;
        this.product_id = product_id;
        this.order_id = order_id;
    }
}
