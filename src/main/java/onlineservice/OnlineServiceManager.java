/*
 * Keeps process-wide settings for the customer-service chat in one eagerly created singleton.
 * startChat initialises the IM SDK with the app id, logs in, and reports the outcome through the
 * listener. createIntent builds the Intent that opens the one-to-one chat screen. The image list
 * and the attachment and emoji flags are plain shared fields, set and read through the accessors
 * with no synchronisation.
 */
package onlineservice;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuikit.deskchat.classicui.page.DeskTUIC2CChatActivity;

import java.util.ArrayList;
import java.util.List;

import onlineservicelistener.OnlineServiceListener;

/** Starts the online customer service: signs in to the IM service, then opens the chat with the service account. */
public class OnlineServiceManager {
    /**
     * Created when the class loads, so getInstance never returns null and needs no locking.
     */
    private static final OnlineServiceManager INSTANCE = new OnlineServiceManager();
    /**
     * Starts empty. setImageList replaces the reference rather than copying it, so later changes
     * to the caller's list show here, and null is accepted.
     */
    private List<String> imageList = new ArrayList<>();
    private boolean enableAttachment;
    private boolean enableEmoji;

    public static OnlineServiceManager getInstance() {
        return INSTANCE;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public void setEnableAttachment(boolean enableAttachment) {
        this.enableAttachment = enableAttachment;
    }

    public boolean isEnableAttachment() {
        return enableAttachment;
    }

    public void setEnableEmoji(boolean enableEmoji) {
        this.enableEmoji = enableEmoji;
    }

    public boolean isEnableEmoji() {
        return enableEmoji;
    }

    /** Signs in as the user (the device when signed out) with the server's signature. */
    public void startChat(Context context, int appId, String deviceId, String userSig, String userId, String nickName,
                          OnlineServiceListener listener) {
        // If initSDK returns false, the listener gets code -1 and no login is attempted.
        if (!V2TIMManager.getInstance().initSDK(context.getApplicationContext(), appId)) {
            listener.onFailure(-1, "invalid app id");
            return;
        }
        // A null or empty userId falls back to deviceId. For example, userId "" with deviceId "d1"
        // logs in as "d1".
        String account = TextUtils.isEmpty(userId) ? deviceId : userId;
        // listener is called without a null check, so it must not be null.
        V2TIMManager.getInstance().login(account, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                listener.onSuccess();
            }

            @Override
            public void onError(int code, String desc) {
                // The SDK's error code and description are passed on unchanged.
                listener.onFailure(code, desc);
            }
        });
    }

    /** The one-to-one chat with the service account. */
    public Intent createIntent(Context context, String customerId) {
        Intent intent = new Intent();
        intent.setClass(context, DeskTUIC2CChatActivity.class);
        // These extras mark the conversation as one-to-one and name the account to chat with.
        intent.putExtra("chatType", V2TIMConversation.V2TIM_C2C);
        intent.putExtra("chatId", customerId);
        return intent;
    }
}
