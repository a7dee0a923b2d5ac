/*
 * Order-creation request whose nine values are set once by the constructor. They are meal code and
 * id, pay type, order_from, data id and type, meal version, and amount_micros and currency_code
 * kept as strings.
 */
package com.android.photo.magic.api.model.req;

public class CreateOrderReq {

    private String meal_code;
    private String pay_type;
    private int meal_id;
    private int order_from;
    private int data_id;
    private int data_type;
    private String amount_micros;
    private String currency_code;
    private int meal_version;

    /**
     * Five of the nine parameters are ints, so swapped arguments still compile; keep the order
     * meal_id, order_from, data_id, data_type, then meal_version last.
     */
    public CreateOrderReq(String meal_code, String pay_type, int meal_id, int order_from, int data_id, int data_type, String amount_micros, String currency_code, int meal_version) {
        this.meal_code = meal_code;
        this.pay_type = pay_type;
        this.meal_id = meal_id;
        this.order_from = order_from;
        this.data_id = data_id;
        this.data_type = data_type;
        this.amount_micros = amount_micros;
        this.currency_code = currency_code;
        this.meal_version = meal_version;
    }
}
