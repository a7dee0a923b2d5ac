package com.android.photo.magic.app.lorvivia.wait;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import com.android.photo.magic.app.lorvivia.result.GlowResultActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityGlowWaitBinding;

import ability.AppConfig2;
import app.event.ActivityEvent;
import app.event.LogoutEvent;
import lorvivia.wait.di.GlowWaitModule;
import lorvivia.wait.di.GlowWaitViewContract;

import java.util.ArrayList;
import java.util.List;

import com.jess.arms.integration.EventBusManager;

import org.simple.eventbus.Subscriber;

import app.util2.ActivityUtils;
import app.util2.CountdownTimers;
import app.util2.FrescoImageLoader;
import app.util2.LogUtils;
import app.util2.NumberUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

/**
 * Waiting screen for a glow-up job: polls for the result, rotates hint texts, and opens the result
 * screen on success.
 */
public class GlowWaitActivity extends BaseActivity<ActivityGlowWaitBinding, GlowWaitPresenter> implements GlowWaitViewContract {
    public static final String TAG = "GlowWaitActivity";
    private String requestParams;
    private String imageUrl;
    private int aiAbilityType = EnumAIAbilityType.GLOW_UP.getValue();
    private List waitTexts = new ArrayList();
    private int waitTextIndex = 0;

    @Override
    public void initData(Bundle savedInstanceState) {

        FrescoImageLoader.loadResource(binding.sdvAnimator, R.drawable.icon_grow_up_wait);
        loadOriginalImage();
        initClickListeners();
    }

    private void initWaitTexts() {
        waitTexts.add(getString(R.string.glow_up_wait_1));
        waitTexts.add(getString(R.string.glow_up_wait_2));
        waitTexts.add(getString(R.string.glow_up_wait_3));
        waitTexts.add(getString(R.string.glow_up_wait_4));
        waitTexts.add(getString(R.string.glow_up_wait_5));
        waitTexts.add(getString(R.string.glow_up_wait_6));
        waitTexts.add(getString(R.string.glow_up_wait_7));
        waitTexts.add(getString(R.string.glow_up_wait_8));
        waitTexts.add(getString(R.string.glow_up_wait_9));
        waitTexts.add(getString(R.string.glow_up_wait_10));
        waitTexts.add(getString(R.string.glow_up_wait_11));
        waitTexts.add(getString(R.string.glow_up_wait_12));
    }

    @Override
    public void showAbilityResult(int status, String msg, String imgUrl, String coverUrl, String videoUrl, String progress) {

        try {
            if (status == 1) {
                //成功
                CountdownTimers.cancelInterval1();
                CountdownTimers.cancelInterval2();
                // A success without an image URL only shows the failure toast; polling has already
                // stopped and the screen stays open.
                if (StringUtils2.isBlank(imgUrl)) {
                    LogUtils.logDebug("devlog", TAG + " -> 生成图URL为空");
                    showMessage(getString(R.string.fail_to_work));
                } else {
                    Intent intent = new Intent(this, GlowResultActivity.class);
                    intent.putExtra("data_image", imgUrl);
                    intent.putExtra("data_cover_image", coverUrl);
                    startActivity(intent);
                    overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                    finish();
                }
            } else if (status == 3) {
                //执行中
                runOnUiThread(() -> updateProgress(progress));
            } else {
                //失败
                showMessage(getString(R.string.fail_to_work));
                // Any status other than 1 or 3 closes the screen. This includes the 0 the
                // presenter sends for failed requests.
                CountdownTimers.cancelInterval1();
                CountdownTimers.cancelInterval2();
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("devlog", TAG + " -> onResultSuccess异常: " + e.getMessage());
            CountdownTimers.cancelInterval1();
        }
    }

    @Override
    public void showMessage(String showMsg) {
        ToastUtils.getInstance().showToastMessage(showMsg);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            requestParams = getIntent().getStringExtra("data_request");
            // This value is later decoded as a local file path, not loaded over the network.
            imageUrl = AppConfig2.getInstance().getChannel();
            // Fill the texts before polling starts, because the text timer reads this list.
            initWaitTexts();
            // Without a request id neither timer starts, so no result is ever queried.
            if (StringUtils2.hasText(requestParams)) {
                startPolling(requestParams);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogUtils.logError("devlog", TAG + " -> initParms异常: " + e.getMessage());
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerGlowWaitComponent.builder()
                .appComponent(appComponent)
                .activityModule(new GlowWaitModule(this))
                .build()
                .injectActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timers are driven through static calls and outlive the activity unless cancelled
        // here.
        CountdownTimers.cancelInterval1();
        CountdownTimers.cancelInterval2();
    }

    private void startPolling(String requestId) {
        // Two timers run side by side: one queries the result, the other cycles the wait texts.
        CountdownTimers.startInterval1(1000, 1000, aLong -> queryImageResult(requestId, aLong));
        CountdownTimers.startInterval2(100, 2500, aLong -> onWaitTick(aLong));
    }

    private void loadOriginalImage() {
        LogUtils.logDebug("devlog", TAG + " -> mImageUrl : " + imageUrl);
        try {

            if (StringUtils2.isBlank(imageUrl)) {
                LogUtils.logDebug("devlog", TAG + " -> 原图URL为空，无法显示");
                return;
            }
            // Deferred with post so decoding and binding run on the UI thread once the view is
            // attached.
            binding.ivOriginal.post(() -> showOriginalImage());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onWaitTick(long aLong) {
        runOnUiThread(() -> showNextWaitText());
    }

    private void queryImageResult(String requestId, long aLong) {
        // Skip the tick when f is null.
        if (presenter != null) {
            presenter.queryImgResult(requestId, aiAbilityType);
        }
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        // Any ActivityEvent closes this screen unless it is already destroyed.
        if (event != null && !ActivityUtils.isActivityDestroyed(this)) {
            finish();
        }
    }

    private void showOriginalImage() {

        Bitmap bitmap = pe.d_2.a(BitmapFactory.decodeFile(imageUrl));
        binding.ivOriginal.setImageBitmap(bitmap);
    }

    private void initClickListeners() {
        binding.ivBack.setOnClickListener(view -> onBackClicked(view));
    }

    /**
     * Clamps to the last text so it repeats. With 12 texts, ticks 1 to 11 show texts 0 to 10, and
     * every later tick shows text 11. An empty list would fail on index -1.
     */
    private void showNextWaitText() {
        if (waitTextIndex >= waitTexts.size() - 1) {
            waitTextIndex = waitTexts.size() - 1;
        }
        binding.tvDesc.setText((CharSequence) waitTexts.get(waitTextIndex));
        waitTextIndex++;
    }

    private void onBackClicked(View view) {
        // Back posts a LogoutEvent before closing.
        EventBusManager.getInstance().post(new LogoutEvent());
        finish();
    }

    private void updateProgress(String progress) {
        binding.trpProgress.setProgress(NumberUtils.parsePercent(progress));
    }
}
