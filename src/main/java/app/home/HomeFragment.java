package app.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.photo.ui.FunctionAdapter3;

import app.event.IndexEvent;
import app.event.OpenVipEvent;
import app.event.SaveSuccessEvent;

import app.home.di.HomeListFragment;

import app.order.nav.OrderPageNavigator;

import app.rewardad.RewardAdUnlocker;

import app.util.KeyValueStore;
import app.util.Throttle;

import app.util2.AnimationUtils;
import app.util2.DateUtils;
import app.util2.DeviceInfo;
import app.util2.FrescoImageLoader;
import app.util2.InAppReview;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.SessionState;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.util2.VideoUtils;

import ability.AppConfig2;

import api.log.ApiClient;

import ads.interaction.RewardAdManager;

import analytics.Analytics;

import com.jess.arms.integration.EventBusManager;

import com.jess.arms.base.BaseFragment;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.android.photo.magic.api.model.entity.ItabData;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.app.create.home.activity.CreateHomeActivity;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.android.photo.magic.app.lorvivia.free.GlowFreeActivity;
import com.android.photo.magic.app.home.HomePresenter;
import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.app.resource.ResourceListActivity;
import com.android.photo.magic.app.reward.RewardCenterActivity;
import com.android.photo.magic.app.search.SearchActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.select.video.LocalVideoSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.AiUseNoticeDialog;
import com.android.photo.magic.widget.FunctionIntroduceDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PhotoSelectDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.android.photo.magic.widget.VipUpgradeDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentHomeBinding;

import callback.ConfirmCallback;
import callback.FragmentProvider;
import callback.UploadCallback;

import debug.DebugLog;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Home tab. It holds the top function strip, the category tabs with one list page each, and the
 * recommend popup. It also runs the flow from picking a function through the rights check, media
 * picking, upload and submit. Tab switches are logged through OnPageChangeListener, and the tab
 * strip asks this class for each page fragment through FragmentProvider.
 */
public class HomeFragment extends BaseFragment<FragmentHomeBinding, HomePresenter> implements HomeView, FragmentProvider, ViewPager.OnPageChangeListener  {

    /**
     * Cached from KeyValueStore "vip_type" in refreshVipUi; it decides the data_from extra passed
     * by the VIP entry.
     */
    private int vipType;

    private FunctionAdapter3 topFunctionAdapter;
    private List topFunctions = new ArrayList<>();
    /**
     * Ability currently being started, set in jumpToFunction and onVideoMake. It drives
     * selectMedia, the selectPhoto branches, submit and the video error text.
     */
    private int abilityType;

    /**
     * Resource being produced; null until a function or template is chosen. Most steps stop
     * quietly while it is null.
     */
    private ResourceInfo resourceInfo;

    private String selectedPhotoPath;
    private String selectedVideoPath;

    /**
     * Successful uploads in the current multi-photo batch. submitImg fires once this reaches the
     * batch size.
     */
    private int uploadedCount;
    private List selectedPhotoPaths = new ArrayList<>();
    /**
     * Media ids in the same order as selectedPhotoPaths; this order is the one sent to submitImg.
     */
    private List uploadedMediaIds = new ArrayList<>();

    /**
     * Tab data, where index equals ViewPager page position; onPageSelected reads it by position.
     */
    private List categoryList = new ArrayList<>();

    /**
     * Created only after a failed order in onEventMainThread(OpenVipEvent) and null before that,
     * so every reward-ad path checks it.
     */
    private RewardAdUnlocker waitAdHelper;

    public static HomeFragment newInstance() {
        HomeFragment fragment = new HomeFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        LogUtils.logDebug("dana", TAG + " -> initData");

        // Views are wired only when binding exists. Errors are swallowed so a failed setup leaves
        // the tab empty instead of crashing.
        try {

            if(binding != null) {

                initTopFunctionList();

                bindClicks();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    private void initTopFunctionList() {
        // Horizontal strip with nested scrolling off, so it does not take over the parent's
        // scroll.
        LinearLayoutManager imgLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        binding.rvTopFunction.setLayoutManager(imgLayoutManager);
        binding.rvTopFunction.setHasFixedSize(true);
        binding.rvTopFunction.setNestedScrollingEnabled(false);
        // The adapter starts on the empty topFunctions list; showResources later hands it new
        // contents through setFunctions.
        topFunctionAdapter = new FunctionAdapter3(getActivity(), topFunctions);
        topFunctionAdapter.setListener(this::onHotFunctionClick);
        binding.rvTopFunction.setAdapter(topFunctionAdapter);
    }

    private void bindClicks() {

        binding.ivSearch.setOnClickListener(view -> {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "search"));
            if(getActivity() != null) {
                FirebaseAnalytics.getInstance(getActivity()).logEvent("search", new Bundle());
                startActivity(new Intent(getActivity(), SearchActivity.class));
            }
        });

        binding.tvGetPointDes.setOnClickListener(view -> {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("click_location", "ad_point_guide"));
            binding.ivSanjiao.setVisibility(View.GONE);
            binding.tvGetPointDes.setVisibility(View.GONE);
        });

        binding.llPoint.setOnClickListener(view -> {
            // The order origin is recorded before the order page opens. Clearing the refresh token
            // keeps the OpenVipEvent handler from treating this purchase as part of a generation
            // flow, and this origin is also excluded there by value.
            AppConfig2.getInstance().setRetryCount(EnumOrderFrom.首页右上角_积分.getValue());
            AppConfig2.getInstance().setRefreshToken(null);
            Intent intent = new Intent(getActivity(), OrderAllActivity.class);
            intent.putExtra("data_from", 2);
            intent.putExtra("data_show", true);
            startActivity(intent);
        });

        binding.tvVipName.setOnClickListener(view1 -> {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("click_location", "home_vip_enter"));
            AppConfig2.getInstance().setRetryCount(EnumOrderFrom.首页右上角充值套餐.getValue());
            AppConfig2.getInstance().setRefreshToken(null);
            Intent intent = new Intent(getActivity(), OrderAllActivity.class);
            // Basic tier (基础版) opens the order page with data_from 1; every other tier uses 0.
            intent.putExtra("data_from", vipType == EnumVipType.基础版.getValue() ? 1 : 0);
            startActivity(intent);
        });

