/*
 * Shows finished works in a ViewPager2 whose pages are the items list: AppConfig2's themes, then
 * the opened work if it was missing, then server pages appended as the user reaches the end.
 * Selecting a page sets current, which every action button reads. Make same copies current into
 * making, so the later picker, upload and submission still refer to the work that was chosen even
 * after the user pages away. Photos go through pickMaterial, onActivityResult, getUploadInfo,
 * showProductions, the upload and submitAiAbility; a video uses getVodUploadInfo and
 * showUploadInfo instead. A delete or a successful submission sets RESULT_OK.
 */
package com.android.photo.magic.app.production.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import ability.AppConfig2;
import app.order.nav.OrderPageNavigator;
import app.util.KeyValueStore;
import app.util2.DeviceInfo;
import app.util2.FrescoImageLoader;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import com.android.photo.magic.api.model.entity.AiProductionInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.app.agent.AgentProduceActivity;
import com.android.photo.magic.app.create.home.activity.CreateHomeActivity;
import com.android.photo.magic.app.lorvivia.free.GlowFreeActivity;
import com.android.photo.magic.app.publish.home.PublishActivity;
import com.android.photo.magic.app.replace.video.VideoReplaceActivity;
import com.android.photo.magic.app.result.photomake.PhotoMakeResultActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.select.video.LocalVideoSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetClickType;
import com.android.photo.magic.wallpaper.dynamic.VideoWallPaperService;
import com.android.photo.magic.widget.CommonImageDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.facebook.drawee.view.SimpleDraweeView;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityProductionDetailBinding;

import callback.UploadCallback;
import download2.DownloadHandler;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import production.detail.di.ProductionDetailModule;
import production.detail.di.ProductionDetailViewContract;
import wallpaper.WallpaperHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A finished work, paged through the create tab's done works (AppConfig2 themes, then further pages from
 * the server): save, share, publish, set as wallpaper, make a video of it, ask for the HD version, or delete it. Returns RESULT_OK
 * when the works list changed, so the create tab refreshes.
 */
