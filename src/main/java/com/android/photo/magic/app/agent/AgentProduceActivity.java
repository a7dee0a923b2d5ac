/*
 * An agent run is a chain of callbacks. make checks for a picked photo and asks the presenter for
 * an upload slot. showUploadAuth uploads the photo to that slot, and a successful upload submits
 * the request. showSubmitResult keeps the request id and schedules the first poll. Each
 * showQueryResult either posts the next poll or ends the run, so a poll is posted only after the
 * previous answer has arrived, and onDestroy removes any that is still pending.
 */
package com.android.photo.magic.app.agent;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.photo.ui.AgentChatAdapter;
import app.util2.GlideImageLoader;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;
import callback.UploadCallback;
import com.android.photo.magic.api.model.entity.AgentChatMessage;
import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.enums.EnumAIAbilityType;
import com.android.photo.magic.widget.LoadingDialog;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityProduceAgentBinding;

import di.AgentProduceModule;
import di.AgentProduceViewContract;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI agent screen: the user picks a photo, it is uploaded, the agent request is submitted with
 * the template's prompt, and the agent's messages are polled into the chat list until it is done.
 */
public class AgentProduceActivity extends BaseActivity<ActivityProduceAgentBinding, AgentProducePresenter> implements AgentProduceViewContract {
    /**
     * Request code for the photo picker, matched again in onActivityResult.
     */
    private static final int REQUEST_PHOTO = 258;
    /**
     * Delay in milliseconds before each poll, both after the submit and after a still-running
     * answer.
     */
    private static final long POLL_INTERVAL = 2000;

    private ResourceInfo resourceInfo;
    /**
     * Local path of the picked photo. make will not start without it, and a new pick replaces it.
     */
    private String photoPath;
    /**
     * Id of the submitted request. It is set on a successful submit and read by every poll.
     */
    private String requestId;
    private AgentChatAdapter chatAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Bound to the main looper, so each poll is issued from the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Skips the poll when the presenter has been released or nothing has been submitted yet.
     */
    private final Runnable pollRunnable = () -> {
        if (presenter != null && requestId != null) {
            presenter.queryImgResult(requestId);
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAgentProduceComponent.builder().appComponent(appComponent).appModule(new AgentProduceModule(this)).build().inject(this);
    }

    @Override
    public void initParams(Bundle extras) {
        // May be null when the extras carry no template; every later use checks it or falls back.
        resourceInfo = (ResourceInfo) extras.getSerializable("data");
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.rvChat.setLayoutManager(new LinearLayoutManager(this));
        chatAdapter = new AgentChatAdapter(this, new ArrayList<>());
        binding.rvChat.setAdapter(chatAdapter);
        if (resourceInfo != null) {
            // Title, description and the one-run points cost come from the template.
            binding.tvTitle.setText(resourceInfo.getResourceName());
            binding.tvDesc.setText(resourceInfo.getDescText());
            binding.tvPoint.setText(String.valueOf(resourceInfo.getConsumePointsOne()));
        }
        binding.ivBack.setOnClickListener(view -> finish());
        // The photo icon and the upload area both open the picker.
        binding.ivSelectPhoto.setOnClickListener(view -> selectPhoto());
        binding.rlUpload.setOnClickListener(view -> selectPhoto());
        // The make button and the re-produce button run the same make.
        binding.tvMake.setOnClickListener(view -> make());
        binding.tvReProduce.setOnClickListener(view -> make());
        // Starts on the make panel, with the producing panel hidden.
        showProducing(false);
    }

    private void selectPhoto() {
        Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
        // The picker receives the Agent ability value, the template and a limit of one image.
        intent.putExtra("data_from", EnumAIAbilityType.Agent.getValue());
        intent.putExtra("data", resourceInfo);
        intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
        startActivityForResult(intent, REQUEST_PHOTO);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PHOTO && resultCode == RESULT_OK && data != null) {
            List<String> paths = data.getStringArrayListExtra("widget_select_photo_list");
            // Only the first returned path is used, and it is previewed cropped in the upload
            // area.
            if (paths != null && !paths.isEmpty()) {
                photoPath = paths.get(0);
                GlideImageLoader.loadCroppedNoCache(binding.ivUpload, photoPath);
            }
        }
    }

