/*
 * Paging request for point records: page index, page size and an int type filter, all set once.
 */
package com.android.photo.magic.api.model.req;

public class QueryPointRecordReq {

    private int page_index;
    private int page_size;
    private int type;

    public QueryPointRecordReq(int page_index, int page_size, int type) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.type = type;
    }
}
