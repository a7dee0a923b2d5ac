package app.talrolin;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.PhotoInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.talrolin.FreeTalroLinPresenter;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.widget.AiUseNoticeDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentPhotoToPhotoFreeBinding;

import app.event.ActivityEvent;
import app.event.LogoutEvent;
import app.event.OpenVipEvent;
import app.order.nav.OrderPageNavigator;
import app.photo.ui.SelectPhotoAdapter;
import app.photo.ui.TemplateAdapter;
import app.rewardad.RewardAdUnlocker;
import app.util.KeyValueStore;
import app.util.Throttle;
import app.util2.ActivityUtils;
import app.util2.AnimationUtils;
import app.util2.CountdownTimers;
import app.util2.DeviceInfo;
import app.util2.KeyboardUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;

import ability.AppConfig2;
import analytics.Analytics;
import api.log.ApiClient;
import com.jess.arms.base.BaseFragment;
import debug.DebugLog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.EventBusManager;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Screen for making an image from a prompt, up to two reference photos and an output size. Work
 * starts through the order flow and ends in presenter.submitImg.
 */
public class FreeTalroLinFragment extends BaseFragment<FragmentPhotoToPhotoFreeBinding, FreeTalroLinPresenter> implements FreeTalroLinView {

    /**
     * Reused by showLoading. It is set back to null only when dismissed while showing, so a new
     * dialog with a new message is built on the next showLoading.
     */
    protected LoadingDialog uploadDialog;

    public static final String TAG = "d0";

    /**
     * A picked photo's name plus ".jpg" is appended to form its example URL. For example, the name
     * "abc" gives CLIENT_UPLOAD_URL + "abc.jpg".
     */
    private static final String CLIENT_UPLOAD_URL = System.getProperty("photo.photo_cdn.host", "http://photo-cdn.example") + "/client-upload/";

    /**
     * Used for orders, ads and submits whenever resourceInfo is null.
     */
    private int abilityType = EnumAIAbilityType.自定义图文生图.getValue();
    private ResourceInfo resourceInfo;
    private String imageUrl;

    /**
     * Captured only when the keyboard changes from hidden to shown. toggleSizeConfig reuses it to
     * size the config panel.
     */
    private int keyboardHeight; // 键盘高度

    private SelectPhotoAdapter photoAdapter;
    private TemplateAdapter templateAdapter;
    /**
     * Measured once after the first layout. A zero means not yet measured, and both layout
     * adjusters then do nothing.
     */
    private int photoHeight, photoWidth;

    /**
     * Lets handleKeyboardChange react only to hidden/shown transitions, not to every layout pass.
     */
    private boolean keyboardShowing = false;

    private RewardAdUnlocker payDialog;

    /**
     * Set once templates arrive and cleared when no photos remain. restoreLayout re-shows the
     * template list only while this is set.
     */
    private boolean templateVisible = false;
    /**
     * Set when the user chooses ordering from the ad tip. The next ShowAdTip callback then goes
     * straight to the reward ad and clears it.
     */
    private boolean adTipShown;

    /**
     * Derived from photoInfos in updateSubmitState and rebuilt only when isFirst is true. Its size
     * sets the picker limit and whether ivAdd is shown.
     */
    private List imagePaths = new ArrayList<>();

    /**
     * Backs the photo adapter. When empty it receives an "init" placeholder whose null example URL
     * keeps it out of imagePaths.
     */
    private List photoInfos = new ArrayList<>();

    /**
     * Slot for the next picker result. 0 or 1 replaces that slot, and 2 (from ivAdd) inserts at
     * position 1.
     */
    private int pickIndex;

    /**
     * Values 1 to 5 as listed on updateSizeSelection. The default 5 is 9:16.
     */
    private int sizeType = 5;

    public FreeTalroLinFragment() {
    }

    private void dismissLoadingDialog() {
        if (uploadDialog != null && uploadDialog.isShowing()) {
            uploadDialog.dismiss();
            uploadDialog = null;
        }
    }

    private void focusInputLater() {
        focusDescriptionInput();
    }

    /**
     * Posted after layout so real sizes are read. photoHeight is the height restoreLayout returns
     * to and the base of the 60% shrink.
     */
    private void recordPhotoSize() {
        photoHeight = binding.rvPhoto.getHeight();
        photoWidth = binding.rvPhoto.getWidth();
        LogUtils.logDebug("neil", "图片原始尺寸: " + photoWidth + "x" + photoHeight
                + ", ll_produce原始参数已记录");
    }

    private void onDescriptionClicked(View v) {
        focusDescriptionInput();
    }

