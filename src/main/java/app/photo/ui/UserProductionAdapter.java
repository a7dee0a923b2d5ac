package app.photo.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ItemUserProductionLongBinding;
import com.zenmenix.photo.magic.databinding.ItemUserProductionShortBinding;
import com.zenmenix.photo.magic.databinding.ItemUserProductionSquareBinding;
import com.zenmenix.photo.magic.databinding.NativeListAdItemBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ads.NativeAdBinder;
import app.util2.DeviceInfo;
import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.StringUtils2;

/**
 * Grid of user productions with four row layouts chosen per item; rows holding a native ad are
 * shown as ads, and all others as cover cards.
 */
public class UserProductionAdapter extends RecyclerView.Adapter {
    private List items = new ArrayList<>();
    private LayoutInflater inflater;
    /**
     * Pixel sizes converted from dp: 168x224 (3:4) for long covers, and the same width with 126
     * height for short ones. Cover requests use three quarters of these, e.g. coverWidth 336px at
     * density 2.0 gives 252px.
     */
    private int coverWidth = DisplayUtils.dpToPx(168.0F);
    private int coverHeight = DisplayUtils.dpToPx(224.0F);
    private int shortCoverHeight = DisplayUtils.dpToPx(126.0F);
    private Activity activity;
    private OnItemClickListener itemClickListener;
    // view holders that are currently bound
    private final Set<RecyclerView.ViewHolder> boundHolders = new HashSet<>();

