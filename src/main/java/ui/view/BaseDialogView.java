package ui.view;

import android.app.Activity;

import ads.callback.AdCallback;

/**
 * Has no reset, so activity and controller stay referenced until replaced.
 */
public abstract class BaseDialogView {
    protected String tag;
    protected boolean active = false;
    protected boolean closed = false;
    protected int width = 320;
    protected int height = 200;

    protected Activity activity;
    protected AdCallback controller;

    /**
     * Reopens the view: closed becomes false whenever a controller is attached.
     */
    public void attachController(AdCallback controller) {
        this.closed = false;
        this.controller = controller;
    }
}
