package com.android.photo.magic.app.videocrop;

import com.jess.arms.mvp.BaseModel;

import le.i_2;

import videocrop.di.VideoCropModelApi;

/**
 * Has no members of its own. It only supplies VideoCropModelApi on top of BaseModel.
 */
public class VideoCropModel extends BaseModel implements VideoCropModelApi {

    public VideoCropModel(i_2 methodManager) {
        super(methodManager);
    }
}
