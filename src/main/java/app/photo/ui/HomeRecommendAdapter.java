package app.photo.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DeviceInfo;
import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.LogUtils;
import app.util2.StringUtils2;

import ads.NativeAdBinder;

import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ItemHomeRecommendLongBinding;
import com.zenmenix.photo.magic.databinding.ItemHomeRecommendShortBinding;
import com.zenmenix.photo.magic.databinding.NativeListAdItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the home recommend list. Long cards, short cards and native ad rows share one list,
 * and an item counts as an ad whenever it carries a NativeAd.
 */
public class HomeRecommendAdapter extends RecyclerView.Adapter {

    private List<ResourceInfo> items = new ArrayList<>();

    private RecommendActionListener listener;

    private LayoutInflater inflater;

    private Activity activity;

    /**
     * Pixel sizes computed once from dp. Bind passes them as target sizes to
     * FrescoImageLoader.loadResized.
     */
    private int coverWidth = DisplayUtils.dpToPx(168.0F);

    private int longCoverHeight = DisplayUtils.dpToPx(262.0F);

    private int shortCoverHeight = DisplayUtils.dpToPx(224.0F);

    // Layout type of the most recent content item; decides which ad layout a new ad holder inflates
    private int lastViewType;


    /**
     * The list is kept by reference, not copied, so releaseAds clearing it also empties the
     * caller's list.
     */
    public HomeRecommendAdapter(Activity activity, List items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }

    /**
     * Puts the ad's assets into the holder's prebuilt NativeAdView and moves that view into the
     * placeholder. Any exception is printed and swallowed, so one bad ad does not stop the list
     * from binding.
     */
    private void renderAd(NativeAd nativeAd, BaseAdViewHolder adViewHolder, int pos) {
        try {
            LogUtils.logDebug("AppLog", "native ad start to render ad------------- ");
            NativeAdBinder.bind(nativeAd, adViewHolder.adView);
            // Detaches the same adView left from an earlier bind of this holder; addView throws if
            // the view still has a parent.
            adViewHolder.adPlaceholder.removeAllViews();
            adViewHolder.adPlaceholder.addView(adViewHolder.adView);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Type codes are 0 for a long card, 1 for a short card (showType 2) and 2 for a native ad, and
     * an ad wins over showType. Content positions also record lastViewType (1 after a short card,
     * 2 after a long one), while ad positions leave it unchanged.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            ResourceInfo info = items.get(position);
            if (info != null && info.getNativeAd() != null) {
                return 2;
            } else if (info != null && info.getShowType() == 2) {
                // RecyclerView asks for the type before creating a holder for that position. A new
                // ad holder therefore matches the last content item whose type was asked for.
                lastViewType = 1;
                return 1;
            }
            lastViewType = 2;
            return 0;
        }
        // Reached only with a null list, giving the default type 0.
        return super.getItemViewType(position);
    }

    /**
     * Destroys every NativeAd, then empties the list and drops the reference. From then on
     * getItemCount returns 0 until updateItems supplies a list. A null or empty list is left
     * alone.
     */
    public void releaseAds() {
        if (items != null && items.size() > 0) {
            LogUtils.logDebug("AppLog", "Recycle Destory:" + items.size());
            for (ResourceInfo info : items
            ) {
                if (info.getNativeAd() != null) {
                    info.getNativeAd().destroy();
                }
            }
            items.clear();
            items = null;
        }
    }

