/*
 * Response whose payload is a list of HomeCategory entries, with no extra fields.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.HomeCategory;
import java.util.List;

public class QueryHomeCategoryResp extends BaseResp<List<HomeCategory>> {
}