    /**
     * The list is kept by reference, so later changes to it by the caller show up here. The
     * inflater is built once from the activity and reused for every holder.
     */
    public UserProductionAdapter(Activity context, List items) {
        this.activity = context;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    public abstract static class BaseAdViewHolder extends RecyclerView.ViewHolder {
        NativeAdView adView;
        FrameLayout adContainer;

        BaseAdViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ResourceInfo resourceInfo, int position);
    }


    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }


    // 3: native ad, 2: short cover, 1: square cover, 0: long cover
    @Override
    public int getItemViewType(int position) {
        // Checks run in order, so an item with a native ad is type 3 whatever its display type. A
        // null item falls through to the long cover. These numbers must match the cases in
        // onCreateViewHolder and onBindViewHolder.
        if (items != null) {
            ResourceInfo item = (ResourceInfo) items.get(position);
            if (item != null && item.getNativeAd() != null) {
                return 3;
            }
            if (item != null && item.getDisplayType() == 3) {
                return 2;
            }
            if (item != null && item.getDisplayType() == 2) {
                return 1;
            }
            return 0;
        }
        return super.getItemViewType(position);
    }

    /**
     * A null or empty list is ignored and the current items stay. A positionStart above 0 is
     * treated as an append, and only that range is notified, so the new list must keep the earlier
     * items unchanged at the front. A start of 0 forces a full refresh.
     */
    public void updateItems(List items, int positionStart, int itemCount) {
        if (items != null && !items.isEmpty()) {
            this.items = items;
            if (positionStart > 0) {
                notifyItemRangeInserted(positionStart, itemCount);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // Use payload-based partial binding when payload indicates collect change
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            // no payload: fallback to full bind
            super.onBindViewHolder(holder, position, payloads);
        } else {
            // Only the "collect" payload is acted on; it refreshes the collect icon and count
            // without reloading the cover. Other payloads leave the holder as it was, and ad
            // holders never react to payloads.
            for (Object payload : payloads) {
                if (payload.equals("collect")) {
                    if (holder instanceof LongVideoViewHolder) {
                        ((LongVideoViewHolder) holder).bindCollect((ResourceInfo) items.get(position));
                    } else if (holder instanceof SquareVideoViewHolder) {
                        ((SquareVideoViewHolder) holder).bindCollect((ResourceInfo) items.get(position));
                    } else if (holder instanceof ShortVideoViewHolder) {
                        ((ShortVideoViewHolder) holder).bindCollect((ResourceInfo) items.get(position));
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown types fall back to the long layout, matching the fallback in getItemViewType.
        switch (viewType) {
            case 0: {
                return new LongVideoViewHolder(ItemUserProductionLongBinding.inflate(inflater, parent, false));
            }
            case 1: {
                return new SquareVideoViewHolder(ItemUserProductionSquareBinding.inflate(inflater, parent, false));
            }
            case 2: {
                return new ShortVideoViewHolder(ItemUserProductionShortBinding.inflate(inflater, parent, false));
            }
            case 3: {
                return new AdViewHolder(NativeListAdItemBinding.inflate(inflater, parent, false));
            }
            default: {
                return new LongVideoViewHolder(ItemUserProductionLongBinding.inflate(inflater, parent, false));
            }
        }
    }

    /**
     * Ensure recycled holders release image and controller resources
     */
    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // Dropping the holder here keeps boundHolders limited to rows that are still bound.
        boundHolders.remove(holder);
        recycleHolder(holder);
    }

    /**
     * Only long and short holders are cleared. Clearing both the drawable and the controller keeps
     * a reused row from showing the previous cover while the next one loads. Square and ad holders
     * keep their views until they are bound again.
     */
    private void recycleHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof LongVideoViewHolder) {
            LongVideoViewHolder h = (LongVideoViewHolder) holder;
            h.setLoaded(false);
            h.binding.ivCover.setImageDrawable(null);
            h.binding.ivCover.setController(null);
        } else if (holder instanceof ShortVideoViewHolder) {
            ShortVideoViewHolder h = (ShortVideoViewHolder) holder;
            h.setLoaded(false);
            h.binding.ivCover.setImageDrawable(null);
            h.binding.ivCover.setController(null);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // mark as bound
        boundHolders.add(holder);
        // Dispatch uses the holder's own view type, so each cast matches the class made for that
        // type in onCreateViewHolder.
        switch (holder.getItemViewType()) {
            case 0: {
                ((LongVideoViewHolder) holder).bind((ResourceInfo) items.get(position), position);
                break;
            }
            case 1: {
                ((SquareVideoViewHolder) holder).bind((ResourceInfo) items.get(position), position);
                break;
            }
            case 2: {
                ((ShortVideoViewHolder) holder).bind((ResourceInfo) items.get(position), position);
                break;
            }
            case 3: {
                ((AdViewHolder) holder).bindAd((ResourceInfo) items.get(position), position);
                break;
            }
        }
    }

    /**
     * The ad view is filled first, then the container is emptied and the view is added. The
     * container therefore holds exactly one ad view even when the same holder is bound again.
     * Exceptions are swallowed so that a failing ad does not break the list.
     */
    private void renderNativeAd(NativeAd nativeAd, BaseAdViewHolder vh, int position) {
        try {
            LogUtils.logDebug("jdoe", "native ad start to render ad------------- ");
            NativeAdBinder.bind(nativeAd, vh.adView);
            vh.adContainer.removeAllViews();
            vh.adContainer.addView(vh.adView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each holder inflates its own ad_short view once, without attaching it; renderNativeAd
     * attaches it.
     */
    private class AdViewHolder extends UserProductionAdapter.BaseAdViewHolder {
        private NativeListAdItemBinding binding;

        public AdViewHolder(NativeListAdItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            adContainer = binding.flAdplaceholder;
            adView = (NativeAdView) inflater.inflate(R.layout.ad_short, adContainer, false);
        }

        /**
         * When the ad is missing, the container keeps whatever it showed before.
         */
        public void bindAd(ResourceInfo resourceInfo, int position) {
            try {
                LogUtils.logDebug("jdoe", " -> VideoAdViewHolder");
                if (resourceInfo != null && resourceInfo.getNativeAd() != null) {
                    renderNativeAd(resourceInfo.getNativeAd(), this, position);
                }
            } catch (Throwable ex) {
                LogUtils.logDebug("jdoe", " VideoAdViewHolder -> ex : " + ex.getMessage());
                ex.printStackTrace();
            }
        }
    }

    public class SquareVideoViewHolder extends BaseViewHolder {
        public View rootView;
        private final ItemUserProductionSquareBinding binding;
        private boolean collected;

        public SquareVideoViewHolder(ItemUserProductionSquareBinding binding) {
            super(binding.getRoot());
            rootView = binding.getRoot();
            this.binding = binding;
        }

        /**
         * Nothing is bound while Fresco is not initialized, not even the click listener. Low-end
         * devices request a fixed 168x168. Other devices request a square of three quarters of
         * coverWidth, e.g. 252x252 for 336px. A missing name leaves the old text in a reused row.
         * The click listener captures position at bind time.
         */
        public void bind(ResourceInfo resouceInfo, int position) {
            try {
                if (resouceInfo != null && binding != null) {
                    if (FrescoImageLoader.isInitialized()) {
                        if (DeviceInfo.getInstance().isLowEndDevice()) {
                            FrescoImageLoader.loadResized(binding.ivCover, resouceInfo.getCoverUrl(), 168, 168);
                        } else {
                            FrescoImageLoader.loadResized(binding.ivCover, resouceInfo.getCoverUrl(), 3 * coverWidth / 4, 3 * coverWidth / 4);

                        }
                        if (StringUtils2.hasText(resouceInfo.getResourceName())) {
                            binding.tvDesc.setText(resouceInfo.getResourceName());
                        } else {
                            binding.tvDesc.setText("");
                        }
                        if (StringUtils2.hasText(resouceInfo.getAvatar())) {
                            binding.ivAvatar.setVisibility(View.VISIBLE);
                            GlideImageLoader.loadImage(binding.ivAvatar, resouceInfo.getAvatar());
                        } else {
                            binding.ivAvatar.setVisibility(View.GONE);
                        }
                        if (StringUtils2.hasText(resouceInfo.getNickName())) {
                            binding.tvNickName.setVisibility(View.VISIBLE);
                            binding.tvNickName.setText(resouceInfo.getNickName());
                        } else {
                            binding.tvNickName.setVisibility(View.GONE);
                        }
                        bindCollect(resouceInfo);
                        binding.llRoot.setOnClickListener(v -> onItemClick(resouceInfo, position, v));
                    }
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Counts ending in K or M are shown as they are. A plain number is shown one higher when
         * collected, e.g. "41" becomes "42". Non-numeric text is shown raw. A null count shows "1"
         * or "0" from the collected flag alone.
         */
        private void bindCollect(ResourceInfo resouceInfo) {
            if (resouceInfo != null && activity != null) {
                collected = resouceInfo.isCollect();
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(collected ? R.drawable.icon_small_collected : R.drawable.icon_small_collect), null, null, null);
                String collectCount = resouceInfo.getProcessCollectCount();
                if (collectCount != null) {
                    if (collectCount.endsWith("K") || collectCount.endsWith("M")) {
                        binding.tvCollect.setText(collectCount);
                    } else {
                        try {
                            int collect = Integer.parseInt(collectCount);
                            if (collected) {
                                binding.tvCollect.setText("" + (collect + 1));
                            } else {
                                binding.tvCollect.setText(collectCount);
                            }
                        } catch (NumberFormatException ex) {
                            binding.tvCollect.setText(collectCount);
                        }
                    }
                } else {
                    if (collected) {
                        binding.tvCollect.setText("1");
                    } else {
                        binding.tvCollect.setText("0");
                    }
                }
            }
        }

        private void onItemClick(ResourceInfo resourceInfo, int position, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(resourceInfo, position);
            }
        }
    }

    public class ShortVideoViewHolder extends BaseViewHolder {
        public View rootView;
        private final ItemUserProductionShortBinding binding;
        private boolean collected;

        public ShortVideoViewHolder(ItemUserProductionShortBinding binding) {
            super(binding.getRoot());
            rootView = binding.getRoot();
            this.binding = binding;
        }

        /**
         * Same steps as the square holder, with a 168x126 request on low-end devices. Other
         * devices request 3/4 of both sizes, e.g. 252x189 for 336x252px. Only Exception is caught
         * here, so Errors pass through.
         */
        public void bind(ResourceInfo resouceInfo, int position) {
            try {
                if (resouceInfo != null && binding != null) {
                    if (FrescoImageLoader.isInitialized()) {
                        if (DeviceInfo.getInstance().isLowEndDevice()) {
                            FrescoImageLoader.loadResized(binding.ivCover, resouceInfo.getCoverUrl(), 168, 126);
                        } else {
                            FrescoImageLoader.loadResized(binding.ivCover, resouceInfo.getCoverUrl(), 3 * coverWidth / 4, 3 * shortCoverHeight / 4);

                        }
                        if (StringUtils2.hasText(resouceInfo.getResourceName())) {
                            binding.tvDesc.setText(resouceInfo.getResourceName());
                        } else {
                            binding.tvDesc.setText("");
                        }
                        if (StringUtils2.hasText(resouceInfo.getAvatar())) {
                            binding.ivAvatar.setVisibility(View.VISIBLE);
                            GlideImageLoader.loadImage(binding.ivAvatar, resouceInfo.getAvatar());
                        } else {
                            binding.ivAvatar.setVisibility(View.GONE);
                        }
                        if (StringUtils2.hasText(resouceInfo.getNickName())) {
                            binding.tvNickName.setVisibility(View.VISIBLE);
                            binding.tvNickName.setText(resouceInfo.getNickName());
                        } else {
                            binding.tvNickName.setVisibility(View.GONE);
                        }
                        bindCollect(resouceInfo);
                        binding.llRoot.setOnClickListener(v -> onItemClick(resouceInfo, position, v));
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Same count rules as the square holder: K/M text is shown raw, numbers get +1 when
         * collected, and a null count shows 1 or 0.
         */
        private void bindCollect(ResourceInfo resouceInfo) {
            if (resouceInfo != null && activity != null) {
                collected = resouceInfo.isCollect();
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(collected ? R.drawable.icon_small_collected : R.drawable.icon_small_collect), null, null, null);
                String collectCount = resouceInfo.getProcessCollectCount();
                if (collectCount != null) {
                    if (collectCount.endsWith("K") || collectCount.endsWith("M")) {
                        binding.tvCollect.setText(collectCount);
                    } else {
                        try {
                            int collect = Integer.parseInt(collectCount);
                            if (collected) {
                                binding.tvCollect.setText("" + (collect + 1));
                            } else {
                                binding.tvCollect.setText(collectCount);
                            }
                        } catch (NumberFormatException ex) {
                            binding.tvCollect.setText(collectCount);
                        }
                    }
                } else {
                    if (collected) {
                        binding.tvCollect.setText("1");
                    } else {
                        binding.tvCollect.setText("0");
                    }
                }
            }
        }

        private void onItemClick(ResourceInfo resourceInfo, int position, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(resourceInfo, position);
            }
        }
    }

    public class LongVideoViewHolder extends BaseViewHolder {
        private final ItemUserProductionLongBinding binding;
        public View rootView;
        private boolean collected;

        public LongVideoViewHolder(ItemUserProductionLongBinding binding) {
            super(binding.getRoot());
            rootView = binding.getRoot();
            this.binding = binding;
        }

        /**
         * Same steps as the square holder, with a 168x224 request on low-end devices. Other
         * devices request 3/4 of both sizes, e.g. 252x336 for 336x448px.
         */
        public void bind(ResourceInfo resouceInfo, int position) {
            try {
                if (resouceInfo != null && binding != null) {
                    if (FrescoImageLoader.isInitialized()) {
                        if (DeviceInfo.getInstance().isLowEndDevice()) {
                            FrescoImageLoader.loadResized(binding.ivCover, resouceInfo.getCoverUrl(), 168, 224);
                        } else {
                            FrescoImageLoader.loadResized(binding.ivCover, resouceInfo.getCoverUrl(), 3 * coverWidth / 4, 3 * coverHeight / 4);

                        }
                        if (StringUtils2.hasText(resouceInfo.getResourceName())) {
                            binding.tvDesc.setText(resouceInfo.getResourceName());
                        } else {
                            binding.tvDesc.setText("");
                        }
                        if (StringUtils2.hasText(resouceInfo.getAvatar())) {
                            binding.ivAvatar.setVisibility(View.VISIBLE);
                            GlideImageLoader.loadImage(binding.ivAvatar, resouceInfo.getAvatar());
                        } else {
                            binding.ivAvatar.setVisibility(View.GONE);
                        }
                        if (StringUtils2.hasText(resouceInfo.getNickName())) {
                            binding.tvNickName.setVisibility(View.VISIBLE);
                            binding.tvNickName.setText(resouceInfo.getNickName());
                        } else {
                            binding.tvNickName.setVisibility(View.GONE);
                        }
                        bindCollect(resouceInfo);
                        binding.llRoot.setOnClickListener(v -> onItemClick(resouceInfo, position, v));
                    }
                }
            } catch (Throwable ex) {
                ex.printStackTrace();
            }
        }

        /**
         * Same count rules as the square holder: K/M text is shown raw, numbers get +1 when
         * collected, and a null count shows 1 or 0.
         */
        private void bindCollect(ResourceInfo resouceInfo) {
            if (resouceInfo != null && activity != null) {
                collected = resouceInfo.isCollect();
                binding.tvCollect.setCompoundDrawablesWithIntrinsicBounds(activity.getDrawable(collected ? R.drawable.icon_small_collected : R.drawable.icon_small_collect), null, null, null);
                String collectCount = resouceInfo.getProcessCollectCount();
                if (collectCount != null) {
                    if (collectCount.endsWith("K") || collectCount.endsWith("M")) {
                        binding.tvCollect.setText(collectCount);
                    } else {
                        try {
                            int collect = Integer.parseInt(collectCount);
                            if (collected) {
                                binding.tvCollect.setText("" + (collect + 1));
                            } else {
                                binding.tvCollect.setText(collectCount);
                            }
                        } catch (NumberFormatException ex) {
                            binding.tvCollect.setText(collectCount);
                        }
                    }
                } else {
                    if (collected) {
                        binding.tvCollect.setText("1");
                    } else {
                        binding.tvCollect.setText("0");
                    }
                }
            }
        }

        private void onItemClick(ResourceInfo resourceInfo, int position, View v) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(resourceInfo, position);
            }
        }
    }
}
