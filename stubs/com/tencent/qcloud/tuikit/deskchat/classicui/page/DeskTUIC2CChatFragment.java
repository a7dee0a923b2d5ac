// Stand-in for Tencent's desk chat kit (not served by any registry): the one-to-one chat page.
package com.tencent.qcloud.tuikit.deskchat.classicui.page;

import android.app.Activity;

import com.tencent.qcloud.tuikit.deskchat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.deskchat.presenter.C2CChatPresenter;

public class DeskTUIC2CChatFragment extends DeskTUIBaseChatFragment {
    private Activity activityInstance;

    public void setChatInfo(C2CChatInfo chatInfo) {
        bindChat(chatInfo, new C2CChatPresenter(chatInfo.getId()));
    }

    public void setActivityInstance(Activity activity) {
        this.activityInstance = activity;
    }

    public C2CChatPresenter getPresenter() {
        return (C2CChatPresenter) presenter;
    }
}
