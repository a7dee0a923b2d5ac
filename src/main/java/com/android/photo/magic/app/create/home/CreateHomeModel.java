package com.android.photo.magic.app.create.home;

import app.createhome.CreateHomeModelContract;
import app.network.ApiService;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.DeleteProductionReq;
import com.android.photo.magic.api.model.req.EnterListReq;
import com.android.photo.magic.api.model.req.QueryNewProductionReq;
import com.android.photo.magic.api.model.req.QueryProductionPageReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import com.jess.arms.integration.IRepositoryManager;

/**
 * Model for the create home screen. Each method fetches ApiService from the repository manager and
 * returns its Observable unchanged. Threading, lifecycle binding and error handling are left to
 * the presenter that subscribes.
 */
public class CreateHomeModel extends BaseModel implements CreateHomeModelContract {

	public CreateHomeModel(IRepositoryManager repositoryManager) {
		super(repositoryManager);
	}

	@Override
	public Observable submitAiAbility(SubmitAiAbilityReq req) {
		return mRepositoryManager.obtainRetrofitService(ApiService.class).submitAiAbilityRequest(req);
	}

	@Override
	public Observable watchAd(WatchAdReq req) {
		// The ad reward request goes to claimRewardPoints on the service.
		return mRepositoryManager.obtainRetrofitService(ApiService.class).claimRewardPoints(req);
	}


	@Override
	public Observable uploadInfo(UploadInfoReq req) {
		return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadImageList(req);
	}

	@Override
	public Observable queryVodUploadInfo(BaseReq req) {
		// The VOD upload info is requested through createUploadVideo with a bare BaseReq, so no
		// fields are set here.
		return mRepositoryManager.obtainRetrofitService(ApiService.class).createUploadVideo(req);
	}

	@Override
	public Observable queryNewProduct(QueryNewProductionReq req) {
		return mRepositoryManager.obtainRetrofitService(ApiService.class).queryNewProducts(req);
	}

	@Override
	public Observable deleteProduction(DeleteProductionReq req) {
		return mRepositoryManager.obtainRetrofitService(ApiService.class).deleteUserProduction(req);
	}

	@Override
	public Observable queryCreateEnterList(EnterListReq req) {
		return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAbilityEnters(req);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public Observable queryCreateList(BaseReq req) {
		return mRepositoryManager.obtainRetrofitService(ApiService.class).queryAiCreate(req);
	}

	@Override
	public Observable queryProductionPage(QueryProductionPageReq req) {
		return mRepositoryManager.obtainRetrofitService(ApiService.class).queryUserAiProductions(req);
	}
}
