package com.android.photo.magic.app.hot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.photo.ui.FunctionAdapter2;

import app.event.ActivityEvent;
import app.event.OpenVipEvent;
import app.hot.di.RecommendFunctionModule;
import app.hot.di.RecommendFunctionView;
import app.order.nav.OrderPageNavigator;
import app.util.KeyValueStore;
import app.util.PermissionChecker;
import app.util.Throttle;
import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.util2.VideoUtils;

import api.log.ApiClient;

import debug.DebugLog;

import com.jess.arms.di.component.AppComponent;

import callback.ConfirmCallback;
import callback.UploadCallback;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.app.create.home.activity.CreateHomeActivity;
import com.android.photo.magic.app.dance.browser.DanceBrowserActivity;
import com.android.photo.magic.app.resource.ResourceListActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.select.video.LocalVideoSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.android.photo.magic.widget.VipUpgradeDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityRecommendFunctionBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import ability.AppConfig2;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 推荐功能界面。
 * 展示推荐的能力列表，并处理选择图片或视频、上传与提交流程。
 */
public class RecommendFunctionActivity extends BaseActivity<ActivityRecommendFunctionBinding, RecommendFunctionPresenter> implements RecommendFunctionView {

    /**
     * Value of the "data_from" extra meaning this screen was opened from the function resource
     * list. It changes the click log tab type and the source passed to DanceBrowserActivity.
     */
    public static final int FROM_FUNCTION_RESOURCE_LIST = 2;

    /**
     * Backing list handed to the adapter. It is filled from cached menus or from the recommend
     * request.
     */
    private List functionList = new ArrayList<>();
    private FunctionAdapter2 adapter;
    private ResourceInfo resourceInfo;

    /**
     * Ability of the last clicked item with jump type 1. After a video upload it decides which
     * submit request shape is used.
     */
    private int abilityType;

    /**
     * Path returned by the video picker. Nothing is uploaded while it is empty.
     */
    private String selectedVideoUrl;

    protected LoadingDialog loadingDialog;

    private int dataFrom;


    @Override
    public void initView(Bundle savedInstanceState) {
        initRecyclerView();
        bindClickListeners();
    }

