package com.android.photo.magic.app.publish.home;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityPublishBinding;

import app.util.KeyValueStore;

import com.jess.arms.di.component.AppComponent;

import app.event.ActivityEvent;
import app.event.ResourceEvent;

import com.jess.arms.integration.EventBusManager;

import mvp.DanceView;
import mvp.PublishModule;

import org.simple.eventbus.Subscriber;

import api.log.ApiClient;

import app.util2.ActivityUtils;
import app.util2.GlideImageLoader;
import app.util2.KeyboardUtils;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * Publish screen: takes a media id and cover url from the intent, enables publishing once the
 * description has non-blank text, and swaps the top and bottom publish buttons as the soft
 * keyboard opens and closes.
 */
public class PublishActivity extends BaseActivity<ActivityPublishBinding, PublishPresenter>
        implements DanceView {

    public static final String TAG = "PublishActivity";
    private String originUrl;
    /**
     * Last keyboard state acted on; the buttons only change when this flips.
     */
    private boolean keyboardVisible;
    private String mediaId;
    protected LoadingDialog loadingDialog;

    private void observeKeyboard() {
        // Runs from a posted callback, so the screen may already be finishing or unbound by then.
        if (isFinishing() || binding == null) {
            return;
        }

        View decorView = getWindow().getDecorView();
        ViewTreeObserver.OnGlobalLayoutListener listener = () -> updatePublishButtons(decorView);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(listener);
        // The global layout listener is removed again when the bottom button detaches.
        binding.tvPublishBottom.addOnAttachStateChangeListener(new AttachStateListener(this, decorView, listener));
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onPublishClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "PublishActivity")
                .buildProperties("click_location", "publish"));

        // Trimmed, so a description of only spaces sends nothing.
        String description = binding.etProductionDesc.getText().toString().trim();
        if (!TextUtils.isEmpty(description)) {
            submitDescription(description);
        }
    }

    private void onPublishBottomClick(View view) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "PublishActivity")
                .buildProperties("click_location", "publish"));

        String description = binding.etProductionDesc.getText().toString().trim();
        if (!TextUtils.isEmpty(description)) {
            submitDescription(description);
        }
    }

    private void focusDescription() {
        binding.etProductionDesc.requestFocus();
        KeyboardUtils.showSoftInput2(binding.etProductionDesc);
    }

    /**
     * Shows the loading dialog before the request, and onPublishSuccess or onPublishFailed
     * dismisses it. Nothing is sent while f is null.
     */
    private void submitDescription(String description) {
        if (presenter != null) {
            showLoading("");
            presenter.submitProduction(mediaId, description);
        }
    }

    // Stops tracking the layout once the bottom button leaves the window
    private static class AttachStateListener implements View.OnAttachStateChangeListener {

        final View decorView;
        final ViewTreeObserver.OnGlobalLayoutListener listener;
        final PublishActivity activity;

        AttachStateListener(PublishActivity activity, View decorView, ViewTreeObserver.OnGlobalLayoutListener listener) {
            this.activity = activity;
            this.decorView = decorView;
            this.listener = listener;
        }

        @Override
        public void onViewAttachedToWindow(View v) {
            // Нет действий
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            decorView.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }


    private void scheduleKeyboardObserver() {
        // Posted so the listeners are added later on the UI thread, once the bottom button is
        // attached.
        binding.tvPublishBottom.post(this::observeKeyboard);
    }

    private void bindListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvPublish.setOnClickListener(this::onPublishClick);
        binding.tvPublishBottom.setOnClickListener(this::onPublishBottomClick);

        // Delayed by 300 ms so focus and the soft input are requested after the screen has
        // appeared.
        binding.etProductionDesc.postDelayed(this::focusDescription, 300);

        binding.etProductionDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Нет действий
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Нет действий
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as publishing: both buttons are enabled at full opacity only for
                // non-blank trimmed text, otherwise disabled at half opacity.
                if (binding != null) {
                    if (!TextUtils.isEmpty(s.toString().trim())) {
                        binding.tvPublish.setEnabled(true);
                        binding.tvPublish.setAlpha(1.0f);

                        binding.tvPublishBottom.setEnabled(true);
                        binding.tvPublishBottom.setAlpha(1.0f);
                    } else {
                        binding.tvPublish.setEnabled(false);
                        binding.tvPublish.setAlpha(0.5f);

                        binding.tvPublishBottom.setEnabled(false);
                        binding.tvPublishBottom.setAlpha(0.5f);
                    }
                }
            }
        });
    }

    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Cleared so the next showLoading builds a new dialog with its own message.
            loadingDialog = null;
        }
    }

    // Shows the top button while the soft keyboard is open, the bottom one otherwise
    private void updatePublishButtons(View decorView) {
        Rect r = new Rect();
        decorView.getWindowVisibleDisplayFrame(r);
        int screenHeight = decorView.getHeight();
        // Example: decor height 2000 and visible bottom 1200 give 800, above 2000 / 5 = 400, so
        // the keyboard counts as open.
        int keypadHeight = screenHeight - r.bottom;

        // Visibility is only touched on a change of state, not on every layout pass.
        if (keypadHeight > screenHeight / 5 && !keyboardVisible) {
            keyboardVisible = true;
            binding.tvPublish.setVisibility(View.VISIBLE);
            binding.tvPublishBottom.setVisibility(View.GONE);
        } else if (keypadHeight <= screenHeight / 5 && keyboardVisible) {
            keyboardVisible = false;
            binding.tvPublish.setVisibility(View.GONE);
            binding.tvPublishBottom.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (binding == null) {
            return;
        }

        // originUrl is read in initParams. With no text, no cover image is loaded.
        if (StringUtils2.hasText(originUrl)) {
            GlideImageLoader.loadImage(binding.ivCoverPreview, originUrl);
        }

        bindListeners();
        scheduleKeyboardObserver();
    }

    public void showLoading(String message) {
        try {
            if (!this.isFinishing()) {
                // An existing dialog is reused, so message only applies when a new one is created.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this, message);
                }
                loadingDialog.show();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            // Missing extras leave these null, and mediaId is passed on to the presenter as it is.
            originUrl = getIntent().getStringExtra("data_origin_url");
            mediaId = getIntent().getStringExtra("data_media_id");
            LogUtils.logError("milo", TAG + " -> mMediaId: " + mediaId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        PublishComponent.builder()
                .setAppComponent(appComponent)
                .setAppModule(new PublishModule(this))
                .build()
                .inject(this);
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        // Any non-null ActivityEvent closes this screen unless it is already destroyed.
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }

    @Override
    public void onPublishFailed() {
        dismissLoadingOnUiThread();
        ToastUtils.getInstance().showToastMessage(getString(R.string.request_error));
    }

    @Override
    public void onPublishSuccess(ResourceInfo data) {
        dismissLoadingOnUiThread();
        // The publish flag is stored before the events are posted.
        KeyValueStore.putBoolean("sp_has_publish", true);
        EventBusManager.getInstance().post(new ActivityEvent());

        // ResourceEvent is only posted when the response carries data.
        if (data != null) {
            EventBusManager.getInstance().post(new ResourceEvent(data, MainActivity.class.getSimpleName()));
        }
    }

    public void dismissLoadingOnUiThread() {
        try {
            // Makes sure the dialog is dismissed on the UI thread, whatever thread calls this.
            runOnUiThread(this::hideLoading);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
