// Stand-in for Tencent's desk chat kit (not served by any registry): the group chat page.
package com.tencent.qcloud.tuikit.deskchat.classicui.page;

import com.tencent.qcloud.tuikit.deskchat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.deskchat.presenter.ChatPresenter;

public class DeskTUIGroupChatFragment extends DeskTUIBaseChatFragment {
    public void setChatInfo(GroupChatInfo chatInfo) {
        bindChat(chatInfo, new ChatPresenter(chatInfo.getId()));
    }
}
