package com.android.photo.magic.widget;

import android.app.Activity;
import android.graphics.Color;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.zenmenix.photo.magic.R;

import ability.AppConfig2;

import api.log.ApiClient;

import app.util2.LogUtils;
import app.util2.StringUtils2;

/**
 * 收集用户建议弹窗
 */
public class FeedQuestionDialog extends ActionSheetDialog {

    private Activity activity;

    private TextView titleView;
    private TextView contentView;
    private TextView mailView;
    private TextView sureView;
    private ImageView closeIcon;
    private String email;
    private String contentTemplate;

    private FeedQuestionListener listener;

    /**
     * mail is inserted into the content text and then searched for to colour it.
     */
    public FeedQuestionDialog(Activity activity, String mail, FeedQuestionListener listener) {
        super(activity);
        this.activity = activity;
        this.email = mail;
        this.listener = listener;
    }

    /**
     * With no listener set, nothing happens: no log and no dismiss.
     */
    private void onConfirmClick(View view) {
        if (listener != null) {
            // 处理确认逻辑
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                    .buildProperties("guide_location", 53));
            listener.onConfirm();
            exitPage();
        }
    }

    /**
     * Logs even without a listener and leaves the dialog open; closing is up to onClose.
     */
    private void onCloseClick(View view) {
        FeedQuestionDialog.FeedQuestionListener localListener = listener;

        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_click")
                .buildProperties("guide_location", 52));
        if (localListener != null) {
            localListener.onClose();
        }
    }

    /**
     * Close icon: logs a guide_exit event and dismisses, but only when a listener is set.
     */
    private void onExitClick(View view) {
        if (listener != null) {
            ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_exit")
                    .buildProperties("guide_location", 52));
            exitPage();
        }
    }

    @Override
    public void exitPage() {
        super.exitPage();
    }

    @Override
    public int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    public void enterPage() {
        super.enterPage();
        ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("guide_enter")
                .buildProperties("guide_location", 52));
    }

    @Override
    void onContentClick(View contentView) {
        // 内容区域点击监听（如需处理）
    }

    @Override
    View createContentView2() {
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_feed_question, null);
        mailView = contentView.findViewById(R.id.tv_edit_mail);
        sureView = contentView.findViewById(R.id.tv_sure);
        closeIcon = contentView.findViewById(R.id.iv_close);
        this.contentView = contentView.findViewById(R.id.tv_content);

        titleView = contentView.findViewById(R.id.tv_title);
        // The config value is split on "|" into title, content template, mail button text and
        // confirm button text, in that order.
        String info = AppConfig2.getInstance().getCustomConfig("advice_pop_info");
        LogUtils.logWarn("MiloInfo", " -> info : " + info);
        if (StringUtils2.hasText(info)) {
            // A character class is used because a bare "|" is regex alternation and would match
            // the empty string, splitting between every character.
            String[] infos = info.split("[|]");

            if (infos.length > 3) {
                titleView.setText(Html.fromHtml(infos[0]));
                contentTemplate = String.valueOf(Html.fromHtml(infos[1]));
                mailView.setText(Html.fromHtml(infos[2]));
                sureView.setText(Html.fromHtml(infos[3]));
            }
        }
        // 格式化内容
        TextView contentView2 = contentView.findViewById(R.id.tv_content);
        // Each "%s" in the template becomes a line break followed by the email, e.g. "Write to %s"
        // gives "Write to \n" + email.
        String desc = contentTemplate == null ? "" : contentTemplate.replace("%s", "\n" + email);
        SpannableStringBuilder ssb = new SpannableStringBuilder(desc);

        // Colours from the first occurrence of the email to the end of the text, so any template
        // text after the email is coloured too.
        int start = email == null ? -1 : desc.indexOf(email);
        if (start >= 0 && start < ssb.length()) {
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#00AA00")),
                    start,
                    ssb.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        contentView2.setText(ssb);

        // The mail row confirms, the sure button goes to onCloseClick and the close icon goes to
        // onExitClick.
        mailView.setOnClickListener(this::onConfirmClick);
        sureView.setOnClickListener(this::onCloseClick);
        closeIcon.setOnClickListener(this::onExitClick);

        return contentView;
    }

    public interface FeedQuestionListener {

        void onConfirm();

        void onClose();
    }
}
