/*
 * Comment submit body pairing the comment text with the int id of its resource.
 */
package com.android.photo.magic.api.model.req;

public class SubmitCommentReq {

    private String content;
    private int resource_id;

    public SubmitCommentReq(String content, int resource_id) {
        this.content = content;
        this.resource_id = resource_id;
    }
}
