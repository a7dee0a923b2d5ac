/*
 * Request body holding the id of one user, given as a string.
 */
package com.android.photo.magic.api.model.req;

public class BlockRep {

    private String user_id;

    public BlockRep(String user_id) {
        this.user_id = user_id;
    }
}
