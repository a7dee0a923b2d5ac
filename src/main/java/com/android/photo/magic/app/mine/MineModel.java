package com.android.photo.magic.app.mine;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.mvp.BaseModel;

import com.jess.arms.integration.IRepositoryManager;

import app.mine.di.MineModelContract;

public class MineModel extends BaseModel implements MineModelContract {

	/**
	 * Set by MineModelInjector after construction; null before injection and again after
	 * onDestroy.
	 */
	Gson gson;
	Application application;

	public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

	@Override
	public void onDestroy() {
		super.onDestroy();
		gson = null;
		application = null;
	}
}
