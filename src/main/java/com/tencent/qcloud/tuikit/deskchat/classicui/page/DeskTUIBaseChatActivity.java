package com.tencent.qcloud.tuikit.deskchat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.os.LocaleList;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.deskcore.TUICore;
import com.tencent.qcloud.deskcore.TUIThemeManager;
import com.tencent.qcloud.deskcore.util.AIDeskLog;
import com.tencent.qcloud.deskcore.util.DateTimeUtil;
import com.tencent.qcloud.tuikit.deskchat.R;
import com.tencent.qcloud.tuikit.deskchat.bean.C2CChatInfo;
import com.tencent.qcloud.tuikit.deskchat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.deskchat.bean.DraftInfo;
import com.tencent.qcloud.tuikit.deskchat.bean.GroupChatInfo;
import com.tencent.qcloud.tuikit.deskchat.util.ChatMessageBuilder;
import com.tencent.qcloud.tuikit.deskchat.util.TUIChatUtils;
import com.tencent.qcloud.tuikit.deskcommon.component.activities.BaseLightActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public abstract class DeskTUIBaseChatActivity extends BaseLightActivity {
    private static final String TAG = DeskTUIBaseChatActivity.class.getSimpleName();

    private long launchStartTime;
    private long resumeStartTime;

    private Locale currentLocale;

    public abstract void initChat(ChatInfo chatInfo);

    private ChatInfo getChatInfo(Intent intent) {
        int chatType = intent.getIntExtra("chatType", 0);

        ChatInfo chatInfo;
        if (chatType == V2TIMConversation.V2TIM_C2C) {
            chatInfo = new C2CChatInfo();
        } else if (chatType == V2TIMConversation.V2TIM_GROUP) {
            chatInfo = new GroupChatInfo();
        } else {
            // Any other chat type gives no ChatInfo, and the activity finishes.
            return null;
        }
        chatInfo.setType(chatType);
        chatInfo.setId(intent.getStringExtra("chatId"));
        chatInfo.setChatName(intent.getStringExtra("chatName"));
        DraftInfo draftInfo = new DraftInfo();
        draftInfo.setDraftText(intent.getStringExtra("draftText"));
        draftInfo.setDraftTime(intent.getLongExtra("draftTime", 0));
        chatInfo.setDraft(draftInfo);
        chatInfo.setTopChat(intent.getBooleanExtra("isTopChat", false));
        chatInfo.setLocateMessage(ChatMessageBuilder.buildMessage((V2TIMMessage) intent.getSerializableExtra("locateMessage")));
        chatInfo.setAtInfoList((List) intent.getSerializableExtra("atInfoList"));
        chatInfo.setFaceUrl(intent.getStringExtra("faceUrl"));
        // Call and room options stay enabled unless the extra explicitly turns them off.
        chatInfo.setEnableAudioCall(intent.getBooleanExtra("enableAudioCall", true));
        chatInfo.setEnableVideoCall(intent.getBooleanExtra("enableVideoCall", true));
        chatInfo.setEnableRoom(intent.getBooleanExtra("enableRoom", true));
        if (chatType == V2TIMConversation.V2TIM_GROUP) {
            ((GroupChatInfo) chatInfo).setGroupName(intent.getStringExtra("groupName"));
            ((GroupChatInfo) chatInfo).setGroupType(intent.getStringExtra("groupType"));
            ((GroupChatInfo) chatInfo).setNotice(intent.getStringExtra("notice"));
        }
        // A missing or empty chatId is rejected only after the whole object is built, and that
        // also finishes the activity.
        if (TextUtils.isEmpty(chatInfo.getId())) {
            return null;
        }
        // Set only for a valid chat. A later onNewIntent overwrites it, but the pre-draw listener
        // has already removed itself by then.
        launchStartTime = intent.getLongExtra("chatLaunchStartTime", 0);
        return chatInfo;
    }

    private void initChat(Intent intent) {
        Bundle bundle = intent.getExtras();
        AIDeskLog.i(TAG, "initChat bundle:" + TUIChatUtils.printBundle(bundle));
        ChatInfo chatInfo = getChatInfo(intent);
        if (chatInfo != null) {
            initChat(chatInfo);
        } else {
            // The same path runs from onNewIntent, so an incomplete new intent closes the chat
            // that is already open.
            finish();
        }
    }

    public Locale getLocale() {
        return LocaleList.getDefault().get(0);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AIDeskLog.i(TAG, "onCreate");

        // Captured once. onResume only logs it next to the current locale.
        currentLocale = getLocale();

        setContentView(R.layout.desk_chat_activity);
        initChat(getIntent());

        final View rootView = getWindow().getDecorView();

        // Measure launch time once, on the first frame to be drawn
        rootView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener removes itself on its first call so the timing is logged once per
                // activity instance; left in place, onPreDraw would run before every frame.
                rootView.getViewTreeObserver().removeOnPreDrawListener(this);
                long launchTime = DateTimeUtil.now() - launchStartTime;
                // onResume runs before the first pre-draw, so this measures from the latest resume
                // to the first frame.
                long resumeToPreDrawTime = DateTimeUtil.now() - resumeStartTime;
                AIDeskLog.i(TAG, "coldStart:" + DateTimeUtil.isColdStart + " launchTime:" + launchTime + " ms" + " resumeToPreDrawTime:" + resumeToPreDrawTime + " ms");
                // The event is sent only while the cold-start flag is set, and clearing it means
                // later chat launches in the same process only log their timings.
                if (DateTimeUtil.isColdStart && launchTime > 0) {
                    Map<String, Object> param = new HashMap<>();
                    param.put("launchTime", launchTime);
                    TUICore.notifyEvent("eventCustomerServiceChat", "eventSubKeyLaunchTime", param);
                    DateTimeUtil.isColdStart = false;
                }
                return true;
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        AIDeskLog.i(TAG, "onDestroy");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        AIDeskLog.i(TAG, "onNewIntent");
        super.onNewIntent(intent);
        initChat(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        resumeStartTime = DateTimeUtil.now();

        Locale newLocale = getLocale();
        AIDeskLog.i(TAG, "onResume newLocale:" + newLocale.toString() + " currentLocale:" + currentLocale.toString());

        // The theme is applied again on every resume.
        TUIThemeManager.setTheme(getApplicationContext());
    }
}
