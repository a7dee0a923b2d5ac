/*
 * Response holding a list of CommentInfo plus a has_more paging flag, read through has_more() and
 * false unless filled.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.CommentInfo;
import java.util.List;

public class QueryCommentListResp extends BaseResp<List<CommentInfo>> {

    private boolean has_more;

    public boolean has_more() {
        return has_more;
    }
}
