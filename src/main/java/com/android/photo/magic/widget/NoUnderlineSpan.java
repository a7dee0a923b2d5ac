package com.android.photo.magic.widget;

import android.text.TextPaint;
import android.text.style.UnderlineSpan;

/**
 * Keeps the UnderlineSpan type but draws with underlining turned off.
 */
public class NoUnderlineSpan extends UnderlineSpan {
    @Override
    public void updateDrawState(TextPaint ds) {
        try {
            ds.setUnderlineText(false);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
