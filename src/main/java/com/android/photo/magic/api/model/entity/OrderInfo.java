/*
 * Read-only order result: an integer order id and a vip flag.
 */
package com.android.photo.magic.api.model.entity;

public class OrderInfo {

    private int orderId;
    private boolean vip;

    public int getOrderId() {
        return orderId;
    }

    public boolean isVip() {
        return vip;
    }
}
