/*
 * Response whose payload is a single AiImgResult read via getData.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.AiImgResult;

public class QueryAiAbilityResultResp extends BaseResp<AiImgResult> {
}
