/*
 * Shows a vertical ViewPager2 of works seeded from AppConfig2's banner list, opening on the work
 * passed in, and acts on whichever work is on screen. Each action stores its target in a field
 * (collectTarget, dropTarget, makeResource) before calling the presenter, so the later
 * PublishDetailView callback applies the result to that stored work rather than to whatever is
 * shown by then. Landing on the last page while hasMore is true asks the presenter for another
 * page, which showPageList appends. Make same returns through onActivityResult: the picked photos
 * or video get upload slots from the presenter, go up through OssUploader, and are then submitted
 * for production, with the loading dialog open meanwhile.
 */
package com.android.photo.magic.app.publish.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.app.dance.browser.MakeSame;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.ResourceDislikeDialog;
import com.android.photo.magic.widget.ResourceReportDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityPublishDetailBinding;
import com.zenmenix.photo.magic.databinding.ItemDancePreviewBinding;

import ability.AppConfig2;

import app.util.Throttle;
import app.util2.ActivityUtils;
import app.util2.OssUploader;

import app.util2.FrescoImageLoader;
import app.util2.GlideImageLoader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import callback.UploadCallback;
import publish.PublishDetailModule;
import publish.PublishDetailView;

/**
 * Pages through the user's published works (the list comes through AppConfig2, the tapped work in "data"),
 * with collect, delete, not interested and report on the current work. Returns RESULT_OK once a work is
 * deleted, so the list refreshes.
 */
