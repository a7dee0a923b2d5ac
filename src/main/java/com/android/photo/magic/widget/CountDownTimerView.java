package com.android.photo.magic.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util2.StringUtils2;

/**
 * A horizontal row of hour, minute and second fields that counts down once a second from
 * setDuration. The hour field and its separator start hidden.
 */
public class CountDownTimerView extends LinearLayout {
    private CountDownEndListener endListener;
    private Context context;
    private TextView hourView;
    private TextView minuteView;
    private TextView secondView;
    private TextView firstSeparator;
    private TextView secondSeparator;
    private long remainingSeconds;
    private boolean running = false;
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private Handler handler = new CountDownHandler(this);

    public CountDownTimerView(Context context) {
        this(context, null);
    }

    public CountDownTimerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The weak reference keeps queued messages from holding the view in memory.
     */
    static class CountDownHandler extends Handler {
        private final WeakReference<CountDownTimerView> viewRef;

        CountDownHandler(CountDownTimerView view) {
            viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            CountDownTimerView view = viewRef.get();
            if (msg.what == 101) {
                if (msg.obj != null) {
                    String[] parts = (String[]) msg.obj;
                    // Parts are taken by position as hour, minute and second. Extra entries are
                    // ignored, and missing ones leave later fields unchanged.
                    for (int i = 0; i < parts.length; i++) {
                        switch (i) {
                            case 0:
                                updateTimeView(view, parts[0], getHourView(view));
                                break;
                            case 1:
                                updateTimeView(view, parts[1], getMinuteView(view));
                                break;
                            case 2:
                                updateTimeView(view, parts[2], getSecondView(view));
                                break;
                            default:
                                break;
                        }
                    }
                }

                // running is cleared before the final message is sent, so that message also
                // triggers the end listener. It runs on the looper of the thread that built the
                // view.
                if (!isRunning(view) && getEndListener(view) != null) {
                    getEndListener(view).onCountDownEnd();
                }
            }
        }
    }

    static boolean isRunning(CountDownTimerView view) {
        return view.running;
    }

    static CountDownEndListener getEndListener(CountDownTimerView view) {
        return view.endListener;
    }

    static void updateTimeView(CountDownTimerView view, String time, TextView textView) {
        view.setTimeText(time, textView);
    }

    static TextView getSecondView(CountDownTimerView view) {
        return view.secondView;
    }

    static TextView getMinuteView(CountDownTimerView view) {
        return view.minuteView;
    }

    static Handler getHandler(CountDownTimerView view) {
        return view.handler;
    }

    static TextView getHourView(CountDownTimerView view) {
        return view.hourView;
    }

    public CountDownTimerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void startCountDown() {
        // This Thread is only used as a Runnable. The executor calls its run() on a pool thread,
        // and start() is never called.
        Thread runnable = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // remainingSeconds and running are plain fields, written here off the main
                    // thread.
                    while (isRunning(CountDownTimerView.this)) {
                        long remaining = getRemainingSeconds(CountDownTimerView.this);
                        setRemainingSeconds(CountDownTimerView.this, remaining - 1);
                        // running turns false on the tick that reaches 0. With a duration of 3,
                        // the messages carry 2, 1, then 0, and the loop exits after the third.
                        running = remaining > 1;
                        String[] time = StringUtils2.formatDuration(getRemainingSeconds(CountDownTimerView.this));
                        Message message = new Message();
                        message.obj = time;
                        message.what = 101;
                        getHandler(CountDownTimerView.this).sendMessage(message);
                        Thread.sleep(1000);
                    }
                    CountDownTimerView.setRunning(CountDownTimerView.this, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // After release() has shut the executor down, a later start gets a new cached pool instead
        // of being rejected.
        if (executor != null && !executor.isShutdown()) {
            executor.execute(runnable);
        } else {
            executor = Executors.newCachedThreadPool();
            if (handler == null) {
                handler = new CountDownHandler(this);
            }
            executor.execute(runnable);
        }
    }

    static void setRunning(CountDownTimerView view, boolean value) {
        view.running = value;
    }

    static long getRemainingSeconds(CountDownTimerView view) {
        return view.remainingSeconds;
    }

    static void setRemainingSeconds(CountDownTimerView view, long value) {
        view.remainingSeconds = value;
    }

    private void initViews() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        hourView = new TextView(context);
        hourView.setTextColor(Color.parseColor("#333333"));
        hourView.setBackgroundColor(Color.parseColor("#00000000"));
        hourView.setTextSize(11);
        hourView.setGravity(Gravity.CENTER);
        hourView.setTypeface(Typeface.DEFAULT_BOLD);
        addView(hourView);

        firstSeparator = new TextView(context);
        firstSeparator.setTextColor(Color.parseColor("#333333"));
        firstSeparator.setTextSize(11);
        firstSeparator.setText(":");
        firstSeparator.setTypeface(Typeface.DEFAULT_BOLD);
        firstSeparator.setGravity(Gravity.CENTER);
        addView(firstSeparator);
        hourView.setVisibility(View.GONE);
        firstSeparator.setVisibility(View.GONE);

        minuteView = new TextView(context);
        minuteView.setTextColor(Color.parseColor("#333333"));
        minuteView.setBackgroundColor(Color.parseColor("#00000000"));
        minuteView.setTextSize(11);
        minuteView.setTypeface(Typeface.DEFAULT_BOLD);
        minuteView.setGravity(Gravity.CENTER);
        addView(minuteView);

        secondSeparator = new TextView(context);
        secondSeparator.setTextColor(Color.parseColor("#333333"));
        secondSeparator.setTextSize(11);
        secondSeparator.setText(":");
        secondSeparator.setTypeface(Typeface.DEFAULT_BOLD);
        secondSeparator.setGravity(Gravity.CENTER);
        addView(secondSeparator);

        secondView = new TextView(context);
        secondView.setTextColor(Color.parseColor("#333333"));
        secondView.setBackgroundColor(Color.parseColor("#00000000"));
        secondView.setTextSize(11);
        secondView.setTypeface(Typeface.DEFAULT_BOLD);
        secondView.setGravity(Gravity.CENTER);
        addView(secondView);
    }

    private void setTimeText(String time, TextView view) {
        view.setText(time);
    }

    /**
     * shutdownNow interrupts a sleeping tick, which ends the loop through the catch. Queued
     * updates are dropped, and the handler is recreated by the next start.
     */
    public void release() {
        if (executor != null) {
            executor.shutdownNow();
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
    }

    public CountDownTimerView setDuration(long value) {
        this.remainingSeconds = value;
        return this;
    }

    public CountDownTimerView start() {
        // A duration of 1 or less never starts. running stays false and no end callback fires.
        if (remainingSeconds <= 1) {
            running = false;
            return this;
        }
        running = true;
        startCountDown();
        return this;
    }

    public void setCountDownEndListener(CountDownEndListener listener) {
        this.endListener = listener;
    }

    public interface CountDownEndListener {
        void onCountDownEnd();
    }
}
