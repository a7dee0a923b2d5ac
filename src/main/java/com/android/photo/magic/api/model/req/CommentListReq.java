/*
 * Paging request for one resource's comments, taking page index, page size and resource id in that
 * constructor order.
 */
package com.android.photo.magic.api.model.req;

public class CommentListReq {

    private int page_index;
    private int page_size;
    private int resource_id;

    public CommentListReq(int page_index, int page_size, int resource_id) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.resource_id = resource_id;
    }
}