public class PublishDetailActivity extends BaseActivity<ActivityPublishDetailBinding, PublishDetailPresenter>
        implements PublishDetailView {

    /**
     * Backing list for pageAdapter; every add or remove here is paired with the matching notify
     * call so the pager and list stay in step.
     */
    private final List<ResourceInfo> works = new ArrayList<>();
    /**
     * The work on screen; showWork replaces it on each page change, and every click handler reads
     * it.
     */
    private ResourceInfo current;
    /**
     * Work a delete or not-interested request was sent for; dropCurrent removes it from the pager
     * once that request succeeds.
     */
    private ResourceInfo dropTarget;
    /**
     * Work a collect or uncollect request was sent for, so the success callback flips the flag on
     * that work even if the user has paged away.
     */
    private ResourceInfo collectTarget;
    /**
     * Paging state from the extras, handed to the presenter in initView.
     */
    private int pageIndex = 1;
    private int dataFrom;
    /**
     * Updated by setSubmitEnabled after each page; showWork only asks for more while it is true.
     */
    private boolean hasMore;
    private LoadingDialog loadingDialog;
    /**
     * Kept apart from current because picking, uploading and submitting finish after the user may
     * have paged to another work.
     */
    private ResourceInfo makeResource;
    /**
     * Read again when the presenter returns one upload slot per photo.
     */
    private List<String> selectedPhotoPaths;
    /**
     * Filled by uploadAll and read only inside its success callback.
     */
    private List<String> uploadedMediaIds;
    private String selectedVideoPath;
    /**
     * Each page shows only a cover; name, avatar and collect state sit in shared views outside the
     * pager and are refreshed by showWork.
     */
    private final RecyclerView.Adapter<RecyclerView.ViewHolder> pageAdapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemDancePreviewBinding item = ItemDancePreviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
            return new RecyclerView.ViewHolder(item.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ResourceInfo info = works.get(position);
            // The binding is rebuilt from the item view on every bind rather than held by the view
            // holder.
            ItemDancePreviewBinding item = ItemDancePreviewBinding.bind(holder.itemView);
            // Prefers getCoverStand and falls back to getCoverUrl when it has no text.
            FrescoImageLoader.loadStatic(item.sdvPreview,
                    StringUtils2.hasText(info.getCoverStand()) ? info.getCoverStand() : info.getCoverUrl());
        }

        @Override
        public int getItemCount() {
            return works.size();
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Injects presenter, built with this activity as its PublishDetailView.
        DaggerPublishDetailComponent.builder()
                .view(new PublishDetailModule(this))
                .appComponent(appComponent)
                .build()
                .inject(this);
    }

    @Override
    public void initParams(Bundle extras) {
        // If 'data' is absent, current is null and the pager opens on position 0.
        current = (ResourceInfo) extras.getSerializable("data");
        // Defaults when an extra is absent: page 1, source 11, no further pages.
        pageIndex = extras.getInt("data_page_index", 1);
        dataFrom = extras.getInt("data_from", 11);
        hasMore = extras.getBoolean("data_has_more", false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Raw list from AppConfig2; addAll copies its elements into works, so removals here leave
        // the shared list as it was.
        List banners = AppConfig2.getInstance().getBanners();
        if (banners != null) {
            works.addAll(banners);
        }
        // A work not found by record id and resource id is put first so the pager can still open
        // on it; with three works loaded and current not among them, it becomes position 0 and the
        // others shift to 1 through 3.
        int start = indexOf(current);
        if (start < 0 && current != null) {
            works.add(0, current);
            start = 0;
        }
        if (presenter != null) {
            presenter.setEnterType(dataFrom);
            presenter.setPageIndex(pageIndex);
        }
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager.setAdapter(pageAdapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showWork(position);
            }
        });
        // Scrolls without animation; showWork is also called directly so the first work's details
        // appear even if no page-change event fires for it.
        binding.viewPager.setCurrentItem(Math.max(start, 0), false);
        showWork(Math.max(start, 0));

        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvCollect.setOnClickListener(this::onCollectClick);
        binding.ivDislike.setOnClickListener(this::onMoreClick);
        binding.tvCreate.setOnClickListener(this::onMakeClick);
        binding.cvTry.setOnClickListener(this::onMakeClick);
        binding.tvTry.setOnClickListener(this::onMakeClick);
        binding.tvShare.setOnClickListener(v -> ActivityUtils.shareResource(this, current));
    }

    /** "Make same" of the shown work, as the template browser makes it. */
    private void onMakeClick(View view) {
        // Throttle.isIntervalElapsed(1000) drops rapid repeat taps.
        if (current != null && Throttle.isIntervalElapsed(1000)) {
            makeResource = current;
            MakeSame.start(this, makeResource);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts only on a confirmed pick for a Make same started here; a cancelled picker or an
        // absent presenter leaves nothing to do.
        if (resultCode != RESULT_OK || data == null || makeResource == null || presenter == null) {
            return;
        }
        if (requestCode == MakeSame.SELECT_PHOTO_REQUEST_CODE) {
            // The photo count sets how many upload slots the presenter asks for; showPublishList
            // later checks it got at least that many.
            selectedPhotoPaths = data.getStringArrayListExtra("widget_select_photo_list");
            if (selectedPhotoPaths != null && !selectedPhotoPaths.isEmpty()) {
                showUploading();
                presenter.getUploadInfo(selectedPhotoPaths.size());
            }
        } else if (requestCode == MakeSame.SELECT_VIDEO_REQUEST_CODE) {
            selectedVideoPath = data.getStringExtra("select_video_url");
            // Only a video that MakeSame.videoFits accepts for this work's ability type goes on to
            // upload; otherwise no dialog is shown and nothing is sent.
            if (selectedVideoPath != null && MakeSame.videoFits(this, selectedVideoPath, makeResource.getAbilityType())) {
                showUploading();
                presenter.getVodUploadInfo();
            }
        }
    }

    /**
     * Matches on record id and resource id together, unlike dropCurrent, which finds its target
     * with List.indexOf.
     */
    private int indexOf(ResourceInfo info) {
        if (info == null) {
            return -1;
        }
        for (int i = 0; i < works.size(); i++) {
            if (works.get(i).getRecordId() == info.getRecordId() && works.get(i).getResourceId() == info.getResourceId()) {
                return i;
            }
        }
        return -1;
    }

    /** Shows the work at position and asks for the next page when the last loaded work is reached. */
    private void showWork(int position) {
        // Guards the range so a position outside the current list is ignored.
        if (position < 0 || position >= works.size()) {
            return;
        }
        current = works.get(position);
        binding.tvResourceName.setText(current.getResourceName());
        if (StringUtils2.hasText(current.getAvatar())) {
            GlideImageLoader.loadImage(binding.ivAvatar, current.getAvatar());
        }
        updateCollectView();
        // On the last loaded work with more on the server, the presenter fetches the next page,
        // which arrives in showPageList; with 20 works and hasMore true, landing on position 19
        // sends the query.
        if (position == works.size() - 1 && hasMore && presenter != null) {
            presenter.queryNoResultList();
        }
    }

    private void updateCollectView() {
        binding.tvCollect.setSelected(current != null && current.isCollect());
    }

    private void onCollectClick(View view) {
        if (current == null || presenter == null) {
            return;
        }
        // The flag itself changes only when the request succeeds: hideLoading clears it after an
        // uncollect, onUploadSuccess sets it after a collect.
        collectTarget = current;
        if (current.isCollect()) {
            presenter.cancelCollect(current.getResourceId());
        } else {
            presenter.collect(current.getResourceId());
        }
    }

    private void onMoreClick(View view) {
        if (current == null || isFinishing()) {
            return;
        }
        // Captured so the dialog callbacks act on the work that was on screen when it opened.
        final ResourceInfo work = current;
        new ResourceDislikeDialog(this, true, true, work.getResourceId(), new ResourceDislikeDialog.ResourceDislikeListener() {
            @Override
            public void onDelete() {
                if (presenter != null) {
                    // Set before the request so showError, called on success, can find the work to
                    // drop.
                    dropTarget = work;
                    presenter.deletePublishProduction(work.getRecordId());
                }
            }

            @Override
            public void onReport() {
                new ResourceReportDialog(PublishDetailActivity.this, new ResourceReportDialog.ReportListener() {
                    @Override
                    public void onReasonSelected(int reason) {
                        if (presenter != null) {
                            presenter.submitFeedback(reason, "", work.getResourceId());
                        }
                    }

                    @Override
                    public void onSubmit() {
                    }
                }).enterPage();
            }

            @Override
            public void onDislike(int id) {
                if (presenter != null) {
                    dropTarget = work;
                    // Sends the id the dialog passes back; on success resetForm drops the work.
                    presenter.notInterested(id);
                }
            }
        }).enterPage();
    }

    /** Removes the work that was deleted or marked not interested from the pager; the screen closes when none is left. */
    private void dropCurrent() {
        // If the work is no longer in the list, only the refresh below runs.
        int position = works.indexOf(dropTarget);
        if (position >= 0) {
            works.remove(position);
            pageAdapter.notifyItemRemoved(position);
        }
        // An empty pager leaves nothing to show, so the screen closes; otherwise the labels are
        // refreshed for whichever work now sits at the pager's position.
        if (works.isEmpty()) {
            finish();
        } else {
            showWork(binding.viewPager.getCurrentItem());
        }
    }

    private void showUploading() {
        if (isFinishing()) {
            return;
        }
        // Built once and reused for later uploads.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, getString(R.string.upload));
        }
        loadingDialog.show();
    }

    /** The upload slots could not be had (the presenter has shown the server's message, if any). */
    @Override
    public void showLoading() {
        // runOnUiThread lets callers on other threads, such as the upload failure callback, close
        // the dialog.
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    /** The uncollect request succeeded. */
    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Only a work still marked collected is cleared, and only then is the button refreshed.
        if (collectTarget != null && collectTarget.isCollect()) {
            collectTarget.setCollect(false);
            updateCollectView();
        }
    }

    /** The collect request succeeded. */
    @Override
    public void onUploadSuccess() {
        if (collectTarget != null) {
            collectTarget.setCollect(true);
            updateCollectView();
        }
    }

    /** The work was deleted: the list screen refreshes on RESULT_OK. */
    @Override
    public void showError() {
        // The result is set before dropCurrent, which may finish the activity.
        setResult(RESULT_OK);
        dropCurrent();
    }

    /** The not-interested report succeeded. */
    @Override
    public void resetForm() {
        dropCurrent();
    }

    /** The report was received. */
    @Override
    public void showEmptyState() {
        ToastUtils.getInstance().showToastNotice(getString(R.string.report_content));
    }

    @Override
    public void showPageList(int page, List publishList) {
        // New works go after the last index; with 20 works and a page of 10, positions 20 through
        // 29 are inserted without rebinding the rest.
        int start = works.size();
        works.addAll(publishList);
        pageAdapter.notifyItemRangeInserted(start, publishList.size());
    }

    @Override
    public void setSubmitEnabled(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void showMessage(String message) {
        if (StringUtils2.hasText(message)) {
            ToastUtils.getInstance().showToastMessage(message);
        }
    }

    /** Status 1: the production started; anything else shows the server's message. */
    @Override
    public void showUploadResult(int status, String title, String desc) {
        // The upload dialog closes whether or not production started.
        showLoading();
        if (status == 1 && makeResource != null) {
            ToastUtils.getInstance().showProductionStartToast(this, makeResource.getResourceId(), makeResource.getAbilityType());
        } else {
            ToastUtils.getInstance().showToastMessage(title);
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
    }

    /** The upload slot for the picked video. */
    @Override
    public void showUploadInfo(UploadInfo uploadInfo) {
        // Points the shared uploader at this slot's endpoint, credentials, bucket and video object
        // name before the upload begins.
        OssUploader.getInstance().init(uploadInfo.getEndpoint(), uploadInfo.getAccessKeyId(), uploadInfo.getAccessKeySecret(),
                uploadInfo.getSecurityToken(), uploadInfo.getBucketName(), uploadInfo.getVideoObjectName());
        // On success, submits the slot's media id with no photo id, no mp3 and no id list.
        OssUploader.getInstance().upload(selectedVideoPath, whenUploaded(() -> presenter.submitImage(null, makeResource.getResourceId(),
                makeResource.getAbilityType(), null, null, uploadInfo.getMediaId(), 0)));
    }

    /** One upload slot per picked photo; the submit goes once every photo is up. */
    @Override
    public void showPublishList(List publishList) {
        // Fewer slots than photos cannot cover every picture, so the dialog closes and nothing is
        // uploaded.
        if (publishList == null || publishList.size() < selectedPhotoPaths.size()) {
            showLoading();
            return;
        }
        uploadedMediaIds = OssUploader.getInstance().uploadAll(publishList, selectedPhotoPaths, whenUploaded(() -> {
            // One photo is submitted as a single media id; several go as an id list with the
            // single id null. With 3 photos, uploadedMediaIds has size 3, so the first argument is
            // null and the list is passed.
            boolean one = uploadedMediaIds.size() == 1;
            presenter.submitImage(one ? uploadedMediaIds.get(0) : null, makeResource.getResourceId(), makeResource.getAbilityType(),
                    makeResource.getMp3Url(), one ? null : uploadedMediaIds, null, 0);
        }));
    }

    /** The end of an upload: the submit, on the main thread, once it is up; else the failure is said. */
    private UploadCallback whenUploaded(Runnable submit) {
        return new UploadCallback() {
            @Override
            public void onSuccess() {
                // Success may arrive off the main thread, so the submit is posted there, and
                // skipped if presenter is absent.
                runOnUiThread(() -> {
                    if (presenter != null) {
                        submit.run();
                    }
                });
            }

            @Override
            public void onFailure() {
                // Shows an error notice and closes the dialog; nothing is submitted.
                ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                showLoading();
            }

            @Override
            public void onProgress(int percent) {
            }
        };
    }
}
