// Stand-in for Tencent's customer-service plugin (not served by any registry): a text message that may still be growing (streamed).
package com.tencent.qcloud.tuikit.deskcustomerserviceplugin.bean;

import com.tencent.qcloud.tuikit.deskcommon.bean.TUIMessageBean;

public class StreamTextMessageBean extends TUIMessageBean {
    private String content;
    private boolean finished;
    private int displayedContentLength;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isFinished() {
        return finished;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public int getDisplayedContentLength() {
        return displayedContentLength;
    }

    public void setDisplayedContentLength(int displayedContentLength) {
        this.displayedContentLength = displayedContentLength;
    }
}
