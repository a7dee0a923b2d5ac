package com.android.photo.magic.app.select.select;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.RotateDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.photo.ui.AlbumListAdapter;
import app.photo.ui.BannerAdapter3;
import app.photo.ui.MediaAdapter;
import app.photo.ui.PhotoSelectAdapter;
import app.photo.ui.SampleAdapter2;
import adconfig.AdConfigManager;
import ads.callback.AdResultListener;
import adcallback.RewardAdCallback;
import ads.interaction.BannerAdHandler;
import ads.interaction.RewardAdManager;
import analytics.Analytics;
import callback.ListCallback;
import callback.UploadCallback;
import app.util.KeyValueStore;
import app.util.PermissionChecker;
import ability.AppConfig2;
import app.select.di.LocalPhotoSelectModule;
import app.select.di.LocalPhotoSelectView;
import debug.DebugLog;
import download.DownloadManager;
import app.event.ActivityEvent;
import app.event.OpenVipEvent;
import api.log.ApiClient;
import app.order.nav.OrderPageNavigator;
import app.rewardad.RewardAdUnlocker;
import app.util2.ActivityUtils;
import app.util2.DateUtils;
import app.util2.DeviceInfo;
import app.util2.DisplayUtils;
import app.util2.FileUtils;
import app.util2.GlideImageLoader;
import app.util2.ImageCompressor;
import app.util2.ImageUtils;
import app.util2.LogUtils;
import app.util2.Md5Utils;
import app.util2.OssUploader;
import app.util2.PermissionUtils;
import app.util2.Prefs;
import app.util2.StoragePaths;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;

import com.android.photo.magic.api.model.entity.PhotoInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.SampleInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.entity.YYMediaItem;
import com.android.photo.magic.api.model.entity.YYPhotoAlbum;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.camera.CameraActivity;
import com.android.photo.magic.app.lorvivia.retry.RenroZoActivity;
import com.android.photo.magic.app.lorvivia.wait.GlowWaitActivity;
import com.android.photo.magic.app.life.LifeProduceActivity;
import com.android.photo.magic.app.result.photomake.PhotoMakeResultActivity;
import com.android.photo.magic.app.select.clip.LocalPhotoClipNewActivity;
import com.android.photo.magic.database.photo.PhotoInfoDatabase;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumAdType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.widget.AiUseNoticeDialog;
import com.android.photo.magic.widget.CenterLoadingDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.android.photo.magic.widget.pager2banner.ScaleInTransformer;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityPhotoSelectNewBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.simple.eventbus.Subscriber;

/**
 * Photo picker screen. It lists MediaStore images grouped by folder and keeps the picked paths in
 * selectedPaths. On confirm it routes them by abilityType: to a result screen, to an upload, or
 * back to the caller under "widget_select_photo_list". With maxSelectCount 2 (except the two
 * custom ability types) it uses a two-slot layout held in leftPhotoPath and rightPhotoPath.
 */
public class LocalPhotoNewSelectActivity extends BaseActivity<ActivityPhotoSelectNewBinding, LocalPhotoSelectPresenter> implements LocalPhotoSelectView {



    /**
     * Upper bound on selectedPaths. C replaces it from EXTRA_MAX_IMAGE_SELECT_NUM and keeps 10
     * when the extra is absent.
     */
    public int maxSelectCount = 10;
    private String originUrl;
    private ResourceInfo resourceInfo;
    private int abilityType;
    private MediaAdapter photoAdapter;

    private SampleAdapter2 recentAdapter;
    private List<YYMediaItem> recentPhotos;
    private List recentList = new ArrayList();
    private List<YYMediaItem> currentPhotos;

    /**
     * loadAlbums reads these columns by index (0 id, 2 path, 4 folder id, 5 folder name), so
     * reordering this array changes what it reads.
     */
    private static final String[] IMAGE_PROJECTION = {//查询图片需要的数据列
            MediaStore.Images.Media._ID,//图片的id，通过这字段得到图片资源的路径
            MediaStore.Images.Media.DISPLAY_NAME,//图片的显示名称  aaa.jpg
            MediaStore.Images.Media.DATA,//图片的真实路径  /storage/emulated/0/pp/downloader/wallpaper/aaa.jpg
            MediaStore.Images.Media.ORIENTATION,//图片的旋转角度
            MediaStore.Images.Media.BUCKET_ID,//图片所在的文件夹id，通过这个字段查找到属于哪个文件夹
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,//图片所在的文件夹名
            MediaStore.Images.Media.MINI_THUMB_MAGIC,
            MediaStore.Images.Media.SIZE,
            MediaStore.Images.Media.MIME_TYPE,
    };
    private BannerAdapter3 bannerAdapter;

    private String downloadPath;

    private BannerAdHandler bannerAd;
    private PhotoSelectAdapter selectAdapter;
    private ArrayList<YYMediaItem> recentUsed = new ArrayList<>();
    private YYMediaItem lastSelectedItem;
    private boolean alreadyListed;
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private List<String> uploadPaths = new ArrayList<>();
    private RewardAdUnlocker orderHelper;


    private AlbumListAdapter albumAdapter;


    private ArrayList<String> uploadedMediaIds = new ArrayList<>();

    private int uploadedCount;


    /**
     * Set when the user leaves for the order page from the ad tip dialog. The next ShowAdTip
     * callback then plays the reward ad directly instead of reopening the dialog, and clears the
     * flag.
     */
    private boolean pendingOrder;
    private List<YYPhotoAlbum> albumList;
    private boolean noAlbums;
    /**
     * Page shown in the preview banner, kept by onPageSelected. onAddClick uses it as an index
     * into currentPhotos or recentPhotos.
     */
    private int currentIndex;
    private String mediaId;
    private YYPhotoAlbum currentAlbum;
    private boolean arrowRotated=false;
    private boolean limitReached;

    /**
     * 2 after a preview opened from the album grid, so onAddClick reads currentPhotos. 1 makes it
     * read recentPhotos; any other value adds nothing.
     */
    private int selectMode;

    /**
     * Static accessors for the $OrderCallback and $DownloadCallback classes, which are separate
     * classes and cannot reach the private members.
     */
    static ResourceInfo getResourceInfo(LocalPhotoNewSelectActivity activity) {
        return activity.resourceInfo;
    }

    static ArrayList<String> getSelectedPaths(LocalPhotoNewSelectActivity activity) {
        return activity.selectedPaths;
    }

    static PhotoSelectAdapter getSelectAdapter(LocalPhotoNewSelectActivity activity) {
        return activity.selectAdapter;
    }

    static void addSelectedPathOf(LocalPhotoNewSelectActivity activity, String path) {
        activity.addSelectedPath(path);
    }

    static void uploadSelectedOf(LocalPhotoNewSelectActivity activity) {
        activity.uploadSelected();
    }

    @Override
    public void showSamplePhotos(List samples) {
        // Samples are dropped until initRecentPhotos has built the adapter.
        if (recentAdapter != null){
            binding.tvRecentTitle.setVisibility(View.VISIBLE);
            recentAdapter.setData(samples);
        }
    }

