package com.android.photo.magic.app.user.userinfo;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.photo.magic.api.model.entity.UploadInfo;
import com.android.photo.magic.app.select.select.LocalPhotoNewSelectActivity;
import com.android.photo.magic.app.user.avatar.UserAvatarActivity;
import com.android.photo.magic.app.user.edit.UserInfoEditActivity;
import com.android.photo.magic.widget.GenderSelectDialog;
import com.android.photo.magic.widget.LoadingDialog;
import com.android.photo.magic.widget.TimeDialog;
import com.jess.arms.base.BaseActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityUserInfoBinding;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.PermissionChecker;

import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.OssUploader;
import app.util2.StringUtils2;
import app.util2.ToastUtils;

import com.jess.arms.di.component.AppComponent;

import callback.UploadCallback;

import userinfo.di.UserInfoModule;
import userinfo.di.UserInfoView;

import session.SessionManager;

/**
 * Shows the profile stored in SessionManager and edits nickname, sex, birthday and avatar. Sex and
 * birthday change the session before the request is sent. Nickname and avatar change it only in
 * the presenter callback.
 */
public class UserInfoActivity extends BaseActivity<ActivityUserInfoBinding, UserInfoPresenter> implements UserInfoView {
    GenderSelectDialog sexDialog;
    TimeDialog birthdayDialog;
    protected LoadingDialog uploadDialog;
    /**
     * Path returned by the avatar editor. showUploadInfo reads it to upload the file and later
     * stores it in the session.
     */
    private String pendingAvatarPath;
    private long lastClickTime = 0;

