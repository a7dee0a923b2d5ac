/*
 * Request body with no fields, so constructing it carries no data.
 */
package com.android.photo.magic.api.model.req;

public class QueryUserInfoReq {

    public QueryUserInfoReq() {
    }
}
