/*
 * Paging request for a column's resources, holding page index, page size, columns_id and a
 * show_progress flag.
 */
package com.android.photo.magic.api.model.req;

public class QueryResourceListByIdReq {

    private int page_index;
    private int page_size;
    private int columns_id;
    private boolean show_progress;

    /**
     * Leaves show_progress at false, the boolean default; use the four-argument form to set it to
     * true.
     */
    public QueryResourceListByIdReq(int page_index, int page_size, int columns_id) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.columns_id = columns_id;
    }

    public QueryResourceListByIdReq(int page_index, int page_size, int columns_id, boolean show_progress) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.columns_id = columns_id;
        this.show_progress = show_progress;
    }
}
