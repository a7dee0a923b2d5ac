/*
 * Response whose payload is one AppConfig object, with no extra fields.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.AppConfig;

public class QueryAppConfigResp extends BaseResp<AppConfig> {
}
