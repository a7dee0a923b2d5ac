/*
 * Request body holding one int resource id, set by the constructor.
 */
package com.android.photo.magic.api.model.req;

public class NotInterestedRep {

    private int resource_id;

    public NotInterestedRep(int resource_id) {
        this.resource_id = resource_id;
    }
}
