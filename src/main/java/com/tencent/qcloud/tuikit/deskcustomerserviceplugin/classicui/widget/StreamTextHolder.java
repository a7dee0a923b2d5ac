package com.tencent.qcloud.tuikit.deskcustomerserviceplugin.classicui.widget;

import android.animation.ValueAnimator;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import io.noties.markwon.AbstractMarkwonPlugin;
import io.noties.markwon.Markwon;
import io.noties.markwon.MarkwonConfiguration;
import io.noties.markwon.MarkwonSpansFactory;
import io.noties.markwon.MarkwonVisitor;

import com.bumptech.glide.Glide;
import com.tencent.qcloud.deskcore.util.AIDeskLog;
import com.tencent.qcloud.tuikit.deskchat.classicui.widget.message.MessageRecyclerView;
import com.tencent.qcloud.tuikit.deskcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.deskcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.deskcommon.util.TUIUtil;
import com.tencent.qcloud.tuikit.deskcustomerserviceplugin.R;
import com.tencent.qcloud.tuikit.deskcustomerserviceplugin.bean.StreamTextMessageBean;
import com.tencent.qcloud.tuikit.deskcustomerserviceplugin.util.CustomLinkSpanFactory;
import com.tencent.qcloud.tuikit.deskcustomerserviceplugin.util.MarkdownUtil;

import java.util.regex.Pattern;

import org.commonmark.node.Link;
import org.commonmark.node.Paragraph;

/**
 * 流式文本消息视图持有者
 */
public class StreamTextHolder extends MessageContentHolder {

    private static final String TAG = StreamTextHolder.class.getSimpleName();
    private final Handler handler = new Handler(Looper.getMainLooper());

    private static final String CURSOR_CHAR = "_";
    private static final int CURSOR_COLOR = 0x9A9A9A; // #9A9A9A
    private static final long CURSOR_BLINK_DURATION = 500L;

    private static final int STREAM_UPDATE_DURATION = 80;
    private static final int MAX_STEP = 20;

    // 震动相关常量
    private static final long VIBRATION_DURATION = 100L; // 震动持续时间（毫秒）
    private static final long VIBRATION_DELAY = 200L; // 震动前的延迟时间（毫秒）

    private static final Pattern IMAGE_PATTERN = Pattern.compile("!\\[[^\\]]*\\]\\([^\\)]+\\)");
    private final String imagePlaceholder;

    private final TextView markdownTextView;
    private final Markwon markwonWithGlide;
    private final Markwon markwonWithoutImage;

    private ValueAnimator cursorAnimator;
    private int currentCursorAlpha = 255;
    private Runnable streamRunnable;
    private String lastRenderedContent = "";
    private boolean cursorShown = false;

    // 震动相关状态
    private boolean hasVibrated = false;

    public StreamTextHolder(View itemView) {
        super(itemView);
        markdownTextView = itemView.findViewById(R.id.stream_markdown_text_view);
        Context context = itemView.getContext();

        // Blank lines on both sides keep the placeholder as a separate paragraph.
        imagePlaceholder = "\n\n[" + context.getString(R.string.image_loading_placeholder) + "]\n\n";

        initCursorAnimator();
        markwonWithGlide = createMarkwon(context, true);
        markwonWithoutImage = createMarkwon(context, false);
    }

    // ================== Cursor ==================

    private boolean isLastCharCursor(TextView tv) {
        CharSequence text = tv.getText();
        return text != null && text.length() > 0 && text.charAt(text.length() - 1) == CURSOR_CHAR.charAt(0);
    }