    /**
     * Three-column grid of samples; tapping one downloads it and adds it as a selection. Also
     * loads the recent photos written by saveRecentPhotos (at most three).
     */
    private void initRecentPhotos(){
        try {
            LinearLayoutManager layoutManager = new GridLayoutManager(this,3);
            layoutManager.setSmoothScrollbarEnabled(true);
            binding.rvRecentPhoto.setLayoutManager(layoutManager);
            recentAdapter = new SampleAdapter2(this,recentList);
            binding.rvRecentPhoto.setAdapter(recentAdapter);
            recentAdapter.setListener(this::onSampleClick);
            recentPhotos = Prefs.getInstance().getList("data_recent_photo",YYMediaItem.class);
            recentUsed.addAll(recentPhotos);
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    /**
     * Horizontal strip of picked photos built on the selectedPaths list itself. Edits in the strip
     * refresh the title and count.
     */
    private void initSelectedList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.rvSelectPhoto.setLayoutManager(layoutManager);
        selectAdapter = new PhotoSelectAdapter(this, selectedPaths);
        binding.rvSelectPhoto.setAdapter(selectAdapter);
        selectAdapter.setListener(this::refreshTitle);
    }






    /**
     * Runs on a background thread (see loadAlbumData). Only images larger than 10 bytes are
     * queried, newest modified first. It builds an "all photos" album plus one album per folder in
     * first-seen order (LinkedHashMap), then posts message 1 so refreshAlbumView runs on the main
     * thread.
     */
    private void loadAlbums(){
        Cursor cursor = MediaStore.Images.Media.query(getContentResolver(),
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                IMAGE_PROJECTION,
                MediaStore.Images.Media.SIZE + ">?",
                new String[]{"10"},
                MediaStore.Images.Media.DATE_MODIFIED + " desc");
        // “全部照片”相册，包含所有图片
        final YYPhotoAlbum logoAlbum = new YYPhotoAlbum();
        logoAlbum.setName(getString(R.string.all_photo));
        logoAlbum.setTotal(true);

        Map<String, YYPhotoAlbum> albumActionMap = new LinkedHashMap<>();
        try {
            while (cursor!=null&&cursor.moveToNext()) {
                String id = cursor.getString(0);              // id
                String imagePath = cursor.getString(2); // 路径
                String folderId = cursor.getString(4);        // 所在文件夹ID
                String folderName = cursor.getString(5);
                // Skips files missing on disk and the app's own template images under
                // DCIM/photomagic/template/.
                if (!FileUtils.fileExists(imagePath) || imagePath.contains("DCIM/photomagic/template/")) {
                    continue;
                }

                // GIFs are never listed.
                if (ImageUtils.isGif(imagePath)){
                    continue;
                }

                // Integer.valueOf throws on a non-numeric id. The catch below then ends the scan,
                // and the albums built so far are kept.
                YYMediaItem item = new YYMediaItem(Integer.valueOf(id), 0L, imagePath);
                logoAlbum.addPhotoItem(item);

                // The "all photos" cover is the first kept image, which the sort order makes the
                // most recently modified one.
                if (TextUtils.isEmpty(logoAlbum.getImageFilePath())) {
                    logoAlbum.setImageFilePath(item.getMediaPath());
                }
                YYPhotoAlbum album = albumActionMap.get(folderId);
                if (album == null) {
                    album = new YYPhotoAlbum(folderName, imagePath);   // 把第一个图片设置为相册的封面
                    albumActionMap.put(folderId, album);        // 保存到Map中
                }
                album.addPhotoItem(item);                       // 把图片addPhotoItem到指定相册Map中
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }

        // True when no image passed the filters; refreshAlbumView and toggleAlbumList then do
        // nothing. "All photos" always sits at index 0, and list positions map one-to-one to
        // albumList indexes.
        noAlbums = albumActionMap.isEmpty();
        albumList = new ArrayList<>();
        albumList.add(logoAlbum);
        albumList.addAll(albumActionMap.values());

        // UI work is handed to the handler because this method runs off the main thread.
        Message mEmptyMsg = handler.obtainMessage(1);
        handler.sendMessage(mEmptyMsg);

    }

    /**
     * The no-argument Handler binds to the looper of the thread that creates the activity. Message
     * 1 means album data is ready.
     */
    private final Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg!=null) {
                if (msg.what == 1){
                    refreshAlbumView();
                }
            }
        }
    };


    /**
     * The dialog is nulled after dismissal so showLoadingDialog builds a new one next time. A
     * dialog that is not showing is kept.
     */
    private void dismissLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    private void onCameraClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("click_location","take_photo"));
        Intent mIntentCamera = new Intent(this, CameraActivity.class);
        // 262 is read back in onActivityResult, which restores the captured photo through
        // restoreFromCache.
        startActivityForResult(mIntentCamera, 262);
    }

    private void onCloseAdClick(View view) {
        hideBannerAd();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onTitleClick(View view) {
        toggleAlbumList();
    }

    private void onAddClick(View view) {
        try {
            // The limit is checked before anything is added.
            if (selectedPaths != null&&selectedPaths.size()>=maxSelectCount){
                ToastUtils.getInstance().showToastMessage(getString(R.string.photo_max_toast,maxSelectCount));
               return;
            }
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("click_location","newest"));
            // Adds the photo shown in the preview banner. The size checks mean an index past the
            // list adds nothing.
            if (selectMode ==2 && currentPhotos!=null && currentPhotos.size()>currentIndex){
                selectedPaths.add(currentPhotos.get(currentIndex).getMediaPath());
                addSelectedPath(currentPhotos.get(currentIndex).getMediaPath());
                lastSelectedItem = currentPhotos.get(currentIndex);
            }else {
                if (selectMode ==1 && recentPhotos!=null && recentPhotos.size()>currentIndex){
                    selectedPaths.add(recentPhotos.get(currentIndex).getMediaPath());
                    addSelectedPath(recentPhotos.get(currentIndex).getMediaPath());
                    lastSelectedItem = recentPhotos.get(currentIndex);
                }
            }
            if (selectAdapter != null){
                selectAdapter.setData(selectedPaths);
            }
            refreshTitle();
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    private String leftPhotoPath;
    /**
     * Clears the left slot and drops the first entry of selectedPaths. setSelectedPaths then
     * disables confirm until both slots are filled.
     */
    private void onRemoveLeftClick(View view) {
        if (selectedPaths!=null && !selectedPaths.isEmpty()){
            selectedPaths.remove(0);
        }
        GlideImageLoader.loadResourceCropped(binding.ivLeft,R.drawable.icon_add_photo_new);
        binding.ivRemoveLeft.setVisibility(View.GONE);
        leftPhotoPath = null;
        setSelectedPaths();
    }

    private String rightPhotoPath;
    private void onRemoveRightClick(View view) {
        // The right slot's path is removed by value.
        if (selectedPaths!=null && rightPhotoPath!=null){
            selectedPaths.remove(rightPhotoPath);
        }
        GlideImageLoader.loadResourceCropped(binding.ivRight,R.drawable.icon_add_photo_new);
        binding.ivRemoveRight.setVisibility(View.GONE);
        rightPhotoPath = null;
        setSelectedPaths();
    }

    /**
     * Swaps only the two slot paths and images; selectedPaths keeps its order. The two-photo
     * branch of submitSelection reads the slots, so the swap decides the returned order.
     */
    private void onSwitchClick(View view) {
        String left = leftPhotoPath;
        leftPhotoPath = rightPhotoPath;
        rightPhotoPath = left;
        GlideImageLoader.loadCenterCropRounded(binding.ivLeft,leftPhotoPath,8);
        GlideImageLoader.loadCenterCropRounded(binding.ivRight,rightPhotoPath,8);
    }

    private void onCompleteClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name","LocalPhotoNewSelectActivity").buildProperties("click_location","confirm"));
        // The flag defaults to true here, so the ad path runs only when it is stored as false.
        boolean hasShownAd = KeyValueStore.getBoolean("sp_has_shown_ad", true);
        if (!hasShownAd){
            checkAdAndSubmit();
        }else {
            submitSelection();
        }
    }

    private void onGotoOpenClick(View view) {
        openGallery();
    }

    /**
     * The sample's original cover is saved under the MD5 of its URL, so the same sample always
     * gets the same file name. $DownloadCallback adds it to the selection.
     */
    private void onSampleClick(SampleInfo sampleInfo,int position){
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("click_location","example_diagram").buildProperties("resource_id",sampleInfo.getId()));
        try {
            if (selectedPaths!=null&&selectedPaths.size()>=maxSelectCount){
                ToastUtils.getInstance().showToastMessage(getString(R.string.photo_max_toast,maxSelectCount));
                return;
            }
            downloadPath = StoragePaths.getImageDir(this) + File.separator + Md5Utils.md5(sampleInfo.getOriCover())+ ".jpg";
            DownloadManager.getInstance().initExecutor();
            DownloadManager.getInstance().download(downloadPath, UUID.randomUUID().toString(), sampleInfo.getOriCover(), true, new LocalPhotoNewSelectActivity$DownloadCallback(this), null);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Dispatches RewardAdUnlocker codes. ShowAdTip plays the ad right after a return from the
     * order page, otherwise shows the tip dialog. HandleClick asks the presenter for points earned
     * by the ad. OnLimit goes straight to upload.
     */
    private void handleCallback(Integer op){
        if (op == EnumSetCallBackType.ShowAdTip.getValue()){
            if (pendingOrder && orderHelper != null){
                pendingOrder = false;
                orderHelper.showRewardAd();
            }else {
                limitReached = false;
                showAdTipDialog();
            }
        }else {
            if (op == EnumSetCallBackType.HandleClick.getValue()){
                if (presenter != null) {
                    presenter.watchAdForPoint(abilityType);
                }
            }else {
                if (op == EnumSetCallBackType.OnLimit.getValue()){
                    limitReached = true;
                    uploadSelected();
                }
            }
        }
    }

    private void handleOrderResult(Integer result){
        // Only the 直接设置 result continues to upload; other results are ignored.
        if (result == EnumOrderResult.直接设置.getValue()){
            uploadSelected();
        }
    }


    protected CenterLoadingDialog loadingDialog;
    /**
     * The first matching ability branch wins and returns. If none matches, the paths go back to
     * the caller. The first picked path is also stored as the channel, which restoreFromCache
     * reads after the camera.
     */
    private void submitSelection() {
        try {
            Analytics.INSTANCE.logEvent("click_confirm_button");
            FirebaseAnalytics.getInstance(this).logEvent("upload_image",new Bundle());
            if (resourceInfo != null){
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("photo_select").buildProperties("resource_id",resourceInfo.getResourceId()).buildProperties("ability_type",resourceInfo.getAbilityType()));
            }else {
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("photo_select").buildProperties("ability_type",abilityType));
            }
            if (selectAdapter != null && selectAdapter.getPhotos().size() > 0) {
                AppConfig2.getInstance().setChannel(selectAdapter.getPhotos().get(0));
                if (lastSelectedItem != null) {
                    // recentUsed is newest first, and an item whose photoId is already listed is
                    // not added again.
                    alreadyListed = false;
                    if (!recentUsed.isEmpty()) {
                        for (Object obj : recentUsed) {
                            if (((YYMediaItem) obj).getPhotoId() == lastSelectedItem.getPhotoId()) {
                                alreadyListed = true;
                                break;
                            }
                        }
                    }
                    if (!alreadyListed) {
                        recentUsed.add(0, lastSelectedItem);
                    }
                    saveRecentPhotos();
                }
            }
            // These abilities need resourceInfo. Without it, or with no photos, control falls
            // through to the later branches.
            if ((abilityType == EnumAIAbilityType.AI写真.getValue() || abilityType == EnumAIAbilityType.AI发型.getValue() || abilityType == EnumAIAbilityType.魔法换装.getValue() || abilityType == EnumAIAbilityType.卡通滤镜.getValue() || abilityType == EnumAIAbilityType.图文生图.getValue()) && resourceInfo != null){
                if (selectAdapter != null && !selectAdapter.getPhotos().isEmpty()) {
                    originUrl = selectAdapter.getPhotos().get(0);
                    Intent intent = new Intent(this, PhotoMakeResultActivity.class);
                    intent.putExtra("data",resourceInfo);
                    intent.putExtra("data_origin_url",originUrl);
                    intent.putExtra("data_image_list",selectAdapter.getPhotos());
                    intent.putExtra("data_title",resourceInfo.getResourceName());
                    startActivity(intent);
                    finish();
                    return;
                }
            }

            // Beauty and upscale go through the AI notice and the order check before uploading.
            if (abilityType == EnumAIAbilityType.智能美颜.getValue() || abilityType == EnumAIAbilityType.图片超清.getValue()){
                if (selectAdapter != null && !selectAdapter.getPhotos().isEmpty()) {
                    originUrl = selectAdapter.getPhotos().get(0);
                    showAiNoticeThenRequest();
                    return;
                }
            }

            if (abilityType == EnumAIAbilityType.魔法消除.getValue()){
                if (selectAdapter != null && !selectAdapter.getPhotos().isEmpty()) {
                    originUrl = selectAdapter.getPhotos().get(0);
                    Intent intent = new Intent(this, PhotoMakeResultActivity.class);
                    intent.putExtra("data_image", originUrl);
                    intent.putExtra("data",resourceInfo);
                    startActivity(intent);
                    finish();
                    return;
                }
            }

            // This screen stays open under LifeProduceActivity; no finish is called here.
            if (abilityType == EnumAIAbilityType.人生短片.getValue()){
                Intent intent = new Intent(this, LifeProduceActivity.class);
                if (selectAdapter != null) {
                    intent.putExtra("data", resourceInfo);
                    intent.putStringArrayListExtra("widget_select_photo_list", selectAdapter.getPhotos());
                }
                startActivity(intent);
                return;
            }

            // && binds tighter than ||, so this is 双人舞 OR (resourceInfo set and imgNum 2). The
            // list is attached only when both slots are filled; otherwise RESULT_OK carries no
            // list.
            if (abilityType == EnumAIAbilityType.双人舞.getValue() || resourceInfo != null && resourceInfo.getImgNum() == 2) {
                Intent intent = new Intent();
                if (leftPhotoPath != null && rightPhotoPath != null) {
                    ArrayList<String> list = new ArrayList<>();
                    list.add(leftPhotoPath);
                    list.add(rightPhotoPath);
                    intent.putStringArrayListExtra("widget_select_photo_list", list);
                }
                setResult(RESULT_OK,intent);
                finish();
                return;
            }
            if (abilityType == EnumAIAbilityType.自定义舞蹈.getValue()){
                if (selectAdapter != null && !selectAdapter.getPhotos().isEmpty()) {
                    originUrl = selectAdapter.getPhotos().get(0);
                    uploadSelected();
                    return;
                }
            }
            // Every selected photo is uploaded. showPhotos pairs the auth entries with uploadPaths
            // by index, so both lists must be the same size.
            if (abilityType == EnumAIAbilityType.自定义图生视频.getValue() || abilityType == EnumAIAbilityType.自定义图文生图.getValue()){
                if (selectAdapter != null && !selectAdapter.getPhotos().isEmpty()) {
                    showLoadingDialog();
                    uploadPaths.clear();
                    uploadPaths.addAll(selectAdapter.getPhotos());
                    getUploadAuth(selectAdapter.getPhotos().size());
                    return;
                }
            }
            // 真人跳舞 asks for a cropped, uploaded photo: the crop screen returns it as "clip_photo".
            if (abilityType == EnumAIAbilityType.真人跳舞.getValue() && selectAdapter != null && !selectAdapter.getPhotos().isEmpty()){
                Intent intent = new Intent(this, LocalPhotoClipNewActivity.class);
                intent.putStringArrayListExtra("widget_photo_list", selectAdapter.getPhotos());
                intent.putExtra("data_from", abilityType);
                startActivityForResult(intent, 263);
                return;
            }
            Intent intent = new Intent();
            if (selectAdapter != null) {
                intent.putStringArrayListExtra("widget_select_photo_list", selectAdapter.getPhotos());
            }
            setResult(RESULT_OK,intent);
            finish();
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    /**
     * Albums load off the main thread. Passing false shows the loading animation first.
     */
    private void loadAlbumData(boolean hasShownTutorial) {
        LogUtils.logDebug("neil", "LocalPhotoSelectActivity -> getYYPhotoAlbumList");
        if (!hasShownTutorial) {
            showLoading();
        }

        ThreadUtils.runInBackground(() -> loadAlbums());
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The balance is cached only when status is 1. The upload runs either way, including for a
        // null userInfo.
        if (userInfo!=null){
            if (userInfo.getStatus()==1){
                KeyValueStore.putInt("key_balance",userInfo.getBalance());
            }
        }
        uploadSelected();
    }



    /**
     * While the album list is shown, the grid below cannot take focus; hiding the list restores
     * it.
     */
    private void hideAlbumListViewInternal() {
        try {
            binding.albumPhotoGv.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            binding.albumListView.setVisibility(View.GONE);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    private void showAlbumList() {
        try {
            binding.albumPhotoGv.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            binding.albumListView.setVisibility(View.VISIBLE);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    /**
     * Offers two ways on: watch an ad, or buy points. Buying sets pendingOrder so the next
     * ShowAdTip callback plays the ad directly.
     */
    private void showAdTipDialog() {
        try {
            LogUtils.logDebug("neil", "LocalPhotoSelectActivity -> showAdTip");
            DebugLog.log("neil", "LocalPhotoSelectActivity -> showAdTip");
            PointAdDialog dialog = new PointAdDialog(this, abilityType, new PointAdDialog.PointAdListener() {
                @Override
                public void onPoint() {
                    if (orderHelper != null) {
                        orderHelper.showRewardAd();
                    }
                }

                @Override
                public void onSet() {
                    if (resourceInfo != null) {
                        pendingOrder = true;
                        new OrderPageNavigator(LocalPhotoNewSelectActivity.this, resourceInfo.getResourceId(), resourceInfo.getAbilityType(), null, DeviceInfo.getInstance().getAbilityCode(abilityType), null, 2).handleOrder();
                    }
                }
            });
            if (!dialog.isShowing()) {
                dialog.show();
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    private void showRetryDialog() {
        // Skipped while finishing so no window opens on a closing activity. Confirm goes through
        // $OrderCallback.
        if(!isFinishing()){
            PurchasePointDialog dialog = new PurchasePointDialog(this, new LocalPhotoNewSelectActivity$OrderCallback(this));
            dialog.show();
        }
    }

    public void showLoadingDialog( ) {
        try {
            if (isFinishing()){
                return;
            }
            // One dialog is reused until dismissLoadingDialog clears it.
            if (loadingDialog == null) {
                loadingDialog = new CenterLoadingDialog(this, getString(R.string.picture_uploading));
            }
            loadingDialog.show();
        }catch (Throwable e){
            e.printStackTrace();
        }
    }

    private void showAiNoticeThenRequest() {
        Analytics.INSTANCE.logEvent("initiate_use");
        // The notice appears once per install. Cancel does nothing, so no request starts.
        boolean hasShown = KeyValueStore.getBoolean("sp_has_shown_use_ai_notice_dialog", false);
        if (!hasShown && !isFinishing()){
            AiUseNoticeDialog dialog = new AiUseNoticeDialog(this, new AiUseNoticeDialog.AiUseNoticeListener() {
                @Override
                public void onSure() {
                    KeyValueStore.putBoolean("sp_has_shown_use_ai_notice_dialog",true);
                    startAbilityRequest();
                }

                @Override
                public void onCancel() {

                }
            });
            dialog.show();
        }else {
            startAbilityRequest();
        }
    }

    private void openGallery() {
        try {
            PermissionUtils.openPermissionSettings(this,257);
        }catch (Throwable e){
            e.printStackTrace();
        }

    }


    @Override
    public void onBackPressed() {
        try {
            if (binding!=null){
                // Back first closes the preview banner and restores the title; only a second back
                // leaves. If anything throws, the screen is still left.
                if (binding.rlBanner.getVisibility()==View.VISIBLE) {
                    binding.rlBanner.setVisibility(View.GONE);
                    binding.tvTitle.setVisibility(View.VISIBLE);
                    return;
                }
            }
            super.onBackPressed();
        }catch (Exception e){
            super.onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            dismissLoadingDialogOnUi();
            if (bannerAd != null) {
                bannerAd.destroy();
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void hideLoading() {
        // Reached when upload authorisation fails: shows an error toast and dismisses the dialog.
        LogUtils.logDebug("neil","LocalPhotoSelectActivity -> getAuthFailed");
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        dismissLoadingDialogOnUi();
    }

    @Override
    public void showResult(int code, String msg, String requestId) {
        dismissLoadingDialogOnUi();
        if (code == 1 && resourceInfo != null){
            if (resourceInfo.getAbilityType() == EnumAIAbilityType.智能美颜.getValue() || resourceInfo.getAbilityType() == EnumAIAbilityType.图片超清.getValue()){
                Intent intent = new Intent(this, PhotoMakeResultActivity.class);
                intent.putExtra("data",resourceInfo);
                intent.putExtra("data_request",requestId);
                intent.putExtra("data_media_id", mediaId);
                intent.putExtra("data_title", getString(R.string.beauty));
                startActivity(intent);
                finish();
                return;
            }

            if (resourceInfo.getAbilityType() == EnumAIAbilityType.GLOW_UP.getValue()){
                Intent intent = new Intent(this, GlowWaitActivity.class);
                intent.putExtra("data_request",requestId);
                startActivity(intent);
                finish();
            }
            return;

        }
        if (code == 2){
            selectedPaths.clear();
            showRetryDialog();
        }else {
            selectedPaths.clear();
            showRetryDialog();
        }

    }

    @Override
    public void hideLoadingIndicator( ) {
        try {
            if (binding!=null&&!isFinishing()) {
                binding.loadingLottie.cancelAnimation();
                binding.tvLoading.setVisibility(View.GONE);
                binding.loadingLottie.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    @Override
    public void showLoading( ) {
        if (binding!=null){
            binding.loadingLottie.setVisibility(View.VISIBLE);
            binding.tvLoading.setVisibility(View.VISIBLE);
            binding.loadingLottie.playAnimation();
        }

    }

    @Override
    public void showPhotos(List<UploadInfo> imageAuth) {
        LogUtils.logDebug("neil","LocalPhotoSelectActivity -> getImageAuthSuccess : ");
        if (imageAuth != null && imageAuth.size() > 0){
            if (!uploadPaths.isEmpty() && imageAuth.size() == uploadPaths.size()){
                uploadedCount = 0;
                uploadedMediaIds.clear();
                for (int index=0;index<imageAuth.size();index++){
                    uploadedMediaIds.add(imageAuth.get(index).getMediaId());
                    OssUploader.getInstance().init(imageAuth.get(index).getEndpoint(),imageAuth.get(index).getAccessKeyId(),imageAuth.get(index).getAccessKeySecret(),imageAuth.get(index).getSecurityToken(),imageAuth.get(index).getBucketName(),imageAuth.get(index).getObjectName());
                    OssUploader.getInstance().upload(uploadPaths.get(index), new UploadCallback() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess() {
                            try {
                                uploadedCount++;
                                LogUtils.logDebug("neil","LocalPhotoSelectActivity -> onSuccess : "+uploadedCount);
                                // Only successes are counted. One failure toasts and dismisses the
                                // dialog, and the screen stays open.
                                if (presenter != null && uploadedCount >= imageAuth.size() ){
                                    Intent intent = new Intent();
                                    intent.putStringArrayListExtra("clip_photo",uploadedMediaIds);
                                    setResult(RESULT_OK,intent);
                                    finish();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure() {
                            ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                            dismissLoadingDialogOnUi();
                        }
                    });
                }
            }else {
                if (StringUtils2.hasText(originUrl)){
                    OssUploader.getInstance().init(imageAuth.get(0).getEndpoint(),imageAuth.get(0).getAccessKeyId(),imageAuth.get(0).getAccessKeySecret(),imageAuth.get(0).getSecurityToken(),imageAuth.get(0).getBucketName(),imageAuth.get(0).getObjectName());
                    OssUploader.getInstance().upload(originUrl, new UploadCallback() {
                        @Override
                        public void onProgress(int progress) {
                        }

                        @Override
                        public void onSuccess() {
                            try {
                                LogUtils.logDebug("neil","LocalPhotoSelectActivity -> onSuccess : ");
                                // Beauty, upscale and GLOW_UP submit the media id for processing.
                                // GLOW_UP with config "glow_up_random_body" equal to "0" skips
                                // that and opens RenroZoActivity. Other abilities store a
                                // PhotoInfo locally and return it as "clip_photo".
                                if (presenter != null && (abilityType == EnumAIAbilityType.智能美颜.getValue() || abilityType == EnumAIAbilityType.图片超清.getValue() || abilityType == EnumAIAbilityType.GLOW_UP.getValue())){
                                    mediaId = imageAuth.get(0).getMediaId();
                                    AppConfig2.getInstance().setShareUrl(LocalPhotoNewSelectActivity.this.mediaId);
                                    String random = AppConfig2.getInstance().getCustomConfig("glow_up_random_body");
                                    if (abilityType == EnumAIAbilityType.GLOW_UP.getValue() && StringUtils2.hasText(random) && "0".equals(random)){
                                        Intent intent = new Intent(LocalPhotoNewSelectActivity.this, RenroZoActivity.class);
                                        startActivity(intent);
                                        finish();
                                        return;
                                    }
                                    presenter.submitImg(imageAuth.get(0).getMediaId(),resourceInfo.getResourceId(),resourceInfo.getAbilityType(),null,null);
                                }else {
                                    // The resource URL is the media id plus ".jpg" under a fixed
                                    // prefix.
                                    String resourcePath = System.getProperty("photo.photo_cdn.host", "http://photo-cdn.example") + "/client-upload/" + imageAuth.get(0).getMediaId() + ".jpg";
                                    PhotoInfo photoInfo = new PhotoInfo(imageAuth.get(0).getMediaId(), 0,resourcePath, "");
                                    PhotoInfoDatabase.getInstance().photoInfoDao().insert(photoInfo);
                                    Intent intent = new Intent();
                                    intent.putExtra("clip_photo",photoInfo);
                                    setResult(RESULT_OK, intent);
                                    finish();
                                }
                            }catch (Exception e){
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure() {
                            ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                            dismissLoadingDialogOnUi();
                        }
                    });
                }
            }
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes: 262 camera, 257 permission settings, 265 shows the save-to-phone toast.
        if (requestCode == 263 && resultCode == RESULT_OK){
            setResult(RESULT_OK, data);
            finish();
            return;
        }
        if (requestCode == 262 && resultCode == RESULT_OK){
            restoreFromCache();
        }else {
            if (requestCode == 257){
                // Permission is checked again because the user may return from settings without
                // granting it.
                if (PermissionChecker.hasStoragePermission(this)){
                    if (binding.llDefault!=null) {
                        binding.llDefault.setVisibility(View.GONE);
                    }
                    loadAlbumData(false);
                }
            }else {
                if (requestCode == 265 && resultCode == RESULT_OK){
                    ToastUtils.getInstance().showSuccessToastWithDuration(this,getString(R.string.save_to_phone_des),2000);
                }
            }
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        LocalPhotoSelectComponent.builder()
                .initialize(appComponent)
                .module(new LocalPhotoSelectModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            if (binding != null ) {
                resourceInfo = (ResourceInfo) getIntent().getSerializableExtra("data");
                maxSelectCount = getIntent().getIntExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 10);
                abilityType = getIntent().getIntExtra("data_from",0);
                LogUtils.logDebug("neil","LocalPhotoSelectActivity -> mMaxImageSelectNum...."+maxSelectCount);
                if (presenter!=null){
                    if (resourceInfo != null){
                        presenter.loadSamplePhotos(resourceInfo.getAbilityType(),resourceInfo.getResourceId());
                    }else {
                        presenter.loadSamplePhotos(abilityType,0);
                    }
                }
                // One photo: strip only. Two photos outside the custom abilities: two-slot layout,
                // whose panel setSelectedPaths shows. Anything else: strip plus count.
                if (maxSelectCount == 1){
                    binding.rvSelectPhoto.setVisibility(View.VISIBLE);
                    binding.tvSelectSize.setVisibility(View.GONE);
                    binding.clDouble.setVisibility(View.GONE);
                }else if (maxSelectCount == 2 && abilityType!= EnumAIAbilityType.自定义图生视频.getValue() && abilityType!= EnumAIAbilityType.自定义图文生图.getValue()){
                    binding.rvSelectPhoto.setVisibility(View.GONE);
                    binding.tvSelectSize.setVisibility(View.GONE);
                }else {
                    binding.rvSelectPhoto.setVisibility(View.VISIBLE);
                    binding.tvSelectSize.setVisibility(View.VISIBLE);
                    binding.clDouble.setVisibility(View.GONE);
                }
                // An ad is preloaded only when an ability is given and no ad has been shown yet.
                if (abilityType!=0){
                    boolean has_shown_ad = KeyValueStore.getBoolean("sp_has_shown_ad", false);
                    if (!has_shown_ad){
                        requestAdIfNeeded();
                    }
                }
                loadTopBanner();
                if (!PermissionChecker.hasStoragePermission(this)){
                    PermissionChecker.requestStoragePermission(new PermissionChecker.PermissionCallback() {
                        @Override
                        public void onGranted() {
                            loadAlbumData(false);
                        }

                        @Override
                        public void onDenied(List deniedPermissions) {
                            ToastUtils.getInstance().showToastMessage(getString(R.string.storage_permission_des));
                            if (binding!=null) {
                                binding.llDefault.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onNeverAskAgain(List neverAskPermissions) {
                            ToastUtils.getInstance().showToastMessage(getString(R.string.storage_permission_des));
                            if (binding!=null) {
                                binding.llDefault.setVisibility(View.VISIBLE);
                            }
                        }
                    },new RxPermissions(this),presenter.errorHandler);
                }else {
                    loadAlbumData(false);
                }
                initSelectedList();
                initRecentPhotos();
                initBanner();

                // The tip depends on the ability, then on image requirement 1 to 7, and falls back
                // to the generic tip with the count.
                if (abilityType == EnumAIAbilityType.拼图.getValue()){
                    binding.tvSelectImageTip.setText(String.format(getString(R.string.puzzle_select_image_tip)));
                }else if (abilityType == EnumAIAbilityType.人生短片.getValue()){
                    binding.tvSelectImageTip.setText(String.format(getString(R.string.life_select_image_tip)));
                }else {
                    if (maxSelectCount == 2 && (abilityType == EnumAIAbilityType.自定义图生视频.getValue() || abilityType == EnumAIAbilityType.自定义图文生图.getValue())){
                        binding.tvSelectImageTip.setText(String.format(getString(R.string.free_select_image_tip)));
                    }else if (resourceInfo!=null){
                        if (resourceInfo.getImageRequirement() == 1){
                            binding.tvSelectImageTip.setText(getString(R.string.select_tip_1));
                        }else {
                            if (resourceInfo.getImageRequirement() == 2){
                                binding.tvSelectImageTip.setText(getString(R.string.select_tip_2));
                            }else {
                                if (resourceInfo.getImageRequirement() == 3){
                                    binding.tvSelectImageTip.setText(getString(R.string.select_tip_3));
                                }else {
                                    if (resourceInfo.getImageRequirement() == 4){
                                        binding.tvSelectImageTip.setText(getString(R.string.select_tip_4));
                                    }else {
                                        if (resourceInfo.getImageRequirement() == 5){
                                            binding.tvSelectImageTip.setText(String.format(getString(R.string.select_tip_5),maxSelectCount));
                                        }else {
                                            if (resourceInfo.getImageRequirement() == 6){
                                                binding.tvSelectImageTip.setText(getString(R.string.Duo_photo));
                                            }else {
                                                if (resourceInfo.getImageRequirement() == 7){
                                                    binding.tvSelectImageTip.setText(getString(R.string.a_photo_animal));
                                                }else {
                                                    binding.tvSelectImageTip.setText(String.format(getString(R.string.select_image_tip),maxSelectCount));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                    }else {
                        binding.tvSelectImageTip.setText(String.format(getString(R.string.select_image_tip),maxSelectCount));
                    }
                }

                bindClickListeners();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void bindClickListeners() {
        binding.ivCloseAd.setOnClickListener(v -> onCloseAdClick(v));
        binding.ivBack.setOnClickListener(v -> onBackClick(v));
        binding.tvTitle.setOnClickListener(v -> onTitleClick(v));
        binding.ivAdd.setOnClickListener(v -> onAddClick(v));
        binding.ivRemoveLeft.setOnClickListener(v -> onRemoveLeftClick(v));
        binding.ivRemoveRight.setOnClickListener(v -> onRemoveRightClick(v));
        binding.ivSwitch.setOnClickListener(v -> onSwitchClick(v));
        binding.tvComplete.setOnClickListener(v -> onCompleteClick(v));
        binding.btnGotoOpen.setOnClickListener(v -> onGotoOpenClick(v));
    }

    /**
     * Swipe-through preview. Paging scrolls the grid to the same position and sets currentIndex
     * for onAddClick.
     */
    private void initBanner() {
        bannerAdapter = new BannerAdapter3(this, null);
        binding.bannerPhoto.setAutoPlay(false).setAutoLoop(false).setPageMargin(0,0).addPageTransformer(new ScaleInTransformer(1.0f)).setOuterPageChangeListener(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                LogUtils.logDebug("neil"," -> onPageSelected : "+position);
                currentIndex = position;
                if (binding.albumPhotoGv!=null){
                    binding.albumPhotoGv.scrollToPosition(position);
                }
            }
        }).setAdapter(bannerAdapter);
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event){
        if (event!=null){
            if (ActivityUtils.isActivityDestroyed(this)){
                return;
            }
            finish();
        }
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event){
        try {
            if (event!=null&& AppConfig2.getInstance().getToken()!=null&&AppConfig2.getInstance().getToken().equals(LocalPhotoNewSelectActivity.class.getSimpleName())){
                if (event.isSuccessed()||AppConfig2.getInstance().getRetryCount() == EnumOrderFrom.GLOW_UP.getValue()){
                    uploadSelected();
                }else {
                    if (AppConfig2.getInstance().getRetryCount() == EnumOrderFrom.取消精华版订购.getValue()){
                        return;
                    }
                    orderHelper = new RewardAdUnlocker(this,op -> handleCallback((Integer) op));
                    orderHelper.preUnlock();
                }
            }
        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

    }

    /**
     * The arrow turns by animating the RotateDrawable level between 0 and 10000 over 300 ms, and
     * arrowRotated tracks the direction. mutate keeps the animated level off other users of the
     * same drawable resource.
     */
    public void toggleAlbumList(){
        try {
            if (noAlbums){
                return;
            }
            if (binding.tvTitle!=null) {
                Drawable drawable = (RotateDrawable) getResources().getDrawable(R.drawable.rotate_arrow);
                drawable.mutate();
                binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                binding.tvTitle.setCompoundDrawablePadding(DisplayUtils.dpToPx(5.0f));
                if (!arrowRotated) {
                    arrowRotated = true;
                    ObjectAnimator.ofInt(drawable, "level", 0, 10000).setDuration(300).start();
                } else {
                    arrowRotated = false;
                    ObjectAnimator.ofInt(drawable, "level", 10000, 0).setDuration(300).start();
                }
            }
            if (binding.albumListView!=null&&binding.albumListView.getVisibility()==View.VISIBLE){
                hideAlbumListViewInternal();
            }else {
                showAlbumList();
            }
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    public void refreshTitle( ) {
       // Does nothing until an album is chosen.
       if (binding!=null){
           if (currentAlbum != null) {
               updateTitleAndCount(currentAlbum.getName());
           }
       }
    }

    /**
     * Resets the arrow to unrotated because choosing an album closes the list.
     */
    public void setAlbumTitle( String name) {
        if (binding.tvTitle!=null) {
            updateTitleAndCount(name);
            arrowRotated=false;
            Drawable drawable = (RotateDrawable) getResources().getDrawable(R.drawable.rotate_arrow);
            drawable.mutate();
            binding.tvTitle.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            binding.tvTitle.setCompoundDrawablePadding(DisplayUtils.dpToPx(5.0f));
            ObjectAnimator.ofInt(drawable, "level", 10000, 0).setDuration(300).start();
        }

    }



    /**
     * The ad is requested only while the counter for this key reads below 1. checkAdAndSubmit
     * increases it when the ad shows.
     */
    private void requestAdIfNeeded() {
        int today = DateUtils.getCountToday("sp_has_request_ablum_ad_time");
        if (today < 1){
            RewardAdManager.getInstance().requestRewardAd(this, EnumAdShowType.相册页面插屏广告.getValue());
        }

    }

    /**
     * Saves at most the three newest entries; the subList is copied into a new list before
     * storing.
     */
    private void saveRecentPhotos(){
        if (recentUsed.size()>3){
            Prefs.getInstance().putList("data_recent_photo",new ArrayList<YYMediaItem>(recentUsed.subList(0,3)));
        }else {
            Prefs.getInstance().putList("data_recent_photo",recentUsed);
        }

    }

    /**
     * Submission always follows: after the ad closes, on ad error, or when no ad is due.
     */
    private void checkAdAndSubmit() {
        boolean todayAd = DateUtils.incrementIfEquals("sp_has_shown_ablum_ad_time", 2);
        if (todayAd){
            RewardAdManager.getInstance().showRewardAdWithCallback(this, new RewardAdCallback() {
                @Override
                public void onAdShow() {
                    DateUtils.increaseCount("sp_has_request_ablum_ad_time");
                }
                @Override
                public void onAdClose(boolean isDismissed, boolean isReward) {
                   submitSelection();
                }

                @Override
                public void onError() {
                    submitSelection();
                }
            });
        }else {
            submitSelection();
        }
    }

    private void hideBannerAd() {
        if (bannerAd != null) {
            bannerAd.onAdClose(EnumAdType.Admob.name(),null,true,true);
            binding.rlAd.setVisibility(View.GONE);
        }
    }


    /**
     * After the camera, the captured path (stored as the channel) replaces the whole selection. A
     * missing file leaves the selection as it was.
     */
    private void restoreFromCache(){
        String channel = AppConfig2.getInstance().getChannel();
        if (!TextUtils.isEmpty(channel)&& FileUtils.fileExists(channel)) {
            selectedPaths.clear();
            selectedPaths.add(channel);
            addSelectedPath(channel);
            if (selectAdapter != null){
                selectAdapter.setData(selectedPaths);
                refreshTitle();
            }
        }
    }

    /**
     * Acts only in the two-slot layout: the left slot fills first, then the right. A third path
     * stays in selectedPaths but fills no slot.
     */
    private void addSelectedPath(String path) {
        if (maxSelectCount == 2 && abilityType != EnumAIAbilityType.自定义图生视频.getValue() && abilityType != EnumAIAbilityType.自定义图文生图.getValue()){
            if (binding != null){
                if (leftPhotoPath == null){
                    leftPhotoPath = path;
                    GlideImageLoader.loadCenterCropRounded(binding.ivLeft,leftPhotoPath,8);
                    binding.ivRemoveLeft.setVisibility(View.VISIBLE);
                }else {
                    if (rightPhotoPath == null){
                        rightPhotoPath = path;
                        GlideImageLoader.loadCenterCropRounded(binding.ivRight,rightPhotoPath,8);
                        binding.ivRemoveRight.setVisibility(View.VISIBLE);
                    }
                }
                setSelectedPaths();
            }
        }
    }

    /**
     * Confirm is enabled only when both slots are filled, and the panel hides when both are empty.
     */
    private void setSelectedPaths() {
        if (leftPhotoPath != null && rightPhotoPath != null){
            binding.ivSwitch.setVisibility(View.VISIBLE);
            binding.tvComplete.setAlpha(1f);
            binding.tvComplete.setEnabled(true);
        }else {
            binding.ivSwitch.setVisibility(View.INVISIBLE);
            binding.tvComplete.setAlpha(0.5f);
            binding.tvComplete.setEnabled(false);
        }
        if (leftPhotoPath == null && rightPhotoPath == null){
            binding.clDouble.setVisibility(View.GONE);
        }else {
            binding.clDouble.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The count comes from the strip adapter's list. In the two-slot layout it returns after the
     * title, since setSelectedPaths owns the confirm state there. Confirm needs at least 2 photos
     * for puzzle and life video, at least 1 for the custom abilities, and maxSelectCount
     * otherwise.
     */
    private void updateTitleAndCount( String text) {
        try {
            int selectSize = 0;
            if (selectAdapter!=null && selectAdapter.getPhotos()!=null){
                selectSize = selectAdapter.getPhotos().size();
            }
            if (binding!=null) {
                binding.tvTitle.setText(text);
            }
            if (maxSelectCount == 2 && abilityType != EnumAIAbilityType.自定义图生视频.getValue() && abilityType != EnumAIAbilityType.自定义图文生图.getValue()){
                return;
            }
            if (selectSize>0){
                binding.tvSelectSize.setVisibility(View.VISIBLE);
                binding.tvSelectSize.setText(selectSize+"");
            }else {
                binding.tvSelectSize.setVisibility(View.GONE);
            }
            // From five photos on, the strip scrolls to keep the newest in view.
            if (selectSize>4&&binding.rvSelectPhoto!=null){
                binding.rvSelectPhoto.scrollToPosition(selectSize-1);
            }
            if ((abilityType == EnumAIAbilityType.拼图.getValue() || abilityType == EnumAIAbilityType.人生短片.getValue()) && selectSize>1){
                binding.tvComplete.setAlpha(1f);
                binding.tvComplete.setEnabled(true);
            }else {
                if ((abilityType == EnumAIAbilityType.自定义图生视频.getValue() || abilityType == EnumAIAbilityType.自定义图文生图.getValue()) && selectSize>0){
                    binding.tvComplete.setAlpha(1f);
                    binding.tvComplete.setEnabled(true);
                }else {
                    if (selectSize >= maxSelectCount){
                        binding.tvComplete.setAlpha(1f);
                        binding.tvComplete.setEnabled(true);
                    }else {
                        binding.tvComplete.setAlpha(0.5f);
                        binding.tvComplete.setEnabled(false);
                    }
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * The order page checks the ability's points; the 直接设置 result continues to upload. Nothing
     * happens without resourceInfo.
     */
    private void startAbilityRequest() {
        if (resourceInfo == null){
            return;
        }
        OrderPageNavigator helper = new OrderPageNavigator(this, resourceInfo.getResourceId(), DeviceInfo.getInstance().getAbilityPoints(abilityType), resourceInfo.getAbilityType(), null, DeviceInfo.getInstance().getAbilityCode(abilityType),
                op -> handleOrderResult(op));
        helper.handleOrder();
    }

    private void loadTopBanner() {
        if (AdConfigManager.getInstance().isAdEnabled()){
            bannerAd = new BannerAdHandler(this, EnumAdShowType.相册顶部banner.getValue(), binding.adViewContainer);
            bannerAd.loadAd(new AdResultListener() {
                @Override
                public void onSuccess() {
                    binding.rlAd.setVisibility(View.VISIBLE);
                }

                @Override
                public void onError() {

                }
            });
        }else {
            binding.rlAd.setVisibility(View.GONE);
        }
    }


    /**
     * Runs on the main thread through the handler. Selects album 0, puts recent photos first, and
     * adds the camera tile as a grid header.
     */
    private void refreshAlbumView( ) {
        LogUtils.logDebug("neil","LocalPhotoSelectActivity -> refreshAlbumView");
        try {
            hideLoadingIndicator();
            if (noAlbums) {
                return;
            }
            currentAlbum = albumList.get(0);
            currentAlbum.setCurrentChoice(true);


            updateTitleAndCount(currentAlbum.getName());
            currentPhotos = currentAlbum.getPhotoList() != null ? new ArrayList<>(currentAlbum.getPhotoList()) : null;
            if (null == currentPhotos) {
                currentPhotos = new ArrayList<>();
            }
            // 最近使用的照片排在相册最前面
            if (!recentPhotos.isEmpty()) {
                currentPhotos.addAll(0, recentPhotos);
            }
            LinearLayoutManager layoutManager = new GridLayoutManager(this,3);
            layoutManager.setSmoothScrollbarEnabled(true);

            binding.albumPhotoGv.setLayoutManager(layoutManager);
            photoAdapter = new MediaAdapter(this, currentPhotos);
            addCameraItem();
            binding.albumPhotoGv.setAdapter(photoAdapter);
            photoAdapter.setListener(new MediaAdapter.MediaItemListener() {
                @Override
                public void onItemClick(YYMediaItem item, int position) {
                    ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("click_location","newest"));
                    // Same limit check as onAddClick, done before the path is added.
                    if (selectedPaths!=null&&selectedPaths.size()>=maxSelectCount){
                        ToastUtils.getInstance().showToastMessage(getString(R.string.photo_max_toast,maxSelectCount));
                        return;
                    }
                    selectedPaths.add(item.getMediaPath());
                    if (selectAdapter != null){
                        selectAdapter.setData(selectedPaths);
                    }
                    addSelectedPath(item.getMediaPath());
                    refreshTitle( );
                    lastSelectedItem = item;
                }

                @Override
                public void onPreviewClick(YYMediaItem item, int position) {
                    if (binding!=null){
                        binding.rlBanner.setVisibility(View.VISIBLE);
                        binding.tvTitle.setVisibility(View.GONE);
                        // Mode 2 makes onAddClick pick from currentPhotos at the banner position.
                        selectMode = 2;
                        bannerAdapter.setData(currentPhotos);
                        binding.bannerPhoto.setCurrentItem(position,false);
                    }
                }
            });

            albumAdapter = new AlbumListAdapter(albumList, this);
            binding.albumListView.setAdapter(albumAdapter);
            binding.albumListView.setOnItemClickListener(new AlbumItemClickListener());
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    private void addCameraItem() {
        View cameraView = getLayoutInflater().inflate(R.layout.camera_item_new, binding.albumPhotoGv, false);
        cameraView.setOnClickListener(v -> onCameraClick(v));
        photoAdapter.setHeaderView(cameraView);
    }

    /**
     * Posted to the UI thread so upload and presenter callbacks can call it from any thread.
     */
    public void dismissLoadingDialogOnUi() {
        try {
            runOnUiThread(() -> dismissLoadingDialog());
        }catch (Throwable e){
            e.printStackTrace();
        }

    }

    /**
     * size is the number of upload credentials requested; showPhotos compares it with uploadPaths.
     */
    private void getUploadAuth(int size) {
        LogUtils.logDebug("neil"," -> getUploadAuth : "+size);
        if (presenter != null) {
            presenter.loadUploadImageAuth(size);
        }
    }

    /**
     * Compresses originUrl and then asks for one credential. If compression fails, the
     * uncompressed path is uploaded. When originUrl is null, only the loading dialog appears.
     */
    private void uploadSelected() {
        showLoadingDialog();
        if (originUrl != null) {
            ImageCompressor.getInstance().compress(this, originUrl, new ListCallback() {
                public void onUrlReady(String compressedUrl) {
                    originUrl = compressedUrl;
                    getUploadAuth(1);
                }

                @Override
                public void onError(String msg) {
                    getUploadAuth(1);
                }

                @Override
                public void onSuccess(Object obj) {
                    onUrlReady((String)obj);
                }
            });
        }
    }

    private class AlbumItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            hideAlbumListViewInternal();
            if (currentAlbum != null) {
                currentAlbum.setCurrentChoice(false);
                currentAlbum = albumList.get(position);
                currentAlbum.setCurrentChoice(true);
                currentPhotos = new ArrayList<>(currentAlbum.getPhotoList());
                if (!recentPhotos.isEmpty()) {
                    currentPhotos.addAll(0, recentPhotos);
                }
                if (photoAdapter != null) {
                    photoAdapter.setData(currentPhotos);
                }
                if (bannerAdapter != null) {
                    bannerAdapter.setData(currentPhotos);
                }
                if (albumAdapter != null) {
                    albumAdapter.notifyDataSetChanged();
                }
                setAlbumTitle(currentAlbum.getName());
            }
        }
    }

}
