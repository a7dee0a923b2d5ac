// Stand-in for Tencent's desk chat kit (not served by any registry): an unsent draft of a chat.
package com.tencent.qcloud.tuikit.deskchat.bean;

public class DraftInfo {
    private String draftText;
    private long draftTime;

    public String getDraftText() {
        return draftText;
    }

    public void setDraftText(String draftText) {
        this.draftText = draftText;
    }

    public void setDraftTime(long draftTime) {
        this.draftTime = draftTime;
    }
}
