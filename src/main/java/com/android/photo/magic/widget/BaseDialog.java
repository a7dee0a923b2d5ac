package com.android.photo.magic.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.zenmenix.photo.magic.R;

/**
 * 弹框基类
 */
public abstract class BaseDialog extends Dialog {

    public BaseDialog(Context context) {
        super(context, R.style.AlertDialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLayoutId always gets -1 here. Views are bound before initData and initExtras, so
        // those two may use them.
        setContentView(getLayoutId(-1));
        // Touching outside does not close it unless a subclass changes this.
        setCanceledOnTouchOutside(false);
        bindViews();
        initData();
        initExtras();
    }

    // 定义 dialog 的控件，提供子类调用方法，自定义子类的布局文件
    protected abstract int getLayoutId(int uiMode);

    // 定义调用方法，初始化控件、业务逻辑处理等
    protected abstract void initExtras();
    protected abstract void initData();

    // 定义调用方法，获得 dialog 控件资源
    protected abstract void bindViews();
}
