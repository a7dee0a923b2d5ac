package com.android.photo.magic.app.user.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.android.photo.magic.api.model.entity.PrivacyPolicyInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.WebLinkSpan;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityLoginBinding;

import com.jess.arms.di.component.AppComponent;

import api.log.ApiClient;

import app.event.CollectChangeEvent;
import app.event.LogoutEvent;
import app.order.nav.BillingManager;
import app.util.KeyValueStore;
import app.util2.AnimationUtils;
import app.util2.LogUtils;
import app.util2.Prefs;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import callback.SimpleCallback;

import com.jess.arms.integration.EventBusManager;

import login.LoginModule;
import login.LoginView;

import session.SessionManager;

import debug.DebugLog;

import analytics.Analytics;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Google sign-in screen. Every exit path runs finishWithCallback.
 */
public class UserLoginActivity extends BaseActivity<ActivityLoginBinding, UserLoginPresenter> implements LoginView {

    private GoogleSignInClient googleSignInClient;
    /**
     * Static, so it must be set before launch. onDestroy clears it.
     */
    private static SimpleCallback loginCallback;
    private LoadingDialog loadingDialog;
    private int fromPage;
    PrivacyPolicyInfo[] privacyPolicies;

    @Override
    public void initView(Bundle savedInstanceState) {

        // 隐私协议文案
        privacyPolicies = new PrivacyPolicyInfo[2];
        String userAgreement = getString(R.string.user_agreement);
        String privacyPolicy = getString(R.string.privacy_policy);

        privacyPolicies[0] = new PrivacyPolicyInfo(userAgreement, userAgreement, "/client/h5/user_agreement?api_key=");
        privacyPolicies[1] = new PrivacyPolicyInfo(privacyPolicy, privacyPolicy, "/client/h5/privacy?api_key=");
        SpannableStringBuilder stringBuilder2 = new SpannableStringBuilder(getString(R.string.text_policy));
        for (PrivacyPolicyInfo privacyPolicy1 : privacyPolicies) {
            // The keyword is compiled as a regular expression. Every match in the policy text gets
            // its own link span.
            Pattern pattern1 = Pattern.compile(privacyPolicy1.keyword);
            Matcher matcher1 = pattern1.matcher(stringBuilder2);
            while (matcher1.find()) {
                stringBuilder2.setSpan(new WebLinkSpan(privacyPolicy1.title, privacyPolicy1.value, ContextCompat.getColor(this, R.color.white)), matcher1.start(), matcher1.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        binding.tvPolicy.setText(stringBuilder2);
        // Without LinkMovementMethod the spans would not receive clicks.
        binding.tvPolicy.setMovementMethod(LinkMovementMethod.getInstance());

        // fromPage comes from "data_from" (default 1). Pages 3 and 4 share description3, page 2
        // uses description2, and anything else uses description1.
        if (fromPage == 3 || fromPage == 4) {
            binding.tvDesc.setText(getString(R.string.login_description3));
        } else if (fromPage == 2) {
            binding.tvDesc.setText(getString(R.string.login_description2));
        } else {
            binding.tvDesc.setText(getString(R.string.login_description1));
        }
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener(this::onCloseClick);
        binding.tvFacebook.setOnClickListener(view -> {
            com.android.photo.magic.api.model.req.UserActionLogSaveReq req = new com.android.photo.magic.api.model.req.UserActionLogSaveReq("login")
                    .buildProperties("account_type", "facebook");
            ApiClient.getInstance().saveUserActionLogSafely(req);
        });
        binding.rlGoogle.setOnClickListener(this::onLoginClick);
    }

    private void onCloseClick(View view) {
        com.android.photo.magic.api.model.req.UserActionLogSaveReq req2 = new com.android.photo.magic.api.model.req.UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "UserLoginActivity")
                .buildProperties("click_location", "close");
        ApiClient.getInstance().saveUserActionLogSafely(req2);
        finishWithCallback();
    }

    private void onLoginClick(View view) {
        DebugLog.log(TAG + " -> Click login");
        com.android.photo.magic.api.model.req.UserActionLogSaveReq req2 = new com.android.photo.magic.api.model.req.UserActionLogSaveReq("page_click")
                .buildProperties("page_name", "UserLoginActivity")
                .buildProperties("click_location", "log_in");
        ApiClient.getInstance().saveUserActionLogSafely(req2);

        Analytics.INSTANCE.logEvent("confirm_login");

        Bundle bundle = new Bundle();
        // Logs the Firebase LOGIN event with an empty bundle before sign-in starts.
        FirebaseAnalytics.getInstance(this).logEvent(FirebaseAnalytics.Event.LOGIN, bundle);
        startGoogleSignIn();
    }

    /**
     * The callback fires before finish on close, back and a successful user load. It does not fire
     * when the user is null.
     */
    private void finishWithCallback() {
        if (loginCallback != null) {
            loginCallback.callback();
        }
        finish();
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
    }

    private void startGoogleSignIn() {
        try {
            DebugLog.log(TAG + " -> handleAuthLogin");
            // An account that is already signed in skips the sign-in UI. Its email is stored, and
            // user info and restore status are queried directly.
            GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
            if (account != null && presenter != null) {
                showLoading();
                Prefs.getInstance().putString("email", account.getEmail());
                presenter.queryUserInfo();
                presenter.checkRestoreStatus();
            } else {
                GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                        .requestEmail()
                        .requestIdToken("YOUR_WEB_CLIENT_ID.apps.googleusercontent.com")
                        .build();
                googleSignInClient = GoogleSignIn.getClient(this, gso);

                Intent signInIntent = googleSignInClient.getSignInIntent();
                // Request code 1001 must match the check in onActivityResult.
                startActivityForResult(signInIntent, 1001);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            DebugLog.log(TAG + " -> onActivityResult");
            if (requestCode == 1001) {
                Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
                handleSignInResult(task);
            }
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            DebugLog.log(TAG + " -> handleSignInResult");
            // getResult throws ApiException when sign-in failed or was cancelled.
            GoogleSignInAccount account = completedTask.getResult(ApiException.class);

            if (account != null) {
                DebugLog.log(TAG + " -> handleSignInResult -> email: " + account.getEmail());
                LogUtils.logDebug(TAG, "handleSignInResult -> email: " + account.getEmail());
                Prefs.getInstance().putString("email", account.getEmail());
                if (presenter != null) {
                    showLoading();
                    presenter.login(account.getIdToken(), fromPage);
                }
            }
        } catch (Throwable throwable) {
            // An ApiException still leads to a login call, with a null token. Other failures are
            // only logged.
            if (throwable instanceof ApiException) {
                // The ApiException status code indicates the detailed failure reason.
                presenter.login(null, fromPage);
            }
            DebugLog.log(TAG + " -> handleSignInResult -> ex: " + throwable.getMessage());
            throwable.printStackTrace();
        }
    }

    /**
     * Returning false leaves the back key to the dialog's default handling after hiding.
     */
    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (event.getRepeatCount() == 0) {
                hideLoading();
            }
        }
        return false;
    }

    /**
     * Any visible dialog is dismissed first, so at most one loading dialog is shown.
     */
    private void showLoadingDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        loadingDialog = new LoadingDialog(this, getResources().getString(R.string.waiting));
        loadingDialog.show();
        loadingDialog.setOnKeyListener(this::onDialogKey);
    }

