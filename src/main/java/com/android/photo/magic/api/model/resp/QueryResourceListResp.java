/*
 * Server answer for a list of ResourceInfo, plus a flag saying whether more pages exist.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import java.util.List;

public class QueryResourceListResp extends BaseResp<List<ResourceInfo>> {

    private boolean has_more;

    public boolean has_more() {
        return has_more;
    }
}
