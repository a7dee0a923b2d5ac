package app.guide2;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import api.log.ApiClient;

import com.android.photo.magic.api.model.entity.GuidePageInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.GlobalApp;
import com.android.photo.magic.app.guide.GuideActivity;
import com.android.photo.magic.app.guide.b.GuideBPresenter;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.widget.LoadingDialog;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentGuideBBinding;
import com.tencent.rtmp.TXLiveConstants;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.List;

import ability.AppConfig2;

import app.event.OpenVipEvent;

import app.order.nav.OrderPageNavigator;

import app.util.Throttle;

import com.jess.arms.base.BaseFragment;

import com.jess.arms.di.component.AppComponent;

import callback.UploadCallback;

import org.simple.eventbus.Subscriber;

import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import debug.DebugLog;

/**
 * Shows the guide pages from AppConfig2 ads one at a time over a looping video. Type "2" pages
 * lead to photo selection or ordering, then upload and submit.
 */
public class GuideBFragment extends BaseFragment<FragmentGuideBBinding, GuideBPresenter> implements GuideBView {
    /**
     * Counts successful uploads in the current batch and is reset whenever a new upload auth
     * arrives.
     */
    private int uploadCount;
    private List<String> selectedPhotos = new ArrayList<>();
    private List<String> mediaIds = new ArrayList<>();
    private ResourceInfo resourceInfo;

    /**
     * Index of the next page to show, not the current one. It is raised only after a page is
     * displayed.
     */
    private int pageIndex = 0;
    private List<GuidePageInfo> pageList;
    private GuidePageInfo currentPage;
    private TXVodPlayer vodPlayer;
    protected LoadingDialog loadingDialog;