    public static void setLoginCallback(SimpleCallback callback) {
        loginCallback = callback;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserLoginComponent.builder()
                .setAppComponent(appComponent)
                .setServiceComponent(new LoginModule(this)).build()
                .onLoginReady(this);
    }

    /**
     * fontScale on these Resources is set to 1.0 when it differs, so the system font size does
     * not scale this screen.
     */
    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        if (resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public void onBackPressed() {
        finishWithCallback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops a later screen from firing a callback set for this
        // one.
        loginCallback = null;
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {
        try {
            // Skipped once the activity is gone, so no dialog is attached to a dead window.
            if (AnimationUtils.isActivityGone(this)) {
                return;
            }
            // runOnUiThread lets this be called from any thread.
            runOnUiThread(this::showLoadingDialog);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 隐藏加载
     */
    @Override
    public void hideLoading() {
        try {
            if (AnimationUtils.isActivityGone(this)) {
                return;
            }
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    /**
     * 显示信息
     *
     * @param message 消息内容
     */
    @Override
    public void onError(String message) {
        hideLoading();
        if (StringUtils2.hasText(message)) {
            ToastUtils.getInstance().showToastMessage(message);
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // A missing extra keeps the default of 1, which selects description1.
            fromPage = getIntent().getIntExtra("data_from", 1);
        }
    }

    @Override
    public void showUserInfo(UserInfo user) {
        DebugLog.log(TAG + " -> onLoginSuccess");
        try {
            hideLoading();
            if (null != user) {
                SessionManager.getInstance().saveUserInfo(user);
                // is_vip is true only above type 1: type 1 gives false and type 2 gives true.
                Prefs.getInstance().putBoolean("is_vip", user.getVipType() > 1);
                KeyValueStore.putInt("vip_type", user.getVipType());
                KeyValueStore.putInt("key_balance", user.getBalance());
                KeyValueStore.putString("google_user_id", user.getGoogleUserid());
                // Events are posted after the session is saved, so subscribers read the new user.
                EventBusManager.getInstance().post(new LogoutEvent());
                EventBusManager.getInstance().post(new CollectChangeEvent());
                BillingManager.getInstance().init(this);
                // A null user only hides loading and leaves the screen open.
                finishWithCallback();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
