package com.android.photo.magic.app.videocrop;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import videocrop.di.VideoCropModelApi;
import videocrop.di.VideoCropView;

/**
 * Holds no crop logic; the activity drives the player and FFmpeg directly.
 */
public class VideoCropPresenter extends BasePresenter<VideoCropModelApi, VideoCropView> {
    /**
     * Set by VideoCropPresenterInjector after construction and set back to null in onDestroy.
     */
    RxErrorHandler errorHandler;

    public VideoCropPresenter(VideoCropModelApi model, VideoCropView rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
