package com.android.photo.magic.app.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.photo.ui.HotTemplateAdapter;
import app.photo.ui.HotWordAdapter;
import app.photo.ui.RecommendAdapter;

import adconfig.AdConfigManager;
import ads.NativeAdCache;

import ads.NativeAdBinder;

import analytics.Analytics;

import com.jess.arms.integration.EventBusManager;

import callback.ConfirmCallback;
import callback.UploadCallback;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.entity.WordInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.app.agent.AgentProduceActivity;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.android.photo.magic.app.feedback.FeedbackActivity;
import com.android.photo.magic.app.lorvivia.free.GlowFreeActivity;
import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.app.replace.video.VideoReplaceActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.select.video.LocalVideoSelectActivity;
import com.android.photo.magic.database.collect.CollectDatabase;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.AiUseNoticeDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.android.photo.magic.widget.SpacingItemDecoration;
import com.android.photo.magic.widget.VipUpgradeDialog;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivitySearchBinding;

import app.util.KeyValueStore;
import app.util.Throttle;

import ability.AppConfig2;

import app.search.di.SearchModule;
import app.search.di.SearchView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.event.ActivityEvent;
import app.event.CollectChangeEvent;
import app.event.OpenVipEvent;
import app.event.TaggedEvent;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import login.LoginLauncher;

import debug.DebugLog;

import app.order.nav.OrderPageNavigator;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import api.log.ApiClient;

import app.rewardad.RewardAdUnlocker;

import ads.interaction.RewardAdManager;

import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.KeyboardUtils;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.SessionState;
import app.util.KeyValueStore;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.util2.VideoUtils;

/**
 * 搜索页面
 */
public class SearchActivity extends BaseActivity<ActivitySearchBinding, SearchPresenter> implements SearchView, TextWatcher, TextView.OnEditorActionListener, OnRefreshListener, OnLoadMoreListener {
    public static final String TAG = "SearchActivity";
    private HotTemplateAdapter hotTemplateAdapter;
    private HotWordAdapter hotWordAdapter;
    private RecommendAdapter videoAdapter;
    private RecommendAdapter emptyAdapter;
    private List hotTemplateList = new ArrayList();
    /**
     * Ad-free copy of the page last shown; shared with the browser and with refreshCollectState.
     */
    private List resourceList = new ArrayList();
    private List selectedPhotoPaths = new ArrayList();
    /**
     * Media ids in auth order for the multi-image submit.
     */
    private List uploadMediaIds = new ArrayList();
    private boolean hasMore;
    private boolean loadingMore;
    private String keyword;
    private int keywordId;
    private ResourceInfo resourceInfo;
    private int abilityType;
    private boolean limitReached;
    private String selectedPhotoPath;
    private int uploadedCount;
    private String selectedVideoUrl;
    protected LoadingDialog loadingDialog;
    /**
     * Set by the tip dialog's order button and cleared when the reward ad is played.
     */
    private boolean rewardPending;
    private RewardAdUnlocker rewardAdUnlocker;
    private RecommendAdapter collectAdapter;
    private boolean collected;
    private ResourceInfo queriedInfo;
    private NativeAd nativeAd;

    private void startSelectFlow() {
        // A null resourceInfo leads to the video picker. Only 视频滤镜 and 超清画质 take videos among
        // known resources; every other type uses the photo picker.
        if (resourceInfo != null && resourceInfo.getAbilityType() != EnumAIAbilityType.视频滤镜.getValue() && resourceInfo.getAbilityType() != EnumAIAbilityType.超清画质.getValue()) {
            openPhotoSelect();
        } else {
            openVideoSelect();
        }
    }

