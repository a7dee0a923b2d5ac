package app.createhome;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ability.AppConfig2;
import ads.interaction.RewardAdManager;
import api.log.ApiClient;
import app.event.IndexEvent;
import app.event.LogoutEvent;
import app.event.OpenVipEvent;
import app.order.nav.OrderPageNavigator;
import app.photo.ui.DescFunctionAdapter;
import app.photo.ui.FunctionListAdapter;
import app.photo.ui.NameFunctionAdapter;
import app.photo.ui.ProductionAdapter;
import app.photo.ui.ProductionAdapter3;
import app.rewardad.RewardAdUnlocker;
import app.util.KeyValueStore;
import app.util.Throttle;
import app.util2.DateUtils;
import app.util2.DeviceInfo;
import app.util2.FrescoImageLoader;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.Prefs;
import app.util2.SessionState;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import app.util2.VideoUtils;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.integration.EventBusManager;
import callback.ConfirmCallback;
import callback.UploadCallback;
import com.android.photo.magic.api.model.entity.AiProductionInfo;
import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.app.agent.AgentProduceActivity;
import com.android.photo.magic.app.create.home.CreateHomePresenter;
import com.android.photo.magic.app.create.home.activity.CreateHomeActivity;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.android.photo.magic.app.lorvivia.free.GlowFreeActivity;
import com.android.photo.magic.app.order.all.OrderAllActivity;
import com.android.photo.magic.app.production.detail.ProductionDetailActivity;
import com.android.photo.magic.app.replace.video.VideoReplaceActivity;
import com.android.photo.magic.app.resource.ResourceListActivity;
import com.android.photo.magic.app.result.photomake.PhotoMakeResultActivity;
import com.android.photo.magic.app.reward.RewardCenterActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.select.video.LocalVideoSelectActivity;
import com.android.photo.magic.app.wait.normal.NormalAiWaitingActivity;
import com.android.photo.magic.app.wait.vip.VipAiWaitingActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.CommonImageDialog;
import com.android.photo.magic.widget.FailedReasonDialog;
import com.android.photo.magic.widget.HackGridLayoutManager;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PhotoSelectDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.android.photo.magic.widget.VipUpgradeDialog;
import com.android.photo.magic.widget.VipUpgradeFailDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentCreateBinding;

import debug.DebugLog;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 创作首页：功能入口与我的作品列表
 */
public class CreateHomeFragment extends BaseFragment<FragmentCreateBinding, CreateHomePresenter> implements CreateHomeViewContract {


    private DescFunctionAdapter functionAdapter;
    private NameFunctionAdapter createAdapter;
    private FunctionListAdapter function2Adapter;
    private FunctionInfo currentFunction;
    private int vipType;
    private boolean horizonList;
    private ProductionAdapter horizonAdapter;
    private ProductionAdapter3 productionAdapter;
    private int selectedPosition = -1;

    private ResourceInfo currentResource;
    private AiProductionInfo currentProduction;
    private boolean hasMore;
    private boolean userVisible;
    private int abilityType;
    private String videoPath;
    protected LoadingDialog loadingDialog;
    private boolean isLoading;
    private int orderFrom;

    private List imagePaths = new ArrayList();
    private String imagePath;
    private int uploadedCount;
    private List mediaIds = new ArrayList();

    private RewardAdUnlocker adTipDialog;
    private boolean adTipPending;

    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Self-reposting one-second tick that refreshes the progress rows. It is posted from onResume
     * and setUserVisibleHint, and stops only through removeCallbacks(tickRunnable).
     */
    private Runnable tickRunnable = new Runnable() {
        @Override
        public void run() {
            updateProgressItems();
            mainHandler.postDelayed(this, 1000);
        }
    };

    // 轮询控制状态
    private boolean polling = false;