    private void bindClickListeners() {
        this.binding.ivBack.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UserInfoActivity.this.onBackClick(view);
            }
        });
        this.binding.rlAvatar.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UserInfoActivity.this.onAvatarClick(view);
            }
        });
        this.binding.llNickName.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UserInfoActivity.this.onNickNameClick(view);
            }
        });
        this.binding.llSex.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UserInfoActivity.this.onSexClick(view);
            }
        });
        this.binding.llBirthday.setOnClickListener(new View.OnClickListener() {
            public final void onClick(View view) {
                UserInfoActivity.this.onBirthdayClick(view);
            }
        });
    }

    /**
     * The reference is cleared only when the dialog was showing. A dialog that is not showing is
     * kept and reused by showUploadDialog.
     */
    private void dismissUploadDialog() {
        Dialog dialog = this.uploadDialog;
        if (dialog != null && dialog.isShowing()) {
            this.uploadDialog.dismiss();
            this.uploadDialog = null;
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAvatarClick(View view) {
        // Ignore taps within a second of the previous one.
        long jCurrentTimeMillis = System.currentTimeMillis();
        if (jCurrentTimeMillis - this.lastClickTime < 1000) {
            return;
        }
        this.lastClickTime = jCurrentTimeMillis;
        // Without storage permission, the permission request runs first. Denial or never-ask-again
        // only shows a toast; the selector is not opened.
        if (PermissionChecker.hasStoragePermission(this)) {
            openPhotoSelector();
        } else {
            PermissionChecker.requestStoragePermission(new PermissionChecker.PermissionCallback() {
                @Override
                public void onGranted() {
                    UserInfoActivity.this.openPhotoSelector();
                }

                @Override
                public void onDenied(List list) {
                    ToastUtils.getInstance().showToastMessage(UserInfoActivity.this.getString(R.string.storage_permission_des));
                }

                @Override
                public void onNeverAskAgain(List list) {
                    ToastUtils.getInstance().showToastMessage(UserInfoActivity.this.getString(R.string.storage_permission_des));
                }
            }, new RxPermissions(this), this.presenter.errorHandler);
        }
    }

    private void onNickNameClick(View view) {
        openNickNameEditor();
    }

    private void onSexClick(View view) {
        showSexPicker();
    }

    private void onBirthdayClick(View view) {
        showBirthdayPicker();
    }

    /**
     * Called only from the updateNickName callback, so the label and session change after the
     * presenter reports back. result is not used.
     */
    private void updateNickName(String nickName, String result) {
        this.binding.tvNickName.setText(nickName);
        SessionManager.getInstance().setNickName(nickName);
    }

    private void updateSex(int sex) {
        setSex(sex);
    }

    private void openPhotoSelector() {
        Intent intent = new Intent(this, LocalPhotoNewSelectActivity.class);
        // Allows one photo only. The result returns under request code 258.
        intent.putExtra("EXTRA_MAX_IMAGE_SELECT_NUM", 1);
        startActivityForResult(intent, 258);
    }

    /**
     * 1, 2 and 3 map to male, female and unknown. Any other value clears the label.
     */
    private void showSex(int sex) {
        String label;
        if (sex == 1) {
            label = getString(R.string.male);
        } else {
            if (sex == 2) {
                label = getString(R.string.female);
            } else {
                label = sex == 3 ? getString(R.string.sex_unknown) : "";
            }
        }
        this.binding.tvSex.setText(label);
    }

    /**
     * The dialog opens after uploadAvatar has been started. It is closed by the upload callbacks
     * in showUploadInfo or by showLoading.
     */
    private void submitAvatarUpload() {
        LogUtils.logDebug("jdoe", " -> submitAiImg");
        if (this.presenter != null) {
            this.presenter.uploadAvatar();
            showUploadDialog();
        }
    }

    public void openAvatarEditor(String path) {
        Intent intent = new Intent(this, UserAvatarActivity.class);
        intent.putExtra("path", path);
        startActivityForResult(intent, 2);
    }

    @Override
    public void initData(Bundle bundle) {
        if (!TextUtils.isEmpty(SessionManager.getInstance().getAvatarUrl())) {
            GlideImageLoader.loadImage(this.binding.ivAvatar, SessionManager.getInstance().getAvatarUrl());
        }
        if (!TextUtils.isEmpty(SessionManager.getInstance().getNickName())) {
            this.binding.tvNickName.setText(SessionManager.getInstance().getNickName());
        }
        if (!TextUtils.isEmpty(SessionManager.getInstance().getUserId())) {
            this.binding.tvId.setText(SessionManager.getInstance().getUserId());
        }
        showSex(SessionManager.getInstance().getSex());
        String birthday = SessionManager.getInstance().getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            this.binding.tvBirthday.setText(birthday);
        }
        bindClickListeners();
    }

    /**
     * The label is always updated. Session and server change only when the value differs, so
     * picking the current sex again sends nothing.
     */
    public void setSex(int sex) {
        showSex(sex);
        if (sex != SessionManager.getInstance().getSex()) {
            SessionManager.getInstance().setSex(sex);
            if (this.presenter != null) {
                this.presenter.updateSex(sex, null);
            }
        }
    }

    /**
     * Preselects the stored birthday, or today when none is stored. A parse failure is only
     * printed and leaves year, month and day at 0.
     */
    public void showBirthdayPicker() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        int year = 0;
        int month = 0;
        int day = 0;
        try {
            String birthday = SessionManager.getInstance().getBirthday();
            if (TextUtils.isEmpty(birthday)) {
                birthday = simpleDateFormat.format(new Date());
            }
            Date date = simpleDateFormat.parse(birthday);
            Calendar instance = Calendar.getInstance();
            instance.setTime(date);
            year = instance.get(1);
            month = instance.get(2);
            day = instance.get(5);
        } catch (Throwable th) {
            th.printStackTrace();
        }
        // The dialog is built once, so later opens keep the date chosen at the first open.
        if (this.birthdayDialog == null) {
            // Calendar months start at 0, so the dialog is given month + 1.
            this.birthdayDialog = new TimeDialog(this, new TimeDialog.TimeSelectListener() {
                @Override
                public void onCancel() {
                    UserInfoActivity.this.birthdayDialog.dismiss();
                }

                @Override
                public void onConfirm() {
                    UserInfoActivity.this.birthdayDialog.dismiss();
                    int year = UserInfoActivity.this.birthdayDialog.getYear();
                    int month = UserInfoActivity.this.birthdayDialog.getMonth();
                    int day = UserInfoActivity.this.birthdayDialog.getDay();
                    Calendar instance = Calendar.getInstance(Locale.CHINA);
                    instance.set(1, year);
                    instance.set(2, month);
                    instance.set(5, day);
                    String birthday = year + "-" + (month + 1) + "-" + day;
                    LogUtils.logDebug(UserInfoActivity.this.TAG, "birthday:" + birthday);
                    // Label, session and server update only when the new string differs from the
                    // stored birthday. The string is not zero padded, for example "1990-1-5".
                    if (!TextUtils.equals(birthday, SessionManager.getInstance().getBirthday())) {
                        UserInfoActivity.this.binding.tvBirthday.setText(birthday);
                        SessionManager.getInstance().setBirthday(birthday);
                        if (UserInfoActivity.this.presenter != null) {
                            UserInfoActivity.this.presenter.updateBirthday(birthday, null);
                        }
                    }
                }
            }, year, month + 1, day, 0, 6);
        }
        this.birthdayDialog.setMode(1);
        this.birthdayDialog.show();
    }

    /**
     * Does nothing while finishing. Errors from show() are printed and swallowed.
     */
    public void showUploadDialog() {
        try {
            if (!isFinishing()) {
                if (this.uploadDialog == null) {
                    this.uploadDialog = new LoadingDialog(this, getString(R.string.upload));
                }
                this.uploadDialog.show();
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    public void showSexPicker() {
        if (this.sexDialog == null) {
            this.sexDialog = new GenderSelectDialog(this, new GenderSelectDialog.GenderSelectListener() {
                @Override
                public final void onSexSelected(int sex) {
                    UserInfoActivity.this.updateSex(sex);
                }
            });
        }
        // Skips enterPage while the dialog is already showing.
        if (!this.sexDialog.isDialogShowing()) {
            this.sexDialog.enterPage();
        }
    }

    /**
     * Shows a request-error toast and closes the upload dialog; nothing is displayed as loading.
     */
    @Override
    public void showLoading() {
        LogUtils.logDebug("jdoe", this.TAG + " -> getAuthFailed");
        ToastUtils.getInstance().showToastNotice(getString(R.string.request_error));
        hideUploadDialog();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerUserInfoComponent.builder().appComponent(appComponent).userInfoModule(new UserInfoModule(this)).build().inject(this);
    }

    /**
     * Uploads only when an avatar path is pending. The endpoint, credentials, bucket and object
     * name all come from uploadInfo.
     */
    @Override
    public void showUploadInfo(UploadInfo uploadInfo) {
        final UploadInfo uploadInfo2 = uploadInfo;
        LogUtils.logDebug("jdoe", this.TAG + " -> getImageAuthSuccess");
        if (StringUtils2.hasText(this.pendingAvatarPath)) {
            OssUploader.getInstance().init(uploadInfo2.getEndpoint(), uploadInfo2.getAccessKeyId(), uploadInfo2.getAccessKeySecret(), uploadInfo2.getSecurityToken(), uploadInfo2.getBucketName(), uploadInfo2.getObjectName());
            OssUploader.getInstance().upload(this.pendingAvatarPath, new UploadCallback() {
                @Override
                public void onProgress(final int i) {
                    // Progress outside 1..100 is dropped. The message is set through runOnUiThread
                    // so it runs on the main thread.
                    if (i > 0 && i <= 100) {
                        try {
                            runOnUiThread(new Runnable() {
                                public void run() {
                                    LoadingDialog loadingDialog = UserInfoActivity.this.uploadDialog;
                                    if (loadingDialog != null) {
                                        loadingDialog.setMessage(UserInfoActivity.this.getString(R.string.uploading) + i + "%");
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onSuccess() {
                    try {
                        LogUtils.logDebug("jdoe", UserInfoActivity.this.TAG + " -> onSuccess : ");
                        UserInfoActivity.this.hideUploadDialog();
                        // After the upload, the media id is sent to the server. The image and
                        // session change only in the callback.
                        if (UserInfoActivity.this.presenter != null) {
                            UserInfoActivity.this.presenter.updateAvatar(uploadInfo2.getMediaId(), result -> showUploadedAvatar(result));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Stores the local path as the avatar url. The string passed in
                // is not used.
                private void showUploadedAvatar(String result) {
                    GlideImageLoader.loadImage(UserInfoActivity.this.binding.ivAvatar, UserInfoActivity.this.pendingAvatarPath);
                    SessionManager.getInstance().setAvatarUrl(UserInfoActivity.this.pendingAvatarPath);
                }

                @Override
                public void onFailure() {
                    ToastUtils.getInstance().showToastNotice(UserInfoActivity.this.getString(R.string.request_error));
                    UserInfoActivity.this.hideUploadDialog();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Request codes: 1 is the nickname editor, 258 the photo selector, 2 the avatar editor.
        // Each is handled only for RESULT_OK (-1) with non-null data.
        if (requestCode == 1) {
            if (resultCode == -1 && intent != null) {
                String nickName = intent.getStringExtra("edit_content");
                // An unchanged nickname sends no request.
                if (!TextUtils.equals(nickName, SessionManager.getInstance().getNickName()) && this.presenter != null) {
                    this.presenter.updateNickName(nickName, result -> updateNickName(nickName, result));
                }
            }
        } else if (requestCode == 258) {
            if (resultCode == -1 && intent != null) {
                ArrayList<String> photos = intent.getStringArrayListExtra("widget_select_photo_list");
                if (photos != null && photos.size() > 0) {
                    LogUtils.logDebug("jdoe", this.TAG + " -> select photo : " + photos.get(0));
                    openAvatarEditor(photos.get(0));
                }
            }
        } else if (requestCode == 2 && resultCode == -1 && intent != null) {
            String avatarPath = intent.getStringExtra("photo");
            // An empty path, or one equal to the current avatar url, starts no upload.
            if (!TextUtils.equals(avatarPath, SessionManager.getInstance().getAvatarUrl()) && !TextUtils.isEmpty(avatarPath)) {
                this.pendingAvatarPath = avatarPath;
                submitAvatarUpload();
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    public void openNickNameEditor() {
        startActivityForResult(new Intent(this, UserInfoEditActivity.class), 1);
    }

    /**
     * Dismissal is posted to the main thread, so this can be called from the upload callbacks.
     */
    public void hideUploadDialog() {
        try {
            runOnUiThread(new Runnable() {
                public final void run() {
                    UserInfoActivity.this.dismissUploadDialog();
                }
            });
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
