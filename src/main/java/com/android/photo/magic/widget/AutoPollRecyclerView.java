package com.android.photo.magic.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

/**
 * RecyclerView that scrolls itself one pixel right and down about every 16 ms until stopped. A
 * touch pauses it and lifting the finger resumes it.
 */
public class AutoPollRecyclerView extends RecyclerView {
    private boolean resumeOnTouch;
    private boolean polling;
    PollRunnable pollTask = new PollRunnable(this);

    public AutoPollRecyclerView(Context context) {
        this(context, (AttributeSet)null);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoPollRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void startPolling() {
        // Removing the pending task first keeps repeated calls from queuing two chains that would
        // double the speed.
        if (this.polling) {
            this.stopPolling();
        }

        this.resumeOnTouch = true;
        this.polling = true;
        this.postDelayed(this.pollTask, 16L);
    }

    public void stopPolling() {
        this.resumeOnTouch = false;
        this.polling = false;
        this.removeCallbacks(this.pollTask);
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_OUTSIDE:
                // resumeOnTouch is set by startPolling and cleared by stopPolling, so a lift or
                // cancel restarts polling only when a touch paused it.
                if (this.resumeOnTouch) {
                    this.startPolling();
                }
                break;
            case MotionEvent.ACTION_DOWN:
                if (this.polling) {
                    this.stopPolling();
                    this.resumeOnTouch = true;
                }
        }

        return super.onTouchEvent(event);
    }

    // Scrolls the list by one pixel per frame while polling is active
    static class PollRunnable implements Runnable {
        /**
         * The weak reference lets the view be collected while a posted task is still queued.
         */
        private final WeakReference viewRef;
        private AutoPollRecyclerView view;

        public PollRunnable(AutoPollRecyclerView view) {
            this.viewRef = new WeakReference(view);
        }

        public void run() {
            try {
                this.view = (AutoPollRecyclerView)this.viewRef.get();
                if (this.view != null) {
                    // Each run reposts itself only while both flags hold, so clearing polling ends
                    // the chain.
                    if (AutoPollRecyclerView.isPolling(this.view) && AutoPollRecyclerView.isResumeOnTouch(this.view)) {
                        this.view.scrollBy(1, 1);
                        this.view.postDelayed(this.view.pollTask, 16L);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    static boolean isResumeOnTouch(AutoPollRecyclerView view){
        return view.resumeOnTouch;
    }

    static boolean isPolling(AutoPollRecyclerView view){
        return view.polling;
    }
}
