/*
 * Runs a vertical full-screen pager over the resources list and acts on the selected entry, held
 * in current. presenter.dropDown fetches page 1, showResource asks for the next page near the end,
 * and showPagedList merges pages into the list the adapter shares. Collect, dislike, share,
 * comments and make all target current at tap time. Make captures makeResource, picks media, then
 * chains upload auth, OssUploader, submitImg and showResult. Translation chains
 * submitAiAbilityRequest, showActionResult and a once-a-second poll through showDanceList. Video
 * playback follows inTab and the fragment lifecycle.
 */
package com.android.photo.magic.app.dance.tab;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.android.photo.magic.api.model.entity.AiAbilityStyleInfo;
import com.android.photo.magic.api.model.entity.CommentInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.importvideo.ImportVideoActivity;
import com.android.photo.magic.app.replace.video.VideoReplaceActivity;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.select.video.LocalVideoSelectActivity;
import com.android.photo.magic.app.user.production.UserProductionActivity;
import com.android.photo.magic.database.collect.CollectDatabase;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumGetPointType;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.widget.CommentInputDialog;
import com.android.photo.magic.widget.CommentOperationDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.OtherReportDialog;
import com.android.photo.magic.widget.ResourceDislikeDialog;
import com.android.photo.magic.widget.ResourceReportDialog;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentSelraZoBinding;

import java.util.ArrayList;
import java.util.List;

import api.log.ApiClient;
import app.event.CollectChangeEvent;
import app.order.nav.OrderPageNavigator;
import app.photo.ui.CommentAdapter;
import app.photo.ui.SelraZoAdapter;
import app.rewardad.RewardAdUnlocker;
import app.selrazo.SelraZoModule;
import app.selrazo.SelraZoView;
import app.util.KeyValueStore;
import app.util.Throttle;
import app.util2.ActivityUtils;
import app.util2.DeviceInfo;
import app.util2.GlideImageLoader;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;
import callback.UploadCallback;

/**
 * Discover tab (tab 0): a vertical full-screen feed of templates and published works from
 * /client/discover/list, with collect, not interested / report, share, the comment panel (with
 * translation) and "make same". MainActivity tells it when the tab is entered or left, which
 * resumes or pauses the current video.
 */
public class SelraZoFragment extends BaseFragment<FragmentSelraZoBinding, SelraZoPresenter> implements SelraZoView {
    /**
     * Same values as MakeSame's constants; onActivityResult uses them to tell a photo pick from a
     * video pick.
     */
    private static final int SELECT_PHOTO_REQUEST_CODE = 0x102;
    private static final int SELECT_VIDEO_REQUEST_CODE = 0x111;

    /**
     * The adapter is constructed with this same list, and every change to it is followed by
     * adapter.updateItems.
     */
    private final List<ResourceInfo> resources = new ArrayList<>();
    private SelraZoAdapter adapter;
    private CommentAdapter commentAdapter;
    /**
     * Null until the first showResource; most handlers return early while it is null.
     */
    private ResourceInfo current;
    /**
     * Set through setFollowState and read in showResource to decide whether to fetch the next feed
     * page.
     */
    private boolean hasMore;
    /**
     * Set through setRefreshEnabled; the comment list fetches another page only while it is true.
     */
    private boolean commentHasMore;
    /** The comments are being loaded again from page 1 (opened, or one was deleted). */
    private boolean commentsReloading;
    /**
     * Starts true; onLeaveTab clears it, so onResume and a new page 1 keep the video paused while
     * another tab is shown.
     */
    private boolean inTab = true;
    /** The comment being translated, and its row. */
    private CommentInfo translating;
    /**
     * -1 means no row is recorded.
     */
    private int translatingPosition = -1;

    /**
     * Captured when make is tapped, so paging the feed during picking or uploading does not change
     * what is submitted.
     */
    private ResourceInfo makeResource;
    /** The resource whose collect or uncollect is waiting for the server. */
    private ResourceInfo collecting;
    private String selectedVideoPath;
    private List<String> selectedPhotoPaths;
    /**
     * Filled from OssUploader.uploadAll's return value and read later in its success callback.
     */
    private List<String> uploadedMediaIds;
    private RewardAdUnlocker rewardAd;
    private LoadingDialog loadingDialog;