    /**
     * 处理键盘状态变化，并根据键盘是否显示调整布局
     */
    private void handleKeyboardChange(View decorView) {
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        // The window pans rather than resizes, so the decor height stays fixed and the hidden
        // strip below the visible frame is the keyboard. For example, decor 2400 with visible
        // bottom 1500 gives 900.
        int currentKeyboardHeight = decorView.getHeight() - rect.bottom;
        LogUtils.logDebug("neil", " -> keyboardHeight : " + currentKeyboardHeight);
        // Differences of a fifth of the decor height or less count as hidden. With a decor height
        // of 2400 the threshold is 480.
        int threshold = decorView.getHeight() / 5;

        if (currentKeyboardHeight > threshold && !keyboardShowing) {
            // 键盘显示状态
            keyboardHeight = currentKeyboardHeight;
            keyboardShowing = true;

            // The size panel and the keyboard never share the screen.
            binding.rlVideoConfig.setVisibility(View.GONE);
            binding.tvSize.setBackgroundResource(R.drawable.shape_333333_radius_14);

            adjustLayoutOnKeyboardShow();
        } else if (currentKeyboardHeight <= threshold && keyboardShowing) {
            // 键盘隐藏状态
            keyboardShowing = false;
            restoreLayout();
        }
    }

    /**
     * 注册一个全局布局监听器，用于检测键盘显示与隐藏
     */
    private void registerKeyboardListener() {
        // The decor view is reached through the activity, so nothing is registered without one.
        if (getActivity() == null) return;

        final View decorView = getActivity().getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener listener =
                () -> handleKeyboardChange(decorView);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);

