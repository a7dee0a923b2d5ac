package com.tencent.qcloud.tuikit.deskchat.classicui.page;

import com.tencent.qcloud.deskcore.util.AIDeskLog;
import com.tencent.qcloud.tuikit.deskchat.R;
import com.tencent.qcloud.tuikit.deskchat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.deskchat.bean.GroupChatInfo;

public class DeskTUIGroupChatActivity extends DeskTUIBaseChatActivity {
    private static final String TAG = DeskTUIGroupChatActivity.class.getSimpleName();


    @Override
    public void initChat(ChatInfo chatInfo) {
        AIDeskLog.i(TAG,"inti chat " + chatInfo);
        // Any info that is not a GroupChatInfo closes the activity without adding a fragment.
        if (!(chatInfo instanceof GroupChatInfo)) {
            finish();
            return;
        }
        GroupChatInfo groupChatInfo = (GroupChatInfo)chatInfo;

        DeskTUIGroupChatFragment groupChatFragment = new DeskTUIGroupChatFragment();
        groupChatFragment.setChatInfo(groupChatInfo);

        // No reference to the fragment is kept, so nothing is unregistered here on destroy.
        getSupportFragmentManager().beginTransaction().add(R.id.empty_view, groupChatFragment).commit();
    }

}
