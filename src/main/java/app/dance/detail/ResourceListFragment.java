package app.dance.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import ability.AppConfig2;

import ads.interaction.RewardAdManager;

import analytics.Analytics;

import api.log.ApiClient;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.integration.EventBusManager;

import callback.ConfirmCallback;
import callback.UploadCallback;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.app.agent.AgentProduceActivity;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.android.photo.magic.app.lorvivia.free.GlowFreeActivity;
import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.app.replace.video.VideoReplaceActivity;
import com.android.photo.magic.app.resource.ResourceListActivity;
import com.android.photo.magic.app.resource.list.ResourceListPresenter;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.select.video.LocalVideoSelectActivity;
import com.android.photo.magic.database.collect.CollectDatabase;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.AiUseNoticeDialog;
import com.android.photo.magic.widget.HackGridLayoutManager;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.android.photo.magic.widget.VipUpgradeDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentDanceDetailBinding;

import app.util.KeyValueStore;
import app.util.Throttle;

import debug.DebugLog;

import com.jess.arms.di.component.AppComponent;

import app.event.CollectChangeEvent;
import app.event.OpenVipEvent;
import app.event.TaggedEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import login.LoginLauncher;

import app.order.nav.OrderPageNavigator;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import app.photo.ui.HomeRecommendAdapter;

import app.rewardad.RewardAdUnlocker;

import app.util2.DateUtils;
import app.util2.DeviceInfo;
import app.util2.FrescoImageLoader;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.util2.VideoUtils;

/**
 * Grid screen of resources for one column or collection. It also drives the "make same" flow:
 * notice dialog, order page, media pick, upload, then submit.
 */
