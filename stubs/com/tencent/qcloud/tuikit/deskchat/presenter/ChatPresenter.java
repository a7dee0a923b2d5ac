// Stand-in for Tencent's desk chat kit (not served by any registry): an in-memory conversation per chat id; what is sent is kept for the process's life.
package com.tencent.qcloud.tuikit.deskchat.presenter;

import com.tencent.qcloud.tuikit.deskcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.deskcustomerserviceplugin.bean.StreamTextMessageBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChatPresenter {
    private static final Map<String, List<TUIMessageBean>> CONVERSATIONS = new HashMap<>();

    private final List<TUIMessageBean> messages;
    protected Runnable chatEventListener;

    public ChatPresenter(String chatId) {
        synchronized (CONVERSATIONS) {
            List<TUIMessageBean> list = CONVERSATIONS.get(chatId);
            if (list == null) {
                list = new ArrayList<>();
                CONVERSATIONS.put(chatId, list);
            }
            messages = list;
        }
    }

    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    /** Stores a text as a finished message of the conversation and tells the screen; blank text is not sent. */
    public void sendTextMessage(String text) {
        if (text == null || text.trim().isEmpty()) return;
        StreamTextMessageBean message = new StreamTextMessageBean();
        message.setContent(text);
        message.setFinished(true);
        messages.add(message);
        if (chatEventListener != null) chatEventListener.run();
    }

    public void setChatEventListener(Runnable listener) {
        this.chatEventListener = listener;
    }
}
