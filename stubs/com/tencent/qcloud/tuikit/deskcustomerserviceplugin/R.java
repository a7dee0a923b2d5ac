// Stand-in for the customer-service plugin's R class: its resources are linked into the app's (aaptgen.R).
package com.tencent.qcloud.tuikit.deskcustomerserviceplugin;

public final class R {
    public static final class id extends aaptgen.R.id {}

    public static final class layout extends aaptgen.R.layout {}

    public static final class string extends aaptgen.R.string {}
}
