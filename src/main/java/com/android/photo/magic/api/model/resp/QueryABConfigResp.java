/*
 * Response whose payload is a list of ABConfigInfo entries, with no extra fields.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.ABConfigInfo;
import java.util.List;

public class QueryABConfigResp extends BaseResp<List<ABConfigInfo>> {
}
