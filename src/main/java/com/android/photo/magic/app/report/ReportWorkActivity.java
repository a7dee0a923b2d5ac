package com.android.photo.magic.app.report;

import android.os.Bundle;
import android.view.View;

import com.jess.arms.base.BaseNoPresentActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenmenix.photo.magic.databinding.ActivityReportWorkBinding;

/**
 * Screen without a presenter. setupActivityComponent injects nothing, and the back icon just
 * closes it.
 */
public class ReportWorkActivity extends BaseNoPresentActivity<ActivityReportWorkBinding> {
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // do nothing
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        binding.ivBack.setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }
}
