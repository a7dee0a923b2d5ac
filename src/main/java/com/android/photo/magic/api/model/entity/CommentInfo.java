/*
 * One comment as received: id, avatar, type, content, nickname and a creation time kept as a
 * string. Only the translation fields can be written, which lets a translation be attached after
 * the comment arrives.
 */
package com.android.photo.magic.api.model.entity;

public class CommentInfo {

    private int id;
    private String avatar;
    private int commentType;
    private String content;
    private String createTime;
    private String nickName;
    private String translateContent;
    private boolean hasTranslate;

    public int getId() {
        return id;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getCommentType() {
        return commentType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getNickName() {
        return nickName;
    }

    public String getTranslateContent() {
        return translateContent;
    }

    /**
     * hasTranslate is a separate flag. It is not derived from translateContent being non-null, so
     * set both together.
     */
    public void setTranslateContent(String translateContent) {
        this.translateContent = translateContent;
    }

    public boolean isHasTranslate() {
        return hasTranslate;
    }

    public void setHasTranslate(boolean hasTranslate) {
        this.hasTranslate = hasTranslate;
    }
}
