// Stand-in for Tencent's desk chat kit (not served by any registry): wraps an IM message for the chat list.
package com.tencent.qcloud.tuikit.deskchat.util;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.deskcommon.bean.TUIMessageBean;

public class ChatMessageBuilder {
    public static TUIMessageBean buildMessage(V2TIMMessage message) {
        return message == null ? null : new TUIMessageBean();
    }
}
