/*
 * One list, resources, feeds the vertical pager and its adapter, and every page selection goes
 * through showResource, which updates current and may call loadMore. Paging state is held in
 * pageIndex, hasMore and loadingMore: loadMore sets loadingMore, and only showResourceList or
 * onError clears it, so a second page request cannot start while one is out. Making the same
 * starts in MakeSame and returns through onActivityResult with photos or a video. The presenter is
 * then asked for upload slots, OssUploader uploads the media, and the result is submitted. The
 * presenter answers through the DanceBrowserView callbacks further down.
 */
package com.android.photo.magic.app.dance.browser;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.user.production.UserProductionActivity;
import com.android.photo.magic.database.collect.CollectDatabase;
import com.android.photo.magic.enums.EnumGetPointType;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.OtherReportDialog;
import com.android.photo.magic.widget.ResourceDislikeDialog;
import com.android.photo.magic.widget.ResourceReportDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityDanceBrowserBinding;

import java.util.ArrayList;
import java.util.List;

import ability.AppConfig2;
import api.log.ApiClient;
import app.event.ActivityEvent;
import app.event.CollectChangeEvent;
import app.photo.ui.SelraZoAdapter;
import app.rewardad.RewardAdUnlocker;
import app.util.KeyValueStore;
import app.util.Throttle;
import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.OssUploader;
import app.util2.SessionState;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import callback.UploadCallback;
import dance.browser.di.DanceBrowserModule;
import dance.browser.di.DanceBrowserView;
import login.LoginLauncher;

import org.simple.eventbus.Subscriber;

/**
 * Full-screen player over the list the caller was showing ("data" is the tapped template, the list
 * comes through AppConfig2's banners); swiping past the last template asks for the caller's next
 * page, chosen by "data_from". Offers collect, share, not interested and report on the current template,
 * the author's works, and "make same" with photos or a video.
 */
public class DanceBrowserActivity extends BaseActivity<ActivityDanceBrowserBinding, DanceBrowserPresenter> implements DanceBrowserView {
    /**
     * Templates shown by the pager. It is handed to the adapter at creation and again in every
     * updateItems call after it changes.
     */
    private final List<ResourceInfo> resources = new ArrayList<>();
    private SelraZoAdapter adapter;
    /**
     * First the tapped template from the extras, then whichever page showResource last selected.
     */
    private ResourceInfo current;
    /**
     * Source code from data_from, read only by loadMore, for example 4 means the user's
     * collections.
     */
    private int dataFrom;
    /**
     * Column id, passed to the presenter through setColumnsId.
     */
    private int dataId;
    /**
     * Page index from the caller, handed to the presenter once in initData; it is 1 when the
     * caller gives none.
     */
    private int pageIndex;
    /**
     * Starts from the extras (false when absent), is updated by setHasMore and is cleared by
     * onError. While it is false, reaching the last template requests nothing.
     */
    private boolean hasMore;
    /**
     * True while a page request is out; loadMore returns early until showResourceList or onError
     * clears it.
     */
    private boolean loadingMore;
    /**
     * Search text and search type, passed to the presenter through setKeyword and setSearchType.
     */
    private String keyword;
    private int keywordId;
    /**
     * User id whose works are paged, passed through setUserId.
     */
    private String userId;
    /** 0 or 1, picked in the mode panel and sent with the submit. */
    private int mode;