    /**
     * A null or empty list is ignored and the old contents stay. A startPosition above 0 is
     * announced as itemCount rows inserted there; 0 or below rebinds everything. For example, a
     * list grown from 20 to 30 rows is passed as (list, 20, 10).
     */
    public void updateItems(List newItems, int startPosition, int itemCount) {
        if (newItems != null && !newItems.isEmpty()) {
            items = newItems;
            if (startPosition > 0) {
                notifyItemRangeInserted(startPosition, itemCount);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public void setListener(RecommendActionListener listener) {
        this.listener = listener;
    }

    /**
     * With no payloads this falls through to the full bind. The "collect" payload only refreshes
     * the collect icon, keeping the cover, title and click handlers from the last full bind. Other
     * payloads are ignored.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            // 如果没有payloads，调用全量更新
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        // 处理动态更新
        for (Object payload : payloads) {
            if (payload.equals("collect")) {
                if (holder instanceof LongRecommendViewHolder) {
                    ((LongRecommendViewHolder) holder).updateCollectIcon(items.get(position));
                } else if (holder instanceof ShortRecommendViewHolder) {
                    ((ShortRecommendViewHolder) holder).updateCollectIcon(items.get(position));
                }
            }
        }
    }

    /**
     * Unknown types fall back to the long card.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case 0:
                return new LongRecommendViewHolder(ItemHomeRecommendLongBinding.inflate(inflater, parent, false));
            case 1:
                return new ShortRecommendViewHolder(ItemHomeRecommendShortBinding.inflate(inflater, parent, false));
            case 2:
                return new NativeAdViewHolder(NativeListAdItemBinding.inflate(inflater, parent, false));
            default:
                return new LongRecommendViewHolder(ItemHomeRecommendLongBinding.inflate(inflater, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType()) {
            case 0:
                ((LongRecommendViewHolder) holder).bind(items.get(position), position);
                break;
            case 1:
                ((ShortRecommendViewHolder) holder).bind(items.get(position), position);
                break;
            case 2:
                ((NativeAdViewHolder) holder).bindAd(items.get(position), position);
                break;
        }
    }

    /**
     * The ad layout is picked once, at creation, from lastViewType: ad_short after a short card,
     * ad_long otherwise. A recycled ad holder keeps that layout at whatever position it is rebound
     * to.
     */
    private class NativeAdViewHolder extends BaseAdViewHolder {
        private NativeListAdItemBinding binding;

        public NativeAdViewHolder(@NonNull NativeListAdItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            adPlaceholder = binding.flAdplaceholder;
            // Only the value 1 selects the short layout, so 0 or 2 both give ad_long.
            if (lastViewType == 1) {
                adView = (NativeAdView) inflater.inflate(R.layout.ad_short, adPlaceholder, false);
            } else {
                adView = (NativeAdView) inflater.inflate(R.layout.ad_long, adPlaceholder, false);

            }
        }


        public void bindAd(ResourceInfo item, int position) {
            try {
                LogUtils.logDebug("AppLog", " -> VideoAdViewHolder");
                if (item != null && item.getNativeAd() != null) {
                    renderAd(item.getNativeAd(), this, position);
                }
            } catch (Throwable th) {
                LogUtils.logDebug("AppLog", " VideoAdViewHolder -> ex : " + th.getMessage());
                th.printStackTrace();
            }
        }
    }

    public interface RecommendActionListener {
        void onItemClick(ResourceInfo info, int position);

        void onCollectClick(ResourceInfo info, int position);

        void onMakeClick(ResourceInfo info, int position);
    }

    public class ShortRecommendViewHolder extends BaseViewHolder {
        public View rootView;

        private final ItemHomeRecommendShortBinding binding;

        public ShortRecommendViewHolder(@NonNull ItemHomeRecommendShortBinding binding) {
            super(binding.getRoot());
            rootView = binding.getRoot();
            this.binding = binding;
        }

        /**
         * Returns without touching the views when Fresco is not initialized or info is null.
         */
        public void bind(ResourceInfo info, int position) {
            try {
                if (info == null || binding == null || !FrescoImageLoader.isInitialized()) {
                    return;
                }

                // Cover sources are tried in this order. Low-end devices get the plain cover at a
                // fixed 168x224. Otherwise the HD webp is requested at half size, the webp at full
                // size, and the plain cover at two thirds. If dpToPx(168) gives 504 and
                // dpToPx(224) gives 672, the HD webp requests 252x336 and the plain cover 336x448.
                if (DeviceInfo.getInstance().isLowEndDevice()) {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverUrl(), 168, 224);
                } else if (StringUtils2.hasText(info.getCoverWebpHd())) {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverWebpHd(), coverWidth / 2, shortCoverHeight / 2);
                } else if (StringUtils2.hasText(info.getCoverWebp())) {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverWebp(), coverWidth, shortCoverHeight);
                } else {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverUrl(), coverWidth * 2 / 3, shortCoverHeight * 2 / 3);
                }

                if (StringUtils2.hasText(info.getResourceName())) {
                    binding.tvTitle.setText(info.getResourceName());
                } else {
                    binding.tvTitle.setText("");
                }
                // The new tag takes precedence over the hot tag.
                if (info.isNewest()) {
                    binding.ivTip.setVisibility(View.VISIBLE);
                    binding.ivTip.setImageResource(R.drawable.icon_new);
                } else if (info.isHotest()) {
                    binding.ivTip.setVisibility(View.VISIBLE);
                    binding.ivTip.setImageResource(R.drawable.icon_hot);
                } else {
                    binding.ivTip.setVisibility(View.GONE);
                }
                updateCollectIcon(info);

                // Handlers capture info and the position at bind time. They are replaced only by a
                // full bind, not by the collect payload.
                binding.ivCollect.setOnClickListener(v -> onCollectClick(info, position, v));
                binding.tvMake.setOnClickListener(v -> onMakeClick(info, position, v));

                binding.llRoot.setOnClickListener(v -> onRootClick(info, position, v));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        private void updateCollectIcon(ResourceInfo info) {
            if (info != null) {
                binding.ivCollect.setImageResource(info.isCollect() ? R.drawable.icon_home_collect : R.drawable.icon_home_uncollect);
            }
        }

        private void onCollectClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onCollectClick(info, position);
            }
        }

