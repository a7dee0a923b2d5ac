package com.android.photo.magic.widget;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import app.photo.ui.BaseDialog;

import com.zenmenix.photo.magic.R;

/**
 * 底部弹框基类
 */
public abstract class ActionSheetDialog extends BaseDialog implements View.OnClickListener {
    public ActionSheetDialog(Activity activity) {
        super(activity);
    }

    @Override
    public boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    public View createContentView() {
        return createContentView2();
    }

    @Override
    public int getStyle() {
        return R.style.ActionSheet;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public int getAnimationStyle() {
        return R.style.ActionSheetAnimation;
    }

    @Override
    public void onClick(View v) {
        onContentClick(v);
    }

    /**
     * Package-private, so subclasses must live in this package.
     */
    abstract View createContentView2();

    abstract void onContentClick(View v);
}
