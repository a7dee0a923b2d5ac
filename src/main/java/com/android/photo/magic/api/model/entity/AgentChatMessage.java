/*
 * Read-only chat message holding sender type, content type, status and step integers, plus text,
 * title, image URL strings and VideoInfo entries. No setters or constructor arguments exist, so
 * every field keeps its default unless filled field by field, for example by a JSON mapper. Either
 * list may be null, so check it before iterating.
 */
package com.android.photo.magic.api.model.entity;

import java.util.List;

public class AgentChatMessage {

    private int contentType;
    private List<String> imageUrls;
    private int senderType;
    private int status;
    private int step;
    private String text;
    private String title;
    private List<VideoInfo> videoUrls;

    public int getContentType() {
        return contentType;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public int getSenderType() {
        return senderType;
    }

    public int getStatus() {
        return status;
    }

    public int getStep() {
        return step;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public List<VideoInfo> getVideoUrls() {
        return videoUrls;
    }
}