    private void appendOrUpdateCursor() {
        CharSequence original = markdownTextView.getText();
        // Reusing an existing builder lets cursor spans be edited in place. Otherwise a copy is
        // made.
        SpannableStringBuilder ssb = (original instanceof SpannableStringBuilder)
                ? (SpannableStringBuilder) original
                : new SpannableStringBuilder(original);

        int length = ssb.length();

        // Appends only when the cursor is not already shown, so repeated ticks never stack
        // underscores.
        if (!cursorShown) {
            ssb.append(CURSOR_CHAR);
            length = ssb.length();
            cursorShown = true;
        }
        // 光标颜色 #9A9A9A，使用自定义 alpha 进行透明度动画
        int color = Color.argb(currentCursorAlpha, Color.red(CURSOR_COLOR), Color.green(CURSOR_COLOR), Color.blue(CURSOR_COLOR));
        ssb.setSpan(new ForegroundColorSpan(color), length - 1, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        markdownTextView.setText(ssb, TextView.BufferType.SPANNABLE);
    }

    private void removeCursorIfPresent() {
        if (cursorShown && isLastCharCursor(markdownTextView)) {
            CharSequence text = markdownTextView.getText();
            markdownTextView.setText(text.subSequence(0, text.length() - 1));
        }
        cursorShown = false;
    }

    private void stopCursorAnimation() {
        cursorAnimator.cancel();
        // Until the restarted animator sends an update, a newly appended cursor is drawn with
        // alpha 0.
        currentCursorAlpha = 0;
    }

    // ================== Stream ==================

    private void stopStream() {
        if (streamRunnable != null) {
            handler.removeCallbacks(streamRunnable);
            streamRunnable = null;
        }
        stopCursorAnimation();
    }

    private void startCursorAnimation() {
        if (!cursorAnimator.isRunning()) {
            cursorAnimator.start();
        }
    }

    // ================== Layout ==================

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_stream_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Other message types are left untouched.
        if (!(msg instanceof StreamTextMessageBean)) return;

        StreamTextMessageBean message = (StreamTextMessageBean) msg;

        int padding = itemView.getResources().getDimensionPixelSize(
                com.tencent.qcloud.tuikit.deskcommon.R.dimen.chat_message_area_padding_left_right);
        msgArea.setPaddingRelative(padding,
                itemView.getResources().getDimensionPixelSize(com.tencent.qcloud.tuikit.deskcommon.R.dimen.chat_message_area_padding_top_bottom),
                padding,
                itemView.getResources().getDimensionPixelSize(com.tencent.qcloud.tuikit.deskcommon.R.dimen.chat_message_area_padding_top_bottom));

        if (message.isFinished()) {
            // A trailing cursor means this view was streaming up to now. A message bound already
            // finished has no cursor and gives no vibration.
            if (cursorShown && isLastCharCursor(markdownTextView)) {
                AIDeskLog.d(TAG, "last char is cursor, trigger vibration");
                triggerVibration();
            }
            stopStream();
            // refreshMarkdownUI reads extra, not content, so extra must hold the full text before
            // the final render.
            message.setExtra(message.getContent());
            refreshMarkdownUI(message, true, position, false);
        } else {
            resetVibrationState();
            startStream(message, position);
        }
    }

    private void startStream(StreamTextMessageBean message, int position) {
        // Prevents a second runnable when the holder is bound again while a stream is already
        // running.
        if (streamRunnable != null) return;

        // Null never equals the content, so the first refresh after starting always renders, even
        // if the text matches what was shown before.
        lastRenderedContent = null;
        startCursorAnimation();
        refreshMarkdownUI(message, false, position, true);

        streamRunnable = new Runnable() {
            @Override
            public void run() {
                String fullContent = message.getContent();
                int displayedLength = message.getDisplayedContentLength();

                // 内容还在生长
                if (!TextUtils.isEmpty(fullContent) && displayedLength < fullContent.length()) {
                    int remaining = fullContent.length() - displayedLength;
                    // Step size shrinks as the backlog shrinks. With more than 50 chars left it
                    // reveals 20 per tick, with 21 to 50 left it reveals 10, and with 20 or fewer
                    // it reveals 1. For example, 120 pending chars give 20 per 80 ms tick.
                    int step = (remaining > 50) ? MAX_STEP
                            : ((remaining > MAX_STEP) ? (MAX_STEP / 2) : 1);
                    int newLength = Math.min(displayedLength + step, fullContent.length());

                    message.setDisplayedContentLength(newLength);
                    message.setExtra(fullContent.substring(0, newLength));

                    refreshMarkdownUI(message, false, position, true);
                    handler.postDelayed(this, STREAM_UPDATE_DURATION);
                    return;
                }

                // 内容停止生长，但未 finished
                if (!message.isFinished()) {
                    refreshMarkdownUI(message, false, position, true);
                    handler.postDelayed(this, STREAM_UPDATE_DURATION);
                    return;
                }

                // finished
                refreshMarkdownUI(message, true, position, false);
                stopStream();
            }
        };

        handler.post(streamRunnable);
    }

