/*
 * Read-only generation result: an integer status with a message, progress as both a string and an
 * integer progressValue, a prompt list, and image, video and cover URLs. No setter or constructor
 * fills these fields, so any unset field reads as null or 0. The progress text and the progress
 * number are separate fields, and neither one is computed from the other.
 */
package com.android.photo.magic.api.model.entity;

import java.util.List;

public class AiImgResult {

    private String coverUrl;
    private String msg;
    private String progress;
    private int progressValue;
    private List<String> promptList;
    private int status;
    private String url;
    private String videoUrl;

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getMsg() {
        return msg;
    }

    public String getProgress() {
        return progress;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public List<String> getPromptList() {
        return promptList;
    }

    public int getStatus() {
        return status;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoUrl() {
        return videoUrl;
    }
}
