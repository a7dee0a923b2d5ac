package com.android.photo.magic.app.language;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.android.photo.magic.app.main.MainActivity;
import com.jess.arms.base.BaseNoPresentActivity;
import com.zenmenix.photo.magic.databinding.ActivityLanguageSettingBinding;

import com.jess.arms.di.component.AppComponent;
import app.util.LanguageUtils;
import app.util2.LogUtils;
import api.log.ApiClient;

/**
 * Language picker: one check icon marks the current language, and a tap saves the new tag and
 * restarts the main screen. Each tag saved by a select method must match a case label in
 * restoreSelection, or reopening this screen shows no check at all.
 */
public class LanguageSettingActivity
        extends BaseNoPresentActivity<ActivityLanguageSettingBinding> {

    /**
     * The check icon is restored before the click listeners are bound, so the screen opens already
     * showing the current language.
     */
    @Override
    public void initData(Bundle bundle) {
        // 初始化选择状态
        restoreSelection();
        // 绑定事件
        bindClickListeners();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * 根据当前语言恢复图标选中状态
     */
    private void restoreSelection() {
        final String language = LanguageUtils.getSavedOrSystemLanguage(this);
        LogUtils.logDebug("dev", TAG + " -> language : " + language);
        // Matching is on the exact tag string, so a region variant such as "en-US" falls through
        // to the default branch.
        switch (language) {
            case "zh-CN": // 简体中文
                updateSelectionIcons(true, false, false, false, false, false, false, false, false, false, false,
                        false);
                break;
            // Both Traditional Chinese tags share one row, but selecting that row always saves
            // "zh-HK".
            case "zh-TW": // 繁体中文
                // fallthrough
            case "zh-HK": // 繁体中文
                updateSelectionIcons(false, true, false, false, false, false, false, false, false, false, false,
                        false);
                break;
            case "en": // English
                updateSelectionIcons(false, false, true, false, false, false, false, false, false, false, false,
                        false);
                break;
            case "ja": // 日本語
                updateSelectionIcons(false, false, false, true, false, false, false, false, false, false, false,
                        false);
                break;
            case "ko": // 한국어
                updateSelectionIcons(false, false, false, false, true, false, false, false, false, false, false,
                        false);
                break;
            case "es": // Español
                updateSelectionIcons(false, false, false, false, false, true, false, false, false, false, false,
                        false);
                break;
            case "pt": // Português
                updateSelectionIcons(false, false, false, false, false, false, true, false, false, false, false,
                        false);
                break;
            case "th": // ไทย
                updateSelectionIcons(false, false, false, false, false, false, false, true, false, false, false,
                        false);
                break;
            // Indonesian is keyed as "in", the same tag selectIndonesian saves; a tag of "id"
            // would land in the default branch.
            case "in": // Bahasa Indonesia
                updateSelectionIcons(false, false, false, false, false, false, false, false, true, false, false,
                        false);
                break;
            case "vi": // Tiếng Việt
                updateSelectionIcons(false, false, false, false, false, false, false, false, false, true, false,
                        false);
                break;
            case "ar": // العربية
                updateSelectionIcons(false, false, false, false, false, false, false, false, false, false, true,
                        false);
                break;
            // "fil" is a three-letter tag and is matched as it stands.
            case "fil": // Filipino
                updateSelectionIcons(false, false, false, false, false, false, false, false, false, false, false,
                        true);
                break;
            // The icons keep whatever visibility the layout gave them, so an unlisted language may
            // show no check or the layout's default.
            default:
                // 若未匹配到，保持未选中状态
                break;
        }
    }

    /**
     * 绑定点击事件
     */
    private void bindClickListeners() {
        // 返回按钮
        binding.ivBack.setOnClickListener(this::closeActivity);

        // 简体中文
        binding.rlLanguageZh.setOnClickListener(this::selectSimplifiedChinese);

        // 繁体中文
        binding.rlLanguageHk.setOnClickListener(this::selectTraditionalChinese);

        // English
        binding.rlLanguageEn.setOnClickListener(this::selectEnglish);

        // 日本語
        binding.rlLanguageJa.setOnClickListener(this::selectJapanese);

        // 한국어
        binding.rlLanguageKo.setOnClickListener(this::selectKorean);

        // Español
        binding.rlLanguageEs.setOnClickListener(this::selectSpanish);

        // Português
        binding.rlLanguagePt.setOnClickListener(this::selectPortuguese);

        // ไทย
        binding.rlLanguageTh.setOnClickListener(this::selectThai);

        // Bahasa Indonesia
        binding.rlLanguageIn.setOnClickListener(this::selectIndonesian);

        // Tiếng Việt
        binding.rlLanguageVi.setOnClickListener(this::selectVietnamese);

        // العربية
        binding.rlLanguageAr.setOnClickListener(this::selectArabic);

        // Filipino
        binding.rlLanguageFil.setOnClickListener(this::selectFilipino);
    }

    /**
     * 返回
     */
    private void closeActivity(View view) {
        // Leaves without saving, so the language stays as it was.
        finish();
    }

    /**
     * 选择简体中文
     */
    private void selectSimplifiedChinese(View view) {
        updateSelectionIcons(true, false, false, false, false, false, false, false, false, false, false, false);
        applyLanguage("zh-CN"); // 保存语言设置
    }

    /**
     * 选择繁体中文
     */
    private void selectTraditionalChinese(View view) {
        updateSelectionIcons(false, true, false, false, false, false, false, false, false, false, false, false);
        applyLanguage("zh-HK"); // 保存语言设置
    }

    /**
     * 选择English
     */
    private void selectEnglish(View view) {
        updateSelectionIcons(false, false, true, false, false, false, false, false, false, false, false, false);
        applyLanguage("en"); // 保存语言设置
    }

    /**
     * 选择日本語
     */
    private void selectJapanese(View view) {
        updateSelectionIcons(false, false, false, true, false, false, false, false, false, false, false, false);
        applyLanguage("ja"); // 保存语言设置
    }

    /**
     * 选择한국어
     */
    private void selectKorean(View view) {
        updateSelectionIcons(false, false, false, false, true, false, false, false, false, false, false, false);
        applyLanguage("ko"); // 保存语言设置
    }

    /**
     * 选择Español
     */
    private void selectSpanish(View view) {
        updateSelectionIcons(false, false, false, false, false, true, false, false, false, false, false, false);
        applyLanguage("es"); // 保存语言设置
    }

    /**
     * 选择Português
     */
    private void selectPortuguese(View view) {
        updateSelectionIcons(false, false, false, false, false, false, true, false, false, false, false, false);
        applyLanguage("pt"); // 保存语言设置
    }

    /**
     * 选择ไทย
     */
    private void selectThai(View view) {
        updateSelectionIcons(false, false, false, false, false, false, false, true, false, false, false, false);
        applyLanguage("th"); // 保存语言设置
    }

    /**
     * 选择Bahasa Indonesia
     */
    private void selectIndonesian(View view) {
        updateSelectionIcons(false, false, false, false, false, false, false, false, true, false, false, false);
        applyLanguage("in"); // 保存语言设置
    }

    /**
     * 选择Tiếng Việt
     */
    private void selectVietnamese(View view) {
        updateSelectionIcons(false, false, false, false, false, false, false, false, false, true, false, false);
        applyLanguage("vi"); // 保存语言设置
    }

    /**
     * 选择العربية
     */
    private void selectArabic(View view) {
        updateSelectionIcons(false, false, false, false, false, false, false, false, false, false, true, false);
        applyLanguage("ar"); // 保存语言设置
    }

    /**
     * 选择Filipino
     */
    private void selectFilipino(View view) {
        updateSelectionIcons(false, false, false, false, false, false, false, false, false, false, false, true);
        applyLanguage("fil"); // 保存语言设置
    }

    /**
     * 更新所有语言选择图标的显示状态
     */
    private void updateSelectionIcons(boolean zh, boolean tc, boolean en, boolean ja, boolean ko, boolean es,
                                      boolean pt, boolean th, boolean in, boolean vi, boolean ar, boolean fil) {
        // GONE rather than INVISIBLE, so a hidden check takes no layout space.
        binding.ivSelectZh.setVisibility(zh ? View.VISIBLE : View.GONE);
        binding.ivSelectHk.setVisibility(tc ? View.VISIBLE : View.GONE);
        binding.ivSelectEn.setVisibility(en ? View.VISIBLE : View.GONE);
        binding.ivSelectJa.setVisibility(ja ? View.VISIBLE : View.GONE);
        binding.ivSelectKo.setVisibility(ko ? View.VISIBLE : View.GONE);
        binding.ivSelectEs.setVisibility(es ? View.VISIBLE : View.GONE);
        binding.ivSelectPt.setVisibility(pt ? View.VISIBLE : View.GONE);
        binding.ivSelectTh.setVisibility(th ? View.VISIBLE : View.GONE);
        binding.ivSelectIn.setVisibility(in ? View.VISIBLE : View.GONE);
        binding.ivSelectVi.setVisibility(vi ? View.VISIBLE : View.GONE);
        binding.ivSelectAr.setVisibility(ar ? View.VISIBLE : View.GONE);
        binding.ivSelectFil.setVisibility(fil ? View.VISIBLE : View.GONE);
    }

    /**
     * 保存当前语言并重启主界面
     */
    private void applyLanguage(String languageTag) {
        // 点击行为日志，携带语言页面标识与点击位置
        ApiClient.getInstance().saveUserActionLogSafely(
                new UserActionLogSaveReq("page_click")
                        .buildProperties("page_name", "LanguageSettingActivity")
                        .buildProperties("click_location", "language")
        );
        // The tag must be saved before navigateToMain, so the new MainActivity starts with the
        // chosen language.
        LanguageUtils.saveLanguage(this, languageTag);
        navigateToMain();
    }

    private void navigateToMain() {
        // The main screen is rebuilt instead of resumed, so that text already shown picks up the
        // new language.
        Intent intent = new Intent(this, MainActivity.class);
        // 清空返回栈并创建新任务
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
        // 使用系统的渐入渐出过渡
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // The task is already being cleared, and finishing here makes sure this screen is not left
        // behind.
        finish();
    }
}
