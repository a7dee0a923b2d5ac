package ui.view;

import android.app.Activity;

import ads.callback.AdCallback;

public abstract class BasePopupView {
    protected String tag;
    protected boolean active = false;
    protected boolean closed = false;
    protected int width = 300;
    protected int height = 300;

    protected Activity activity;
    protected AdCallback controller;

    /**
     * Nulls activity and controller and sets closed; the 300 by 300 size is left untouched.
     */
    public void reset() {
        activity = null;
        controller = null;

        active = false;
        closed = true;
    }

    /**
     * Clears closed before storing the controller, so a reset popup can be reused.
     */
    public void attachController(AdCallback controller) {
        this.closed = false;
        this.controller = controller;
    }
}
