package ui.view;

import android.app.Activity;

import ads.callback.AdCallback;

/**
 * Defaults to a 375 by 62 size; starts neither active nor closed.
 */
public abstract class BaseOverlayView {
    protected String tag;
    protected boolean active = false;
    protected boolean closed = false;
    protected int width = 375;
    protected int height = 62;

    protected Activity activity;
    protected AdCallback controller;

    /**
     * Drops the activity and controller references and marks the view closed; attachController
     * reopens it.
     */
    public void reset() {
        activity = null;
        controller = null;

        active = false;
        closed = true;
    }

    /**
     * Clears closed before storing the controller, so a reset view can be reused.
     */
    public void attachController(AdCallback controller) {
        this.closed = false;
        this.controller = controller;
    }
}
