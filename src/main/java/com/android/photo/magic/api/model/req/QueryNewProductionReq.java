/*
 * Request body holding a single int type code, set by the constructor.
 */
package com.android.photo.magic.api.model.req;

public class QueryNewProductionReq {

    private int type;

    public QueryNewProductionReq(int type) {
        this.type = type;
    }
}
