package ui.view;

import ads.callback.AdCallback;

/**
 * Holds no Activity; ready and closed default to false until set.
 */
public abstract class BaseCanvasView {
    protected boolean ready;
    protected boolean closed;
    protected int width = 1080;
    protected int height = 1920;

    protected AdCallback controller;

    public void attachController(AdCallback controller) {
        this.closed = false;
        this.controller = controller;
    }
}
