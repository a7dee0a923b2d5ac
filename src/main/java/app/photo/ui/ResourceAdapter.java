package app.photo.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ItemResourceLongBinding;
import com.zenmenix.photo.magic.databinding.ItemResourceShortBinding;
import com.zenmenix.photo.magic.databinding.NativeListAdItemBinding;

import java.util.List;

import ads.NativeAdBinder;
import app.util2.DeviceInfo;
import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.LogUtils;
import app.util2.StringUtils2;

/**
 * 资源列表适配器（含原生广告）
 */
public class ResourceAdapter extends RecyclerView.Adapter {

    private Activity activity;
    private List items;
    private OnResourceClickListener clickListener;
    /**
     * Sizes are converted from dp to pixels once, at construction.
     */
    private int cardWidth = DisplayUtils.dpToPx(168f);
    private int longCardHeight = DisplayUtils.dpToPx(262f);
    private int shortCardHeight = DisplayUtils.dpToPx(224f);
    private LayoutInflater inflater;

    public ResourceAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    public void setClickListener(OnResourceClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * A positive startPosition assumes the new list is the old one with itemCount items inserted
     * at startPosition. Otherwise the whole list is refreshed. A null or empty list is ignored.
     */
    public void updateItems(List items, int startPosition, int itemCount) {
        if (items != null && !items.isEmpty()) {
            this.items = items;
            if (startPosition > 0) {
                notifyItemRangeInserted(startPosition, itemCount);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // View types are 0 long, 1 short and 2 native ad. They must match getItemViewType, and any
        // unknown type falls back to a long card.
        switch (viewType) {
            case 1: // short resource
                holder = new ShortResourceViewHolder(ItemResourceShortBinding.inflate(inflater, parent, false));
                break;
            case 2: // native ad
                holder = new NativeAdViewHolder(NativeListAdItemBinding.inflate(inflater, parent, false));
                break;
            default:  // long resource
                holder = new LongResourceViewHolder(ItemResourceLongBinding.inflate(inflater, parent, false));
                break;
        }

        // The listener is attached only if it is already set when the holder is created. Resource
        // rows replace it during bind; ad rows keep this one.
        if (clickListener != null) {
            holder.itemView.setOnClickListener(v -> onItemClicked(holder, v));
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Rows are dispatched by the holder's view type, so the casts hold as long as
        // getItemViewType stays consistent.
        switch (holder.getItemViewType()) {
            case 0: // long resource
                ((LongResourceViewHolder) holder).bind((ResourceInfo) items.get(position), position);
                break;
            case 1: // short resource
                ((ShortResourceViewHolder) holder).bind((ResourceInfo) items.get(position), position);
                break;
            case 2: // native ad
                ((NativeAdViewHolder) holder).bindAd((ResourceInfo) items.get(position), position);
                break;
        }

    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // A native ad takes precedence over showType. A null element maps to type 0, and its bind
        // then returns early. With a null list the base adapter's type is used.
        if (items != null) {
            ResourceInfo resourceInfo = (ResourceInfo) items.get(position);

            if (resourceInfo != null && resourceInfo.getNativeAd() != null) {
                return 2; // native ad
            } else if (resourceInfo != null && resourceInfo.getShowType() == 2) { // short
                return 1; // short resource
            } else {
                return 0;
            }
        }
        return super.getItemViewType(position);
    }

    private void onItemClicked(RecyclerView.ViewHolder holder, View view) {
        // The layout position is read at click time, not at bind time.
        clickListener.onResourceClick(this, view, getResource(holder.getLayoutPosition()), holder.getLayoutPosition());
    }

    /**
     * Returns null for a null or empty list. An out-of-range position still throws.
     */
    public ResourceInfo getResource(int position) {
        if (items != null && !items.isEmpty()) {
            return (ResourceInfo) items.get(position);
        }
        return null;
    }

    public OnResourceClickListener getClickListener() {
        return clickListener;
    }

    public interface OnResourceClickListener {
        void onResourceClick(ResourceAdapter adapter, View view, ResourceInfo resourceInfo, int position);
    }

    public class LongResourceViewHolder extends RecyclerView.ViewHolder {

        public View root;
        private ItemResourceLongBinding binding;

        /**
         * Holds the binding for a long card.
         */
        public LongResourceViewHolder(@NonNull ItemResourceLongBinding binding) {
            super(binding.getRoot());
            root = binding.getRoot();
            this.binding = binding;
        }

        public void bind(ResourceInfo resourceInfo, int position) {
            if (resourceInfo == null) {
                return;
            }

            try {
                if (DeviceInfo.getInstance().isLowEndDevice()) {
                    // On low-end devices the plain cover URL is decoded at 168x262, passed as-is
                    // rather than converted from dp.
                    FrescoImageLoader.loadResized(binding.ivCover, resourceInfo.getCoverUrl(), 168, 262);
                } else {
                    // The HD webp is preferred, then the webp, then the plain cover URL.
                    if (StringUtils2.hasText(resourceInfo.getCoverWebpHd())) {
                        FrescoImageLoader.loadResized(binding.ivCover, resourceInfo.getCoverWebpHd(), getCardWidth(), getLongCardHeight());
                    } else {
                        if (StringUtils2.hasText(resourceInfo.getCoverWebp())) {
                            FrescoImageLoader.loadResized(binding.ivCover, resourceInfo.getCoverWebp(), getCardWidth(), getLongCardHeight());
                        } else {
                            FrescoImageLoader.loadResized(binding.ivCover, resourceInfo.getCoverUrl(), getCardWidth(), getLongCardHeight());
                        }
                    }
                }

                // An empty name clears the text on a reused holder.
                if (StringUtils2.hasText(resourceInfo.getResourceName())) {
                    binding.tvName.setText(resourceInfo.getResourceName());
                } else {
                    binding.tvName.setText("");
                }
                
                if (getClickListener() != null) {
                    // This replaces the create-time listener and passes the layout position read at
                    // click time.
                    itemView.setOnClickListener(v -> onItemClick(resourceInfo, getLayoutPosition(), v));
                }

            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        private void onItemClick(ResourceInfo resourceInfo, int position, View view) {
            getClickListener().onResourceClick(ResourceAdapter.this, view, resourceInfo, position);
        }
    }

    public class ShortResourceViewHolder extends RecyclerView.ViewHolder {

        public View root;
        private ItemResourceShortBinding binding;

        public ShortResourceViewHolder(@NonNull ItemResourceShortBinding binding) {
            super(binding.getRoot());
            root = binding.getRoot();
            this.binding = binding;
        }

        public void bind(ResourceInfo resourceInfo, int position) {
            if (resourceInfo == null) {
                return;
            }

            try {
                if (DeviceInfo.getInstance().isLowEndDevice()) {
                    // On low-end devices the plain cover URL is decoded at 168x224, passed as-is
                    // rather than converted from dp.
                    FrescoImageLoader.loadResized(binding.ivCover, resourceInfo.getCoverUrl(), 168, 224);
                } else {
                    if (StringUtils2.hasText(resourceInfo.getCoverWebpHd())) {
                        FrescoImageLoader.loadResized(binding.ivCover, resourceInfo.getCoverWebpHd(), getCardWidth(), getShortCardHeight());
                    } else {
                        if (StringUtils2.hasText(resourceInfo.getCoverWebp())) {
                            FrescoImageLoader.loadResized(binding.ivCover, resourceInfo.getCoverWebp(), getCardWidth(), getShortCardHeight());
                        } else {
                            FrescoImageLoader.loadResized(binding.ivCover, resourceInfo.getCoverUrl(), getCardWidth(), getShortCardHeight());
                        }
                    }
                }

                // An empty name clears the previous text on a reused holder.
                if (StringUtils2.hasText(resourceInfo.getResourceName())) {
                    binding.tvName.setText(resourceInfo.getResourceName());
                } else {
                    binding.tvName.setText("");
                }

                if (getClickListener() != null) {
                    itemView.setOnClickListener(v -> onItemClick(resourceInfo, getLayoutPosition(), v));
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }

        private void onItemClick(ResourceInfo resourceInfo, int position, View view) {
            getClickListener().onResourceClick(ResourceAdapter.this, view, resourceInfo, position);
        }
    }

    private class NativeAdViewHolder extends AdContainerViewHolder {

        private NativeListAdItemBinding binding;

        public NativeAdViewHolder(@NonNull NativeListAdItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

            adContainer = binding.flAdplaceholder;
            // The ad view is inflated once per holder. The container supplies layout params, but
            // the view is not attached until renderNativeAd adds it.
            adView = (NativeAdView) getInflater().inflate(R.layout.ad_long, adContainer, false);
        }

        public void bindAd(ResourceInfo resourceInfo, int position) {
            try {
                LogUtils.logDebug("jorin", " -> VideoAdViewHolder");
                if (resourceInfo != null && resourceInfo.getNativeAd() != null) {
                    ResourceAdapter.this.renderNativeAd(resourceInfo.getNativeAd(), this, position);
                }
            } catch (Throwable t) {
                LogUtils.logDebug("jorin", " VideoAdViewHolder -> ex : " + t.getMessage());
                t.printStackTrace();
            }
        }
    }

    /**
     * Subclasses must set both adContainer and adView before renderNativeAd uses them.
     */
    public abstract static class AdContainerViewHolder extends RecyclerView.ViewHolder {

        FrameLayout adContainer;

        NativeAdView adView;

        AdContainerViewHolder(@NonNull View view) {
            super(view);
        }
    }

    private int getLongCardHeight() {
        return longCardHeight;
    }

    private LayoutInflater getInflater() {
        return inflater;
    }

    private int getShortCardHeight() {
        return shortCardHeight;
    }

    private int getCardWidth() {
        return cardWidth;
    }

    /**
     * 广告-不同的广告在不同的 view holder的广告容器中显示
     */
    private void renderNativeAd(NativeAd nativeAd, AdContainerViewHolder adContainerViewHolder, int position) {
        try {
            LogUtils.logDebug("jorin", "native ad start to render ad------------- ");

            NativeAdView adView = adContainerViewHolder.adView;

            // The ad content is bound into the view before the view is attached.
            NativeAdBinder.bind(nativeAd, adView);

            FrameLayout adContainer = adContainerViewHolder.adContainer;

            // Clearing the container first detaches the same adView on rebind. Adding a view that
            // already has a parent throws IllegalStateException.
            adContainer.removeAllViews();        // remove all views

            adContainer.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
