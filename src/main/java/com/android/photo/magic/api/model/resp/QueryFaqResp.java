/*
 * Response whose payload is a list of FaqInfo entries, with no extra fields.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.FaqInfo;
import java.util.List;

public class QueryFaqResp extends BaseResp<List<FaqInfo>> {
}
