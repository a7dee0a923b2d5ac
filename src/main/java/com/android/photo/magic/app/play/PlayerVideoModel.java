package com.android.photo.magic.app.play;

import com.jess.arms.mvp.BaseModel;

import player.video.PlayerVideoModelContract;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Holds no state of its own; all behaviour comes from BaseModel.
 */
public class PlayerVideoModel extends BaseModel implements PlayerVideoModelContract {

    public PlayerVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
