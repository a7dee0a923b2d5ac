// Stand-in for Tencent's IM SDK (not served by any registry): the result of a call.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
