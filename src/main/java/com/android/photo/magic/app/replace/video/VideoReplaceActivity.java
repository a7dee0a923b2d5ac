package com.android.photo.magic.app.replace.video;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;

import app.photo.ui.MaskAdapter;

import api.log.ApiClient;

import callback.ConfirmCallback;
import callback.UploadCallback;

import com.android.photo.magic.api.model.entity.MaskInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.app.play.PlayerVideoActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.AiUseNoticeDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.android.photo.magic.widget.ResolutionChooseDialog;
import com.android.photo.magic.widget.VipUpgradeDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityVideoReplaceBinding;

import ability.AppConfig2;

import f7.VideoReplaceModule;
import f7.VideoReplaceView;

import app.event.ActivityEvent;
import app.event.LogoutEvent;
import app.event.OpenVipEvent;

import app.util.KeyValueStore;
import app.util.Throttle;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.di.component.AppComponent;

import com.jess.arms.integration.EventBusManager;

import app.order.nav.OrderPageNavigator;

import org.simple.eventbus.Subscriber;

import analytics.Analytics;

import app.util2.ActivityUtils;
import app.util2.AnimationUtils;
import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;

/**
 * 视频换人
 */
public class VideoReplaceActivity extends BaseActivity<ActivityVideoReplaceBinding, VideoReplacePresenter> implements VideoReplaceView {
    /**
     * Also the value the OpenVipEvent handler expects the stored token to equal before it reacts.
     */
    public static final String logTag = VideoReplaceActivity.class.getSimpleName();

    // 图片相关
    private String photoPath;

    // 物体选择
    private MaskAdapter adapter;
    /**
     * showList clears and refills this same instance, then passes it to updateItems; it is never
     * reassigned.
     */
    private List objectList = new ArrayList<>();
    /**
     * Package-visible because OrderCallback reads it directly. Set from the "data" extra in initParams.
     */
    ResourceInfo resourceInfo;
    /**
     * Null until the user picks an object; both producing and the post-upload submit require it.
     */
    private MaskInfo selectedMask;

    // 分辨率
    private int resolutionType = 1;

    /**
     * Built lazily by showLoading and set back to null on dismiss, so the next showLoading builds
     * a fresh one with its new message.
     */
    protected LoadingDialog loadingDialog;

    /**
     * The value sent with the submit and the order. refreshPointCost overrides it only in a local
     * copy, for 720P and 1080P pricing.
     */
    int aiAbilityType = EnumAIAbilityType.二创.getValue();

    @Override
    public void initData(Bundle savedInstanceState) {

        // 启动转圈动画
        AnimationUtils.startRotation(binding.ivObjectLoading);
        // The preview image and its spinner are set only when resourceInfo is present. The
        // object-list spinner always starts and is hidden in showList.
        if (this.resourceInfo != null) {
            AnimationUtils.startRotation(binding.ivLoading);
            GlideImageLoader.loadFitCenterRounded(binding.ivPreview, this.resourceInfo.getCoverUrl(), 22);
        }

        // 刷新消耗点数
        refreshPointCost();

        // 设置物体选择列表
        setupObjectList();

        // 绑定点击事件
        bindClickListeners();

    }

