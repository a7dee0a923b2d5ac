/*
 * Response holding a list of PointRecord plus a has_more paging flag, read through has_more() and
 * false unless filled.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.PointRecord;
import java.util.List;

public class QueryPointRecordResp extends BaseResp<List<PointRecord>> {

    private boolean has_more;

    public boolean has_more() {
        return has_more;
    }
}
