package com.android.photo.magic.app.select.video;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import app.photo.ui.LocalVideoAdapter;

import app.selectvideo.di.SelectVideoModule;
import app.selectvideo.di.SelectVideoViewContract;

import com.jess.arms.base.BaseFragment;

import callback.ListCallback;

import com.android.photo.magic.api.model.entity.Video;
import com.android.photo.magic.app.GlobalApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentVideoSelectBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import com.jess.arms.di.component.AppComponent;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import app.util.PermissionChecker;

import app.util2.StoragePaths;
import app.util2.XiaomiPermissionUtils;

/**
 * 视频选择页面
 */
public class VideoSelectFragment extends BaseFragment<FragmentVideoSelectBinding, SelectVideoPresenter>
        implements SelectVideoViewContract, OnRefreshListener, OnLoadMoreListener {

    /**
     * Created from presenter.getVideos(), so the presenter must already be injected when initView
     * runs.
     */
    private LocalVideoAdapter videoAdapter;

    /**
     * Registers this fragment for refresh and load-more, and reads presenter without a null check.
     */
    private void initAdapter() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        videoAdapter = new LocalVideoAdapter(getActivity(), presenter.getVideos());
        binding.gvVideo.setAdapter(videoAdapter);

        videoAdapter.setListener((adapter, view, video) -> {
            this.onVideoClick(adapter, view, video);
        });
    }

    private void onGotoOpenClick(View v) {
        openGallery();
    }

    private void openGallery() {
        try {
            // 257 is the request code that onActivityResult matches. Anything thrown while
            // launching is only printed.
            XiaomiPermissionUtils.launchGallery(this, 257);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Returns the chosen video's URL under select_video_url with RESULT_OK, then closes the host
     * activity. A null video or detached fragment does nothing.
     */
    private void onVideoClick(LocalVideoAdapter adapter, View view, Video video) {
        if (video != null && getActivity() != null) {
            FirebaseAnalytics.getInstance(getActivity()).logEvent("upload_video", new Bundle());
            Intent intent = new Intent();
            intent.putExtra("select_video_url", video.getVideoUrl());
            getActivity().setResult(Activity.RESULT_OK, intent);
            getActivity().finish();
        }
    }

    /**
     * Exactly 20 items is taken to mean more may exist, so the next batch is requested with true.
     * For example, 20 items fetch another batch, while 19 or 21 do not.
     */
    private void onVideosLoaded(List videoList) {
        setVideos(videoList);
        stopRefreshing(videoList == null || videoList.size() != 20);
        if (videoList != null && videoList.size() == 20) {
            StoragePaths.loadVideos(GlobalApp.getAppContext(), true, new VideoListCallback(this));
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    public static VideoSelectFragment newInstance() {
        VideoSelectFragment fragment = new VideoSelectFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        initAdapter();
        // check for permission
        checkPermission();

        binding.btnGotoOpen.setOnClickListener(this::onGotoOpenClick);
    }

    /**
     * Check permission and request it if not present.
     */
    private void checkPermission() {
        // Without permission this path returns early, and loading starts only from the granted
        // callback. With permission it loads at once. If presenter is null, nothing loads.
        if (getActivity() != null && !PermissionChecker.hasPermission(getActivity()) && presenter != null) {
            // request the permission
            PermissionChecker.requestPermission(new PermissionChecker.PermissionCallback() {
                @Override
                public void onGranted() {
                    if (presenter != null) {
                        presenter.refreshVideos();
                    }
                }

                @Override
                public void onDenied(List deniedPermissions) {
                    if (binding != null) {
                        binding.llDefault.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onNeverAskAgain(List revokedPermissions) {
                    if (binding != null) {
                        binding.llDefault.setVisibility(View.VISIBLE);
                    }
                }
            }, new RxPermissions(this), presenter.errorHandler);
            return;
        }
        if (presenter != null) {
            presenter.refreshVideos();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Must run before initView, which reads presenter.
        VideoSelectComponent.builder().appComponent(appComponent).module(new SelectVideoModule(this)).build().inject(this);
    }

    @Override
    public void onRefresh(RefreshLayout pageEvent) {
        if (binding != null) {
            binding.llDefault.setVisibility(View.GONE);
            if (presenter != null) {
                presenter.refreshVideos();
            }
        }
    }

    @Override
    public void onLoadMore(RefreshLayout pageEvent) {
        binding.llDefault.setVisibility(View.GONE);
        pageEvent.finishLoadMore();
    }

    public void setVideos(List videos) {
        updateList(videos);
    }

    /**
     * A null or empty list shows the no_video message and does not touch the adapter. Either way
     * finishRefresh() and finishLoadMore() are called.
     */
    public void updateList(List videos) {
        if (binding != null) {
            if (videos == null || videos.isEmpty())  {
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText(R.string.no_video);
            } else {
                binding.llEmpty.setVisibility(View.GONE);
                videoAdapter.setVideos(videos);
            }
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Returns without doing anything if the view binding is gone. finishLoadMoreWithNoMoreData() is called only when isEnd is
     * true.
     */
    public void stopRefreshing(boolean isEnd) {
        if (binding == null) return;
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (isEnd) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the gallery launch with 257. Permission is checked again, and the list is
        // reloaded only if it is now granted.
        if (requestCode == 257) {
            if (PermissionChecker.hasPermission(getActivity())) {
                if (binding != null) {
                    binding.llDefault.setVisibility(View.GONE);
                }
                if (presenter != null) {
                    presenter.refreshVideos();
                }
            }
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> stopRefreshing(true));
        }
    }

    @Override
    public void showVideos(List videos) {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    onVideosLoaded(videos);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the follow-up batch through an explicit fragment reference. Unlike the first load,
     * it also stores the list in the presenter.
     */
    static class VideoListCallback implements ListCallback {
        final VideoSelectFragment fragment;

        VideoListCallback(VideoSelectFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onSuccess(Object item) {
            onVideosReady((List) item);
        }

        /**
         * Errors for the follow-up batch are ignored, and the refresh state stays as it was.
         */
        @Override
        public void onError(String message) {
        }

        private void applyVideos(List videos) {
            fragment.updateList(videos);
            fragment.stopRefreshing(true);
            if (fragment.presenter != null) {
                fragment.presenter.setVideos(videos);
            }
        }

        public void onVideosReady(List videos) {
            if (fragment.getActivity() != null) {
                fragment.getActivity().runOnUiThread(() -> applyVideos(videos));
            }
        }
    }
}
