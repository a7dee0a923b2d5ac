/*
 * Response whose payload is a RestoreSubscriptionInfo; it adds nothing to BaseResp.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.RestoreSubscriptionInfo;

public class CheckRestoreResp extends BaseResp<RestoreSubscriptionInfo> {
}
