// Stand-in for Tencent's IM SDK (not served by any registry): a message handed over in an intent (no content needed here).
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMMessage implements Serializable {
}
