/*
 * Charge update for an int order id, with amount_micros and currency_code both kept as strings
 * rather than numbers.
 */
package com.android.photo.magic.api.model.req;

public class UpdateChargeReq {

    private int order_id;
    private String amount_micros;
    private String currency_code;

    public UpdateChargeReq(int order_id, String amount_micros, String currency_code) {
        this.order_id = order_id;
        this.amount_micros = amount_micros;
        this.currency_code = currency_code;
    }
}
