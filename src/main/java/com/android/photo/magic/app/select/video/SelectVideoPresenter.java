package com.android.photo.magic.app.select.video;

import com.android.photo.magic.app.GlobalApp;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import callback.ListCallback;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import app.selectvideo.di.SelectVideoModelContract;
import app.selectvideo.di.SelectVideoViewContract;

import app.util2.StoragePaths;
import app.util2.LogUtils;

/**
 * Keeps the current video list for VideoSelectFragment, whose adapter starts from the list
 * returned by getVideos.
 */
public class SelectVideoPresenter extends BasePresenter<SelectVideoModelContract, SelectVideoViewContract> {

    private List videos = new ArrayList<>();

    /**
     * Set through VideoPresenterAccessor and cleared in onDestroy.
     */
    RxErrorHandler errorHandler;

    public SelectVideoPresenter(SelectVideoModelContract model, SelectVideoViewContract rootView) {
        super(model, rootView);
    }

    private void loadVideos() {
        // Passes false as the second argument for the first batch; the fragment passes true when
        // it asks for the next batch.
        StoragePaths.loadVideos(GlobalApp.getAppContext(), false, new ListCallback() {
            @Override
            public void onSuccess(Object item) {
                applyVideos((List) item);
            }

            @Override
            public void onError(String message) {
                // Let the view end its loading state and report the failure.
                if (SelectVideoPresenter.this.mRootView != null) {
                    SelectVideoPresenter.this.mRootView.hideLoading();
                    SelectVideoPresenter.this.mRootView.showMessage(message);
                }
            }

            void applyVideos(List videoList) {
                SelectVideoPresenter.this.videos = videoList;
                // A null or empty result goes to the view as well, which then shows its no-video
                // message and ends its loading state. A failed query also arrives here, as an
                // empty list.
                if (SelectVideoPresenter.this.mRootView != null) {
                    SelectVideoPresenter.this.mRootView.showVideos(SelectVideoPresenter.this.videos);
                }
            }
        });
    }

    public void refreshVideos() {
        try {
            // The field is reset before loading, so getVideos returns an empty list until results
            // arrive.
            videos = new ArrayList<>();
            loadVideos();
        } catch (Exception e) {
            LogUtils.logErrorThrowable("magic", this.TAG + " -> dropDown", e);
        }

    }

    public List getVideos() {
        return videos;
    }

    public void setVideos(List videos) {
        this.videos = videos;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

}
