// Stand-in for Tencent's IM SDK (not served by any registry): an in-process session, no server.
package com.tencent.imsdk.v2;

import android.content.Context;
import android.text.TextUtils;

public class V2TIMManager {
    private static final V2TIMManager INSTANCE = new V2TIMManager();
    private int sdkAppId;
    private String loginUser;

    public static V2TIMManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the app id; an id of 0 or less is refused, as the SDK refuses it. */
    public boolean initSDK(Context context, int sdkAppId) {
        if (sdkAppId <= 0) return false;
        this.sdkAppId = sdkAppId;
        return true;
    }

    /** Signs the user in when the SDK is initialised and both the user id and the signature are given. */
    public void login(String userId, String userSig, V2TIMCallback callback) {
        if (sdkAppId <= 0) {
            callback.onError(6013, "sdk not initialized");
        } else if (TextUtils.isEmpty(userId) || TextUtils.isEmpty(userSig)) {
            callback.onError(6017, "invalid user id or signature");
        } else {
            loginUser = userId;
            callback.onSuccess();
        }
    }

    public String getLoginUser() {
        return loginUser;
    }
}
