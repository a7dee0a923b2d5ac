/*
 * Response whose payload is a list of WordInfo entries, with no extra fields.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.WordInfo;
import java.util.List;

public class QueryHotWordListResp extends BaseResp<List<WordInfo>> {
}
