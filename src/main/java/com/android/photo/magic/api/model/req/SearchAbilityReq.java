/*
 * Paged search request holding page index and page size, a keyword string and an int search type,
 * all set together by one constructor.
 */
package com.android.photo.magic.api.model.req;

public class SearchAbilityReq {

    private int page_index;
    private int page_size;
    private String keyword;
    private int search_type;

    public SearchAbilityReq(int page_index, int page_size, String keyword, int search_type) {
        this.page_index = page_index;
        this.page_size = page_size;
        this.keyword = keyword;
        this.search_type = search_type;
    }
}
