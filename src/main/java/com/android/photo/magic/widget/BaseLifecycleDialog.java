package com.android.photo.magic.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import api.log.ApiClient;

/**
 * Base for dialogs that log page enter and exit using the subclass's simple name.
 */
public abstract class BaseLifecycleDialog extends Dialog {
    protected Activity activity;

    protected boolean isCancelable() {
        return true;
    }

    public BaseLifecycleDialog(Activity activity) {
        super(activity, R.style.AlertDialog);
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The skip depends on the class name. Renaming a subclass to add or remove "Loading"
        // changes whether it is logged.
        String simpleName = getClass().getSimpleName();
        //不统计loading弹窗
        if (!simpleName.contains("Loading")) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_exit")
                    .buildProperties("page_name", getClass().getSimpleName()));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Runs on the first show(), after subclass constructors. These two settings replace any
        // cancel settings made in a constructor.
        setCanceledOnTouchOutside(false);
        setCancelable(isCancelable());
        // Views are bound first, then listeners, then data, so initData may use the views.
        initViews();
        initListeners();
        initData();
    }

    @Override
    public void show() {
        super.show();
        String simpleName = getClass().getSimpleName();
        //不统计loading弹窗
        if (!simpleName.contains("Loading")) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_enter")
                    .buildProperties("page_name", getClass().getSimpleName()));
        }
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initListeners();

    protected abstract void initData();
}
