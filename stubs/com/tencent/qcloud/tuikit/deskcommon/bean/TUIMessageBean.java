// Stand-in for Tencent's desk chat kit (not served by any registry): a chat message; extra is the text shown for it.
package com.tencent.qcloud.tuikit.deskcommon.bean;

public class TUIMessageBean {
    private String extra;

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
