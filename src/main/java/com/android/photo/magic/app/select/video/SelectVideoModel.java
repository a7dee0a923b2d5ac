package com.android.photo.magic.app.select.video;

import com.jess.arms.mvp.BaseModel;

import app.selectvideo.di.SelectVideoModelContract;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Holds no video data. Videos are loaded by SelectVideoPresenter through StoragePaths.
 */
public class SelectVideoModel extends BaseModel implements SelectVideoModelContract {

    public SelectVideoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
