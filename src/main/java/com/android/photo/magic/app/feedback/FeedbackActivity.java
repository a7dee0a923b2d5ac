package com.android.photo.magic.app.feedback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.event.ActivityEvent;
import app.photo.ui.FaqAdapter;
import app.util.KeyValueStore;
import app.util.Throttle;
import app.util2.ActivityUtils;
import app.util2.ClipboardUtils;
import app.util2.KeyboardUtils;
import app.util2.LogUtils;
import app.util2.Prefs;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import api.log.ApiClient;

import ability.AppConfig2;

import com.android.photo.magic.api.model.entity.FaqInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.feedback.faq.FaqContentActivity;
import com.android.photo.magic.app.web.WebViewActivity;
import com.android.photo.magic.widget.FeedQuestionDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityFeedbackBinding;

import onlineservice.OnlineServiceManager;

import onlineservicelistener.OnlineServiceListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.simple.eventbus.Subscriber;

import feedback.FeedbackModule;
import feedback.FeedbackView;

import session.SessionManager;

/**
 * Feedback screen with FAQ entries, a content field and a contact field. The
 * "show_inline_customer" config picks between copying a service email and opening an online
 * service chat.
 */
public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackPresenter>
        implements
        FeedbackView, TextWatcher {

    private int star;
    private int dataFrom;
    private String userEmail;
    private String serviceEmail;
    private List faqList = new ArrayList();
    private FaqAdapter faqAdapter;

    String showInlineCustomer;


    /**
     * Any failure during setup is caught and printed. The screen may then be partly set up instead
     * of crashing.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        try {
            showInlineCustomer=AppConfig2.getInstance().getCustomConfig("show_inline_customer");
            serviceEmail=AppConfig2.getInstance().getCustomConfig("service_email");
            // When the extras are missing, star becomes 0 and dataFrom becomes 1.
            if (getIntent() != null) {
                star = getIntent().getIntExtra("star", 0);
                dataFrom = getIntent().getIntExtra("data_from", 1);
            }

            // showFaqList hides the FAQ title and drops results while faqAdapter is still null.
            initFaqList();
            binding.etFeedbackContent.addTextChangedListener(this);
            binding.etContact.addTextChangedListener(this);

            userEmail = Prefs.getInstance().getString("email");

            LogUtils.logDebug("Jordan","mEmail...."+serviceEmail);

            // The text listeners are attached above, so prefilling a stored email also runs
            // onTextChanged and updates the submit button.
            if (StringUtils2.hasText(userEmail)) {
                binding.etContact.setText(userEmail);
            }
            bindClickListeners();
            // With "1", the email tip is hidden and the label shows the online service text.
            // Otherwise the service email is shown only when the user already has a stored email.
            if(showInlineCustomer.equals("1") ){
                binding.tvServerEmailTip.setVisibility(View.GONE);
                binding.tvServerEmail.setText(getString(R.string.Online_Cus_Ser));

            }else if(!showInlineCustomer.equals("1")&& StringUtils2.hasText(userEmail)){
                binding.tvServerEmail.setText(serviceEmail);
            }

        }catch (Throwable throwable){
            throwable.printStackTrace();
        }

    }

    @Override
    public void showMessage(String message) {
        ToastUtils.getInstance().showToastMessage(message);
    }

    @Override
    public void initParams(Bundle savedInstanceState) {
        // FAQ loading is skipped while f is null.
        if (presenter != null) {
            presenter.loadFaq();
        }
    }

    @Override
    public void showFaqList(List faqList) {
        // An empty list hides the FAQ title and leaves the adapter's earlier data unchanged.
        if (faqList.isEmpty() || faqAdapter == null) {
            binding.tvFaq.setVisibility(View.GONE);
            return;
        }
        binding.tvFaq.setVisibility(View.VISIBLE);
        faqAdapter.setData(faqList);

    }

    @Override
    public void onFeedbackSuccess() {
        try {
            ToastUtils.getInstance().showToastMessage(getString(R.string.feed_back_success));
            KeyValueStore.putBoolean("sp_has_feedback", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        closeActivity();


    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        FeedbackActivityComponent
                .builder()
                .appComponent(appComponent)
                .module(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onQueryError(Throwable e) {
        ClipboardUtils.copyText(this, serviceEmail);
        ToastUtils.getInstance().showToastMessage(getString(R.string.clip_success));
    }

    @Subscriber
    public void onEventMainThread(ActivityEvent activityEvent) {
        if (activityEvent == null || ActivityUtils.isActivityDestroyed(this)) {
            return;
        }
        finish();
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (binding.etFeedbackContent != null && binding.etFeedbackContent.getText() != null && binding.etFeedbackContent.getText().length() > 0 && binding.etContact != null && binding.etContact.getText() != null && binding.etContact.getText().length() > 0) {
            binding.btnSubmit.setEnabled(true);
            binding.btnSubmit.setTextColor(getResources().getColor(android.R.color.black));
        } else {
            binding.btnSubmit.setEnabled(false);
        }

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    //------------------------------------------------各种点击事件区域------------------------------------------------

    private void bindClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.ivContactClear.setOnClickListener(this::clearContact);
        binding.tvServerEmail.setOnClickListener(this::onCopyEmailClick);
    }

    private void initFaqList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        binding.rvFaq.setLayoutManager(layoutManager);
        faqAdapter = new FaqAdapter(faqList);
        faqAdapter.setListener((faqInfo, position) -> onFaqClick(faqInfo, position));
        binding.rvFaq.setAdapter(faqAdapter);
    }

    //==========================================================以下为一些事件点击方法==========================================================

    /**
     * 返回按键的点击方法
     *
     * @param v
     */
    private void onBackClick(View v) {
        closeActivity();
    }

    private void onSubmitClick(View v) {
        // dataFrom is read from the intent again on every tap.
        dataFrom = getIntent().getIntExtra("data_from", 1);

        // The click is logged before the throttle check, so fast repeated taps are all logged
        // while only the first opens the dialog.
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click")
                        .buildProperties("page_name", "FeedbackActivity")
                        .buildProperties("click_location", "submit")
        );

        if (!Throttle.isIntervalElapsed(1000)) {
            return;
        }
        showFeedbackDialog();
    }

    private void showFeedbackDialog() {
        LogUtils.logDebug("Casey", "showDialog() called");
        // Avoids showing a dialog on an activity that is finishing or has no binding.
        if (isFinishing() || binding == null) {
            return;
        }

        // The dialog receives the current contact text. onConfirm moves focus to the contact field
        // with the cursor at the end and opens the keyboard. onClose submits the feedback.
        FeedQuestionDialog queryDialog = new FeedQuestionDialog(this, this.binding.etContact.getText().toString(), new FeedQuestionDialog.FeedQuestionListener() {
            @Override
            public void onConfirm() {
                FeedbackActivity.this.binding.etContact.requestFocus();
                FeedbackActivity.this.binding.etContact.setSelection(FeedbackActivity.this.binding.etContact.getText().length());
                ((InputMethodManager) FeedbackActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE))
                        .showSoftInput(FeedbackActivity.this.binding.etContact, 1);
            }

            @Override
            public void onClose() {
                String content = FeedbackActivity.this.binding.etFeedbackContent.getText().toString();
                String contact = FeedbackActivity.this.binding.etContact.getText().toString();
                // Empty content only shows a toast. Submission is skipped while f is null, but the
                // keyboard is still hidden.
                if (!TextUtils.isEmpty(content)) {
                    if (presenter != null) {
                        presenter.submitFeedback(dataFrom, content, contact, star);
                    }
                    KeyboardUtils.hideSoftInputForView(binding.btnSubmit);
                } else {
                    ToastUtils.getInstance().showToastMessage(getString(R.string.feed_back_empty));
                }
            }

        });
        queryDialog.enterPage();
    }

    private void clearContact(View v) {

        binding.etContact.getText().clear();
    }

    private void onCopyEmailClick(View v) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("page_name", "FeedbackActivity").buildProperties("click_location", "copy_email"));

        // In inline mode the tap requests online service info instead of copying, and nothing is
        // copied.
        if(("1").equals(showInlineCustomer)){
            if (presenter != null) {
                presenter.queryIntelligentCustomer();
            }
            return;
        }
        ClipboardUtils.copyText(this, binding.tvServerEmail.getText().toString());
        ToastUtils.getInstance().showToastMessage(getString(R.string.clip_success));
    }

    private void onFaqClick(FaqInfo faqInfo, int position) {
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("biz_id", faqInfo.getId()).buildProperties("click_location", "question"));

        // An entry with a URL opens in the web view, using the question as the title. Otherwise
        // the whole FaqInfo goes to FaqContentActivity under "data", so it must be a type that
        // Intent.putExtra accepts.
        if (StringUtils2.hasText(faqInfo.getUrl())) {
            //如果存在url则跳到网页
            Intent intent = new Intent(this, WebViewActivity.class);
            intent.putExtra("data_title", faqInfo.getQuestion());
            intent.putExtra("data_url", faqInfo.getUrl());
            startActivity(intent);
        } else {
            //否则跳到内容详情页
            Intent intent = new Intent(this, FaqContentActivity.class);

            intent.putExtra("data", faqInfo);
            startActivity(intent);
        }
    }

    @Override
    public void openOnlineService(String appId, String deviceId, String signStr, String customerId) {
        try {
            // customerId becomes the only entry of the image list given to the service.
            ArrayList<String> urlList = new ArrayList<>(Arrays.asList(customerId));
            OnlineServiceManager.getInstance().setImageList(urlList);
            OnlineServiceManager.getInstance().setEnableAttachment(true);
            OnlineServiceManager.getInstance().setEnableEmoji(true);
            OnlineServiceManager.getInstance().startChat(this, Integer.parseInt(appId), deviceId, signStr, SessionManager.getInstance().getUserId(), SessionManager.getInstance().getNickName(), new OnlineServiceListener() {
                @Override
                public void onSuccess() {
                    // The chat screen opens only after startChat reports success. Failures are
                    // ignored.
                    startActivity(OnlineServiceManager.getInstance().createIntent(FeedbackActivity.this, customerId));
                }

                @Override
                public void onFailure(int i, String s) {
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
//=================================================各种点击事件END===================================================

    public void closeActivity() {
        finish();
    }
}
