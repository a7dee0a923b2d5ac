/*
 * Server answer whose payload is one SwitchConfigInfo record.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.SwitchConfigInfo;

public class QuerySwitchConfigResp extends BaseResp<SwitchConfigInfo> {
}