    /** Without a picked photo nothing is sent; otherwise the photo's upload slot is asked for. */
    private void make() {
        if (!StringUtils2.hasText(photoPath)) {
            ToastUtils.getInstance().showToastMessage(getString(R.string.select_image_tip));
            return;
        }
        // The dialog stays up through the slot request, the upload and the submit. Only an upload
        // failure or showSubmitResult closes it.
        showLoading();
        presenter.requestUploadImageAuth();
    }

    private void showProducing(boolean producing) {
        binding.llProducing.setVisibility(producing ? View.VISIBLE : View.GONE);
        binding.rlProduce.setVisibility(producing ? View.GONE : View.VISIBLE);
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            // Built once with the upload text and reused on later runs.
            loadingDialog = new LoadingDialog(this, getString(R.string.upload));
        }
        loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void showUploadAuth(UploadInfo uploadInfo) {
        // The shared uploader is given this slot's endpoint, credentials, bucket and object name
        // before the upload starts.
        OssUploader.getInstance().init(uploadInfo.getEndpoint(), uploadInfo.getAccessKeyId(), uploadInfo.getAccessKeySecret(), uploadInfo.getSecurityToken(),
                uploadInfo.getBucketName(), uploadInfo.getObjectName());
        OssUploader.getInstance().upload(photoPath, new UploadCallback() {
            @Override
            public void onFailure() {
                // Upload results are moved to the UI thread before they touch views or the
                // presenter.
                runOnUiThread(() -> {
                    hideLoading();
                    ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
                });
            }

            @Override
            public void onProgress(int progress) {
            }

            @Override
            public void onSuccess() {
                runOnUiThread(() -> {
                    // Nothing is submitted if the presenter was released during the upload.
                    if (presenter == null) return;
                    List<String> imageIds = new ArrayList<>();
                    imageIds.add(uploadInfo.getMediaId());
                    // The media id is sent both as the main image and as a one-item list. Without
                    // a template, resource id 0 and a null prompt are sent.
                    presenter.submitImg(uploadInfo.getMediaId(), resourceInfo != null ? resourceInfo.getResourceId() : 0, EnumAIAbilityType.Agent.getValue(),
                            resourceInfo != null ? resourceInfo.getOnePrompt() : null, imageIds);
                });
            }
        });
    }

    /** Status 1: the request is queued and its record is polled; any other status shows the server's message. */
    @Override
    public void showSubmitResult(int status, String msg, String requestId) {
        hideLoading();
        if (status == 1) {
            this.requestId = requestId;
            showProducing(true);
            // The first poll runs POLL_INTERVAL after the submit, that is 2000 ms later.
            handler.postDelayed(pollRunnable, POLL_INTERVAL);
        } else {
            ToastUtils.getInstance().showToastMessage(msg);
        }
    }

    /** Status 1 is done, 3 still running (polled again); anything else is a failure. */
    @Override
    public void showQueryResult(int status, String msg, List<AgentChatMessage> msgList) {
        // Each answer's messages go to the adapter, and the list scrolls to the newest one. For
        // example, 4 messages scroll to position 3.
        chatAdapter.updateMessages(msgList);
        if (msgList != null && !msgList.isEmpty()) {
            binding.rvChat.scrollToPosition(msgList.size() - 1);
        }
        if (status == 3) {
            // Status 3 posts exactly one follow-up poll.
            handler.postDelayed(pollRunnable, POLL_INTERVAL);
            return;
        }
        // Any final status switches back to the make panel, so the user can run again.
        showProducing(false);
        if (status != 1) {
            ToastUtils.getInstance().showToastMessage(msg);
        }
    }

    @Override
    public void onFeedbackSubmitted() {
        ToastUtils.getInstance().showToastMessage(getString(R.string.effect_feedback_success));
    }

    @Override
    public void onFeedbackFailed(String msg) {
        ToastUtils.getInstance().showToastMessage(msg);
    }

    @Override
    protected void onDestroy() {
        // Removes a pending poll so that none runs after the screen is gone.
        handler.removeCallbacks(pollRunnable);
        hideLoading();
        super.onDestroy();
    }
}
