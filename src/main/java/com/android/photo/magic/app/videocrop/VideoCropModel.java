package com.android.photo.magic.app.videocrop;

import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;

import videocrop.di.VideoCropModelApi;

/**
 * Has no members of its own. It only supplies VideoCropModelApi on top of BaseModel.
 */
public class VideoCropModel extends BaseModel implements VideoCropModelApi {

    public VideoCropModel(IRepositoryManager methodManager) {
        super(methodManager);
    }
}
