/*
 * Server answer whose payload is one CommentInfo record.
 */
package com.android.photo.magic.api.model.resp;

import com.android.photo.magic.api.model.entity.CommentInfo;

public class SubmitCommentResp extends BaseResp<CommentInfo> {
}
