/*
 * Paging request naming a category id after page index and page size. All three are ints, so
 * argument order must match.
 */
package com.android.photo.magic.api.model.req;

public class QueryResourceListByCategoryIdReq {

    private int page_index;
    private int page_size;
    private int category_id;

    public QueryResourceListByCategoryIdReq(int page_index, int page_size, int category_id) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.category_id = category_id;
    }
}
