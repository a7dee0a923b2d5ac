package ui.view;

import android.app.Activity;

import ads.callback.AdCallback;

public abstract class BaseSplashView {
    /**
     * Static, so every splash subclass shares this one tag value.
     */
    protected static final String tag = "e";

    protected boolean active = false;
    protected boolean closed = false;
    protected int width = 1080;
    protected int height = 1920;

    protected Activity activity;
    protected AdCallback controller;

    /**
     * Reopens the view whenever a new controller is attached.
     */
    public void attachController(AdCallback controller) {
        this.closed = false;
        this.controller = controller;
    }
}
