// Stand-in for Tencent's IM SDK (not served by any registry): the conversation types.
package com.tencent.imsdk.v2;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;
}