    // 轮询Runnable
    private final Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            // 已停止则不再继续
            if (!polling) {
                return;
            }
            // 会话失效或列表中已出现真实作品时停止
            if (!SessionState.getInstance().isValid() || containsMedia()) {
                stopPolling();
                return;
            }
            // 刷新作品列表
            if (presenter != null) {
                presenter.dropDownRefresh();
            }
            // 继续轮询
            mainHandler.postDelayed(this, 1000);
        }
    };

    private void openResourceList(FunctionInfo functionInfo, View view) {
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "create_first")
                        .buildProperties("enter_id", functionInfo.getId())
        );
        Intent intent = new Intent(getActivity(), ResourceListActivity.class);
        intent.putExtra("data", functionInfo);
        intent.putExtra("data_from", 5);
        startActivity(intent);
    }

    private void showProductionList(List list, int count, int limit, boolean isShow, boolean contains) {
        binding.rvProduction.setItemAnimator(null);
        binding.rvProduction.setHasFixedSize(true);
        if (productionAdapter != null) {
            productionAdapter.updateItems(list, count, limit);
            // 设置数据后的日志
            LogUtils.logDebug("Preview", "Adapter设置数据完成");
            // 延迟滚动到预览项
            int position = list.size() - 1;
            // Smooth-scrolls only while a preview is pending and its real item has not arrived
            // yet. The 300 ms delay lets the adapter lay out the new rows first.
            if (isShow && !contains) {
                binding.rvProduction.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.logDebug("Preview", "滚动到预览位置: " + position);
                        binding.rvProduction.smoothScrollToPosition(position);
                    }
                }, 300);
            }
        }
    }

    private void handleOrderResult(Integer result) {
        if (result == EnumOrderResult.直接设置.getValue()) {
            chooseMaterial();
            if (productionAdapter != null) {
                productionAdapter.notifyDataSetChanged();
            }
        }
    }

    private void openGlowFree() {
        Intent intent = new Intent(getActivity(), GlowFreeActivity.class);
        startActivity(intent);
    }

    private void loadMoreData() {
        LogUtils.logDebug("alder", "CreateHomeFragment -> loadMoreData");
        if (presenter != null && hasMore) {
            presenter.queryProductionPage();
        }
    }


    private void startProduce() {
        // Taps that arrive before Throttle reports the 1000 interval elapsed are dropped, so a
        // double tap cannot open two order pages.
        if (Throttle.isIntervalElapsed(1000)) {
            if (currentProduction == null) return;
            if (getActivity() == null) return;
            ApiClient.getInstance().saveUserActionLogSafely(
                    new UserActionLogSaveReq("resource_produce").buildProperties("resource_id", currentProduction.getResourceId())
                            .buildProperties("ability_type", currentProduction.getAbilityType())
            );
            new OrderPageNavigator(getActivity(), this, currentProduction.getResourceId(), currentProduction.getConsumePoints(), currentProduction.getAbilityType(),
                    currentProduction.getVideoUrl(), orderFrom,
                    result -> handleOrderResult(result)).handleOrder();
        }
    }

    /**
     * Custom abilities open their own editor. 超清画质 only shows a toast, and 魔法消除 opens the result
     * page using the production cover. Every other ability places an order whose origin code is
     * derived from the ability type.
     */
    private void startGeneration() {
        if (isCustomAbility()) {
            openAbility(abilityType, currentResource);
        } else {
            if (abilityType == EnumAIAbilityType.超清画质.getValue()) {
                ToastUtils.getInstance().showToastMessage(getString(R.string.video_has_hd));
            } else if (abilityType == EnumAIAbilityType.魔法消除.getValue()) {
                Intent intent = new Intent(getActivity(), PhotoMakeResultActivity.class);
                intent.putExtra("data_image", currentProduction.getCover());
                intent.putExtra("data", currentResource);
                startActivity(intent);
            } else {
                orderFrom = DeviceInfo.getInstance().getAbilityCode(abilityType);
                startProduce();
            }
        }
    }

    private void applyProduction(AiProductionInfo productionInfo) {
        if (productionInfo == null) return;
        currentProduction = productionInfo;
        // Prefers the resource kept with the production. Otherwise it rebuilds one from the
        // production's own fields so later steps have a non-null currentResource.
        if (productionInfo.getClientResource() != null) {
            currentResource = productionInfo.getClientResource();
        } else {
            currentResource = new ResourceInfo(currentProduction.getResourceId(), currentProduction.getAbilityType(), currentProduction.getPrompt(), currentProduction.getResourceName(),
                    currentProduction.getImgNum(), currentProduction.getImageRequirement(), currentProduction.getImageUrls(), currentProduction.getVideoUrl(),
                    currentProduction.getSize(), currentProduction.getResolution(), currentProduction.getGenerateDuration());;
        }
        abilityType = productionInfo.getAbilityType();
        // Only a risked item in status 3 gets the upgrade offer, and only when the user is not
        // verified and is not on 尊享版. Otherwise, and also after that dialog is confirmed or
        // cancelled, generation starts.
        if (productionInfo.isRisked() && productionInfo.getGenerateStatus() == 3 && !Prefs.getInstance().getBoolean("verified") && KeyValueStore.getInt("vip_type") != EnumVipType.尊享版.getValue()) {
            showUpgradeDialog();
        } else {
            startGeneration();
        }
    }

    private void refreshVipUi() {
        // Errors are swallowed, including a missing activity when loading drawables. In that case
        // the header keeps its previous state.
        try {
            vipType = KeyValueStore.getInt("vip_type");
            LogUtils.logDebug("alder", "CreateHomeFragment -> refreshUi : " + vipType);
            binding.tvHomePoint.setNumberAnimated(KeyValueStore.getInt("key_balance"), false);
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
            updateSwitchVisibility();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void scrollToItem(int count, boolean isShow) {
        if (isShow) {
            binding.rvProduction.smoothScrollToPosition(count);
        } else {
            binding.rvProduction.scrollToPosition(count);
        }
    }

    private void chooseMaterial() {
        // Video abilities open the video picker; all others open the photo picker.
        if (abilityType == EnumAIAbilityType.视频滤镜.getValue() || abilityType == EnumAIAbilityType.超清画质.getValue()) {
            selectVideo();
        } else {
            selectPhoto();
        }
    }

    /**
     * The maximum pick count depends on the ability: 1 for the single-photo tools, 8 for 人生短片, 2
     * for 双人舞, and the production's imgNum for multi-image templates. GLOW_UP is kept out of the
     * multi-image branch.
     */
    private void selectPhoto() {
        LogUtils.logDebug("alder", "CreateHomeFragment -> selectPhoto : " + abilityType);
        DebugLog.log("CreateHomeFragment -> selectPhoto : " + abilityType);
        if (getActivity() == null || getActivity().isFinishing()) return;
        if (abilityType == EnumAIAbilityType.魔法消除.getValue() || abilityType == EnumAIAbilityType.智能美颜.getValue() || abilityType == EnumAIAbilityType.图片超清.getValue()) {
            // A fresh resource with id 0 is sent here rather than currentResource. This launch is
            // not for a result, so no upload starts from this fragment.
            ResourceInfo resourceInfo = new ResourceInfo(0, abilityType);
            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            intent.putExtra("data_from", abilityType);
            intent.putExtra("data", resourceInfo);
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
            startActivity(intent);
        } else if (abilityType == EnumAIAbilityType.人生短片.getValue()) {
            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            intent.putExtra("data_from", abilityType);
            intent.putExtra("data", currentResource);
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 8);
            startActivity(intent);
        } else if (abilityType == EnumAIAbilityType.双人舞.getValue()) {
            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            intent.putExtra("data_from", abilityType);
            intent.putExtra("data", currentResource);
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 2);
            // Request code 258 is what onActivityResult matches to start the image upload.
            startActivityForResult(intent, 258);
        } else if (abilityType != EnumAIAbilityType.GLOW_UP.getValue() && currentProduction != null && currentProduction.getImgNum() > 1) {
            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            intent.putExtra("data_from", abilityType);
            intent.putExtra("data", currentResource);
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", currentProduction.getImgNum());
            startActivityForResult(intent, 258);
        } else {
            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            intent.putExtra("data_from", abilityType);
            intent.putExtra("data", currentResource);
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
            startActivityForResult(intent, 258);
        }
    }


    private void selectVideo() {
        try {
            Intent intent = new Intent(getActivity(), LocalVideoSelectActivity.class);
            startActivityForResult(intent, 273);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void showAdTip() {
        try {
            LogUtils.logDebug("alder", "CreateHomeFragment -> showAdTip");
            DebugLog.log("alder", "CreateHomeFragment -> showAdTip");
            if (getActivity() == null || getActivity().isFinishing()) return;
            // onPoint shows the reward ad through the unlocker set by the VIP event handler. onSet
            // opens the order page and marks the ad tip as pending.
            PointAdDialog pointAdDialog = new PointAdDialog(getActivity(), currentResource.getAbilityType(), new PointAdDialog.PointAdListener() {
                @Override
                public void onPoint() {
                    if (adTipDialog != null) {
                        adTipDialog.showRewardAd();
                    }
                }

                @Override
                public void onSet() {
                    if (currentResource == null) return;
                    adTipPending = true;
                    new OrderPageNavigator(getActivity(), CreateHomeFragment.this, currentResource.getResourceId(), currentResource.getAbilityType(),
                            currentResource.getM3u8Url(), DeviceInfo.getInstance().getAbilityCode(currentResource.getAbilityType()),
                            null, 2).handleOrder();
                }
            });
            if (!pointAdDialog.isShowing()) {
                pointAdDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showPurchaseDialog() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        // This origin is stored so that a failed order from this dialog skips the reward-ad offer
        // in the VIP event handler.
        orderFrom = EnumOrderFrom.取消精华版订购.getValue();
        PurchasePointDialog purchasePointDialog = new PurchasePointDialog(getActivity(), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                new OrderPageNavigator(getActivity(), CreateHomeFragment.this, 0, abilityType, null, orderFrom,
                        null, 2).handleOrder();
            }

            @Override
            public void cancel() {
            }
        });
        purchasePointDialog.show();
    }

    private void showReuseDialog(AiProductionInfo productionInfo) {
        if (getActivity() == null || productionInfo == null) return;
        FailedReasonDialog failedReasonDialog = new FailedReasonDialog(getActivity(), productionInfo.getErrorMessage(),
                productionInfo.getOriginalUrl(), productionInfo.getAbilityType(),
                productionInfo.getConsumePoints(), false,
                new FailedReasonDialog.FailedReasonListener() {
                    @Override
                    public void onRemake() {
                        ApiClient.getInstance().saveUserActionLogSafely(
                                new UserActionLogSaveReq("page_click").buildProperties("page_name", "CreateHomeFragment")
                                        .buildProperties("click_location", "make_same")
                        );
                        ApiClient.getInstance().saveUserActionLogSafely(
                                new UserActionLogSaveReq("resource_make").buildProperties("page_name", "CreateHomeFragment")
                                        .buildProperties("resource_id", productionInfo.getResourceId())
                                        .buildProperties("ability_type", productionInfo.getAbilityType())
                        );
                        FirebaseAnalytics.getInstance(getActivity()).logEvent("work_reuse_click", new Bundle());
                        applyProduction(productionInfo);
                    }
                });
        failedReasonDialog.enterPage();
    }

    private void showUpgradeDialog() {
        if (getActivity() == null || currentProduction == null) return;
        orderFrom = EnumOrderFrom.生成失败开会员.getValue();
        VipUpgradeFailDialog vipUpgradeFailDialog = new VipUpgradeFailDialog(getActivity(), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                new OrderPageNavigator(getActivity(), CreateHomeFragment.this, currentProduction.getResourceId(), currentProduction.getAbilityType(),
                        currentProduction.getVideoUrl(), orderFrom, result -> onOrderResult(result), 3).handleOrder();
            }

            @Override
            public void cancel() {
                startGeneration();
            }

            // Generation continues whatever the order result is.
            private void onOrderResult(Integer result) {
                startGeneration();
            }
        });
        vipUpgradeFailDialog.show();
    }

    private void openGlowSelect() {
        if (!KeyValueStore.getBoolean("sp_has_shown_glow_select_dialog", false) && getActivity() != null) {
            KeyValueStore.putBoolean("sp_has_shown_glow_select_dialog", true);
            PhotoSelectDialog photoSelectDialog = new PhotoSelectDialog(getActivity(), new PhotoSelectDialog.OnGotItListener() {
                @Override
                public void onDismissed() {
                    openGlowFree();
                }
            });
            photoSelectDialog.enterPage();
        } else {
            startActivity(new Intent(getActivity(), GlowFreeActivity.class));
        }
    }

    private void updateSwitchVisibility() {
        // The switch is hidden only when both list adapters are empty. The hint arrow and text
        // stay until dismissSwitchGuide stores the shown flag.
        if ((productionAdapter == null || productionAdapter.getItems() == null || productionAdapter.getItems().isEmpty()) &&
                (horizonAdapter == null || horizonAdapter.getItems() == null || horizonAdapter.getItems().isEmpty())) {
            binding.ivSwitch.setVisibility(View.GONE);
        } else {
            if (!KeyValueStore.getBoolean("sp_has_shown_switch_list_guide", false)) {
                binding.ivSanjiao.setVisibility(View.VISIBLE);
                binding.tvSwitchDes.setVisibility(View.VISIBLE);
            } else {
                binding.ivSanjiao.setVisibility(View.GONE);
                binding.tvSwitchDes.setVisibility(View.GONE);
            }
            binding.ivSwitch.setVisibility(View.VISIBLE);
            binding.ivSwitch.setImageResource(horizonList ? R.drawable.icon_change_h_list : R.drawable.icon_change_list);
        }
    }

    private void showLimitDialog() {
        if (getActivity() == null || getActivity().isFinishing() || currentProduction == null) return;
        orderFrom = EnumOrderFrom.生成次数达上限开会员.getValue();
        VipUpgradeDialog vipUpgradeDialog = new VipUpgradeDialog(getActivity(), new ConfirmCallback() {
            @Override
            public void onConfirm() {
                new OrderPageNavigator(getActivity(), CreateHomeFragment.this, currentProduction.getResourceId(), currentProduction.getAbilityType(),
                        currentProduction.getVideoUrl(), orderFrom, result -> {
                }, 3).handleOrder();
            }

            @Override
            public void cancel() {
            }
        });
        vipUpgradeDialog.show();
    }

    /**
     * Builds the local in-progress row shown before the server returns the real item. It returns
     * null when the session is invalid or has no session id. The session id is used as the local
     * image path.
     */
    private AiProductionInfo buildPreviewProduction() {
        // 会话无效时不构建预览项
        if (!SessionState.getInstance().isValid()) return null;
        String localPath = SessionState.getInstance().getSessionId();
        String token = SessionState.getInstance().getToken();
        int count = SessionState.getInstance().getCount();
        int limit = SessionState.getInstance().getLimit();
        if (localPath == null) {
            LogUtils.logDebug("Preview", "图片地址为空");
            return null; // 没有有效图片则返回空
        }
        // 使用现有AiProductionInfo类构建预览项
        AiProductionInfo previewItem = new AiProductionInfo();
        previewItem.setMediaId("preview_" + token); // 使用"preview_"前缀，以token为PrimaryKey
        previewItem.setCover("file://" + localPath); // 明确设置为file://协议
        previewItem.setOriginalUrl("file://" + localPath); // 原图同样使用本地文件
        previewItem.setGenerateStatus(2); // 标记为生产中状态（GENERATING）
        previewItem.setProductionTitle(titleForType(count)); // 按类型设置标题
        previewItem.setGenerateDuration(limit); // 设置生成耗时
        previewItem.setResolution(480); // 设置480P分辨率
        previewItem.setShowType(0);
        previewItem.setProductionType(0);
        previewItem.setType(1);
        previewItem.setConsumePoints(0); // 消耗积分设为0（预览项免费）
        // 预计完成时间设为2小时后
        long expectTime = System.currentTimeMillis() + (7200L * 1000);
        previewItem.setExpectFinishTime(expectTime);
        // 创建并设置imageUrls
        List<String> imageUrls = new ArrayList<>();
        imageUrls.add(localPath);
        previewItem.setImageUrls(imageUrls);
        return previewItem;
    }


    private void startPolling() {
        // 已经轮询则返回
        if (polling) {
            return;
        }
        polling = true;
        mainHandler.post(pollRunnable);
    }

    /**
     * Removes the row at selectedPosition right away, without waiting for the presenter's delete
     * to finish. When the list becomes empty, the function entry area returns.
     */
    private void updateEmptyState() {
        if (!horizonList && productionAdapter != null) {
            productionAdapter.removeItem(selectedPosition);
            if (productionAdapter.getItemCount() <= 0 && binding != null) {
                binding.rlFunction2.setVisibility(View.GONE);
                binding.rlFunction1.setVisibility(View.VISIBLE);
                binding.ivSwitch.setVisibility(View.GONE);
            }
        } else if (horizonAdapter != null) {
            horizonAdapter.removeItem(selectedPosition);
            if (horizonAdapter.getItemCount() <= 0 && binding != null) {
                binding.rlFunction2.setVisibility(View.GONE);
                binding.rlFunction1.setVisibility(View.VISIBLE);
                binding.ivSwitch.setVisibility(View.GONE);
            }
        }
    }

    private void stopPolling() {
        // 停止轮询
        polling = false;
        mainHandler.removeCallbacks(pollRunnable);
    }

    public static CreateHomeFragment newInstance() {
        Bundle args = new Bundle();
        CreateHomeFragment fragment = new CreateHomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The slot count requested must equal the number of picked images. onImageUploadAuth takes the
     * multi-upload path only when the two counts match.
     */
    private void submitUpload() {
        LogUtils.logDebug("alder", "CreateHomeFragment -> submit");
        if (abilityType == EnumAIAbilityType.双人舞.getValue()) {
            requestUploadAuth(2);
        } else if (currentProduction != null && currentProduction.getImgNum() > 1) {
            requestUploadAuth(currentProduction.getImgNum());
        } else {
            requestUploadAuth(1);
        }
    }

    /**
     * Counts not listed fall back to the generic title.
     */
    private String titleForType(int count) {
        switch (count) {
            case 25:
                return "AI写真";
            case 8:
                return "AI舞蹈";
            case 32:
                return "AI特效";
            case 37:
                return "AI写真";
            default:
                return "AI创作";
        }
    }


    // 更新所有任务项的进度
    private void updateProgressItems() {
        long now = System.currentTimeMillis() / 1000;
        if (!horizonList && (productionAdapter != null && productionAdapter.getItems() != null && productionAdapter.getItems().size() > 0)) {
            for (int i = 0; i < productionAdapter.getItemCount(); i++) {
                AiProductionInfo item = productionAdapter.getItems().get(i);
                if (item.getGenerateStatus() == 2) {
                    long remaining = item.getExpectFinishTime() - now;
                    // While an overdue item is still in status 2, queryNewProduct is called on
                    // every one-second tick, once for each such item. Items not yet due are only
                    // redrawn, using the "progress" payload.
                    if (remaining <= 0 && presenter != null) {
                        presenter.queryNewProduct();
                    } else {
                        productionAdapter.notifyItemChanged(i, "progress");
                    }
                }
            }
        } else if (horizonAdapter != null && horizonAdapter.getItems() != null && horizonAdapter.getItems().size() > 0) {
            for (int i = 0; i < horizonAdapter.getItemCount(); i++) {
                AiProductionInfo item = (AiProductionInfo) horizonAdapter.getItems().get(i);
                if (item.getGenerateStatus() == 2) {
                    long remaining = item.getExpectFinishTime() - now;
                    if (remaining <= 0 && presenter != null) {
                        presenter.queryNewProduct();
                    } else {
                        horizonAdapter.notifyItemChanged(i, "progress");
                    }
                }
            }
        }
    }

    private void requestUploadAuth(int count) {
        LogUtils.logDebug("alder", " -> getUploadAuth");
        if (presenter != null) {
            presenter.queryUploadInfo(count);
            this.showLoading(getString(R.string.upload));
        }
    }

    private void showFunctionInfo(FunctionInfo functionInfo) {
        // 自定义舞蹈 is never shown as the current function. For it, and for null input, the header
        // keeps its previous content.
        if (functionInfo == null || functionInfo.getAbilityType() == EnumAIAbilityType.自定义舞蹈.getValue()) {
            return;
        }
        currentFunction = functionInfo;
        binding.tvFunctionName.setText(functionInfo.getName());
        if (functionInfo.getAbilityType() == EnumAIAbilityType.自定义图生视频.getValue()) {
            binding.tvFunctionTips.setText(getString(R.string.create_video_hint));
        } else {
            binding.tvFunctionTips.setText(getString(R.string.create_picture_hint));
        }
    }

    private void initCreateList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCreate.setLayoutManager(linearLayoutManager);
        binding.rvCreate.setNestedScrollingEnabled(false);
        createAdapter = new NameFunctionAdapter(getActivity(), null);
        createAdapter.setListener((item, position) -> onCreateItemClick(item, position));
        binding.rvCreate.setAdapter(createAdapter);
    }

    private void initFunction2List() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        binding.rvCreateFunction2.setLayoutManager(linearLayoutManager);
        binding.rvCreateFunction2.setNestedScrollingEnabled(false);
        function2Adapter = new FunctionListAdapter(getActivity(), null);
        function2Adapter.setListener((item, position) -> onFunction2Click(item, position));
        binding.rvCreateFunction2.setAdapter(function2Adapter);
    }

    private void initFunctionList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvCreateFunction.setLayoutManager(linearLayoutManager);
        binding.rvCreateFunction.setNestedScrollingEnabled(false);
        functionAdapter = new DescFunctionAdapter(getActivity(), null);
        functionAdapter.setListener((item, position) -> onFunctionClick(item, position));
        binding.rvCreateFunction.setAdapter(functionAdapter);
    }

    private void bindClicks() {
        binding.llFunctionName.setOnClickListener((view) -> showBottom(view));
        binding.rlBottom.setOnClickListener((view) -> hideBottom(view));
        binding.ivClose.setOnClickListener((view) -> hideBottomOnClose(view));
        binding.tvFunctionTips.setOnClickListener((view) -> onFunctionTipsClick(view));
        binding.ivSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the list mode, persists it, and refreshes. The presenter flag is the
                // inverse of horizonList, matching loadPreferences.
                showLoading("");
                horizonList = !horizonList;
                KeyValueStore.putBoolean("sp_shown_horizon_list", horizonList);
                binding.ivSwitch.setImageResource(horizonList ? R.drawable.icon_change_h_list : R.drawable.icon_change_list);
                if (presenter != null) {
                    presenter.setRefreshing(!horizonList);
                    presenter.dropDownRefresh();
                }
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click").buildProperties("click_location", "switch")
                                .buildProperties("ext_info", horizonList ? "2" : "1")
                );
            }
        });
        binding.tvSwitchDes.setOnClickListener((view) -> dismissSwitchGuide(view));
        binding.llPoint.setOnClickListener((view) -> onPointsClick(view));
        binding.tvVipName.setOnClickListener((view) -> onVipClick(view));
        binding.ivWatchAd.setOnClickListener((view) -> onRewardClick(view));
    }

    private void initHorizonList() {
        // 创建三列网格布局
        HackGridLayoutManager gridLayoutManager = new HackGridLayoutManager(getActivity(), 3);
        gridLayoutManager.setSmoothScrollbarEnabled(true);
        binding.rvProductionHorizon.setLayoutManager(gridLayoutManager);
        binding.rvProductionHorizon.setHasFixedSize(true);
        horizonAdapter = new ProductionAdapter(getActivity(), null);
        binding.rvProductionHorizon.setAdapter(horizonAdapter);
        horizonAdapter.setListener(new ProductionAdapter.ProductionListener() {
            @Override
            public void onReEdit(AiProductionInfo productionInfo, int position) {
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "create_fourth")
                );
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click").buildProperties("page_name", "CreateHomeFragment")
                                .buildProperties("click_location", "home_remake")
                );
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("resource_make").buildProperties("page_name", "CreateHomeFragment")
                                .buildProperties("ability_type", productionInfo.getAbilityType())
                );
                FirebaseAnalytics.getInstance(getActivity()).logEvent("work_reuse_click", new Bundle());
                applyProduction(productionInfo);
            }

            @Override
            public void onDownload(AiProductionInfo productionInfo, int position) {
                showReuseDialog(productionInfo);
            }

            @Override
            public void onDelete(AiProductionInfo productionInfo, int position) {
                selectedPosition = position;
                CommonImageDialog commonImageDialog = new CommonImageDialog(getActivity(), getString(R.string.delete_production_tip), "",
                        getString(R.string.cancel), getString(R.string.sure), new CommonImageDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        if (presenter != null)
                            presenter.deleteProduction(productionInfo.getMediaId());
                        updateEmptyState();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                commonImageDialog.show();
            }


            @Override
            public void onItemClick(ProductionAdapter adapter, View view, AiProductionInfo productionInfo, int position) {
                if (productionInfo == null) {
                    return;
                }
                LogUtils.logDebug("alder", "CreateHomeFragment OnItemClickListener ->  " + productionInfo.getProductionType());
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "create_fourth")
                );
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click").buildProperties("page_name", "CreateHomeFragment")
                                .buildProperties("click_location", "my_work")
                                .buildProperties("ability_type", productionInfo.getAbilityType())
                );
                if (productionInfo.getGenerateStatus() == 1) {
                    if (!StringUtils2.hasText(productionInfo.getCover()) && !StringUtils2.hasText(productionInfo.getVideoUrl())) {
                        return;
                    }
                    List<AiProductionInfo> list = new ArrayList<>();
                    // Copies the adapter's list, so removing entries does not change what is
                    // displayed.
                    list.addAll(horizonAdapter.getItems());
                    // Walks backwards so removals do not shift indices that are still to be
                    // checked. Status 2 and 3 items are dropped, leaving only entries the detail
                    // page can page through.
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i).getGenerateStatus() == 2 || list.get(i).getGenerateStatus() == 3) {
                            list.remove(i);
                        }
                    }
                    AppConfig2.getInstance().setThemes(list);
                    Intent intent = new Intent(getActivity(), ProductionDetailActivity.class);
                    intent.putExtra("data", productionInfo);
                    // The detail screen gets the current page index and hasMore so it can continue
                    // paging. Returning with RESULT_OK under code 259 triggers a refresh.
                    intent.putExtra("data_page_index", presenter.getPageIndex());
                    intent.putExtra("data_has_more", hasMore);
                    startActivityForResult(intent, 259);
                    return;
                }
                if (productionInfo.getGenerateStatus() == 3) {
                    showReuseDialog(productionInfo);
                }
            }


            @Override
            public void onGoFast(AiProductionInfo productionInfo, int position, ProductionAdapter.ProductionViewHolder holder) {
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click").buildProperties("page_name", "CreateHomeFragment")
                                .buildProperties("click_location", "go_fast")
                );
                currentProduction = productionInfo;
                orderFrom = EnumOrderFrom.我的作品列表_加速.getValue();
                startProduce();
            }
        });
        // 滚动到末尾附近时加载更多
        binding.rvProductionHorizon.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // Grid paging. A downward scroll with the last visible index within 9 of the end
                // loads the next page; for example, 30 items trigger at index 21. isLoading blocks
                // repeats until a show* callback clears it.
                if (gridLayoutManager.findLastVisibleItemPosition() >= gridLayoutManager.getItemCount() - 9 && dy > 0 && !isLoading) {
                    loadMoreData();
                    // This always sets the flag to true, since the guard above requires it to be
                    // false.
                    isLoading = !isLoading;
                }
            }
        });
    }

    private void initProductionList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.rvProduction.setLayoutManager(linearLayoutManager);
        binding.rvProduction.setNestedScrollingEnabled(false);
        productionAdapter = new ProductionAdapter3(getActivity(), null);
        productionAdapter.setListener(new ProductionAdapter3.ProductionListener() {
            @Override
            public void onEdit(AiProductionInfo productionInfo, int position) {
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "create_fourth")
                );
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click").buildProperties("page_name", "CreateHomeFragment")
                                .buildProperties("click_location", "home_remake")
                );
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("resource_make").buildProperties("page_name", "CreateHomeFragment")
                                .buildProperties("ability_type", productionInfo.getAbilityType())
                );
                FirebaseAnalytics.getInstance(getActivity()).logEvent("work_reuse_click", new Bundle());
                applyProduction(productionInfo);
            }

            @Override
            public void onRetry(AiProductionInfo productionInfo, int position) {
                showReuseDialog(productionInfo);
            }

            @Override
            public void onDelete(AiProductionInfo productionInfo, int position) {
                selectedPosition = position;
                CommonImageDialog commonImageDialog = new CommonImageDialog(getActivity(), getString(R.string.delete_production_tip), "",
                        getString(R.string.cancel), getString(R.string.sure), new CommonImageDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        if (presenter != null)
                            presenter.deleteProduction(productionInfo.getMediaId());
                        updateEmptyState();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                commonImageDialog.show();
            }

            @Override
            public void onGoFast(AiProductionInfo productionInfo, int position, ProductionAdapter3.ProductionViewHolder holder) {
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click").buildProperties("page_name", "CreateHomeFragment")
                                .buildProperties("click_location", "create_go_fast")
                );
                currentProduction = productionInfo;
                orderFrom = EnumOrderFrom.我的作品列表_加速.getValue();
                startProduce();
            }

            @Override
            public void onItemClick(ProductionAdapter3 adapter, View view, AiProductionInfo productionInfo, int position) {
                if (productionInfo == null) {
                    return;
                }
                LogUtils.logDebug("alder", "CreateHomeFragment OnItemClickListener ->  " + productionInfo.getProductionType());
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "create_fourth")
                );
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click").buildProperties("page_name", "CreateHomeFragment")
                                .buildProperties("click_location", "my_work")
                                .buildProperties("ability_type", productionInfo.getAbilityType())
                );
                if (productionInfo.getGenerateStatus() == 1) {
                    if (!StringUtils2.hasText(productionInfo.getCover()) && !StringUtils2.hasText(productionInfo.getVideoUrl())) {
                        return;
                    }
                    List<AiProductionInfo> list = new ArrayList<>();
                    list.addAll(productionAdapter.getItems());
                    for (int i = list.size() - 1; i >= 0; i--) {
                        if (list.get(i).getGenerateStatus() == 2 || list.get(i).getGenerateStatus() == 3) {
                            list.remove(i);
                        }
                    }
                    AppConfig2.getInstance().setThemes(list);
                    Intent intent = new Intent(getActivity(), ProductionDetailActivity.class);
                    intent.putExtra("data", productionInfo);
                    intent.putExtra("data_page_index", presenter.getPageIndex());
                    intent.putExtra("data_has_more", hasMore);
                    startActivityForResult(intent, 259);
                    return;
                }
                if (productionInfo.getGenerateStatus() == 3) {
                    showReuseDialog(productionInfo);
                }
            }

            @Override
            public void onMakeVideo(AiProductionInfo productionInfo, int position) {
                if (productionInfo == null) {
                    return;
                }
                LogUtils.logDebug("alder", "CreateHomeFragment onMakeVideo ->  " + productionInfo.toString());
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click").buildProperties("page_name", "CreateHomeFragment")
                                .buildProperties("click_location", "generate_video")
                );
                currentProduction = productionInfo;
                currentResource = new ResourceInfo(currentProduction.getResourceId(), currentProduction.getAbilityType(), currentProduction.getPrompt(), currentProduction.getResourceName(),
                        currentProduction.getImgNum(), currentProduction.getImageRequirement(), currentProduction.getCover(), currentProduction.getVideoUrl());
                openAbility(EnumAIAbilityType.自定义图生视频.getValue(), currentResource);
            }


        });
        binding.rvProduction.setAdapter(productionAdapter);
        binding.rvProduction.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // This list pages toward the top. An upward scroll with the first visible index at
                // 5 or less requests the next page.
                if (linearLayoutManager.findFirstVisibleItemPosition() <= 5 && dy < 0 && !isLoading) {
                    loadMoreData();
                    isLoading = !isLoading;
                }
            }
        });
    }

    // 判断当前列表中是否已有与预览token对应的真实作品
    private boolean containsMedia() {
        if (!SessionState.getInstance().isValid()) {
            return true;
        }
        String token = SessionState.getInstance().getToken();
        if (token == null) {
            return true;
        }
        List<AiProductionInfo> list = null;
        if (horizonList) {
            if (horizonAdapter != null)
                list = horizonAdapter.getItems();
        } else {
            if (productionAdapter != null)
                list = productionAdapter.getItems();
        }
        if (list != null) {
            for (AiProductionInfo info : list) {
                // Compares the raw token with the media id, so only the real item matches. The
                // preview's "preview_"-prefixed id never does.
                if (token.equals(info.getMediaId())) {
                    return true;
                }
            }
        }
        return false;
    }


    private void jumpToFunction(FunctionInfo functionInfo) {
        try {
            LogUtils.logDebug("alder", " -> jumpToFunction : " + functionInfo.toString());
            // Jump types 1 to 5 each route differently. Any other value does nothing, and any
            // exception is swallowed.
            if (functionInfo.getJumpType() == 1) {
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("resource_make").buildProperties("page_name", "CreateHomeFragment")
                                .buildProperties("ability_type", functionInfo.getAbilityType())
                );
                abilityType = functionInfo.getAbilityType();
                if (abilityType == EnumAIAbilityType.GLOW_UP.getValue()) {
                    openGlowSelect();
                } else {
                    selectPhoto();
                }
            } else if (functionInfo.getJumpType() == 2) {
                Intent intent = new Intent(getActivity(), ResourceListActivity.class);
                intent.putExtra("data", functionInfo);
                startActivity(intent);
            } else if (functionInfo.getJumpType() == 3) {

                // Clears the shared banner list before opening the browser, so it starts from its
                // own data.
                AppConfig2.getInstance().setBanners(null);
                Intent intent = new Intent(getActivity(), DanceBrowserActivity.class);
                intent.putExtra("data_id", functionInfo.getId());
                intent.putExtra("data_page_index", 1);
                intent.putExtra("data_from", 6);
                intent.putExtra("data_has_more", false);
                startActivity(intent);
            } else if (functionInfo.getJumpType() == 4) {
                openAbility(functionInfo.getAbilityType(), null);
            } else if (functionInfo.getJumpType() == 5) {
                EventBusManager.getInstance().post(new IndexEvent(functionInfo.getTabType()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Abilities that open their own editor in openAbility instead of going through the order flow
     * in startGeneration.
     */
    private boolean isCustomAbility() {
        return abilityType == EnumAIAbilityType.自定义舞蹈.getValue() || abilityType == EnumAIAbilityType.自定义图生视频.getValue() || abilityType == EnumAIAbilityType.文生图.getValue()
                || abilityType == EnumAIAbilityType.自定义图文生图.getValue() ||
                abilityType == EnumAIAbilityType.自定义首尾帧生视频.getValue() || abilityType == EnumAIAbilityType.文生视频.getValue() ||
                abilityType == EnumAIAbilityType.GLOW_UP.getValue() || abilityType == EnumAIAbilityType.自定义GLOW_UP.getValue() || abilityType == EnumAIAbilityType.Agent.getValue()
                || abilityType == EnumAIAbilityType.一键生成视频.getValue() || abilityType == EnumAIAbilityType.二创.getValue();
    }

    private void openAbility(int abilityType, ResourceInfo resourceInfo) {
        if (abilityType == EnumAIAbilityType.GLOW_UP.getValue() || abilityType == EnumAIAbilityType.自定义GLOW_UP.getValue()) {
            openGlowSelect();
        } else if (abilityType == EnumAIAbilityType.Agent.getValue()) {
            Intent intent = new Intent(getActivity(), AgentProduceActivity.class);
            intent.putExtra("data", resourceInfo);
            startActivity(intent);
        } else if (abilityType == EnumAIAbilityType.二创.getValue()) {
            Intent intent = new Intent(getActivity(), VideoReplaceActivity.class);
            intent.putExtra("data", resourceInfo);
            startActivity(intent);
        } else {
            // The value sent to CreateHomeActivity is 0 for 自定义舞蹈 and for any ability not listed
            // below, 1 for the video abilities, and 2 for the image abilities.
            int dataFrom = 0;
            if (abilityType == EnumAIAbilityType.自定义舞蹈.getValue()) {
                dataFrom = 0;
            } else if (abilityType == EnumAIAbilityType.自定义图生视频.getValue() || abilityType == EnumAIAbilityType.文生视频.getValue() || abilityType == EnumAIAbilityType.一键生成视频.getValue() || abilityType == EnumAIAbilityType.自定义首尾帧生视频.getValue()) {
                dataFrom = 1;
            } else if (abilityType == EnumAIAbilityType.自定义图文生图.getValue() || abilityType == EnumAIAbilityType.文生图.getValue()) {
                dataFrom = 2;
            }
            Intent intent = new Intent(getActivity(), CreateHomeActivity.class);
            intent.putExtra("data_from", dataFrom);
            intent.putExtra("data_type", abilityType);
            intent.putExtra("data_not_show", true);
            if (resourceInfo != null) {
                intent.putExtra("data", resourceInfo);
            }
            startActivity(intent);
            // Must follow startActivity to apply the fade to that transition. It will throw if the
            // fragment has no activity.
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        }
    }

    private void openRewardCenter() {
        if (getActivity() != null) {
            Intent intent = new Intent(getActivity(), RewardCenterActivity.class);
            startActivity(intent);
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void onCreateItemClick(FunctionInfo item, int position) {
        if (item != null) {
            ApiClient.getInstance().saveUserActionLogSafely(
                    new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "create_third")
                            .buildProperties("enter_id", item.getId())
            );
            openAbility(item.getAbilityType(), null);
            showFunctionInfo(item);
            binding.rlBottom.setVisibility(View.GONE);
        }
    }

    private void onFunction2Click(FunctionInfo item, int position) {
        if (item != null) {
            ApiClient.getInstance().saveUserActionLogSafely(
                    new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "create_second")
                            .buildProperties("enter_id", item.getId())
            );
            jumpToFunction(item);
        }
    }

    private void onFunctionClick(FunctionInfo item, int position) {
        if (item != null) {
            ApiClient.getInstance().saveUserActionLogSafely(
                    new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "create_second")
                            .buildProperties("enter_id", item.getId())
            );
            jumpToFunction(item);
        }
    }

    private void showBottom(View view) {
        binding.rlBottom.setVisibility(View.VISIBLE);
    }

    private void hideBottom(View view) {
        binding.rlBottom.setVisibility(View.GONE);
    }

    private void hideBottomOnClose(View view) {
        binding.rlBottom.setVisibility(View.GONE);
    }

    private void onFunctionTipsClick(View view) {
        if (currentFunction != null) {
            ApiClient.getInstance().saveUserActionLogSafely(
                    new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "create_third")
                            .buildProperties("enter_id", currentFunction.getId())
            );
            openAbility(currentFunction.getAbilityType(), null);
        }
    }

    private void dismissSwitchGuide(View view) {
        KeyValueStore.putBoolean("sp_has_shown_switch_list_guide", true);
        binding.ivSanjiao.setVisibility(View.GONE);
        binding.tvSwitchDes.setVisibility(View.GONE);
    }

    private void onPointsClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click").buildProperties("click_location", "create_point")
        );
        // Clearing the refresh token means the OpenVipEvent result of this order is not handled by
        // this fragment.
        AppConfig2.getInstance().setRetryCount(EnumOrderFrom.首页右上角_积分.getValue());
        AppConfig2.getInstance().setRefreshToken(null);
        Intent intent = new Intent(getActivity(), OrderAllActivity.class);
        intent.putExtra("data_from", 2);
        intent.putExtra("data_show", true);
        startActivity(intent);
    }

    private void onVipClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click").buildProperties("click_location", "create_vip")
        );
        AppConfig2.getInstance().setRetryCount(EnumOrderFrom.首页右上角充值套餐.getValue());
        AppConfig2.getInstance().setRefreshToken(null);
        Intent intent = new Intent(getActivity(), OrderAllActivity.class);
        // Opens with data_from 1 for 基础版 users and 0 for all others.
        intent.putExtra("data_from", vipType == EnumVipType.基础版.getValue() ? 1 : 0);
        startActivity(intent);
    }

    private void onRewardClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click").buildProperties("click_location", "create_reward_center")
        );
        openRewardCenter();
    }

    private void handleCallback(Integer type) {
        // adTipPending is set when the user picked the paid option in the ad tip dialog. The next
        // ShowAdTip then goes straight to the reward ad instead of reopening the dialog, and the
        // flag is cleared so this happens once.
        if (type == EnumSetCallBackType.ShowAdTip.getValue()) {
            if (adTipPending && adTipDialog != null) {
                adTipPending = false;
                adTipDialog.showRewardAd();
                return;
            }
            showAdTip();
        } else if (type == EnumSetCallBackType.HandleClick.getValue()) {
            if (presenter != null) {
                // Requests points for watching an ad, using the current resource's ability and id.
                // currentResource is expected to be set by then.
                presenter.watchAdGetPoint(currentResource.getAbilityType(), currentResource.getResourceId());
            }
        } else if (type == EnumSetCallBackType.OnLimit.getValue()) {
            chooseMaterial();
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        if (binding == null) return;
        initProductionList();
        initHorizonList();
        initFunction2List();
        initFunctionList();
        initCreateList();
        bindClicks();
    }

    /**
     * Shows only the preview row, with count 0 and limit 1, and starts polling for its real item.
     * Without a valid session the function entry area is shown instead.
     */
    @Override
    public void onProductionLoadFailed() {
        if (binding != null) {
            boolean hasValidSession = SessionState.getInstance().isValid();
            if (hasValidSession) {
                startPolling();
                List<AiProductionInfo> list = new ArrayList<>();
                AiProductionInfo previewItem = buildPreviewProduction();
                if (previewItem != null) {
                    list.add(previewItem);
                }
                // 显示功能二列表，隐藏功能1列表
                binding.rlFunction2.setVisibility(View.VISIBLE);
                binding.rlFunction1.setVisibility(View.GONE);
                binding.rvProductionHorizon.setVisibility(View.GONE);
                binding.rvProduction.setVisibility(View.VISIBLE);
                binding.rvProduction.setItemAnimator(null);
                binding.rvProduction.setHasFixedSize(true);
                // 更新Adapter
                if (productionAdapter != null) {
                    productionAdapter.updateItems(list, 0, 1);
                }
                // 最终UI状态更新
                updateSwitchVisibility();
            } else {
                // 隐藏功能二区域，显示功能一列表
                binding.rlFunction2.setVisibility(View.GONE);
                binding.rlFunction1.setVisibility(View.VISIBLE);
                binding.ivSwitch.setVisibility(View.GONE);
            }

        }
        // Clears the paging guard even when binding is gone, so later scrolls can load again.
        isLoading = false;
    }

    @Override
    public void initData(Bundle bundle) {
        // Restores the saved list mode before the first refresh, so the presenter fills the
        // matching list.
        horizonList = KeyValueStore.getBoolean("sp_shown_horizon_list", false);
        if (presenter != null) {
            presenter.setRefreshing(!horizonList);
            presenter.dropDownRefresh();
            presenter.queryCreateEnterList();
            presenter.queryCreateList();
        }
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerCreateHomeComponent.builder().appComponent(appComponent).fragmentModule(new FragmentModule(this)).build().inject(this);
    }

    /**
     * An existing dialog is reused, so msg only applies when a new dialog is created.
     * dismissLoading clears the field to allow a new message next time.
     */
    public void showLoading(String msg) {

        try {
            if (getActivity() == null || getActivity().isFinishing()) return;
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(getActivity(), msg);
            }
            loadingDialog.show();
        } catch (Throwable th) {
            th.printStackTrace();
        }

    }

    @Override
    public void onVisibleChange(boolean isVisibleChange) {
        if (isVisibleChange && presenter != null) {
            presenter.dropDownRefresh();
        }
    }

    @Override
    public void hideUploadLoading() {
        LogUtils.logDebug("alder", "CreateHomeFragment -> getAuthFailed");
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        dismissLoadingOnUi();
    }

    /**
     * Safe to call from upload callbacks on any thread, because the dismissal itself runs on the
     * UI thread. Nothing happens once the fragment has no activity.
     */
    public void dismissLoadingOnUi() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> dismissLoading());
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onSubmitResult(int type, String msg, String data) {
        dismissLoadingOnUi();
        // Type 1 posts a logout event after 300 ms, and only when a resource is set and an
        // activity exists. Type 2 offers points. Type 3 offers an upgrade unless the user is on
        // 尊享版. Everything else falls through to a toast.
        if (type == 1 && currentResource != null && getActivity() != null) {
            ThreadUtils.runDelayed(() -> EventBusManager.getInstance().post(new LogoutEvent()), 300);
            // The queued work is waited for in the VIP or the normal queue (which offers speed up); returning lands in 263.
            Intent intent = new Intent(getActivity(), KeyValueStore.getInt("vip_type") > EnumVipType.基础版.getValue() ? VipAiWaitingActivity.class : NormalAiWaitingActivity.class);
            intent.putExtra("data", currentResource);
            intent.putExtra("data_request", data);
            startActivityForResult(intent, 263);
        } else if (type == 2) {
            showPurchaseDialog();
        } else if (type == 3 && KeyValueStore.getInt("vip_type") != EnumVipType.尊享版.getValue()) {
            showLimitDialog();
        } else {
            ToastUtils.getInstance().showToastMessage(msg);
        }
    }

    @Override
    public void updateUserInfo(UserInfo info) {
        // The balance is updated only for status 1. Material selection continues either way.
        if (info != null && info.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", info.getBalance());
        }
        chooseMaterial();
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void showUploadInfo(List uploadInfoList) {
        LogUtils.logDebug("alder", "CreateHomeFragment -> getImageAuthSuccess : ");
        if (uploadInfoList == null || uploadInfoList.size() <= 0) {
            return;
        }
        // Multi-image path. It runs only when several upload slots came back and their count
        // equals the number of picked paths. Slot i is paired with path i, and mediaIds keeps the
        // same order.
        if (uploadInfoList.size() > 1 && !imagePaths.isEmpty() && uploadInfoList.size() == imagePaths.size()) {
            uploadedCount = 0;
            mediaIds.clear();
            for (int index = 0; index < uploadInfoList.size(); index++) {
                UploadInfo data = (UploadInfo) uploadInfoList.get(index);
                mediaIds.add(data.getMediaId());
                // The uploader is a shared instance, so it is set up with each slot's own
                // credentials immediately before that slot's upload starts.
                OssUploader.getInstance().init(data.getEndpoint(), data.getAccessKeyId(), data.getAccessKeySecret(), data.getSecurityToken(),
                        data.getBucketName(), data.getObjectName());
                OssUploader.getInstance().upload((String) imagePaths.get(index), new UploadCallback() {
                    @Override
                    public void onFailure() {
                        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                        dismissLoadingOnUi();
                    }

                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onSuccess() {
                        try {
                            uploadedCount += 1;
                            LogUtils.logDebug("alder", "CreateHomeFragment -> onSuccess : " + uploadedCount);
                            // Submits once, when the success count reaches the slot count. For
                            // example, 3 slots submit after the third success. A failure only
                            // toasts and dismisses loading, so no submit happens.
                            if (presenter != null && uploadedCount >= uploadInfoList.size() && currentProduction != null) {
                                presenter.submitAiAbility(null, currentProduction.getResourceId(), currentProduction.getAbilityType(), currentProduction.getMusicUrl(),
                                        mediaIds, null, null);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (StringUtils2.hasText(imagePath)) {
            OssUploader.getInstance().init(((UploadInfo) uploadInfoList.get(0)).getEndpoint(), ((UploadInfo) uploadInfoList.get(0)).getAccessKeyId(), ((UploadInfo) uploadInfoList.get(0)).getAccessKeySecret(), ((UploadInfo) uploadInfoList.get(0)).getSecurityToken(),
                    ((UploadInfo) uploadInfoList.get(0)).getBucketName(), ((UploadInfo) uploadInfoList.get(0)).getObjectName());
            OssUploader.getInstance().upload(imagePath, new UploadCallback() {
                @Override
                public void onFailure() {
                    ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                    dismissLoadingOnUi();
                }

                @Override
                public void onProgress(int progress) {

                }

                @Override
                public void onSuccess() {
                    try {
                        LogUtils.logDebug("alder", "CreateHomeFragment -> onSuccess : ");
                        if (presenter != null && currentResource != null) {
                            AppConfig2.getInstance().setChannel(imagePath);
                            presenter.submitAiAbility(((UploadInfo) uploadInfoList.get(0)).getMediaId(), currentResource.getResourceId(), currentResource.getAbilityType(),
                                    currentResource.getMp3Url(), null, null, null);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    @Override
    public void showCreateList(FunctionInfo hotFunction) {
        if (hotFunction != null && binding != null) {
            binding.card.setVisibility(View.VISIBLE);
            if (StringUtils2.hasText(hotFunction.getWebpUrl())) {
                FrescoImageLoader.loadUrl(binding.sdvHot, hotFunction.getWebpUrl());
            } else {
                FrescoImageLoader.loadStatic(binding.sdvHot, hotFunction.getImageUrl());
            }
            if (StringUtils2.hasText(hotFunction.getName())) {
                binding.tvName.setText(hotFunction.getName());
            }
            binding.sdvHot.setOnClickListener(view -> openResourceList(hotFunction, view));
            // The first entry of the create list becomes the current function shown in the header,
            // and the full list fills the bottom sheet.
            if (!hotFunction.getCreateList().isEmpty() && createAdapter != null) {
                showFunctionInfo(hotFunction.getCreateList().get(0));
                createAdapter.setItems(hotFunction.getCreateList());
            }
        }
    }

    @Override
    public void showVodUploadInfo(UploadInfo uploadInfo) {
        LogUtils.logDebug("alder", "CreateHomeFragment -> start upload video : " + uploadInfo.getMediaId());
        if (!StringUtils2.hasText(videoPath)) {
            return;
        }
        OssUploader.getInstance().init(uploadInfo.getEndpoint(), uploadInfo.getAccessKeyId(), uploadInfo.getAccessKeySecret(), uploadInfo.getSecurityToken(),
                uploadInfo.getBucketName(), uploadInfo.getVideoObjectName());
        OssUploader.getInstance().upload(videoPath, new UploadCallback() {
            private void showUploadProgress(int progress) {
                if (loadingDialog != null) {
                    loadingDialog.setMessage(getString(R.string.video_uploading) + progress + "%");
                }
            }

            @Override
            public void onFailure() {
                ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                dismissLoadingOnUi();
            }

            @Override
            public void onProgress(int progress) {
                try {
                    if (getActivity() != null) {
                        // Only values from 1 to 100 are shown. UI work is posted to the UI thread
                        // because this callback has no thread guarantee here.
                        if (progress > 0 && progress <= 100) {
                            getActivity().runOnUiThread(() -> showUploadProgress(progress));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess() {
                try {
                    LogUtils.logDebug("brook", "CreateHomeFragment -> onSuccess : ");
                    if (presenter != null && currentResource != null) {
                        AppConfig2.getInstance().setChannel(videoPath);
                        presenter.submitAiAbility(null, currentResource.getResourceId(), currentResource.getAbilityType(), null,
                                null, uploadInfo.getMediaId(), null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onRefreshProductions(int indexPage, List productions, int hasMore, int retry) {
        if (binding != null) {
            dismissLoadingOnUi();
            boolean isShow = SessionState.getInstance().isValid();
            String token = SessionState.getInstance().getToken();
            // 开始轮询，等待预览对应的真实作品
            startPolling();
            // 检查返回数据中是否已有预览对应的真实作品
            boolean contains = false;
            // Scans the fetched page for an item whose media id equals the session token. On a
            // match the session is reset, which makes the next poll tick stop polling. The preview
            // item itself never matches here, because its id carries the "preview_" prefix.
            if (isShow && token != null && productions != null) {
                Iterator iterator = productions.iterator();
                while (true) {
                    if (!iterator.hasNext()) break;
                    if (token.equals(((AiProductionInfo) iterator.next()).getMediaId())) {
                        contains = true;
                        LogUtils.logDebug("Preview", "找到匹配的真实数据！");
                        SessionState.getInstance().reset();
                        break;
                    }
                }
            }
            // 原始数据集合
            List normalList = new ArrayList();
            if (productions != null) {
                normalList.addAll(productions);
            }
            // 第一页时补充预览项
            if (!contains && isShow) {
                if (indexPage == 1) {
                    AiProductionInfo previewItem = buildPreviewProduction();
                    if (previewItem != null) {
                        boolean isExist = false;
                        for (Object item : normalList) {
                            AiProductionInfo info = (AiProductionInfo) item;
                            // The "preview_" prefix set in buildPreviewProduction is the only mark
                            // of a preview row. Any item with that prefix blocks a second preview
                            // from being appended.
                            if (info.getMediaId() != null && info.getMediaId().startsWith("preview_")) {
                                isExist = true;
                                break;
                            }
                        }
                        // 如果不存在则添加预览项
                        if (!isExist) {
                            normalList.add(previewItem);
                            // Counts the appended preview in the value passed on as the adapter's
                            // limit. For example, a retry of 0 with a preview added becomes 1.
                            retry++;
                        }
                    }
                }
            }
            // Effectively final copies, because the lambda below cannot capture retry or contains,
            // which are reassigned above.
            int finalRetry = retry;
            boolean finalContains = contains;
            // 更新UI
            if (!normalList.isEmpty() && getActivity() != null) {
                binding.rlFunction2.setVisibility(View.VISIBLE);
                binding.rlFunction1.setVisibility(View.GONE);
                binding.rvProductionHorizon.setVisibility(View.GONE);
                binding.rvProduction.setVisibility(View.VISIBLE);
                // Argument order matters. hasMore lands in showProductionList's count parameter
                // and finalRetry in its limit parameter, and both go to updateItems in that order.
                getActivity().runOnUiThread(() -> showProductionList(normalList, hasMore, finalRetry, isShow, finalContains));
                // Jumps without animation to the last row of page 1, which holds the preview when
                // one was appended. showProductionList may then smooth-scroll there again after
                // its 300 ms delay.
                if (indexPage == 1) scrollToItem(normalList.size() - 1, false);
                updateSwitchVisibility();
            } else {
                binding.rlFunction2.setVisibility(View.GONE);
                binding.rlFunction1.setVisibility(View.VISIBLE);
            }
        }
        isLoading = false;
    }

    @Override
    public void onLoadFailed() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the photo picks launched for a result with request code 258 arrive here. More than
        // one path goes to imagePaths and exactly one goes to imagePath, and then the upload slots
        // are requested.
        if (requestCode == 258 && resultCode == Activity.RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra("widget_select_photo_list");
            if (paths != null && paths.size() > 0) {
                LogUtils.logDebug("alder", "CreateHomeFragment -> select photo : " + paths.get(0));
                if (paths.size() > 1) {
                    imagePaths.clear();
                    imagePaths.addAll(paths);
                } else {
                    imagePath = paths.get(0);
                }
                submitUpload();
            }
        } else if (requestCode == 273 && resultCode == Activity.RESULT_OK && data != null) {
            LogUtils.logDebug("alder", "CreateHomeFragment -> select video : " + data.getData());
            videoPath = data.getStringExtra("select_video_url");
            LogUtils.logDebug("alder", "CreateHomeFragment -> select video : " + videoPath);
            if (videoPath != null) {
                // Rejects clips whose duration from VideoUtils is over 15. It also rejects clips
                // that are 1080 or more tall, or not wider than tall. For example, 1280×720
                // passes, 1920×1080 fails on height, and 720×1280 fails on orientation.
                if (VideoUtils.getVideoDuration(videoPath) > 15) {
                    ToastUtils.getInstance().showToastMessage(GlobalApp.getAppContext().getResources().getString(R.string.video_more_than_15));
                } else if (VideoUtils.getVideoHeight(videoPath) >= 1080 || VideoUtils.getVideoHeight(videoPath) >= VideoUtils.getVideoWidth(videoPath)) {
                    // For the 超清画质 ability the rejection text says the clip is already high
                    // definition. Every other ability gets the unsupported-style message.
                    ToastUtils.getInstance().showToastMessage(GlobalApp.getAppContext().getResources().getString((currentResource != null && currentResource.getAbilityType() == EnumAIAbilityType.超清画质.getValue()) ? R.string.video_has_hd : R.string.not_support_video_style));
                } else if (presenter != null) {
                    this.showLoading(getString(R.string.upload));
                    presenter.queryVodUploadInfo();
                }
            }
        } else if (requestCode == 263) {
            // The cached reward ad is shown only when the DateUtils check on this key with 1
            // passes.
            if (DateUtils.incrementIfEquals("sp_has_shown_from_wait_ad", 1)) {
                RewardAdManager.getInstance().showCachedRewardAd(getActivity());
            }
        } else if (requestCode == 259 && resultCode == Activity.RESULT_OK) {
            if (presenter != null)
                presenter.dropDownRefresh();
        }
    }

    @Override
    public void onError(Throwable th) {
        dismissLoadingOnUi();
    }


    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            // Handles the event only when the stored refresh token equals this class's simple
            // name. Orders opened from the points or VIP buttons clear that token, so their
            // results are ignored here.
            if (event != null && AppConfig2.getInstance().getRefreshToken() != null && AppConfig2.getInstance().getRefreshToken().equals(CreateHomeFragment.class.getSimpleName())) {
                if (event.isSuccessed()) {
                    refreshVipUi();
                    chooseMaterial();
                    if (event.isSuccessed() && productionAdapter != null) {
                        productionAdapter.notifyDataSetChanged();
                    }
                } else {
                    // On a failed or cancelled order, a 生成失败开会员 origin goes back to generation.
                    // Other listed origins are excluded from the reward-ad unlock offer.
                    if(orderFrom == EnumOrderFrom.生成失败开会员.getValue()){
                        startGeneration();
                    } else if (currentResource != null && orderFrom != EnumOrderFrom.取消精华版订购.getValue() && orderFrom != EnumOrderFrom.我的作品列表_加速.getValue()
                            && orderFrom != EnumOrderFrom.生成次数达上限开会员.getValue() && orderFrom != EnumOrderFrom.生成失败开会员.getValue()) {
                        // The unlocker reports back through handleCallback. A later ShowAdTip
                        // callback then either shows the ad directly or opens the point/ad dialog.
                        adTipDialog = new RewardAdUnlocker(getActivity(), data -> handleCallback(data));
                        adTipDialog.preUnlock();
                    }
                }
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        LogUtils.logDebug("alder", "CreateHomeFragment -> onPause");
        // 移除定时器
        mainHandler.removeCallbacks(tickRunnable);
        // Both loops stop when the fragment pauses. onResume restarts only the tick; polling
        // restarts on the next showProductions or showPreviewList.
        stopPolling();
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtils.logDebug("alder", "CreateHomeFragment -> onResume");
        refreshVipUi();
        mainHandler.post(tickRunnable);
    }

    @Override
    public void showCreateEnterList(List list) {
        if (!list.isEmpty()) {
            if (functionAdapter != null) {
                functionAdapter.setItems(list);
            }
            if (function2Adapter != null) {
                function2Adapter.setItems(list);
            }
        }
    }

    @Override
    public void onDeleteSuccess() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = getUserVisibleHint();
        LogUtils.logDebug("alder", "CreateHomeFragment -> getUserVisibleHint: " + userVisible);
        // Refreshes and starts the tick when the fragment becomes visible, and stops the tick when
        // it is hidden.
        if (userVisible && presenter != null) {
            presenter.dropDownRefresh();
            mainHandler.post(tickRunnable);
        } else {
            mainHandler.removeCallbacks(tickRunnable);
        }
    }

    @Override
    public void onLoadMoreProductions(int indexPage, List productions, int hasMore, int retry) {
        if (binding != null) {
            dismissLoadingOnUi();
            if (!productions.isEmpty()) {
                binding.rlFunction2.setVisibility(View.VISIBLE);
                binding.rlFunction1.setVisibility(View.GONE);
                binding.rvProductionHorizon.setVisibility(View.VISIBLE);
                binding.rvProduction.setVisibility(View.GONE);
                if (horizonAdapter != null) {
                    horizonAdapter.setItems(productions, hasMore, retry);
                }
                updateSwitchVisibility();
            } else {
                binding.rlFunction2.setVisibility(View.GONE);
                binding.rlFunction1.setVisibility(View.VISIBLE);
            }
        }
        isLoading = false;
    }

    @Subscriber
    public void onEventMainThread(LogoutEvent event) {
        LogUtils.logDebug("alder", "CreateHomeFragment -> UpdateProductionEvent");
        if (presenter != null) {
            presenter.dropDownRefresh();
        }
    }

}
