package app.photo.ui;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Animatable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import ads.NativeAdBinder;
import api.log.ApiClient;
import app.util2.DeviceInfo;
import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.LogUtils;
import app.util2.StringUtils2;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.android.photo.magic.api.model.req.UserActionLogSaveReq;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ItemHomeRecommendBannerBinding;
import com.zenmenix.photo.magic.databinding.ItemHomeRecommendCollectionBinding;
import com.zenmenix.photo.magic.databinding.ItemHomeRecommendLongBinding;
import com.zenmenix.photo.magic.databinding.ItemHomeRecommendShortBinding;
import com.zenmenix.photo.magic.databinding.NativeListAdItemBinding;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Home recommendation list with five card kinds. View type codes 0 to 4 from getItemViewType must
 * match the cases in onCreateViewHolder and in the two-argument onBindViewHolder.
 */
public class RecommendAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;

    private ItemActionListener listener;

    /**
     * Card sizes are converted from dp to pixels once, when the adapter is built. At density 2.0,
     * 168dp gives 336px, 262dp gives 524px and 224dp gives 448px.
     */
    private int cardWidth = DisplayUtils.dpToPx(168.0F);
    private int longHeight = DisplayUtils.dpToPx(262.0F);
    private int shortHeight = DisplayUtils.dpToPx(224.0F);

    private List<ResourceInfo> items = new ArrayList<>();

    private LayoutInflater inflater;

    /**
     * Holders that are bound and not yet recycled. releaseAllHolders uses this set to drop cover
     * images in one pass.
     */
    private final Set<RecyclerView.ViewHolder> activeHolders = new HashSet<>();

    public interface ItemActionListener {
        void onItemClick(ResourceInfo info, int position);
        void onCollectClick(ResourceInfo info, int position);
        void onMakeClick(ResourceInfo info, int position);
    }

    public RecommendAdapter(Activity activity, List<ResourceInfo> items) {
        this.activity = activity;
        // The caller's list is kept as is, not copied, so changes to it show only after a notify
        // call.
        this.items = items;
        inflater = LayoutInflater.from(activity);
    }

    /**
     * Only long and short cards are reset: the loaded flag is turned off, then the drawable and
     * controller are cleared so the cover request is detached from the view. Other card kinds keep
     * their content.
     */
    private void recycleHolder(RecyclerView.ViewHolder holder) {
        if (holder instanceof RecommendAdapter.LongCardHolder) {
            ((RecommendAdapter.LongCardHolder) holder).setLoaded(false);
            ((RecommendAdapter.LongCardHolder) holder).binding.ivCover.setImageDrawable(null);
            ((RecommendAdapter.LongCardHolder) holder).binding.ivCover.setController(null);
        } else if (holder instanceof RecommendAdapter.ShortCardHolder) {
            ((RecommendAdapter.ShortCardHolder) holder).setLoaded(false);
            ((RecommendAdapter.ShortCardHolder) holder).binding.ivCover.setImageDrawable(null);
            ((RecommendAdapter.ShortCardHolder) holder).binding.ivCover.setController(null);
        }
    }

    /**
     * The set is emptied afterwards, so a second call does nothing until cards are bound again.
     */
    public void releaseAllHolders() {
        for (RecyclerView.ViewHolder holder : activeHolders) {
            if (holder != null) {
                recycleHolder(holder);
            }
        }
        activeHolders.clear();
    }

    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    /**
     * Partial rebind. The payload "collect" only refreshes the favourite icon of long and short
     * cards. Any other payload is ignored and does not trigger a full bind. An empty payload list
     * falls through to the full bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object obj : payloads) {
                if (obj.equals("collect")) {
                    if (holder instanceof LongCardHolder) {
                        ((LongCardHolder) holder).updateCollectIcon(items.get(position));
                    } else if (holder instanceof ShortCardHolder) {
                        ((ShortCardHolder) holder).updateCollectIcon(items.get(position));
                    }
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Unknown types fall back to the long card.
        switch (viewType) {
            case 0:
                return new LongCardHolder(ItemHomeRecommendLongBinding.inflate(inflater, parent, false));
            case 1:
                return new ShortCardHolder(ItemHomeRecommendShortBinding.inflate(inflater, parent, false));
            case 2:
                return new AdCardHolder(NativeListAdItemBinding.inflate(inflater, parent, false));
            case 3:
                return new BannerCardHolder(ItemHomeRecommendBannerBinding.inflate(inflater, parent, false));
            case 4:
                return new CollectionCardHolder(ItemHomeRecommendCollectionBinding.inflate(inflater, parent, false));
            default:
                return new LongCardHolder(ItemHomeRecommendLongBinding.inflate(inflater, parent, false));
        }
    }

    /**
     * Works only for positions the RecyclerView currently has a holder for. Off-screen positions,
     * and ad cards (which are not BaseViewHolder), are skipped without effect.
     */
    public void updateItemState(int position, boolean visible, final RecyclerView mRecyclerView) {
        if (mRecyclerView != null) {
            RecyclerView.ViewHolder holder = mRecyclerView.findViewHolderForAdapterPosition(position);
            if (holder != null && holder instanceof BaseViewHolder) {
                ((BaseViewHolder) holder).setLoaded(visible);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so getItemViewType and the bind methods are never reached.
        return items != null ? items.size() : 0;
    }

    @Override
    public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewRecycled(holder);
        // The holder is removed from the set before it is reset, so releaseAllHolders never
        // touches a holder that is back in the pool.
        activeHolders.remove(holder);
        recycleHolder(holder);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder is tracked here and dropped in onViewRecycled. Rebinding the same holder adds
        // nothing, since this is a set.
        activeHolders.add(holder);
        switch (holder.getItemViewType()) {
            case 0:
                ((LongCardHolder) holder).bind(items.get(position), position);
                break;
            case 1:
                ((ShortCardHolder) holder).bind(items.get(position), position);
                break;
            case 2:
                ((AdCardHolder) holder).bindNativeAd(items.get(position), position);
                break;
            case 3:
                ((BannerCardHolder) holder).bindBanner(items.get(position), position);
                break;
            case 4:
                ((CollectionCardHolder) holder).bindCollection(items.get(position), position);
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Checks run in priority order: a native ad wins over a banner list, a banner over a
        // collection, and showType 2 picks the short card. Anything else, including a null entry,
        // becomes a long card.
        if (items != null) {
            ResourceInfo info = items.get(position);
            if (info != null && info.getNativeAd() != null) {
                return 2;
            }
            if (info != null && info.getRecResource() != null && !info.getRecResource().isEmpty()) {
                return 3;
            }
            if (info != null && info.isCollection()) {
                return 4;
            }
            if (info != null && info.getShowType() == 2) {
                return 1;
            } else {
                return 0;
            }

        } else {
            return super.getItemViewType(position);
        }
    }

    /**
     * A null or empty list is ignored and the old data stays. A positive startPosition is treated
     * as an append, so the new list must hold the shown items first and itemCount new ones from
     * startPosition on. Position 0 redraws everything.
     */
    public void updateItems(List<ResourceInfo> items, int startPosition, int itemCount) {
        if (items != null && !items.isEmpty()) {
            this.items = items;
            if (startPosition > 0) {
                notifyItemRangeInserted(startPosition, itemCount);
            } else {
                notifyDataSetChanged();
            }
        }

    }

    /**
     * Tall card for items whose showType is not 2.
     */
    public class LongCardHolder extends BaseViewHolder {

        private final ItemHomeRecommendLongBinding binding;
        public View itemView;

        public LongCardHolder(ItemHomeRecommendLongBinding binding) {
            super(binding.getRoot());
            this.itemView = binding.getRoot();
            this.binding = binding;
        }

        private void updateCollectIcon(ResourceInfo info) {
            if (info != null) {
                boolean isLike = info.isCollect();
                binding.ivCollect.setImageResource(isLike ?
                        R.drawable.icon_home_collect : R.drawable.icon_home_uncollect);
            }
        }

        /**
         * The views are left unchanged when Fresco is not ready. Any error while binding is
         * printed, and the rest of the card is skipped.
         */
        public void bind(ResourceInfo info, int position) {
            try {
                if (info == null || binding == null || !FrescoImageLoader.isInitialized()) {
                    return;
                }

                // Cover source order: low-end devices get the plain cover at a fixed 168 by 262
                // pixels, not scaled by density. Otherwise the HD webp is used, then the webp,
                // then the plain cover.
                if (DeviceInfo.getInstance().isLowEndDevice()) {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverUrl(), 168, 262);
                } else if (StringUtils2.hasText(info.getCoverWebpHd())) {
                    // HD covers are decoded at half size, which is 168 by 224 pixels at density
                    // 2.0.
                    FrescoImageLoader.loadWithListener(binding.ivCover, info.getCoverWebpHd(), cardWidth / 2, shortHeight / 2, new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                            super.onFinalImageSet(id, imageInfo, animatable);
                            // The animatable is kept on the holder. Only the first four positions
                            // mark themselves loaded here; later cards wait for updateItemState.
                            LongCardHolder.this.animatable = animatable;
                            if (position != 0 && position != 1 && position != 2 && position != 3) {
                                return;
                            }
                            setLoaded(true);
                        }
                    });
                } else if (StringUtils2.hasText(info.getCoverWebp())) {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverWebp(), cardWidth, longHeight);
                } else {
                    // The plain cover is loaded at three quarters of the card, with integer math.
                    // At density 2.0 that is 336 * 3 / 4 = 252 and 524 * 3 / 4 = 393.
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverUrl(), cardWidth * 3 / 4, longHeight * 3 / 4);
                }

                if (StringUtils2.hasText(info.getResourceName())) {
                    binding.tvTitle.setText(info.getResourceName());
                } else {
                    binding.tvTitle.setText("");
                }
                // Badge priority is free, then new, then hot. The use count shows only when none
                // of these applies and its text is non-empty.
                if (info.isFree()) {
                    binding.ivTip.setVisibility(View.VISIBLE);
                    binding.ivTip.setImageResource(R.drawable.icon_free);
                    binding.tvResourceUse.setVisibility(View.GONE);
                } else if (info.isNewest()) {
                    binding.ivTip.setVisibility(View.VISIBLE);
                    binding.ivTip.setImageResource(R.drawable.icon_new);
                    binding.tvResourceUse.setVisibility(View.GONE);
                } else if (info.isHotest()) {
                    binding.ivTip.setVisibility(View.VISIBLE);
                    binding.ivTip.setImageResource(R.drawable.icon_hot);
                    binding.tvResourceUse.setVisibility(View.GONE);
                } else {
                    binding.ivTip.setVisibility(View.GONE);
                    if (StringUtils2.hasText(info.getUseCount())) {
                        binding.tvResourceUse.setVisibility(View.VISIBLE);
                        binding.tvResourceUse.setText(info.getUseCount());
                    } else {
                        binding.tvResourceUse.setVisibility(View.GONE);
                    }
                }
                // A check result of 1 shows the status label and dims the make button to half
                // opacity.
                if (info.getCheckResult() == 1) {
                    binding.tvCheckStatus.setVisibility(View.VISIBLE);
                    binding.tvMake.setAlpha(0.5f);
                } else {
                    binding.tvCheckStatus.setVisibility(View.GONE);
                    binding.tvMake.setAlpha(1f);
                }

                if (info.isShowBanana()) {
                    binding.ivResourceType.setVisibility(View.VISIBLE);
                    FrescoImageLoader.loadResource(binding.ivResourceType, R.drawable.icon_model_banane);
                } else {
                    binding.ivResourceType.setVisibility(View.GONE);
                }
                if (StringUtils2.hasText(info.getTag())) {
                    binding.tvFunctionName.setText(info.getTag());
                    binding.tvFunctionName.setVisibility(View.VISIBLE);
                } else {
                    binding.tvFunctionName.setVisibility(View.GONE);
                }

                // 更新收藏图标
                updateCollectIcon(info);

                // 绑定事件
                binding.ivCollect.setOnClickListener(v -> onCollectClick(info, position, v));
                binding.tvMake.setOnClickListener(v -> onMakeClick(info, position, v));
                binding.llRoot.setOnClickListener(v -> onRootClick(info, position, v));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Clicks are dropped when no listener is set. The position passed on is the one captured
         * at bind time, even if the list has shifted since.
         */
        private void onRootClick(ResourceInfo info, int position, View v) {
            if (listener != null) {
                listener.onItemClick(info, position);
            }
        }

        private void onMakeClick(ResourceInfo info, int position, View v) {
            if (listener != null) {
                listener.onMakeClick(info, position);
            }
        }

        private void onCollectClick(ResourceInfo info, int position, View v) {
            if (listener != null) {
                listener.onCollectClick(info, position);
            }
        }
    }

    /**
     * Card for showType 2. It binds the same fields as the long card, using the 224dp height.
     */
    public class ShortCardHolder extends BaseViewHolder {

        private final ItemHomeRecommendShortBinding binding;
        public View itemView;

        public ShortCardHolder(ItemHomeRecommendShortBinding binding) {
            super(binding.getRoot());
            this.itemView = binding.getRoot();
            this.binding = binding;
        }

        private void updateCollectIcon(ResourceInfo info) {
            if (info != null) {
                boolean isLike = info.isCollect();
                binding.ivCollect.setImageResource(isLike ?
                        R.drawable.icon_home_collect : R.drawable.icon_home_uncollect);
            }
        }

        public void bind(ResourceInfo info, int position) {
            try {
                if (info == null || binding == null || !FrescoImageLoader.isInitialized()) {
                    return;
                }

                // 使用Fresco加载图片
                if (DeviceInfo.getInstance().isLowEndDevice()) {
                    // Low-end devices get a fixed 168 by 224 pixels.
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverUrl(), 168, 224);
                } else if (StringUtils2.hasText(info.getCoverWebpHd())) {
                    FrescoImageLoader.loadWithListener(binding.ivCover, info.getCoverWebpHd(), cardWidth / 2, shortHeight / 2, new BaseControllerListener<ImageInfo>() {
                        @Override
                        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                            super.onFinalImageSet(id, imageInfo, animatable);
                            ShortCardHolder.this.animatable = animatable;
                            // Same rule as the long card: only positions 0 to 3 are marked loaded
                            // when the image is set.
                            if (position != 0 && position != 1 && position != 2 && position != 3) {
                                return;
                            }
                            setLoaded(true);
                        }
                    });
                } else if (StringUtils2.hasText(info.getCoverWebp())) {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverWebp(), cardWidth, shortHeight);
                } else {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverUrl(), cardWidth * 3 / 4, shortHeight * 3 / 4);
                }

                if (StringUtils2.hasText(info.getResourceName())) {
                    binding.tvTitle.setText(info.getResourceName());
                } else {
                    binding.tvTitle.setText("");
                }
                if (info.isFree()) {
                    binding.ivTip.setVisibility(View.VISIBLE);
                    binding.ivTip.setImageResource(R.drawable.icon_free);
                    binding.tvResourceUse.setVisibility(View.GONE);
                } else if (info.isNewest()) {
                    binding.ivTip.setVisibility(View.VISIBLE);
                    binding.tvResourceUse.setVisibility(View.GONE);
                    binding.ivTip.setImageResource(R.drawable.icon_new);
                } else if (info.isHotest()) {
                    binding.ivTip.setVisibility(View.VISIBLE);
                    binding.tvResourceUse.setVisibility(View.GONE);
                    binding.ivTip.setImageResource(R.drawable.icon_hot);
                } else {
                    binding.ivTip.setVisibility(View.GONE);
                    if (StringUtils2.hasText(info.getUseCount())) {
                        binding.tvResourceUse.setVisibility(View.VISIBLE);
                        binding.tvResourceUse.setText(info.getUseCount());
                    } else {
                        binding.tvResourceUse.setVisibility(View.GONE);
                    }
                }
                if (info.getCheckResult() == 1) {
                    binding.tvCheckStatus.setVisibility(View.VISIBLE);
                    binding.tvMake.setAlpha(0.5f);
                } else {
                    binding.tvCheckStatus.setVisibility(View.GONE);
                    binding.tvMake.setAlpha(1f);
                }
                if (info.isShowBanana()) {
                    binding.ivResourceType.setVisibility(View.VISIBLE);
                    FrescoImageLoader.loadResource(binding.ivResourceType, R.drawable.icon_model_banane);
                } else {
                    binding.ivResourceType.setVisibility(View.GONE);
                }
                if (StringUtils2.hasText(info.getTag())) {
                    binding.tvFunctionName.setText(info.getTag());
                    binding.tvFunctionName.setVisibility(View.VISIBLE);
                } else {
                    binding.tvFunctionName.setVisibility(View.GONE);
                }
                updateCollectIcon(info);
                binding.ivCollect.setOnClickListener(v -> onCollectClick(info, position, v));
                binding.tvMake.setOnClickListener(v -> onMakeClick(info, position, v));
                binding.llRoot.setOnClickListener(v -> onRootClick(info, position, v));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void onRootClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onItemClick(info, position);
            }
        }

        private void onMakeClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onMakeClick(info, position);
            }
        }

        private void onCollectClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onCollectClick(info, position);
            }
        }
    }

    /**
     * Subclasses must set both adView and adContainer in their constructor, because renderNativeAd
     * uses both.
     */
    public abstract static class BaseAdHolder  extends RecyclerView.ViewHolder {
        NativeAdView adView;
        FrameLayout adContainer;
        BaseAdHolder(View itemView) {
            super(itemView);
        }
    }

    private void renderNativeAd(NativeAd ad, BaseAdHolder holder, int position) {
        try {
            LogUtils.logDebug("dev", "native ad start to render ad------------- ");
            NativeAdBinder.bind(ad, holder.adView);
            // The same adView is reused across binds. Clearing the container first detaches it,
            // since adding a view that already has a parent throws IllegalStateException.
            holder.adContainer.removeAllViews();
            holder.adContainer.addView(holder.adView);
         } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This is not a BaseViewHolder, so it has no loaded state and is not reset on recycle.
     */
    private class AdCardHolder extends BaseAdHolder {
        private NativeListAdItemBinding binding;
        public AdCardHolder(NativeListAdItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            adContainer = binding.flAdplaceholder;
            // Inflated against the container so it gets its layout params, but not attached;
            // renderNativeAd adds it.
            adView = (NativeAdView) inflater.inflate(R.layout.ad_short, adContainer, false);
        }

        public void bindNativeAd(ResourceInfo info, int position) {
            try {
                LogUtils.logDebug("dev"," -> VideoAdViewHolder");
                // Entries without a native ad leave the slot as it was.
                if (info != null && info.getNativeAd()!= null) {
                    renderNativeAd(info.getNativeAd(), this, position);
                }
            } catch (Throwable e) {
                LogUtils.logDebug("dev"," VideoAdViewHolder -> ex : " + e.getMessage());
                e.printStackTrace();
            }
        }
    }

    public class BannerCardHolder extends BaseViewHolder {

        private final ItemHomeRecommendBannerBinding binding;
        public View itemView;

        public BannerCardHolder(ItemHomeRecommendBannerBinding binding) {
            super(binding.getRoot());
            this.itemView = binding.getRoot();
            this.binding = binding;
        }

        public void bindBanner(ResourceInfo info, int position) {
            try {
                // Banner entries reach here only with a non-empty nested list. A null list would
                // throw and be caught below.
                if (info == null || info.getRecResource().isEmpty() || binding == null || !FrescoImageLoader.isInitialized()) {
                    return;
                }
                List<ResourceInfo> list = new ArrayList<>();
                for (ResourceInfo resource : info.getRecResource()) {
                    // When user info is present, entries with jump type 1 are left out. The
                    // resulting list can be empty.
                    if(DeviceInfo.getInstance().hasUserInfo() && resource.getJumpType() == 1){
                        continue;
                    }
                    list.add(resource);
                }
                binding.bannerView.setData(list);
                // index is the position within the filtered banner list, not an adapter position.
                binding.bannerView.setOnItemClickListener((item, index) -> onBannerItemClick(item, index));
                // 自动滚动，间隔4秒
                binding.bannerView.setAutoScrollInterval(4000L);
                // 平滑滚动速度
                binding.bannerView.setSmoothScrollSpeed(0.8f);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void onBannerItemClick(ResourceInfo info, int position) {
            if (listener != null) {
                // The click log is sent only when a listener is set.
                ApiClient.getInstance().saveUserActionLogSafely(new UserActionLogSaveReq("page_click").buildProperties("banner_id", info.getBannerId()).buildProperties("click_location", "click_banner_resource"));
                listener.onItemClick(info, position);
            }
        }
    }

    public class CollectionCardHolder extends BaseViewHolder {

        private final ItemHomeRecommendCollectionBinding binding;
        public View itemView;

        public CollectionCardHolder(ItemHomeRecommendCollectionBinding binding) {
            super(binding.getRoot());
            this.itemView = binding.getRoot();
            this.binding = binding;
        }

        public void bindCollection(ResourceInfo info, int position) {
            try {
                if (info == null || binding == null || !FrescoImageLoader.isInitialized()) {
                    return;
                }

                // There is no HD branch here. Low-end devices get 168 by 224 pixels, then the webp
                // is used at full card size, then the plain cover at three quarters.
                if (DeviceInfo.getInstance().isLowEndDevice()) {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverUrl(), 168, 224);
                } else if (StringUtils2.hasText(info.getCoverWebp())) {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverWebp(), cardWidth, shortHeight);
                } else {
                    FrescoImageLoader.loadResized(binding.ivCover, info.getCoverUrl(), cardWidth * 3 / 4, shortHeight * 3 / 4);
                }
                if (StringUtils2.hasText(info.getResourceName())) {
                    binding.tvTitle.setText(info.getResourceName());
                } else {
                    binding.tvTitle.setText("");
                }
                if (StringUtils2.hasText(info.getDescText())) {
                    binding.tvSubTitle.setText(info.getDescText());
                    binding.tvSubTitle.setVisibility(View.VISIBLE);
                } else {
                    binding.tvSubTitle.setVisibility(View.GONE);
                }
                if (StringUtils2.hasText(info.getOutsideColor())) {
                    // Color.parseColor throws on a malformed string. The catch then skips the
                    // click handler set below.
                    binding.llTitle.setBackgroundColor(Color.parseColor(info.getOutsideColor()));
                }
                binding.llRoot.setOnClickListener(v -> onCardClick(info, position, v));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        private void onCardClick(ResourceInfo info, int position, View view) {
            if (listener != null) {
                listener.onItemClick(info, position);
            }
        }
    }
}