public class ResourceListFragment
        extends BaseFragment<FragmentDanceDetailBinding, ResourceListPresenter>
        implements ResourceListView, com.scwang.smartrefresh.layout.listener.OnRefreshListener, com.scwang.smartrefresh.layout.listener.OnLoadMoreListener {

    /**
     * Copied from the "data_from" argument. 5 switches paging to the collection-id query and makes
     * the browser open with data_from 3.
     */
    private int dataFrom;
    private int dataId;
    private HomeRecommendAdapter adapter;
    /**
     * Holds only non-ad entries of the last page result. The adapter itself may also hold native
     * ads.
     */
    private List resourceList = new ArrayList();
    /**
     * Set by onMakeClick. Every later step (order, media pick, upload, submit) reads this field,
     * so the chosen resource is whatever was tapped last.
     */
    private ResourceInfo selectedResource;
    private ResourceInfo collectInfo;
    private boolean limitReached;
    private boolean pendingAd;
    private boolean collected;
    /**
     * Holds the presenter's "has more" flag from setCollected, not a refresh state. Q only loads
     * another page while it is true.
     */
    private boolean refreshing;
    protected LoadingDialog loadingDialog;
    private String imagePath;
    /**
     * Filled only when more than one photo comes back from the picker. Single picks go to
     * imagePath instead.
     */
    private List selectedImagePaths = new ArrayList();
    /**
     * Media ids in the same order as selectedImagePaths, so entry i matches photo i when
     * submitted.
     */
    private List uploadMediaIds = new ArrayList();
    /**
     * Counts finished multi-photo uploads. Submission waits until it reaches the size of the
     * upload list.
     */
    private int uploadCount;
    private RewardAdUnlocker orderDialog;
    private String videoPath;

    ResourceInfo getSelectedResource() {
        return selectedResource;
    }

    /**
     * Entry point for OrderCallback, which cannot call the private submit().
     */
    void submitAfterOrder() {
        submit();
    }

    /**
     * Asks for upload credentials. The upload itself starts in showResourceList once the presenter
     * answers.
     */
    private void submit() {
        LogUtils.logDebug("ResourceLog", "ResourceListFragment -> submit");
        if (!Throttle.isClickAllowed()) {
            return;
        }
        // Two credentials are requested only for the 双人舞 ability or a resource needing exactly two
        // images. Every other case, including a null resource, requests one.
        if (selectedResource != null
                && (selectedResource.getAbilityType() == EnumAIAbilityType.双人舞.getValue()
                || selectedResource.getImgNum() == 2)) {
            requestUploadAuth(2);
            return;
        }
        requestUploadAuth(1);
    }

    private void initData() {
        setupRecyclerView();
        setListeners();
        if (presenter != null) {
            presenter.dropDown();
        }
    }

    /**
     * param1 becomes "data_id" and param2 becomes "data_from". readArguments reads them back with
     * defaults 0 and 1.
     */
    public static ResourceListFragment newInstance(int param1, int param2) {
        ResourceListFragment fragment = new ResourceListFragment();
        Bundle args = new Bundle();
        args.putInt("data_id", param1);
        args.putInt("data_from", param2);
        fragment.setArguments(args);
        return fragment;
    }

    private void requestUploadAuth(int type) {
        LogUtils.logDebug("ResourceLog", " -> getUploadAuth");
        if (presenter != null) {
            presenter.getUploadImageAuth(type);
            showLoading2();
        }
    }

    private void setListeners() {
        if (binding == null) return;

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        (binding)
                .btnRefresh
                .setOnClickListener(ResourceListFragment.this::onRefreshClick);
    }

    /**
     * Without an initialized FrescoImageLoader no adapter is created. All later adapter calls are
     * null-guarded for that case.
     */
    private void setupRecyclerView() {
        if (binding == null || !FrescoImageLoader.isInitialized()) return;
        // Two columns per row.
        LinearLayoutManager layoutManager = new HackGridLayoutManager(getActivity(), 2);
        layoutManager.setSmoothScrollbarEnabled(true);

        binding.rvVideos.setLayoutManager(layoutManager);
        binding.rvVideos.setHasFixedSize(false);

        adapter = new HomeRecommendAdapter(getActivity(), null);
        binding.rvVideos.setAdapter(adapter);

        adapter.setListener(
                new HomeRecommendAdapter.RecommendActionListener() {
                    private void doCollect(ResourceInfo resourceInfo, int position) {
                        try {
                            // Native ad cells carry no resource to collect and are ignored.
                            if (resourceInfo == null || resourceInfo.getNativeAd() != null || presenter == null) {
                                return;
                            }

                            LogUtils.logDebug(
                                    "ResourceLog",
                                    "ResourceListFragment -> onCollect : " + resourceInfo.isCollect());

                            // The local collect table is updated before the server call.
                            // refreshCollectStatus reads only this table, so the UI follows the
                            // local state.
                            collected = resourceInfo.isCollect();
                            if (collected) {
                                collected = false;
                                CollectDatabase.getInstance().collectDao().deleteById(resourceInfo.getResourceId());
                                presenter.cancelCollect(resourceInfo.getResourceId());
                            } else {
                                collected = true;
                                // The insert time is stamped just before storing.
                                resourceInfo.setCreateTime(System.currentTimeMillis());
                                CollectDatabase.getInstance().collectDao().insert(resourceInfo);
                                presenter.collectResource(resourceInfo.getResourceId());
                            }
                            resourceInfo.setCollect(collected);
                            if (adapter != null) {
                                // The "collect" payload lets the adapter rebind only the collect
                                // state of that cell.
                                adapter.notifyItemChanged(position, "collect");
                            }

                            // The value is logged after the toggle: 2 means now collected, 1 means
                            // now removed.
                            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_collect")
                                    .buildProperties("resource_id", resourceInfo.getResourceId())
                                    .buildProperties("ability_type", resourceInfo.getAbilityType())
                                    .buildProperties("collect_status", resourceInfo.isCollect() ? 2 : 1));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Runs as the login callback. If login did not yield user info, the tap is
                    // dropped.
                    private void collectAfterLogin(ResourceInfo resourceInfo, int position) {
                        if (DeviceInfo.getInstance().hasUserInfo()) {
                            doCollect(resourceInfo, position);
                        }
                    }

                    @Override
                    public void onItemClick(ResourceInfo resource, int position) {
                        if (resource == null || resource.getNativeAd() != null || presenter == null) {
                            return;
                        }

                        // Hands the browser the ad-free list of the current page through
                        // AppConfig2 instead of the intent.
                        AppConfig2.getInstance().setBanners(resourceList);
                        Intent intent = new Intent(getActivity(), DanceBrowserActivity.class);
                        intent.putExtra("data", resource);
                        intent.putExtra("data_id", dataId);
                        // Tells the browser whether more pages exist. refreshing holds the
                        // presenter's has-more flag.
                        intent.putExtra("data_has_more", refreshing);

                        // Collection lists (5) open the browser with data_from 3. Any other source
                        // uses 2.
                        if (dataFrom == 5) {
                            intent.putExtra("data_from", 3);
                        } else {
                            intent.putExtra("data_from", 2);
                        }
                        if (presenter != null) {
                            intent.putExtra(
                                    "data_page_index", presenter.getCurrentPageIndex());
                        }
                        startActivity(intent);
                    }

                    @Override
                    public void onCollectClick(ResourceInfo resourceInfo, int position) {
                        // Logged-out users log in first. The collect then runs only if user info
                        // exists afterwards.
                        if (!DeviceInfo.getInstance().hasUserInfo()) {
                            new LoginLauncher(
                                    getActivity(), () -> collectAfterLogin(resourceInfo, position))
                                    .showLogin(2);
                        } else {
                            doCollect(resourceInfo, position);
                        }
                    }

                    @Override
                    public void onMakeClick(ResourceInfo resource, int position) {

                        if (resource == null || resource.getNativeAd() != null || presenter == null) {
                            return;
                        }

                        FirebaseAnalytics.getInstance(getActivity()).logEvent("template_reuse_click", new Bundle());
                        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("make_same")
                                .buildProperties("resource_id", resource.getResourceId())
                                .buildProperties("ability_type", resource.getAbilityType())
                        );

                        // Agent and 二创 resources open their own screens directly. Only other types
                        // set selectedResource and go through the notice and order flow.
                        if (resource.getAbilityType() == EnumAIAbilityType.Agent.getValue()) {
                            Intent intent = new Intent(getActivity(), AgentProduceActivity.class);
                            intent.putExtra("data", resource);
                            startActivity(intent);
                        } else if (resource.getAbilityType() == EnumAIAbilityType.二创.getValue()) {
                            Intent intent = new Intent(getActivity(), VideoReplaceActivity.class);
                            intent.putExtra("data", resource);
                            startActivity(intent);
                        } else {
                            selectedResource = resource;
                            checkAiNoticeDialog();
                        }
                    }
                });
    }

    /**
     * Retry button on the default view. It hides that view and reloads from the first page.
     */
    private void onRefreshClick(View view) {
        if (presenter != null) {
            binding.llDefault.setVisibility(View.GONE);
            showLoading2();
            presenter.dropDown();
        }
    }

    /**
     * Callback from RewardAdUnlocker. The action values come from EnumSetCallBackType.
     */
    private void handleAdCallback(Integer action) {
        if (action == EnumSetCallBackType.ShowAdTip.getValue()) {
            // pendingAd is set when the user picked the order option in the ad tip dialog. In that
            // case the reward ad plays at once instead of reopening the tip.
            if (pendingAd && orderDialog != null) {
                pendingAd = false;
                orderDialog.showRewardAd();
            } else {
                limitReached = false;
                showAdTip();
            }
        } else if (action == EnumSetCallBackType.HandleClick.getValue()) {
            if (presenter != null) {
                presenter.watchAdGetPoint(selectedResource.getAbilityType(), selectedResource.getResourceId());
            }
        } else if (action == EnumSetCallBackType.OnLimit.getValue()) {
            // On OnLimit the flow skips the ad and goes straight to media selection.
            limitReached = true;
            selectMedia();
        }
    }

    /**
     * Only the 直接设置 result continues to media selection. Every other order result ends the flow
     * here.
     */
    private void handleOrderResult(Integer result) {
        if (result == EnumOrderResult.直接设置.getValue()) {
            selectMedia();
        }
    }

    private void startProduce() {
        // A second call within 1000 ms, or with no resource chosen, is ignored.
        if (!Throttle.isIntervalElapsed(1000) || selectedResource == null) {
            return;
        }

        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce")
                .buildProperties("resource_id", selectedResource.getResourceId())
                .buildProperties("ability_type", selectedResource.getAbilityType())
        );

        new OrderPageNavigator(
                getActivity(),
                selectedResource.getResourceId(),
                selectedResource.getConsumePointsOne(),
                selectedResource.getAbilityType(),
                selectedResource.getM3u8Url(),
                DeviceInfo.getInstance().getAbilityCode(selectedResource.getAbilityType()),
                result -> handleOrderResult(result)).handleOrder();
    }

    /**
     * Video selection is used for the 视频滤镜 ability and also when no resource is selected.
     * Everything else picks photos.
     */
    private void selectMedia() {
        if ((selectedResource != null && selectedResource.getAbilityType() != EnumAIAbilityType.视频滤镜.getValue())) {
            selectPhoto();
        } else {
            selectVideo();
        }
    }

    private void selectPhoto() {
        LogUtils.logDebug("ResourceLog", "ResourceListFragment -> selectPhoto");
        DebugLog.log("ResourceListFragment -> selectPhoto");
        if (getActivity() == null || selectedResource == null) {
            return;
        }
        // These two abilities get a fresh ResourceInfo with id 0. They are started without a
        // result, so no upload happens from this screen.
        if (selectedResource.getAbilityType() == EnumAIAbilityType.魔法消除.getValue()
                || selectedResource.getAbilityType() == EnumAIAbilityType.智能美颜.getValue()) {
            ResourceInfo resourceInfo = new ResourceInfo(0, selectedResource.getAbilityType());
            Intent singleIntent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            singleIntent.putExtra("data_from", selectedResource.getAbilityType());
            singleIntent.putExtra("data", resourceInfo);
            singleIntent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
            startActivity(singleIntent);
            return;
        }
        // Up to 8 photos, also started without a result. The picked photos never return to
        // onActivityResult here.
        if (selectedResource.getAbilityType() == EnumAIAbilityType.人生短片.getValue()) {
            Intent multiIntent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            multiIntent.putExtra("data_from", selectedResource.getAbilityType());
            multiIntent.putExtra("data", selectedResource);
            multiIntent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 8);
            startActivity(multiIntent);
            return;
        }
        // Exactly up to 2 photos. The result returns with request code 258 for upload.
        if (selectedResource.getAbilityType() == EnumAIAbilityType.双人舞.getValue()) {
            Intent multiIntent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            multiIntent.putExtra("data_from", selectedResource.getAbilityType());
            multiIntent.putExtra("data", selectedResource);
            multiIntent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 2);
            startActivityForResult(multiIntent, 258);
            return;
        }

        // Resources needing several images allow imgNum photos. For example, imgNum 4 lets the
        // user pick up to 4.
        if (selectedResource.getImgNum() > 1) {
            Intent multiIntent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            multiIntent.putExtra("data_from", selectedResource.getAbilityType());
            multiIntent.putExtra("data", selectedResource);
            multiIntent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", selectedResource.getImgNum());
            startActivityForResult(multiIntent, 258);
            return;
        }

        Intent singleIntent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
        singleIntent.putExtra("data_from", selectedResource.getAbilityType());
        singleIntent.putExtra("data", selectedResource);
        singleIntent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
        startActivityForResult(singleIntent, 258);
    }

    /**
     * The result comes back with request code 273 and goes through the duration and size checks
     * there.
     */
    private void selectVideo() {
        try {
            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), LocalVideoSelectActivity.class);
                startActivityForResult(intent, 273);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showAdTip() {
        try {
            LogUtils.logDebug("ResourceLog", "ResourceListFragment -> showAdTip");
            DebugLog.log("ResourceLog", "ResourceListFragment -> showAdTip");
            // A finishing activity cannot host a dialog, so nothing is shown then.
            if (getActivity() != null && !getActivity().isFinishing() && selectedResource != null) {
                PointAdDialog adDialog = new PointAdDialog(
                        getActivity(),
                        selectedResource.getAbilityType(),
                        new PointAdDialog.PointAdListener() {
                            @Override
                            public void onPoint() {
                                if (orderDialog != null) {
                                    orderDialog.showRewardAd();
                                }
                            }

                            @Override
                            public void onSet() {
                                if (selectedResource != null) {
                                    // Marks that the next ShowAdTip callback should play the
                                    // reward ad directly. See handleAdCallback.
                                    pendingAd = true;
                                    new OrderPageNavigator(
                                            getActivity(),
                                            ResourceListFragment.this,
                                            selectedResource.getResourceId(),
                                            selectedResource.getAbilityType(),
                                            selectedResource.getM3u8Url(),
                                            DeviceInfo.getInstance().getAbilityCode(selectedResource.getAbilityType()),
                                            null, 2).handleOrder();
                                }
                            }
                        });
                if (!adDialog.isShowing()) {
                    adDialog.show();
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * Shown for error type 2. The confirm path lives in OrderCallback.
     */
    private void showOrderDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            new PurchasePointDialog(getActivity(),
                    new OrderCallback(this)).show();
        }
    }

    private void checkAiNoticeDialog() {
        Analytics.INSTANCE.logEvent("initiate_use");
        // The notice shows once. The flag is stored only when the user confirms, so cancelling
        // shows it again next time.
        if (!KeyValueStore.getBoolean("sp_has_shown_use_ai_notice_dialog", false)
                && getActivity() != null
                && !getActivity().isFinishing()) {
            new AiUseNoticeDialog(
                    getActivity(),
                    new AiUseNoticeDialog.AiUseNoticeListener() {
                        @Override
                        public void onSure() {
                            KeyValueStore.putBoolean(
                                    "sp_has_shown_use_ai_notice_dialog", true);
                            startProduce();
                        }

                        @Override
                        public void onCancel() {
                        }
                    }).show();
        } else {
            startProduce();
        }
    }

    /**
     * Shown for error type 3 unless the stored vip type is 尊享版. The order result is ignored.
     */
    private void showLimitDialog() {
        if (getActivity() != null && !getActivity().isFinishing() && selectedResource != null) {
            new VipUpgradeDialog(getActivity(), new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    new OrderPageNavigator(
                            getActivity(),
                            selectedResource.getResourceId(),
                            selectedResource.getAbilityType(),
                            selectedResource.getM3u8Url(),
                            EnumOrderFrom.生成次数达上限开会员.getValue(),
                            event -> {
                            },
                            3).handleOrder();
                }

                @Override
                public void cancel() {
                }
            }).show();
        }
    }

    /**
     * Marks each listed resource collected exactly when the local collect table has its id. Ad
     * cells are not in resourceList.
     */
    private void refreshCollectStatus() {
        try {
            LogUtils.logDebug("ResourceLog", " -> updateCollectStatus : mResourceInfos " + resourceList.size());
            if (resourceList.size() > 0) {
                for (int index = 0; index < resourceList.size(); index++) {
                    collectInfo = CollectDatabase.getInstance().collectDao().getById(((ResourceInfo) resourceList.get(index)).getResourceId());
                    if (collectInfo != null) {
                        ((ResourceInfo) resourceList.get(index)).setCollect(true);
                    } else {
                        ((ResourceInfo) resourceList.get(index)).setCollect(false);
                    }
                }
            }
            // Runs even when the list is empty, so an emptied list still notifies a zero-length
            // range.
            if (adapter != null) {
                adapter.notifyItemRangeChanged(0, resourceList.size(), "collect");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reloads from the first page through dropDown and hides the default view first.
     */
    @Override
    public void onRefresh(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (binding != null) {
            binding.llDefault.setVisibility(View.GONE);
            if (presenter != null) {
                presenter.dropDown();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) return;
        initData();
    }

    @Override
    public void initParams(Bundle arguments) {
        if (arguments == null) return;
        try {
            // A missing "data_from" defaults to 1, which uses the id-based query, not the
            // collection one.
            dataId = arguments.getInt("data_id", 0);
            dataFrom = arguments.getInt("data_from", 1);

            if (presenter != null) {
                presenter.setColumnsId(dataId);
                presenter.setQueryType(dataFrom);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerResourceListComponent.builder()
                .appComponent(appComponent)
                .resourceListModule(new ResourceListModule(this))
                .build().inject(this);
    }

    /**
     * Loads the next page only while the last result reported more pages. Source 5 queries by
     * id, as the first page does; the others by collection id.
     */
    @Override
    public void onLoadMore(com.scwang.smartrefresh.layout.api.RefreshLayout refreshLayout) {
        if (binding == null) return;

        binding.llDefault.setVisibility(View.GONE);
        if (refreshing && presenter != null) {
            if (dataFrom != 5) {
                presenter.queryResourceListByCollectionId();
            } else {
                presenter.queryResourceListById();
            }
        } else {
            refreshLayout.finishLoadMore();
        }
    }


    /**
     * Despite its name, this reports a failed request: it shows the request-error toast and closes
     * the loading dialog.
     */
    @Override
    public void showLoading() {
        LogUtils.logDebug("ResourceLog", "ResourceListFragment -> getAuthFailed");
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        dismissLoading();
    }

    @Override
    public void showError(int type, String message, String eventInfo) {
        // Every error is logged with its extra info before the dialog closes.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit")
                .buildProperties("ext_info", eventInfo));
        dismissLoading();
        // Type 1 shows the production-start toast, type 2 the point purchase dialog, and type 3
        // the VIP dialog for non-尊享版 users. Anything else, including type 3 for 尊享版, shows the
        // message.
        if (type == 1 && selectedResource != null && getActivity() != null) {
            ToastUtils.getInstance().showProductionStartToast(
                    getActivity(), selectedResource.getResourceId(), selectedResource.getAbilityType());
        } else if (type == 2) {
            showOrderDialog();
        } else if (type == 3 && KeyValueStore.getInt("vip_type") != EnumVipType.尊享版.getValue()) {
            showLimitDialog();
        } else {
            ToastUtils.getInstance().showToastMessage(message);
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The balance is cached only for status 1. Media selection goes ahead in either case.
        if (userInfo != null && userInfo.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", userInfo.getBalance());
        }
        selectMedia();
    }

    @Override
    public void setCollected(boolean hasMore) {
        // Stores the has-more flag that Q and the browser intent depend on.
        refreshing = hasMore;
        if (binding != null) {
            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
            if (!hasMore) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    /**
     * Receives upload credentials, one entry per file. The multi-photo path needs the entry count
     * to equal the picked photo count.
     */
    @Override
    public void showResourceList(List uploadList) {
        LogUtils.logDebug("ResourceLog", "ResourceListFragment -> getImageAuthSuccess : ");
        if (uploadList == null || uploadList.size() <= 0) {
            return;
        }
        // For example, 3 picked photos with 3 entries upload in parallel. A count mismatch falls
        // through to the single-photo path, which uses only entry 0.
        if (uploadList.size() > 1 && !selectedImagePaths.isEmpty() && uploadList.size() == selectedImagePaths.size()) {
            uploadCount = 0;
            uploadMediaIds.clear();
            for (int index = 0; index < uploadList.size(); index++) {
                uploadMediaIds.add(((UploadInfo) uploadList.get(index)).getMediaId());
                // Each upload is preceded by init with that entry's endpoint, keys, bucket and
                // object name, so photo i goes with entry i.
                OssUploader.getInstance().init(
                        ((UploadInfo) uploadList.get(index)).getEndpoint(),
                        ((UploadInfo) uploadList.get(index)).getAccessKeyId(),
                        ((UploadInfo) uploadList.get(index)).getAccessKeySecret(),
                        ((UploadInfo) uploadList.get(index)).getSecurityToken(),
                        ((UploadInfo) uploadList.get(index)).getBucketName(),
                        ((UploadInfo) uploadList.get(index)).getObjectName());
                OssUploader.getInstance().upload(
                        (String) selectedImagePaths.get(index),
                        new UploadCallback() {
                            @Override
                            public void onFailure() {
                                ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                                dismissLoading();
                            }

                            @Override
                            public void onProgress(int progress) {
                            }

                            @Override
                            public void onSuccess() {
                                try {
                                    uploadCount++;
                                    LogUtils.logDebug("ResourceLog", "ResourceListFragment -> onSuccess : " + uploadCount);
                                    // Only the upload that brings the count to the list size
                                    // submits. With 3 photos, the third success triggers
                                    // submitImg.
                                    if (presenter == null || uploadCount < uploadList.size() || selectedResource == null) {
                                        return;
                                    }
                                    presenter.submitImg(
                                            null,
                                            selectedResource.getResourceId(),
                                            selectedResource.getAbilityType(),
                                            selectedResource.getMp3Url(),
                                            uploadMediaIds, null);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            }
        } else if (StringUtils2.hasText(imagePath)) {
            OssUploader.getInstance().init(
                    ((UploadInfo) uploadList.get(0)).getEndpoint(),
                    ((UploadInfo) uploadList.get(0)).getAccessKeyId(),
                    ((UploadInfo) uploadList.get(0)).getAccessKeySecret(),
                    ((UploadInfo) uploadList.get(0)).getSecurityToken(),
                    ((UploadInfo) uploadList.get(0)).getBucketName(),
                    ((UploadInfo) uploadList.get(0)).getObjectName());
            OssUploader.getInstance().upload(
                    imagePath,
                    new UploadCallback() {
                        @Override
                        public void onFailure() {
                            ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                            dismissLoading();
                        }

                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess() {
                            try {
                                LogUtils.logDebug("ResourceLog", "ResourceListFragment -> onSuccess : ");
                                if (presenter == null || selectedResource == null) {
                                    return;
                                }
                                // The local path is stored in AppConfig2 before submitting the
                                // single image.
                                AppConfig2.getInstance().setChannel(imagePath);
                                presenter.submitImg(
                                        ((UploadInfo) uploadList.get(0)).getMediaId(),
                                        selectedResource.getResourceId(),
                                        selectedResource.getAbilityType(),
                                        selectedResource.getMp3Url(),
                                        null, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    @Override
    public void showUploadInfo(UploadInfo vodMediaInfo) {
        LogUtils.logDebug("VideoUpload", "ResourceListFragment -> start upload video : " + vodMediaInfo.toString());
        // Without a stored video path the credentials are ignored.
        if (StringUtils2.hasText(videoPath)) {
            OssUploader.getInstance().init(
                    vodMediaInfo.getEndpoint(),
                    vodMediaInfo.getAccessKeyId(),
                    vodMediaInfo.getAccessKeySecret(),
                    vodMediaInfo.getSecurityToken(),
                    vodMediaInfo.getBucketName(),
                    vodMediaInfo.getVideoObjectName());
            OssUploader.getInstance().upload(
                    videoPath,
                    new UploadCallback() {
                        @Override
                        public void onFailure() {
                            ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                            dismissLoading();
                        }

                        @Override
                        public void onProgress(int progress) {
                            try {
                                // Only values from 1 to 100 update the dialog text. The callback
                                // thread is not assumed to be the UI thread, so the text is set
                                // through runOnUiThread.
                                if (progress > 0 && progress <= 100 && getActivity() != null) {
                                    getActivity().runOnUiThread(
                                            () -> {
                                                if (loadingDialog != null) {
                                                    loadingDialog.setMessage(getString(R.string.video_uploading) + progress + "%");
                                                }
                                            });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onSuccess() {
                            try {
                                LogUtils.logDebug("VideoUpload", "ResourceListFragment -> onSuccess : ");
                                if (presenter == null || selectedResource == null) {
                                    return;
                                }
                                presenter.submitImg(
                                        null,
                                        selectedResource.getResourceId(),
                                        selectedResource.getAbilityType(),
                                        null, null,
                                        vodMediaInfo.getMediaId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
        }
    }

    /**
     * The adapter gets the whole page, ads included. resourceList keeps only the non-ad entries
     * for browsing and collect refresh.
     */
    @Override
    public void showPageResult(int pageIndex, List dataList, int pageNumber, int pageSize) {
        try {
            dismissLoading();
            if (binding == null) return;

            if (dataList != null && !dataList.isEmpty()) {
                binding.llEmpty.setVisibility(View.GONE);
                if (adapter != null) {
                    adapter.updateItems(dataList, pageNumber, pageSize);
                }

                resourceList.clear();
                Iterator<ResourceInfo> iterator = dataList.iterator();
                while (iterator.hasNext()) {
                    ResourceInfo resource = iterator.next();
                    if (resource.getNativeAd() == null) {
                        resourceList.add(resource);
                    }
                }
                // Collect marks are re-read from the local table after every page.
                refreshCollectStatus();
            } else {
                binding.llEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText(getString(R.string.empty_content));
                resourceList.clear();
            }

            binding.refreshLayout.finishRefresh();
            binding.refreshLayout.finishLoadMore();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Named for loading, but it only broadcasts a collect change so other screens refresh their
     * marks.
     */
    @Override
    public void hideLoading() {
        EventBusManager.getInstance().post(new CollectChangeEvent());
    }

    @Override
    public void showEmpty() {
        EventBusManager.getInstance().post(new CollectChangeEvent());
    }

    /**
     * 258 returns picked photos, 273 returns a picked video. 263 may play a cached reward ad.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 258
                && resultCode == Activity.RESULT_OK
                && data != null) {
            List imagePaths =
                    data.getStringArrayListExtra("widget_select_photo_list");
            if (imagePaths != null && imagePaths.size() > 0) {
                LogUtils.logDebug("ResourceLog", "ResourceListFragment -> select photo : " + imagePaths.get(0));
                // GLOW_UP hands the first photo to its own screen and skips the upload flow.
                if (selectedResource != null
                        && selectedResource.getAbilityType() == EnumAIAbilityType.GLOW_UP.getValue()
                        && getActivity() != null) {
                    Intent intent = new Intent(getActivity(), GlowFreeActivity.class);
                    intent.putExtra("data_image", (String) imagePaths.get(0));
                    startActivity(intent);
                } else {
                    // Several photos replace the stored list. A single photo is kept in imagePath
                    // instead.
                    if (imagePaths.size() > 1) {
                        selectedImagePaths.clear();
                        selectedImagePaths.addAll(imagePaths);
                    } else {
                        selectedImagePaths.clear();
                        imagePath = (String) imagePaths.get(0);
                    }
                    submit();
                }
            }
        } else if (requestCode == 273
                && resultCode == Activity.RESULT_OK
                && data != null) {
            LogUtils.logDebug("ResourceLog", "ResourceListFragment -> select video : " + data.getData());
            if (getActivity() != null) {
                videoPath = data.getStringExtra("select_video_url");
                LogUtils.logDebug("ResourceLog", "ResourceListFragment -> select video : " + videoPath);

                if (videoPath != null) {
                    // Videos over 15 are rejected, as are videos 1080 or more tall or at least as
                    // tall as wide. For example, 1280×720 passes, but 720×1280 and 1920×1080 are
                    // rejected.
                    if (VideoUtils.getVideoDuration(videoPath) > 15) {
                        ToastUtils.getInstance().showToastMessage(GlobalApp.getAppContext().getResources().getString(R.string.video_more_than_15));
                    } else if (VideoUtils.getVideoHeight(videoPath) >= 1080 || VideoUtils.getVideoHeight(videoPath) >= VideoUtils.getVideoWidth(videoPath)) {
                        ToastUtils.getInstance().showToastMessage(
                                GlobalApp.getAppContext().getResources().getString(
                                        (selectedResource != null && selectedResource.getAbilityType() == EnumAIAbilityType.超清画质.getValue()) ? R.string.video_has_hd : R.string.not_support_video_style
                                )
                        );
                    } else {
                        LogUtils.logDebug("ResourceLog", "ResourceListFragment -> select video : " + VideoUtils.getVideoHeight(videoPath));
                        if (presenter != null) {
                            showLoading2();
                            presenter.getVodUploadAuth();
                        }
                    }
                }
            }
        } else if (requestCode == 263) {
            // The cached reward ad plays only when this incrementIfEquals check on the stored key
            // passes.
            if (DateUtils.incrementIfEquals(
                    "sp_has_shown_from_wait_ad", 1)) {
                RewardAdManager.getInstance().showCachedRewardAd(getActivity());
            }
        }
    }

    /**
     * The loading dialog and adapter are dropped with the view. Later callbacks find them null and
     * skip UI work.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        resourceList.clear();
        if (adapter != null) {
            adapter.releaseAds();
            adapter = null;
        }
    }

    @Override
    public void onError(Throwable error) {
        dismissLoading();
        if (binding == null) return;
        binding.llEmpty.setVisibility(View.VISIBLE);
        binding.tvEmpty.setText(getString(R.string.empty_content));
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
    }

    /**
     * Reacts only when AppConfig2 holds ResourceListActivity's simple name as its token.
     */
    @Subscriber
    public void onEventMainThread(OpenVipEvent openVipEvent) {
        try {
            if (openVipEvent != null
                    && AppConfig2.getInstance().getToken() != null
                    && AppConfig2.getInstance().getToken().equals(ResourceListActivity.class.getSimpleName())) {
                // A successful order continues straight to media selection.
                if (openVipEvent.isSuccessed()) {
                    limitReached = true;
                    selectMedia();
                } else if (selectedResource != null
                        && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.取消精华版订购.getValue()
                        && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.生成次数达上限开会员.getValue()) {
                    // A failed order offers the reward ad, except when the retry count equals one
                    // of the two order-source codes this screen's own dialogs pass.
                    orderDialog = new RewardAdUnlocker(getActivity(),
                            event -> handleAdCallback((Integer) event)
                    );
                    orderDialog.preUnlock();
                }
            }
        } catch (Throwable tx) {
            tx.printStackTrace();
        }
    }

    @Override
    public void showProgress(int progress) {
        EventBus.getDefault().post(
                new TaggedEvent(MainActivity.class.getSimpleName(), progress, getActivity()));
    }

    public void dismissLoading() {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * The dialog is created once and reused until onDestroyView clears it.
     */
    public void showLoading2() {
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getActivity(), getString(R.string.loading));
            }
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (loadingDialog != null && !loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Any collect change, from here or elsewhere, re-syncs the marks from the local table.
     */
    @Subscriber
    public void onEventMainThread(CollectChangeEvent collectChangeEvent) {
        refreshCollectStatus();
    }
}
