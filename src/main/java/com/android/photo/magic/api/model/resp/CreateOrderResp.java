/*
 * Response whose payload is one OrderInfo read via getData, with no extra fields.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.OrderInfo;

public class CreateOrderResp extends BaseResp<OrderInfo> {
}
