/*
 * Response whose payload is a list of GuidePageInfo entries, with no extra fields.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.GuidePageInfo;
import java.util.List;

public class QueryPageConfigResp extends BaseResp<List<GuidePageInfo>> {
}
