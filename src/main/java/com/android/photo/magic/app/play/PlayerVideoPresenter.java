package com.android.photo.magic.app.play;

import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import player.video.PlayerVideoModelContract;
import player.video.PlayerVideoViewContract;

/**
 * No logic beyond BasePresenter. errorHandler is assigned from outside by
 * PlayerVideoPresenterInjector.
 */
public class PlayerVideoPresenter extends BasePresenter<PlayerVideoModelContract, PlayerVideoViewContract> {

    RxErrorHandler errorHandler;

    public PlayerVideoPresenter(PlayerVideoModelContract model, PlayerVideoViewContract rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so the handler is not held after the presenter is destroyed.
        this.errorHandler = null;
    }

}