        binding.ivWatchAd.setOnClickListener(view1 -> {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("click_location", "home_reward_center"));
            openRewardCenter();
        });
    }

    @Override
    public void showResources(List resources) {
        // An empty result keeps the current strip. The adapter can still be null if initData
        // skipped setup.
        if (!resources.isEmpty()) {
            if(topFunctionAdapter != null) {
                topFunctionAdapter.setFunctions(resources);
            }
        }
    }

    /**
     * Receives one UploadInfo per file. The batch branch runs only with more than one entry and
     * exactly one entry per selected photo; otherwise entry 0 is used for selectedPhotoPath.
     * Example: 3 photos and 3 entries give 3 uploads and one submit after the third success; 3
     * photos and 2 entries take the single branch.
     */
    @Override
    public void showTemplates(List templates) {

        LogUtils.logDebug("dana", TAG + " -> getImageAuthSuccess : ");

        if(templates == null || templates.size() <=0) return;

        if(templates.size() > 1 && !selectedPhotoPaths.isEmpty() && templates.size() == selectedPhotoPaths.size()) {

            uploadedCount = 0;
            uploadedMediaIds.clear();

            for (int i = 0; i < templates.size(); i++) {
                uploadedMediaIds.add(((UploadInfo) templates.get(i)).getMediaId());
                // OssUploader is reached through getInstance and is re-initialised with file i's
                // credentials right before file i uploads, so init and upload must stay paired in
                // this order.
                OssUploader.getInstance().init(((UploadInfo) templates.get(i)).getEndpoint(),
                        ((UploadInfo) templates.get(i)).getAccessKeyId(),
                        ((UploadInfo) templates.get(i)).getAccessKeySecret(),
                        ((UploadInfo) templates.get(i)).getSecurityToken(),
                        ((UploadInfo) templates.get(i)).getBucketName(),
                        ((UploadInfo) templates.get(i)).getObjectName());

                OssUploader.getInstance().upload((String) selectedPhotoPaths.get(i), new UploadCallback() {
                    @Override
                    public void onProgress(int current) {
                    }
                    @Override
                    public void onFailure() {
                        // One failed file closes the dialog. The count then stays below the batch
                        // size, so no submit happens for this batch.
                        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                        hideUploadDialog();
                    }
                    @Override
                    public void onSuccess() {
                        try {
                            uploadedCount++;
                            LogUtils.logDebug("dana", TAG + " -> onSuccess : " + uploadedCount);
                            if(presenter != null) {
                                // Submit runs only after every file succeeded. It passes the id
                                // list and no single media id.
                                if(uploadedCount >= templates.size() && resourceInfo != null) {
                                    AppConfig2.getInstance().setChannel((String) selectedPhotoPaths.get(0));
                                    presenter.submitImg(null, resourceInfo.getResourceId(), resourceInfo.getAbilityType(), resourceInfo.getMp3Url(), uploadedMediaIds, null);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        } else {

            // Single-file branch; nothing happens if no photo path was chosen.
            if (StringUtils2.hasText(selectedPhotoPath)) {
                OssUploader.getInstance().init(((UploadInfo) templates.get(0)).getEndpoint(),
                        ((UploadInfo) templates.get(0)).getAccessKeyId(),
                        ((UploadInfo) templates.get(0)).getAccessKeySecret(),
                        ((UploadInfo) templates.get(0)).getSecurityToken(),
                        ((UploadInfo) templates.get(0)).getBucketName(),
                        ((UploadInfo) templates.get(0)).getObjectName());

                OssUploader.getInstance().upload(selectedPhotoPath, new UploadCallback() {
                    @Override
                    public void onProgress(int current) {
                    }
                    @Override
                    public void onFailure() {
                        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                        hideUploadDialog();
                    }
                    @Override
                    public void onSuccess() {
                        try {
                            LogUtils.logDebug("dana", TAG + " -> onSuccess : ");

                            if(presenter != null) {
                                if(resourceInfo != null){
                                    // savePreviewData later reads this path back as the preview
                                    // image, so it is stored before the submit.
                                    AppConfig2.getInstance().setChannel(selectedPhotoPath);
                                    presenter.submitImg(((UploadInfo) templates.get(0)).getMediaId(), resourceInfo.getResourceId(), resourceInfo.getAbilityType(), resourceInfo.getMp3Url(), null, null);
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }

        }

    }

    /**
     * Builds the dialog lazily and reuses it. dismissUploadDialog clears the field, so the next
     * call builds a fresh one. Nothing is shown while the activity is finishing.
     */
    public void showUploadProgress() {
        try {
            if(getActivity() != null && !getActivity().isFinishing()) {
                if(loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getActivity(), getString(R.string.upload));
                }
                loadingDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUploadInfo(UploadInfo uploadInfo) {

        LogUtils.logDebug("robin", TAG + " -> start upload video : " + uploadInfo.getMediaId());

        // Uses the video object name rather than the image one; nothing happens without a picked
        // video.
        if(StringUtils2.hasText(selectedVideoPath)) {
            OssUploader.getInstance().init(uploadInfo.getEndpoint(),
                    uploadInfo.getAccessKeyId(),
                    uploadInfo.getAccessKeySecret(),
                    uploadInfo.getSecurityToken(),
                    uploadInfo.getBucketName(),
                    uploadInfo.getVideoObjectName());

            OssUploader.getInstance().upload(selectedVideoPath, new UploadCallback() {
                @Override
                public void onFailure() {
                    ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                    hideUploadDialog();
                }
                @Override
                public void onSuccess() {
                    try {
                        LogUtils.logDebug("robin", TAG + " -> onSuccess : ");

                        if(presenter != null) {
                            AppConfig2.getInstance().setChannel(selectedVideoPath);
                            // Resource id falls back to 0 without resourceInfo. The ability comes
                            // from the field, not from the resource.
                            presenter.submitImg(null, resourceInfo != null ? resourceInfo.getResourceId() : 0, abilityType, null, null, uploadInfo.getMediaId());
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onProgress(int progress) {
                    try {

                        // Progress outside 1..100 is ignored. The dialog update is posted to the
                        // UI thread. Example: 42 shows the video_uploading text followed by "42%".
                        if(progress <= 0 || progress > 100 || getActivity() == null) return;

                        getActivity().runOnUiThread(() -> {
                            if(loadingDialog != null) {
                                loadingDialog.setMessage(getString(R.string.video_uploading) + progress + "%");
                            }
                        });
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            });
        }

    }

    /**
     * Submit outcome. The upload dialog always closes first. Type 1 means accepted, 2 opens points
     * purchase, 3 opens the quota dialog below the top tier, and anything else shows the message.
     */
    @Override
    public void showErrorMessage(int type, String message, String extInfo) {

        hideUploadDialog();

        if(type == 1 && resourceInfo != null && getActivity() != null) {

            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit").buildProperties("ext_info", extInfo));
            // 单个模板发起请求成功
            if(!KeyValueStore.getBoolean("has_jump_to_create", false)) {
                // Only the first accepted submit switches to tab 2. The flag is set before the
                // event, so later ones show a toast instead. Both branches store preview data
                // first.
                KeyValueStore.putBoolean("has_jump_to_create", true);
                savePreviewData(extInfo);
                EventBusManager.getInstance().post(new IndexEvent(2));
            } else {
                savePreviewData(extInfo);
                ToastUtils.getInstance().showProductionStartToast(getActivity(), resourceInfo.getResourceId(), resourceInfo.getAbilityType());
            }

            return;
        }

        if(type == 2) {
            showPromoDialog();
            return;
        }

        if(type == 3) {
            // 对于非尊享用户，显示配额对话框让用户升级
            int currentVipType = KeyValueStore.getInt("vip_type");
            if(currentVipType != EnumVipType.尊享版.getValue()) {
                showQuotaDialog();
            } else {
                // 对于已经是尊享用户，显示普通提示信息
                ToastUtils.getInstance().showToastMessage(message);
            }
        } else {
            ToastUtils.getInstance().showToastMessage(message);
        }

    }

    @Override
    public void showBanners(List banners) {
        // Replaces the whole tab list and rebuilds the tabs. An empty result keeps the old tabs
        // and shows a failure toast.
        if(!banners.isEmpty()) {
            categoryList.clear();
            categoryList.addAll(banners);
            initTabs();
        } else {
            ToastUtils.getInstance().showToastMessage(getString(R.string.get_category_list_fail));
        }
    }


    /**
     * 初始化Tab
     */
    private void initTabs() {
        if (binding.tabList != null && getActivity() != null) {
            binding.tabList.setSimpleStyle(true); // 简单样式
            binding.tabList.setTabSize(14);// text 大小
            binding.tabList.setSelectTabSize(14);
            binding.tabList.setTabLeftRightPadding(app.util2.DisplayUtils.dpToPx(2));
            binding.tabList.setTabBackground(0, R.drawable.shape_333333_radius_8);
            // The listener is attached before bindViewPager so page switches reach onPageSelected.
            binding.tabList.setOnPageChangeListener(this);
            binding.tabList.initTabView();
            binding.tabList.setTabMarginRight(12);
            binding.tabList.setData(categoryList, 0, binding.viewPager, getChildFragmentManager(), this);

            // Logs column 0 as selected, matching the start index given to bindViewPager. The list
            // is never empty here because showBanners checks it.
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "home_columns").buildProperties("columns_id", ((ItabData)categoryList.get(0)).getId()));
        }
    }

    @Override
    public Fragment provideFragment(int pagePosition, int id, String title, ItabData tabInfo) {
        // Each tab page is a list for that category id and position.
        return HomeListFragment.newInstance(id, pagePosition);
    }


    @Override
    public void showRecommendations(List recommendations) {
        checkRecommendDialog(recommendations);
    }

    public void checkRecommendDialog(List recommendations) {

        int startTimes = KeyValueStore.getInt("start_times", 0);
        int popShowCount;

        // Never shown when start_times is 1.
        if (startTimes == 1) {
            return;
        }

        try {
            String popShowStr = AppConfig2.getInstance().getCustomConfig("home_ability_pop_show_count");
            // Missing or empty config counts as 1, unparsable config falls back to 1, and 0 or
            // less turns the popup off.
            popShowCount = TextUtils.isEmpty(popShowStr) ? 1 : Integer.parseInt(popShowStr);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            popShowCount = 1;
        }

        // The counter call runs before the list checks, so it also runs when the list is null or
        // empty.
        if(popShowCount > 0 && DateUtils.incrementIfWithin("sp_has_shown_recommend_dialog",popShowCount) && recommendations != null && !recommendations.isEmpty()) {
            showRecommendDialog(recommendations);
        }
    }

    private void showRecommendDialog(List templateRecommendInfos) {
        if (templateRecommendInfos == null) {
            return;
        }
        Activity activity = getActivity();
        // No popup when the activity is gone or Fresco is not initialised; closing the popup does
        // nothing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (!FrescoImageLoader.isInitialized()) {
            return;
        }
        new FunctionIntroduceDialog(activity, templateRecommendInfos, new FunctionIntroduceDialog.FunctionIntroduceListener() {
            @Override
            public void onSelect(FunctionInfo info) {
                onRecommendClick(info);
            }
            @Override
            public void onClose() {
            }
        }).show();
    }

    private void onHotFunctionClick(FunctionInfo functionInfo, int position) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "hot_enter").buildProperties("enter_id", functionInfo.getId()));
        // fromType 1 means the hot strip and 2 the recommend popup; only jumpType 3 reads it.
        jumpToFunction(functionInfo, 1);
    }

    private void onRecommendClick(FunctionInfo info) {

        if(info == null) return;

        try {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "ability_recommend").buildProperties("enter_id", info.getId()));

            jumpToFunction(info, 2);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * jumpType 1 starts an ability, 2 opens a resource list, 3 the dance browser, 4 the create
     * page and 5 switches the main tab. Other values do nothing. Errors, including a null item,
     * are swallowed.
     */
    private void jumpToFunction(FunctionInfo functionInfo,  int fromType) {

        try {

            LogUtils.logDebug("dana", " -> jumpToFunction : " + functionInfo.toString());

            if (functionInfo.getJumpType() == 1) {

                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_make").buildProperties("page_name", "HomeFragment").buildProperties("ability_type", functionInfo.getAbilityType()));

                abilityType = functionInfo.getAbilityType();
                if (abilityType == EnumAIAbilityType.GLOW_UP.getValue()) {
                    openGlowSelect();
                } else {
                    // 超清画质 skips the picker at this point. It builds a resource with id 0 and goes
                    // through the rights check, which ends in selectMedia and so in the video
                    // picker. Other abilities open the photo picker directly.
                    if(abilityType == EnumAIAbilityType.超清画质.getValue()) {
                        resourceInfo = new ResourceInfo(0, abilityType);
                        startGeneration();
                    } else {
                        selectPhoto();
                    }
                }

            } else if (functionInfo.getJumpType() == 2) {

                Intent intent = new Intent(getActivity(), ResourceListActivity.class);
                intent.putExtra("data", functionInfo);
                startActivity(intent);

            } else if (functionInfo.getJumpType() == 3) {

                AppConfig2.getInstance().setBanners(null);

                Intent intent = new Intent(getActivity(), DanceBrowserActivity.class);
                intent.putExtra("data_id", functionInfo.getId());
                intent.putExtra("data_page_index", 1);
                // The recommend popup passes data_from 8; the hot strip passes 2.
                intent.putExtra("data_from", fromType == 2 ? 8 : 2);
                intent.putExtra("data_has_more", false);
                startActivity(intent);

            } else if (functionInfo.getJumpType() == 4) {

                abilityType = functionInfo.getAbilityType();

                if (abilityType == EnumAIAbilityType.GLOW_UP.getValue()) {
                    openGlowSelect();
                    return;
                }

                int dataFrom;
                // 自定义舞蹈 maps to 0, the video kinds to 1, the image kinds to 2, and anything else
                // to 0. GLOW_UP has already returned above.
                if (abilityType == EnumAIAbilityType.自定义舞蹈.getValue()) {
                    dataFrom = 0;
                } else if (abilityType == EnumAIAbilityType.自定义图生视频.getValue() || abilityType == EnumAIAbilityType.文生视频.getValue() || abilityType == EnumAIAbilityType.自定义首尾帧生视频.getValue()) {
                    dataFrom = 1;
                } else if (abilityType == EnumAIAbilityType.自定义图文生图.getValue() || abilityType == EnumAIAbilityType.文生图.getValue()) {
                    dataFrom = 2;
                } else {
                    dataFrom = 0;
                }

                Intent intent = new Intent(getActivity(), CreateHomeActivity.class);
                intent.putExtra("data_from", dataFrom);
                intent.putExtra("data_type", abilityType);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            } else if (functionInfo.getJumpType() == 5) {
                EventBusManager.getInstance().post(new IndexEvent(functionInfo.getTabType()));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 检测权益
     */
    private void startGeneration() {

        // Taps within 1000 ms of the previous one are dropped, as are calls without a resource.
        if (!Throttle.isIntervalElapsed(1000) || resourceInfo == null) return;

        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce").buildProperties("resource_id", resourceInfo.getResourceId()).buildProperties("ability_type", resourceInfo.getAbilityType()));

        // Free resources skip the order page. Paid ones continue to media picking only through
        // handleOrderResult.
        if(resourceInfo.isFree()) {
            selectMedia();
            return;
        }

        new OrderPageNavigator(getActivity(), this,resourceInfo.getResourceId(),
                        resourceInfo.getConsumePointsOne(), resourceInfo.getAbilityType(),
                        resourceInfo.getM3u8Url(), DeviceInfo.getInstance().getAbilityCode(abilityType),
                        this::handleOrderResult)
                .handleOrder();

    }

    private void handleOrderResult(Integer type) {
        // Only the 直接设置 result continues; every other result ends the flow.
        if(type == EnumOrderResult.直接设置.getValue()) {
            selectMedia();
        }
    }

    /**
     * 图文生视频
     * @param resourceInfo 资源
     */
    public void onVideoMake(ResourceInfo resourceInfo) {

        LogUtils.logDebug("dana", TAG + " -> onVideoMake : " + resourceInfo.toString());

        // Both ability and resource are taken from the argument before the notice check, since
        // startGeneration and selectMedia read the fields.
        this.abilityType =  resourceInfo.getAbilityType();
        this.resourceInfo = resourceInfo;

        checkAiNoticeThenGenerate();
    }

    /**
     * 检测AI使用须知弹窗并决定后续逻辑
     */
    private void checkAiNoticeThenGenerate() {
        Analytics.INSTANCE.logEvent("initiate_use");
        // 检查是否已经显示过弹窗
        boolean hasShownAiNoticeDialog = KeyValueStore.getBoolean("sp_has_shown_use_ai_notice_dialog", false);

        // The flag is set only on confirm, so cancelling shows the notice again next time. Without
        // a live activity the notice is skipped without setting the flag.
        if(!hasShownAiNoticeDialog && getActivity() != null && !getActivity().isFinishing()) {
            // 首次显示AI使用须知弹窗
            new AiUseNoticeDialog(getActivity(), new AiUseNoticeDialog.AiUseNoticeListener() {
                @Override
                public void onSure() {
                    // 标记弹窗已显示
                    KeyValueStore.putBoolean("sp_has_shown_use_ai_notice_dialog", true);
                    // 用户点击确定，继续选择媒体并发起生成
                    startGeneration();
                }

                @Override
                public void onCancel() {
                    // 用户取消，不继续操作
                }
            }).show();
        } else {
            startGeneration();
        }
    }

    /**
     * 选择照片或视频
     */
    private void selectMedia() {

        // 视频处理
        if(abilityType == EnumAIAbilityType.视频滤镜.getValue() || abilityType == EnumAIAbilityType.超清画质.getValue()) {
            selectVideo();
        } else {
            selectPhoto();
        }

    }

    private void selectPhoto() {

        LogUtils.logDebug("dana", TAG + " -> selectPhoto : " + abilityType);

        DebugLog.log(TAG + " -> selectPhoto : " + abilityType);

        if(getActivity() == null) return;

        // These pickers get a fresh resource with id 0 and a limit of 1. They start without a
        // request code, so their result never reaches onActivityResult here.
        if (abilityType == EnumAIAbilityType.魔法消除.getValue() || abilityType == EnumAIAbilityType.智能美颜.getValue() ||
                abilityType == EnumAIAbilityType.图片超清.getValue()) {
            ResourceInfo resourceInfo = new ResourceInfo(0, abilityType);
            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            intent.putExtra("data_from", abilityType);
            intent.putExtra("data", resourceInfo);
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
            startActivity(intent);
            return;
        }

        // Up to 8 photos, also started without a result back to this fragment.
        if (abilityType == EnumAIAbilityType.人生短片.getValue()) {

            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            intent.putExtra("data_from", abilityType);
            intent.putExtra("data", resourceInfo);
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 8);
            startActivity(intent);

            return;
        }

        // Exactly the two-person limit; the result comes back under 0x102.
        if (abilityType == EnumAIAbilityType.双人舞.getValue()) {

            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            intent.putExtra("data_from", abilityType);
            intent.putExtra("data", resourceInfo);
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 2);
            startActivityForResult(intent, 0x102);

            return;
        }

        // Resources needing several images allow up to imgNum; all other cases allow 1.
        if(resourceInfo != null && resourceInfo.getImgNum() > 1) {

            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            intent.putExtra("data_from", abilityType);
            intent.putExtra("data", resourceInfo);
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", resourceInfo.getImgNum());
            startActivityForResult(intent, 0x102);

            return;

        }

        Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
        intent.putExtra("data_from", abilityType);
        intent.putExtra("data", resourceInfo);
        intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
        startActivityForResult(intent, 0x102);

    }

    /**
     * 选择视频
     */
    private void selectVideo() {
        try {

            if (getActivity() != null) {
                Intent intent = new Intent(getActivity(), LocalVideoSelectActivity.class);
                startActivityForResult(intent, 0x111);
            }

        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * 保存预览数据
     * @param requestId 请求ID
     */
    private void savePreviewData(String requestId) {
        // The image path comes from the AppConfig2 channel set during the upload. Nothing
        // is saved without a resource or a path.
        if (resourceInfo != null) {
            int time = resourceInfo.getGenerateDuration();
            String imagePath = AppConfig2.getInstance().getChannel();
            LogUtils.logDebug("Preview", "保存预览数据 - 图片地址: " + imagePath + ", requestId: " + requestId+", abilityType: "+resourceInfo.getAbilityType());
            LogUtils.logDebug("Preview", "设置预览数据时常: " + time);
            if (imagePath != null) {
                SessionState.getInstance().set(imagePath, requestId, resourceInfo.getResourceName(), resourceInfo.getAbilityType(), time);
            }

        }
    }

    /**
     * 广告抵扣提示
     */
    private void showAdTip() {

        try {

            LogUtils.logDebug("dana", TAG + " -> showAdTip");
            DebugLog.log("dana", TAG + " -> showAdTip");

            if (getActivity() != null && !getActivity().isFinishing() && resourceInfo != null) {

                PointAdDialog pointAdDialog = new PointAdDialog(getActivity(), resourceInfo.getAbilityType(), new PointAdDialog.PointAdListener() {
                    @Override
                    public void onSet() {
                        if (resourceInfo != null) {
                            // Set before the order page opens, so the next ShowAdTip callback
                            // plays the reward ad instead of reopening this dialog.
                            adRewardPending = true;
                            new OrderPageNavigator(getActivity(), HomeFragment.this, resourceInfo.getResourceId(), resourceInfo.getAbilityType(),
                                            resourceInfo.getM3u8Url(), DeviceInfo.getInstance().getAbilityCode(resourceInfo.getAbilityType()),
                                            null, 2)
                                    .handleOrder();
                        }
                    }

                    @Override
                    public void onPoint() {
                        // Plays the ad only when the unlocker exists.
                        if (waitAdHelper != null) {
                            waitAdHelper.showRewardAd();
                        }
                    }
                });
                if (!pointAdDialog.isShowing()) {
                    pointAdDialog.show();
                }
            }

        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 积分不足提示
     */
    private void showPromoDialog() {
        if(getActivity() != null && !getActivity().isFinishing()) {
            // Confirm is handled by CancelOrderListener, which opens the order page and submits
            // only on 直接设置.
            PurchasePointDialog purchasePointDialog = new PurchasePointDialog(getActivity(), new CancelOrderListener(this));
            purchasePointDialog.show();
        }
    }

    /**
     * 生成次数达到上限
     */
    private void showQuotaDialog() {
        if(getActivity() != null && !getActivity().isFinishing() && resourceInfo != null) {
            // The order result is ignored here, so no submit follows this dialog.
            new VipUpgradeDialog(getActivity(), new ConfirmCallback() {
                @Override
                public void onConfirm() {

                    new OrderPageNavigator(getActivity(), HomeFragment.this, resourceInfo.getResourceId(),
                                    resourceInfo.getAbilityType(), resourceInfo.getM3u8Url(), EnumOrderFrom.生成次数达上限开会员.getValue(),
                                    notUsed -> {}, 3)
                    .handleOrder();

                }

                @Override
                public void cancel() {

                }
            }).show();
        }
    }

    /**
     * Glow Up 引导
     */
    private void openGlowSelect() {
        // The guide shows once. Its flag is set before the dialog, so it never repeats even if the
        // user backs out. Without an activity the guide is skipped and the flag stays unset.
        if(!KeyValueStore.getBoolean("sp_has_shown_glow_select_dialog", false) && getActivity() != null) {
            KeyValueStore.putBoolean("sp_has_shown_glow_select_dialog", true);
            new PhotoSelectDialog(getActivity(), () -> openGlowFree()).enterPage();
        } else {
            openGlowFree();
        }
    }

    private void openGlowFree() {
        Intent intent = new Intent(getActivity(), GlowFreeActivity.class);
        startActivity(intent);
    }

    private void openRewardCenter() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), RewardCenterActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Nothing loads until a presenter is injected.
        if(presenter != null) {
            presenter.queryHomeTopFunction();
            presenter.queryHomeCategory();
            presenter.fetchRecommendWindow();
        }
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        HomeComponentImpl.builder()
                .appComponent(appComponent)
                .homeModule(new HomeModule(this))
                .build().inject(this);
    }

    @Override
    public void showEmpty() {

        // Closes the upload flow with an error toast.
        LogUtils.logDebug("dana", TAG + " -> getAuthFailed");

        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));

        hideUploadDialog();
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The balance is cached only for status 1; media picking continues either way.
        if(userInfo != null && userInfo.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", userInfo.getBalance());
        }
        selectMedia();
    }

    private void handleAdCallback(Integer integer) {

        // A pending flag plays the ad once and clears the flag. Otherwise limitReached is reset
        // and the tip dialog opens.
        if(integer == EnumSetCallBackType.ShowAdTip.getValue()) {
            if(adRewardPending && waitAdHelper != null) {
                adRewardPending = false;
                waitAdHelper.showRewardAd();
            } else {
                limitReached = false;
                showAdTip();
            }
        } else if(integer == EnumSetCallBackType.HandleClick.getValue()) {
            if(presenter != null) {
                presenter.watchAdGetPoint(resourceInfo.getAbilityType(), resourceInfo.getResourceId(), 0);
            }
        } else if(integer == EnumSetCallBackType.OnLimit.getValue()) {
            // The limit is marked, then the flow goes on to media picking.
            limitReached = true;
            selectMedia();
        }
    }

    public void hideUploadDialog() {
        try {
            if(getActivity() != null) {
                // Dismissal runs on the UI thread. It does nothing when no activity or no showing
                // dialog exists.
                getActivity().runOnUiThread(this::dismissUploadDialog);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    protected LoadingDialog loadingDialog;

    private void dismissUploadDialog() {

        // The field is cleared only after a real dismiss; a dialog that is not showing is kept for
        // reuse.
        if(loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

    }

    /**
     * These must equal the literal codes used in selectPhoto and selectVideo; change them
     * together.
     */
    public static final int SELECT_PHOTO_REQUEST_CODE = 0x102;
    public static final int SELECT_VIDEO_REQUEST_CODE = 0x111;


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SELECT_PHOTO_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {

            List paths = data.getStringArrayListExtra("widget_select_photo_list");

            if (paths != null && paths.size() > 0) {

                LogUtils.logDebug("dana", TAG + " -> select photo : " + paths.get(0));

                // GLOW_UP sends only the first image to GlowFreeActivity and uploads nothing.
                if (resourceInfo != null && resourceInfo.getAbilityType() == EnumAIAbilityType.GLOW_UP.getValue() && getActivity() != null) {

                    Intent intent = new Intent(getActivity(), GlowFreeActivity.class);
                    intent.putExtra("data_image", (String)paths.get(0));
                    startActivity(intent);

                    return;

                }

                // Several paths fill the batch list; the first path always fills selectedPhotoPath.
                // showTemplates picks its branch from these.
                selectedPhotoPaths.clear();
                if(paths.size() > 1) {
                    selectedPhotoPaths.addAll(paths);
                }
                selectedPhotoPath = (String)paths.get(0);

                submit();
            }

        } else if (requestCode == SELECT_VIDEO_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {

            LogUtils.logDebug("dana", TAG + " -> select video : " + data.getData());

            if(getActivity() != null) {
                selectedVideoPath = data.getStringExtra("select_video_url");

                LogUtils.logDebug("dana", TAG + " -> select video : " + selectedVideoPath);

                if (selectedVideoPath != null) {

                    // Videos longer than 15 units of getVideoDuration are rejected.
                    if(VideoUtils.getVideoDuration(selectedVideoPath) > 15) {
                        ToastUtils.getInstance().showToastMessage(GlobalApp.getAppContext().getResources().getString(R.string.video_more_than_15));
                        return;
                    }

                    LogUtils.logDebug("dana", TAG + " -> select video : " + VideoUtils.getVideoHeight(selectedVideoPath));

                    // Height 1080 or more, or not wider than tall, is rejected. Example: 1280x720
                    // passes, while 1920x1080 and 720x1280 are refused.
                    if (VideoUtils.getVideoHeight(selectedVideoPath) >= 1080 || VideoUtils.getVideoHeight(selectedVideoPath) >= VideoUtils.getVideoWidth(selectedVideoPath)) {
                        ToastUtils.getInstance().showToastMessage(GlobalApp.getAppContext().getResources().getString(abilityType == EnumAIAbilityType.超清画质.getValue() ? R.string.video_has_hd : R.string.not_support_video_style));
                        return;
                    }

                    if(presenter != null) {
                        // The dialog appears before the auth request; showUploadInfo then starts
                        // the upload.
                        showUploadProgress();
                        presenter.fetchVodUploadAuth(); // 获取视频上传信息
                    }
                }
            }
        } else if(requestCode == 263) { // 待观看广告的记录
            if(DateUtils.incrementIfEquals("sp_has_shown_from_wait_ad", 1)) {
                RewardAdManager.getInstance().showCachedRewardAd(getActivity());
            }
        }
    }

    private void submit() {

        LogUtils.logDebug("dana", TAG + " -> " + "submit");

        // Second throttle, so one picker result submits at most once per second.
        if(!Throttle.isOneSecondElapsed()) {
            return;
        }

        // Batch size: 2 for 双人舞, imgNum when above 1, else 1. The upload auth count must match the
        // picked files for the batch branch of showTemplates.
        if(abilityType == EnumAIAbilityType.双人舞.getValue()) {
            requestUploadAuth(2);
        } else if (resourceInfo != null && resourceInfo.getImgNum() > 1) {
            requestUploadAuth(resourceInfo.getImgNum());
        } else {
            requestUploadAuth(1);
        }

    }

    /**
     * Package-level access to the fragment's resource and submit for CancelOrderListener.
     */
    static ResourceInfo resourceInfoOf(HomeFragment fragment) {
        return fragment.resourceInfo;
    }

    static void submitFromOrder(HomeFragment fragment) {
        fragment.submit();
    }

    private void requestUploadAuth(int imgNum) {
        LogUtils.logDebug("dana", " -> getUploadAuth");
        if(presenter != null) {
            presenter.fetchUploadAuth(imgNum);
            showUploadProgress();
        }
    }

    /**
     * Set in showAdTip's onSet and consumed once in handleAdCallback.
     */
    private boolean adRewardPending;

    private boolean limitReached;

    @Subscriber
    public void onEventMainThread(OpenVipEvent openVipEvent) {

        try {

            // Any successful VIP event refreshes the header.
            if(openVipEvent != null && openVipEvent.isSuccessed()) {
                refreshVipUi();
            }

            // The flow continues only when the refresh token equals this class's simple name and
            // the origin is not a header or banner entry.
            if(openVipEvent != null && AppConfig2.getInstance().getRefreshToken() != null && AppConfig2.getInstance().getRefreshToken().equals(HomeFragment.class.getSimpleName()) &&
                    AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.首页右上角充值套餐.getValue() &&
                    AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.首页右上角_积分.getValue() &&
                    AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.首页推荐Banner位.getValue()) {

                // Success goes on to media picking. Failure, except for the cancel-order and
                // generation-limit origins, builds a new unlocker that replaces any earlier one.
                if(openVipEvent.isSuccessed()) {
                    limitReached = true;
                    selectMedia();
                } else if(resourceInfo != null && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.取消精华版订购.getValue() && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.生成次数达上限开会员.getValue()){
                    waitAdHelper = new RewardAdUnlocker(getActivity(), this::handleAdCallback);
                    waitAdHelper.preUnlock();
                }

            }

        } catch (Throwable e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPageScrollStateChanged(int arg0) {

    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {

    }

    @Override
    public void onPageSelected(int arg0) {
        // arg0 is the page position, used as the categoryList index.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "home_columns").buildProperties("columns_id", ((ItabData)categoryList.get(arg0)).getId()));
    }

    @Override
    public void onResume() {
        super.onResume();

        LogUtils.logDebug("dana", TAG + " -> onResume");

        // VIP tier and balance are read fresh on every resume.
        refreshVipUi();
    }

    private void refreshVipUi() {

        try {

            vipType = KeyValueStore.getInt("vip_type");

            LogUtils.logDebug("dana", TAG + " -> refreshUi : " + vipType);

            binding.tvHomePoint.setNumber(KeyValueStore.getInt("key_balance"));

            // 尊享版 and 精华版 get their own label and background; every other tier gets the normal
            // label.
            if (vipType == EnumVipType.尊享版.getValue()) {
                binding.tvVipName.setText(getString(R.string.order_svip_level));
                binding.tvVipName.setBackground(getActivity().getDrawable(R.drawable.shape_ba6ffe_f69cfe_ba6ffe_gradient_6));
                binding.tvHomePoint.setCompoundDrawablesWithIntrinsicBounds(getActivity().getDrawable(R.drawable.icon_home_point_s), null, null, null);
            } else if (vipType == EnumVipType.精华版.getValue()) {
                binding.tvVipName.setText(getString(R.string.order_vip_level));
                binding.tvVipName.setBackground(getActivity().getDrawable(R.drawable.shape_53ff6d_cffe19_53ff6d_gradient_6));
                binding.tvHomePoint.setCompoundDrawablesWithIntrinsicBounds(getActivity().getDrawable(R.drawable.icon_home_point), null, null, null);
            } else {
                binding.tvVipName.setText(getString(R.string.order_normal_name));
                binding.tvVipName.setBackground(getActivity().getDrawable(R.drawable.shape_cfcfcf_f7f9fc_cfcfcf_gradient_6));
                binding.tvHomePoint.setCompoundDrawablesWithIntrinsicBounds(getActivity().getDrawable(R.drawable.icon_home_point), null, null, null);
            }

            binding.tvVipName.setVisibility(View.VISIBLE);
            binding.llPoint.setVisibility(View.VISIBLE);

            binding.ivWatchAd.setVisibility(View.VISIBLE);

            if (!KeyValueStore.getBoolean("sp_has_shown_get_point_guide", false)) {
                // The flag is set on first display, so the guide bubble appears only once even if
                // never tapped.
                KeyValueStore.putBoolean("sp_has_shown_get_point_guide", true);
                binding.ivSanjiao.setVisibility(View.VISIBLE);
                binding.tvGetPointDes.setVisibility(View.VISIBLE);
            } else {
                binding.ivSanjiao.setVisibility(View.GONE);
                binding.tvGetPointDes.setVisibility(View.GONE);
            }

            AnimationUtils.startScaleAnimation(binding.ivWatchAd, 2, 0.8f, 1.3f);


        } catch (Exception e) {
            // A missing activity or binding ends here without updating the header.
            e.printStackTrace();
        }

    }

    @Subscriber
    public void onEventMainThread(SaveSuccessEvent model) {
        if(model != null) {
            if(getActivity() != null) {
                LogUtils.logDebug("dana", TAG + " -> SaveSuccessEvent");

                // 显示保存成功提示
                ToastUtils.getInstance().showSuccessToastWithDuration(getActivity(), getString(R.string.save_to_phone_des), 2000);

                // 尝试显示好评弹框
                InAppReview.getInstance(getActivity()).tryShowRateDialog(getActivity());
            }

        }
    }

}
