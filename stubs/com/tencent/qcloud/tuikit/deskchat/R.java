// Stand-in for the desk chat kit's R class: its resources are linked into the app's (aaptgen.R).
package com.tencent.qcloud.tuikit.deskchat;

public final class R {
    public static final class id extends aaptgen.R.id {}

    public static final class layout extends aaptgen.R.layout {}
}
