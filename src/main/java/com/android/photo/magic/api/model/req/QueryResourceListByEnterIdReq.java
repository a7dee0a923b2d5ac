/*
 * Paging request naming an enter id after page index and page size. All three are ints, so
 * argument order must match.
 */
package com.android.photo.magic.api.model.req;

public class QueryResourceListByEnterIdReq {

    private int page_index;
    private int page_size;
    private int enter_id;

    public QueryResourceListByEnterIdReq(int page_index, int page_size, int enter_id) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.enter_id = enter_id;
    }
}
