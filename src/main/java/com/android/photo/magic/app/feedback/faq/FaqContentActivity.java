package com.android.photo.magic.app.feedback.faq;

import android.os.Bundle;
import android.view.View;

import com.android.photo.magic.api.model.entity.FaqInfo;
import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.databinding.ActivityFaqContentBinding;

import com.jess.arms.di.component.AppComponent;
import app.event.ActivityEvent;
import app.util2.ActivityUtils;

import org.simple.eventbus.Subscriber;

/**
 * Shows one FAQ entry read from the launching intent. Any ActivityEvent on the bus closes it.
 */
public class FaqContentActivity extends BaseNoPresentActivity<ActivityFaqContentBinding> {

    private FaqInfo faqInfo;

    @Override
    public void initParams(Bundle savedInstanceState) {
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            if (getIntent() != null) {
                // The extra must be a FaqInfo. Any other type throws here and is caught below,
                // which leaves the texts empty.
                faqInfo = (FaqInfo) getIntent().getSerializableExtra("data");
            }
            if (faqInfo != null) {
                binding.tvQuestion.setText(faqInfo.getQuestion());
                binding.tvAnswer.setText(faqInfo.getAnswer());
            }
            binding.ivBack.setOnClickListener(this::onBackClick);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Every non-null ActivityEvent finishes this screen, unless it has already been destroyed.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event != null) {
            if (ActivityUtils.isActivityDestroyed(this)) {
                return;
            }
            finish();
        }
    }

}