        private void onMakeClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onMakeClick(info, position);
            }
        }

        private void onRootClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onItemClick(info, position);
            }
        }
    }


    public class LongRecommendViewHolder extends BaseViewHolder {
        public View rootView;

        private final ItemHomeRecommendLongBinding binding;

        public LongRecommendViewHolder(@NonNull ItemHomeRecommendLongBinding binding) {
            super(binding.getRoot());
            rootView = binding.getRoot();
            this.binding = binding;
        }

        /**
         * Same rules as the short card, with the long cover height (262 on low-end devices). This
         * card also shows the resource-type badge.
         */
        public void bind(ResourceInfo info, int position) {
            try {
                if (info == null || binding == null || !FrescoImageLoader.isInitialized()) {
                    return;
                }
                if (DeviceInfo.getInstance().isLowEndDevice()) {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverUrl(), 168, 262);
                } else if (StringUtils2.hasText(info.getCoverWebpHd())) {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverWebpHd(), coverWidth / 2, longCoverHeight / 2);
                } else if (StringUtils2.hasText(info.getCoverWebp())) {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverWebp(), coverWidth, longCoverHeight);
                } else {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverUrl(), coverWidth * 2 / 3, longCoverHeight * 2 / 3);
                }

                if (StringUtils2.hasText(info.getResourceName())) {
                    binding.tvTitle.setText(info.getResourceName());
                } else {
                    binding.tvTitle.setText("");
                }
                if (info.isNewest()) {
                    binding.ivTip.setVisibility(View.VISIBLE);
                    binding.ivTip.setImageResource(R.drawable.icon_new);
                } else if (info.isHotest()) {
                    binding.ivTip.setVisibility(View.VISIBLE);
                    binding.ivTip.setImageResource(R.drawable.icon_hot);
                } else {
                    binding.ivTip.setVisibility(View.GONE);
                }

                // The badge is visible only for resourceType 2.
                if (info.getResourceType() == 2) {
                    binding.ivResourceType.setVisibility(View.VISIBLE);
                } else {
                    binding.ivResourceType.setVisibility(View.GONE);
                }

                updateCollectIcon(info);

                binding.ivCollect.setOnClickListener(v -> onCollectClick(info, position, v));
                binding.tvMake.setOnClickListener(v -> onMakeClick(info, position, v));

                binding.llRoot.setOnClickListener(v -> onRootClick(info, position, v));
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        private void updateCollectIcon(ResourceInfo info) {
            if (info != null) {
                binding.ivCollect.setImageResource(info.isCollect() ? R.drawable.icon_home_collect : R.drawable.icon_home_uncollect);
            }
        }

        private void onCollectClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onCollectClick(info, position);
            }
        }

        private void onMakeClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onMakeClick(info, position);
            }
        }

        private void onRootClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onItemClick(info, position);
            }
        }
    }

    /**
     * Subclasses must set both adView and adPlaceholder in their constructor, because renderAd
     * uses them without a null check.
     */
    public static abstract class BaseAdViewHolder extends RecyclerView.ViewHolder {
        NativeAdView adView;
        FrameLayout adPlaceholder;

        BaseAdViewHolder(View itemView) {
            super(itemView);
        }
    }


}