    /**
     * Dismissal goes through runOnUiThread, so callers on any thread may use it. Does nothing once
     * finishing, and any error is only printed.
     */
    public void hideLoading() {
        try {
            if (isFinishing()) {
                return;
            }

            this.runOnUiThread(this::dismissLoadingDialog);
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * msg is used only when the dialog is first built. A dialog that already exists is reshown
     * with its current text.
     */
    public void showLoading(String msg) {
        try {
            if (isFinishing()) {
                return;
            }

            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, msg);
            }
            loadingDialog.show();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            // 从Intent中获取数据
            this.resourceInfo = (ResourceInfo) getIntent().getSerializableExtra("data");
            LogUtils.logDebug("neil", logTag + " -> mResourceInfo : " + this.resourceInfo.toString());

            // The mask list is requested only when both resourceInfo and f are non-null. Any
            // exception here is printed and otherwise ignored.
            if (this.resourceInfo != null && this.presenter != null) {
                this.presenter.requestReplaceObject(this.resourceInfo.getResourceId());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        hideLoading();
    }

    /**
     * Codes: 1 finishes after 400 ms, 2 opens the point purchase dialog, and 3 opens the limit
     * dialog unless vip_type equals 尊享版. Anything else, including 3 for that VIP, toasts
     * messageStr.
     */
    @Override
    public void showResult(int type, String messageStr, String from) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit").buildProperties("ext_info", from));

        hideLoading();

        if (type == 1) {
            // 提交成功
            ThreadUtils.runDelayed(this::onProduceSuccess, 400L);

        } else if (type == 2) {
            showOrderDialog();
        } else if (type == 3 && KeyValueStore.getInt("vip_type") != EnumVipType.尊享版.getValue()) {
            showRegenLimitDialog();
        } else {
            ToastUtils.getInstance().showToastMessage(messageStr);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        VideoReplaceComponent.builder()
            .initialize(appComponent)
            .module(new VideoReplaceModule(this))
            .build()
            .inject(this);
    }

    @Override
    public void showUploadInfo(UploadInfo uploadInfo) {

        LogUtils.logDebug("sherif", logTag + " -> start upload Image : " + uploadInfo.toString());

        // 已选择照片，开始上传
        if (StringUtils2.hasText(photoPath)) {
            // The shared uploader is re-initialised with this UploadInfo's credentials and object
            // name before every upload.
            OssUploader.getInstance().init(
                uploadInfo.getEndpoint(),
                uploadInfo.getAccessKeyId(),
                uploadInfo.getAccessKeySecret(),
                uploadInfo.getSecurityToken(),
                uploadInfo.getBucketName(),
                uploadInfo.getObjectName()
            );

            OssUploader.getInstance().upload(photoPath, new UploadCallback() {
                @Override
                public void onSuccess() {
                    try {
                        LogUtils.logDebug("neil", VideoReplaceActivity.logTag + " -> onSuccess : ");
                        if (presenter != null) {
                            // If no mask is selected by the time the upload succeeds, nothing is
                            // submitted.
                            if (selectedMask != null) {
                                presenter.submitReplaceImage(uploadInfo.getMediaId(), selectedMask.getMaskId(), aiAbilityType, selectedMask.getResourceId(), resolutionType);
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onFailure() {
                    ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                    hideLoading();
                }

                @Override
                public void onProgress(int percent) {
                    // Progress outside 1..100 is ignored. Updates are posted to the UI thread
                    // because the dialog text is a view.
                    if (percent > 0 && percent <= 100) {
                        try {
                            VideoReplaceActivity.this.runOnUiThread(() -> updateProgress(percent));
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }

                private void updateProgress(int percent) {
                    if (loadingDialog != null) {
                        // For 42 this shows the uploading string followed by "42%".
                        loadingDialog.setMessage(getString(R.string.uploading) + percent + "%");
                    }
                }
            });

        }
    }

    @Override
    public void showList(List list) {
        // A null or empty mask list means the resource can't be used here, so the page toasts and
        // closes.
        if (list == null || list.isEmpty()) {
            // 不支持
            ToastUtils.getInstance().showToastMessage(getString(R.string.not_support_create));
            finish();
            return;
        }

        objectList.clear();
        objectList.addAll(list);

        if (adapter != null) {
            adapter.updateItems(objectList, -1);
        }
        // The spinner and area hint are hidden only after a non-empty list has arrived.
        binding.ivObjectLoading.setVisibility(View.GONE);
        binding.tvReplaceArea.setVisibility(View.GONE);

    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivPreview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (resourceInfo != null) {
                    PlayerVideoActivity.start(VideoReplaceActivity.this, resourceInfo.getM3u8Url(), null, false);
                }
            }
        });
        binding.ivPhoto.setOnClickListener(this::onAddPhotoClick);
        binding.tvResolution.setOnClickListener(this::onResolutionClick);
        binding.rlProduce.setOnClickListener(this::onProduceClick);

    }

    /**
     * 设置物体选择列表
     */
    private void setupObjectList() {
        // Two-column grid. Nested scrolling is off so the list scrolls with its parent.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvObject.setLayoutManager(layoutManager);
        binding.rvObject.setNestedScrollingEnabled(false);

        adapter = new MaskAdapter(this, objectList);
        adapter.setListener(this::onObjectSelected);
        binding.rvObject.setAdapter(adapter);
    }

    /**
     * 刷新消耗点数
     */
    private void refreshPointCost() {
        // A local copy keeps aiAbilityType unchanged for the submit. For example, resolutionType 3
        // prices ability 302, and 1 prices the field's own value.
        int aiAbilityType = this.aiAbilityType;
        // 720P、1080P 按各自的能力类型计算点数
        if (resolutionType == 2) {
            aiAbilityType = 301;
        } else if (resolutionType == 3) {
            aiAbilityType = 302;
        }
        int pointCost = DeviceInfo.getInstance().getAbilityPoints(aiAbilityType);
        // The "" + makes it a String, so setText(CharSequence) is used and not the int resource-id
        // overload.
        binding.tvPoint.setText("" + pointCost);
    }

    /**
     * 返回按钮点击
     */
    private void onBackClick(View view) {
        // 返回按钮
        finish();
    }

    /**
     * 添加照片点击
     */
    private void onAddPhotoClick(View view) {
        // 添加照片
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "ReplaceBodyActivity").buildProperties("click_location", "add_photo"));

        openPhotoSelect();

    }

    /**
     * 跳转到照片选择页面
     */
    private void openPhotoSelect() {
        if (!isFinishing()) {
            Intent intentPhotoSelect = new Intent(this, LocalPhotoNewSelectActivity.class);
            // Only one image may be picked. The result comes back under request code 258.
            intentPhotoSelect.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
            intentPhotoSelect.putExtra("data_from", aiAbilityType);
            // 258 must match the check in onActivityResult.
            startActivityForResult(intentPhotoSelect, 258);
        }
    }

    /**
     * 分辨率点击
     */
    private void onResolutionClick(View view) {
        // 选择分辨率
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "ReplaceBodyActivity").buildProperties("click_location", "resolution"));

        showResolutionDialog();

    }

    /**
     * 生成按钮点击
     */
    private void onProduceClick(View view) {
        // 开始生成
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce").buildProperties("page_name", "ReplaceBodyActivity"));

        // The dimmed button still receives clicks. Those without both a photo and an object are
        // ignored here.
        if (this.photoPath != null && this.selectedMask != null) {
            checkAndProduce();
        }

    }

    /**
     * 物体选择监听器
     */
    private void onObjectSelected(MaskInfo maskInfo, int position) {
        // 物体选中
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "ReplaceBodyActivity").buildProperties("click_location", "choose_body"));

