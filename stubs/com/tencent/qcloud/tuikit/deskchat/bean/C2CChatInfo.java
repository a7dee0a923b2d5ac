// Stand-in for Tencent's desk chat kit (not served by any registry): a one-to-one chat.
package com.tencent.qcloud.tuikit.deskchat.bean;

public class C2CChatInfo extends ChatInfo {
}
