package com.android.photo.magic.app.lorvivia.retry;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.android.photo.magic.api.model.entity.ItabData;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.lorvivia.wait.GlowWaitActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityRenroZoBinding;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

import app.photo.ui.GlowSelectAdapter;
import api.log.ApiClient;
import callback.ConfirmCallback;
import callback.FragmentProvider;
import callback.UploadCallback;
import ability.AppConfig2;
import com.jess.arms.di.component.AppComponent;
import debug.DebugLog;
import app.event.ActivityEvent;
import app.event.OpenVipEvent;
import alrevia.AlreViaFragment;
import renrozo.di.RenroZoModule;
import renrozo.di.RenroZoView;
import app.util2.DisplayUtils;
import app.order.nav.OrderPageNavigator;
import app.rewardad.RewardAdUnlocker;
import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import app.util.KeyValueStore;
import app.util.Throttle;

// 出片页面
public class RenroZoActivity extends BaseActivity<ActivityRenroZoBinding, RenroZoPresenter> implements RenroZoView, FragmentProvider, ViewPager.OnPageChangeListener {
    public static final String TAG = RenroZoActivity.class.getSimpleName();
    /**
     * Holds ResourceInfo items, at most one per glow type. The field is never reassigned, so the
     * select adapter keeps working on this same list.
     */
    private List selectedResources=new ArrayList();
    
    private String photoPath;// 要处理得图片路径

    private GlowSelectAdapter selectAdapter;

    /**
     * Reset on every selection event. It is true only when the new item took the place of one with
     * the same glow type.
     */
    private boolean replacedSelection;// 是否选择替换掉了以前的选择

    private List selectedIds = new ArrayList();
    /**
     * This is the index of the current category tab. The last index (categoryList.size()-1) is the
     * produce step; earlier ones are selection steps.
     */
    private int currentPage;

    private List categoryList = new ArrayList();

    private String mediaKey;// 媒体Id

    /**
     * The value EnumOrderFrom.取消精华版订购 stops a failed order from starting the reward-ad flow in the
     * OpenVipEvent handler.
     */
    private int orderFrom;//  订购来源

    /**
     * Set when the user picks direct setting in the ad tip. The next ShowAdTip callback then plays
     * the reward ad once and clears it.
     */
    private boolean adWatched;
    private RewardAdUnlocker adTipDialog;

    /**
     * Created lazily and reused. It is nulled after a dismiss, so the next show builds a fresh
     * dialog.
     */
    protected LoadingDialog uploadDialog;

