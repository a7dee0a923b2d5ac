package com.android.photo.magic.app.lorvivia.retry.list;

import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.jess.arms.mvp.BaseModel;

import alrevia.AlreViaRepository;

import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import app.network.ApiService;

public class AlreViaModel extends BaseModel implements AlreViaRepository {
	
	public AlreViaModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}
	
	@Override
	public Observable queryResourceList(QueryResourceListByIdReq req) {
		// Each call obtains the ApiService from the repository manager. Page, page size and column
		// id all come from the request.
		return mRepositoryManager.obtainRetrofitService(ApiService.class).queryGlowColumnResources(req);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
