package com.tencent.qcloud.tuikit.deskchat.classicui.page;

import com.tencent.qcloud.deskcore.util.AIDeskLog;
import com.tencent.qcloud.tuikit.deskchat.R;
import com.tencent.qcloud.tuikit.deskchat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.deskchat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.deskchat.presenter.C2CChatPresenter;

public class DeskTUIC2CChatActivity extends DeskTUIBaseChatActivity {
    private static final String TAG = DeskTUIC2CChatActivity.class.getSimpleName();

    private DeskTUIC2CChatFragment chatFragment;


    @Override
    public void initChat(ChatInfo chatInfo) {
        AIDeskLog.i(TAG,"initChat:" + chatInfo.toString());
        // Any info that is not a C2CChatInfo closes the activity, so no fragment is added and
        // chatFragment stays null.
        if (!(chatInfo instanceof C2CChatInfo)) {
            finish();
            return;
        }
        C2CChatInfo c2CChatInfo = (C2CChatInfo)chatInfo;
        if (chatFragment != null && chatFragment.getPresenter() != null) {
            chatFragment.getPresenter().removeC2CChatEventListener();
        }
        chatFragment = new DeskTUIC2CChatFragment();
        chatFragment.setChatInfo(c2CChatInfo);
        chatFragment.setActivityInstance(this);
        getSupportFragmentManager().beginTransaction().replace(R.id.empty_view, chatFragment).commit();
    }


    @Override
    protected void onDestroy() {
        AIDeskLog.i(TAG, "onDestroy");
        // chatFragment is null if initChat rejected the info or never ran; the presenter may also
        // be null.
        C2CChatPresenter presenter = null;
        if(chatFragment != null){
            presenter = chatFragment.getPresenter();
        }
        if (presenter != null) {
            presenter.removeC2CChatEventListener();
        }
        super.onDestroy();
    }
}
