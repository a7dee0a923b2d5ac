package com.android.photo.magic.app.result.photomake;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.ui.CategoryAdapter;
import app.photo.ui.FunctionAdapter;
import app.photo.ui.ResourceSelectAdapter;

import ads.callback.AdResultListener;
import adcallback.RewardAdCallback;

import adconfig.AdConfigManager;

import ads.interaction.BannerAdHandler;
import ads.interaction.RewardAdManager2;

import api.log.ApiClient;

import callback.ConfirmCallback;
import callback.UploadCallback;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.android.photo.magic.api.model.entity.HomeCategory;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.create.home.activity.CreateHomeActivity;
import com.android.photo.magic.app.result.common.CommonResultActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumAdType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.CommonDialog;
import com.android.photo.magic.widget.MagicClearView;
import com.android.photo.magic.widget.OtherReportDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.android.photo.magic.widget.ResourceDownloadDialog;
import com.android.photo.magic.widget.ResourceReportDialog;
import com.android.photo.magic.widget.VipUpgradeDialog;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.litao.slider.NiftySlider;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityMakePhotoResultBinding;

import app.util.KeyValueStore;
import app.util.Throttle;

import ability.AppConfig2;

import inject.PhotoMakeResultView;
import inject.PhotoMakeModule;

import debug.DebugLog;

import download.DownloadManager;
import download.DownloadRunnable;

import app.event.ActivityEvent;
import app.event.OpenVipEvent;

import download2.DownloadHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import callback.DownloadCallback;

import app.order.nav.OrderPageNavigator;

import org.simple.eventbus.Subscriber;

import app.rewardad.RewardAdUnlocker;

import kotlin.Unit;

import app.util2.ActivityUtils;
import app.util2.CountdownTimers;
import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.ImageUtils;
import app.util2.LogUtils;
import app.util2.Md5Utils;
import app.util2.OssUploader;
import app.util2.StoragePaths;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * Result screen for an image effect: shows the result, lets the user compare it with the original,
 * chain further effects or templates, erase areas with the magic-clear brush, and save. Work is
 * submitted through f, and results are polled once per second until a final status arrives.
 */
public class PhotoMakeResultActivity extends BaseActivity<ActivityMakePhotoResultBinding, PhotoMakeResultPresenter> implements PhotoMakeResultView {

    public final static String TAG = "PhotoMakeResultActivity";
    private BannerAdHandler bannerAd;
    private FunctionAdapter functionAdapter;
    private List categoryList = new ArrayList();
    private List photoList = new ArrayList();
    private CategoryAdapter categoryAdapter;
    private ResourceSelectAdapter photoAdapter;
    /**
     * Request id of the latest finished task. It is always updated on success and is used as the
     * save request id when requestId is empty.
     */
    private String remoteRequestId;
    /** remoteRequestId when a template or clear panel opened: closing the panel without keeping its result restores it. */
    private String keptRequestId;
    /**
     * Only set from the intent, or on success for 智能美颜 and 图片超清, or when a clear or template
     * session is confirmed. Otherwise it stays as it was, so saving falls back to remoteRequestId.
     */
    private String requestId;
    private String resultUrl;
    private ResourceInfo resourceInfo;

    private RewardAdUnlocker rewardAdHelper;
    private int abilityType;
    /**
     * Set when the user picks the order option in the ad tip dialog. The next ShowAdTip callback
     * then plays the reward ad directly instead of showing the dialog again.
     */
    private boolean pendingRewardAd;
    /**
     * Index into historyUrls of the image now shown. It stays between 0 and size - 1 while
     * template mode has history, and is 0 when the history is cleared.
     */
    private int historyIndex;
    private List historyUrls = new ArrayList<>();
    private boolean templateMode;
    private int orderFrom;
    private FunctionInfo functionInfo;
    private String localImagePath;
    private String originalUrl;
    private String maskImageUrl;
    private String sourceUrl;
    private String mediaId;
    private String maskMediaId;
    /**
     * Number of finished uploads in the magic-clear flow (image, then mask). It is capped at 2
     * requests by fetchUploadAuth and reset to 0 in onSubmitSuccess.
     */
    private int uploadCount;
    /**
     * Guards the upload counter and the media-id reset, which are touched from upload callbacks
     * and submit results.
     */
    private final Object lock = new Object();
    /**
     * True while a next page is being fetched. It is cleared in onPhotoListLoaded and onError, so
     * scrolling cannot fire a second request before the first returns.
     */
    private boolean loadingMore;
    private boolean hasMore;
    private boolean limitReached;
    private List imageUrls = new ArrayList<>();
    private int uploadedCount;
    private List mediaIds = new ArrayList<>();

