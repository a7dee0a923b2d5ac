package com.android.photo.magic.app.user.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.util2.KeyboardUtils;
import app.util2.ToastUtils;

import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ActivityUserInfoEditBinding;

import com.jess.arms.di.component.AppComponent;

import session.SessionManager;

/**
 * Nickname editor. It returns the trimmed text as "edit_content" with RESULT_OK.
 */
public class UserInfoEditActivity extends BaseNoPresentActivity<ActivityUserInfoEditBinding> {

    @Override
    public void initView(Bundle savedInstanceState) {

        String nickName = SessionManager.getInstance().getNickName();
        // Only a non-empty stored nickname is prefilled, with the cursor placed after it.
        if (!TextUtils.isEmpty(nickName)) {
            binding.etNickName.setText(nickName);
            // Move cursor to end of edit text
            moveCursorToEnd(binding.etNickName, nickName.length());
        }
        // Show keyboard when activity start
        binding.etNickName.requestFocus();
        // Focus is requested first so the keyboard opens for this field.
        KeyboardUtils.showSoftInput2(binding.etNickName);
        binding.etNickName.addTextChangedListener(new TextWatcher() {
            private int start;
            private int end;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Selection is read after the edit, so the cursor sits just past the inserted
                // text.
                start = binding.etNickName.getSelectionStart();//获取光标开始
                end = binding.etNickName.getSelectionEnd();//获取光标结束
                // Example: typing at the end of a 20-char name gives 21 chars with the cursor at
                // 21. delete(20, 21) removes that char. The delete re-enters this callback, which
                // then sets the counter.
                if (s.length() > 20) {//如果字符数量大于20
                    s.delete(start - 1, end);//删除多余的部分
                }
                // Shows the current length over the cap, e.g. "12/20".
                binding.tvNumber.setText(s.length() + "/20");
            }
        });
        setupClickListeners();
    }

    private void setupClickListeners() {
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.tvSave.setOnClickListener(this::onSaveClick);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSaveClick(View view) {
        // Whitespace-only input counts as empty and shows a toast instead of saving.
        String trim = binding.etNickName.getText().toString().trim();
        if (!TextUtils.isEmpty(trim)) {
            KeyboardUtils.hideSoftInput(this, this);
            Intent intent = new Intent();
            intent.putExtra("edit_content", trim);
            setResult(RESULT_OK, intent);
            finish();
        } else {
            ToastUtils.getInstance().showToastMessage(getString(R.string.input_nickname));
        }
    }

    /**
     * Any failure to place the cursor is logged and otherwise ignored.
     */
    private void moveCursorToEnd(EditText editText, int length) {
        try {
            editText.setSelection(length);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
