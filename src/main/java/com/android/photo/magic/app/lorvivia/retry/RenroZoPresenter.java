package com.android.photo.magic.app.lorvivia.retry;

import ability.BaseErrorSubscriber;

import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitAiAbilityReq;
import com.android.photo.magic.api.model.req.UploadInfoReq;
import com.android.photo.magic.api.model.req.WatchAdReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.QueryHomeCategoryResp;
import com.android.photo.magic.api.model.resp.SubmitImgResp;
import com.android.photo.magic.api.model.resp.UploadInfoListResp;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.enums.EnumGetPointType;
import com.jess.arms.mvp.BasePresenter;
import com.zenmenix.photo.magic.R;

import renrozo.di.RenroZoApi;
import renrozo.di.RenroZoView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util2.LogUtils;
import app.util2.ToastUtils;

import app.util.KeyValueStore;
import app.util.RxLifecycleUtils;

/**
 * Presenter for the retry screen. errorHandler is not a constructor argument;
 * RenroZoPresenterInjector sets it on the field after construction.
 */
public class RenroZoPresenter extends BasePresenter<RenroZoApi, RenroZoView> {
	
	RxErrorHandler errorHandler;
	
	public RenroZoPresenter(RenroZoApi model, RenroZoView rootView) {
		super(model, rootView);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// The handler is released with the presenter so it is no longer held once the view is
		// destroyed.
		errorHandler = null;
	}
	
	/**
	 * This call is not bound to the view lifecycle, so a response can arrive after the view is
	 * gone; hence the mRootView checks. The catch only covers exceptions thrown while building and
	 * subscribing, not the later callbacks.
	 */
	public void getUploadImageAuth(int categoryId) {
		try {
			mModel.uploadInfo(new UploadInfoReq(categoryId))
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new BaseErrorSubscriber<UploadInfoListResp>(errorHandler) {
						@Override
						public void onNext(UploadInfoListResp v) {
							super.onNext(v);
							if (mRootView != null) {
								// A response without the success flag shows the loading state and
								// the server message as a toast.
								if (v != null && v.isFlag()) {
									mRootView.showRetryItems((List) v.getData());
								} else {
									if (mRootView != null) {
										mRootView.showLoading();
										ToastUtils.getInstance().showToastNotice(v.getMsg());
									}
								}
							}
						}
						
						@Override
						public void onError(Throwable e) {
							super.onError(e);
							// Errors fall back to the same loading state as a failed response.
							if (mRootView != null) mRootView.showLoading();
						}
					});
		} catch (Exception e) {
			LogUtils.logErrorThrowable("magic", TAG + " -> getUploadImageAuth ", e);
		}
	}
	
	public void queryHomeCategories() {
		mModel.request(new BaseReq())
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> {
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
				})
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new BaseErrorSubscriber<QueryHomeCategoryResp>(errorHandler) {
					@Override
					public void onNext(QueryHomeCategoryResp v) {
						super.onNext(v);
						if (mRootView != null) {
							// A failed flag, null data or an empty list all show an empty list, so
							// the view always receives a list.
							if (v.isFlag() && v.getData() != null && !v.getData().isEmpty()) {
								mRootView.showRetryRecords((List) v.getData());
							} else {
								mRootView.showRetryRecords(new ArrayList<>());
							}
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						// Errors also show an empty list.
						if (mRootView != null) mRootView.showRetryRecords(new ArrayList<>());
					}
					
					@Override
					public void onComplete() {
					}
				});
	}
	
	/**
	 * The key is logged as the media id. The last request field is always passed as an empty
	 * string.
	 */
	public void submitImg(String key, int totalTime, List arrayList) {
		LogUtils.logDebug("mira", TAG + " -> submitImg :  mediaId : " + key);
		mModel.submitAiAbility(new SubmitAiAbilityReq(key, totalTime, arrayList, ""))
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> {
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
				})
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new BaseErrorSubscriber<SubmitImgResp>(errorHandler) {
					@Override
					public void onNext(SubmitImgResp v) {
						super.onNext(v);
						if (mRootView != null) {
							if (v.isFlag() && v.getData() != null) {
								// Status, message and request id go to the view unchanged. Only
								// status 1 also stores the returned points locally under
								// "key_balance".
								mRootView.showError(v.getData().getStatus(), v.getData().getReturn_msg(), v.getData().getRequestId());
								if (v.getData().getStatus() == 1) {
									//更新本地balance
									KeyValueStore.putInt("key_balance", v.getData().getPoints());
								}
							} else {
								// A failed response and an error both report status 0, the "more
								// people pending" text and request id "0".
								mRootView.showError(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
							}
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						if (mRootView != null)
							mRootView.showError(0, GlobalApp.getAppContext().getResources().getString(R.string.more_people_pending), "0");
					}
					
					@Override
					public void onComplete() {
					}
				});
	}
	
	public void watchAdGetPoint(int requestId) {
		LogUtils.logDebug("mira", TAG + " -> watchAdGetPoint");
		// The point type is always the ad-watching code from EnumGetPointType.
		mModel.watchAd(new WatchAdReq(requestId, EnumGetPointType.功能使用流程_看广告.getValue()))
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> {
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
				})
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new BaseErrorSubscriber<BaseResp>(errorHandler) {
					@Override
					public void onNext(BaseResp v) {
						super.onNext(v);
						if (mRootView != null) {//更新积分值
							// A failed flag or null data goes through onError with an empty
							// Throwable, so the base subscriber handles it like any other error
							// and the view is not updated.
							if (v.isFlag() && v.getData() != null) mRootView.showUserInfo(((UserInfo) v.getData()));
							else onError(new Throwable());
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
					}
					
					@Override
					public void onComplete() {
					}
				});
	}
	
	
}