    /**
     * The view is destroyed before the player is stopped, and errors are swallowed during
     * teardown. vodPlayer becomes null so later pause and resume calls skip it.
     */
    private void releasePlayer() {
        try {
            if (null != binding) {
                binding.vvPlayer.onDestroy();
            }

            if (vodPlayer != null) {
                vodPlayer.stopPlay(true);
                vodPlayer = null;
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The player renders into vvPlayer. With no activity no player is made, and pages then show
     * without video because showNextPage checks vodPlayer.
     */
    private void initPlayer() {
        try {
            if (getActivity() != null) {
                vodPlayer = new TXVodPlayer(getActivity());
                vodPlayer.setRenderRotation(TXLiveConstants.RENDER_ROTATION_PORTRAIT);
                vodPlayer.setRenderMode(TXLiveConstants.RENDER_MODE_FULL_FILL_SCREEN);
                vodPlayer.setLoop(true);
                vodPlayer.setAutoPlay(true);
                vodPlayer.setMute(false);
                vodPlayer.setPlayerView(binding.vvPlayer);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is cleared so the next showLoading builds a new one.
     */
    private void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Skip logs the click, using resource id 0 when the page has none, then advances without
     * opening selection or an order, even on a type "2" page.
     */
    private void onSkipClick(View view) {
        if (currentPage != null) {
            ApiClient.getInstance().saveUserActionLogSafely(
                    new UserActionLogSaveReq("page_click")
                            .buildProperties("page_name", "GuideBFragment")
                            .buildProperties("click_location", "skip")
                            .buildProperties("resource_id", currentPage.getResourceInfo() != null ? currentPage.getResourceInfo().getResourceId() : 0)
                            .buildProperties("enter_id", currentPage.getId())
            );
        }
        showNextPage();
    }

    private void onNextClick(View view) {
        if (currentPage != null) {
            ApiClient.getInstance().saveUserActionLogSafely(
                    new UserActionLogSaveReq("page_click")
                            .buildProperties("page_name", "GuideBFragment")
                            .buildProperties("click_location", "next")
                            .buildProperties("resource_id", currentPage.getResourceInfo() != null ? currentPage.getResourceInfo().getResourceId() : 0)
                            .buildProperties("enter_id", currentPage.getId())
            );
        }

        // Only guide type "2" pages act on Next; other pages just advance. When this page has no
        // resource, resourceInfo keeps the previous page's value.
        if (currentPage != null) {
            if ("2".equals(currentPage.getGuideType())) {
                if (currentPage.getResourceInfo() != null) {
                    resourceInfo = currentPage.getResourceInfo();
                }

                if (currentPage.isFree()) {
                    selectPhoto();
                } else {
                    requestOrder();
                }
            } else {
                showNextPage();
            }
        }
    }

    /**
     * type must be non-null because it is unboxed to compare with the code. Only 直接设置 opens photo
     * selection; other results leave the page as it is.
     */
    private void onOrderResult(Integer type) {
        if (type == EnumOrderResult.直接设置.getValue()) {
            selectPhoto();
        }
    }

    private void requestOrder() {
        // Runs at most once per 1000 ms window, and only after onNextClick has set resourceInfo.
        if (Throttle.isIntervalElapsed(1000) && (resourceInfo != null) && (getActivity() != null)) {
            // 事件埋点: 记录生成点击事件
            ApiClient.getInstance().saveUserActionLogSafely(
                    new UserActionLogSaveReq("resource_produce")
                            .buildProperties("resource_id", resourceInfo.getResourceId())
                            .buildProperties("ability_type", resourceInfo.getAbilityType())
            );
            if (currentPage != null && currentPage.isFree()) {
                selectPhoto();
            } else {
                new OrderPageNavigator(
                        getActivity(),
                        this,
                        resourceInfo.getResourceId(),
                        resourceInfo.getConsumePointsOne(),
                        resourceInfo.getAbilityType(),
                        currentPage.getM3u8Url(),
                        EnumOrderFrom.引导页开会员.getValue(),
                        valueType -> onOrderResult(valueType)
                ).handleOrder();
            }
        }
    }

    /**
     * The request code 0x0102 must match onActivityResult. The selectable count equals the
     * resource's image count.
     */
    private void selectPhoto() {
        DebugLog.log(TAG + " -> selectPhoto");
        if (getActivity() != null && resourceInfo != null) {
            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            intent.putExtra("data", resourceInfo);
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", resourceInfo.getImgNum());
            startActivityForResult(intent, 0x0102);
        }
    }

    /**
     * Past the last page this asks GuideActivity for the order dialog. pageIndex does not move
     * then, so every later call lands here again; with 3 pages, the fourth call sees index 3 > 2.
     */
    private void showNextPage() {
        if (binding != null) {
            if (pageIndex > pageList.size() - 1) {
                if (getActivity() instanceof GuideActivity) {
                    ((GuideActivity) getActivity()).showOrderDialog();
                }
            } else {
                currentPage = pageList.get(pageIndex);

                LogUtils.logDebug("robin", TAG + " -> GuidePageInfo : " + currentPage.toString());

                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_enter")
                                .buildProperties("page_name", "GuideBFragment")
                                .buildProperties("enter_id", currentPage.getId())
                );

                if (vodPlayer != null && StringUtils2.hasText(currentPage.getM3u8Url())) {
                    vodPlayer.startVodPlay(currentPage.getM3u8Url());
                }

                // An empty field leaves the previous page's image or text in place.
                if (StringUtils2.hasText(currentPage.getIconUrl())) {
                    GlideImageLoader.loadImage(binding.ivIcon, currentPage.getIconUrl());
                }

                if (StringUtils2.hasText(currentPage.getButtonIconUrl())) {
                    GlideImageLoader.loadImage(binding.ivButton, currentPage.getButtonIconUrl());
                }

                if (StringUtils2.hasText(currentPage.getGuidePageDesc())) {
                    binding.tvTitle.setText(currentPage.getGuidePageDesc());
                }

                if (StringUtils2.hasText(currentPage.getButtonDesc())) {
                    binding.tvContinue.setText(currentPage.getButtonDesc());
                }

                pageIndex++;
            }
        }
    }

    /**
     * Runs at most once per second. It requests upload auth sized by the resource's image count,
     * then shows the loading dialog.
     */
    private void submitPhotos() {
        LogUtils.logDebug("robin", TAG + " -> submit");
        if (Throttle.isOneSecondElapsed()) {
            if (resourceInfo != null && presenter != null) {
                presenter.fetchUploadAuth(resourceInfo.getImgNum());
                showLoading();
            }
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A null ad list skips straight to the order dialog, and an empty one does the same
        // through showNextPage. initPlayer must come before showNextPage so the first page's video
        // starts.
        pageList = AppConfig2.getInstance().getAds();
        if (binding == null || pageList == null) {
            if (getActivity() instanceof GuideActivity) {
                ((GuideActivity) getActivity()).showOrderDialog();
            }
        } else {
            initPlayer();
            showNextPage();

            binding.tvSkip.setOnClickListener(view -> onSkipClick(view));
            binding.tvContinue.setOnClickListener(view -> onNextClick(view));
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Each call builds a new component whose module holds this fragment as the view.
        GuideBComponent.builder()
                .appComponent(appComponent)
                .module(new GuideBModule(this))
                .build()
                .inject(this);
    }

    /**
     * Posts the dismissal to the UI thread so any thread can call this. Without an activity
     * nothing is dismissed.
     */
    public void dismissLoadingOnUi() {
        try {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    dismissLoading();
                });
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    public void pausePlayer() {
        try {
            if (binding != null) {
                binding.vvPlayer.onPause();
            }
            if (vodPlayer != null) {
                vodPlayer.pause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void resumePlayer() {
        try {
            if (binding != null) {
                binding.vvPlayer.onResume();
            }
            if (vodPlayer != null) {
                vodPlayer.resume();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog is reused until dismissLoading clears it. Nothing is shown while the activity is
     * finishing.
     */
    public void showLoading() {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(getActivity(), getString(R.string.upload));
                }
                loadingDialog.show();
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onAuthFailed() {
        LogUtils.logDebug("robin", TAG + " -> getAuthFailed");
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        dismissLoadingOnUi();
    }

    /**
     * On a free page the guide moves to the next page. On a paid page it leaves for the main
     * screen.
     */
    @Override
    public void onUploadFailed(int code, String message, String extra) {
        try {
            dismissLoadingOnUi();
            if (currentPage != null && getActivity() != null) {
                Toast.makeText(GlobalApp.getAppContext(), getString(R.string.splash_production_tips), Toast.LENGTH_SHORT).show();
                if (currentPage.isFree()) {
                    showNextPage();
                } else {
                    if (getActivity() instanceof GuideActivity) {
                        ((GuideActivity) getActivity()).goToMain();
                    }
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onImageAuthSuccess(List<UploadInfo> uploadInfos) {
        // Runs only when there is one upload info per selected photo, matched by index: photo i
        // uploads with uploadInfos i.
        if (uploadInfos != null && uploadInfos.size() > 0 && !selectedPhotos.isEmpty() && uploadInfos.size() == selectedPhotos.size()) {
            LogUtils.logDebug("robin", TAG + " -> getImageAuthSuccess : ");

            uploadCount = 0;
            mediaIds.clear();

            for (int i = 0; i < uploadInfos.size(); ++i) {
                mediaIds.add(uploadInfos.get(i).getMediaId());
                // Each upload is preceded by an init with that file's endpoint, credentials,
                // bucket and object name.
                OssUploader.getInstance().init(
                        uploadInfos.get(i).getEndpoint(),
                        uploadInfos.get(i).getAccessKeyId(),
                        uploadInfos.get(i).getAccessKeySecret(),
                        uploadInfos.get(i).getSecurityToken(),
                        uploadInfos.get(i).getBucketName(),
                        uploadInfos.get(i).getObjectName());
                OssUploader.getInstance().upload(selectedPhotos.get(i), new UploadCallback() {
                    @Override
                    public void onProgress(int i) {
                    }

                    @Override
                    public void onFailure() {
                        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                        dismissLoadingOnUi();
                    }

                    @Override
                    public void onSuccess() {
                        try {
                            uploadCount++;
                            LogUtils.logDebug("robin", TAG + " -> onSuccess : " + uploadCount);
                            if (presenter != null) {
                                // The last success submits mediaIds in uploadInfos order; with 3
                                // infos, the third onSuccess submits.
                                if (uploadCount >= uploadInfos.size()) {
                                    if (resourceInfo != null) {
                                        presenter.submitImg(null,
                                                resourceInfo.getResourceId(),
                                                resourceInfo.getAbilityType(),
                                                resourceInfo.getMp3Url(),
                                                mediaIds,
                                                null);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of selectPhoto's request are handled. A new non-empty list replaces earlier
        // picks and starts the upload at once.
        if (requestCode == 0x0102) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    List<String> photoList = data.getStringArrayListExtra("widget_select_photo_list");
                    if (photoList != null && photoList.size() > 0) {
                        LogUtils.logDebug("robin", TAG + " -> select photo : " + photoList.get(0));
                        selectedPhotos.clear();
                        selectedPhotos.addAll(photoList);
                        submitPhotos();
                    }
                }
            }
        }
    }

    /**
     * The player's lifetime follows the view, not the fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        releasePlayer();
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            // Only events arriving while the refresh token equals "GuideBFragment" are handled.
            // Success opens photo selection, and failure shows the next page.
            if (event != null && AppConfig2.getInstance().getRefreshToken() != null && AppConfig2.getInstance().getRefreshToken().equals(GuideBFragment.class.getSimpleName())) {
                if (event.isSuccessed()) {
                    selectPhoto();
                } else {
                    showNextPage();
                }
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        pausePlayer();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumePlayer();
    }
}
