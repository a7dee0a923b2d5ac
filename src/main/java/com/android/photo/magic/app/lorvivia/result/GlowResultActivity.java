package com.android.photo.magic.app.lorvivia.result;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.photo.magic.app.lorvivia.retry.RenroZoActivity;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenmenix.photo.magic.databinding.ActivityGlowResultBinding;

import ability.AppConfig2;
import app.util2.GlideImageLoader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import download2.DownloadHandler;
import lorvivia.result.GlowResultModule;
import lorvivia.result.GlowResultViewContract;

/**
 * Result screen of a glow-up job: the made image beside the user's original photo, with save to the
 * album, share and retry (another style for the same photo).
 */
public class GlowResultActivity extends BaseActivity<ActivityGlowResultBinding, GlowResultPresenter> implements GlowResultViewContract {
    private String resultUrl;
    private String coverUrl;
    private String originalPath;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        GlowResultComponent.builder()
                .appComponent(appComponent)
                .module(new GlowResultModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initParams(Bundle extras) {
        // GlowWaitActivity hands over the made image and its cover; the original photo is the
        // local path the picker stored, as on the waiting screen.
        resultUrl = extras.getString("data_image");
        coverUrl = extras.getString("data_cover_image");
        originalPath = AppConfig2.getInstance().getChannel();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        GlideImageLoader.loadFitCenter(binding.ivResult, resultUrl);
        if (StringUtils2.hasText(originalPath)) {
            GlideImageLoader.loadFitCenter(binding.ivOriginal, originalPath);
        } else if (StringUtils2.hasText(coverUrl)) {
            GlideImageLoader.loadFitCenter(binding.ivOriginal, coverUrl);
        }
        binding.ivBack.setOnClickListener(view -> finish());
        binding.tvSave.setOnClickListener(this::onSaveClick);
        binding.tvShare.setOnClickListener(this::onShareClick);
        binding.tvRetry.setOnClickListener(this::onRetryClick);
    }

    private void onSaveClick(View view) {
        // DownloadHandler saves into the album and shows the saved/failed notice itself.
        if (StringUtils2.hasText(resultUrl)) {
            new DownloadHandler(this, resultUrl, (result, values) -> {
            }, presenter != null ? presenter.errorHandler : null).requestDownload();
        }
    }

    private void onShareClick(View view) {
        if (StringUtils2.hasText(resultUrl)) {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            share.putExtra(Intent.EXTRA_TEXT, resultUrl);
            startActivity(Intent.createChooser(share, null));
        }
    }

    private void onRetryClick(View view) {
        // The style picker reads the same photo and media id back from AppConfig2.
        startActivity(new Intent(this, RenroZoActivity.class));
        finish();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.getInstance().showToastMessage(message);
    }

    @Override
    public void hideLoading() {
    }
}