    /**
     * Replaces the list contents and hides the loading dialog shown by initData. The presenter
     * also calls this with an empty list on failure.
     */
    @Override
    public void showRecommendList(List list) {
        hideLoading();

        functionList.clear();
        functionList.addAll(list);

        adapter.setItems(list);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            // Defaults to 1 when the extra is missing. Only FROM_FUNCTION_RESOURCE_LIST (2)
            // changes behaviour on this screen.
            dataFrom = getIntent().getIntExtra("data_from", 1);
            // Cached menus skip both the network request and the loading dialog.
            if (AppConfig2.getInstance().getMenus() != null) {
                functionList.addAll(AppConfig2.getInstance().getMenus());
                return;
            }
            if (presenter != null) {
                showLoadingDialog();

                presenter.loadFunctionList();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showResult(int status, String msg, String taskId) {
        hideLoading();
        if (status == 1 && resourceInfo != null) {
            ToastUtils.getInstance().showProductionStartToast(this, resourceInfo.getResourceId(), resourceInfo.getAbilityType());
        } else if (status == 2) {
            showOrderDialog();
        } else if (status == 3 && KeyValueStore.getInt("vip_type") != EnumVipType.尊享版.getValue()) {
            showOrderLimitDialog();
        } else {
            ToastUtils.getInstance().showToastMessage(msg);
        }
    }

    @Override
    public void showUploadInfo(UploadInfo uploadInfo) {
        LogUtils.logDebug("sam", "RecommendFunctionActivity -> start upload video : " + uploadInfo.getMediaId());
        if (!StringUtils2.hasText(selectedVideoUrl)) {
            return;
        }

        // The uploader is configured with the server-issued credentials before each upload.
        OssUploader.getInstance().init(uploadInfo.getEndpoint(), uploadInfo.getAccessKeyId(), uploadInfo.getAccessKeySecret(), uploadInfo.getSecurityToken(), uploadInfo.getBucketName(), uploadInfo.getVideoObjectName());
        OssUploader.getInstance().upload(selectedVideoUrl, new UploadCallback() {

            private void updateProgress(int progress) {
                if (loadingDialog != null) {
                    loadingDialog.setMessage(getString(R.string.video_uploading) + progress + "%");
                }
            }

            @Override
            public void onProgress(int progress) {
                // Progress outside 1..100 is ignored, so 0% is never shown.
                if (progress <= 0 || progress > 100) {
                    return;
                }

                try {
                    // The callback thread is not assumed, so the dialog text is changed on the UI
                    // thread.
                    runOnUiThread(() -> updateProgress(progress));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onSuccess() {
                try {
                    LogUtils.logDebug("sam", "RecommendFunctionActivity -> onSuccess : ");

                    // The uploaded media id is submitted as the video id, with resource id 0 and
                    // empty image fields.
                    if (presenter != null) {
                        presenter.submitImage(null, 0, abilityType, null, null, uploadInfo.getMediaId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure() {
                ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));

                hideLoading();
            }
        });
    }


    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRecommendFunctionComponent
                .builder()
                .appComponent(appComponent)
                .module(new RecommendFunctionModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 273 must match the request code used in openVideoSelect. Cancelled and empty results are
        // ignored.
        if (requestCode != 273 || resultCode != RESULT_OK || data == null) {
            return;
        }
        LogUtils.logDebug("alex", "RecommendFunctionActivity -> select video : " + data.getData());

        if (isFinishing()) return;

        this.selectedVideoUrl = data.getStringExtra("select_video_url");
        LogUtils.logDebug("alex", "RecommendFunctionActivity -> select video : " + selectedVideoUrl);
        if (this.selectedVideoUrl != null) {
            // Durations above 15 are rejected with a toast. Only shorter videos go on to request
            // upload credentials.
            if (VideoUtils.getVideoDuration(selectedVideoUrl) > 15) {
                ToastUtils.getInstance().showToastMessage(GlobalApp.getAppContext().getResources().getString(R.string.video_more_than_15));
            } else {
                if (presenter != null) {
                    showLoadingDialog();

                    presenter.requestUploadAuth();
                }
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        functionList.clear();

        adapter = null;
        hideLoadingDialog();
        loadingDialog = null;
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            if (event == null) return;

            // Events are handled only while the token equals this class's simple name, so orders
            // started from other screens do not open the picker here.
            if (AppConfig2.getInstance().getToken() == null || !AppConfig2.getInstance().getToken().equals(RecommendFunctionActivity.class.getSimpleName())) {
                return;
            }

            // A successful event always continues. For 超清画质 an unsuccessful one also continues,
            // unless the retry count equals either of the two order sources.
            if (event.isSuccessed() || ((abilityType == EnumAIAbilityType.超清画质.getValue())
                    && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.取消精华版订购.getValue()
                    && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.生成次数达上限开会员.getValue())) {
                chooseVideo();
            }
        } catch (Throwable exception) {
            exception.printStackTrace();
        }
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        // Finishes unless this activity is already finishing or destroyed.
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }


    @Override
    public void hideLoading() {
        try {
            // May be called off the UI thread (upload failure), so the dismissal is posted.
            if (!isFinishing()) {
                runOnUiThread(() -> {
                    hideLoadingDialog();
                });
            }
        } catch (Throwable exception) {
            LogUtils.logError("RecommendFunctionActivity", "hideLoading error: " + exception.getMessage());
        }
    }

    public void showLoadingDialog() {
        try {
            // The dialog is built lazily and rebuilt after every hide, because hideLoadingDialog
            // clears the field.
            if (!isFinishing() && loadingDialog == null) {
                loadingDialog = new LoadingDialog(this, getString(R.string.loading));
            }
            if (!isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Throwable exception) {
            LogUtils.logError("RecommendFunctionActivity", "showLoading error: " + exception.getMessage());
        }
    }

    private void hideLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared so the next showLoadingDialog builds a fresh dialog.
            loadingDialog = null;
        }
    }

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClicked);
    }

    private void initRecyclerView() {
        // Two columns per row.
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        binding.rvRecommendFunction.setLayoutManager(manager);

        adapter = new FunctionAdapter2(this, functionList);
        binding.rvRecommendFunction.setAdapter(adapter);
        adapter.setListener(this::onFunctionClicked);
    }

    private void showOrderDialog() {
        if (isFinishing()) {
            return;
        }

        new PurchasePointDialog(RecommendFunctionActivity.this, new VipDialogCallback(this)).show();
    }

    /**
     * Package-private so VipDialogCallback can read the current resource.
     */
    ResourceInfo getResourceInfo() {
        return resourceInfo;
    }

    /**
     * Called by VipDialogCallback when the order result is 直接设置.
     */
    void onVipOrderSucceeded() {
        chooseVideo();
    }

    /**
     * Video selection always passes through the storage permission check.
     */
    private void chooseVideo() {
        checkStoragePermission();
    }

    private void showOrderLimitDialog() {
        if (isFinishing()) {
            return;
        }

        VipUpgradeDialog dialog = new VipUpgradeDialog(RecommendFunctionActivity.this, new ConfirmCallback() {
            @Override
            public void onConfirm() {
                // Order source is 生成次数达上限开会员, and the result callback does nothing.
                new OrderPageNavigator(RecommendFunctionActivity.this,
                        resourceInfo.getResourceId(),
                        resourceInfo.getAbilityType(),
                        resourceInfo.getM3u8Url(),
                        EnumOrderFrom.生成次数达上限开会员.getValue(),
                        result -> {

                        }, 3)

                        .handleOrder();
            }

            @Override
            public void cancel() {

            }
        });
        dialog.show();
    }

    private void jumpToFunction(FunctionInfo functionItem) {
        try {
            LogUtils.logDebug("alex", " -> jumpToFunction : " + functionItem.toString());
            // Jump types: 1 makes directly, 2 opens the resource list, 3 the dance browser, 4 the
            // create home. Any other type does nothing.
            if (functionItem.getJumpType() == 1) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_make").buildProperties("page_name", "RecommendFunctionActivity")
                        .buildProperties("ability_type", functionItem.getAbilityType()));

                this.abilityType = functionItem.getAbilityType();

                // 超清画质 needs a video, so it enters the order flow with resource id 0. Other
                // abilities open the photo picker.
                if (this.abilityType == EnumAIAbilityType.超清画质.getValue()) {
                    this.resourceInfo = new ResourceInfo(0, this.abilityType);

                    produceResource();
                } else {
                    openPhotoSelect();
                }
            } else if (functionItem.getJumpType() == 2) {
                Intent intent = new Intent(this, ResourceListActivity.class);
                intent.putExtra("data", functionItem);
                intent.putExtra("data_title", functionItem.getName());

                intent.putExtra("data_id", functionItem.getId());
                intent.putExtra("data_from", dataFrom);
                intent.putExtra("data_type", functionItem.getAbilityType());

                startActivity(intent);
            } else if (functionItem.getJumpType() == 3) {
                AppConfig2.getInstance().setBanners(null);
                Intent intent = new Intent(this, DanceBrowserActivity.class);
                intent.putExtra("data_id", functionItem.getId());
                intent.putExtra("data_page_index", 1);
                // Source 6 when this screen came from the resource list, otherwise 2.
                intent.putExtra("data_from", dataFrom == FROM_FUNCTION_RESOURCE_LIST ? 6 : 2);
                intent.putExtra("data_has_more", false);
                startActivity(intent);
            } else if (functionItem.getJumpType() == 4) {
                // Mapping for CreateHomeActivity: 自定义舞蹈 is 0, 自定义图生视频 1, 文生图 2, and any other
                // ability 3.
                int from = 0;

                if (functionItem.getAbilityType() == EnumAIAbilityType.自定义舞蹈.getValue()) {
                    from = 0;
                } else if (functionItem.getAbilityType() == EnumAIAbilityType.自定义图生视频.getValue()) {
                    from = 1;
                } else if (functionItem.getAbilityType() == EnumAIAbilityType.文生图.getValue()) {
                    from = 2;
                } else {
                    from = 3;
                }

                Intent intent = new Intent(this, CreateHomeActivity.class);
                intent.putExtra("data_from", from);

                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Both kinds of denial show the same toast. The picker opens only once permission is held.
     */
    private void checkStoragePermission() {
        if (!PermissionChecker.hasStoragePermission(this)) {
            PermissionChecker.requestStoragePermission(new PermissionChecker.PermissionCallback() {
                @Override
                public void onDenied(List deniedPermissions) {
                    ToastUtils.getInstance().showToastMessage(getString(R.string.storage_permission_des));
                }

                @Override
                public void onNeverAskAgain(List permanentlyDeniedPermissions) {
                    ToastUtils.getInstance().showToastMessage(getString(R.string.storage_permission_des));
                }

                @Override
                public void onGranted() {
                    openVideoSelect();
                }
            }, new RxPermissions(this), presenter.errorHandler);
        } else {
            openVideoSelect();
        }
    }

    private void produceResource() {
        // A call within the 1000 interval of the previous one is dropped, as is a call without
        // resourceInfo.
        if (Throttle.isIntervalElapsed(1000) && resourceInfo != null) {
            // 记录出片日志
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce").buildProperties("resource_id", resourceInfo.getResourceId())
                    .buildProperties("ability_type", resourceInfo.getAbilityType()));

            // Passes the points price and the device ability code. Only a 直接设置 result continues to
            // video selection.
            new OrderPageNavigator(RecommendFunctionActivity.this,
                    resourceInfo.getResourceId(),
                    resourceInfo.getConsumePointsOne(),
                    resourceInfo.getAbilityType(),
                    resourceInfo.getM3u8Url(),
                    DeviceInfo.getInstance().getAbilityCode(abilityType),
                    result -> {
                        onOrderResult(result);
                    })
                    .handleOrder();
        }
    }

    private void openPhotoSelect() {
        LogUtils.logDebug("alex", "RecommendFunctionActivity -> selectPhoto : " + abilityType);
        DebugLog.log("RecommendFunctionActivity -> selectPhoto : " + abilityType);
        // A local ResourceInfo with id 0 is handed to the picker, and the field keeps its previous
        // value.
        ResourceInfo resourceInfo = new ResourceInfo(0, abilityType);


        Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
        intent.putExtra("data_from", abilityType);

        intent.putExtra("data", resourceInfo);
        // 拼图 allows up to 9 images, every other ability 1.
        intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", abilityType == EnumAIAbilityType.拼图.getValue() ? 9 : 1);
        startActivity(intent);
    }

    private void openVideoSelect() {
        try {
            Intent intent = new Intent(this, LocalVideoSelectActivity.class);
            // The result returns to onActivityResult under this request code.
            startActivityForResult(intent, 273);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onOrderResult(Integer type) {
        // type is unboxed for the comparison, so a null result would throw.
        if (type == EnumOrderResult.直接设置.getValue()) {
            chooseVideo();
        }
    }


    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onFunctionClicked(FunctionAdapter2 adapter, View view, FunctionInfo data, int position) {
        if (data != null) {
            // Entries from the resource list log tab type play_enter_b, others hot_enter. The jump
            // follows either way.
            if (dataFrom == FROM_FUNCTION_RESOURCE_LIST) {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "play_enter_b")
                        .buildProperties("enter_id", data.getId()));
            } else {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "hot_enter")
                        .buildProperties("enter_id", data.getId()));
            }

            jumpToFunction(data);
        }
    }
}