public class ProductionDetailActivity extends BaseActivity<ActivityProductionDetailBinding, ProductionDetailPresenter> implements ProductionDetailViewContract {
    /**
     * Backs the pager, and a work's position here is its page index, so every change to this list
     * must be followed by the matching adapter notification.
     */
    private final List<AiProductionInfo> items = new ArrayList<>();
    private final PageAdapter adapter = new PageAdapter();
    private AiProductionInfo current;
    /**
     * Whether another server page may exist; it is read only when the last page is selected.
     */
    private boolean hasMore;
    /**
     * Set while a page request is out, so repeated swipes to the end send only one request;
     * appendProductionPage and onError clear it.
     */
    private boolean loading;
    private LoadingDialog loadingDialog;
    /** Make same: the work made again and the photos or the video picked for it, uploaded before the submission. */
    private AiProductionInfo making;
    /**
     * The local paths chosen in the picker: photo paths, or a single video path. It is cleared
     * before each new pick, and its size is the number of upload slots requested.
     */
    private final List<String> picked = new ArrayList<>();

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerProductionDetailComponent.builder().appComponent(appComponent).view(new ProductionDetailModule(this)).build().inject(this);
    }

    @Override
    public void initParams(Bundle extras) {
        // The opened work, which may be null; showPage later replaces it with the work at the
        // start position.
        current = (AiProductionInfo) extras.getSerializable("data");
        hasMore = extras.getBoolean("data_has_more", false);
        // Server paging continues from the page the caller had reached, or page 1 when none is
        // passed.
        presenter.setPageIndex(extras.getInt("data_page_index", 1));
        presenter.setRefresh(false);
        // The list holds its own references, so later paging and deletes here do not change
        // AppConfig2's list.
        List themes = AppConfig2.getInstance().getThemes();
        if (themes != null) {
            items.addAll(themes);
        }
        // The opened work is appended only when no theme has its media id, so it is never shown
        // twice.
        if (current != null && indexOf(current.getMediaId()) < 0) {
            items.add(current);
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
                // The next server page is asked for when the last loaded work is reached.
                if (position >= items.size() - 1 && hasMore && !loading) {
                    loading = true;
                    presenter.queryProductionPage();
                }
            }
        });
        // The pager opens on the opened work. If that work's media id is null, indexOf gives -1
        // and the pager falls back to the first page.
        int start = current != null ? Math.max(0, indexOf(current.getMediaId())) : 0;
        binding.viewPager.setCurrentItem(start, false);
        // The labels and buttons are set here for the start page as well, not only on a later page
        // change.
        showPage(start);
        binding.ivBack.setOnClickListener(view -> finish());
        binding.ivMore.setOnClickListener(view -> confirmDelete());
        binding.tvSave.setOnClickListener(view -> save());
        binding.tvShare.setOnClickListener(view -> share());
        binding.tvMakeVideo.setOnClickListener(view -> makeVideo());
        binding.tvVideoHd.setOnClickListener(view -> requestHd());
        binding.tvPublish.setOnClickListener(view -> publish());
        binding.tvSetWallpaper.setOnClickListener(view -> setWallpaper());
        binding.tvMakeSame.setOnClickListener(view -> makeSame());
    }

    /**
     * A linear search by media id. Entries with a null id never match and a null argument finds
     * nothing; both cases give -1.
     */
    private int indexOf(String mediaId) {
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getMediaId() != null && items.get(i).getMediaId().equals(mediaId)) return i;
        }
        return -1;
    }

    private void showPage(int position) {
        // A position outside the list leaves current and the labels unchanged.
        if (position < 0 || position >= items.size()) return;
        current = items.get(position);
        binding.tvResourceName.setText(current.getProductionTitle());
        // A work with a video address offers the HD request; a picture-only work offers making a
        // video instead.
        boolean video = StringUtils2.hasText(current.getVideoUrl());
        binding.tvVideoHd.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.tvMakeVideo.setVisibility(video ? View.GONE : View.VISIBLE);
    }

    private String mediaUrl() {
        // Save, share and wallpaper use the video when the work has one, and the cover image
        // otherwise.
        return StringUtils2.hasText(current.getVideoUrl()) ? current.getVideoUrl() : current.getCover();
    }

    private void save() {
        if (current == null) return;
        // Both the result callback and the error listener do nothing, so this screen adds no
        // message of its own after a download.
        new DownloadHandler(this, mediaUrl(), (resultStatus, paths) -> {
        },
                RxErrorHandler.builder().with(this).responseErrorListener((context, throwable) -> {
                }).build()).requestDownload();
    }

    private void share() {
        if (current == null) return;
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, mediaUrl());
        startActivity(Intent.createChooser(intent, null));
    }

    /** Shares the work with the community (the publish screen takes its media id and picture). */
    private void publish() {
        if (current == null) return;
        Intent intent = new Intent(this, PublishActivity.class);
        intent.putExtra("data_media_id", current.getMediaId());
        intent.putExtra("data_origin_url", current.getCover());
        startActivity(intent);
    }

    private void setWallpaper() {
        if (current == null) return;
        new WallpaperHelper(this, null, EnumSetClickType.设壁纸.getValue(), (result, paths) -> {
            if (result == 1) onWallpaperSet();
        }).setWallpaper(mediaUrl());
    }

    /** As the result screen's: the wallpaper is set at once (callback code 1) or when the system's preview returns with the service running. */
    private void onWallpaperSet() {
        ToastUtils.getInstance().showSuccessToast(this, getString(R.string.set_wallpaper_success));
    }

    /** As the create tab's "make video": the work's picture opens the image-to-video tab of the studio. */
    private void makeVideo() {
        if (current == null) return;
        openStudio(1, EnumAIAbilityType.自定义图生视频.getValue(), new ResourceInfo(current.getResourceId(), current.getAbilityType(), current.getPrompt(),
                current.getResourceName(), current.getImgNum(), current.getImageRequirement(), current.getCover(), current.getVideoUrl()));
    }

    /** The studio on its dance (0), video (1) or photo (2) tab, for the ability, starting from the resource. */
    private void openStudio(int tab, int abilityType, ResourceInfo resourceInfo) {
        Intent intent = new Intent(this, CreateHomeActivity.class);
        intent.putExtra("data_from", tab);
        intent.putExtra("data_type", abilityType);
        intent.putExtra("data_not_show", true);
        intent.putExtra("data", resourceInfo);
        startActivity(intent);
    }

    /**
     * As the create tab's make same (applyProduction): a studio ability opens the studio with the work, the glow-up,
     * agent, swap and eraser open their screens; the others go through the order page to new photos (a video for the
     * video effects), which are uploaded and submitted as a new work.
     */
    private void makeSame() {
        if (current == null) return;
        // Copied so that the picker results and upload callbacks, which arrive after the user may
        // have paged, still act on this work.
        making = current;
        int ability = making.getAbilityType();
        // The resource stored with the work is preferred. Otherwise one is rebuilt from the work's
        // own fields, including its image urls, size, resolution and duration.
        ResourceInfo resource = making.getClientResource() != null ? making.getClientResource() : new ResourceInfo(making.getResourceId(), ability, making.getPrompt(),
                making.getResourceName(), making.getImgNum(), making.getImageRequirement(), making.getImageUrls(), making.getVideoUrl(), making.getSize(),
                making.getResolution(), making.getGenerateDuration());
        // Maps the ability to a studio tab: the dance gives 0, the four video abilities give 1,
        // the two image abilities give 2, and any other gives -1, meaning it is not a studio
        // ability.
        int tab = ability == EnumAIAbilityType.自定义舞蹈.getValue() ? 0 : ability == EnumAIAbilityType.自定义图生视频.getValue() || ability == EnumAIAbilityType.文生视频.getValue()
                || ability == EnumAIAbilityType.一键生成视频.getValue() || ability == EnumAIAbilityType.自定义首尾帧生视频.getValue() ? 1
                : ability == EnumAIAbilityType.自定义图文生图.getValue() || ability == EnumAIAbilityType.文生图.getValue() ? 2 : -1;
        // Lists the abilities that have their own screen, with null for the rest; the tab is
        // tested first.
        Class<?> screen = ability == EnumAIAbilityType.GLOW_UP.getValue() || ability == EnumAIAbilityType.自定义GLOW_UP.getValue() ? GlowFreeActivity.class
                : ability == EnumAIAbilityType.Agent.getValue() ? AgentProduceActivity.class : ability == EnumAIAbilityType.二创.getValue() ? VideoReplaceActivity.class
                : ability == EnumAIAbilityType.魔法消除.getValue() ? PhotoMakeResultActivity.class : null;
        if (tab >= 0) {
            openStudio(tab, ability, resource);
        } else if (screen != null) {
            startActivity(new Intent(this, screen).putExtra("data", resource).putExtra("data_image", making.getCover()));
        } else if (ability == EnumAIAbilityType.超清画质.getValue()) {
            ToastUtils.getInstance().showToastMessage(getString(R.string.video_has_hd));
        } else {
            // Every other ability passes through the order page with the work's points and ability
            // code. Only the direct-set result goes on to picking material; any other result ends
            // the flow here.
            new OrderPageNavigator(this, making.getResourceId(), making.getConsumePoints(), ability, making.getVideoUrl(), DeviceInfo.getInstance().getAbilityCode(ability),
                    result -> {
                        if (result == EnumOrderResult.直接设置.getValue()) pickMaterial(resource);
                    }).handleOrder();
        }
    }

    /** The video effects take a video; the others as many photos as the work was made from (two for the duo dance). */
    private void pickMaterial(ResourceInfo resource) {
        int ability = making.getAbilityType();
        boolean video = ability == EnumAIAbilityType.视频滤镜.getValue();
        // Request 273 marks a video pick and 258 a photo pick, and onActivityResult tells the two
        // apart by these numbers.
        Intent intent = new Intent(this, video ? LocalVideoSelectActivity.class : LocalPhotoNewSelectActivity.class);
        intent.putExtra("data_from", ability);
        intent.putExtra("data", resource);
        // For example, imgNum 3 allows three photos, imgNum 0 still allows one, and the duo dance
        // always allows two.
        intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", ability == EnumAIAbilityType.双人舞.getValue() ? 2 : Math.max(1, making.getImgNum()));
        startActivityForResult(intent, video ? 273 : 258);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checked before the picker codes. A wallpaper result counts only if the wallpaper service
        // is running afterwards, whatever the result code is.
        if (requestCode == WallpaperHelper.REQUEST_SET_WALLPAPER && VideoWallPaperService.isRunning()) {
            onWallpaperSet();
        } else if (requestCode == 258 && resultCode == RESULT_OK && data != null && data.getStringArrayListExtra("widget_select_photo_list") != null) {
            picked.clear();
            picked.addAll(data.getStringArrayListExtra("widget_select_photo_list"));
            showLoadingDialog();
            presenter.getUploadInfo(picked.size());
        } else if (requestCode == 273 && resultCode == RESULT_OK && data != null && data.getStringExtra("select_video_url") != null) {
            picked.clear();
            picked.add(data.getStringExtra("select_video_url"));
            showLoadingDialog();
            presenter.getVodUploadInfo();
        }
    }

    /** The end of an upload: a success runs next, a failure tells the user. */
    private UploadCallback whenUploaded(Runnable next) {
        return new UploadCallback() {
            @Override
            public void onSuccess() {
                next.run();
            }

            @Override
            public void onFailure() {
                // Posted to the main thread so the dialog and the toast are touched on the UI
                // thread, whichever thread reports the failure.
                runOnUiThread(() -> {
                    dismissLoading();
                    ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                });
            }

            @Override
            public void onProgress(int percent) {
            }
        };
    }

    private void requestHd() {
        if (current == null) return;
        showLoadingDialog();
        // The HD request refers to the shown work by its media id and video url, and the
        // presenter's answer reaches showError.
        presenter.submitAiAbility(null, current.getResourceId(), EnumAIAbilityType.超清画质.getValue(), current.getVideoUrl(), null, current.getMediaId(), null);
    }

    private void confirmDelete() {
        if (current == null) return;
        new CommonImageDialog(this, getString(R.string.delete_production_tip), "", getString(R.string.cancel), getString(R.string.sure),
                new CommonImageDialog.CommonDialogListener() {
                    @Override
                    public void onConfirm() {
                        // Deletes the work that is current when the user confirms; onSuccess then
                        // removes it from the pager.
                        presenter.deleteProduction(current.getMediaId());
                    }

                    @Override
                    public void onCancel() {
                    }
                }).show();
    }

    @Override
    public void showLoadingDialog() {
        // Created once, then reused for every later request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, "");
        }
        loadingDialog.show();
    }

    private void dismissLoading() {
        // Does nothing when no dialog was created or it is already hidden, so the several ending
        // paths can all call it.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    /** The answer to a submission: status 1 queues the new work in "my works"; others show the server's message. */
    @Override
    public void showError(int code, String msg, String sort) {
        dismissLoading();
        // Status 1 is a success, and RESULT_OK tells the create tab to refresh its works.
        if (code == 1) {
            ToastUtils.getInstance().showToastMessage(getString(R.string.production_submit_success));
            setResult(RESULT_OK);
        } else {
            ToastUtils.getInstance().showToastMessage(msg);
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // Only a status-1 answer updates the balance cached under key_balance.
        if (userInfo != null && userInfo.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", userInfo.getBalance());
        }
    }

    @Override
    public void setPaidStatus(boolean isPaid) {
        hasMore = isPaid;
    }

    /** The upload slots of the picked photos: when all are uploaded, one photo goes as the media id, several as a list. */
    @Override
    public void showProductions(List list) {
        // The slots must match the picked paths one to one. A mismatch, or no work being made,
        // ends the flow with the dialog closed and nothing uploaded.
        if (making == null || list == null || list.size() != picked.size()) {
            dismissLoading();
            return;
        }
        List<String> mediaIds = new ArrayList<>();
        // The ids returned by uploadAll fill mediaIds, which the submission reads once the uploads
        // succeed. One photo goes as the single media id with a null list; three photos go as a
        // null id and a list of three. The work's music url is sent as well.
        mediaIds.addAll(OssUploader.getInstance().uploadAll(list, picked, whenUploaded(() -> presenter.submitAiAbility(mediaIds.size() == 1 ? mediaIds.get(0) : null,
                making.getResourceId(), making.getAbilityType(), making.getMusicUrl(), mediaIds.size() == 1 ? null : mediaIds, null, null))));
    }

    /** The upload slot of the picked video, which goes as the video's media id. */
    @Override
    public void showUploadInfo(UploadInfo uploadInfo) {
        if (making == null || uploadInfo == null || picked.isEmpty()) {
            dismissLoading();
            return;
        }
        // The uploader is pointed at the slot's endpoint, credentials, bucket and video object
        // name before the upload starts.
        OssUploader.getInstance().init(uploadInfo.getEndpoint(), uploadInfo.getAccessKeyId(), uploadInfo.getAccessKeySecret(), uploadInfo.getSecurityToken(),
                uploadInfo.getBucketName(), uploadInfo.getVideoObjectName());
        // Only the first picked path is uploaded, and the submission uses the slot's media id
        // rather than an id returned by the upload.
        OssUploader.getInstance().upload(picked.get(0), whenUploaded(() -> presenter.submitAiAbility(null, making.getResourceId(), making.getAbilityType(),
                null, null, uploadInfo.getMediaId(), null)));
    }

    @Override
    public void showProductionPage(int code, List list, int page, int size) {
        // The first page and later pages are handled the same way.
        appendProductionPage(code, list, page, size);
    }

    /** Adds the server's done works that are not shown yet. */
    @Override
    public void appendProductionPage(int code, List list, int page, int size) {
        // Cleared first so that the next time the end of the list is selected, another request can
        // be sent.
        loading = false;
        int before = items.size();
        for (Object each : list) {
            AiProductionInfo info = (AiProductionInfo) each;
            // Only works with generate status 1 are added, and a work already in the list is
            // skipped, so a page that overlaps the themes adds only the new works.
            if (info.getGenerateStatus() == 1 && indexOf(info.getMediaId()) < 0) items.add(info);
        }
        // For example, with 10 items before and 3 added, positions 10 to 12 are announced; when
        // none are added, the range is empty.
        adapter.notifyItemRangeInserted(before, items.size() - before);
    }

    /** The current work was deleted: it leaves the pager, and the screen closes when none is left. */
    @Override
    public void onSuccess() {
        // Set first so the create tab refreshes even when this screen then closes.
        setResult(RESULT_OK);
        // The deleted work is found by its media id.
        int index = indexOf(current.getMediaId());
        if (index >= 0) {
            items.remove(index);
            adapter.notifyItemRemoved(index);
        }
        if (items.isEmpty()) {
            finish();
        } else {
            // current and the labels follow whatever page the pager reports after the removal.
            showPage(binding.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onError(Throwable t) {
        // A failed request clears loading, so reaching the end again retries the page.
        loading = false;
        dismissLoading();
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes away.
        dismissLoading();
        super.onDestroy();
    }

    /**
     * One page per item, each a full-size image view created in code.
     */
    private class PageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            SimpleDraweeView view = new SimpleDraweeView(parent.getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            // Every page shows the work's cover image, video works included.
            FrescoImageLoader.loadStatic((SimpleDraweeView) holder.itemView, items.get(position).getCover());
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