    /**
     * Horizontal list of follow-up functions. It starts empty and is filled by showItems.
     */
    private void initFunctionList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvFunction.setLayoutManager(layoutManager);
        binding.rvFunction.setNestedScrollingEnabled(false);
        functionAdapter = new FunctionAdapter(this,null);
        functionAdapter.setListener((magicFunction, i) -> onFunctionClick(magicFunction,i));
        binding.rvFunction.setAdapter(functionAdapter);
    }

    /**
     * Horizontal category tabs for templates. The adapter shares categoryList, so
     * onCategoriesLoaded refills that same list.
     */
    private void initCategoryList() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvCategoryList.setLayoutManager(layoutManager);
        binding.rvCategoryList.setHasFixedSize(true);
        binding.rvCategoryList.setNestedScrollingEnabled(false);
        categoryAdapter = new CategoryAdapter(this, categoryList);
        categoryAdapter.setClickListener((adapter, category, position) -> PhotoMakeResultActivity.this.onCategoryClick(adapter, category, position));
        binding.rvCategoryList.setAdapter(categoryAdapter);
    }

    /**
     * Horizontal template strip that asks for more data near its end while scrolling forward.
     */
    private void initPhotoList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvPhotoList.setLayoutManager(layoutManager);
        binding.rvPhotoList.setHasFixedSize(true);
        binding.rvPhotoList.setNestedScrollingEnabled(false);
        photoAdapter = new ResourceSelectAdapter(this, photoList);
        photoAdapter.setListener((resourceInfo, i1) -> PhotoMakeResultActivity.this.onPhotoClick(resourceInfo, i1));
        binding.rvPhotoList.setAdapter(photoAdapter);
        binding.rvPhotoList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Triggers within 5 items of the end. With 20 items, any last visible position of
                // 15 or more qualifies. Only rightward scrolls (dx > 0) count, so scrolling back
                // does not load.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 5) {
                    if (dx > 0) {
                        if (!loadingMore) {
                            loadMoreData();
                            loadingMore = !loadingMore;
                        }
                    }
                }
            }
        });
    }

    /**
     * The ad container only becomes visible once a banner has actually loaded. When ads are
     * disabled it is hidden right away.
     */
    private void initBannerAd() {
        if (AdConfigManager.getInstance().isAdEnabled()) {
            bannerAd = new BannerAdHandler(this, EnumAdShowType.生成页底部banner.getValue(), binding.adViewContainer);
            bannerAd.loadAd(new AdResultListener() {
                @Override
                public void onSuccess() {
                    binding.rlAd.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {
                }
            });
        } else {
            binding.rlAd.setVisibility(View.GONE);
        }
    }

    /**
     * Leaves the magic-clear mode and frees the preview's bitmaps. The current result and history
     * are kept.
     */
    private void showResultControls() {
        if (binding == null) {
            return;
        }
        binding.rlFunction.setVisibility(View.VISIBLE);
        binding.rlTemplate.setVisibility(View.GONE);
        binding.rlMagicClear.setVisibility(View.GONE);
        binding.ivClearPreview.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.ivClearPreview.recycleBitmaps();
        binding.ivCompare.setVisibility(View.VISIBLE);
    }

    /**
     * Leaves template mode. The history is dropped and whatever resultUrl holds is shown as the
     * committed image.
     */
    private void showFunctionPanel() {
        if (binding == null) {
            return;
        }
        templateMode = false;
        binding.rlFunction.setVisibility(View.VISIBLE);
        binding.rlTemplate.setVisibility(View.GONE);
        binding.rlMagicClear.setVisibility(View.GONE);
        binding.tvTitle.setVisibility(View.GONE);
        binding.tvSave.setVisibility(View.VISIBLE);
        binding.ivBack.setVisibility(View.VISIBLE);
        binding.ivCompare.setVisibility(View.VISIBLE);
        binding.rvCategoryList.setVisibility(View.GONE);
        binding.rvPhotoList.setVisibility(View.GONE);
        historyUrls.clear();
        historyIndex = 0;
        GlideImageLoader.loadFitCenter(binding.ivResult, resultUrl);
        binding.ivRedo.setVisibility(View.GONE);
        binding.ivUndo.setVisibility(View.GONE);
    }

    /**
     * Compare press: hides the result and shows the original. The load is posted so it runs after
     * the visibility change. A blank originalUrl only logs.
     */
    private void showOriginalForCompare() {
        if (!StringUtils2.isBlank(originalUrl) && binding != null) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "PhotoMakeResultActivity")
                    .buildProperties("click_location", "compare"));
            binding.ivResult.setVisibility(View.GONE);
            binding.ivOriginal.setVisibility(View.VISIBLE);
            binding.ivOriginal.post(() -> showOriginalImage());
            return;
        }
        LogUtils.logDebug("dev", TAG + " -> 原图URL为空，无法显示");
    }

    private Unit onPaintWidthChanged(final NiftySlider niftySlider, final Integer num, final Boolean bl) {
        if (binding != null) {
            binding.ivClearPreview.setPaintWidth(num);
            binding.tvSeekValue.setText(num + "");
        }
        return null;
    }

    /**
     * Enters magic-clear mode. The loading overlay shown here is hidden once the source image has
     * downloaded.
     */
    private void showMagicClearView() {
        if (binding == null) {
            return;
        }
        showLoading("");
        binding.tvTitle.setText(getString(R.string.magic_clear));
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.ivBack.setVisibility(View.GONE);
        binding.tvSave.setVisibility(View.GONE);
        binding.rlMagicClear.setVisibility(View.VISIBLE);
        binding.rlFunction.setVisibility(View.GONE);
        binding.rlTemplate.setVisibility(View.GONE);
        binding.ivCompare.setVisibility(View.GONE);
        binding.sbPaintWidth.setOnIntValueChangeListener((slider, value, fromUser) -> onPaintWidthChanged(slider, value, fromUser));
        // Shows an earlier local copy right away while a fresh copy of sourceUrl downloads.
        if (localImagePath != null) {
            binding.ivClearPreview.recycleBitmaps();
            binding.ivClearPreview.resetWithBitmap(BitmapFactory.decodeFile(localImagePath));
        }
        if (StringUtils2.hasText(sourceUrl)) {
            binding.ivClearPreview.setVisibility(View.VISIBLE);
            // The flag is stored before the guide is shown, so the guide appears at most once per
            // install even if the user never taps it.
            boolean showedMagicGuide = KeyValueStore.getBoolean("sp_has_shown_magic_guide", false);
            if (!showedMagicGuide) {
                KeyValueStore.putBoolean("sp_has_shown_magic_guide", true);
                binding.rlMagicGuide.setVisibility(View.VISIBLE);
            }
            // The path is unique per call: the folder is named by the MD5 of the URL and the file
            // by the current millis. For example, the same URL opened twice gives two files in one
            // folder.
            String path = StoragePaths.getImageDir(this)
                    + File.separator + Md5Utils.md5(sourceUrl) + File.separator
                    + System.currentTimeMillis() + ".jpg";
            DownloadManager.getInstance().initExecutor();
            DownloadManager.getInstance().download(path, UUID.randomUUID().toString(), sourceUrl, true, new DownloadCallback() {
                @Override
                public void onDownloadFail(DownloadRunnable downloadRunnable, int errorCode, String errorMsg) {
                    LogUtils.logDebug("dev", TAG + " -> download fail: " + errorMsg);
                    hideProgress();
                }

                @Override
                public void onDownloadSuccess(DownloadRunnable downloadRunnable, File file) {
                    LogUtils.logDebug("dev", TAG + " -> download succeed: " + file.getAbsolutePath());
                    localImagePath = file.getAbsolutePath();
                    if (binding != null) {
                        // Images with a positive EXIF rotation go through ImageUtils.decodeBitmap.
                        // Others use a plain decode.
                        if (ImageUtils.getExifRotation(localImagePath) > 0) {
                            binding.ivClearPreview.setImageBitmap(ImageUtils.decodeBitmap(localImagePath));
                        } else {
                            binding.ivClearPreview.setImageBitmap(BitmapFactory.decodeFile(localImagePath));
                        }
                    }
                    hideProgress();
                }
            }, null);
            // Every stroke or undo in the preview refreshes how active the reset and produce
            // buttons look.
            binding.ivClearPreview.setCallBackListener(new MagicClearView.ClearListener() {
                @Override
                public void onStateChanged(int maskCount) {
                    refreshResetAlpha();
                }

                @Override
                public void onStrokeAdded() {
                }
            });
            binding.tvPoint.setText(DeviceInfo.getInstance().getAbilityPoints(EnumAIAbilityType.魔法消除.getValue()) + "");
        }
    }

    /**
     * Writes the brush strokes into a mask file next to localImagePath. Upload starts only if a
     * mask path comes back.
     */
    private void processMagicClear() {
        if (binding != null) {
            maskImageUrl = binding.ivClearPreview.saveMask(localImagePath);
            if (StringUtils2.hasText(maskImageUrl)) {
                fetchUploadAuth();
            }
        }
    }

    private void showOriginalImage() {
        GlideImageLoader.loadFitCenter(binding.ivOriginal, originalUrl);
    }

    private void showResultImage() {
        binding.ivResult.setVisibility(View.VISIBLE);
        binding.ivOriginal.setVisibility(View.INVISIBLE);
        GlideImageLoader.loadFitCenter(binding.ivResult, resultUrl);
    }

    /**
     * Cancels the pending save-ad timeout first, so the timeout cannot start a second download
     * after this one. Nothing happens when resultUrl is blank.
     */
    private void downloadProcessedImage() {
        try {
            LogUtils.logDebug("dev", TAG + " -> 下载处理后图: " + resultUrl);
            CountdownTimers.cancelDelay1();
            if (StringUtils2.hasText(resultUrl)) {
                new DownloadHandler(this, resultUrl, (success, msg) -> handleDownloadResult((Integer) success, msg), presenter.errorHandler).requestDownload();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the shared result screen with the saved image and closes this one. requestId wins over
     * remoteRequestId when it has text.
     */
    private void jumpToSaveSuccess() {
        LogUtils.logDebug("dev", TAG + " -> jumpToSaveSuccess: ");
        Intent successIntent = new Intent(this, CommonResultActivity.class);
        successIntent.putExtra("data_origin_url", resultUrl);
        if (StringUtils2.hasText(requestId)) {
            successIntent.putExtra("data_request", requestId);
        } else {
            successIntent.putExtra("data_request", remoteRequestId);
        }
        startActivity(successIntent);
        finish();
    }

    /**
     * Reward-unlock outcomes. ShowAdTip plays the ad if the user asked for it earlier, otherwise
     * it shows the tip dialog. HandleClick claims points for the watched ad. OnLimit generates
     * anyway, with limitReached set.
     */
    private void handleAdCallback(Integer callbackType) {
        if (callbackType == EnumSetCallBackType.ShowAdTip.getValue()) {
            if (pendingRewardAd && rewardAdHelper != null) {
                pendingRewardAd = false;
                rewardAdHelper.showRewardAd();
            } else {
                limitReached = false;
                showAdTip();
            }
        } else if (callbackType == EnumSetCallBackType.HandleClick.getValue()) {
            if (presenter != null) {
                presenter.watchAdGetPoint(abilityType, resourceInfo != null ? resourceInfo.getResourceId() : 0, 0);
                return;
            }
        } else if (callbackType == EnumSetCallBackType.OnLimit.getValue()) {
            limitReached = true;
            generateResult();
        }
    }

    /**
     * Steps forward in template history. For history [a, b, c] at index 1 it moves to c. At the
     * last entry it does nothing.
     */
    private void onRedoClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "PhotoMakeResultActivity")
                .buildProperties("click_location", "forward"));
        if (historyIndex < historyUrls.size() - 1 && historyIndex >= 0) {
            if (binding == null) {
                return;
            }
            historyIndex++;
            resultUrl = (String) historyUrls.get(historyIndex);
            GlideImageLoader.loadFitCenter(binding.ivResult, resultUrl);
            refreshUndoRedo();
        }
    }

    /**
     * Steps back in template history. At index 0 nothing happens, so the pre-template image is the
     * floor.
     */
    private void onUndoClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "PhotoMakeResultActivity")
                .buildProperties("click_location", "back"));
        if (historyIndex > 0 && historyIndex <= historyUrls.size()) {
            if (binding == null) {
                return;
            }
            historyIndex--;
            resultUrl = (String) historyUrls.get(historyIndex);
            GlideImageLoader.loadFitCenter(binding.ivResult, resultUrl);
            refreshUndoRedo();
        }
    }

    /**
     * Both buttons stay visible. Only their enabled state reflects position: with 3 entries at
     * index 0, undo is off and redo is on.
     */
    private void refreshUndoRedo() {
        binding.ivUndo.setVisibility(View.VISIBLE);
        binding.ivRedo.setVisibility(View.VISIBLE);
        binding.ivUndo.setEnabled(historyIndex > 0);
        binding.ivRedo.setEnabled(historyIndex < historyUrls.size() - 1);
    }

    /**
     * Requests the next page only while the presenter reported more pages via setHasMore.
     */
    private void loadMoreData() {
        LogUtils.logDebug("dev", TAG + " -> loadMoreData");
        if (presenter == null) {
            return;
        }
        boolean notLastPage = hasMore;
        if (notLastPage) {
            presenter.queryStyleList();
        }
    }

    /**
     * Template mode. Functions with columns load categories first, and the first category then
     * loads its photos. Others load their collection directly.
     */
    private void showTemplatePanel(FunctionInfo functionInfo) {
        if (binding == null || functionInfo == null || presenter == null) {
            return;
        }
        templateMode = true;
        showLoading("");
        if (functionInfo.isHasColumn()) {
            presenter.queryCategoryList(functionInfo.getId());
        } else {
            presenter.setCollectionId(functionInfo.getCollectionId());
            presenter.onPullDown();
        }
        // Seeds history with the image shown before any template, so closing the panel can return
        // to it.
        historyUrls.clear();
        historyUrls.add(resultUrl);
        keptRequestId = remoteRequestId;
        historyIndex = 0;
        refreshUndoRedo();
        binding.rlFunction.setVisibility(View.GONE);
        binding.rlTemplate.setVisibility(View.VISIBLE);
        binding.rlMagicClear.setVisibility(View.GONE);
        binding.tvTitle.setText(functionInfo.getName());
        binding.tvTitle.setVisibility(View.VISIBLE);
        binding.tvSave.setVisibility(View.GONE);
        binding.ivBack.setVisibility(View.GONE);
        binding.ivCompare.setVisibility(View.GONE);
    }

    /**
     * Release of the compare press. It posts the switch back to the result image. A blank
     * resultUrl only logs.
     */
    private void showResultPreview() {
        try {
            boolean hasUrl = StringUtils2.isBlank(resultUrl) == false;
            if (!hasUrl || binding == null) {
                LogUtils.logDebug("dev", TAG + " -> 生成图URL为空，无法显示");
                return;
            }
            binding.ivResult.post(() -> showResultImage());
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    private void showCompareButton() {
        binding.ivCompare.setVisibility(View.VISIBLE);
    }

    /**
     * Returning true on ACTION_DOWN keeps the view receiving the rest of the gesture.
     * ACTION_CANCEL is handled so the result comes back even when the press is taken away.
     */
    private boolean onCompareTouch(View view, MotionEvent motionEvent) {
        try {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    LogUtils.logDebug("dev", "按住：显示原图");
                    showOriginalForCompare();
                    return true;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    LogUtils.logDebug("dev", "松开：显示生成图");
                    showResultPreview();
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("dev", "对比按钮触摸异常: " + e.getMessage());
        }
        return false;
    }

    /**
     * Can be called with an empty string, which shows the overlay with no text. It does nothing
     * once the activity is finishing.
     */
    public void showLoading(String text) {
        try {
            if (!isFinishing()) {
                binding.rlAnimator.setVisibility(View.VISIBLE);
                binding.loadingLottie.playAnimation();
                binding.tvProgress.setText(text);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points tip: watching the ad plays the reward ad, while ordering marks pendingRewardAd so the
     * ad plays after the order returns.
     */
    private void showAdTip() {
        try {
            String message = TAG + " -> showAdTip";
            LogUtils.logDebug("dev", message);
            DebugLog.log("dev", message);
            PointAdDialog dialog =new PointAdDialog(this, abilityType, new PointAdDialog.PointAdListener() {
                @Override
                public void onPoint() {
                    if (rewardAdHelper != null) {
                        rewardAdHelper.showRewardAd();
                    }
                }

                @Override
                public void onSet() {
                    pendingRewardAd = true;
                    new OrderPageNavigator(PhotoMakeResultActivity.this, (resourceInfo != null ? resourceInfo.getResourceId() : 0), abilityType,
                            resourceInfo != null ? resourceInfo.getM3u8Url() : "", DeviceInfo.getInstance().getAbilityCode(abilityType), null,
                            2).handleOrder();
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Only result 1 leads to the success screen. Any other result leaves the user here.
     */
    private void handleDownloadResult(Integer result, String[] params) {
        if (result==1) {
            jumpToSaveSuccess();
        }
    }

    /**
     * The compare button starts hidden and is shown once a result exists. It reacts to press and
     * release, not to clicks.
     */
    private void initCompareTouch() {
        LogUtils.logDebug("dev", TAG + " -> 初始化按住对比功能逻辑");
        binding.ivCompare.setVisibility(View.GONE);
        binding.ivCompare.setClickable(true);
        binding.ivCompare.setFocusable(true);
        binding.ivCompare.setOnTouchListener((view, motionEvent) -> onCompareTouch(view, motionEvent));
    }

    private void bindClickListeners() {
        binding.ivCloseAd.setOnClickListener(view -> onCloseAdClick(view));
        // Swallows taps so nothing under the loading overlay can be clicked while it shows.
        binding.rlAnimator.setOnClickListener(view -> {
        });
        binding.ivBack.setOnClickListener(view -> onBackClick(view));
        binding.ivUndo.setOnClickListener(view -> onUndoClick(view));
        binding.ivRedo.setOnClickListener(view -> onRedoClick(view));
        binding.tvReport.setOnClickListener(view -> onReportClick(view));
        binding.tvSave.setOnClickListener(view -> onSaveClick(view));
        binding.ivCloseTemplate.setOnClickListener(view -> onCloseTemplateClick(view));
        binding.ivCompleteTemplate.setOnClickListener(view -> onCompleteTemplateClick(view));
        binding.ivCloseClear.setOnClickListener(view -> onCloseClearClick(view));
        binding.ivCompleteClear.setOnClickListener(view -> onCompleteClearClick(view));
        binding.ivReset.setOnClickListener(view -> onResetClick(view));
        binding.rlMagicGuide.setOnClickListener(view -> onMagicGuideClick(view));
        binding.rlProduce.setOnClickListener(view -> onProduceClick(view));
    }

    /**
     * Closes the banner through the ad handler and hides its container. It does nothing if no
     * banner was created.
     */
    private void hideBannerAd() {
        if (bannerAd != null) {
            bannerAd.onAdClose(EnumAdType.Admob.name(), null, true, true);
            binding.rlAd.setVisibility(View.GONE);
        }
    }

    private void onMagicGuideClick(View view) {
        if (binding == null) {
            return;
        }
        binding.rlMagicGuide.setVisibility(View.GONE);
    }

    /**
     * Reloads the untouched local image, discarding all strokes, then dims the buttons again.
     */
    private void onResetClick(View view) {
        if (binding == null) {
            return;
        }
        if (localImagePath != null && ImageUtils.getExifRotation(localImagePath) > 0) {
            binding.ivClearPreview.resetWithBitmap(ImageUtils.decodeBitmap(localImagePath));
        } else {
            binding.ivClearPreview.resetWithBitmap(BitmapFactory.decodeFile(localImagePath));
        }
        refreshResetAlpha();
    }

    /**
     * Confirms the clear: sourceUrl, set from the clear result, becomes the shown result, and the
     * clear task's id becomes the save request id.
     */
    private void onCompleteClearClick(View view) {
        if (binding == null) {
            return;
        }
        showResultControls();
        resultUrl = sourceUrl;
        requestId = remoteRequestId;
        GlideImageLoader.loadFitCenter(binding.ivResult, resultUrl);
        binding.ivResult.setVisibility(View.VISIBLE);
    }

    private void onCloseClearClick(View view) {
        sourceUrl = resultUrl;
        remoteRequestId = keptRequestId;
        showResultControls();
    }

    /**
     * Keeps the template result now shown and makes its task the save request.
     */
    private void onCompleteTemplateClick(View view) {
        requestId = remoteRequestId;
        showFunctionPanel();
    }

    /**
     * Discards template results by restoring the first history entry, which is the image from
     * before the panel opened, with its task.
     */
    private void onCloseTemplateClick(View view) {
        if (!historyUrls.isEmpty()) {
            resultUrl = (String) historyUrls.get(0);
        }
        sourceUrl = resultUrl;
        remoteRequestId = keptRequestId;
        showFunctionPanel();
    }

    /**
     * VIP users save straight away. Others choose between the paid no-watermark path and watching
     * an ad.
     */
    private void onSaveClick(View view) {
        FirebaseAnalytics.getInstance(this).logEvent("export_image", new Bundle());
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "PhotoMakeResultActivity")
                .buildProperties("click_location", "save"));
        if (DeviceInfo.getInstance().isVip()) {
            downloadProcessedImage();
        } else {
            showSaveDialog();
        }
    }

    private void onReportClick(View view) {
        new ResourceReportDialog(this, new ReportMenuListener(this)).enterPage();
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onCloseAdClick(View view) {
        hideBannerAd();
    }

    /**
     * The produce button only looks dimmed without strokes. This check is what blocks an empty
     * mask.
     */
    private void onProduceClick(View view) {
        if (resourceInfo!=null) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce").buildProperties("resource_id", resourceInfo.getResourceId())
                    .buildProperties("ability_type", resourceInfo.getAbilityType()));
        }
        if (binding != null && binding.ivClearPreview.hasStrokes()) {
            // Routes generateResult into the mask-upload path instead of a URL submit.
            orderFrom = EnumOrderFrom.魔法消除.getValue();
            produceResult();
        } else {
            ToastUtils.getInstance().showToastNotice(getString(R.string.magic_clear_tip));
        }
    }
    @Override
    public void showVodUploadInfo(final UploadInfo entity) {
        uploadMaskAndImage(entity);
    }

    private void showProgressText(final String progress) {
        binding.tvProgress.setText(getString(R.string.effect_generating) + progress);
    }

    /**
     * At most two upload authorizations per submit: one for the image and one for the mask.
     * onSubmitSuccess resets the count.
     */
    private void fetchUploadAuth() {
        LogUtils.logDebug("dev", " -> getUploadAuth mUploadCount : " + uploadCount);
        if (presenter == null) {
            return;
        }
        if (this.uploadCount < 2) {
            presenter.loadVodUploadInfo();
        }
    }

    /**
     * Builds the request for the current orderFrom. Magic clear uploads image and mask. An http(s)
     * resultUrl is submitted by URL. Any other value is taken as a local file and uploaded first
     * through onImageAuthSuccess.
     */
    private void generateResult() {
        try {
            this.showLoading("");
            if (orderFrom==EnumOrderFrom.魔法消除.getValue()) {
                processMagicClear();
            } else {
                if (presenter != null && resultUrl != null) {
                    if (resultUrl.startsWith("http")) {
                        presenter.submitImg(resultUrl, (resourceInfo!=null?resourceInfo.getResourceId():0), this.abilityType,
                                "", null, null, 0);
                    } else {
                        // The intent extra can leave imageUrls null, hence the fresh list.
                        if (this.imageUrls != null) {
                            this.imageUrls.clear();
                        } else {
                            this.imageUrls = new ArrayList<String>();
                        }
                        this.imageUrls.add(resultUrl);
                        presenter.loadUploadInfo(1);
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First query after 1 s, then every 1 s, until onProduceCallback gets a final status or the
     * activity is destroyed.
     */
    private void startPolling(String reqId) {
        CountdownTimers.startInterval1(1000L, 1000L, (aLong) -> loadEffectById(reqId, aLong));
    }

    private void loadEffectById(String reqId, Long aLong) {
        if (presenter != null) {
            presenter.queryImgResult(reqId);
        }
    }

    /**
     * Full opacity with strokes, half opacity without. Clicks still go through either way.
     */
    private void refreshResetAlpha() {
        if (binding != null && binding.ivClearPreview.hasStrokes()) {
            binding.ivReset.setAlpha(1.0f);
            binding.rlProduce.setAlpha(1.0f);
        } else {
            if (binding != null) {
                binding.ivReset.setAlpha(0.5f);
                binding.rlProduce.setAlpha(0.5f);
            }
        }
    }

    /**
     * The tapped template becomes the current resource and ability, and its order source comes
     * from DeviceInfo.
     */
    private void onPhotoClick(ResourceInfo resourceInfo, int position) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "result_resource")
                .buildProperties("resource_id", resourceInfo.getResourceId()));
        this.resourceInfo = resourceInfo;
        this.abilityType = resourceInfo.getAbilityType();
        if (photoAdapter != null) {
            photoAdapter.selectAt(position);
        }
        orderFrom = DeviceInfo.getInstance().getAbilityCode(abilityType);
        produceResult();
    }

    /**
     * Saving as a VIP skips the order page. Everything else goes through OrderPageNavigator, whose
     * result arrives in handleOrderResult.
     */
    private void produceResult() {
        if (!Throttle.isIntervalElapsed(1000)) {
            return;// 防抖防重复点击 标准1秒间隔
        }
        if (orderFrom == EnumOrderFrom.生成结果页_保存.getValue() && DeviceInfo.getInstance().isVip()) {
            downloadProcessedImage();
            return;
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce")
                .buildProperties("resource_id", resourceInfo!=null ? resourceInfo.getResourceId() : 0)
                .buildProperties("ability_type", abilityType));
        new OrderPageNavigator(PhotoMakeResultActivity.this, (resourceInfo!=null ? resourceInfo.getResourceId() : 0),
                DeviceInfo.getInstance().getAbilityPoints(abilityType), abilityType,
                resourceInfo!=null ? resourceInfo.getM3u8Url() : null, orderFrom, (orderResult) -> handleOrderResult(orderResult)).handleOrder();
    }

    /**
     * Only the 直接设置 result continues: the no-watermark save downloads, anything else generates.
     * Other results do nothing here.
     */
    private void handleOrderResult(Integer orderResult) {
        if (orderResult == EnumOrderResult.直接设置.getValue()) {
            if (orderFrom == EnumOrderFrom.生成结果页_去水印.getValue()) {
                downloadProcessedImage();
            } else {
                generateResult();
            }
        }
    }

    /**
     * Poll result. Status 1 is final success, 3 is progress text in extInfo, and any other value
     * is failure. Polling stops on success and failure but not on 3.
     */
    @Override
    public void showAiAbilityResult(int status, String msg, String imgUrl, String width, String height, String extInfo, String reqId) {
        if (status==1) {
            CountdownTimers.cancelInterval1();
            remoteRequestId = reqId;
            if (abilityType == EnumAIAbilityType.智能美颜.getValue() || abilityType == EnumAIAbilityType.图片超清.getValue()) {
                requestId = reqId;
            }
            // A magic-clear result opens the clear editor on the new image instead of showing it
            // as the final result.
            if (abilityType == EnumAIAbilityType.魔法消除.getValue()) {
                sourceUrl = imgUrl;
                showMagicClearView();
            } else {
                // 更新结果图
                resultUrl = imgUrl;
                sourceUrl = imgUrl;
                // In template mode each new result is appended and selected, so redo is disabled
                // until the user undoes.
                if (templateMode) {
                    historyUrls.add(imgUrl);
                    historyIndex = historyUrls.size() - 1;
                    refreshUndoRedo();
                }
                showResultPreview();
                runOnUiThread(() -> showCompareButton());
            }
            hideProgress();
        } else if (status==3) {
            runOnUiThread(() -> showProgressText(extInfo));
        } else {
            hideProgress();
            // An empty server message falls back to the generic failure text.
            String errorMsg = !StringUtils2.hasText(msg) ? getString(R.string.fail_to_work) : msg;
            showMessage(errorMsg);
            CountdownTimers.cancelInterval1();
        }
    }

    /**
     * Uploads the original image first, then the mask on the next authorization. Once both ids are
     * set, nothing more is uploaded.
     */
    private void uploadMaskAndImage(UploadInfo uploadInfo) {
        if (StringUtils2.isBlank(mediaId) && StringUtils2.hasText(localImagePath)) {
            uploadImage(uploadInfo, localImagePath);
        } else if (StringUtils2.isBlank(maskMediaId) && StringUtils2.hasText(maskImageUrl)) {
            uploadImage(uploadInfo, maskImageUrl);
        }
    }

    /**
     * A success fills whichever id matches the uploaded path. After the image it asks for a second
     * authorization for the mask, and after both it submits the pair.
     */
    private void uploadImage(UploadInfo uploadInfo, String imgUrl) {
        OssUploader.getInstance().init(uploadInfo.getEndpoint(), uploadInfo.getAccessKeyId(), uploadInfo.getAccessKeySecret(), uploadInfo.getSecurityToken(), uploadInfo.getBucketName(), uploadInfo.getObjectName());
        OssUploader.getInstance().upload(imgUrl, new UploadCallback() {
            @Override
            public void onProgress(int progress) {

            }

            @Override
            public void onFailure() {
                // A failed upload only hides the loading. Ids and counters stay as they are.
                ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                hideProgress();
            }

            @Override
            public void onSuccess() {
                try {
                    LogUtils.logDebug("dev", " -> uploadImageEx mMediaId : " + mediaId);
                    LogUtils.logDebug("dev", " -> uploadImageEx mMaskMediaId : " + maskMediaId);
                    LogUtils.logDebug("dev", " -> uploadImageEx mMagicUrl : " + localImagePath);
                    LogUtils.logDebug("dev", " -> uploadImageEx mMaskImageUrl : " + maskImageUrl);
                    boolean mediaIdIsEmpty = StringUtils2.isBlank(mediaId);
                    boolean imageUrlContain = imgUrl.equals(localImagePath);
                    if (mediaIdIsEmpty && imageUrlContain) {
                        mediaId = uploadInfo.getMediaId();
                    } else {
                        boolean maskIdIsEmpty = StringUtils2.isBlank(maskMediaId);
                        boolean maskUrlContain = imgUrl.equals(maskImageUrl);
                        if (maskIdIsEmpty && maskUrlContain) {
                            maskMediaId = uploadInfo.getMediaId();
                        }
                    }
                    synchronized (lock) {
                        uploadCount++;
                    }
                    LogUtils.logDebug("dev", TAG + " -> onSuccess ->  mediaId: " + uploadInfo.getMediaId() + ", url: " + imgUrl);
                    boolean notEmpty = StringUtils2.hasText(mediaId);
                    boolean maskNotEmpty = StringUtils2.hasText(maskMediaId);
                    if (notEmpty && maskNotEmpty) {
                        if (presenter != null) {
                            presenter.submitImgWithMask(mediaId, maskMediaId, 0, abilityType);
                        }
                    } else {
                        boolean mediaValid = StringUtils2.hasText(mediaId);
                        boolean maskValid = StringUtils2.isBlank(maskMediaId);
                        if (mediaValid && maskValid) {
                            fetchUploadAuth();
                        }
                    }
                } catch (Throwable th) {
                    th.printStackTrace();
                }
            }
        });
    }

    /**
     * The save reward ad is requested before the dialog opens so it is more likely loaded if the
     * user picks that option.
     */
    private void showSaveDialog() {
        if (isFinishing()) {
            return;
        }
        RewardAdManager2.getInstance().requestRewardAd(this, EnumAdShowType.保存相册激励视频.getValue());
        int resourceId = resourceInfo == null ? 0 : resourceInfo.getResourceId();
        new ResourceDownloadDialog(this, (downloadType) -> onDownloadLocal(resourceId, downloadType)).enterPage();
    }

    /**
     * Only the analytics log is throttled to once per second. The chosen action runs on every
     * call. Type 1 is the paid no-watermark path. Anything else saves directly for VIP users or
     * after an ad.
     */
    private void onDownloadLocal(int resourceId, int downloadType) {
        if (Throttle.isOneSecondElapsed()) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "PhotoMakeResultActivity")
                    .buildProperties("click_location", "download_local")
                    .buildProperties("resource_id", resourceId)
                    .buildProperties("ability_type", abilityType));
        }
        if (downloadType == 1) {
            orderFrom = EnumOrderFrom.生成结果页_去水印.getValue();
            produceResult();
        } else {
            if (DeviceInfo.getInstance().isVip()) {
                downloadProcessedImage();
            } else {
                showWatchAdSave();
            }
        }
    }

    /**
     * If no reward ad has shown within 6 s, onSaveTimeout saves anyway. onAdShow cancels that
     * timeout once the ad appears.
     */
    private void showWatchAdSave() {
        CountdownTimers.startDelay1(6000L, (aLong) -> onSaveTimeout(aLong));
        RewardAdManager2.getInstance().showRewardAd(this, new RewardAdCallback() {
            @Override
            public void onAdClose(boolean rewardVerified, boolean isWatchAd) {
                // Closing the ad without a verified reward does not save.
                if (rewardVerified) {
                    downloadProcessedImage();
                }
            }

            @Override
            public void onError() {
                showSaveRewardAd();
            }

            @Override
            public void onAdShow() {
                CountdownTimers.cancelDelay1();
            }
        });
    }

    private void onSaveTimeout(long aLong) {
        showSaveRewardAd();
    }

    /**
     * Ad failure or timeout: the ad manager is reset and a new ad requested for next time, and the
     * image is still saved.
     */
    private void showSaveRewardAd() {
        RewardAdManager2.getInstance().destroy();
        RewardAdManager2.getInstance().requestRewardAd(this, EnumAdShowType.保存相册激励视频.getValue());
        downloadProcessedImage();
    }

    /**
     * Switching category reloads the photo strip from the first page of that collection.
     */
    private void onCategoryClick(RecyclerView.Adapter adapter, HomeCategory item, int position) {
        if (item != null && presenter != null) {
            presenter.setCollectionId(item.getCollectionId());
            presenter.onPullDown();
        }
    }

    private void onFunctionClick(FunctionInfo functionInfo, int position) {
        if (functionInfo!=null) {
            LogUtils.logDebug("dev", TAG + " -> mFunctionAdapter : " + functionInfo.toString());
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click").buildProperties("tab_type", "make_enter")
                    .buildProperties("enter_id", functionInfo.getId()));
            jumpToFunction(functionInfo);
        }
    }

    /**
     * Routes a function by ability type. Magic clear opens the editor, 图片超清 and 智能美颜 run at once,
     * video creation opens a new screen with the current result, and all others open the template
     * panel.
     */
    private void jumpToFunction(FunctionInfo functionInfo) {
        try {
            LogUtils.logDebug("dev", " -> jumpToFunction : " + functionInfo.toString());
            this.functionInfo = functionInfo;
            this.abilityType = functionInfo.getAbilityType();
            if (abilityType == EnumAIAbilityType.魔法消除.getValue()) {
                keptRequestId = remoteRequestId;
                showMagicClearView();
            } else if (abilityType == EnumAIAbilityType.图片超清.getValue() || abilityType == EnumAIAbilityType.智能美颜.getValue()) {
                orderFrom = DeviceInfo.getInstance().getAbilityCode(abilityType);
                produceResult();
            } else if (abilityType == EnumAIAbilityType.一键生成视频.getValue()) {
                Intent intent = new Intent(this, CreateHomeActivity.class);
                intent.putExtra("data_from", 1);
                intent.putExtra("data_image", resultUrl);
                startActivity(intent);
            } else {
                showTemplatePanel(functionInfo);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any non-null ActivityEvent closes this screen unless it is already destroyed.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event!=null && !ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }

    /**
     * Only acts when the token in AppConfig2 equals this class's simple name, so order events
     * meant for other screens are ignored.
     */
    @Subscriber
    public void onEventMainThread(OpenVipEvent openVipEvent) {
        try {
            if (openVipEvent != null && AppConfig2.getInstance().getToken() != null
                    && AppConfig2.getInstance().getToken().equals(PhotoMakeResultActivity.class.getSimpleName())) {
                boolean orderSuccess = openVipEvent.isSuccessed();
                if (orderSuccess) {
                    // After a successful order the pending action resumes: download for the
                    // no-watermark save, generate otherwise.
                    boolean needSave = orderFrom == EnumOrderFrom.生成结果页_去水印.getValue();
                    if (needSave) {
                        downloadProcessedImage();
                    } else {
                        generateResult();
                    }
                } else if (orderFrom != EnumOrderFrom.取消精华版订购.getValue()
                        && orderFrom != EnumOrderFrom.生成次数达上限开会员.getValue()
                        && orderFrom != EnumOrderFrom.生成结果页_去水印.getValue()) {
                    // After a failed order the reward-ad unlock is offered, except for the three
                    // listed sources. Its callbacks arrive in handleAdCallback.
                    rewardAdHelper = new RewardAdUnlocker(this, (callbackType) -> handleAdCallback((Integer) callbackType));
                    rewardAdHelper.preUnlock();
                }
            }
        } catch (final Throwable th) {
            th.printStackTrace();
        }
    }

    /**
     * Ids and the upload count are cleared before the status is read, so the next magic-clear run
     * always uploads both files again.
     */
    @Override
    public void showSubmitResult(int status, String msg, String reqId) {
        synchronized (lock) {
            LogUtils.logDebug("dev", " -> onSuccess clear");
            maskMediaId = "";
            mediaId = "";
            uploadCount = 0;
        }
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit").buildProperties("ext_info", reqId));
        boolean successful = status == 1;
        if (successful) {
            startPolling(reqId);
        } else {
            // Status 2 opens the points purchase dialog. Status 3 opens the upgrade dialog unless
            // vip_type is already 尊享版. Any other status shows the server message.
            boolean pointInsufficient = status == 2;
            if (pointInsufficient) {
                hideProgress();
                showLimitDialog();
            } else {
                boolean monthlyType = status == 3;
                if (monthlyType && KeyValueStore.getInt("vip_type") != EnumVipType.尊享版.getValue()) {
                    hideProgress();
                    showVipUpgrade();
                } else {
                    hideProgress();
                    ToastUtils.getInstance().showToastMessage(msg);
                }
            }
        }
    }

    @Override
    public void onAuthFailed() {
        LogUtils.logDebug("dev", TAG + " -> getAuthFailed");
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        hideProgress();
    }

    /**
     * Stores the balance only for status 1, but always continues with generation.
     */
    @Override
    public void updateUserInfo(UserInfo userInfo) {
        if (userInfo != null && userInfo.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", userInfo.getBalance());
        }
        generateResult();
    }

    /**
     * Multi-image upload. It proceeds only when there is one authorization per queued image. For
     * example, 3 URLs need 3 infos, or nothing happens.
     */
    @Override
    public void showUploadInfo(final List uploadInfos) {
        LogUtils.logDebug("dev", TAG + " -> getImageAuthSuccess : ");
        if (uploadInfos != null && !uploadInfos.isEmpty() && !imageUrls.isEmpty() && uploadInfos.size() == imageUrls.size()) {
            uploadedCount = 0;
            mediaIds.clear();
            for (int i = 0; i < uploadInfos.size(); i++) {
                UploadInfo uploadInfo = (UploadInfo) uploadInfos.get(i);
                // mediaIds is filled in authorization order, so it lines up with imageUrls no
                // matter which upload finishes first.
                mediaIds.add(uploadInfo.getMediaId());
                OssUploader.getInstance().init(uploadInfo.getEndpoint(), uploadInfo.getAccessKeyId(), uploadInfo.getAccessKeySecret(), uploadInfo.getSecurityToken(), uploadInfo.getBucketName(), uploadInfo.getObjectName());
                OssUploader.getInstance().upload((String) imageUrls.get(i), new UploadCallback() {
                    @Override
                    public void onProgress(int progress) {

                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                        hideProgress();
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            uploadedCount++;
                            LogUtils.logDebug("dev", TAG + " -> onSuccess : " + uploadedCount);
                            // all images uploaded: submit them together
                            if (presenter != null && uploadedCount >= uploadInfos.size()) {
                                presenter.submitImg(null, (resourceInfo != null ? resourceInfo.getResourceId() : 0), abilityType,
                                        "", mediaIds, null, 0);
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
     * Reads the intent. An existing request id resumes polling. Otherwise a resource with images
     * uploads them, and anything else opens magic clear or the function from the intent.
     */
    @Override
    public void initParams(final Bundle savedInstanceState) {
        try {
            this.requestId = this.getIntent().getStringExtra("data_request");
            this.resourceInfo = (ResourceInfo) this.getIntent().getSerializableExtra("data");
            this.functionInfo = (FunctionInfo) this.getIntent().getSerializableExtra("data_function");
            this.originalUrl = this.getIntent().getStringExtra("data_image");
            this.imageUrls = this.getIntent().getStringArrayListExtra("data_image_list");
            LogUtils.logDebug("dev", TAG + " -> 原图URL: " + this.originalUrl);
            // A blank data_image falls back to AppConfig2.getChannel().
            if (StringUtils2.isBlank(this.originalUrl)) {
                this.originalUrl = AppConfig2.getInstance().getChannel();
            }
            // Result and source start as the original, so compare and the first function act on
            // the input image.
            this.resultUrl = this.originalUrl;
            this.sourceUrl = this.originalUrl;
            if (this.resourceInfo != null) {
                this.abilityType = this.resourceInfo.getAbilityType();
            }
            if (StringUtils2.hasText(this.requestId)) {
                this.showLoading(this.getString(R.string.effect_generating));
                this.startPolling(this.requestId);
            } else {
                if (this.resourceInfo != null && this.presenter != null && this.imageUrls != null && this.imageUrls.size() > 0) {
                    this.showLoading(this.getString(R.string.effect_generating));
                    this.presenter.loadUploadInfo(this.imageUrls.size());
                } else {
                    if (this.abilityType == EnumAIAbilityType.魔法消除.getValue()) {
                        this.showMagicClearView();
                    } else {
                        this.jumpToFunction(this.functionInfo);
                    }
                }
            }
            // The function list is loaded whichever branch ran above.
            if (this.presenter != null) {
                this.presenter.loadHomeTop();
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Everything here is skipped when e is null. Listeners are bound after the lists exist.
     */
    @Override
    public void initData(final Bundle savedInstanceState) {
        if (binding != null) {
            if (StringUtils2.hasText(originalUrl)) {
                GlideImageLoader.loadFitCenter(binding.ivOriginal, originalUrl);
            }
            initBannerAd();
            initFunctionList();
            initCategoryList();
            initPhotoList();
            bindClickListeners();
            initCompareTouch();
        }
    }

    @Override
    public void showMessage(final String message) {
        ToastUtils.getInstance().showToastMessage(message);
    }

    /**
     * An empty or null list keeps the current functions.
     */
    @Override
    public void showHomeTop(final List items) {
        try {
            if (items != null && items.size() > 0 && functionAdapter != null) {
                functionAdapter.setItems(items);
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies into the shared categoryList, selects index 0, and loads that category's photos. An
     * empty result keeps the old tabs.
     */
    @Override
    public void showCategoryList(final List categories) {
        try {
            this.hideProgress();
            if (categories != null && categories.size() > 0) {
                this.categoryList.clear();
                this.categoryList.addAll(categories);
                if (this.categoryAdapter != null) {
                    this.categoryAdapter.setCategories(this.categoryList, 0);
                    if (this.presenter != null) {
                        this.presenter.setCollectionId(((HomeCategory) categoryList.get(0)).getCollectionId());
                        this.presenter.onPullDown();
                    }
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the strip with the loaded page. If the current resource is in it, that item is
     * selected and scrolled to. Otherwise nothing is selected and the strip returns to the start.
     */
    @Override
    public void notifyItemsInserted(final List photoListParam, final int fromColumnId, final int fromCollectionId) {
        try {
            this.hideProgress();
            this.loadingMore = false;
            if (photoListParam != null && photoListParam.size() > 0) {
                this.photoList.clear();
                this.photoList.addAll(photoListParam);
                if (this.photoAdapter != null) {
                    if (this.resourceInfo != null) {
                        for (int i = 0; i < photoListParam.size(); ++i) {
                            if (((ResourceInfo) photoListParam.get(i)).getResourceId() == this.resourceInfo.getResourceId()) {
                                this.photoAdapter.updateResources(this.photoList, fromColumnId, fromCollectionId, i);
                                if (binding != null) {
                                    binding.rvPhotoList.scrollToPosition(i);
                                    binding.rvCategoryList.setVisibility(View.VISIBLE);
                                    binding.rvPhotoList.setVisibility(View.VISIBLE);
                                }
                                return;
                            }
                        }
                        this.photoAdapter.updateResources(this.photoList, fromColumnId, fromCollectionId, -1);
                        if (binding != null) {
                            binding.rvPhotoList.scrollToPosition(0);
                        }
                    } else {
                        this.photoAdapter.updateResources(this.photoList, fromColumnId, fromCollectionId, -1);
                    }
                    binding.rvCategoryList.setVisibility(View.VISIBLE);
                    binding.rvPhotoList.setVisibility(View.VISIBLE);
                }
            }
        } catch (final Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onError(final Throwable th) {
        hideProgress();
        this.loadingMore = false;
    }

    @Override
    public void setHasMore(final boolean hasMore) {
        this.hasMore = hasMore;
    }

    /**
     * Stops polling so no query runs after the screen is gone, and releases the banner.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        CountdownTimers.cancelInterval1();
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }

    /**
     * Sets orderFrom before the dialog so that a failed order does not start the reward unlock.
     */
    private void showVipUpgrade() {
        if (!isFinishing()) {
            orderFrom = EnumOrderFrom.生成次数达上限开会员.getValue();
            new VipUpgradeDialog(this, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    new OrderPageNavigator(PhotoMakeResultActivity.this, (resourceInfo!=null ? resourceInfo.getResourceId() : 0), abilityType,
                            resourceInfo!=null ? resourceInfo.getM3u8Url() : "", orderFrom, (orderResult) -> {
                    }, 3).handleOrder();
                }

                @Override
                public void cancel() {

                }
            }).show();
        }
    }

    /**
     * Uses 取消精华版订购 as the order source, which also keeps the reward unlock from starting after a
     * failed order.
     */
    private void showLimitDialog() {
        if (!isFinishing()) {
            orderFrom = EnumOrderFrom.取消精华版订购.getValue();
            PurchasePointDialog dialog = new PurchasePointDialog(this, new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    new OrderPageNavigator(PhotoMakeResultActivity.this, (resourceInfo!=null ? resourceInfo.getResourceId() : 0), abilityType, resourceInfo!=null ? resourceInfo.getM3u8Url() : "", orderFrom, (orderResult) -> {
                    }, 2).handleOrder();
                }

                @Override
                public void cancel() {

                }
            });
            dialog.show();
        }
    }



    /**
     * Safe to call from upload and download callbacks: runOnUiThread runs right away on the main
     * thread and posts otherwise.
     */
    public void hideProgress() {
        try {
            runOnUiThread(() -> hideProgressView());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void hideProgressView() {
        if (!isFinishing()) {
            binding.rlAnimator.setVisibility(View.GONE);
            binding.loadingLottie.cancelAnimation();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        PhotoMakeResultComponent.builder().appComponent(appComponent).photoMakeModule(new PhotoMakeModule(this)).build().inject(this);
    }

    /**
     * Static, and holds the activity only through menuListener. Any free-text report ends in the
     * same acknowledgement dialog.
     */
    private static class ReportTypeListener implements OtherReportDialog.OtherReportListener {
        private final ReportMenuListener menuListener;

        ReportTypeListener(ReportMenuListener menuListener) {
            this.menuListener = menuListener;
        }
        @Override
        public void onSubmit(String otherReason) {
            new CommonDialog(menuListener.activity, menuListener.activity.getString(R.string.report_content), null, menuListener.activity.getString(R.string.get_it), null, 1).show();
        }
    }

    /**
     * Static listener with an explicit activity reference. A picked reason is acknowledged at
     * once, and the free-text option opens OtherReportDialog.
     */
    private static class ReportMenuListener implements ResourceReportDialog.ReportListener {
        private final PhotoMakeResultActivity activity;

        ReportMenuListener(PhotoMakeResultActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onReasonSelected(int reason) {
            new CommonDialog(activity, activity.getString(R.string.report_content), null, activity.getString(R.string.get_it), null, 1).show();
        }
        @Override
        public void onSubmit() {
            new OtherReportDialog(activity, new ReportTypeListener(this)).enterPage();
        }
    }
}
