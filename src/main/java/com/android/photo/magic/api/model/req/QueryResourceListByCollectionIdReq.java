/*
 * Paging request naming a collection id after page index and page size. All three are ints, so
 * argument order must match.
 */
package com.android.photo.magic.api.model.req;

public class QueryResourceListByCollectionIdReq {

    private int page_index;
    private int page_size;
    private int collection_id;

    public QueryResourceListByCollectionIdReq(int page_index, int page_size, int collection_id) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.collection_id = collection_id;
    }
}
