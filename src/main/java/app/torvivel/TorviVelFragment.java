package app.torvivel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.photo.ui.SelectPhotoAdapter;
import app.photo.ui.TemplateAdapter;

import ability.AppConfig2;

import analytics.Analytics;

import com.jess.arms.base.BaseFragment;

import callback.ConfirmCallback;

import debug.DebugLog;

import com.jess.arms.di.component.AppComponent;

import app.event.LogoutEvent;
import app.event.OpenVipEvent;

import com.jess.arms.integration.EventBusManager;

import api.log.ApiClient;

import app.order.nav.OrderPageNavigator;
import app.rewardad.RewardAdUnlocker;

import app.util.KeyValueStore;
import app.util.Throttle;

import app.util2.AnimationUtils;
import app.util2.CountdownTimers;
import app.util2.DeviceInfo;
import app.util2.KeyboardUtils;
import app.util2.LogUtils;
import app.util2.SessionState;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;

import com.android.photo.magic.api.model.entity.PhotoInfo;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.makevideo.frame.FrameMakeVideoPresenter;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.enums.EnumOrderFrom;
import com.android.photo.magic.enums.EnumOrderResult;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.android.photo.magic.enums.EnumVipType;
import com.android.photo.magic.widget.AiUseNoticeDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.PointAdDialog;
import com.android.photo.magic.widget.PurchasePointDialog;
import com.android.photo.magic.widget.VipUpgradeDialog;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.FragmentMakeVideoFrameBinding;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class TorviVelFragment extends BaseFragment<FragmentMakeVideoFrameBinding, FrameMakeVideoPresenter> implements FrameMakeVideoView {
    public static final String TAG = "k0";
    private boolean dataNotShow;
    private String imagePath;
    private ResourceInfo resourceInfo;//选择的推荐模版
    private int abilityType = EnumAIAbilityType.自定义图生视频.getValue();
    private int points;//消耗积分
    private boolean smartSound = false;
    private RewardAdUnlocker tipDialog;
    private SelectPhotoAdapter photoAdapter;//选择图片适配器
    private TemplateAdapter templateAdapter;//选择模版适配器
    private int keyboardHeight;//键盘高度

    private boolean keyboardShowing = false;

    /**
     * Ratio codes 1 to 5 map to 16:9, 4:3, 1:1, 3:4 and 9:16 in setSize, resolution is 1 to 3, and
     * duration is 5 or 10.
     */
    private int resolution = 1, ratio = 5, duration = 5;
    private int photoListHeight;
    private int photoListWidth;

    protected LoadingDialog progressDialog;
    /**
     * 0 and 1 replace that slot; 2 means insert a second image.
     */
    private int photoIndex = 0;
    private boolean templatesLoaded = false;
    private boolean pendingAdTip;

    /**
     * Rebuilt only when updateSubmitState runs with fetch true, then sent with AI text and video
     * requests.
     */
    private List imageUrls = new ArrayList();
    private List<PhotoInfo> photoInfos = new ArrayList<>();

    public static TorviVelFragment newInstance() {
        TorviVelFragment fragment = new TorviVelFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        DaggerFrameMakeVideoInjector
                .builder()
                .appComponent(appComponent)
                .frameMakeVideoModule(new FrameMakeVideoModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            // Missing or null arguments throw into the catch, leaving the fields at their
            // defaults.
            dataNotShow = savedInstanceState.getBoolean("data_not_show");
            imagePath = savedInstanceState.getString("data_image");
            resourceInfo = (ResourceInfo) savedInstanceState.getSerializable("data");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            if (binding == null) return;
            if (getActivity() != null)
                getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
            if (StringUtils2.hasText(imagePath)) {//图片
                photoInfos.add(new PhotoInfo("makevideo", 0, imagePath, ""));
                updateSubmitState(false, true);
            }
            if (resourceInfo != null) {
                if (StringUtils2.hasText(resourceInfo.getOnePrompt())) {//填入文案
                    // The prompt is set before the TextWatcher is added, so submit is enabled
                    // explicitly here.
                    if (binding != null) {
                        binding.etDescription.setText(resourceInfo.getOnePrompt());
                        binding.etDescription.setSelection(resourceInfo.getOnePrompt().length());
                        binding.etDescription.requestFocus();
                        updateSubmitState(true, false);
                    }
                }
                // A template's image list takes precedence over its cover. Either is appended
                // after any image passed in imagePath.
                if (resourceInfo.getImageUrls() != null && !resourceInfo.getImageUrls().isEmpty()) {//多图
                    for (String imageUrl : resourceInfo.getImageUrls())
                        photoInfos.add(new PhotoInfo("makevideo", 0, imageUrl, ""));
                    updateSubmitState(false, true);
                } else if (StringUtils2.hasText(resourceInfo.getOriCover())) {
                    imagePath = resourceInfo.getOriCover();
                    photoInfos.add(new PhotoInfo("makevideo", 0, imagePath, ""));
                    updateSubmitState(false, true);
                }
                // A zero value keeps the default, and a set value also updates the selector UI and
                // points.
                if (resourceInfo.getSize() != 0) {
                    ratio = resourceInfo.getSize();
                    setSize(ratio);
                }
                if (resourceInfo.getResolution() != 0) {
                    resolution = resourceInfo.getResolution();
                    setResolution(resolution);
                }
                if (resourceInfo.getGenerateDuration() != 0) {
                    duration = resourceInfo.getGenerateDuration();
                    setDuration(duration);
                }
            }
            // The keyboard opens only when no image is present, 200 ms later so the view can take
            // focus.
            if (photoInfos.isEmpty()) {
                ThreadUtils.runDelayed(this::showKeyboardOnEmpty, 200);
            }

            initPhotoList();//初始化显示图片列表
            initTemplateList();
            updatePoints();

            // Posted so the size is read after layout. Before that, width and height are 0.
            binding.rvPhoto.post(this::recordPhotoListSize);//记录图片列表原始尺寸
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
                    // Input over 1000 characters is not cut here, only a toast is shown. Submit
                    // stays enabled while any text is present.
                    if (s.length() > 1000) {
                        if (isAdded())
                            ToastUtils.getInstance().showToastMessage(getString(R.string.max_input_200));
                    }
                    updateSubmitState(length > 0, false);
                }
            });
            binding.etDescription.setOnClickListener(this::onDescriptionClick);

            //键盘
            initKeyboardListener();

            bindClickListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initKeyboardListener() {
        // Posted so the window and decor view are ready when the listener is added.
        binding.rvPhoto.post(this::registerKeyboardListener);
    }

    private void bindClickListeners() {
        binding.ivAdd.setOnClickListener(this::onAddClick);
        binding.clRoot.setOnClickListener(v -> KeyboardUtils.hideSoftInputForView(v));
        binding.llProduce.setOnClickListener(this::onProduceClick);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvSize.setOnClickListener(this::onVideoConfigClick);
        binding.tvSize1.setOnClickListener(this::onSizeTab1Click);
        binding.tvSize2.setOnClickListener(this::onSizeTab2Click);
        binding.tvSize3.setOnClickListener(this::onSizeTab3Click);
        binding.tvSize4.setOnClickListener(this::onSizeTab4Click);
        binding.tvSize5.setOnClickListener(this::onSizeTab5Click);
        binding.tvDuration1.setOnClickListener(this::onDurationTab1Click);
        binding.tvDuration2.setOnClickListener(this::onDurationTab2Click);
        binding.tvResolution1.setOnClickListener(this::onResolutionTab1Click);
        binding.tvResolution2.setOnClickListener(this::onResolutionTab2Click);
        binding.tvResolution3.setOnClickListener(this::onResolutionTab3Click);
        binding.rlSmartSound.setOnClickListener(this::onSmartSoundClick);
        binding.tvAiText.setOnClickListener(this::onAiTextClick);
    }

    private void initPhotoList() {
        if (getActivity() == null) return;
        //图片
        if (photoInfos.isEmpty()) {
            // An empty list gets a placeholder entry so the adapter shows a slot to tap.
            photoInfos.add(new PhotoInfo("init", 0, null, ""));
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        layoutManager.setSmoothScrollbarEnabled(true);
        binding.rvPhoto.setLayoutManager(layoutManager);
        photoAdapter = new SelectPhotoAdapter(getActivity(), photoInfos);
        binding.rvPhoto.setAdapter(photoAdapter);
        photoAdapter.setListener(new SelectPhotoAdapter.OnPhotoActionListener() {
            @Override
            public void onItemClick(int position) {
                // The tapped position tells onActivityResult which slot the pick replaces.
                photoIndex = position;
                openPhotoPicker();
                if (binding != null) {
                    KeyboardUtils.hideSoftInputForView(binding.etDescription);
                    binding.etDescription.clearFocus();
                }
            }

            @Override
            public void onItemDelete(int position) {
                if (binding != null) {
                    KeyboardUtils.hideSoftInputForView(binding.etDescription);
                    binding.rlVideoConfig.setVisibility(View.GONE);
                    // If deleting emptied the list, the placeholder is put back.
                    if (photoInfos.isEmpty()) {
                        photoInfos.add(new PhotoInfo("init", 0, null, ""));
                        photoAdapter.setData(photoInfos);
                    }
                    updateSubmitState(binding.etDescription.getText().length() > 0, true);
                }
            }
        });
    }

    private void initTemplateList() {
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
        templateAdapter = new TemplateAdapter(getActivity(), null);
        binding.rvTemplate.setLayoutManager(layoutManager1);
        binding.rvTemplate.setAdapter(templateAdapter);
        templateAdapter.setListener(this::onTemplateItemClick);
    }

    private void showKeyboardOnEmpty() {
        showKeyboard();
    }

    private void recordPhotoListSize() {
        photoListHeight = binding.rvPhoto.getHeight();//rv_photo固定显示高度
        photoListWidth = binding.rvPhoto.getWidth();
        LogUtils.logDebug("neil",
                "图片原始尺寸: " + photoListWidth + "x" + photoListHeight +
                        ", ll_produce原始参数已记录");
    }

    //点击描述直接弹出键盘
    private void onDescriptionClick(View view) {
        showKeyboard();
    }

    /**
     * Measures the keyboard as the gap between the root view's height and the bottom of the
     * visible frame. Example: root 2400, visible bottom 1500 gives 900, which is above 2400 / 5 =
     * 480, so the keyboard counts as shown.
     */
    private void checkKeyboardState(View rootView) {
        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);

        // 获取屏幕高度
        int screenHeight = rootView.getHeight();
        // 计算键盘高度（可见区域底部到屏幕底部的距离）
        int currentKeyboardHeight = screenHeight - r.bottom;

        LogUtils.logDebug("neil", " -> keyboardHeight : " + currentKeyboardHeight);

        // 检测键盘展开/收起（阈值设为屏幕高度的1/5）
        if (currentKeyboardHeight > screenHeight / 5) {
            // keyboardHeight is recorded only on the hidden-to-shown change, so repeated layout
            // passes while it is open do not overwrite it. onVideoConfigClick sizes the config
            // panel from this value.
            if (!keyboardShowing) {
                //只有在键盘弹出时才记录高度
                keyboardHeight = currentKeyboardHeight;
                keyboardShowing = true;
                binding.rlVideoConfig.setVisibility(View.GONE);
                binding.tvSize.setBackgroundResource(R.drawable.shape_333333_radius_14);
                adjustLayoutOnKeyboardShow();
            }
        } else if (keyboardShowing && currentKeyboardHeight <= screenHeight / 5) {
            keyboardShowing = false;
            restoreLayoutOnKeyboardHide();
        }

        LogUtils.logDebug("neil", " -> isKeyboardShowing : " + keyboardShowing);
    }

    private void registerKeyboardListener() {
        if (getActivity() == null || binding == null) return;

        View rootView = getActivity().getWindow().getDecorView();
        // The listener sits on the decor view, which outlives this fragment's views. It is removed
        // when rvPhoto detaches so it does not keep touching a stale binding.
        ViewTreeObserver.OnGlobalLayoutListener keyboardListener = () -> {
            checkKeyboardState(rootView);
        };
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyboardListener);

        binding.rvPhoto.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (getActivity() == null) return;
                rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyboardListener);
            }
        });
    }

    /**
     * 键盘显示时调整布局
     */
    private void adjustLayoutOnKeyboardShow() {
        LogUtils.logDebug("neil", " -> adjustLayoutOnKeyboardShow");
        // Until recordPhotoListSize has run after the first layout, both sizes are 0 and the
        // layout is left alone.
        if (photoListHeight == 0 || photoListWidth == 0) return;
        // 调整图片容器高度（原始高度的60%）
        if (binding != null) {
            ViewGroup.LayoutParams photoParams = binding.rvPhoto.getLayoutParams();
            int originalHeight = photoListHeight;
            // The shrunk height is 60% of the recorded height. Example: 300 px becomes 180 px.
            photoParams.height = (int) (originalHeight * 0.6f);
            binding.rvPhoto.setLayoutParams(photoParams);
            if (photoAdapter != null) {
                photoAdapter.setShrunk(true);
            }
            binding.rvTemplate.setVisibility(View.GONE);
        }
    }

    /**
     * 键盘隐藏时恢复布局
     */
    private void restoreLayoutOnKeyboardHide() {
        LogUtils.logDebug("neil", " -> restoreLayoutOnKeyboardHide");
        if (photoListHeight == 0 || photoListWidth == 0) return;

        if (binding != null) {
            // While the config panel is visible it stands in for the keyboard, so the photo list
            // stays shrunk and templates stay hidden.
            if (binding.rlVideoConfig.getVisibility() != View.VISIBLE) {
                // 恢复图片容器高度
                ViewGroup.LayoutParams photoParams = binding.rvPhoto.getLayoutParams();
                photoParams.height = photoListHeight;
                binding.rvPhoto.setLayoutParams(photoParams);

                // 重置图片列表动画状态
                if (photoAdapter != null) {
                    photoAdapter.setShrunk(false);
                }

                if (templatesLoaded) {
                    binding.rvTemplate.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    //返回
    private void onBackClick(View view) {
        if (getActivity() == null) return;
        KeyboardUtils.hideSoftInputForView(view);
        getActivity().finish();
        getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    //设置视频规格参数
    private void showVideoConfig() {
        adjustLayoutOnKeyboardShow();
        binding.rlVideoConfig.setVisibility(View.VISIBLE);
        binding.tvSize.setBackgroundResource(R.drawable.shape_666666_radius_14);
    }

    /**
     * Hides the keyboard, then gives the config panel the last keyboard height so it takes the
     * keyboard's place. If the keyboard has not been shown yet, keyboardHeight is 0 and the panel
     * wraps its content.
     */
    private void onVideoConfigClick(View view) {
        if (getActivity() == null || binding == null) return;
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "size"));
        KeyboardUtils.hideSoftInputForView(view);//隐藏键盘
        ViewGroup.LayoutParams layoutParams = binding.rlVideoConfig.getLayoutParams();
        layoutParams.height = keyboardHeight > 0 ? keyboardHeight : ViewGroup.LayoutParams.WRAP_CONTENT;
        binding.rlVideoConfig.setLayoutParams(layoutParams);
        // 延迟显示视频配置区
        ThreadUtils.runDelayed(this::showVideoConfig, 80);
    }

    /**
     * Tabs run in reverse of the ratio codes: tab 1 is 5 (9:16) and tab 5 is 1 (16:9).
     */
    private void onSizeTab1Click(View view) {
        setSize(5);
    }

    private void onSizeTab2Click(View view) {
        setSize(4);
    }

    private void onSizeTab3Click(View view) {
        setSize(3);
    }

    private void onSizeTab4Click(View view) {
        setSize(2);
    }

    private void onSizeTab5Click(View view) {
        setSize(1);
    }

    private void onDurationTab1Click(View view) {
        setDuration(5);
    }

    private void onDurationTab2Click(View view) {
        setDuration(10);
    }

    private void onResolutionTab1Click(View view) {
        setResolution(1);
    }

    private void onResolutionTab2Click(View view) {
        setResolution(2);
    }

    private void onResolutionTab3Click(View view) {
        setResolution(3);
    }

    //智能音效
    private void onSmartSoundClick(View view) {
        if (getActivity() == null || binding == null) return;
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "sound_effect"));
        smartSound = !smartSound;
        updateSmartSound(smartSound);
    }

    //AI文案
    private void onAiTextClick(View view) {
        if (getActivity() == null || binding == null || presenter == null) return;
        String s = binding.etDescription.getText().toString().trim();
        if (StringUtils2.isBlank(s)) {
            ToastUtils.getInstance().showToastMessage(getString(R.string.ai_text_help_tips));
        } else {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "ai_copywriting"));
            showLoading(getString(R.string.ai_requesting));
            // The result arrives through showAdResult, which starts polling.
            presenter.submitAiHelpRequest(s, 2, imageUrls);
        }
    }

    private void onAddClick(View view) {
        // 2 makes onActivityResult insert the pick at position 1.
        photoIndex = 2;
        openPhotoPicker();
        if (binding != null) {
            KeyboardUtils.hideSoftInputForView(view);
            binding.etDescription.clearFocus();
        }
    }

    private void onProduceClick(View view) {//ai生成视频
        if (binding != null && StringUtils2.hasText(binding.etDescription.getText().toString().trim())) {
            KeyboardUtils.hideSoftInputForView(view);
            // Clearing the template makes the order and generation use the typed text and the
            // chosen settings.
            resourceInfo = null;
            checkAndProduce();
        } else {
            if (isAdded()) {
                ToastUtils.getInstance().showToastMessage(getString(R.string.input_text_notice));
            }
        }
    }

    private void onTemplateItemClick(TemplateAdapter adapter, View view, ResourceInfo entity, int pos) {//推荐模板
        if (entity != null) {
            LogUtils.logDebug("neil", " -> onItemClick : " + entity.toString());
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("tab_click")
                    .buildProperties("tab_type", "create_video_recommend_template")
                    .buildProperties("resource_id", entity.getResourceId()));
            // A template click generates straight from the template. The typed text and chosen
            // settings are ignored.
            resourceInfo = entity;
            checkAndProduce();
        }
    }

    private void showKeyboardAfterFill() {
        showKeyboard();
    }

    /**
     * Only the first entry is used, cast to String. An empty list changes nothing.
     */
    private void fillDescription(List contents) {
        if (binding == null || contents.isEmpty()) return;
        binding.etDescription.setText((String) contents.get(0));
        binding.etDescription.setSelection(((String) contents.get(0)).length());
        ThreadUtils.runDelayed(this::showKeyboardAfterFill, 150);
        updateSubmitState(true, false);
    }

    /**
     * Handles callbacks from RewardAdUnlocker. If the user went to the order page from the ad tip
     * dialog, pendingAdTip skips the dialog and goes straight to the reward ad.
     */
    private void onSetCallBack(Integer position) {//积分不够回调
        if (position == EnumSetCallBackType.ShowAdTip.getValue()) {
            if (pendingAdTip && tipDialog != null) {
                pendingAdTip = false;
                tipDialog.showRewardAd();
            } else {
                showAdTip();
            }
        } else if (position == EnumSetCallBackType.HandleClick.getValue()) {
            if (presenter != null) {
                // With a template, the template's ability type and id are sent with zeroed
                // settings. Without one, the free-form settings are sent.
                if (resourceInfo != null) presenter.watchAdGetPoint(resourceInfo.getAbilityType(), resourceInfo.getResourceId(), 0, 0, 0, false);
                else presenter.watchAdGetPoint(abilityType, 0, resolution, ratio, duration, smartSound);
            }
        } else if (position == EnumSetCallBackType.OnLimit.getValue()) {//导向会员
            generateVideo();
        }
    }

    private void onOrderResult(Integer position) {//订单结果
        if (position == EnumOrderResult.直接设置.getValue()) {
            generateVideo();
        }
    }

    private void onTimerTick(String adTaskId, long tick) {
        if (presenter != null) presenter.queryAiDescriptionResult(adTaskId);
    }

    //视频文案
    @Override
    public void showAiAbilityResult(int code, String message, List result) {
        // Code 1 fills the text and codes 3 and 5 keep polling with the loading dialog still up.
        // Any other code ends polling and shows the message.
        if (code == 1) {
            hideLoading();
            CountdownTimers.cancelInterval1();
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> fillDescription(result));
            }
        } else if (code != 3 && code != 5) {
            hideLoading();
            if (getActivity() != null)
                ToastUtils.getInstance().showToastMessage(message);
            CountdownTimers.cancelInterval1();
        }
    }

    /**
     * Despite its name, this receives every submission outcome: 1 success, 2 not enough points, 3
     * limit reached, anything else shows the message.
     */
    @Override
    public void showAiAbilityError(int position, String message, String showToken) {
        try {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("ai_submit").buildProperties("ext_info", showToken));
            hideLoading();
            if (position == 1 && getActivity() != null) {//成功
                String amChannel = AppConfig2.getInstance().getChannel();
                if (amChannel != null) {
                    // Session state is stored only when a channel is set.
                    SessionState.getInstance().set(amChannel, showToken, abilityType, duration, ratio);
                }

                if (getActivity() == null || getActivity().isFinishing()) return;

                if (binding != null) {
                    // The keyboard is hidden before the activity finishes.
                    KeyboardUtils.hideSoftInputForView(binding.etDescription);
                }

                getActivity().finish();
                getActivity().overridePendingTransition(R.anim.fade_in, R.anim.fade_out);

                EventBusManager.getInstance().post(new LogoutEvent());

                // The toast still uses getActivity() after finish(). The fragment stays attached
                // until the activity is destroyed.
                if (!dataNotShow) {
                    //显示提示
                    Toast.makeText(getActivity(), getString(R.string.production_submit_success) + getString(R.string.production_start_tips), Toast.LENGTH_SHORT).show();
                }
            } else if (position == 2) {//积分不足
                showLimitDialog();
            } else if (position == 3) {//导向会员
                // Users already on the EnumVipType.尊享版 tier get the message instead of an upgrade
                // offer.
                if (KeyValueStore.getInt("vip_type") != EnumVipType.尊享版.getValue()) {
                    showVipUpgradeDialog();
                } else {
                    ToastUtils.getInstance().showToastMessage(message);
                }
            } else {
                ToastUtils.getInstance().showToastMessage(message);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Code 1 carries the task id. Polling then runs once a second until showAiAbilityResult stops
     * it.
     */
    @Override
    public void showAdResult(int code, String message, String item) {
        if (code == 1) {
            startCountdown(item);
        } else {
            hideLoading();
            if (getActivity() != null)
                ToastUtils.getInstance().showToastMessage(message);
        }
    }

    @Override
    public void showRecommendations(List entities) {//推荐模板
        try {
            if (templateAdapter != null && entities != null && !entities.isEmpty()) {
                templateAdapter.setItems(entities);
            }
            if (binding == null) return;
            templatesLoaded = true;
            if (!keyboardShowing && binding.rlVideoConfig.getVisibility() == View.GONE)
                binding.rvTemplate.setVisibility(View.VISIBLE);
            binding.llLoading.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUserInfo(UserInfo entity) {
        if (entity != null && entity.getStatus() == 1) {
            KeyValueStore.putInt("key_balance", entity.getBalance());
        }
        generateVideo();
    }

    private void openPhotoPicker() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            Intent intent = new Intent(getActivity(), LocalPhotoNewSelectActivity.class);
            // Up to two images may be picked while none is held, otherwise one. Request code 258
            // is matched in onActivityResult.
            intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", imageUrls.isEmpty() ? 2 : 1);
            intent.putExtra("data_from", abilityType);
            startActivityForResult(intent, 258);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Several picks replace the whole list in pick order. The picker allows two picks
            // only while imageUrls is empty, so this runs from the first slot:
            // picks [a, b] end up as [a, b].
            if (getActivity() != null && requestCode == 258) {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    List<String> list = data.getStringArrayListExtra("clip_photo");
                    if (list != null && list.size() > 0) {
                        LogUtils.logDebug("neil", TAG + " -> clip photo : ");
                        if (list.size() > 1) {//列表替换
                            photoInfos.clear();
                            for (int j = 0; j < list.size(); j++) {
                                photoInfos.add(new PhotoInfo(list.get(j), 0, System.getProperty("photo.media.host", "http://media.example") + "/client-upload/" + list.get(j) + ".jpg", ""));
                            }
                        } else {//单图替换
                            if (photoInfos.size() > 0 && photoIndex == 0) {
                                photoInfos.set(photoIndex, new PhotoInfo(list.get(0), 0, System.getProperty("photo.media.host", "http://media.example") + "/client-upload/" + list.get(0) + ".jpg", ""));
                            } else if (photoInfos.size() > 0 && photoIndex == 2) {
                                photoInfos.add(1, new PhotoInfo(list.get(0), 0, System.getProperty("photo.media.host", "http://media.example") + "/client-upload/" + list.get(0) + ".jpg", ""));
                            } else if (photoInfos.size() > 0 && photoIndex == 1) {
                                photoInfos.set(photoIndex, new PhotoInfo(list.get(0), 0, System.getProperty("photo.media.host", "http://media.example") + "/client-upload/" + list.get(0) + ".jpg", ""));
                            }
                        }
                        if (photoAdapter != null) photoAdapter.setData(photoInfos);
                        if (binding != null) {
                            // The list has changed, so fetch is true here to rebuild imageUrls and
                            // re-request templates.
                            updateSubmitState(binding.etDescription.getText().length() > 0, true);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An existing dialog is reused and keeps its first message. dismissProgressDialog clears it so
     * the next call creates one with the new message.
     */
    public void showLoading(String message) {
        try {
            if (getActivity() == null || getActivity().isFinishing()) return;
            if (progressDialog == null) {
                progressDialog = new LoadingDialog(getActivity(), message);
            }
            progressDialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Goes through runOnUiThread so callers on any thread can close the dialog.
     */
    public void hideLoading() {
        try {
            if (getActivity() != null)
                getActivity().runOnUiThread(this::dismissProgressDialog);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void dismissProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * The first time, a notice dialog must be accepted before the order step. Acceptance is stored
     * so it is not shown again, and cancel does nothing.
     */
    private void checkAndProduce() {//检查是否首次，是=提示，否=直接生视频
        Analytics.INSTANCE.logEvent("initiate_use");
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("resource_produce").buildProperties("resource_id", 0).buildProperties("ability_type", abilityType));
        if (!KeyValueStore.getBoolean("sp_has_shown_use_ai_notice_dialog", false) && getActivity() != null && !getActivity().isFinishing()) {
            new AiUseNoticeDialog(getActivity(), new AiUseNoticeDialog.AiUseNoticeListener() {
                @Override
                public void onSure() {
                    KeyValueStore.putBoolean("sp_has_shown_use_ai_notice_dialog", true);
                    submitOrder();
                }

                @Override
                public void onCancel() {
                }
            }).show();
        } else submitOrder();
    }

    private void submitOrder() {
        // Taps within 1000 ms of the last accepted one are dropped, so only one order page opens.
        if (Throttle.isIntervalElapsed(1000)) {
            if (getActivity() != null) {
                new OrderPageNavigator(getActivity(), this, resourceInfo != null ? resourceInfo.getResourceId() : 0, points, (resourceInfo != null ? resourceInfo.getAbilityType() : abilityType), null, EnumOrderFrom.自定义图生视频.getValue(), this::onOrderResult).handleOrder();
            }
        }
    }

    private void showAdTip() {//提示弹窗
        try {
            LogUtils.logDebug("neil", TAG + " -> showAdTip");
            DebugLog.log("neil", TAG + " -> showAdTip");
            if (getActivity() != null && !getActivity().isFinishing()) {
                PointAdDialog tipDialog1 = new PointAdDialog(getActivity(), (resourceInfo != null ? resourceInfo.getAbilityType() : abilityType), new PointAdDialog.PointAdListener() {
                    @Override
                    public void onPoint() {
                        if (tipDialog != null) tipDialog.showRewardAd();
                    }

                    @Override
                    public void onSet() {
                        // Only the template path sets pendingAdTip and opens the order page. On
                        // return, the ShowAdTip callback goes straight to the reward ad.
                        if (resourceInfo != null) {
                            pendingAdTip = true;
                            new OrderPageNavigator(getActivity(), TorviVelFragment.this, resourceInfo != null ? resourceInfo.getResourceId() : 0, resourceInfo != null ? resourceInfo.getAbilityType() : abilityType, null, EnumOrderFrom.自定义图生视频.getValue(), null, 2).handleOrder();
                        }
                    }
                });
                if (!tipDialog1.isShowing()) {
                    tipDialog1.show();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void startCountdown(String item) {
        // Ticks every 1000 ms from 0. Each tick queries the task and the tick value is unused.
        CountdownTimers.startInterval1(0, 1000, tick -> onTimerTick(item, tick));
    }

    private void showLimitDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            new PurchasePointDialog(getActivity(), new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    new OrderPageNavigator(getActivity(), 0, abilityType, null, EnumOrderFrom.取消精华版订购.getValue(), result -> {
                        if (result == EnumOrderResult.直接设置.getValue()) {
                            generateVideo();
                        }
                    }, 2).handleOrder();
                }

                @Override
                public void cancel() {
                }
            }).show();
        }
    }

    private void showVipUpgradeDialog() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            new VipUpgradeDialog(getActivity(), new ConfirmCallback() {
                @Override
                public void onConfirm() {
                    new OrderPageNavigator(getActivity(), 0, abilityType, null, EnumOrderFrom.生成次数达上限开会员.getValue(), result -> {
                    }, 3).handleOrder();
                }

                @Override
                public void cancel() {
                }
            }).show();
        }
    }

    /**
     * The template path sends its own resource id, ability type and mp3 URL with zeroed settings.
     * The free path sends the trimmed text and the current settings. Nothing is sent without a
     * presenter and binding.
     */
    private void generateVideo() {
        if (presenter != null && binding != null) {
            if (resourceInfo != null) {
                presenter.submitImg(resourceInfo.getResourceId(), resourceInfo.getAbilityType(), "", resourceInfo.getMp3Url(), imageUrls, 0, 0, 0, false);
            } else {
                int abilityTypeTmp = abilityType;
                presenter.submitImg(0, abilityTypeTmp, binding.etDescription.getText().toString().trim(), "", imageUrls, resolution, ratio, duration, smartSound);
            }
        }
    }

    @Subscriber
    public void onEventMainThread(OpenVipEvent event) {
        try {
            // Only events tagged with this class's simple name are handled, so other screens'
            // orders do not trigger generation here.
            if (event != null && (AppConfig2.getInstance().getRefreshToken() != null) && AppConfig2.getInstance().getRefreshToken().equals(TorviVelFragment.class.getSimpleName())) {
                if (event.isSuccessed()) generateVideo();
                else if (getActivity() != null && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.取消精华版订购.getValue() && AppConfig2.getInstance().getRetryCount() != EnumOrderFrom.生成次数达上限开会员.getValue()) {
                    tipDialog = new RewardAdUnlocker(getActivity(), this::onSetCallBack);
                    tipDialog.preUnlock();
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * enable sets only the button's alpha, not clickability. onProduceClick checks the text
     * itself. fetch rebuilds imageUrls from photoInfos and refreshes the template row.
     */
    private void updateSubmitState(boolean enable, boolean fetch) {//更新提交按钮状态
        try {
            if (binding == null) return;
            if (fetch) {
                imageUrls.clear();
                if (!photoInfos.isEmpty()) {
                    for (PhotoInfo entity : photoInfos) {
                        if (StringUtils2.hasText(entity.getExampleUrl())) {
                            imageUrls.add(entity.getExampleUrl());
                        }
                    }
                }
                // The add button shows only when exactly one image is held, so the user can add a
                // second.
                if (imageUrls.size() == 1) {
                    binding.ivAdd.setVisibility(View.VISIBLE);
                } else {
                    binding.ivAdd.setVisibility(View.GONE);
                }
                // Needs at least one image and an injected presenter. The spinner appears only
                // when neither the keyboard nor the config panel covers the area.
                if (!imageUrls.isEmpty() && presenter != null) {
                    binding.rvTemplate.setVisibility(View.GONE);
                    LogUtils.logDebug("neil", " -> isKeyboardShowing 1 : " + keyboardShowing);
                    if (!keyboardShowing && binding.rlVideoConfig.getVisibility() == View.GONE) {
                        binding.llLoading.setVisibility(View.VISIBLE);
                        AnimationUtils.startRotation(binding.ivLoading);
                    }
                    // Every fetch schedules its own query 1 s later, so quick changes can send
                    // several.
                    ThreadUtils.runDelayed(this::requestTemplates, 1000);
                } else {
                    binding.llLoading.setVisibility(View.GONE);
                    binding.rvTemplate.setVisibility(View.GONE);
                    // Reset so restoreLayoutOnKeyboardHide does not show an empty template row.
                    templatesLoaded = false;
                }
            }
            if (enable) {
                binding.tvProduce.setAlpha(1f);
            } else {
                binding.tvProduce.setAlpha(.5f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void requestTemplates() {
        if (presenter != null) presenter.queryResourceList(imageUrls.size());
    }

    private void showKeyboard() {
        if (binding != null) {
            binding.etDescription.requestFocus();
            KeyboardUtils.showSoftInput2(binding.etDescription);
        }
    }

    /**
     * 更新智能音效UI状态
     */
    private void updateSmartSound(boolean selected) {
        updatePoints();
        if (selected) {
            binding.rlSmartSound.setBackgroundResource(R.drawable.shape_666666_radius_14);
        } else {
            binding.rlSmartSound.setBackgroundResource(R.drawable.shape_333333_radius_14);
        }
    }

    private void setDuration(int durationTmp) {
        duration = durationTmp;
        updatePoints();
        binding.tvDuration1.setBackgroundResource(duration == 5 ? R.drawable.shape_666666_radius_10 : 0);
        binding.tvDuration1.setTextColor(getResources().getColor(duration == 5 ? R.color.white : R.color.color_999));
        binding.tvDuration2.setBackgroundResource(duration == 10 ? R.drawable.shape_666666_radius_10 : 0);
        binding.tvDuration2.setTextColor(getResources().getColor(duration == 10 ? R.color.white : R.color.color_999));
        if (duration == 5) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "duration_one"));
        } else if (duration == 10) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "duration_two"));
        }
    }

    private void setSize(int ratioTmp) {
        ratio = ratioTmp;
        if (binding == null) return;
        if (ratio == 5) binding.tvSize.setText("9:16");
        else if (ratio == 4) binding.tvSize.setText("3:4");
        else if (ratio == 3) binding.tvSize.setText("1:1");
        else if (ratio == 2) binding.tvSize.setText("4:3");
        else if (ratio == 1) binding.tvSize.setText("16:9");

        binding.tvSize1.setBackgroundResource(ratio == 5 ? R.drawable.shape_666666_radius_10 : 0);
        binding.tvSize1.setTextColor(getResources().getColor(ratio == 5 ? R.color.white : R.color.color_999));
        binding.tvSize1.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(ratio == 5 ? R.drawable.icon_size_9_16 : R.drawable.icon_size_9_16_normal), null, null);
        binding.tvSize2.setBackgroundResource(ratio == 4 ? R.drawable.shape_666666_radius_10 : 0);
        binding.tvSize2.setTextColor(getResources().getColor(ratio == 4 ? R.color.white : R.color.color_999));
        binding.tvSize2.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(ratio == 4 ? R.drawable.icon_size_3_4 : R.drawable.icon_size_3_4_normal), null, null);
        binding.tvSize3.setBackgroundResource(ratio == 3 ? R.drawable.shape_666666_radius_10 : 0);
        binding.tvSize3.setTextColor(getResources().getColor(ratio == 3 ? R.color.white : R.color.color_999));
        binding.tvSize3.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(ratio == 3 ? R.drawable.icon_size_1_1 : R.drawable.icon_size_1_1_normal), null, null);
        binding.tvSize4.setBackgroundResource(ratio == 2 ? R.drawable.shape_666666_radius_10 : 0);
        binding.tvSize4.setTextColor(getResources().getColor(ratio == 2 ? R.color.white : R.color.color_999));
        binding.tvSize4.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(ratio == 2 ? R.drawable.icon_size_4_3 : R.drawable.icon_size_4_3_normal), null, null);
        binding.tvSize5.setBackgroundResource(ratio == 1 ? R.drawable.shape_666666_radius_10 : 0);
        binding.tvSize5.setTextColor(getResources().getColor(ratio == 1 ? R.color.white : R.color.color_999));
        binding.tvSize5.setCompoundDrawablesWithIntrinsicBounds(null, getResources().getDrawable(ratio == 1 ? R.drawable.icon_size_16_9 : R.drawable.icon_size_16_9_normal), null, null);

        if (ratio == 1) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "size_four"));
        } else if (ratio == 2) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "size_three"));
        } else if (ratio == 3) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "size_two"));
        } else if (ratio == 4) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "size_one"));
        } else if (ratio == 5) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "size_five"));
        }
    }

    private void setResolution(int resolution_) {
        resolution = resolution_;
        updatePoints();
        binding.tvResolution1.setBackgroundResource(resolution == 1 ? R.drawable.shape_666666_radius_10 : 0);
        binding.tvResolution1.setTextColor(getResources().getColor(resolution == 1 ? R.color.white : R.color.color_999));
        binding.tvResolution2.setBackgroundResource(resolution == 2 ? R.drawable.shape_666666_radius_10 : 0);
        binding.tvResolution2.setTextColor(getResources().getColor(resolution == 2 ? R.color.white : R.color.color_999));
        binding.tvResolution3.setBackgroundResource(resolution == 3 ? R.drawable.shape_666666_radius_10 : 0);
        binding.tvResolution3.setTextColor(getResources().getColor(resolution == 3 ? R.color.white : R.color.color_999));
        if (resolution == 1) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "resolution_one"));
        } else if (resolution == 2) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "resolution_two"));
        } else if (resolution == 3) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "TorviVelFragment").buildProperties("click_location", "resolution_three"));
        }
    }

    /**
     * Cost uses the ability type's base points, or fixed keys 301 and 302 for resolutions 2 and 3.
     * Duration 10 doubles it and smart sound adds a surcharge. Example: base 20 and surcharge 5
     * with duration 10 gives 20 * 2 + 5 = 45.
     */
    private void updatePoints() {
        int pointsFrom;
        if (resolution == 2) {
            pointsFrom = 301;
        } else if (resolution == 3) {
            pointsFrom = 302;
        } else {
            pointsFrom = abilityType;
        }
        if (duration == 10) {
            points = DeviceInfo.getInstance().getAbilityPoints(pointsFrom) * 2;
        } else {
            points = DeviceInfo.getInstance().getAbilityPoints(pointsFrom);
        }

        if (smartSound) {
            points += DeviceInfo.getInstance().getAbilityPoints(313);
        }
        // Needs a non-null binding. setDuration, setResolution and updateSmartSound rely on their
        // callers for this.
        binding.tvPoint.setText("" + points);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // 保存键盘状态
        outState.putBoolean("isKeyboardShowing", keyboardShowing);
    }

    /**
     * Restores the keyboard flag saved in onSaveInstanceState so checkKeyboardState does not treat
     * an open keyboard as new.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        if (savedInstanceState != null) {
            // 恢复键盘状态
            keyboardShowing = savedInstanceState.getBoolean("isKeyboardShowing", false);
        }
    }

    /**
     * Hides the keyboard and leaves the event bus so OpenVipEvent no longer reaches this fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (getActivity() != null) KeyboardUtils.hideSoftInput(getActivity(), getActivity());
            EventBusManager.getInstance().unregister(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
