/*
 * Wraps a ViewPager2 that fills the layout and turns its pages with a Runnable that reposts itself
 * on the view's handler. restart() cancels any pending turn and schedules a new one when auto play
 * is on and the view is attached. It runs on attach and from the setters that change play or
 * timing, and detaching cancels the task. One internal page callback keeps the optional indicator
 * on the selected page and forwards every event to the outer listener. All page transformers,
 * margins included, are gathered in one CompositePageTransformer.
 */
package com.android.photo.magic.widget.pager2banner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Banner over a ViewPager2 that can turn its pages by itself. The setters return the banner so
 * they chain. With auto play it moves one page every auto-turning time while attached and shown;
 * with auto loop it goes from the last page back to the first, without it it stops at the last.
 */
public class Banner extends RelativeLayout {
    private final ViewPager2 viewPager;
    /**
     * This is set on the pager once in the constructor. Transformers added later go into it and
     * apply without setting the pager's transformer again.
     */
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private boolean autoPlay = true;
    private boolean autoLoop = true;
    private long autoTurningTime = 3000;
    private IndicatorView indicator;
    private ViewPager2.OnPageChangeCallback outerPageChangeListener;

    private final Runnable turnTask = new Runnable() {
        @Override
        public void run() {
            RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (!autoPlay) {
                return;
            }
            // With fewer than two pages the task keeps polling at the same interval, so turning
            // starts once the adapter holds more pages.
            if (count < 2) {
                postDelayed(this, autoTurningTime);
                return;
            }
            int next = viewPager.getCurrentItem() + 1;
            // Past the last page without loop, the task ends and is not reposted until restart()
            // runs again. With loop it jumps to page 0 without animation, so with 4 pages it goes
            // from 3 to 0 instead of scrolling back through 2 and 1.
            if (next >= count) {
                if (!autoLoop) {
                        return;
                }
                viewPager.setCurrentItem(0, false);
            } else {
                viewPager.setCurrentItem(next, true);
            }
            postDelayed(this, autoTurningTime);
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        viewPager.setPageTransformer(transformers);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                // The indicator is updated before the outer listener sees the selection.
                if (indicator != null) {
                    indicator.setCurrentPage(position);
                }
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (outerPageChangeListener != null) {
                    outerPageChangeListener.onPageScrollStateChanged(state);
                }
            }
        });
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public Banner setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        restart();
        return this;
    }

    public Banner setAutoLoop(boolean autoLoop) {
        // This setter does not call restart(). A turn sequence that already stopped at the last
        // page stays stopped until another setter, setAdapter or reattachment calls restart().
        this.autoLoop = autoLoop;
        return this;
    }

    public Banner setAutoTurningTime(long autoTurningTime) {
        this.autoTurningTime = autoTurningTime;
        restart();
        return this;
    }

    /**
     * attachToRoot true adds the indicator at the bottom centre of the banner; false leaves it
     * where the layout put it.
     */
    public Banner setIndicator(IndicatorView indicator, boolean attachToRoot) {
        this.indicator = indicator;
        if (attachToRoot) {
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(ALIGN_PARENT_BOTTOM);
            params.addRule(CENTER_HORIZONTAL);
            addView(indicator, params);
        }
        // Reads the current page count, so the indicator is right whether it is set before or
        // after setAdapter. setAdapter also updates it if it is already set.
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        indicator.setPageCount(adapter == null ? 0 : adapter.getItemCount());
        return this;
    }

    /** Space in pixels between the pages (pageMargin) and on both sides of the current one (sideMargin). */
    public Banner setPageMargin(int pageMargin, int sideMargin) {
        if (pageMargin > 0) {
            // Each call with a positive pageMargin adds another transformer to the composite
            // rather than replacing the earlier one.
            transformers.addTransformer(new MarginPageTransformer(pageMargin));
        }
        // The pager's first child is its inner RecyclerView. Padding it on both sides and turning
        // off clipToPadding lets the neighbouring pages show in the side margins.
        View inner = viewPager.getChildAt(0);
        if (inner instanceof RecyclerView && sideMargin > 0) {
            inner.setPadding(sideMargin, 0, sideMargin, 0);
            ((RecyclerView) inner).setClipToPadding(false);
        }
        return this;
    }

    public Banner addPageTransformer(@NonNull ViewPager2.PageTransformer transformer) {
        transformers.addTransformer(transformer);
        return this;
    }

    public Banner setOuterPageChangeListener(ViewPager2.OnPageChangeCallback listener) {
        this.outerPageChangeListener = listener;
        return this;
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        viewPager.setAdapter(adapter);
        if (indicator != null) {
            indicator.setPageCount(adapter == null ? 0 : adapter.getItemCount());
        }
        restart();
    }

    public void setCurrentItem(int position, boolean smoothScroll) {
        // This does not reschedule the timer, so the next automatic turn still follows the earlier
        // schedule.
        viewPager.setCurrentItem(position, smoothScroll);
    }

    private void restart() {
        // Removing first keeps at most one turn pending, so repeated setter calls do not stack
        // timers.
        removeCallbacks(turnTask);
        if (autoPlay && isAttachedToWindow()) {
            postDelayed(turnTask, autoTurningTime);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restart();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the task so no turn runs on a detached view; onAttachedToWindow schedules it
        // again.
        removeCallbacks(turnTask);
        super.onDetachedFromWindow();
    }
}
