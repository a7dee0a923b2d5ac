/*
 * Request body holding a position, passed as a string rather than an int.
 */
package com.android.photo.magic.api.model.req;

public class HomeHotRecommendReq {

    private String position;

    public HomeHotRecommendReq(String position) {
        this.position = position;
    }
}
