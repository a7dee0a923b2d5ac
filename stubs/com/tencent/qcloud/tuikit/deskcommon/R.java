// Stand-in for the desk chat kit's R class: its resources are linked into the app's (aaptgen.R).
package com.tencent.qcloud.tuikit.deskcommon;

public final class R {
    public static final class dimen extends aaptgen.R.dimen {}
}