    private void refreshMarkdownUI(StreamTextMessageBean message,
                                   boolean forceGlide,
                                   int position,
                                   boolean keepCursor) {

        // Stop everything once the context can no longer be used with Glide, so no further renders
        // or image loads happen.
        if (TUIUtil.isInvalidContextForGlide(markdownTextView.getContext())) {
            stopStream();
            return;
        }

        String content = message.getExtra() != null ? message.getExtra() : "";

        // Unchanged content is not re-rendered on each tick. forceGlide always re-renders so the
        // final pass shows images.
        if (!content.equals(lastRenderedContent) || forceGlide) {
            Markwon markwon = forceGlide ? markwonWithGlide : markwonWithoutImage;

            // While streaming, markdown images such as ![a](u) are swapped for the placeholder, so
            // partial image links are not loaded on every tick.
            String markdown = forceGlide
                    ? content
                    : IMAGE_PATTERN.matcher(content).replaceAll(imagePlaceholder);

            String finalText = MarkdownUtil.enforceBlockImage(markdown);
            markwon.setMarkdown(markdownTextView, finalText);
            cursorShown = false;

            lastRenderedContent = content;
        }

        if (keepCursor) {
            appendOrUpdateCursor();
        } else {
            removeCursorIfPresent();
        }

        autoScrollIfNeeded(position);
    }

    // ================== Markwon ==================

    private Markwon createMarkwon(Context context, boolean enableGlide) {
        Markwon.Builder builder = Markwon.builder(context);

        builder.usePlugin(io.noties.markwon.linkify.LinkifyPlugin.create())
                .usePlugin(new AbstractMarkwonPlugin() {
                    @Override
                    public void configureSpansFactory(@NonNull MarkwonSpansFactory.Builder b) {
                        b.setFactory(Link.class,
                                new CustomLinkSpanFactory());
                    }

                    @Override
                    public void configureVisitor(@NonNull MarkwonVisitor.Builder b) {
                        b.on(Paragraph.class, (v, n) -> {
                            v.visitChildren(n);
                            if (n.getNext() != null) v.builder().append('\n');
                        });
                    }
                });

        if (enableGlide) {
            builder.usePlugin(io.noties.markwon.image.glide.GlideImagesPlugin.create(Glide.with(context)))
                    .usePlugin(new AbstractMarkwonPlugin() {
                        @Override
                        public void configureConfiguration(@NonNull MarkwonConfiguration.Builder b) {
                            b.linkResolver((view, link) -> {
                                if (MarkdownUtil.isImageLink(link)) {
                                    MarkdownUtil.showFullScreenImage(view.getContext(), link);
                                } else {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                    // Needed so startActivity works when the view's context is not
                                    // an Activity.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    try {
                                        view.getContext().startActivity(intent);
                                    } catch (ActivityNotFoundException e) {
                                        AIDeskLog.d(TAG, "no activity to open link: " + link);
                                    }
                                }
                            });
                        }
                    });
        }