    public static SelraZoFragment newInstance() {
        return new SelraZoFragment();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        SelraZoComponent.builder().appComponent(appComponent).module(new SelraZoModule(this)).build().onSelraZo(this);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        adapter = new SelraZoAdapter(getActivity(), resources);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        binding.viewPager.setAdapter(adapter);
        // Page changes are the main way showResource runs; onNotInterested calls it directly after
        // a removal.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showResource(position);
            }
        });
        // Every overlay starts hidden; the ad entry is shown later by onRewardAd, the error views
        // by onError.
        binding.gpAd.setVisibility(View.GONE);
        binding.rlComment.setVisibility(View.GONE);
        binding.tvNetworkError.setVisibility(View.GONE);
        binding.tvRefresh.setVisibility(View.GONE);
        binding.ivCloseAd.setOnClickListener(v -> binding.gpAd.setVisibility(View.GONE));
        rewardAd = new RewardAdUnlocker(getActivity(), this::onRewardAd);
        binding.adViewContainer.setOnClickListener(v -> rewardAd.showRewardAd());
        binding.ivAvatar.setOnClickListener(v -> startActivity(new Intent(getActivity(), UserProductionActivity.class).putExtra("data", current)));
        binding.tvRefresh.setOnClickListener(v -> refresh());
        binding.tvCollect.setOnClickListener(v -> onCollectClick());
        binding.ivDislike.setOnClickListener(v -> onDislikeClick());
        binding.tvShare.setOnClickListener(v -> ActivityUtils.shareResource(getActivity(), current));
        binding.tvCreate.setOnClickListener(v -> onMakeClick());
        binding.tvComment.setOnClickListener(v -> openComments());
        binding.ivCloseComment.setOnClickListener(v -> closeComments());
        binding.tvOutside.setOnClickListener(v -> closeComments());
        binding.tvEditComment.setOnClickListener(v -> showCommentInput());
        binding.tvSend.setOnClickListener(v -> showCommentInput());

        commentAdapter = new CommentAdapter(getActivity(), null);
        commentAdapter.setListener(new CommentAdapter.CommentActionListener() {
            @Override
            public void onLongPress(CommentInfo comment, int position) {
                onCommentLongPress(comment, position);
            }

            @Override
            public void onTranslate(CommentInfo comment, int position) {
                // The comment and its row are recorded before the request so the async answers
                // know which row to update; a second translate tap before the first answer
                // replaces them.
                translating = comment;
                translatingPosition = position;
                presenter.submitAiAbilityRequest(comment.getContent());
            }
        });
        binding.rvComment.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvComment.setAdapter(commentAdapter);
        binding.rvComment.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Another comment page is fetched only when scrolling stops at the bottom and more
                // pages are reported.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && commentHasMore && current != null && !recyclerView.canScrollVertically(1)) {
                    presenter.queryCommentList(current.getResourceId());
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        refresh();
        rewardAd.preUnlock();
    }

    /** The ad for points: its entry shows while an ad can be watched today; a watched ad's points are claimed. */
    private void onRewardAd(int type) {
        // OnLimit hides the ad entry; every other callback type shows it.
        binding.gpAd.setVisibility(type == EnumSetCallBackType.OnLimit.getValue() ? View.GONE : View.VISIBLE);
        if (type == EnumSetCallBackType.HandleClick.getValue() && current != null) {
            // Points are claimed against the resource shown at the moment the callback arrives,
            // not the one shown when the ad began.
            presenter.watchAdGetPoint(current.getAbilityType(), EnumGetPointType.功能使用流程_看广告.getValue(), current.getResourceId(), 0);
            rewardAd.preUnlock();
        }
    }

    private void refresh() {
        // The error views are hidden before the request; onError brings them back only if the feed
        // is still empty.
        binding.tvNetworkError.setVisibility(View.GONE);
        binding.tvRefresh.setVisibility(View.GONE);
        presenter.dropDown();
    }

    /** Called by MainActivity when tab 0 is selected. */
    public void onEnterTab() {
        inTab = true;
        // Guards against a call before the view exists, when there is nothing to resume.
        if (adapter != null && binding != null) {
            adapter.resumeAt(binding.viewPager.getCurrentItem());
        }
    }

    /** Called by MainActivity when another tab is selected. */
    public void onLeaveTab() {
        inTab = false;
        if (adapter != null && binding != null) {
            adapter.pauseAt(binding.viewPager.getCurrentItem());
        }
    }

    private void showResource(int position) {
        // Out-of-range positions are ignored; after the last resource is removed, onNotInterested
        // passes -1 and nothing changes.
        if (position < 0 || position >= resources.size()) {
            return;
        }
        current = resources.get(position);
        // The flag is the server's value ORed with a local database row, so a locally stored
        // collect keeps the button selected even if the server says no.
        current.setCollect(current.isCollect() || CollectDatabase.getInstance().collectDao().getById(current.getResourceId()) != null);
        binding.tvResourceName.setText(current.getResourceName());
        binding.tvFunctionName.setText(current.getDescText());
        binding.ivAvatar.setVisibility(StringUtils2.hasText(current.getAvatar()) ? View.VISIBLE : View.GONE);
        if (StringUtils2.hasText(current.getAvatar())) {
            GlideImageLoader.loadImage(binding.ivAvatar, current.getAvatar());
        }
        binding.tvCollect.setSelected(current.isCollect());
        presenter.queryCommentSize(current.getResourceId());
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_show")
                .buildProperties("resource_id", current.getResourceId())
                .buildProperties("ability_type", current.getAbilityType()));
        // Preloads two entries ahead: with 10 resources, selecting index 8 or 9 asks for the next
        // page while hasMore is true.
        if (position >= resources.size() - 2 && hasMore) {
            presenter.queryAiHomeList();
        }
    }

    /** Page 1 replaces the feed, later pages append to it. */
    @Override
    public void showPagedList(int page, List list) {
        // start is taken before clearing: page 1 gives 0, a later page gives the old size, so 10
        // resources plus a page of 5 with one native ad gives updateItems at start 10 for 4 items.
        int start = page == 1 ? 0 : resources.size();
        if (page == 1) {
            resources.clear();
        }
        for (Object item : list) {
            // Items carrying a native ad are dropped, so the feed holds only resources.
            if (((ResourceInfo) item).getNativeAd() == null) {
                resources.add((ResourceInfo) item);
            }
        }
        adapter.updateItems(resources, start, resources.size() - start);
        if (page == 1 && !resources.isEmpty()) {
            // The pager selects page 0 (onPageSelected) once it lays the new pages out.
            binding.viewPager.setCurrentItem(0, false);
            if (!inTab) {
                // Posted so the pause runs after the pager has bound page 0, whose video would
                // otherwise play on a hidden tab.
                binding.viewPager.post(() -> adapter.pauseAt(0));
            }
        }
    }

    @Override
    public void setFollowState(boolean followed) {
        // The presenter's has-more flag for the feed arrives through this callback.
        hasMore = followed;
    }

    @Override
    public void onError(Throwable t) {
        // A failure while resources are already shown stays silent; the error and retry views
        // appear only for an empty feed.
        if (resources.isEmpty()) {
            binding.tvNetworkError.setVisibility(View.VISIBLE);
            binding.tvRefresh.setVisibility(View.VISIBLE);
        }
    }

    private void onCollectClick() {
        if (current == null) {
            return;
        }
        // info and collecting pin the target, so a page change before the server answers still
        // updates the right resource.
        final ResourceInfo info = current;
        collecting = info;
        if (info.isCollect()) {
            // The local database changes at once on a background thread, before the server
            // answers.
            ThreadUtils.runInBackground(() -> CollectDatabase.getInstance().collectDao().deleteById(info.getResourceId()));
            presenter.uncollect(info.getResourceId());
        } else {
            // The row is stamped with the current time before it is stored.
            info.setCreateTime(System.currentTimeMillis());
            ThreadUtils.runInBackground(() -> CollectDatabase.getInstance().collectDao().insert(info));
            presenter.collect(info.getResourceId());
        }
    }

    @Override
    public void onCollectSuccess() {
        setCollected(true);
    }

    /** The presenter's answer to a successful uncollect. */
    @Override
    public void showEmpty() {
        setCollected(false);
    }

    @Override
    public void hideEmpty() {
    }

    private void setCollected(boolean collected) {
        // The recorded request target wins; current is used only when no request was recorded, and
        // collecting is cleared so each answer is used once.
        ResourceInfo info = collecting != null ? collecting : current;
        collecting = null;
        if (info == null) {
            return;
        }
        info.setCollect(collected);
        // The button follows only if that resource is still on screen, but the event is posted
        // either way so other screens can update.
        if (info == current) {
            binding.tvCollect.setSelected(collected);
        }
        EventBusManager.getInstance().post(new CollectChangeEvent(info.getResourceId(), collected, info.getProcessCollectCount()));
    }

    private void onDislikeClick() {
        if (current == null || getActivity() == null) {
            return;
        }
        final ResourceInfo info = current;
        new ResourceDislikeDialog(getActivity(), true, false, info.getResourceId(), new ResourceDislikeDialog.ResourceDislikeListener() {
            @Override
            public void onDelete() {
            }

            @Override
            public void onReport() {
                // Reports use the id captured when the dialog opened, not whatever is current
                // later.
                showReportDialog(info.getResourceId());
            }

            @Override
            public void onDislike(int id) {
                presenter.notInterested(id);
            }
        }).enterPage();
    }

    /** A preset reason is sent as the report type; "other" asks for the text first. */
    private void showReportDialog(int resourceId) {
        new ResourceReportDialog(getActivity(), new ResourceReportDialog.ReportListener() {
            @Override
            public void onReasonSelected(int reason) {
                presenter.submitFeedback(reason, "", resourceId);
            }

            @Override
            public void onSubmit() {
                new OtherReportDialog(getActivity(), content -> presenter.submitFeedback(6, content, resourceId)).enterPage();
            }
        }).enterPage();
    }

    /** The template leaves the feed. */
    @Override
    public void onNotInterested() {
        // The resource is found by identity with current; if it is no longer in the list the
        // answer is ignored.
        int position = resources.indexOf(current);
        if (position < 0) {
            return;
        }
        resources.remove(position);
        // The whole range is refreshed from 0 because every position after the removed one has
        // shifted.
        adapter.updateItems(resources, 0, resources.size());
        // Shows the entry that took the removed slot, or the new last one: removing index 3 of 5
        // shows the new index 3, removing index 4 of 5 shows index 3.
        showResource(Math.min(position, resources.size() - 1));
    }

    @Override
    public void showSuccessToast() {
        ToastUtils.getInstance().showToastNotice(getString(R.string.report_content));
    }

    @Override
    public void showErrorMessage(String msg) {
        ToastUtils.getInstance().showToastMessage(msg);
    }

    // ---------------------------------------------------------------- comments

    private void openComments() {
        if (current == null) {
            return;
        }
        binding.rlComment.setVisibility(View.VISIBLE);
        binding.tvEmptyComment.setVisibility(View.GONE);
        binding.commentLoadingLottie.setVisibility(View.VISIBLE);
        // Marks a reload from page 1, so an empty first page in showCommentCount clears the rows
        // of the previous resource.
        commentsReloading = true;
        presenter.dropDownComments(current.getResourceId());
    }

    private void closeComments() {
        binding.rlComment.setVisibility(View.GONE);
    }

    private void showCommentInput() {
        if (current == null || getActivity() == null) {
            return;
        }
        // The id is captured now, so a comment is posted to this resource even if the feed moves
        // while typing.
        final int resourceId = current.getResourceId();
        new CommentInputDialog(getActivity(), null, new CommentInputDialog.CommentInputListener() {
            @Override
            public void onSubmit(String comment) {
                presenter.addComment(comment, resourceId);
            }

            @Override
            public void onCancel() {
            }
        }).enterPage();
    }

    /** Own comments can be deleted, others' reported. */
    private void onCommentLongPress(CommentInfo comment, int position) {
        if (getActivity() == null || current == null) {
            return;
        }
        final int resourceId = current.getResourceId();
        new CommentOperationDialog(getActivity(), comment.getCommentType() != 2, new CommentOperationDialog.CommentOperationListener() {
            @Override
            public void onReport() {
                showReportDialog(resourceId);
            }

            @Override
            public void onDelete() {
                presenter.deleteComment(comment.getId());
            }
        }).enterPage();
    }

    @Override
    public void showCommentPage(List resps, int pageNum, int totalPage) {
        binding.commentLoadingLottie.setVisibility(View.GONE);
        binding.tvEmptyComment.setVisibility(View.GONE);
        // A page arrived, so the reload mark is cleared and no row removal happens for it.
        commentsReloading = false;
        commentAdapter.replaceComments(resps, pageNum, totalPage);
    }

    /** 1: the page was empty, 2: the request failed. */
    @Override
    public void showCommentCount(int count) {
        binding.commentLoadingLottie.setVisibility(View.GONE);
        // An empty first page: the template has no comments (left), so the rows shown go.
        while (count == 1 && commentsReloading && commentAdapter.getItemCount() > 0) {
            commentAdapter.removeComment(0);
        }
        commentsReloading = false;
        // The empty text is shown only with no rows left: count 1 shows empty_content, any other
        // value shows the network error text.
        if (commentAdapter.getItemCount() == 0) {
            binding.tvEmptyComment.setText(getString(count == 1 ? R.string.empty_content : R.string.net_wrok_erro));
            binding.tvEmptyComment.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setRefreshEnabled(boolean enabled) {
        commentHasMore = enabled;
    }

    @Override
    public void showComment(CommentInfo commentInfo) {
        binding.tvEmptyComment.setVisibility(View.GONE);
        // The new comment is shown at once and the list scrolled to the top, then the count is
        // fetched again for the labels.
        commentAdapter.addComment(commentInfo);
        binding.rvComment.scrollToPosition(0);
        if (current != null) {
            presenter.queryCommentSize(current.getResourceId());
        }
    }

    @Override
    public void onCommentDeleted() {
        if (current != null) {
            // A deletion reloads from page 1 instead of removing the row locally, and also
            // refreshes the count.
            commentsReloading = true;
            presenter.dropDownComments(current.getResourceId());
            presenter.queryCommentSize(current.getResourceId());
        }
    }

    /** The comment count of the current template. */
    @Override
    public void showMessage(String message) {
        // The count text goes to both the comment button and the panel title.
        binding.tvComment.setText(message);
        binding.tvCommentTitle.setText(message);
    }

    @Override
    public void onRefreshComplete() {
    }

    /** Answer to the translation request: status 1 gives the request id to poll. */
    @Override
    public void showActionResult(int type, String fromType, String aiType) {
        if (type == 1) {
            // The request id is kept so later polls, including delayed retries, ask about the same
            // request.
            lastTranslateRequest = aiType;
            presenter.queryAiDescriptionResult(aiType);
        } else {
            translationFailed(fromType);
        }
    }

    /** Poll answer: 1 done (the first text is the translation), 3 still running, else failed. */
    @Override
    public void showDanceList(int type, String aiType, List list) {
        // Once translating is cleared, late or repeated poll answers are ignored.
        if (translating == null) {
            return;
        }
        if (type == 1 && list != null && !list.isEmpty()) {
            // The first element is turned into text with String.valueOf, whatever its type.
            translating.setTranslateContent(String.valueOf(list.get(0)));
            translating.setHasTranslate(true);
            // The row is updated only if the recorded position is still inside the list, which may
            // have shrunk since the tap.
            if (translatingPosition >= 0 && translatingPosition < commentAdapter.getItemCount()) {
                commentAdapter.updateComment(translatingPosition, translating);
            }
            translating = null;
        } else if (type == 3) {
            final String requestId = lastTranslateRequest;
            // Status 3 schedules another poll after 1000 ms with the stored id; polling repeats
            // until a different status arrives.
            binding.rvComment.postDelayed(() -> presenter.queryAiDescriptionResult(requestId), 1000);
        } else {
            translationFailed(aiType);
        }
    }

    /**
     * Set only in showActionResult and read by the delayed polls.
     */
    private String lastTranslateRequest;

    private void translationFailed(String msg) {
        if (translating != null) {
            translating.setHasTranslate(false);
            // The row is redrawn with its translation flag cleared before translating is released.
            commentAdapter.notifyItemChanged(translatingPosition);
            translating = null;
        }
        ToastUtils.getInstance().showToastMessage(msg);
    }

    // ---------------------------------------------------------------- make same

    /**
     * 二创 has its own screen, a custom dance starts from an imported video, a video ability picks a local video; the
     * others are made with the user's photos, after the order check when the template isn't free.
     */
    private void onMakeClick() {
        // A null current or a failed Throttle check ends the tap before anything is logged.
        if (current == null || !Throttle.isIntervalElapsed(1000)) {
            return;
        }
        makeResource = current;
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("make_same")
                .buildProperties("resource_id", makeResource.getResourceId())
                .buildProperties("ability_type", makeResource.getAbilityType()));
        int abilityType = makeResource.getAbilityType();
        if (abilityType == EnumAIAbilityType.二创.getValue()) {
            Intent intent = new Intent(getActivity(), VideoReplaceActivity.class);
            intent.putExtra("data", makeResource);
            startActivity(intent);
        } else if (abilityType == EnumAIAbilityType.自定义舞蹈.getValue()) {
            Intent intent = new Intent(getActivity(), ImportVideoActivity.class);
            intent.putExtra("data", new AiAbilityStyleInfo(abilityType, makeResource.getResourceId()));
            startActivity(intent);
        } else if (abilityType == EnumAIAbilityType.视频滤镜.getValue() || abilityType == EnumAIAbilityType.超清画质.getValue()) {
            startActivityForResult(new Intent(getActivity(), LocalVideoSelectActivity.class), SELECT_VIDEO_REQUEST_CODE);
        } else if (makeResource.isFree()) {
            selectPhotos();
        } else {
            // The fragment is passed along with the activity, and only a result of 直接设置 goes on to
            // photo picking.
            new OrderPageNavigator(getActivity(), this, makeResource.getResourceId(), makeResource.getConsumePointsOne(), abilityType, makeResource.getM3u8Url(),
                    DeviceInfo.getInstance().getAbilityCode(abilityType), result -> {
                if (result == EnumOrderResult.直接设置.getValue()) {
                    selectPhotos();
                }
            }).handleOrder();
        }
    }

    private void selectPhotos() {
        Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
        intent.putExtra("data_from", makeResource.getAbilityType());
        intent.putExtra("data", makeResource);
        // No two-photo case here: the cap is imgNum floored at 1, so imgNum 0 allows 1 photo.
        intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", Math.max(1, makeResource.getImgNum()));
        startActivityForResult(intent, SELECT_PHOTO_REQUEST_CODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, an empty intent or no captured resource ends here with nothing
        // started.
        if (resultCode != Activity.RESULT_OK || data == null || makeResource == null) {
            return;
        }
        if (requestCode == SELECT_PHOTO_REQUEST_CODE) {
            selectedPhotoPaths = data.getStringArrayListExtra("widget_select_photo_list");
            if (selectedPhotoPaths != null && !selectedPhotoPaths.isEmpty()) {
                showLoadingView();
                // One upload slot is asked for per picked photo; showTabs compares the returned
                // slots against selectedPhotoPaths.
                presenter.getUploadImageAuth(selectedPhotoPaths.size());
            }
            return;
        }
        if (requestCode != SELECT_VIDEO_REQUEST_CODE) {
            return;
        }
        selectedVideoPath = data.getStringExtra("select_video_url");
        if (StringUtils2.hasText(selectedVideoPath)) {
            showLoadingView();
            // The upload that follows in showUploadInfo reads selectedVideoPath.
            presenter.getVodUploadImageAuth();
        }
    }

    @Override
    public void showUploadInfo(UploadInfo info) {
        // The uploader is set up with the credentials, bucket and object name from this answer
        // before the video upload starts.
        OssUploader.getInstance().init(info.getEndpoint(), info.getAccessKeyId(), info.getAccessKeySecret(),
                info.getSecurityToken(), info.getBucketName(), info.getVideoObjectName());
        OssUploader.getInstance().upload(selectedVideoPath, new UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailure() {
                // On failure the loading dialog closes and no submit is made.
                ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                dismissLoadingView();
            }

            @Override
            public void onSuccess() {
                // The submit is posted to the view's thread, and skipped if the presenter is gone
                // by then.
                binding.getRoot().post(() -> {
                    if (presenter != null) {
                        // The video is submitted by the media id from the upload info; the photo
                        // id, music and photo list stay null.
                        presenter.submitImg(null, makeResource.getResourceId(), makeResource.getAbilityType(), null, null, info.getMediaId(), 0);
                    }
                });
            }
        });
    }

    /** One upload slot per picked photo; the submit goes once every photo is up. */
    @Override
    public void showTabs(List tabs) {
        // A null answer or fewer slots than photos ends the upload and closes the loading dialog.
        if (tabs == null || tabs.size() < selectedPhotoPaths.size()) {
            showUploadFailed();
            return;
        }
        uploadedMediaIds = OssUploader.getInstance().uploadAll(tabs, selectedPhotoPaths, new UploadCallback() {
            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onFailure() {
                binding.getRoot().post(SelraZoFragment.this::showUploadFailed);
            }

            @Override
            public void onSuccess() {
                binding.getRoot().post(() -> {
                    if (presenter != null) {
                        // One photo goes as the single id with a null list; more go as the list
                        // with a null single id, so 3 photos submit (null, id, ability, mp3, [a,
                        // b, c]).
                        boolean one = uploadedMediaIds.size() == 1;
                        presenter.submitImg(one ? uploadedMediaIds.get(0) : null, makeResource.getResourceId(), makeResource.getAbilityType(), makeResource.getMp3Url(), one ? null : uploadedMediaIds, null, 0);
                    }
                });
            }
        });
    }

    private void showUploadFailed() {
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        dismissLoadingView();
    }

    /** Status 1: the production started; anything else shows the server's message. */
    @Override
    public void showResult(int type, String aiType, String url) {
        // The loading dialog closes for every outcome before the status is checked.
        dismissLoadingView();
        if (type == 1 && makeResource != null) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit").buildProperties("ext_info", url));
            ToastUtils.getInstance().showProductionStartToast(getActivity(), makeResource.getResourceId(), makeResource.getAbilityType());
        } else {
            // On any status but 1, the aiType argument carries the text shown to the user.
            ToastUtils.getInstance().showToastMessage(aiType);
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The balance from the user info is cached under key_balance.
        KeyValueStore.putInt("key_balance", userInfo.getBalance());
    }

    @Override
    public void showToastMessage(String msg) {
        ToastUtils.getInstance().showToastMessage(msg);
    }

    @Override
    public void showLoadingView() {
        if (getActivity() == null) {
            return;
        }
        // The dialog is created once and reused for every later upload.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), getString(R.string.upload));
        }
        loadingDialog.show();
    }

    @Override
    public void dismissLoadingView() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingView();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            // The current video pauses whenever the fragment pauses, whether or not the tab is
            // shown.
            adapter.pauseAt(binding.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // It resumes only when the tab is shown and the fragment is not hidden, matching what
        // onLeaveTab paused.
        if (adapter != null && inTab && !isHidden()) {
            adapter.resumeAt(binding.viewPager.getCurrentItem());
        }
    }

    @Override
    public void onDestroyView() {
        if (adapter != null) {
            // The adapter's players are released and the loading dialog closed before the view is
            // torn down.
            adapter.releaseAll();
        }
        dismissLoadingView();
        super.onDestroyView();
    }
}
