/*
 * Paging request with a page index, a page size and a refresh flag, all three fixed by its only
 * constructor.
 */
package com.android.photo.magic.api.model.req;

public class QueryProductionPageReq {

    private int page_index;
    private int page_size;
    private boolean refresh;

    public QueryProductionPageReq(int page_index, int page_size, boolean refresh) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.refresh = refresh;
    }
}