    /**
     * Template of the current make-same run. It is fixed at the tap, so swiping while media is
     * picked or uploaded does not change which template is submitted.
     */
    private ResourceInfo makeResource;
    /**
     * Local paths of the picked photos. The first one also becomes AppConfig2's channel before the
     * submit.
     */
    private final List<String> selectedPhotoPaths = new ArrayList<>();
    /**
     * Media ids from OssUploader.uploadAll for the picked photos. A single id is sent as one
     * image, and more are sent as a list.
     */
    private final List<String> uploadedMediaIds = new ArrayList<>();
    /**
     * Local path of the picked video. It is checked again before its upload starts.
     */
    private String selectedVideoPath;
    /**
     * Template on which the not-interested choice was made, so onNotInterestedSuccess removes that
     * one even after the user has swiped on.
     */
    private ResourceInfo dislikedResource;
    /**
     * Upload dialog, built on first use and reused by photo and video uploads.
     */
    private LoadingDialog loadingDialog;
    /**
     * Reward ad helper; its callback types arrive in onRewardAd.
     */
    private RewardAdUnlocker rewardAd;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerDanceBrowserComponent.builder().dataSource(new DanceBrowserModule(this)).appComponent(appComponent).build().inject(this);
    }

    @Override
    public void initParams(Bundle extras) {
        // May be null when the extras carry no template; initView then builds the list from the
        // banners alone.
        current = (ResourceInfo) extras.getSerializable("data");
        dataId = extras.getInt("data_id", 0);
        // Paging continues from the caller's page index, or from 1 when none is given.
        pageIndex = extras.getInt("data_page_index", 1);
        // The default of 2 has no case of its own in loadMore, so it falls to the entry's template
        // list.
        dataFrom = extras.getInt("data_from", 2);
        // When the caller does not pass the flag, reaching the last template requests no further
        // page.
        hasMore = extras.getBoolean("data_has_more", false);
        keyword = extras.getString("data_keyword");
        keywordId = extras.getInt("data_keyword_id", 0);
        userId = extras.getString("data_user_id");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The caller's list arrives through AppConfig2. Only ResourceInfo items without a native
        // ad are kept, so ad slots never become pages.
        List banners = AppConfig2.getInstance().getBanners();
        if (banners != null) {
            for (Object item : banners) {
                if (item instanceof ResourceInfo && ((ResourceInfo) item).getNativeAd() == null) {
                    resources.add((ResourceInfo) item);
                }
            }
        }
        // Example: banners [A, ad, B] and a tapped C that is not among them give resources [C, A,
        // B] with start 0. A tapped B gives [A, B] with start 1.
        int start = indexOf(current);
        if (start < 0 && current != null) {
            resources.add(0, current);
            start = 0;
        }
        adapter = new SelraZoAdapter(this, resources);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager.setAdapter(adapter);
        // Every selection goes through showResource, which also requests the next page when the
        // last template is reached.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showResource(position);
            }
        });
        // The ad, the guide, the reward ad entry and the mode panel all start hidden. Only
        // onRewardAd shows the reward ad entry.
        binding.gpAd.setVisibility(View.GONE);
        binding.gpGuide.setVisibility(View.GONE);
        binding.rlRewardAd.setVisibility(View.GONE);
        binding.llModelSelect.setVisibility(View.GONE);
        // Shows the balance last saved under key_balance. onWatchAdPointsReceived writes new
        // balances back to that key.
        binding.tvPoint.setText(String.valueOf(KeyValueStore.getInt("key_balance")));

        rewardAd = new RewardAdUnlocker(this, this::onRewardAd);
        binding.rlRewardAd.setOnClickListener(v -> rewardAd.showRewardAd());
        binding.ivCloseRewardAd.setOnClickListener(v -> binding.rlRewardAd.setVisibility(View.GONE));
        binding.ivBack.setOnClickListener(v -> finish());
        binding.tvCollect.setOnClickListener(v -> onCollectClick());
        binding.tvShare.setOnClickListener(v -> ActivityUtils.shareResource(this, current));
        binding.ivDislike.setOnClickListener(v -> onDislikeClick());
        binding.ivAvatar.setOnClickListener(v -> openAuthor());
        binding.tvCreate.setOnClickListener(v -> onMakeClick());
        // The mode icon toggles the mode panel, and picking a mode in selectMode closes it again.
        binding.ivModeChange.setOnClickListener(v -> binding.llModelSelect.setVisibility(
                binding.llModelSelect.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        binding.rlMode0.setOnClickListener(v -> selectMode(0));
        binding.rlMode1.setOnClickListener(v -> selectMode(1));
        // When the list is empty the pager is left alone, and initData fetches the first page
        // instead.
        if (!resources.isEmpty()) {
            binding.viewPager.setCurrentItem(start, false);
            showResource(start);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Without a presenter, no paging values are set and nothing is fetched.
        if (presenter == null) {
            return;
        }
        rewardAd.preUnlock();
        // These setters run before the loadMore call below, so a first fetch started here already
        // has them.
        presenter.setPageIndex(pageIndex);
        presenter.setColumnsId(dataId);
        presenter.setKeyword(keyword);
        presenter.setSearchType(keywordId);
        presenter.setUserId(userId);
        // Opened on an entry without a list (hot strip, pop-up, create tab): the first page is
        // fetched here.
        if (resources.isEmpty()) {
            loadMore();
        }
    }

    /**
     * The caller's list source, by "data_from": 3 home column, 4 my collections, 8 pop-up entry,
     * 9 search results, 10 search recommendations, 11 published works, 12 a user's works; the
     * entries of the home and create tabs (2, 6) page their entry's templates.
     */
    private void loadMore() {
        // The loadingMore check drops repeat calls, such as showResource reaching the last page
        // again while a request is still out.
        if (presenter == null || loadingMore) {
            return;
        }
        // Set before the switch; only showResourceList or onError clears it.
        loadingMore = true;
        switch (dataFrom) {
            case 3:
                presenter.queryResourceListById();
                break;
            case 4:
                presenter.queryCollectList();
                break;
            case 8:
                presenter.queryPopListByCategoryId();
                break;
            case 9:
                presenter.queryAbilityList();
                break;
            case 10:
                presenter.queryNoResultList();
                break;
            case 11:
                presenter.queryBaseAbilityList();
                break;
            case 12:
                presenter.queryUserProductionList();
                break;
            // Every code without a case, 2 and 6 included, ends up here.
            default:
                presenter.queryAbilityListByEnterId();
                break;
        }
    }

    /**
     * Matches templates by resource id rather than by reference, so a fresh copy from a later page
     * still matches. Returns -1 for null or when there is no match.
     */
    private int indexOf(ResourceInfo info) {
        if (info == null) {
            return -1;
        }
        for (int i = 0; i < resources.size(); i++) {
            if (resources.get(i).getResourceId() == info.getResourceId()) {
                return i;
            }
        }
        return -1;
    }

    /** Shows the template at position; reaching the last one asks for the next page. */
    private void showResource(int position) {
        // Positions out of range, including -1, are ignored. onNotInterestedSuccess relies on this
        // when its template was not found.
        if (position < 0 || position >= resources.size()) {
            return;
        }
        current = resources.get(position);
        // A template counts as collected when the local collect table holds its id or the server
        // marked it, so a collection made elsewhere shows even before the server data catches up.
        current.setCollect(CollectDatabase.getInstance().collectDao().getById(current.getResourceId()) != null || current.isCollect());
        binding.tvResourceName.setText(current.getResourceName());
        // The avatar is shown only for works that have an author id, which is the same check
        // openAuthor makes.
        binding.ivAvatar.setVisibility(StringUtils2.hasText(current.getWorksUserId()) ? View.VISIBLE : View.GONE);
        if (StringUtils2.hasText(current.getAvatar())) {
            GlideImageLoader.loadImage(binding.ivAvatar, current.getAvatar());
        }
        updateCollectView();
        // Each shown template logs resource_show with its id and ability type.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_show")
                .buildProperties("resource_id", current.getResourceId())
                .buildProperties("ability_type", current.getAbilityType()));
        // Example: with 10 templates and hasMore true, reaching position 9 requests the next page.
        if (position == resources.size() - 1 && hasMore) {
            loadMore();
        }
    }

    private void updateCollectView() {
        // The selected state follows isCollect. The count text is replaced only when the server
        // supplied one; otherwise it is left as it was.
        binding.tvCollect.setSelected(current != null && current.isCollect());
        if (current != null && StringUtils2.hasText(current.getProcessCollectCount())) {
            binding.tvCollect.setText(current.getProcessCollectCount());
        }
    }

    /** The ad for points: its entry shows while an ad can be watched today; a watched ad's points are claimed. */
    private void onRewardAd(int type) {
        // Only OnLimit hides the entry; every other callback type shows it.
        binding.rlRewardAd.setVisibility(type == EnumSetCallBackType.OnLimit.getValue() ? View.GONE : View.VISIBLE);
        if (type == EnumSetCallBackType.HandleClick.getValue() && current != null && presenter != null) {
            // Points are claimed for the current template with the 功能使用流程_看广告 point type and a
            // last argument of 0, and preUnlock is then called again before the next watch.
            presenter.watchAdForPoints(current.getAbilityType(), EnumGetPointType.功能使用流程_看广告.getValue(), current.getResourceId(), 0);
            rewardAd.preUnlock();
        }
    }

    private void selectMode(int mode) {
        // Records the mode, marks only that row as selected and closes the panel. The value goes
        // out with every later submitAiImage.
        this.mode = mode;
        binding.rlMode0.setSelected(mode == 0);
        binding.rlMode1.setSelected(mode == 1);
        binding.llModelSelect.setVisibility(View.GONE);
    }

    /** Collecting needs a signed-in user; it goes on after the sign-in when it gave one. */
    private void onCollectClick() {
        if (current == null || presenter == null) {
            return;
        }
        // Without a user, sign-in opens with type 2. Its callback collects only when a user exists
        // afterwards, so a dismissed sign-in collects nothing.
        if (!DeviceInfo.getInstance().hasUserInfo()) {
            new LoginLauncher(this, () -> {
                if (DeviceInfo.getInstance().hasUserInfo()) {
                    toggleCollect();
                }
            }).showLogin(2);
            return;
        }
        toggleCollect();
    }

    /** Mirrors the new state in the local collect table, asks the server, and tells the lists. */
    private void toggleCollect() {
        // Captured first, so the table write, the server call and the log all act on the same
        // template even if the pager moves.
        final ResourceInfo info = current;
        boolean collect = !info.isCollect();
        if (collect) {
            // The create time is set before the insert, so the local row records when the template
            // was collected.
            info.setCreateTime(System.currentTimeMillis());
            // Table writes run on a background thread; the server call and the UI change do not
            // wait for them.
            ThreadUtils.runInBackground(() -> CollectDatabase.getInstance().collectDao().insert(info));
            presenter.collectResource(info.getResourceId());
        } else {
            ThreadUtils.runInBackground(() -> CollectDatabase.getInstance().collectDao().deleteById(info.getResourceId()));
            presenter.cancelCollectResource(info.getResourceId());
        }
        // The shown state flips right away, before the server answers. The success callbacks only
        // broadcast the change.
        info.setCollect(collect);
        updateCollectView();
        // collect_status is 2 when collecting and 1 when uncollecting.
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_collect")
                .buildProperties("resource_id", info.getResourceId())
                .buildProperties("ability_type", info.getAbilityType())
                .buildProperties("collect_status", collect ? 2 : 1));
    }

    private void onDislikeClick() {
        if (current == null || isFinishing()) {
            return;
        }
        // Captured so that the dialog's later choices act on the template it was opened for.
        final ResourceInfo info = current;
        new ResourceDislikeDialog(this, true, false, info.getResourceId(), new ResourceDislikeDialog.ResourceDislikeListener() {
            @Override
            public void onDelete() {
            }

            @Override
            public void onReport() {
                // Report leads on to the report dialog for the same template.
                showReportDialog(info);
            }

            @Override
            public void onDislike(int id) {
                if (presenter != null) {
                    // Remembered so that onNotInterestedSuccess removes this template rather than
                    // whatever is on screen at that time.
                    dislikedResource = info;
                    presenter.notInterested(id);
                }
            }
        }).enterPage();
    }

    /** A preset reason (1 to 5) is sent as the report type; "other" asks for the text first. */
    private void showReportDialog(ResourceInfo info) {
        new ResourceReportDialog(this, new ResourceReportDialog.ReportListener() {
            @Override
            public void onReasonSelected(int reason) {
                if (presenter != null) {
                    // Preset reasons are sent with empty text.
                    presenter.submitFeedback(reason, "", info.getResourceId());
                }
            }

            @Override
            public void onSubmit() {
                new OtherReportDialog(DanceBrowserActivity.this, content -> {
                    if (presenter != null) {
                        // Free-text reports go as type 6 together with the entered content.
                        presenter.submitFeedback(6, content, info.getResourceId());
                    }
                }).enterPage();
            }
        }).enterPage();
    }

    private void openAuthor() {
        // Templates without a works user id do nothing. Otherwise the author page receives the
        // whole template as data.
        if (current != null && StringUtils2.hasText(current.getWorksUserId())) {
            Intent intent = new Intent(this, UserProductionActivity.class);
            intent.putExtra("data", current);
            startActivity(intent);
        }
    }

    /** "Make same": Agent and 二创 have their own screens; the others pick media, upload and submit. */
    private void onMakeClick() {
        // Throttle.isIntervalElapsed(1000) drops taps that come too soon after the last one.
        // makeResource is fixed here for the whole run.
        if (current != null && Throttle.isIntervalElapsed(1000)) {
            makeResource = current;
            MakeSame.start(this, makeResource);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result needs an OK code, data, a fixed template and a presenter; anything else is
        // dropped.
        if (resultCode != Activity.RESULT_OK || data == null || makeResource == null || presenter == null) {
            return;
        }
        if (requestCode == MakeSame.SELECT_PHOTO_REQUEST_CODE) {
            // Photos: the paths are kept for the upload and one upload slot is asked for per
            // photo, for example 3 slots for 3 photos.
            List<String> paths = data.getStringArrayListExtra("widget_select_photo_list");
            if (paths == null || paths.isEmpty()) {
                return;
            }
            selectedPhotoPaths.clear();
            selectedPhotoPaths.addAll(paths);
            showUploading();
            presenter.getUploadImageAuth(paths.size());
        } else if (requestCode == MakeSame.SELECT_VIDEO_REQUEST_CODE) {
            selectedVideoPath = data.getStringExtra("select_video_url");
            // A missing path, or a video that MakeSame.videoFits rejects for the template's
            // ability type, stops here before the dialog opens.
            if (selectedVideoPath == null || !MakeSame.videoFits(this, selectedVideoPath, makeResource.getAbilityType())) {
                return;
            }
            showUploading();
            presenter.getVodUploadAuth();
        }
    }

    private void showUploading() {
        // Skipped while the activity is finishing, so no dialog is shown on a closing window.
        if (isFinishing()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, getString(R.string.upload));
        }
        loadingDialog.show();
    }

    private void hideUploading() {
        // Posted to the UI thread because upload callbacks reach it as well as presenter
        // callbacks.
        runOnUiThread(() -> {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        });
    }

    /** One upload slot per picked photo; the submit goes once every photo is up. */
    @Override
    public void onUploadInfoLoaded(List list) {
        // No slots, fewer slots than photos, or no photos fail the whole run. For example, 3
        // photos with 2 slots show the error and close the dialog.
        if (list == null || list.size() < selectedPhotoPaths.size() || selectedPhotoPaths.isEmpty()) {
            onUploadAuthFailed();
            return;
        }
        uploadedMediaIds.clear();
        // The ids returned by uploadAll fill uploadedMediaIds, which onSuccess reads to build the
        // submit.
        uploadedMediaIds.addAll(OssUploader.getInstance().uploadAll(list, selectedPhotoPaths, new UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailure() {
                onUploadAuthFailed();
            }

            @Override
            public void onSuccess() {
                // Moved to the UI thread before the presenter and the views are touched.
                runOnUiThread(() -> {
                    if (presenter != null) {
                        // The first photo's path is stored as AppConfig2's channel, and
                        // onSubmitResult reads it back to record the session.
                        AppConfig2.getInstance().setChannel(selectedPhotoPaths.get(0));
                        // One id goes as the single image id with no list; more ids go as a copied
                        // list with no single id. The video id is null in both cases, and the
                        // template's mp3 URL and the chosen mode go along.
                        if (uploadedMediaIds.size() == 1) {
                            presenter.submitAiImage(uploadedMediaIds.get(0), makeResource.getResourceId(), makeResource.getAbilityType(), makeResource.getMp3Url(), null, null, mode);
                        } else {
                            presenter.submitAiImage(null, makeResource.getResourceId(), makeResource.getAbilityType(), makeResource.getMp3Url(), new ArrayList<>(uploadedMediaIds), null, mode);
                        }
                    }
                });
            }
        }));
    }

    @Override
    public void onVodUploadInfoLoaded(UploadInfo info) {
        // A missing slot or no picked video fails the run.
        if (info == null || !StringUtils2.hasText(selectedVideoPath)) {
            onUploadAuthFailed();
            return;
        }
        // The shared uploader is given this slot's credentials and video object name before the
        // upload starts.
        OssUploader.getInstance().init(info.getEndpoint(), info.getAccessKeyId(), info.getAccessKeySecret(),
                info.getSecurityToken(), info.getBucketName(), info.getVideoObjectName());
        OssUploader.getInstance().upload(selectedVideoPath, new UploadCallback() {
            @Override
            public void onProgress(int progress) {
                // Only values from 1 to 100 update the dialog, for example 42 shows the
                // video_uploading text followed by 42%.
                if (progress > 0 && progress <= 100) {
                    runOnUiThread(() -> {
                        if (loadingDialog != null) {
                            loadingDialog.setMessage(getString(R.string.video_uploading) + progress + "%");
                        }
                    });
                }
            }

            @Override
            public void onFailure() {
                onUploadAuthFailed();
            }

            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    if (presenter != null) {
                        AppConfig2.getInstance().setChannel(selectedVideoPath);
                        // The video path becomes the channel, and only the video media id is sent,
                        // with no image ids and no mp3 URL.
                        presenter.submitAiImage(null, makeResource.getResourceId(), makeResource.getAbilityType(), null, null, info.getMediaId(), mode);
                    }
                });
            }
        });
    }

    @Override
    public void onUploadAuthFailed() {
        // Shared failure path for slot and upload errors: a notice, then the dialog closes.
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        hideUploading();
    }

    /** Status 1: the production started; anything else shows the server's message. */
    @Override
    public void onSubmitResult(int status, String message, String requestId) {
        hideUploading();
        // Success also needs the fixed template, whose name, ability type and generate duration go
        // into SessionState.
        if (status == 1 && makeResource != null) {
            // Logs ai_submit with the request id as ext_info.
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit").buildProperties("ext_info", requestId));
            String path = AppConfig2.getInstance().getChannel();
            // The session is keyed by the channel path set before the submit. Without that path no
            // session is recorded, but the start toast still shows.
            if (path != null) {
                SessionState.getInstance().set(path, requestId, makeResource.getResourceName(), makeResource.getAbilityType(), makeResource.getGenerateDuration());
            }
            ToastUtils.getInstance().showProductionStartToast(this, makeResource.getResourceId(), makeResource.getAbilityType());
        } else {
            ToastUtils.getInstance().showToastMessage(message);
        }
    }

    @Override
    public void showResourceList(int page, List list) {
        // Cleared first, so the next time the end of the list is reached another page can be
        // requested.
        loadingMore = false;
        boolean wasEmpty = resources.isEmpty();
        int start = resources.size();
        int added = 0;
        // Ad items and templates already present by id are skipped. For example, a page [D, E, ad]
        // over [A, D] adds only E.
        for (Object item : list) {
            ResourceInfo info = (ResourceInfo) item;
            if (info.getNativeAd() == null && indexOf(info) < 0) {
                resources.add(info);
                added++;
            }
        }
        // Only the appended range is reported to the adapter, starting at the old size with the
        // count that was added.
        adapter.updateItems(resources, wasEmpty ? 0 : start, added);
        // When the list was empty, as on a first fetch from initData, no page selection has
        // happened yet, so the first template is shown here.
        if (wasEmpty && !resources.isEmpty()) {
            showResource(0);
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    @Override
    public void onError(Throwable t) {
        // A failed page clears both flags, so no further page is requested until setHasMore sets
        // hasMore again. The toast appears only when nothing at all could be shown.
        loadingMore = false;
        hasMore = false;
        if (resources.isEmpty()) {
            ToastUtils.getInstance().showToastMessage(getString(R.string.empty_content));
        }
    }

    @Override
    public void onCollectSuccess() {
        // Other lists learn of the change through the event bus; the local state was already
        // flipped in toggleCollect.
        EventBusManager.getInstance().post(new CollectChangeEvent());
    }

    @Override
    public void onCancelCollectSuccess() {
        EventBusManager.getInstance().post(new CollectChangeEvent());
    }

    /** The template leaves the player; the screen closes when none is left. */
    @Override
    public void onNotInterestedSuccess() {
        // Falls back to current when no dislike was recorded.
        int position = indexOf(dislikedResource != null ? dislikedResource : current);
        if (position >= 0) {
            resources.remove(position);
            // After a removal the whole list is reported to the adapter.
            adapter.updateItems(resources, 0, resources.size());
        }
        if (resources.isEmpty()) {
            finish();
        } else {
            // The next template moves into the freed slot. Removing the last one shows the new
            // last one, so removing index 4 of 5 shows index 3.
            showResource(Math.min(position, resources.size() - 1));
        }
    }

    @Override
    public void onFeedbackSuccess() {
        ToastUtils.getInstance().showToastNotice(getString(R.string.report_content));
    }

    @Override
    public void onFeedbackFailed(String msg) {
        ToastUtils.getInstance().showToastMessage(msg);
    }

    @Override
    public void onWatchAdPointsReceived(UserInfo userInfo, int points) {
        // The new balance is saved under key_balance for later screens and shown right away.
        KeyValueStore.putInt("key_balance", userInfo.getBalance());
        binding.tvPoint.setText(String.valueOf(userInfo.getBalance()));
    }

    @Override
    public void showLoading() {
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        // Any ActivityEvent on the bus closes this screen, unless it is already destroyed.
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The current page is paused here and resumed in onResume.
        adapter.pauseAt(binding.viewPager.getCurrentItem());
    }

    @Override
    protected void onResume() {
        super.onResume();
        adapter.resumeAt(binding.viewPager.getCurrentItem());
    }

    @Override
    protected void onDestroy() {
        // adapter is null only when initView never ran; releaseAll runs before the super call.
        if (adapter != null) {
            adapter.releaseAll();
        }
        super.onDestroy();
    }
}
