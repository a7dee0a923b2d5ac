/*
 * Shows a list of ResourceInfo items in a horizontal RecyclerView with a PagerSnapHelper, and
 * keeps an index of the current item in step with a BannerIndicator. The index changes in three
 * ways: setData resets it to 0, the auto-scroll task moves it forward, and the scroll listener
 * sets it to the first fully visible item whenever scrolling stops. The auto-scroll task reposts
 * itself on the view's handler. restartAutoScroll schedules it on attach, on new data and on a new
 * interval, and detaching cancels it.
 */
package com.android.photo.magic.widget.recyclebanner;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.zenmenix.photo.magic.databinding.ItemHomeBannerBinding;
import com.zenmenix.photo.magic.databinding.LayoutBannerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Banner of resources on a horizontal RecyclerView that snaps one item at a time, with a dot
 * indicator. With an auto-scroll interval above 0 it moves to the next item at that interval
 * while attached, from the last item back to the first.
 */
public class BannerView extends RelativeLayout {

    public interface OnItemClickListener {
        void onItemClick(ResourceInfo item, int position);
    }

    private final LayoutBannerBinding binding;
    private final LinearLayoutManager layoutManager;
    private final List<ResourceInfo> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private long autoScrollInterval;
    private float smoothScrollSpeed = 1f;
    private int current;

    private final Runnable autoScrollTask = new Runnable() {
        @Override
        public void run() {
            // With one item or fewer, or an interval of 0, the task ends without reposting.
            // setData, setAutoScrollInterval or reattaching starts it again.
            if (items.size() > 1 && autoScrollInterval > 0) {
                int next = current + 1;
                if (next >= items.size()) {
                    // Wrapping jumps back to 0 without animation and selects 0 directly, so the
                    // indicator follows at once instead of waiting for the scroll listener.
                    binding.rvBanner.scrollToPosition(0);
                    select(0);
                } else {
                    smoothScrollTo(next);
                }
                postDelayed(this, autoScrollInterval);
            }
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        binding = LayoutBannerBinding.inflate(LayoutInflater.from(context), this, true);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        binding.rvBanner.setLayoutManager(layoutManager);
        // The snap helper settles each swipe on a single item, which the idle scroll listener then
        // reads as the current one.
        new PagerSnapHelper().attachToRecyclerView(binding.rvBanner);
        binding.rvBanner.setAdapter(new ItemAdapter());
        binding.rvBanner.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Sets current after a user swipe, so the next automatic move continues from
                    // the item on screen. If no item is fully visible, the index is left as it
                    // was.
                    int position = layoutManager.findFirstCompletelyVisibleItemPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        select(position);
                    }
                }
            }
        });
    }

    public void setData(List<ResourceInfo> data) {
        // Copies the elements into this view's own list; null gives an empty banner.
        items.clear();
        if (data != null) {
            items.addAll(data);
        }
        // Order matters here. The adapter and scroll position are reset before the indicator gets
        // the new count, then select(0) and a fresh timer start counting from the first item.
        binding.rvBanner.getAdapter().notifyDataSetChanged();
        binding.rvBanner.scrollToPosition(0);
        binding.indicator.setCount(items.size());
        select(0);
        restartAutoScroll();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Milliseconds between automatic moves; 0 turns them off. */
    public void setAutoScrollInterval(long interval) {
        this.autoScrollInterval = interval;
        restartAutoScroll();
    }

    /** Speed factor of the automatic moves: 1 is the default speed, below 1 slower. */
    public void setSmoothScrollSpeed(float speed) {
        // Zero and negative factors are ignored because the scroller divides by this value.
        if (speed > 0) {
            this.smoothScrollSpeed = speed;
        }
    }

    private void select(int position) {
        current = position;
        binding.indicator.setCurrent(position);
    }

    private void smoothScrollTo(int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // The base value is time per pixel, so dividing by the factor changes the
                // duration. A factor of 0.5 doubles the time per pixel and halves the speed; 2
                // does the reverse.
                return super.calculateSpeedPerPixel(displayMetrics) / smoothScrollSpeed;
            }
        };
        scroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(scroller);
        // Selects the target as the scroll starts, not when it ends.
        select(position);
    }

    private void restartAutoScroll() {
        removeCallbacks(autoScrollTask);
        if (autoScrollInterval > 0 && isAttachedToWindow()) {
            postDelayed(autoScrollTask, autoScrollInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        restartAutoScroll();
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(autoScrollTask);
        super.onDetachedFromWindow();
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Holder> {

        class Holder extends RecyclerView.ViewHolder {
            final ItemHomeBannerBinding itemBinding;

            Holder(ItemHomeBannerBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(ItemHomeBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            ResourceInfo item = items.get(position);
            ItemHomeBannerBinding b = holder.itemBinding;
            // An empty cover URL clears the image, so a recycled row does not keep the previous
            // item's picture.
            if (!TextUtils.isEmpty(item.getCoverUrl())) {
                b.sdvPreview.setImageURI(item.getCoverUrl());
            } else {
                b.sdvPreview.setImageURI((String) null);
            }
            b.tvResourceName.setText(item.getResourceName());
            b.tvResourceDesc.setText(item.getDescText());
            boolean hasUseCount = !TextUtils.isEmpty(item.getUseCount());
            // The use-count row is hidden when the count text is empty.
            b.llUseCount.setVisibility(hasUseCount ? View.VISIBLE : View.GONE);
            b.tvResourceUse.setText(item.getUseCount());
            b.getRoot().setOnClickListener(v -> {
                // The position is read at click time, so it stays right after data changes.
                // NO_POSITION means the item is no longer bound, and the click is ignored.
                int index = holder.getBindingAdapterPosition();
                if (onItemClickListener != null && index != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(items.get(index), index);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