    @Override
    public void setupActivityComponent(AppComponent appGraph) {
        RenroZoComponent.builder()
                .initialize(appGraph)
                .module(new RenroZoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {// 获取上传授权失败
        // The dialog opened by requestUploadAuth has to be closed here, or it stays up after the
        // failure.
        LogUtils.logDebug("neil",TAG+" -> getAuthFailed");
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        hideUploadDialog();
    }

    @Override
    public Fragment provideFragment(int tabPosition, int tabId, String tabTitle, ItabData tabData) {
        return AlreViaFragment.newInstance(tabId);
    }

    @Override
    public void showError(int errorCode, String errorMessage,String requestbodyStr) {// 1 进入等待页，2 拉起订购弹窗，其他提示错误信息
        // The submit is logged with its request body before the branch, so every outcome is
        // recorded.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit").buildProperties("ext_info", requestbodyStr));
        hideUploadDialog();
        if (errorCode == 1) {
            Intent intent = new Intent(this, GlowWaitActivity.class);
            // The wait page gets the raw request body. finish() takes this page out of the back
            // stack.
            intent.putExtra("data_request", requestbodyStr);
            startActivity(intent);
            finish();
        } else {
            if (errorCode == 2) {
                // Marking the source keeps a later failed order from this dialog out of the
                // reward-ad path.
                orderFrom = EnumOrderFrom.取消精华版订购.getValue();
                showRetryDialog();
            } else {
                ToastUtils.getInstance().showToastMessage(errorMessage);
            }
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {// 显示获取到的用户余额信息
        // The balance is cached only when status is 1. The submit below still runs for a null or
        // failed user info.
        if ((userInfo != null) && userInfo.getStatus()==1) {
            KeyValueStore.putInt("key_balance", userInfo.getBalance());
        }
        submitSelectedIds();// 拿到最新点数之后，我们开始提交数据刷新
    }

    @Override
    public void showRetryItems(List uploadInfos) {// 展示拿到的上传授权
        if ((null != uploadInfos) && uploadInfos.size() > 0) {
            if (StringUtils2.hasText(photoPath)) {
                // Only the first UploadInfo is used, both for the credentials and for the media
                // id.
                OssUploader.getInstance().init(((UploadInfo)uploadInfos.get(0)).getEndpoint(),((UploadInfo)uploadInfos.get(0)).getAccessKeyId(),((UploadInfo)uploadInfos.get(0)).getAccessKeySecret(),((UploadInfo)uploadInfos.get(0)).getSecurityToken(),((UploadInfo)uploadInfos.get(0)).getBucketName(),((UploadInfo)uploadInfos.get(0)).getObjectName());
                OssUploader.getInstance().upload(photoPath, new UploadCallback() {

                    @Override
                    public void onFailure() {// ┗|｀O′|┛ 嗷~~，上传失败
                        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                        hideUploadDialog();
                    }

                    @Override
                    public void onSuccess() {// 上传成功原始素材，保存路径和媒体Id
                        try {
                            LogUtils.logDebug("neil",TAG + " -> onSuccess : ");
                            if (null != presenter) {
                                hideUploadDialog();
                                // Storing the path and media id in AppConfig2 lets initParams() restore
                                // them when this page is opened again.
                                AppConfig2.getInstance().setChannel(photoPath);
                                // submitSelectedIds sends mediaKey. Until an upload succeeds it
                                // holds whatever initParams() restored.
                                mediaKey = ((UploadInfo) uploadInfos.get(0)).getMediaId();
                                AppConfig2.getInstance().setShareUrl(((UploadInfo) uploadInfos.get(0)).getMediaId());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onProgress(int progress) {// 上传进度
                    }
                });
            }
        }
    }

    @Override
    public void showRetryRecords(List list) {// 查询所有的分类内容
        // The list must be non-null. An empty list keeps the current tabs and only shows a toast.
        if (list.size() > 0) {
            categoryList.clear();
            // The list is refilled in place because initTabs hands this same list to the tab
            // widget.
            categoryList.addAll(list);
            initTabs();
        } else {
            ToastUtils.getInstance().showToastMessage(getString(R.string.get_category_list_fail));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {// 选择Photo之后进入这里
        super.onActivityResult(requestCode, resultCode, data);
        // 258 is the request code passed in selectPhoto.
        if (requestCode == 258 && resultCode == RESULT_OK) {
            if (data == null)
                return;
            List<String> selectList = data.getStringArrayListExtra("widget_select_photo_list");
            if (selectList != null && selectList.size() > 0) {
                // Only the first path counts; the picker is limited to one photo.
                String selectedPath = selectList.get(0);
                LogUtils.logDebug("neil",TAG+" -> select photo : "+selectedPath);
                photoPath = selectedPath;
                GlideImageLoader.loadFitCenterRounded(binding.ivOriginalPhoto, selectedPath,1);
                // A new photo starts a new upload. mediaKey changes only once that upload
                // succeeds.
                requestUploadAuth(1);
            }
        }
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            if (event != null) {
                String tabName = AppConfig2.getInstance().getToken();
                // Only events whose AppConfig2 token equals this class's simple name are handled.
                // Anything thrown here, including from a null token, is caught below.
                if (tabName.equals(RenroZoActivity.class.getSimpleName())) {
                    if (event.isSuccessed()) {
                        submitSelectedIds();// 订购成功，开始提交
                    } else {// 订购失败
                        // A failed order offers a reward ad, unless the order started from the
                        // purchase-points dialog after errorCode 2.
                        if (orderFrom!= EnumOrderFrom.取消精华版订购.getValue()) {
                            // The unlocker's result codes are handled by handleCallback.
                            adTipDialog = new RewardAdUnlocker(this, (code) -> {
                                handleCallback(code);
                            });
                            adTipDialog.preUnlock();
                        }
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initParams(Bundle parms) {// 初始化一些参数
        try {
            // These read back the values saved by the onSuccess upload callback.
            photoPath= AppConfig2.getInstance().getChannel();
            mediaKey= AppConfig2.getInstance().getShareUrl();
            if (null != presenter) {
                presenter.queryHomeCategories();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("neil",TAG + " -> initParms异常: " + e.getMessage());
        }
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        // Any ActivityEvent closes this page unless it is already destroyed.
        if ((event != null) && (!ActivityUtils.isActivityDestroyed(this))) {
            finish();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {// 业务逻辑处理
        binding.tvPoint.setText(""+ DeviceInfo.getInstance().getAbilityPoints(EnumAIAbilityType.GLOW_UP.getValue()));
        if (StringUtils2.hasText(photoPath)) {
            GlideImageLoader.loadFitCenterRounded(binding.ivOriginalPhoto, photoPath,1);
        }

        initSelectList();
        bindClickListeners();
    }

    /**
     * 点击出片
     */
    private void onProduceClick(View view) {
        // The last tab produces; earlier tabs only advance. With no categories, currentPage stays
        // 0 and a click asks for page 1.
        if (!categoryList.isEmpty()&& currentPage == categoryList.size()-1) {// 最后一页：记录出片并发起订购流程
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce").buildProperties("ability_type", EnumAIAbilityType.GLOW_UP.getValue()));
            submitOrder(EnumOrderFrom.GLOW_UP.getValue());// 发起订购流程
        } else {// 如果现在还在选择页面，我们记录一下用户点击下一步
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "RenroZoActivity").buildProperties("click_location", "next_step").buildProperties("ext_info", currentPage+""));
            binding.tabList.setCurrentItem(currentPage+1);
        }
    }

    /**
     * 点击原图
     */
    private void onOriginalPhotoClick(View view) {
        selectPhoto();
    }

    private void selectPhoto() {// 前往图片选择
        LogUtils.logDebug("neil",TAG + " -> selectPhoto");
        Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
        intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);// 最多允许选择一张
        // onActivityResult checks for the same 258.
        startActivityForResult(intent, 258);
    }

    private void updateProduceButton() {
        // This must use the same last-page test as onProduceClick, so the label matches what a
        // click will do.
        if (!categoryList.isEmpty()&& currentPage == categoryList.size()-1) {// 最后一页显示立即出片
            binding.rlProduce.setBackground(getDrawable(R.drawable.shape_cffe19_53ff6d_gradient));
            binding.tvProduce.setText(getString(R.string.produce_right_now));
            binding.tvPoint.setVisibility(View.VISIBLE);
        } else {// 其他页显示下一步
            binding.rlProduce.setBackground(getDrawable(R.drawable.shape_white_radius_26));
            binding.tvProduce.setText(getString(R.string.all_next));
            binding.tvPoint.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        LogUtils.logDebug("neil", " -> onPageSelected : " + position);
        // onProduceClick and updateProduceButton read currentPage, so it is kept in step here.
        currentPage = position;
        updateProduceButton();
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    /**
     * A newly selected item replaces an earlier one of the same glow type. A deselected item is
     * simply removed.
     */
    public void onResourceSelected(ResourceInfo resourceInfo) {
        try {
            replacedSelection = false;
            if (resourceInfo.isSelected()) {// 只增不减，同时互斥
                if (selectedResources.size() > 0) {
                    for (Object selectedResource : selectedResources) {
                        ResourceInfo singleResource = (ResourceInfo) selectedResource;
                        if (singleResource.getGlowType()==resourceInfo.getGlowType()) {// 互斥，后面的顶替前面
                            // The loop breaks right after the remove and add, so iteration never
                            // continues over the changed list.
                            selectedResources.remove(singleResource);
                            // The replacement goes to the end of the list, not to the old item's
                            // position.
                            selectedResources.add(resourceInfo);// 如果都满足选中了，我们给原始的删除掉，然后添加进去
                            replacedSelection = true;
                            break;
                        }
                    }
                }

                if (!replacedSelection) {
                    selectedResources.add(resourceInfo);
                }
                binding.llSelect.setVisibility(View.VISIBLE);
                selectAdapter.setItems(selectedResources);

            } else {
                selectedResources.remove(resourceInfo);
                if (selectedResources.size()==0) {// 删空之后就关闭
                    // When the list empties, only the strip is hidden. The adapter is refreshed on
                    // the next add.
                    binding.llSelect.setVisibility(View.GONE);
                } else {
                    selectAdapter.setItems(selectedResources);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleCallback(Integer code) {
        // ShowAdTip plays the ad directly only if the user chose direct setting and an unlocker
        // exists; otherwise it shows the tip. HandleClick asks f for points. OnLimit submits
        // straight away.
        if (code == EnumSetCallBackType.ShowAdTip.getValue()) {
            if (adWatched) {
                if (null != adTipDialog) {
                    // Cleared before playing, so the following ShowAdTip shows the tip again.
                    adWatched = false;
                    adTipDialog.showRewardAd();
                } else {
                    showAdTip();
                }
            } else {
                showAdTip();
            }
        } else if (code == EnumSetCallBackType.HandleClick.getValue()) {
            if (null != presenter) {
                presenter.watchAdGetPoint(EnumAIAbilityType.GLOW_UP.getValue());
            }
        } else if (code == EnumSetCallBackType.OnLimit.getValue()) {
            // 我们直接提交吧
            submitSelectedIds();
        }
    }

    private void handleOrderResult(Integer code) {
        // Only the 直接设置 result leads to a submit; other results are ignored here.
        if (code == EnumOrderResult.直接设置.getValue()) {
            submitSelectedIds();
        }
    }

    private void submitOrder(int orderSource) {// 防抖，发起订购流程
        // No order starts unless Throttle reports that 1000 ms have elapsed, so repeated taps
        // start one flow.
        if (!Throttle.isIntervalElapsed(1000)) {
            return;
        }
        // This is stored before navigating, so the OpenVipEvent handler sees the source of this
        // order.
        this.orderFrom = orderSource;
        new OrderPageNavigator(this, 0, DeviceInfo.getInstance().getAbilityPoints(EnumAIAbilityType.GLOW_UP.getValue()), EnumAIAbilityType.GLOW_UP.getValue(),null, orderFrom, (code) -> {
            handleOrderResult(code);
        }).handleOrder();
    }

    private void showAdTip() {
        try {
            LogUtils.logDebug("neil",TAG + " -> showAdTip");
            DebugLog.log("neil",TAG + " -> showAdTip");
            PointAdDialog dialog = new PointAdDialog(this, EnumAIAbilityType.GLOW_UP.getValue(), new PointAdDialog.PointAdListener() {

                @Override
                public void onPoint() {// 看广告
                    if (null != adTipDialog) {
                        adTipDialog.showRewardAd();
                    }
                }

                @Override
                public void onSet() {// 直接设置

                    // It tells the next ShowAdTip callback to go straight to the reward ad.
                    adWatched = true;
                    new OrderPageNavigator(RenroZoActivity.this, 0, EnumAIAbilityType.GLOW_UP.getValue(), null, DeviceInfo.getInstance().getAbilityCode(EnumAIAbilityType.GLOW_UP.getValue()), null, 2).handleOrder();
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showRetryDialog() {// 显示购买点数弹窗
        // This avoids showing a dialog on a page that is closing.
        if (!isFinishing()) {
            PurchasePointDialog purchasePointDialog = new PurchasePointDialog(this,new ConfirmCallback() {
                @Override
                public void onConfirm() {// 进入积分选购页面
                    // orderFrom still holds the value set in showError. The result callback does
                    // nothing.
                    new OrderPageNavigator(RenroZoActivity.this, 0, EnumAIAbilityType.GLOW_UP.getValue(),null,orderFrom,none->{},2).handleOrder();
                }

                @Override
                public void cancel() {
                }
            });
            purchasePointDialog.show();
        }
    }

    private void submitSelectedIds() {
        if (null != presenter) {
            selectedIds.clear();
            if (selectedResources.size()>0) {
                // One resource id is sent per selected item, in list order. With no selection, an
                // empty list is sent.
                for (int i = 0; i < selectedResources.size(); i++) {
                    ResourceInfo bean = (ResourceInfo) selectedResources.get(i);
                    selectedIds.add(bean.getResourceId());
                }
            }
            presenter.submitImg(mediaKey, EnumAIAbilityType.GLOW_UP.getValue(),selectedIds);
        }
    }

    private void requestUploadAuth(int requestType) {// 请求上传列队授权
        LogUtils.logDebug("neil", " -> getUploadAuth");
        if (null != presenter) {
            presenter.getUploadImageAuth(requestType);
            // The dialog opens only when the request is made. The upload callbacks and showLoading
            // close it.
            showUploadDialog();
        }
    }

    private void initTabs() {
        if (null != binding) {
            binding.tabList.setSimpleStyle(true);
            binding.tabList.setTabSize(11);
            binding.tabList.setSelectTabSize(11);
            binding.tabList.setTabLeftRightPadding(DisplayUtils.dpToPx(12.0F));
            binding.tabList.setOnPageChangeListener(this);
            binding.tabList.initTabView();
            binding.tabList.setTabMarginRight(12);
            // ViewPager keeps 3 pages alive on each side, so switching between nearby tabs does
            // not recreate their fragments.
            binding.viewPager.setOffscreenPageLimit(3);
            // The widget starts on tab 0, and its fragments come from createFragment through this
            // provider.
            binding.tabList.setData(
                    categoryList,
                    0,
                    binding.viewPager,
                    getSupportFragmentManager(),
                    this);
        }
    }

    private void initSelectList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        binding.rvSelect.setLayoutManager(layoutManager);
        binding.rvSelect.setNestedScrollingEnabled(false);
        selectAdapter = new GlowSelectAdapter(RenroZoActivity.this, selectedResources);
        binding.rvSelect.setAdapter(selectAdapter);
    }

    private void bindClickListeners() {// 绑定所有按钮点击方法
        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        binding.rlProduce.setOnClickListener(view -> onProduceClick(view));
        binding.ivOriginalPhoto.setOnClickListener(view -> onOriginalPhotoClick(view));
    }

    private void dismissUploadDialog() {
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
            // Nulled after dismissing, so showUploadDialog builds a new one.
            uploadDialog = null;
        }
    }

    public void hideUploadDialog() {
        try {
            // Posting to the UI thread lets upload callbacks call this from any thread.
            runOnUiThread(() -> dismissUploadDialog());
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击返回
     */
    private void onBackClick(View view) {
        finish();
    }

    public void showUploadDialog() {
        try {
            if (!isFinishing()) {
                // The existing dialog is reused, so repeated calls do not stack dialogs.
                if (uploadDialog == null) {
                    uploadDialog = new LoadingDialog(this, getString(R.string.upload));
                }
                uploadDialog.show();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
