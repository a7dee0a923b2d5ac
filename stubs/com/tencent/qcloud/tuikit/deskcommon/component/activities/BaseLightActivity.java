// Stand-in for Tencent's desk chat kit (not served by any registry): the base of the kit's screens.
package com.tencent.qcloud.tuikit.deskcommon.component.activities;

import androidx.appcompat.app.AppCompatActivity;

public class BaseLightActivity extends AppCompatActivity {
}