        selectedMask = maskInfo;

        // 更新预览图
        GlideImageLoader.loadFitCenterRounded(binding.ivPreview, maskInfo.getSignedUrl(), 22);

        updateProduceButton();
    }

    /**
     * 更新生成按钮状态
     */
    private void updateProduceButton() {
        // Only alpha changes. The button is never disabled, so onProduceClick does its own check.
        if (this.photoPath == null || this.selectedMask == null) {
            // 未选择照片或物体
            binding.rlProduce.setAlpha(0.5f);
            return;
        }
        binding.rlProduce.setAlpha(1.0f);
    }

    /**
     * 检查并开始生成
     */
    private void checkAndProduce() {
        Analytics.INSTANCE.logEvent("initiate_use");

        // The notice shows until the user confirms once. Cancelling leaves the flag unset, so it
        // appears again on the next attempt.
        boolean hasShownDialog = KeyValueStore.getBoolean("sp_has_shown_use_ai_notice_dialog", false);
        if (!hasShownDialog && !isFinishing()) {
            // 未显示过AI功能使用提醒弹窗
            AiUseNoticeDialog useNoticeDialog = new AiUseNoticeDialog(this, new AiUseNoticeDialog.AiUseNoticeListener() {

                @Override
                public void onSure() {
                    // 确认
                    KeyValueStore.putBoolean("sp_has_shown_use_ai_notice_dialog", true);
                    startProduce();
                }

                @Override
                public void onCancel() {

                }
            });
            useNoticeDialog.show();
        } else {
            startProduce();
        }
    }

    /**
     * 开始生成
     */
    private void startProduce() {
        // Taps within 1000 ms of the last accepted one are dropped.
        if (!Throttle.isIntervalElapsed(1000)) {
            return;
        }

        if (resourceInfo != null) {
            // The order outcome goes to onOrderResult, which only continues to the upload on 直接设置.
            new OrderPageNavigator(this, resourceInfo.getResourceId(), DeviceInfo.getInstance().getAbilityPoints(EnumOrderFrom.二创.getValue()), aiAbilityType, resourceInfo.getM3u8Url(), EnumOrderFrom.二创.getValue(), this::onOrderResult).handleOrder();
        }
    }

    /**
     * 显示分辨率选择对话框
     */
    private void showResolutionDialog() {
        if (isFinishing()) {
            return;
        }

        // The dialog opens with the current resolutionType preselected.
        ResolutionChooseDialog resolutionChooseDialog = new ResolutionChooseDialog(this, resolutionType, new ResolutionChooseDialog.ResolutionChooseListener() {
            @Override
            public void onResolutionSelected(int resolution) {

                // Any value is stored, but the label and price refresh only for 1, 2 or 3.
                resolutionType = resolution;
                if (resolutionType == 1) {
                    // 选择480P
                    ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "ReplaceBodyActivity").buildProperties("click_location", "resolution_one"));

                    binding.tvResolution.setText("480P");
                    refreshPointCost();
                } else if (resolutionType == 2) {
                    // 选择720P
                    ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "ReplaceBodyActivity").buildProperties("click_location", "resolution_two"));

                    binding.tvResolution.setText("720P");
                    refreshPointCost();
                } else if (resolutionType == 3) {
                    // 选择1080P
                    ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "ReplaceBodyActivity").buildProperties("click_location", "resolution_three"));

                    binding.tvResolution.setText("1080P");
                    refreshPointCost();
                }
            }

            @Override
            public void onClose() {
                onResume();
            }
        });

        resolutionChooseDialog.enterPage();
    }

    /**
     * 订单结果回调
     */
    private void onOrderResult(Integer orderResult) {
        int orderResultEqualPay = EnumOrderResult.直接设置.getValue();
        // orderResult is unboxed for this comparison.
        if (orderResult == orderResultEqualPay) {
            //直接设置的，照片上传、提交生成二创结果
            submitAi();
        }
    }

    /**
     * Package-visible so OrderCallback can call it. The flow continues in showUploadInfo once the
     * upload info arrives.
     */
    void submitAi() {
        LogUtils.logDebug("neil", " -> submitAiImg");
        if (this.presenter != null) {
            this.presenter.requestUploadInfo();
            showLoading(getString(R.string.upload));
        }
    }

    /**
     * 显示订单对话框
     */
    private void showOrderDialog() {
        if (isFinishing()) {
            return;
        }

        if (resourceInfo != null) {
            PurchasePointDialog purchasePointDialog = new PurchasePointDialog(this, new OrderCallback(this));
            purchasePointDialog.show();
        }
    }

    /**
     * 显示重新生成次数不足弹窗
     */
    private void showRegenLimitDialog() {
        if (!isFinishing()) {
            VipUpgradeDialog upgradeDialog = new VipUpgradeDialog(this, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    // This result callback is empty. Any later submit can only come from the
                    // OpenVipEvent handler.
                    new OrderPageNavigator(VideoReplaceActivity.this, resourceInfo.getResourceId(), aiAbilityType, resourceInfo.getM3u8Url(), EnumOrderFrom.生成次数达上限开会员.getValue(), result -> {
                    }, 3).handleOrder();
                }

                @Override
                public void cancel() {

                }
            });
            upgradeDialog.show();
        }
    }

    /**
     * 关闭loading对话框
     */
    private void dismissLoadingDialog() {
        // Nulling the dialog forces showLoading to build a new one with its own message.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * 成功后显示提示并关闭页面
     */
    private void onProduceSuccess() {
        if (!isFinishing()) {
            // 关闭页面
            finish();
            overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

            EventBusManager.getInstance().post(new LogoutEvent());

            // 显示提示
            Toast.makeText(GlobalApp.getAppContext(), getString(R.string.production_submit_success) + getString(R.string.production_start_tips), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 258 && resultCode == RESULT_OK && data != null) {
            ArrayList<String> photoPaths = data.getStringArrayListExtra("widget_select_photo_list");

            // Only the first path is kept. An empty or missing list leaves any earlier photo in
            // place.
            if (photoPaths != null && photoPaths.size() > 0) {
                this.photoPath = photoPaths.get(0);
                // 显示照片
                GlideImageLoader.loadCenterCropRounded(binding.ivPhoto, this.photoPath, 16);
                binding.ivAdd.setVisibility(View.GONE);
                binding.tvAddDesc.setVisibility(View.GONE);
                updateProduceButton();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            // Events are acted on only when the token equals this class's simple name; all others
            // are ignored.
            if (event != null && AppConfig2.getInstance().getToken() != null && AppConfig2.getInstance().getToken().equals(VideoReplaceActivity.class.getSimpleName())) {
                // Submits on success, or on failure when the retry count is neither 取消精华版订购 nor
                // 生成次数达上限开会员.
                if (event.isSuccessed() || (AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.取消精华版订购.getValue() && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.生成次数达上限开会员.getValue())) {
                    submitAi();
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event == null) {
            return;
        }
        // Any non-null ActivityEvent closes this page unless it is already destroyed.
        if (ActivityUtils.isActivityDestroyed(this)) {
            return;
        }
        finish();
    }
}
