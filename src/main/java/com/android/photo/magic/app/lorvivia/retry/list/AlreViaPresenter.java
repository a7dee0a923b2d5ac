package com.android.photo.magic.app.lorvivia.retry.list;

import com.android.photo.magic.api.model.req.QueryResourceListByIdReq;
import com.android.photo.magic.api.model.resp.QueryResourceListResp;
import com.jess.arms.mvp.BasePresenter;

import ability.BaseErrorSubscriber;

import alrevia.AlreViaRepository;
import alrevia.AlreViaView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.util2.LogUtils;

import app.util.RxLifecycleUtils;

public class AlreViaPresenter extends BasePresenter<AlreViaRepository, AlreViaView> {
	RxErrorHandler errorHandler;
	
	private int columnsId;
	/**
	 * Pages start at 1. This holds the next page to fetch and advances only when the server
	 * reports more.
	 */
	private int currPageIndex = 1;
	private int pageOffset;
	private List items = new ArrayList<>();
	
	long lastRefreshTime;
	
	public AlreViaPresenter(AlreViaRepository model, AlreViaView rootView) {
		super(model, rootView);
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		errorHandler = null;
	}
	
	/**
	 * 下拉刷新
	 */
	public void dropDown() {
		try {
			long currentTime = System.currentTimeMillis();
			// A refresh within 300 ms of the previous one is ignored. For example, a second pull
			// 250 ms after the first does nothing.
			if (currentTime - lastRefreshTime < 300) return;
			lastRefreshTime = currentTime;
			currPageIndex = 1;
			pageOffset = 0;
			queryAbilityListById();
		} catch (Exception e) {
			LogUtils.logErrorThrowable("magic", TAG + " -> dropDown", e);
		}
	}
	
	public void queryAbilityListById() {
		LogUtils.logDebug("mira", TAG + " -> queryAbilityListById : " + columnsId);
		// The page size is fixed at 20. columnsId is 0 unless setColumnsId was called first.
		mModel.queryResourceList(new QueryResourceListByIdReq(currPageIndex, 20, columnsId))
				.subscribeOn(Schedulers.io())
				.doOnSubscribe(disposable -> {
				})
				.observeOn(AndroidSchedulers.mainThread())
				.doFinally(() -> {
				})
				.compose(RxLifecycleUtils.bindToLifecycle(mRootView))
				.subscribe(new BaseErrorSubscriber<QueryResourceListResp>(errorHandler) {
					@Override
					public void onNext(QueryResourceListResp v) {
						super.onNext(v);
						if (mRootView != null) {
							if (v.isFlag() && v.getData() != null && !v.getData().isEmpty()) {
								// Page 1 replaces the list with a new instance. Later pages append
								// to it.
								if (currPageIndex == 1) items = new ArrayList<>();
								final int oldDataItemSize = items.size();
								items.addAll(v.getData());
								// This gives the range that was just added. For example, 20
								// existing items plus 15 new ones give position 20 and count 15.
								final int itemPosition = oldDataItemSize;
								final int itemCount = items.size() - oldDataItemSize;
								mRootView.showResources(currPageIndex, items, itemPosition, itemCount);
								mRootView.finishRefresh(v.has_more());
								
								if (v.has_more()) {
									currPageIndex++;
									LogUtils.logDebug("magic", TAG + " -> doQueryCategoryVideos" + " -> mColumnsId: " + columnsId + ", currPageIndex: " + currPageIndex + ", pageSize: 20");
								}
							} else {
								// A failed flag, null data or an empty page are all reported to
								// the view as errors, even on a later page.
								onError(new Throwable());
							}
						}
					}
					
					@Override
					public void onError(Throwable e) {
						super.onError(e);
						if (mRootView != null) mRootView.onError(e);
					}
					
					@Override
					public void onComplete() {
					}
				});
	}
	
	public void setColumnsId(int columnsId) {
		this.columnsId = columnsId;
	}
}