    /**
     * 打开照片选择页面
     */
    private void openPhotoSelect() {
        LogUtils.logDebug("arden", TAG + " -> selectPhoto");
        DebugLog.log(TAG + " -> selectPhoto");
        if (resourceInfo != null) {
            // 魔法消除、智能美颜：单张选择，使用新的资源信息，不等待返回结果
            if (resourceInfo.getAbilityType() == EnumAIAbilityType.魔法消除.getValue() || resourceInfo.getAbilityType() == EnumAIAbilityType.智能美颜.getValue()) {
                // A fresh ResourceInfo with id 0 carries only the ability type. Because this uses
                // startActivity, no 258 result returns, so submitResource is never reached from
                // this branch.
                ResourceInfo ai = new ResourceInfo(0, resourceInfo.getAbilityType());
                Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
                intent.putExtra("data_from", resourceInfo.getAbilityType());
                intent.putExtra("data", ai);
                intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
                startActivity(intent);
            } else if (resourceInfo.getAbilityType() == EnumAIAbilityType.人生短片.getValue()) {
                Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
                intent.putExtra("data_from", resourceInfo.getAbilityType());
                intent.putExtra("data", resourceInfo);
                intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 8);
                startActivity(intent);
            } else if (resourceInfo.getAbilityType() == EnumAIAbilityType.双人舞.getValue() || resourceInfo.getImgNum() == 2) {
                Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
                intent.putExtra("data_from", resourceInfo.getAbilityType());
                intent.putExtra("data", resourceInfo);
                intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 2);
                startActivityForResult(intent, 258);
            } else if (resourceInfo.getImgNum() > 1) {
                Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
                intent.putExtra("data_from", resourceInfo.getAbilityType());
                intent.putExtra("data", resourceInfo);
                intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", resourceInfo.getImgNum());
                startActivityForResult(intent, 258);
            } else {
                Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
                intent.putExtra("data_from", resourceInfo.getAbilityType());
                intent.putExtra("data", resourceInfo);
                intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
                startActivityForResult(intent, 258);
            }
        }
    }
    private void openVideoSelect() {
        try {
            if (!isFinishing()) {
                Intent intent = new Intent(this, LocalVideoSelectActivity.class);
                startActivityForResult(intent, 273);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void showAdTip() {
        try {
            LogUtils.logDebug("arden", TAG + " -> showAdTip");
            DebugLog.log("arden", TAG + " -> showAdTip");
            if (isFinishing() || resourceInfo == null) {
                return;
            }
            PointAdDialog adDialog = new PointAdDialog(this, resourceInfo.getAbilityType(), new PointAdDialog.PointAdListener() {
                @Override
                public void onPoint() {
                    if (rewardAdUnlocker != null) {
                        rewardAdUnlocker.showRewardAd();
                    }
                }
                @Override
                public void onSet() {
                    if (resourceInfo != null) {
                        // Consumed by handleAdCallback, which plays the reward ad directly on the
                        // next ShowAdTip instead of showing this dialog again.
                        rewardPending = true;
                        new OrderPageNavigator(SearchActivity.this, resourceInfo.getResourceId(), resourceInfo.getAbilityType(), resourceInfo.getM3u8Url(), DeviceInfo.getInstance().getAbilityCode(resourceInfo.getAbilityType()), null, 2).handleOrder();
                    }
                }
            });
            if (!adDialog.isShowing()) {
                adDialog.show();
            }
        } catch (Throwable e1) {
            e1.printStackTrace();
        }
    }
    private void showShareDialog() {
        if (!isFinishing()) {
            PurchasePointDialog dialog = new PurchasePointDialog(this, new SearchActivityOrderCallback());
            dialog.show();
        }
    }
    private void checkAiNoticeDialog() {
        Analytics.INSTANCE.logEvent("initiate_use");
        // The flag is written only on onSure. Cancelling leaves it unset, produces nothing and
        // shows the notice again next time, but "initiate_use" is tracked on every call.
        boolean isFirst = KeyValueStore.getBoolean("sp_has_shown_use_ai_notice_dialog", false);
        if (!isFirst && !isFinishing()) {
            new AiUseNoticeDialog(this, new AiUseNoticeDialog.AiUseNoticeListener() {
                @Override
                public void onSure() {
                    KeyValueStore.putBoolean("sp_has_shown_use_ai_notice_dialog", true);
                    produceResource();
                }
                @Override
                public void onCancel() {
                }
            }).show();
        } else {
            produceResource();
        }
    }
    /**
     * The order result is ignored here; the flow continues only through OpenVipEvent.
     */
    private void showVipDialog() {
        if (!isFinishing() && resourceInfo != null) {
            VipUpgradeDialog dialog = new VipUpgradeDialog(this, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    new OrderPageNavigator(SearchActivity.this, resourceInfo.getResourceId(), resourceInfo.getAbilityType(), resourceInfo.getM3u8Url(),
                            EnumOrderFrom.生成次数达上限开会员.getValue(), result -> {
                    }, 3).handleOrder();
                }

                @Override
                public void cancel() {
                }
            });
            dialog.show();
        }
    }
    /**
     * 提交
     */
    private void submitResource() {
        LogUtils.logDebug("arden", TAG + " -> submit");
        // Repeated taps within one second are dropped silently, and no upload auth is requested
        // for them.
        if (!Throttle.isOneSecondElapsed()) {
            return;
        }
        //双人舞：申请两张图片的上传授权
        if (resourceInfo != null && resourceInfo.getAbilityType() == EnumAIAbilityType.双人舞.getValue()) {
            requestUploadAuth(2);
        } else if (resourceInfo != null && resourceInfo.getImgNum() > 1) {
            requestUploadAuth(resourceInfo.getImgNum());
        } else {
            requestUploadAuth(1);
        }
    }

    /**
     * Re-reads the local collect table for every item in resourceList on the calling thread, then
     * refreshes collectAdapter with the "collect" payload. Before the first collect tap
     * collectAdapter is null, so only the flags change.
     */
    private void refreshCollectState() {
        try {
            if (resourceList.size() > 0) {
                for (int i = 0; i < resourceList.size(); i++) {
                    queriedInfo = CollectDatabase.getInstance().collectDao().getById(((ResourceInfo) resourceList.get(i)).getResourceId());
                    if (queriedInfo != null) {
                        ((ResourceInfo) resourceList.get(i)).setCollect(true);
                    } else {
                        ((ResourceInfo) resourceList.get(i)).setCollect(false);
                    }
                }
            }
            if (collectAdapter != null) {
                collectAdapter.notifyItemRangeChanged(0, collectAdapter.getItemCount(), "collect");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Only span 0's first and last positions are used. An item counts as active when its bottom
     * edge is below a line one third down the list: with the list at y=200 and 900 high the line
     * is 500, so a bottom at 480 is inactive and one at 600 is active.
     */
    private void reportVisibleItems(RecyclerView recyclerView) {
        try {
            // The cast requires a StaggeredGridLayoutManager; any other manager throws and is
            // swallowed below.
            StaggeredGridLayoutManager manager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            int[] firstVisibleItemPositions = manager.findFirstVisibleItemPositions(new int[manager.getSpanCount()]);
            int[] lastVisibleItemPositions = manager.findLastVisibleItemPositions(new int[manager.getSpanCount()]);
            if (firstVisibleItemPositions == null || firstVisibleItemPositions.length == 0 ||
                    lastVisibleItemPositions == null || lastVisibleItemPositions.length == 0) {
                return;
            }
            int[] location = new int[2];
            recyclerView.getLocationOnScreen(location);
            int first = firstVisibleItemPositions[0];
            int last = lastVisibleItemPositions[0];
            int mid1 = location[1] + recyclerView.getHeight() / 3;
            RecommendAdapter adapter = (RecommendAdapter) recyclerView.getAdapter();
            for (int i = first; i <= last; i++) {
                View child = manager.findViewByPosition(i);
                if (child != null) {
                    int[] childLocation = new int[2];
                    child.getLocationOnScreen(childLocation);
                    int height = childLocation[1] + child.getHeight();
                    if (Math.abs(mid1) < height) {
                        adapter.updateItemState(i, true, recyclerView);
                    } else {
                        adapter.updateItemState(i, false, recyclerView);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 申请上传授权
     *
     * @param length 图片个数
     */
    private void requestUploadAuth(int length) {
        LogUtils.logDebug("arden", " -> getUploadAuth");
        if (presenter != null) {
            presenter.fetchUploadInfo(length);
            showLoading(getString(R.string.uploading));
        }

    }
    /**
     * Without user info the toggle is deferred until login completes. collectAfterLogin checks
     * again, so a login that is abandoned changes nothing.
     */
    private void collectWithLogin(ResourceInfo info, int position, RecommendAdapter adapter) {
        if (!DeviceInfo.getInstance().hasUserInfo()) {
            LoginLauncher launcher = new LoginLauncher(this, () -> {
                collectAfterLogin(info, position, adapter);
            });
            launcher.showLogin(2);
        } else {
            toggleCollect(info, position, adapter);
        }

    }
    /**
     * Ad rows are ignored. The local table is updated before f is told, and collect_status logs 2
     * for collected and 1 for removed.
     */
    private void toggleCollect(ResourceInfo info, int position, RecommendAdapter adapter) {
        try {
            if (info != null && info.getNativeAd() == null) {
                if (presenter != null) {
                    // Remembered so that a later CollectChangeEvent refreshes the list that was
                    // tapped.
                    collectAdapter = adapter;
                    // 收藏
                    LogUtils.logDebug("arden", TAG + " -> onCollect : " + info.isCollect());
                    boolean isChecked = info.isCollect();
                    if (isChecked) {
                        collected = false;
                        CollectDatabase.getInstance().collectDao().deleteById(info.getResourceId());
                        presenter.collectAndNotify(info.getResourceId());
                    } else {
                        collected = true;
                        info.setCreateTime(System.currentTimeMillis());
                        CollectDatabase.getInstance().collectDao().insert(info);
                        presenter.collectItem(info.getResourceId());
                    }
                    info.setCollect(collected);
                    if (adapter != null) {
                        adapter.notifyItemChanged(position, "collect");
                    }
                    ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_collect")
                            .buildProperties("resource_id", info.getResourceId())
                            .buildProperties("ability_type", info.getAbilityType())
                            .buildProperties("collect_status", info.isCollect() ? 2 : 1)
                    );
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    private void reuseTemplate(ResourceInfo t) {
        //Agent
        if (t != null && presenter != null) {
            FirebaseAnalytics.getInstance(this).logEvent("template_reuse_click", new Bundle());
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("make_same")
                    .buildProperties("resource_id", t.getResourceId())
                    .buildProperties("ability_type", t.getAbilityType())
            );
            // Agent and 二创 open their own screens and skip the notice and order steps. Other types
            // become the current resource and go through checkAiNoticeDialog.
            if (t.getAbilityType() == EnumAIAbilityType.Agent.getValue()) {
                Intent intent = new Intent(this, AgentProduceActivity.class);
                intent.putExtra("data", t);
                startActivity(intent);
            } else if (t.getAbilityType() == EnumAIAbilityType.二创.getValue()) {
                //二创
                Intent intent = new Intent(this, VideoReplaceActivity.class);
                intent.putExtra("data", t);
                startActivity(intent);
            } else {
                resourceInfo = t;
                abilityType = t.getAbilityType();
                checkAiNoticeDialog();
            }
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (presenter != null) {
            presenter.dropDownRefresh();
        }
    }
    /**
     * The cached ad is shown only when one exists. The tagged event is posted whenever ads are
     * enabled, even without a cached ad.
     */
    private void setupAd() {
        if (AdConfigManager.getInstance().isAdEnabled()) {
            nativeAd = (NativeAd) NativeAdCache.getInstance().getAd();
            if (nativeAd != null) {
                binding.rlAd.setVisibility(View.VISIBLE);
                NativeAdView nativeAdView = (NativeAdView) getLayoutInflater()
                        .inflate(R.layout.ad_search, binding.adViewContainer, false);
                NativeAdBinder.bind(nativeAd, nativeAdView);
                binding.adViewContainer.removeAllViews();
                binding.adViewContainer.addView(nativeAdView);
            }
            EventBus.getDefault().post(new TaggedEvent(MainActivity.class.getSimpleName(), EnumAdShowType.搜索页信息流.getValue(), this));
        } else {
            binding.rlAd.setVisibility(View.GONE);
        }
    }
    private void setupHotTemplateList() {
        LinearLayoutManager hotLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        binding.rvHotTemplate.setLayoutManager(hotLayoutManager);
        binding.rvHotTemplate.setItemAnimator(null);
        hotTemplateAdapter = new HotTemplateAdapter(this, null);
        binding.rvHotTemplate.setAdapter(hotTemplateAdapter);
        hotTemplateAdapter.setListener((t, position) -> {
            openHotTemplate(t, position);
        });
    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener((View.OnClickListener)this::onBackClicked);
        // Hides the container and destroys the ad; the reference stays for onDestroy.
        binding.ivCloseAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlAd.setVisibility(View.GONE);
                if (nativeAd != null) {
                    nativeAd.destroy();
                }
            }
        });
        binding.tvRefresh.setOnClickListener((View.OnClickListener)this::onRefreshClicked);
        binding.ivUpdateIcon.setOnClickListener((View.OnClickListener)this::onUpdateIconClicked);
        binding.tvSearch.setOnClickListener((View.OnClickListener)this::onSearchClicked);
        binding.ivSearchCancel.setOnClickListener((View.OnClickListener)this::onSearchCancelClicked);
        binding.tvFeedback.setOnClickListener((View.OnClickListener)this::onFeedbackClicked);
    }
    private void setupEmptyTemplateList() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.rvEmptyTemplate.setLayoutManager(layoutManager);
        binding.rvEmptyTemplate.setItemAnimator(null);
        binding.rvEmptyTemplate.setNestedScrollingEnabled(true);
        binding.rvEmptyTemplate.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(48.0F)));
        emptyAdapter = new RecommendAdapter(this, null);
        binding.rvEmptyTemplate.setAdapter(emptyAdapter);
        emptyAdapter.setListener(new RecommendAdapter.ItemActionListener() {
            @Override
            public void onItemClick(ResourceInfo t, int position) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "search_no_result"));
                if (t != null && t.getNativeAd() == null) {
                    if (presenter != null) {
                        // The browser gets the ad-free list, so its positions follow resourceList,
                        // not the adapter; data_from 10 marks the empty-result list and 9 the
                        // results.
                        AppConfig2.getInstance().setBanners(resourceList);
                        Intent intent = new Intent(SearchActivity.this, DanceBrowserActivity.class);
                        intent.putExtra("data", t);
                        intent.putExtra("data_has_more", hasMore);
                        intent.putExtra("data_from", 10);
                        if (presenter != null) {
                            intent.putExtra("data_page_index", presenter.getPageIndex());
                        }
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onCollectClick(ResourceInfo t, int position) {
                collectWithLogin(t, position, emptyAdapter);
            }

            @Override
            public void onMakeClick(ResourceInfo t, int position) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "search_no_result"));
                reuseTemplate(t);
            }
        });
        binding.rvEmptyTemplate.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    reportVisibleItems(recyclerView);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                int[] lastPositions = new int[layoutManager.getSpanCount()];
                layoutManager.findLastVisibleItemPositions(lastPositions);
                int lastVisibleItem = lastPositions[0];
                // Loads more when span 0's last visible item is within 5 of the end while
                // scrolling down, e.g. from position 35 of 40. The guard means loadingMore was
                // false here, so the toggle sets it true until showMorePagedResults clears it.
                if (lastVisibleItem >= layoutManager.getItemCount() - 5 && dy > 0 && !loadingMore) {
                    loadMoreVideos();
                    loadingMore = !loadingMore;
                }
            }
        });
    }

    /**
     * Without an initialised image loader the results list is not set up at all, and videoAdapter
     * stays null.
     */
    private void setupVideoList() {
        if (binding == null) {
            return;
        }
        if (!FrescoImageLoader.isInitialized()) {
            return;
        }
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, RecyclerView.VERTICAL);
        layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS);
        binding.rvVideos.setLayoutManager(layoutManager);
        binding.rvVideos.setItemAnimator(null);
        binding.rvVideos.setNestedScrollingEnabled(true);
        binding.rvVideos.addItemDecoration(new SpacingItemDecoration(DisplayUtils.dpToPx(48.0F)));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        videoAdapter = new RecommendAdapter(this, null);
        binding.rvVideos.setAdapter(videoAdapter);
        videoAdapter.setListener(new RecommendAdapter.ItemActionListener() {
            @Override
            public void onItemClick(ResourceInfo t, int position) {
                if (t != null && t.getNativeAd() == null) {
                    if (presenter != null) {
                        AppConfig2.getInstance().setBanners(resourceList);
                        Intent intent = new Intent(SearchActivity.this, DanceBrowserActivity.class);
                        intent.putExtra("data", t);
                        intent.putExtra("data_keyword", keyword);
                        intent.putExtra("data_keyword_id", keywordId);
                        intent.putExtra("data_has_more", hasMore);
                        intent.putExtra("data_from", 9);
                        if (presenter != null) {
                            intent.putExtra("data_page_index", presenter.getPageIndex());
                        }
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onCollectClick(ResourceInfo t, int position) {
                collectWithLogin(t, position, videoAdapter);
            }

            @Override
            public void onMakeClick(ResourceInfo t, int position) {
                reuseTemplate(t);
            }
        });

        binding.rvVideos.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Visibility reporting for results runs only for non-VIP users.
                    if (!DeviceInfo.getInstance().isVip()) {
                        reportVisibleItems(recyclerView);
                    }
                }
            }
        });
    }
    private void setupSearchInput() {
        try {
            binding.etSearch.addTextChangedListener(this);
            binding.etSearch.setOnEditorActionListener(this);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
    private void setupHotWordList() {
        GridLayoutManager hotWordsLayoutManager = new GridLayoutManager(this, 2);
        binding.rvHotWords.setLayoutManager(hotWordsLayoutManager);
        binding.rvHotWords.setItemAnimator(null);
        hotWordAdapter = new HotWordAdapter(this, null);
        binding.rvHotWords.setAdapter(hotWordAdapter);
        hotWordAdapter.setListener((t, position) -> {
            onHotWordClicked(t, position);
        });
    }
    private void collectAfterLogin(ResourceInfo info, int position, RecommendAdapter adapter) {
        if (DeviceInfo.getInstance().hasUserInfo()) {
            toggleCollect(info, position, adapter);
        }
    }

    /**
     * The browser is given the hot-template list as one finished page: index 1 and no more pages.
     */
    private void openHotTemplate(ResourceInfo t, int position) {
        //热播模版
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "search_hot_template"));
        AppConfig2.getInstance().setBanners(hotTemplateList);
        Intent intent = new Intent(this, DanceBrowserActivity.class);
        intent.putExtra("data", t);
        intent.putExtra("data_page_index", 1);
        intent.putExtra("data_has_more", false);
        intent.putExtra("data_from", 3);
        startActivity(intent);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onRefreshClicked(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("click_location", "hot_refresh"));
        if (presenter != null) {
            presenter.queryHotWords();
        }
    }

    /**
     * The icon and the search button both search with id 0, so a hot word's id is dropped on
     * re-search.
     */
    private void onUpdateIconClicked(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "search_result"));
        doSearch(keyword, 0);
    }

    private void onSearchClicked(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "search_result"));
        doSearch(keyword, 0);
    }

    /**
     * setText("") also runs afterTextChanged, which applies the same visibility changes; keywordId
     * is reset only here.
     */
    private void onSearchCancelClicked(View view) {
        binding.etSearch.setText("");
        keyword = "";
        keywordId = 0;
        binding.rlHot.setVisibility(View.VISIBLE);
        binding.refreshLayout.setVisibility(View.GONE);
        binding.rlEmpty.setVisibility(View.GONE);
    }

    private void onFeedbackClicked(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("click_location", "search_feedback"));
        Intent intent = new Intent(this, FeedbackActivity.class);
        intent.putExtra("data_from", 2);
        startActivity(intent);
    }

    /**
     * Type 2 words launch their ability directly with a placeholder resource id 0. Other words
     * fill the box, which runs afterTextChanged, and then search with the word's id.
     */
    private void onHotWordClicked(WordInfo t, int position) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "search_hot_word"));
        if (t.getType() == 2) {
            abilityType = t.getAbilityType();
            resourceInfo = new ResourceInfo(0, abilityType);
            checkAiNoticeDialog();
        } else {
            binding.etSearch.setText(t.getKeyword());
            doSearch(t.getKeyword(), t.getKeywordId());
        }
    }
    /**
     * type is compared against ints, so it is unboxed and must not be null. The HandleClick branch
     * also needs resourceInfo to be non-null.
     */
    private void handleAdCallback(Integer type) {
        if (type == EnumSetCallBackType.ShowAdTip.getValue()) {
            // rewardPending is set by the order button in showAdTip. The next ShowAdTip callback
            // then plays the reward ad once instead of reopening the tip dialog.
            if (rewardPending && rewardAdUnlocker != null) {
                rewardPending = false;
                rewardAdUnlocker.showRewardAd();
                return;
            }
            limitReached = false;
            showAdTip();
        } else if (type == EnumSetCallBackType.HandleClick.getValue()) {
            if (presenter != null) {
                presenter.watchAdForPoints(resourceInfo.getAbilityType(), resourceInfo.getResourceId());
            }
        } else if (type == EnumSetCallBackType.OnLimit.getValue()) {
            limitReached = true;
            startSelectFlow();
        }
    }
    private void handleOrderCallback(Integer result) {
        if (result == EnumOrderResult.直接设置.getValue()) {
            startSelectFlow();
        }
    }
    private void loadMoreVideos() {
        if (presenter != null && hasMore) {
            presenter.queryResources();
        }
    }
    /**
     * 生成视频
     */
    private void produceResource() {
        //防抖
        if (!Throttle.isIntervalElapsed(1000)) {
            return;
        }
        if (resourceInfo == null) {
            return;
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce")
                .buildProperties("resource_id", resourceInfo.getResourceId())
                .buildProperties("ability_type", resourceInfo.getAbilityType())
        );
        //免费生成
        if (resourceInfo.isFree()) {
            startSelectFlow();
        } else {
            //开始跳转订单页面
            new OrderPageNavigator(this, resourceInfo.getResourceId(), resourceInfo.getConsumePointsOne(),
                    resourceInfo.getAbilityType(), resourceInfo.getM3u8Url(), DeviceInfo.getInstance().getAbilityCode(abilityType), result -> {
                handleOrderCallback(result);
            }).handleOrder();
        }
    }

    /**
     * A null or empty string only toasts. Free-text searches pass id 0, and the stored keyword and
     * id are reused by the search icon and f.search.
     */
    public void doSearch(String searchKeyword, int searchKeywordId) {
        if (TextUtils.isEmpty(searchKeyword)) {
            ToastUtils.getInstance().showToastMessage(getString(R.string.input_keyword));
            return;
        }
        keyword = searchKeyword;
        keywordId = searchKeywordId;
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("do_search")
                .buildProperties("keyword", keyword)
                .buildProperties("keyword_id", keywordId)
        );
        if (presenter != null) {
            showLoading("");
            presenter.setKeyword(keyword);
            presenter.setFilterType(keywordId);
            presenter.dropDownRefresh();
        }
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Further pages are requested only while hasMore, which setCollected updates.
        if (hasMore && presenter != null) {
            presenter.searchResources();
        } else {
            refreshLayout.finishLoadMore();
        }
    }
    @Override
    public void showHotWords(List ts) {
        if (ts == null || ts.size() <= 0 || hotWordAdapter == null)
            return;
        binding.rvHotWords.setVisibility(View.VISIBLE);
        binding.tvLike.setVisibility(View.VISIBLE);
        binding.tvRefresh.setVisibility(View.GONE);
        hotWordAdapter.setItems(ts);
    }
    @Override
    public void initParams(Bundle bundle) {
        if (presenter != null) {
            presenter.queryHotWords();
        }
    }
    @Override
    public void afterTextChanged(Editable s) {
        // The text is stored trimmed, so "  cat " gives "cat". Blank text returns to the hot panel
        // and hides any results.
        if (!TextUtils.isEmpty(s.toString().trim())) {
            keyword = s.toString().trim();
            binding.ivSearchCancel.setVisibility(View.VISIBLE);
        } else {
            keyword = "";
            binding.ivSearchCancel.setVisibility(View.GONE);
            binding.rlHot.setVisibility(View.VISIBLE);
            binding.refreshLayout.setVisibility(View.GONE);
            binding.rlEmpty.setVisibility(View.GONE);
        }
    }
    /**
     * Code 1 means the task started, 2 opens the points purchase dialog, and 3 opens the VIP
     * dialog unless the stored vip_type is already 尊享版. Anything else just toasts msg.
     */
    @Override
    public void showMessage(int i, String msg, String uuid) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit").buildProperties("ext_info", uuid));
        dismissLoading();
        if (i == 1 && resourceInfo != null) {
            ToastUtils.getInstance().showProductionStartToast(this, resourceInfo.getResourceId(), resourceInfo.getAbilityType());
            int funCode = resourceInfo.getGenerateDuration();
            String path = AppConfig2.getInstance().getChannel();
            LogUtils.logDebug("Preview", "保存预览数据 - 图片地址: " + path + ", requestId: " + uuid + ", abilityType: " + resourceInfo.getAbilityType());
            LogUtils.logDebug("Preview", "设置预览数据时常: " + funCode);
            // Channel is set in this class by the upload before each submit. When it is null, no
            // preview data is saved.
            if (path != null) {
                SessionState.getInstance().set(path, uuid, resourceInfo.getResourceName(), resourceInfo.getAbilityType(), funCode);
            }
        } else if (i == 2) {
            showShareDialog();
        } else if (i == 3 && KeyValueStore.getInt("vip_type") != EnumVipType.尊享版.getValue()) {
            showVipDialog();
        } else {
            ToastUtils.getInstance().showToastMessage(msg);
        }
    }
    @Override
    public void showUserInfo(UserInfo userInfo) {
        if (userInfo != null) {
            if (userInfo.getStatus() == 1) {
                KeyValueStore.putInt("key_balance", userInfo.getBalance());
            }
        }
        startSelectFlow();
    }
    @Override
    public void setCollected(boolean b) {
        // hasMore takes b, and finishLoadMoreWithNoMoreData() runs only when there are no further pages.
        hasMore = b;
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (!b) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }
    /**
     * On ACTION_DOWN the keyboard is hidden when the touch is outside the focused field. Other
     * actions skip super and go straight to the window and then onTouchEvent.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击的是输入框区域，保留键盘。
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = getCurrentFocus();
            if (isTouchOutsideEditText(view, ev)) {
                KeyboardUtils.hideSoftInputForView(view);
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent事件
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }
    @Override
    public void showResults(List list) {
        LogUtils.logDebug("arden", TAG + " -> getImageAuthSuccess : ");
        if (list == null || list.size() <= 0) {
            return;
        }
        //多图处理
        if (list.size() > 1 && !selectedPhotoPaths.isEmpty() && list.size() == selectedPhotoPaths.size()) {
            uploadedCount = 0;
            uploadMediaIds.clear();
            for (int i = 0; i < list.size(); i++) {
                // Media ids are collected in auth order, not completion order, so the submitted
                // list lines up with selectedPhotoPaths.
                uploadMediaIds.add(((UploadInfo) list.get(i)).getMediaId());
                // OssUploader is re-initialised with this slot's credentials and object name right
                // before each upload, so every init must stay paired with its own upload call.
                OssUploader.getInstance().init(((UploadInfo) list.get(i)).getEndpoint(),
                        ((UploadInfo) list.get(i)).getAccessKeyId(), ((UploadInfo) list.get(i)).getAccessKeySecret(),
                        ((UploadInfo) list.get(i)).getSecurityToken(), ((UploadInfo) list.get(i)).getBucketName(), ((UploadInfo) list.get(i)).getObjectName());
                OssUploader.getInstance().upload((String) selectedPhotoPaths.get(i), new UploadCallback() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            // Submit fires once, when the count of successes reaches the number of
                            // slots. A single failure keeps the count below that, so nothing is
                            // submitted while the other uploads still run.
                            uploadedCount++;
                            LogUtils.logDebug("arden", TAG + " -> onSuccess : " + uploadedCount);
                            if (presenter != null && uploadedCount >= list.size()) {
                                if (resourceInfo != null) {
                                    AppConfig2.getInstance().setChannel((String) selectedPhotoPaths.get(0));
                                    presenter.submitImage(null, resourceInfo.getResourceId(), resourceInfo.getAbilityType(), resourceInfo.getMp3Url(), uploadMediaIds, null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (StringUtils2.hasText(selectedPhotoPath)) {
            //单张图片处理
            OssUploader.getInstance().init(((UploadInfo) list.get(0)).getEndpoint(),
                    ((UploadInfo) list.get(0)).getAccessKeyId(), ((UploadInfo) list.get(0)).getAccessKeySecret(),
                    ((UploadInfo) list.get(0)).getSecurityToken(), ((UploadInfo) list.get(0)).getBucketName(), ((UploadInfo) list.get(0)).getObjectName());
            OssUploader.getInstance().upload(selectedPhotoPath, new UploadCallback() {
                @Override
                public void onProgress(int progress) {
                }

                @Override
                public void onFailure() {
                    ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                    dismissLoading();
                }

                @Override
                public void onSuccess() {
                    try {
                        LogUtils.logDebug("arden", TAG + " -> onSuccess : ");
                        if (presenter != null && resourceInfo != null) {
                            AppConfig2.getInstance().setChannel(selectedPhotoPath);
                            presenter.submitImage(((UploadInfo) list.get(0)).getMediaId(), resourceInfo.getResourceId(), resourceInfo.getAbilityType(), resourceInfo.getMp3Url(), null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
    /**
     * A no-op while finishing; errors are swallowed.
     */
    public void dismissLoading() {
        try {
            if (isFinishing()) {
                return;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

        } catch (Exception e) {

        }
    }
    /**
     * The dialog is built once, so message only counts on first creation and later calls keep the
     * old text. Nothing is shown while finishing, and errors are swallowed.
     */
    public void showLoading(String message) {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, message);
            }
            if (isFinishing()) {
                return;
            }
            if (loadingDialog != null && !loadingDialog.isShowing()) {

                loadingDialog.show();
            }
        } catch (Exception e) {

        }
    }
    @Override
    public void hideLoading() {
        LogUtils.logDebug("arden", TAG + " -> getAuthFailed");
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        dismissLoading();
    }
    @Override
    public void showUploadInfo(UploadInfo uploadInfo) {
        LogUtils.logDebug("corvin", TAG + " -> start upload video : " + uploadInfo.getMediaId());
        if (StringUtils2.hasText(selectedVideoUrl)) {
            OssUploader.getInstance().init(uploadInfo.getEndpoint(),
                    uploadInfo.getAccessKeyId(), uploadInfo.getAccessKeySecret(),
                    uploadInfo.getSecurityToken(), uploadInfo.getBucketName(), uploadInfo.getVideoObjectName());
            OssUploader.getInstance().upload(selectedVideoUrl, new UploadCallback() {
                @Override
                public void onProgress(int progress) {
                    // Values outside 1..100 are ignored. Updates are posted to the UI thread
                    // because the callback thread isn't assumed.
                    if (progress <= 0 || progress > 100) {
                        return;
                    }
                    try {
                        runOnUiThread(() -> showProgressText(progress));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                private void showProgressText(int progress) {
                    if (loadingDialog != null) {
                        loadingDialog.setMessage(getString(R.string.video_uploading) + progress + "%");
                    }
                }

                @Override
                public void onFailure() {
                    ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                    dismissLoading();
                }

                @Override
                public void onSuccess() {
                    try {
                        LogUtils.logDebug("corvin", TAG + " -> onSuccess : ");
                        if (presenter != null) {
                            AppConfig2.getInstance().setChannel(selectedVideoUrl);
                            // Resource id falls back to 0 without a resource. The video's media id
                            // goes in the last argument instead of the image slots.
                            presenter.submitImage(null, resourceInfo != null ? resourceInfo.getResourceId() : 0, abilityType, null, null, uploadInfo.getMediaId());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }

    }
    @Override
    public void showPagedResults(int type, List list, int size, int sum) {
        try {
            dismissLoading();
            binding.rlHot.setVisibility(View.GONE);
            // An empty result switches to the recommendation panel and restarts f from page 1,
            // offset 0. Those items come back through showMorePagedResults into emptyAdapter.
            if (list == null || list.isEmpty()) {
                binding.rlEmpty.setVisibility(View.VISIBLE);
                if (binding != null) {
                    binding.refreshLayout.setVisibility(View.GONE);
                }
                if (presenter != null) {
                    presenter.setPageIndex(1);
                    presenter.setLastLandscapeAdIndex(0);
                    presenter.queryResources();
                }
            } else {
                if (binding != null) {
                    binding.rlEmpty.setVisibility(View.GONE);
                }
                if (binding != null) {
                    binding.refreshLayout.setVisibility(View.VISIBLE);
                }
                // resourceList keeps only non-ad items while the adapter gets the full list, so
                // positions differ by the ads in front: [A, ad, B] shows 3 rows but resourceList
                // is [A, B].
                resourceList.clear();
                for (Object object : list) {
                    if (((ResourceInfo) object).getNativeAd() == null) {
                        resourceList.add(object);
                    }
                }
                videoAdapter.updateItems(list, size, sum);
            }
            if (binding != null) {
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void showEmpty() {
        // Posting CollectChangeEvent leads to refreshCollectState through onEventMainThread below.
        EventBusManager.getInstance().post(new CollectChangeEvent());
    }
    @Override
    public void setupActivityComponent(AppComponent inject) {
        SearchComponentImpl.builder().appComponent(inject).searchModule(new SearchModule(this)).build().inject(this);
    }
    @Override
    public void showLoading() {
        EventBusManager.getInstance().post(new CollectChangeEvent());
    }

    /**
     * setupVideoList must run before any search result arrives, because showPagedResults writes to
     * videoAdapter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setupAd();
        setupSearchInput();
        setupHotWordList();
        setupHotTemplateList();
        setupVideoList();
        setupEmptyTemplateList();
        setupClickListeners();
    }

    // 检查点击是否在输入框区域之外
    public boolean isTouchOutsideEditText(View v, MotionEvent event) {
        try {
            // A null or non-EditText focus returns false, so the keyboard is left alone.
            if (v != null && (v instanceof EditText)) {
                int[] leftTop = {0, 0};
                // 获取输入框当前的location位置。
                v.getLocationInWindow(leftTop);
                int left = leftTop[0];
                int top = leftTop[1];
                int bottom = top + v.getHeight();
                int right = left + v.getWidth();
                // The bounds are exclusive: with left 40 and width 600, x=40 and x=640 count as
                // outside.
                return !(event.getX() > left && event.getX() < right
                        && event.getY() > top && event.getY() < bottom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 258 && resultCode == RESULT_OK && data != null) {
            List<String> selectPhotoList = data.getStringArrayListExtra("widget_select_photo_list");
            if (selectPhotoList != null && selectPhotoList.size() > 0) {
                LogUtils.logDebug("arden", TAG + " -> select photo : " + selectPhotoList.get(0));
                // GLOW_UP hands only the first photo to GlowFreeActivity and skips the upload and
                // submit steps.
                if (abilityType == EnumAIAbilityType.GLOW_UP.getValue()) {
                    Intent intent = new Intent(this, GlowFreeActivity.class);
                    intent.putExtra("data_image", selectPhotoList.get(0));
                    startActivity(intent);
                } else {
                    // Two or more photos go to selectedPhotoPaths for the multi-image upload, and
                    // the first photo always goes to selectedPhotoPath.
                    selectedPhotoPaths.clear();
                    if (selectPhotoList.size() > 1) {
                        selectedPhotoPaths.addAll(selectPhotoList);
                    }
                    selectedPhotoPath = selectPhotoList.get(0);
                    submitResource();
                }
            }
        } else if (requestCode == 273 && resultCode == RESULT_OK && data != null) {
            LogUtils.logDebug("arden", TAG + " -> select video : " + data.getData());
            if (!isFinishing()) {
                selectedVideoUrl = data.getStringExtra("select_video_url");
                LogUtils.logDebug("arden", TAG + " -> select video : " + selectedVideoUrl);
                if (selectedVideoUrl != null) {
                    // Clips whose VideoUtils duration is more than 15 are rejected before any
                    // upload auth is requested.
                    if (VideoUtils.getVideoDuration(selectedVideoUrl) > 15) {
                        ToastUtils.getInstance().showToastMessage(GlobalApp.getInstance().getResources().getString(R.string.video_more_than_15));
                        return;
                    }
                    LogUtils.logDebug("arden", TAG + " -> select video : " + VideoUtils.getVideoHeight(selectedVideoUrl));
                    // Only landscape clips below 1080 px high pass: 1280x720 is accepted, while
                    // 720x1280 (portrait) and 1920x1080 (too tall) are rejected. The message
                    // depends on whether the ability is 超清画质.
                    if (VideoUtils.getVideoHeight(selectedVideoUrl) >= 1080 || VideoUtils.getVideoHeight(selectedVideoUrl) >= VideoUtils.getVideoWidth(selectedVideoUrl)) {
                        ToastUtils.getInstance().showToastMessage(GlobalApp.getInstance().getResources().getString(abilityType == EnumAIAbilityType.超清画质.getValue() ? R.string.video_has_hd : R.string.not_support_video_style));
                        return;
                    }
                    if (presenter != null) {
                        showLoading(getString(R.string.uploading));
                        presenter.fetchVodUploadInfo();
                    }
                }
            }
        } else if (requestCode == 263 && KeyValueStore.getInt("sp_has_shown_from_wait_ad") == 1) {
            RewardAdManager.getInstance().showCachedRewardAd(this);
        }
    }
    /**
     * Hides the keyboard and finishes without calling super.
     */
    @Override
    public void onBackPressed() {
        KeyboardUtils.hideSoftInputForView(binding.etSearch);
        finish();
    }
    /**
     * The ad and the adapters' holders are released before super.onDestroy.
     */
    @Override
    protected void onDestroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        if (videoAdapter != null) {
            videoAdapter.releaseAllHolders();
        }
        if (emptyAdapter != null) {
            emptyAdapter.releaseAllHolders();
        }
        super.onDestroy();
    }
    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Handles both search and go actions, at most once per 300 ms. Returning false leaves the
        // default editor handling in place.
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_GO) {
            if (Throttle.isIntervalElapsed(300)) {
                if (!StringUtils2.isBlank(view.getText().toString())) {
                    ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "search_result"));
                    keyword = view.getText().toString().trim();
                    doSearch(keyword, 0);
                } else {
                    ToastUtils.getInstance().showToastMessage(getString(R.string.input_keyword));
                }
                if (binding.etSearch != null) {
                    KeyboardUtils.hideSoftInputForView(binding.etSearch);
                }
            }
        }
        return false;
    }
    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            if (event == null) {
                return;
            }
            if (AppConfig2.getInstance().getToken() == null) {
                return;
            }
            if (!AppConfig2.getInstance().getToken().equals(SearchActivity.class.getSimpleName())) {
                return;
            }
            // Only events tagged with this class's simple name are handled, so orders started from
            // other screens are ignored here.
            if (event.isSuccessed()) {
                limitReached = true;
                startSelectFlow();
            } else if (resourceInfo != null && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.取消精华版订购.getValue() && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.生成次数达上限开会员.getValue()) {
                rewardAdUnlocker = new RewardAdUnlocker(this, type -> handleAdCallback((Integer) type));
                rewardAdUnlocker.preUnlock();
            }

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }

    }
    @Override
    public void postAdEvent(int type) {
        EventBus.getDefault().post(new TaggedEvent(MainActivity.class.getSimpleName(), type, this));
    }
    @Override
    public void showNetworkError() {
        dismissLoading();
        if (binding != null) {
            binding.rlHot.setVisibility(View.GONE);
            binding.rlEmpty.setVisibility(View.VISIBLE);
        }
        if (presenter != null) {
            presenter.setPageIndex(1);
            presenter.queryResources();
        }
        if (binding != null) {
            binding.refreshLayout.setVisibility(View.GONE);
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        }
    }
    @Override
    public void showMorePagedResults(int type, List list, int size, int sum) {
        // Cleared before the empty-list check, so a page with no items still lets scrolling ask
        // again.
        loadingMore = false;
        if (list == null || list.size() <= 0 || emptyAdapter == null) {
            return;
        }
        resourceList.clear();
        for (Object object : list) {
            if (((ResourceInfo) object).getNativeAd() == null) {
                resourceList.add(object);
            }
        }
        emptyAdapter.updateItems(list, size, sum);
    }
    @Override
    public void showNoMoreResults() {
        binding.rvHotWords.setVisibility(View.GONE);
        binding.tvLike.setVisibility(View.GONE);
        binding.tvRefresh.setVisibility(View.GONE);
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }
    @Subscriber
    public void onEventMainThread(CollectChangeEvent event) {
        refreshCollectState();
    }
    /**
     * Any ActivityEvent closes this screen unless it is already destroyed.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent activityEvent) {
        if (activityEvent == null) {
            return;
        }
        if (!ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }

    /**
     * Opens the order page from the points purchase dialog. A 直接设置 result resubmits with the
     * photos already selected.
     */
    class SearchActivityOrderCallback implements ConfirmCallback {

        @Override
        public void onConfirm() {
            if (resourceInfo != null) {
                // This order-from code also makes a failed OpenVipEvent skip the reward-ad offer.
                new OrderPageNavigator(SearchActivity.this, resourceInfo.getResourceId(), resourceInfo.getAbilityType(), resourceInfo.getM3u8Url(),
                        EnumOrderFrom.取消精华版订购.getValue(), result -> handleOrderResult(result), 2).handleOrder();
            }
        }

        @Override
        public void cancel() {

        }

        private void handleOrderResult(Integer result) {
            if (result == EnumOrderResult.直接设置.getValue()) {
                submitResource();
            }
        }
    }
}
