/*
 * Paging request holding a page index and a page size, the same shape as BaseQueryReq.
 */
package com.android.photo.magic.api.model.req;

public class HomeAbilityReq {

    private int page_index;
    private int page_size;

    public HomeAbilityReq(int page_index, int page_size) {
        this.page_index = page_index;
        this.page_size = page_size;
    }
}