        return builder.build();
    }

    private void autoScrollIfNeeded(int position) {
        MessageRecyclerView recyclerView = (MessageRecyclerView) getRecyclerView();
        if (recyclerView == null || recyclerView.getAdapter() == null) return;

        // Only the last item in the adapter auto-scrolls.
        if (position != recyclerView.getAdapter().getItemCount() - 1) return;

        // Posted so positions and heights are read after the new text is laid out.
        recyclerView.post(() -> {
            int[] loc = new int[2];
            itemView.getLocationOnScreen(loc);
            int itemHeight = itemView.getHeight();
            int itemBottomY = loc[1] + itemHeight;

            int[] recyclerLoc = new int[2];
            recyclerView.getLocationOnScreen(recyclerLoc);
            int recyclerBottomY = recyclerLoc[1] + recyclerView.getHeight() - recyclerView.getPaddingBottom();

            // 仅当 item 底部接近（50px 缓冲）或超出 RecyclerView 底部时才触发滚动
            if (itemBottomY > recyclerBottomY - 50) {
                recyclerView.scrollToPosition(position); // 跳到该位置
                // scrollToPosition alone may leave the item bottom hidden, so the remaining
                // overflow in pixels is scrolled smoothly.
                if (itemBottomY > recyclerBottomY) {
                    recyclerView.smoothScrollBy(0, itemBottomY - recyclerBottomY); // 平滑滚动露出底部
                }
            }
        });
    }

    private void initCursorAnimator() {
        // Alpha goes from 255 to 0 in 500 ms, then reverses, so one full blink lasts 1000 ms and
        // repeats until cancelled.
        cursorAnimator = ValueAnimator.ofInt(255, 0);
        cursorAnimator.setDuration(CURSOR_BLINK_DURATION);
        cursorAnimator.setRepeatCount(ValueAnimator.INFINITE);
        cursorAnimator.setRepeatMode(ValueAnimator.REVERSE);
        cursorAnimator.addUpdateListener(a -> {
            currentCursorAlpha = (int) a.getAnimatedValue();
            updateCursorOnly();
        });
    }

    private void updateCursorOnly() {
        CharSequence text = markdownTextView.getText();
        // Only a SpannableStringBuilder can be changed in place. Otherwise this frame is skipped.
        if (!(text instanceof SpannableStringBuilder)) return;

        SpannableStringBuilder ssb = (SpannableStringBuilder) text;
        int len = ssb.length();
        if (len == 0) return;

        if (ssb.charAt(len - 1) != CURSOR_CHAR.charAt(0)) return;

        // 移除旧 span
        ForegroundColorSpan[] spans = ssb.getSpans(len - 1, len, ForegroundColorSpan.class);
        for (ForegroundColorSpan span : spans) {
            ssb.removeSpan(span);
        }

        // 设置新 span
        int color = Color.argb(currentCursorAlpha,
                Color.red(CURSOR_COLOR),
                Color.green(CURSOR_COLOR),
                Color.blue(CURSOR_COLOR));
        ssb.setSpan(
                new ForegroundColorSpan(color),
                len - 1,
                len,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        );

        // 触发视图刷新
        markdownTextView.invalidate();
    }

    @Override
    public void onRecycled() {
        super.onRecycled();
        // Removes pending callbacks so a reused view is not updated by the old message's runnable.
        stopStream();
        lastRenderedContent = "";
        resetVibrationState();
    }

    /**
     * 触发设备震动
     * 在流式内容接收结束且末尾仍显示光标时触发
     */
    private void triggerVibration() {
        // Vibrates at most once per stream. The flag is cleared when a stream starts and when the
        // holder is recycled.
        if (hasVibrated) {
            return;
        }

        // 获取 Vibrator 服务
        Vibrator vibrator;
        android.content.Context context = markdownTextView.getContext();
        vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);

        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }

        // 延迟 200ms 后触发震动
        handler.postDelayed(() -> {
            try {
                vibrator.vibrate(VIBRATION_DURATION);
                // Set only after a successful call. A SecurityException leaves the flag false.
                hasVibrated = true;
            } catch (SecurityException e) {
                // 缺少震动权限时忽略
            }
        }, VIBRATION_DELAY);
    }

    /**
     * 重置震动状态
     */
    private void resetVibrationState() {
        hasVibrated = false;
    }
}
