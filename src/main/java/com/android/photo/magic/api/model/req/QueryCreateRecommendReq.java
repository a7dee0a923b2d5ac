/*
 * Paging request with page index and page size plus a position and a resource id. All four are
 * ints, so only argument order tells them apart.
 */
package com.android.photo.magic.api.model.req;

public class QueryCreateRecommendReq {

    private int page_index;
    private int page_size;
    private int position;
    private int resource_id;

    public QueryCreateRecommendReq(int page_index, int page_size, int position, int resource_id) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.position = position;
        this.resource_id = resource_id;
    }
}
