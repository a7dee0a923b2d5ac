// Stand-in for Tencent's desk chat kit (not served by any registry): the one-to-one chat's conversation.
package com.tencent.qcloud.tuikit.deskchat.presenter;

public class C2CChatPresenter extends ChatPresenter {
    public C2CChatPresenter(String chatId) {
        super(chatId);
    }

    public void removeC2CChatEventListener() {
        chatEventListener = null;
    }
}