        // Unregisters the global listener when the photo list leaves the window.
        binding.rvPhoto.addOnAttachStateChangeListener(new DetachListener(this, decorView, listener));
    }

    /**
     * 恢复视频配置区域的显示状态
     */
    private void restoreVideoConfigLayout() {
        // The keyboard-hide pass may already have restored the full list height, so the shrink is
        // applied again before the panel appears. restoreLayout skips while the panel is visible.
        adjustLayoutOnKeyboardShow(); // 先调整layout尺寸

        binding.rlVideoConfig.setVisibility(View.VISIBLE);
        binding.tvSize.setBackgroundResource(R.drawable.shape_666666_radius_14);
    }

    /**
     * 点击分辨率按钮后，暂时占据键盘高度位置，
     * 然后稍后恢复显示视频配置区域。
     *
     * @param v 当前监听的控件
     */
    private void toggleSizeConfig(View v) {
        KeyboardUtils.hideSoftInputForView(v);

        // Time in ms for the keyboard to close before the panel is shown.
        final int gap = 80; // 延迟后再显示视频配置面板

        // 动态设指令宽高度，使其与键盘高度相同，避免界面跳动
        ViewGroup.LayoutParams layoutParams = binding.rlVideoConfig.getLayoutParams();
        // Makes the panel take the space the keyboard held, so the content doesn't jump.
        if (keyboardHeight > 0) {
            layoutParams.height = keyboardHeight;
            binding.rlVideoConfig.setLayoutParams(layoutParams);
        }

        // 延迟处理，稍后显示视频配置区域
        ThreadUtils.runDelayed(this::restoreVideoConfigLayout, gap);
    }

    /**
     * Buttons tvSize1 to tvSize5 map to values 5 down to 1, in reverse order.
     */
    private void onSize9x16Click(View v) {
        updateSizeSelection(5);
    }

    private void onSize3x4Click(View v) {
        updateSizeSelection(4);
    }

    private void onSize1x1Click(View v) {
        updateSizeSelection(3);
    }

    private void onSize4x3Click(View v) {
        updateSizeSelection(2);
    }

    private void onSize16x9Click(View v) {
        updateSizeSelection(1);
    }

    private void onAiTextClick(View v) {
        if (getActivity() == null || binding == null || presenter == null) {
            return;
        }

        // A blank prompt only shows a help toast. The loading dialog opened below is closed in
        // showResult or showMessage.
        String content = binding.etDescription.getText().toString().trim();
        if (StringUtils2.isBlank(content)) {
            ToastUtils.getInstance().showToastMessage(getString(R.string.ai_text_help_tips));
            return;
        }

        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click")
                        .buildProperties("page_name", "FreeTalroLinFragment")
                        .buildProperties("click_location", "ai_copywriting"));

        showLoading(getString(R.string.ai_requesting));
        presenter.submitAiHelpRequest(content, 1, imagePaths);
    }

    private void onAddPhotoClick(View v) {
        // Marks an add rather than a replacement. onActivityResult inserts the result at index 1.
        pickIndex = 2;
        openPhotoPicker();
        if (binding != null) {
            KeyboardUtils.hideSoftInputForView(v);
            binding.etDescription.clearFocus();
        }
    }

    private void onProduceClick(View v) {
        if (binding == null
                || !StringUtils2.hasText(binding.etDescription.getText().toString().trim())) {
            if (isAdded()) {
                ToastUtils.getInstance().showToastMessage(getString(R.string.input_text_notice));
            }
            return;
        }
        KeyboardUtils.hideSoftInputForView(v);
        // Clears any chosen template so submit sends the typed prompt and sizeType.
        resourceInfo = null;
        checkAiNoticeAndStart();
    }

    private void onBackClick(View v) {
        if (getActivity() == null) {
            return;
        }
        KeyboardUtils.hideSoftInputForView(v);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }


    public static FreeTalroLinFragment newInstance() {
        FreeTalroLinFragment ai2VideoFreeFragment = new FreeTalroLinFragment();
        Bundle args = new Bundle();
        ai2VideoFreeFragment.setArguments(args);
        return ai2VideoFreeFragment;
    }

    private void initPhotoList() {
        // 等待 RecyclerView 完成布局后再注册键盘监听
        binding.rvPhoto.post(this::registerKeyboardListener);
    }

    private void bindListeners() {
        binding.ivAdd.setOnClickListener(v -> onAddPhotoClick(v));

        binding.clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInputForView(v);
            }
        });

        binding.llProduce.setOnClickListener(v -> onProduceClick(v));
        binding.ivBack.setOnClickListener(v -> onBackClick(v));

        binding.tvSize.setOnClickListener(this::toggleSizeConfig);
        binding.tvSize1.setOnClickListener(this::onSize9x16Click);
        binding.tvSize2.setOnClickListener(this::onSize3x4Click);
        binding.tvSize3.setOnClickListener(this::onSize1x1Click);
        binding.tvSize4.setOnClickListener(this::onSize4x3Click);
        binding.tvSize5.setOnClickListener(this::onSize16x9Click);

        binding.tvAiText.setOnClickListener(this::onAiTextClick);
    }

    private void initPhotoAdapter() {
        if (getActivity() == null) {
            return;
        }

        // 列表为空时添加一个占位元素
        if (photoInfos.isEmpty()) {
            // Keeps the list non-empty so the adapter always has a slot to tap.
            photoInfos.add(new PhotoInfo("init", 0, null, ""));
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.rvPhoto.setLayoutManager(layoutManager);
        photoAdapter = new SelectPhotoAdapter(getActivity(), photoInfos);
        binding.rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setListener(new SelectPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onItemClick(int position) {
                // Tapping slot 0 or 1 makes the picker result replace that slot.
                pickIndex = position;
                openPhotoPicker();
                if (binding != null) {
                    KeyboardUtils.hideSoftInputForView(binding.etDescription);
                    binding.etDescription.clearFocus();
                }
            }

            @Override
            public void onItemDelete(int position) {
                if (binding == null) {
                    return;
                }
                KeyboardUtils.hideSoftInputForView(binding.etDescription);

                // Puts the placeholder back if no photos remain.
                if (photoInfos.isEmpty()) {
                    photoInfos.add(new PhotoInfo("init", 0, null, ""));

                    photoAdapter.setData(photoInfos);
                }

                // isFirst is true so imagePaths and the template area follow the new photo list.
                updateSubmitState(binding != null
                        && binding.etDescription.getText().length() > 0, true);
            }
        });
    }

    private void initTemplateAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                RecyclerView.HORIZONTAL, false);
        // Starts with no items. showItems fills it later.
        templateAdapter = new TemplateAdapter(getActivity(), null);
        binding.rvTemplate.setLayoutManager(layoutManager);
        binding.rvTemplate.setAdapter(templateAdapter);
        templateAdapter.setListener((adapter, v, item, position) ->
                onTemplateItemClick(adapter, v, item, position));
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Any exception is swallowed, so steps after a failing one are skipped.
        try {
            if (binding == null) {
                return;
            }

            if (getActivity() != null) {
                // 初始隐藏软键盘，键盘弹出时窗口整体平移以显示输入控件
                getActivity().getWindow().setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                );
            }

            if (resourceInfo != null) {
                if (StringUtils2.hasText(resourceInfo.getOnePrompt())) {
                    if (binding != null) {
                        binding.etDescription.setText(resourceInfo.getOnePrompt());
                        binding.etDescription.setSelection(resourceInfo.getOnePrompt().length());
                        binding.etDescription.requestFocus();
                        updateSubmitState(true, false);
                    }
                }

                // Template image URLs take priority. oriCover is used only when the template has
                // none.
                if (resourceInfo.getImageUrls() != null && !resourceInfo.getImageUrls().isEmpty()) {
                    for (String url : resourceInfo.getImageUrls()) {
                        photoInfos.add(new PhotoInfo("makevideo", 0, url, ""));
                    }
                    updateSubmitState(binding.etDescription.getText().length() > 0, true);
                } else if (StringUtils2.hasText(resourceInfo.getOriCover())) {
                    imageUrl = resourceInfo.getOriCover();
                    photoInfos.add(new PhotoInfo("makevideo", 0, imageUrl, ""));
                    updateSubmitState(binding.etDescription.getText().length() > 0, true);
                }

                // A size of 0 means none is set, and the default stays.
                if (resourceInfo.getSize() != 0) {
                    sizeType = resourceInfo.getSize();
                    updateSizeSelection(sizeType);
                }
            }

            // Raises the keyboard after 200 ms only when no photo was prefilled.
            if (photoInfos.isEmpty()) {
                ThreadUtils.runDelayed(this::focusInputLater, 200);
            }

            // Runs after the prefill so the adapter starts with the template's photos, and adds
            // the placeholder only if there are none.
            initPhotoAdapter();
            initTemplateAdapter();

            binding.rvPhoto.post(this::recordPhotoSize);

            binding.tvPoint.setText(DeviceInfo.getInstance().getAbilityPoints(EnumAIAbilityType.自定义图文生图.getValue()) + "");

            binding.etDescription.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    int length = s.length();
                    // Over 1000 characters only shows a toast. The text is not cut, and the submit
                    // state still follows its length.
                    if (s.length() > 1000) {
                        if (isAdded()) {
                            ToastUtils.getInstance().showToastMessage(getString(R.string.max_input_200));
                        }
                    }
                    updateSubmitState(length > 0, false);
                }
            });

            binding.etDescription.setOnClickListener(v -> onDescriptionClicked(v));

            // The watcher and listeners are added after the prefill, so the prefill's setText
            // doesn't pass through the watcher.
            initPhotoList();

            bindListeners();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initParams(Bundle state) {
        try {
            // "data" is expected to hold a ResourceInfo, which onViewReady uses to prefill the
            // screen.
            resourceInfo = (ResourceInfo) state.getSerializable("data");
            LogUtils.logDebug("neil", TAG + " -> mImageUrl : " + imageUrl);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFreeTalroLinComponent.builder()
                .appComponent(appComponent)
                .freeTalroLinModule(new FreeTalroLinModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showError(int type, String msg, String desc) {
        if (getActivity() == null) {
            return;
        }

        // Type 1 finishes and posts logout after 200 ms. Type 2 offers buying points. Any other
        // type shows msg.
        if (type == 1) {
            ThreadUtils.runDelayed(this::finishWithEvent, 200);
        } else if (type == 2) {
            hideLoading();
            showUpgradeDialog();
        } else {
            hideLoading();
            ToastUtils.getInstance().showToastMessage(msg);
        }
    }

    @Override
    public void showUserInfo(UserInfo userInfo) {
        // The balance is stored only when status is 1. submit runs either way.
        if (userInfo != null && userInfo.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", userInfo.getBalance());
        }
        submit();
    }

    @Override
    public void showItems(List items) {
        try {
            if (templateAdapter != null && items != null && !items.isEmpty()) {
                templateAdapter.setItems(items);
            }
            if (binding != null) {
                templateVisible = true;
                // While the keyboard or size panel is up, the list stays hidden. templateVisible
                // lets restoreLayout show it later.
                if (!keyboardShowing && binding.rlVideoConfig.getVisibility() == View.GONE) {
                    binding.rvTemplate.setVisibility(View.VISIBLE);
                }

                binding.llLoading.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (getActivity() != null) {
                // 258 matches the request code in openPhotoPicker.
                if (requestCode == 258 && resultCode
                        == getActivity().RESULT_OK) {
                    if (data != null) {
                        List s = (List) data.getStringArrayListExtra("clip_photo");
                        if (s != null && s.size() > 0) {
                            LogUtils.logDebug("neil", TAG + " -> clip photo : ");
                            // More than one pick happens only when no photos were present (limit
                            // 2), so pickIndex is normally 0 here.
                            if (s.size() > 1) {
                                photoInfos.clear();
                                for (int i = 0; i < s.size(); i++) {
                                    // Each pick is inserted after the previous one, so the picks
                                    // keep their order: [a, b] stays [a, b]. An index past the
                                    // list end throws, and the catch below absorbs it.
                                    photoInfos.add(pickIndex + i,
                                            new PhotoInfo(((String) s.get(i)), 0,
                                                    CLIENT_UPLOAD_URL + ((String) s.get(i)) + ".jpg", "")
                                    );
                                }
                            } else {
                                // With a single pick, index 0 replaces the first slot, including
                                // the placeholder.
                                if (photoInfos.size() > 0 && pickIndex == 0) {
                                    photoInfos.set(pickIndex,
                                            new PhotoInfo(((String) s.get(0)), 0,
                                                    CLIENT_UPLOAD_URL + ((String) s.get(0)) + ".jpg", "")
                                    );
                                } else if (photoInfos.size() > 0 && pickIndex == 2) {
                                    // The add button is shown only with exactly one photo, so the
                                    // new photo goes after it.
                                    photoInfos.add(1,
                                            new PhotoInfo(((String) s.get(0)), 0,
                                                    CLIENT_UPLOAD_URL + ((String) s.get(0)) + ".jpg", "")
                                    );
                                } else if (photoInfos.size() > 0 && pickIndex == 1) {
                                    // Any pickIndex other than 0, 1 or 2 leaves the list
                                    // unchanged.
                                    photoInfos.set(pickIndex,
                                            new PhotoInfo(((String) s.get(0)), 0,
                                                    CLIENT_UPLOAD_URL + ((String) s.get(0)) + ".jpg", "")
                                    );
                                }
                            }
                            if (photoAdapter != null) {
                                photoAdapter.setData(photoInfos);
                            }

                            if (binding != null) {
                                // Rebuilds imagePaths and schedules the template query for the new
                                // photo count.
                                updateSubmitState(binding.etDescription.getText().length() > 0, true);
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            if (event != null) {
                // Acts only when getRefreshToken() equals this class's simple name. Events meant
                // for other screens are ignored.
                if (AppConfig2.getInstance().getRefreshToken() != null
                        && AppConfig2.getInstance().getRefreshToken().equals(FreeTalroLinFragment.class.getSimpleName())) {
                    if (event.isSuccessed()) {
                        submit();
                    } else {
                        if (getActivity() != null
                                && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.取消精华版订购.getValue()) {
                            // Kept so handleCallback and the ad tip can show the reward ad later.
                            payDialog = new RewardAdUnlocker(getActivity(), (data) -> handleCallback((Integer) data));
                            payDialog.preUnlock();
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void showResult(int type, String msg, List items) {
        // Type 1 fills the prompt and stops polling. Types 3 and 5 leave polling running. Any
        // other type stops polling with a toast.
        if (type == 1) {
            hideLoading();
            CountdownTimers.cancelInterval1();
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> fillPrompt(items));
            }
        } else if (type == 3 || type == 5) {

        } else {
            hideLoading();
            if (getActivity() != null) {
                ToastUtils.getInstance().showToastMessage(msg);
            }
            CountdownTimers.cancelInterval1();
        }
    }

    public void hideLoading() {
        try {
            if (getActivity() != null) {
                // Posted to the UI thread because presenter callbacks may come from other threads.
                getActivity().runOnUiThread(this::dismissLoadingDialog);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void showMessage(int type, String msg, String desc) {
        // For type 1, desc is the id passed to each poll query.
        if (type == 1) {
            startPolling(desc);
        } else {
            hideLoading();
            if (getActivity() != null) {
                ToastUtils.getInstance().showToastMessage(msg);
            }
        }
    }


    /**
     * 当触发ActivityEvent事件时，如果当前Activity未销毁，则结束当前Activity。
     *
     * @param event ActivityEvent事件对象
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null) {
            if (getActivity() != null && !ActivityUtils.isActivityDestroyed(getActivity())) {
                getActivity().finish();
            }
        }
    }

    /**
     * 当选择模板项时的回调方法。
     *
     * @param adapter   适配器对象，包含所有模板数据。
     * @param v         被点击的视图项。
     * @param item      被点击的资源信息对象。
     * @param position  被点击的项在列表中的位置。
     */
    private void onTemplateItemClick(TemplateAdapter adapter, View v,
                                     ResourceInfo item, int position) {
        if (item != null) {
            LogUtils.logDebug("neil", " -> onItemClick : " + item.toString());

            ApiClient.getInstance().saveUserActionLogSafely(
                    new UserActionLogSaveReq("tab_click")
                            .buildProperties("tab_type", "create_photo_recommend_template")
                            .buildProperties("resource_id", item.getResourceId()));

            // The template replaces any earlier choice, so submit sends its id and ability type
            // with an empty prompt.
            resourceInfo = item;
            checkAiNoticeAndStart();
        }
    }

    private void fillPrompt(List items) {
        if (binding == null || items.isEmpty()) {
            return;
        }
        // Only the first returned text is used. setText also runs the watcher, which refreshes the
        // submit state.
        binding.etDescription.setText((CharSequence) items.get(0));
        binding.etDescription.setSelection(((String) items.get(0)).length());
        binding.tvProduce.setAlpha(1f);
    }

    private void handleCallback(Integer data) {
        // The first ShowAdTip shows the tip. After the user chose ordering from it, the next one
        // goes straight to the reward ad.
        if (data == EnumSetCallBackType.ShowAdTip.getValue()) {
            if (adTipShown && payDialog != null) {
                adTipShown = false;
                payDialog.showRewardAd();
            } else {
                showAdTip();
            }
        } else if (data == EnumSetCallBackType.HandleClick.getValue()) {
            if (presenter != null) {
                if (resourceInfo != null) {
                    presenter.watchAdGetPoint(resourceInfo.getAbilityType(), resourceInfo.getResourceId(),
                            0, 0, 0, false);
                } else {
                    // With no template, the ad request carries sizeType instead of a resource id.
                    presenter.watchAdGetPoint(abilityType, 0, 0, sizeType, 0, false);
                }
            }
        } else if (data == EnumSetCallBackType.OnLimit.getValue()) {
            submit();
        }
    }

    /**
     * 当Activity需要结束时的处理方法。
     * 如果Activity未处于finishing状态，则执行结束操作并发送LogoutEvent。
     */
    private void finishWithEvent() {
        // finish() makes isFinishing true, so repeated calls post LogoutEvent only once per
        // activity.
        if (getActivity() != null && !getActivity().isFinishing()) {
            hideLoading();
            if (binding != null) {
                KeyboardUtils.hideSoftInputForView(binding.etDescription);
            }
            getActivity().finish();
            getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
            EventBusManager.getInstance().post(new LogoutEvent());
        }
    }

    private void onOrderResult(Integer data) {
        if (data == EnumOrderResult.直接设置.getValue()) {
            submit();
        }
    }

    /**
     * The tick time is ignored. Every tick queries the same id.
     */
    private void onPollTick(String s, long time) {
        if (presenter != null) {
            presenter.queryAiDescriptionResult(s);
        }
    }

    private void reportPhotoCount() {
        if (presenter != null) {
            // Runs 1000 ms after updateSubmitState, so it sends the photo count at that moment.
            presenter.queryResourceList(imagePaths.size());
        }
    }

    /**
     * 启动订单处理流程。
     *
     * <p>距上次触发不足1000毫秒时不执行。
     * 否则创建订单页面导航器，传入Activity、Fragment、资源ID、所需点数及能力类型等参数，
     * 并调用导航器的handleOrder方法处理订单流程。
     *
     * @see Throttle#isIntervalElapsed(long)
     * @see OrderPageNavigator#handleOrder()
     */
    private void startOrder() {
        if (!Throttle.isIntervalElapsed(1000)) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        // 调用支付处理逻辑，传入必要的参数
        new OrderPageNavigator(getActivity(), this,
                resourceInfo != null ? resourceInfo.getResourceId() : 0,
                DeviceInfo.getInstance().getAbilityPoints(EnumAIAbilityType.自定义图文生图.getValue()),
                resourceInfo != null ? resourceInfo.getAbilityType() : abilityType,
                null, EnumOrderFrom.自定义图文生图.getValue(),
                result -> onOrderResult(result)).handleOrder();
    }

    /**
     * 恢复布局到原始状态，并调整各控件高度和可见性
     */
    private void restoreLayout() {
        LogUtils.logDebug("neil", " -> restoreLayoutOnKeyboardHide");

        // Skips until sizes are measured, and while the size panel is visible, so the list stays
        // shrunk under the panel.
        if (photoHeight == 0 || photoWidth == 0) {
            return;
        }

        if (binding == null) {
            return;
        }

        if (binding.rlVideoConfig.getVisibility() == View.VISIBLE) {
            return;
        }

        // 通过修改 ViewGroup.LayoutParams 的高度调整视图布局
        ViewGroup.LayoutParams photoLayoutParams =
                binding.rvPhoto.getLayoutParams();
        photoLayoutParams.height = photoHeight;
        binding.rvPhoto.setLayoutParams(photoLayoutParams);

        if (photoAdapter != null) {
            photoAdapter.setShrunk(false);
        }

        if (templateVisible) {
            binding.rvTemplate.setVisibility(View.VISIBLE);
        }
    }

    private void openPhotoPicker() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // Caps the total at two photos: two picks when none are present, one otherwise.
        int maxNum = 2;
        if (!imagePaths.isEmpty()) {
            maxNum = 1;
        }

        Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
        intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", maxNum);
        intent.putExtra("data_from", abilityType);
        startActivityForResult(intent, 258);
    }

    private void showAdTip() {
        try {
            LogUtils.logDebug("neil", TAG + " -> showAdTip");

            DebugLog.log("neil", TAG + " -> showAdTip");

            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            PointAdDialog pointAdDialog = new PointAdDialog(getActivity(),
                    resourceInfo != null ? resourceInfo.getAbilityType() : abilityType,
                    new PointAdDialog.PointAdListener() {
                        @Override
                        public void onPoint() {
                            if (payDialog != null) {
                                payDialog.showRewardAd();
                            }
                        }

                        @Override
                        public void onSet() {
                            // Ordering from the tip is offered only when a template is chosen.
                            if (resourceInfo != null) {
                                adTipShown = true;
                                new OrderPageNavigator(getActivity(),
                                        FreeTalroLinFragment.this,
                                        resourceInfo != null ? resourceInfo.getResourceId() : 0,
                                        resourceInfo != null ? resourceInfo.getAbilityType() : abilityType,
                                        null,
                                        EnumOrderFrom.自定义图文生图.getValue(),
                                        null, 2).handleOrder();
                            }
                        }
                    });

            if (!pointAdDialog.isShowing()) {
                pointAdDialog.show();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    private void showUpgradeDialog() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        // OrderCallback submits once the order result is 直接设置.
        PurchasePointDialog purchasePointDialog = new PurchasePointDialog(getActivity(), new OrderCallback(this));
        purchasePointDialog.show();
    }

    private void focusDescriptionInput() {
        if (binding != null) {
            binding.etDescription.requestFocus();
            KeyboardUtils.showSoftInput2(binding.etDescription);
        }
    }

    public void showLoading(String message) {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                // An existing dialog is reused, so message takes effect only when a new dialog is
                // built.
                if (uploadDialog == null) {
                    uploadDialog = new LoadingDialog(getActivity(), message);
                }
                uploadDialog.show();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 检查人工智能使用注意事项是否已展示过，并根据需要启动订单流程。
     *
     * <p>此方法先上报埋点并通过 {@link ApiClient#saveUserActionLogSafely} 记录用户行为日志，然后检查是否需要显示人工智能使用注意事项对话框。
     * 如果对话框尚未展示过且当前 Activity 有效，则显示对话框，并在用户确认后保存相关状态并启动订单流程。
     * 如果对话框已经展示过或 Activity 无效，则直接启动订单流程。
     *
     * @see Analytics#logEvent(String)
     * @see KeyValueStore#getBoolean(String, boolean)
     * @see AiUseNoticeDialog
     * @see OrderPageNavigator
     * @see DeviceInfo#getAbilityPoints(int)
     */
    private void checkAiNoticeAndStart() {
        Analytics.INSTANCE.logEvent("initiate_use");

        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("resource_produce")
                        .buildProperties("resource_id", resourceInfo != null ? resourceInfo.getResourceId() : 0)
                        .buildProperties("ability_type", resourceInfo != null ? resourceInfo.getAbilityType() : abilityType));

        // The notice shows until confirmed once. Cancel leaves the flag unset and starts nothing.
        // If the activity is finishing, the order starts without the notice.
        if (!KeyValueStore.getBoolean("sp_has_shown_use_ai_notice_dialog", false)
                && getActivity() != null && !getActivity().isFinishing()) {
            AiUseNoticeDialog aiUseNoticeDialog = new AiUseNoticeDialog(getActivity(),
                    new AiUseNoticeDialog.AiUseNoticeListener() {
                        @Override
                        public void onSure() {
                            KeyValueStore.putBoolean("sp_has_shown_use_ai_notice_dialog", true);
                            startOrder();
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
            aiUseNoticeDialog.show();
        } else {
            startOrder();
        }
    }

    private void startPolling(String s) {
        // Polling stops only through cancelInterval1 in showResult.
        CountdownTimers.startInterval1(0, 1000, (time) -> onPollTick(s, time));
    }


    /**
     * 提交图文生图请求
     * <p>
     * 如果存在资源信息，则优先使用资源信息进行请求，否则使用输入的描述和所选尺寸
     * 注意：该方法依赖于presenter和视图绑定对象的存在，若对象不存在，则不执行任何操作
     */
    void submit() {
        LogUtils.logDebug("neil", " -> submit");

        if (presenter != null && binding != null) {
            if (resourceInfo != null) {
                // The template path sends an empty prompt and size 0, so the typed text and
                // sizeType are ignored.
                presenter.submitImg(resourceInfo.getResourceId(), resourceInfo.getAbilityType(),
                        "", imagePaths, 0);
            } else {
                presenter.submitImg(0, abilityType, binding.etDescription.getText().toString().trim(),
                        imagePaths, sizeType);
            }
        }
    }

    /**
     * 更新提交状态和相关UI组件
     * 根据输入填写的状态决定是否激活「提交」按钮，
     * 并根据条件显示或隐藏其它UI元素，如加载进度条、模板视图和照片添加按钮等。
     *
     * @param isFilled 指示表单是否已填写完毕
     * @param isFirst  指示是否根据照片列表重新收集图片地址并刷新相关视图
     */
    private void updateSubmitState(boolean isFilled, boolean isFirst) {
        if (binding == null) {
            return;
        }

        if (isFirst) {
            imagePaths.clear();

            if (!photoInfos.isEmpty()) {
                for (int i = 0; i < photoInfos.size(); i++) {
                    PhotoInfo item = (PhotoInfo) photoInfos.get(i);
                    if (StringUtils2.hasText(item.getExampleUrl())) {
                        imagePaths.add(item.getExampleUrl());
                    }
                }
            }

            // The add button shows only with exactly one photo, which keeps the total at two.
            if (imagePaths.size() == 1) {
                binding.ivAdd.setVisibility(View.VISIBLE);
            } else {
                binding.ivAdd.setVisibility(View.GONE);
            }

            if (!imagePaths.isEmpty() && presenter != null) {
                binding.rvTemplate.setVisibility(View.GONE);

                // The spinner shows only when the keyboard and size panel are both hidden.
                if (!keyboardShowing && binding.rlVideoConfig.getVisibility() == View.GONE) {
                    binding.llLoading.setVisibility(View.VISIBLE);

                    AnimationUtils.startRotation(binding.ivLoading);
                }

                // 这里做reportPhotoCount函数
                ThreadUtils.runDelayed(this::reportPhotoCount, 1000);
            } else {
                // With no photos the template area is hidden and templateVisible is cleared, so
                // restoreLayout won't re-show it.
                binding.llLoading.setVisibility(View.GONE);
                binding.rvTemplate.setVisibility(View.GONE);
                templateVisible = false;
            }
        }

        if (isFilled) {
            binding.tvProduce.setAlpha(1f);
        } else {
            binding.tvProduce.setAlpha(0.5f);
        }
    }

    /**
     * 更新尺寸选择的样式和文本显示。
     *
     * @param value 当前选择的尺寸值。
     *              取值范围：
     *              - 1: 16:9
     *              - 2: 4:3
     *              - 3: 1:1
     *              - 4: 3:4
     *              - 5: 9:16
     */
    private void updateSizeSelection(int value) {
        // Stored even when the view is gone, so submit still sends the choice.
        sizeType = value;

        if (binding != null) {
            if (value == 5) {
                binding.tvSize.setText("9:16");
            } else if (value == 4) {
                binding.tvSize.setText("3:4");
            } else if (value == 3) {
                binding.tvSize.setText("1:1");
            } else if (value == 2) {
                binding.tvSize.setText("4:3");
            } else if (value == 1) {
                binding.tvSize.setText("16:9");
            }

            // 为当前选中的尺寸加上背景色
            binding.tvSize1.setBackgroundResource(
                    sizeType == 5 ? R.drawable.shape_666666_radius_10 : 0
            );
            binding.tvSize1.setTextColor(getResources().getColor(
                    sizeType == 5 ? R.color.white : R.color.color_999));
            binding.tvSize1.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(
                            sizeType == 5 ? R.drawable.icon_size_9_16 : R.drawable.icon_size_9_16_normal), null, null);

            binding.tvSize2.setBackgroundResource(sizeType == 4 ? R.drawable.shape_666666_radius_10 : 0);
            binding.tvSize2.setTextColor(getResources().getColor(sizeType == 4 ? R.color.white : R.color.color_999));
            binding.tvSize2.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(
                            sizeType == 4 ? R.drawable.icon_size_3_4 : R.drawable.icon_size_3_4_normal), null, null);

            binding.tvSize3.setBackgroundResource(sizeType == 3 ? R.drawable.shape_666666_radius_10 : 0);
            binding.tvSize3.setTextColor(getResources().getColor(sizeType == 3 ? R.color.white : R.color.color_999));
            binding.tvSize3.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(
                            sizeType == 3 ? R.drawable.icon_size_1_1 : R.drawable.icon_size_1_1_normal), null, null);

            binding.tvSize4.setBackgroundResource(sizeType == 2 ? R.drawable.shape_666666_radius_10 : 0);
            binding.tvSize4.setTextColor(getResources().getColor(sizeType == 2 ? R.color.white : R.color.color_999));
            binding.tvSize4.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(
                            sizeType == 2 ? R.drawable.icon_size_4_3 : R.drawable.icon_size_4_3_normal), null, null);

            binding.tvSize5.setBackgroundResource(sizeType == 1 ? R.drawable.shape_666666_radius_10 : 0);
            binding.tvSize5.setTextColor(getResources().getColor(sizeType == 1 ? R.color.white : R.color.color_999));
            binding.tvSize5.setCompoundDrawablesWithIntrinsicBounds(null,
                    getResources().getDrawable(
                            sizeType == 1 ? R.drawable.icon_size_16_9 : R.drawable.icon_size_16_9_normal), null, null);

            // A click log is sent on every call, including when onViewReady applies a template's
            // size. The click_location labels don't follow the value order.
            if (sizeType == 1) {
                // 点击16:9
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click")
                                .buildProperties("page_name", "FreeTalroLinFragment")
                                .buildProperties("click_location", "size_four")
                );
            } else if (sizeType == 2) {
                // 点击4:3
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click")
                                .buildProperties("page_name", "FreeTalroLinFragment")
                                .buildProperties("click_location", "size_three")
                );
            } else if (sizeType == 3) {
                // 点击1:1
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click")
                                .buildProperties("page_name", "FreeTalroLinFragment")
                                .buildProperties("click_location", "size_two")
                );
            } else if (sizeType == 4) {
                // 点击3:4
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click")
                                .buildProperties("page_name", "FreeTalroLinFragment")
                                .buildProperties("click_location", "size_one")
                );
            } else if (sizeType == 5) {
                // 点击9:16
                ApiClient.getInstance().saveUserActionLogSafely(
                        new UserActionLogSaveReq("page_click")
                                .buildProperties("page_name", "FreeTalroLinFragment")
                                .buildProperties("click_location", "size_five")
                );
            }
        }
    }

    /**
     * 键盘显示时调整布局，将照片列表缩小到原来的60%
     */
    private void adjustLayoutOnKeyboardShow() {
        LogUtils.logDebug("neil", " -> adjustLayoutOnKeyboardShow");
        if (photoHeight == 0 || photoWidth == 0) {
            return;
        }

        if (binding == null) {
            return;
        }

        ViewGroup.LayoutParams photoLayoutParams = binding.rvPhoto.getLayoutParams();
        // Shrinks to 60% of the measured height, for example 300 px to 180 px. The template list
        // is hidden until restoreLayout.
        photoLayoutParams.height = (int) (photoHeight * 0.6f);
        binding.rvPhoto.setLayoutParams(photoLayoutParams);

        if (photoAdapter != null) {
            photoAdapter.setShrunk(true);
        }

        binding.rvTemplate.setVisibility(View.GONE);
    }

}
