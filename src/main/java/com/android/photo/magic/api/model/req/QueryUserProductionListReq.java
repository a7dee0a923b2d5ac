/*
 * Paging request for one user's productions, with the user id as a string after page index and
 * page size.
 */
package com.android.photo.magic.api.model.req;

public class QueryUserProductionListReq {

    private int page_index;
    private int page_size;
    private String user_id;

    public QueryUserProductionListReq(int page_index, int page_size, String user_id) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.user_id = user_id;
    }
}
