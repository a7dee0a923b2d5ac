/*
 * Request body holding one int comment id, set by the constructor.
 */
package com.android.photo.magic.api.model.req;

public class DeleteCommentReq {

    private int comment_id;

    public DeleteCommentReq(int comment_id) {
        this.comment_id = comment_id;
    }
}
