/*
 * Request body holding one int enter id, set by the constructor.
 */
package com.android.photo.magic.api.model.req;

public class QueryCategoryByEnterIdReq {

    private int enter_id;

    public QueryCategoryByEnterIdReq(int enter_id) {
        this.enter_id = enter_id;
    }
}
