/*
 * Lets the user leave for an external video app and, on return, picks up a link from the clipboard
 * to start an import. The ability style arrives in the intent, is logged when an external app is
 * launched, and is passed on to the crop screen. After either import button is tapped, each resume
 * schedules a clipboard check. A new link that passes validation goes through VideoImporter, whose
 * result opens VideoCropActivity, and a successful crop result starts FreeDanceProduceActivity.
 * Any ActivityEvent posted on the event bus closes the screen.
 */
package com.android.photo.magic.app.importvideo;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import api.log.ApiClient;

import com.android.photo.magic.api.model.entity.AiAbilityStyleInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.dance.free.FreeDanceProduceActivity;
import com.android.photo.magic.app.videocrop.VideoCropActivity;
import com.jess.arms.base.BaseNoPresentActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityImportVideoBinding;

import app.event.ActivityEvent;

import app.importvideo.extract.VideoImporter;

import org.simple.eventbus.Subscriber;

import app.util2.ActivityUtils;
import app.util2.ClipboardUtils;
import app.util2.PackageUtils;
import app.util2.Prefs;
import app.util2.StringUtils2;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;

public class ImportVideoActivity extends BaseNoPresentActivity<ActivityImportVideoBinding> {
    /**
     * Read from the "data" extra; if it is null, the action log in launchAppScheme throws and the
     * catch block skips the launch.
     */
    private AiAbilityStyleInfo abilityStyle;
    /**
     * Set by either import button and never cleared, so every later resume checks the clipboard.
     */
    private boolean importTriggered;
    /**
     * Created on the first unseen clipboard text and reused for later checks.
     */
    private VideoImporter videoUrlParser;


    @Override
    public void initParams(Bundle savedInstanceState) {
        abilityStyle = (AiAbilityStyleInfo) getIntent().getSerializableExtra("data");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
    }

    private void bindClickListeners() {
        binding.ivTitleBack.setOnClickListener(this::onBackClick);
        binding.llImportDouyin.setOnClickListener(this::onDouyinClick);
        binding.llImportKuaishou.setOnClickListener(this::onKuaishouClick);
    }

    @Override
    public void initData(Bundle bundle) {
        bindClickListeners();
    }

    /**
     * Any non-null ActivityEvent closes this screen, unless the activity is already destroyed.
     */
    @Subscriber
    public void onEventMainThread(ActivityEvent event) {
        if (event == null) {
            return;
        }

        if (ActivityUtils.isActivityDestroyed(this)) {
            return;
        }

        finish();
    }

    /**
     * The log is saved before startActivity, so it is recorded even when no app handles the
     * scheme; any exception, including one from logging, is printed and swallowed.
     */
    private void launchAppScheme(String uriStr) {
        try {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click")
                    .buildProperties("click_location", "launch_ability")
                    .buildProperties("ability_id", abilityStyle.getAbilityId())
                    .buildProperties("ability_style_id", abilityStyle.getId()));

            Uri uri = Uri.parse(uriStr);
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onDouyinClick(View view) {
        // Set before the install check, so the clipboard is watched on resume even when the app is
        // missing.
        importTriggered = true;
        if (PackageUtils.isDouyinInstalled()) {
            launchAppScheme("snssdk1128://home");
        } else {
            ToastUtils.getInstance().showToastMessage(getResources().getString(R.string.video_import_no_douyin));
        }
    }

    private void onKuaishouClick(View view) {
        importTriggered = true;
        if (PackageUtils.isKuaishouInstalled()) {
            launchAppScheme("kwai://home/feed");
        } else {
            ToastUtils.getInstance().showToastMessage(getResources().getString(R.string.video_import_no_kuaishou));
        }
    }

    private void openVideoCrop(String videoUrl, int videoDurationSeconds) {
        Intent intent = new Intent(this, VideoCropActivity.class);
        intent.putExtra("data", abilityStyle);
        intent.putExtra("data_video", videoUrl);
        intent.putExtra("data_video_duration", videoDurationSeconds);
        // Request code 274 is what onActivityResult matches to recognise the crop result.
        startActivityForResult(intent, 274);
    }

    /** The trimmed video goes on to the dance produce screen, which adds the user's photo. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK crop result that carries data continues; the crop screen's "data" string
        // becomes the produce screen's "data" extra.
        if (requestCode == 274 && resultCode == RESULT_OK && data != null) {
            Intent intent = new Intent(this, FreeDanceProduceActivity.class);
            intent.putExtra("data", data.getStringExtra("data"));
            startActivity(intent);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // importTriggered 用户点击了去复制链接
            if (importTriggered) {
                // Reads the clipboard 500 ms after resume; the catch block keeps a scheduling
                // failure from crashing onResume.
                ThreadUtils.runDelayed(this::checkClipboardUrl, 500L);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Each clipboard text is handled once: the last value seen is stored in Prefs, so copying the
     * same link again is ignored.
     */
    private void checkClipboardUrl() {
        String clipboardText = ClipboardUtils.getText(getApplicationContext());
        String lastClipboardText = Prefs.getInstance().getString("sp_last_clear_url");
        if (StringUtils2.hasText(clipboardText) && !clipboardText.equals(lastClipboardText)) {
            Prefs.getInstance().putString("sp_last_clear_url", clipboardText);
            if (videoUrlParser == null) {
                videoUrlParser = new VideoImporter(this, this::openVideoCrop);
            }
            if (videoUrlParser.validateUrl(clipboardText)) {
                // Parsing starts only when validateUrl accepts the text, but rejected text is
                // still recorded as seen.
                videoUrlParser.startParse(false);
            }
        }
    }


}
