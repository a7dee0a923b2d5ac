package com.android.photo.magic.app.wait.vip;

import ai.wait.di.AiWaitingModule;
import ai.wait.di.AiWaitingViewContract;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ability.AppConfig2;

import app.event.ActivityEvent;
import app.event.LogoutEvent;
import app.util2.ActivityUtils;
import app.util2.CountdownTimers;
import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.app.result.VideoResultActivity;
import com.android.photo.magic.app.wait.AiWaitingPresenter;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.databinding.ActivityAiWaitVipBinding;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import com.jess.arms.integration.EventBusManager;

import org.simple.eventbus.Subscriber;

/**
 * Waiting screen that loops a progress bar and polls the presenter for an AI result until a
 * terminal state closes it or opens the result page.
 */
public class VipAiWaitingActivity extends BaseActivity<ActivityAiWaitVipBinding, AiWaitingPresenter> implements AiWaitingViewContract {
    public static final String TAG = "VipAiWaitingActivity";


    private ResourceInfo resourceInfo;

    private String requestUrl;
    private String coverUrl;

    int progress = 0;

    protected Disposable progressTimer;

    @Override
    public void initData(Bundle savedInstanceState) {
        LogUtils.logDebug("tobin", TAG + " -> initData");

        if (StringUtils2.hasText(coverUrl)) {
            GlideImageLoader.loadCenterCropRounded(binding.ivCoverPreview, coverUrl, 20);
        }

        startProgressTimer();

        scheduleRequest();
    }

    /**
     * Runs every 10 ms. Progress climbs 1..100 and then resets to 0, so one sweep of the bar takes
     * about 101 ticks, roughly one second.
     */
    private void updateProgress(Long interval1) {
        try {
            progress = progress + 1;


            if (binding.pbLoading != null) {

                if (progress <= 100) {
                    binding.pbLoading.setProgress(progress);
                } else {
                    progress = 0;
                    binding.pbLoading.setProgress(progress);
                }


            }

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The tick count is ignored. Every tick sends the same query with requestUrl and the ability
     * type.
     */
    private void requestAiResult(long interval) {
        if (presenter != null)
            presenter.queryImgResult(requestUrl, resourceInfo.getAbilityType());
    }

    private void showBackButton() {
        binding.rlBack.setVisibility(View.VISIBLE);

        EventBusManager.getInstance().post(new LogoutEvent());
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        try {
            this.resourceInfo = (ResourceInfo) getIntent().getSerializableExtra("data");
            this.requestUrl = getIntent().getStringExtra("data_request");

            coverUrl = AppConfig2.getInstance().getChannel();
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerVipAiWaitingComponent.builder()
                .appComponent(appComponent)
                .module(new AiWaitingModule(this))
                .build()
                .injectMembers(this);
    }

    /**
     * Left empty so the hardware back key does nothing while waiting.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Any non-null ActivityEvent closes this screen, unless it is already destroyed.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null) {
            if (!ActivityUtils.isActivityDestroyed(this)) {

                finish();
            }
        }
    }


    private void startProgressTimer() {
        try {


            progress = 0;

            // This guard stops a repeat call from starting a second ticker. Progress is still
            // reset to 0 either way.
            if (progressTimer == null) {
                progressTimer = Observable.interval(0, 10, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                interval -> updateProgress(interval));
            }
        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }


    private void scheduleRequest() {
        // Polling starts only when both intent extras were read. Otherwise only the progress bar
        // runs.
        if (requestUrl != null && this.resourceInfo != null) {
            // Polling keeps running until cancelInterval1, which is called on states 0, 1, 2, 4, 6
            // and 7, on any exception and in onDestroy.
            CountdownTimers.startInterval1(2000, 1000, interval -> requestAiResult(interval));
        }
    }

    @Override
    public void showAiResult(int state, String resultMsg, String imgUrl, String coverUrl, String videoUrl, String buttonTxt, int status) {
        try {
            // 1 opens the result page; 0, 2 and 4 end with a message; 3 shows the back button; 6 and 7 only stop polling
            if (state == 1) {
                CountdownTimers.cancelInterval1();

                Intent intent = new Intent(this, VideoResultActivity.class);
                intent.putExtra("data_image", imgUrl);
                intent.putExtra("data_cover_image", coverUrl);
                intent.putExtra("data_url", videoUrl);
                intent.putExtra("data", resourceInfo);
                startActivity(intent);

                finish();
            } else if (state == 0 || state == 2 || state == 4) {
                ToastUtils.getInstance().showToastMessage(resultMsg);
                CountdownTimers.cancelInterval1();

                // The caller gets RESULT_OK for states 0, 2 and 4 alike.
                setResult(RESULT_OK);
                finish();
            } else if (state == 3) {
                // Polling is not cancelled here, so queries continue after the back button
                // appears.
                showBackButton();
            } else if (state == 6) {
                CountdownTimers.cancelInterval1();
            } else if (state == 7) {
                CountdownTimers.cancelInterval1();
            }
        } catch (Exception ex) {
            // Any failure while handling a result stops polling and closes the screen.
            CountdownTimers.cancelInterval1();
            finish();
            ex.printStackTrace();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();


        try {
            CountdownTimers.cancelInterval1();


            // A timer that is already disposed is left as it is and not nulled.
            if (progressTimer != null) {
                if (!progressTimer.isDisposed()) {
                    progressTimer.dispose();
                    progressTimer = null;
                }
            }


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
