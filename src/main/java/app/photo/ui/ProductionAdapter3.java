package app.photo.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.DeviceInfo;
import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

import com.android.photo.magic.api.model.entity.AiProductionInfo;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ItemDiyProductionBinding;

import java.util.List;

/**
 * 自定义玩法制作列表适配器
 */
public class ProductionAdapter3 extends RecyclerView.Adapter {

    private List<AiProductionInfo> items;
    private LayoutInflater inflater;
    private Context context;
    private ProductionListener listener;


    /**
     * The list is kept by reference, not copied, so removeItem and updateItems change the caller's
     * list as well.
     */
    public ProductionAdapter3(Context context, List<AiProductionInfo> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);

    }

    public List<AiProductionInfo> getItems() {
        return items;
    }

    public ProductionListener getListener() {
        return listener;
    }

    /**
     * Returns null only when the list is null or empty; any other out-of-range position goes
     * straight to List.get.
     */
    public AiProductionInfo getItem(int position) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        return items.get(position);
    }


    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    /**
     * Every row uses view type 0; the two-argument onBindViewHolder skips binding for any other
     * type.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            return 0;
        }
        return super.getItemViewType(position);
    }

    //删除条目
    public void removeItem(int position) {
        // A negative position passes this guard and reaches List.remove.
        if (items == null || items.isEmpty() || position >= items.size()) {
            return;
        }
        items.remove(position);
        // A full refresh rebinds every row, so the positions captured by the click lambdas in bind
        // match the shortened list again.
        notifyDataSetChanged();
    }

    //设置监听
    public void setListener(ProductionListener listener) {
        this.listener = listener;
    }


    /**
     * A null or empty list is ignored, so this cannot clear the adapter. When oldSize > 0, newSize
     * rows are announced as inserted at the top; otherwise every row is redrawn.
     */
    public void updateItems(List<AiProductionInfo> items, int oldSize, int newSize) {
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items = items;
        if (oldSize > 0) {
            this.notifyItemRangeInserted(0, newSize);
        } else {
            this.notifyDataSetChanged();
        }
    }

    /**
     * A "progress" payload only rewrites the percentage text, so the cover is not reloaded and
     * listeners are not re-attached on each tick. With no payload, super runs the full
     * two-argument bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
        } else {
            for (Object payload : payloads) {
                if (payload.equals("progress")) {
                    ProductionViewHolder mHolder = (ProductionViewHolder) holder;
                    AiProductionInfo item = items.get(position);
                    mHolder.updateProgress(item);
                }
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // A click listener is set here only if one is present at creation time; bind sets
        // itemView's listener again whenever one is present, replacing this one.
        ProductionViewHolder holder = new ProductionViewHolder(ItemDiyProductionBinding.inflate(inflater, parent, false));
        if (listener != null) {
            holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType != 0) {
            return;
        }
        ((ProductionViewHolder) holder).bind(items.get(position), position);
    }


    private void onItemClick(RecyclerView.ViewHolder holder, View view) {
        // The layout position is the row the user sees, which can differ from the adapter position
        // while updates are pending.
        int position = holder.getLayoutPosition();
        listener.onItemClick(this, view, getItem(holder.getLayoutPosition()), position);
    }


    public class ProductionViewHolder extends RecyclerView.ViewHolder {

        private ItemDiyProductionBinding binding;
        public View view;

        public ProductionViewHolder(ItemDiyProductionBinding binding) {
            super(binding.getRoot());
            this.view = binding.getRoot();
            this.binding = binding;
        }

        private long startTime;
        private int progress;

        /**
         * Times are compared in whole seconds. With createTime 1000, expectFinishTime 1100 and a
         * current time of 1050, the result is 50 * 100 / 100 = 50. The math is float division, so
         * equal create and finish times give Infinity (shown as 99) or NaN (cast to 0).
         */
        private int computeProgress(AiProductionInfo item) {
            startTime = System.currentTimeMillis() / 1000L;
            progress = (int) ((startTime - item.getCreateTime())
                    * 100.0f / (item.getExpectFinishTime() - item.getCreateTime()));
            if (progress < 0) {
                progress = 0;
            }
            // The value is clamped to 0..99, so a job still in progress never shows 100%.
            return progress >= 100 ? 99 : progress;
        }

        //判断展开收起按钮显示
        private void updateExpandVisibility() {
            int lineCount = binding.tvPromt.getLineCount();
            if (lineCount >= 2) {
                binding.llExpand.setVisibility(View.VISIBLE);
            } else {
                binding.llExpand.setVisibility(View.GONE);
            }
        }

        //展开收起点击
        private void onExpandClick(View view) {
            toggleExpand(binding.tvPromt, binding.tvExpand, binding.ivExpand);
        }

        //删除点击
        private void onDeleteClick(AiProductionInfo item, int position, View view) {
            if (getListener() != null) {
                getListener().onDelete(item, position);
            }
        }

        //失败时编辑点击
        private void onEditFailedClick(AiProductionInfo item, int position, View view) {
            if (getListener() != null) {
                getListener().onEdit(item, position);
            }
        }

        //状态点击
        private void onStatusClick(AiProductionInfo item, int position, View view) {
            if (getListener() != null) {
                if (StringUtils2.hasText(item.getOriginalUrl())) {
                    getListener().onRetry(item, position);
                }
            }
        }

        //立即生成点击
        private void onGoFastClick(AiProductionInfo item, int position, View view) {
            if (getListener() != null) {
                getListener().onGoFast(item, position, this);
            }
        }

        //编辑点击
        private void onEditClick(AiProductionInfo item, int position, View view) {
            if (getListener() != null) {
                getListener().onEdit(item, position);
            }
        }

        //制作视频点击
        private void onMakeVideoClick(AiProductionInfo item, int position, View view) {
            if (getListener() != null) {
                getListener().onMakeVideo(item, position);
            }
        }

        //条目点击
        private void onItemClick(AiProductionInfo item, int position, View view) {
            getListener().onItemClick(ProductionAdapter3.this, view, item, position);
        }


        /**
         * Errors from the animation view are printed and swallowed, so they never stop bind.
         */
        private void showLoading() {
            try {
                if (binding != null) {
                    binding.loadingLottie.setVisibility(View.VISIBLE);
                    binding.loadingLottie.playAnimation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void hideLoading() {
            try {
                if (binding != null) {
                    binding.loadingLottie.setVisibility(View.GONE);
                    binding.loadingLottie.cancelAnimation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void updateProgress(AiProductionInfo item) {
            if (binding != null) {
                int progress = computeProgress(item);
                // The product_generate string must take one integer argument; the % sign is
                // appended after formatting.
                binding.tvStatus.setText(new StringBuilder().append(String.format(context.getString(R.string.product_generate), progress)).append("%").toString());
            }
        }


        /**
         * Holders are recycled, so every branch sets the visibility of each view it owns;
         * otherwise state from the previous item would show through. Any exception is printed and
         * stops the bind partway.
         */
        public void bind(AiProductionInfo item, int position) {
            try {
                if (item == null || binding == null) {
                    return;
                }
                //标题备注
                if (StringUtils2.hasText(item.getProductionTitle())) {
                    binding.tvType.setVisibility(View.VISIBLE);
                    binding.tvType.setText(item.getProductionTitle());
                } else {
                    binding.tvType.setVisibility(View.GONE);
                }
                //提示词
                if (StringUtils2.hasText(item.getPrompt())) {
                    //展开收起
                    binding.tvPromt.setVisibility(View.VISIBLE);
                    binding.tvPromt.setText(item.getPrompt());
                    binding.tvPromt.post(() -> updateExpandVisibility());
                    // Each bind collapses the prompt to two lines and resets the label and icon,
                    // so a row that was expanded does not stay expanded when recycled.
                    binding.tvPromt.setMaxLines(2);
                    binding.tvExpand.setText(context.getString(R.string.expand));
                    binding.ivExpand.setImageResource(R.drawable.icon_expand);
                } else {
                    //不显示
                    binding.tvPromt.setVisibility(View.GONE);
                    binding.llExpand.setVisibility(View.GONE);
                }
                //展开收起
                binding.llExpand.setOnClickListener(view -> onExpandClick(view));
                //分辨率，尺寸，时长
                if (item.getResolution() == 0 && item.getSize() == 0 && item.getGenerateDuration() == 0) {
                    binding.llConfig.setVisibility(View.GONE);
                } else {
                    binding.llConfig.setVisibility(View.VISIBLE);
                    //分辨率
                    if (item.getResolution() == 1) {
                        binding.tvResolution.setVisibility(View.VISIBLE);
                        binding.tvResolution.setText("480P");
                    } else if (item.getResolution() == 2) {
                        binding.tvResolution.setVisibility(View.VISIBLE);
                        binding.tvResolution.setText("720P");
                    } else if (item.getResolution() == 3) {
                        binding.tvResolution.setVisibility(View.VISIBLE);
                        binding.tvResolution.setText("1080P");
                    } else {
                        binding.tvResolution.setVisibility(View.GONE);
                    }
                    //尺寸
                    if (item.getSize() == 1) {
                        binding.tvSize.setVisibility(View.VISIBLE);
                        binding.tvSize.setText("16:9");
                    } else if (item.getSize() == 2) {
                        binding.tvSize.setVisibility(View.VISIBLE);
                        binding.tvSize.setText("4:3");
                    } else if (item.getSize() == 3) {
                        binding.tvSize.setVisibility(View.VISIBLE);
                        binding.tvSize.setText("1:1");
                    } else if (item.getSize() == 4) {
                        binding.tvSize.setVisibility(View.VISIBLE);
                        binding.tvSize.setText("3:4");
                    } else if (item.getSize() == 5) {
                        binding.tvSize.setVisibility(View.VISIBLE);
                        binding.tvSize.setText("9:16");
                    } else {
                        binding.tvSize.setVisibility(View.GONE);
                    }
                    //时长
                    if (item.getGenerateDuration() != 0) {
                        binding.tvDuration.setVisibility(View.VISIBLE);
                        binding.tvDuration.setText(item.getGenerateDuration() + "s");
                    } else {
                        binding.tvDuration.setVisibility(View.GONE);
                    }
                }
                //封面设置
                ViewGroup.LayoutParams layoutParams = binding.ivCover.getLayoutParams();
                ViewGroup.LayoutParams layoutParams1 = binding.rlMask.getLayoutParams();
                //1:16:9     2:4:3   3:1:1   4:3:4   5.9:16
                if (item.getSize() == 1) {
                    layoutParams.width = DisplayUtils.dpToPx(343.0F);
                    layoutParams.height = DisplayUtils.dpToPx(193.0F);
                    layoutParams1.width = DisplayUtils.dpToPx(343.0F);
                    layoutParams1.height = DisplayUtils.dpToPx(193.0F);
                } else if (item.getSize() == 2) {
                    layoutParams.width = DisplayUtils.dpToPx(343.0F);
                    layoutParams.height = DisplayUtils.dpToPx(257.0F);
                    layoutParams1.width = DisplayUtils.dpToPx(343.0F);
                    layoutParams1.height = DisplayUtils.dpToPx(257.0F);
                } else if (item.getSize() == 3) {
                    layoutParams.width = DisplayUtils.dpToPx(172.0F);
                    layoutParams.height = DisplayUtils.dpToPx(172.0F);
                    layoutParams1.width = DisplayUtils.dpToPx(172.0F);
                    layoutParams1.height = DisplayUtils.dpToPx(172.0F);
                } else if (item.getSize() == 4) {
                    layoutParams.width = DisplayUtils.dpToPx(172.0F);
                    layoutParams.height = DisplayUtils.dpToPx(229.0F);
                    layoutParams1.width = DisplayUtils.dpToPx(172.0F);
                    layoutParams1.height = DisplayUtils.dpToPx(229.0F);
                } else if (item.getSize() == 5) {
                    layoutParams.width = DisplayUtils.dpToPx(172.0F);
                    layoutParams.height = DisplayUtils.dpToPx(229.0F);
                    layoutParams1.width = DisplayUtils.dpToPx(172.0F);
                    layoutParams1.height = DisplayUtils.dpToPx(229.0F);
                } else {
                    layoutParams.width = DisplayUtils.dpToPx(172.0F);
                    layoutParams.height = DisplayUtils.dpToPx(229.0F);
                    layoutParams1.width = DisplayUtils.dpToPx(172.0F);
                    layoutParams1.height = DisplayUtils.dpToPx(229.0F);
                }
                binding.ivCover.setLayoutParams(layoutParams);
                binding.rlMask.setLayoutParams(layoutParams1);
                // coverStand takes priority; cover is the fallback.
                if (StringUtils2.hasText(item.getCoverStand())) {
                    FrescoImageLoader.loadStatic(binding.ivCover, item.getCoverStand());
                } else {
                    FrescoImageLoader.loadStatic(binding.ivCover, item.getCover());
                }
                //是否失败
                if (item.getGenerateStatus() == 3) {
                    hideLoading();
                    binding.rlMask.setVisibility(View.VISIBLE);
                    binding.ivFailed.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    // The highlighted retry text is shown only when originalUrl has text, and
                    // onStatusClick only retries under the same condition.
                    if (StringUtils2.hasText(item.getOriginalUrl())) {
                        String tip = context.getString(R.string.check_production_fail);
                        SpannableString spanStr = new SpannableString(tip);
                        // The color and underline cover characters 5 and 6 of
                        // check_production_fail, so that string must be at least 7 characters
                        // long; otherwise setSpan throws and the catch below ends the bind.
                        spanStr.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_cffe19)), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spanStr.setSpan(new UnderlineSpan(), 5, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvStatus.setText(spanStr);
                    } else {
                        binding.tvStatus.setText(context.getString(R.string.production_fail));
                    }
                    binding.llGoFast.setVisibility(View.GONE);
                    binding.llOperation.setVisibility(View.VISIBLE);
                    binding.ivPlay.setVisibility(View.GONE);
                    binding.tvEdit.setVisibility(View.VISIBLE);
                    binding.tvMakeVideo.setVisibility(View.GONE);
                    binding.tvDelete.setVisibility(View.VISIBLE);
                    //删除点击
                    binding.tvDelete.setOnClickListener(view -> onDeleteClick(item, position, view));
                    //编辑点击
                    binding.tvEdit.setOnClickListener(view -> onEditFailedClick(item, position, view));
                    //重试点击
                    binding.tvStatus.setOnClickListener(view -> onStatusClick(item, position, view));
                } else if (item.getGenerateStatus() == 2) {
                    //制作中
                    showLoading();
                    binding.rlMask.setVisibility(View.VISIBLE);
                    binding.ivFailed.setVisibility(View.INVISIBLE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.llGoFast.setVisibility(View.VISIBLE);
                    binding.llOperation.setVisibility(View.GONE);
                    binding.ivPlay.setVisibility(View.GONE);
                    // production_wait_tip must take the queue count and then the estimated
                    // minutes, in that order.
                    binding.tvWait.setText(String.format(context.getString(R.string.production_wait_tip), item.getQueuingNum(), item.getEstimatedMinutes()));
                    updateProgress(item);
                    binding.llGoFast.setOnClickListener(view -> onGoFastClick(item, position, view));
                    binding.tvStatus.setOnClickListener(null);
                } else {
                    //制作成功
                    hideLoading();
                    binding.rlMask.setVisibility(View.GONE);
                    binding.ivFailed.setVisibility(View.INVISIBLE);
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.llGoFast.setVisibility(View.GONE);
                    binding.llOperation.setVisibility(View.VISIBLE);
                    binding.tvEdit.setVisibility(View.VISIBLE);
                    if (item.getType() == 1) {
                        //视频不需要制作视频
                        binding.tvMakeVideo.setVisibility(View.GONE);
                    } else {
                        binding.tvMakeVideo.setVisibility(View.VISIBLE);
                    }
                    binding.tvDelete.setVisibility(View.GONE);
                    // Type 1 rows get a play icon and no make-video action.
                    if (item.getType() == 1) {
                        //视频播放
                        binding.ivPlay.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivPlay.setVisibility(View.GONE);
                    }
                    //编辑点击
                    binding.tvEdit.setOnClickListener(view -> onEditClick(item, position, view));
                    //制作视频点击
                    binding.tvMakeVideo.setOnClickListener(view -> onMakeVideoClick(item, position, view));
                }
                //条目点击
                if (getListener() != null) {
                    itemView.setOnClickListener(view -> onItemClick(item, position, view));
                }
                //制作中是否显示立即生成按钮
                if (item.getGenerateStatus() == 2) {
                    if (DeviceInfo.getInstance().isVip()) {
                        binding.tvGoFast.setVisibility(View.GONE);
                    } else {
                        binding.tvGoFast.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * =========================================工具方法=========================================
     */


    private void toggleExpand(TextView textView, TextView tvExpand, ImageView ivExpand) {
        // A max-lines value of exactly 2 is taken to mean collapsed; any other value collapses the
        // text on the next click.
        if (textView.getMaxLines() == 2) {
            // 展开
            textView.setMaxLines(Integer.MAX_VALUE);
            textView.setText(textView.getText());
            tvExpand.setText(context.getString(R.string.collapse));
            ivExpand.setImageResource(R.drawable.icon_collapse);
        } else {
            // 收起
            textView.setMaxLines(2);
            tvExpand.setText(context.getString(R.string.expand));
            ivExpand.setImageResource(R.drawable.icon_expand);
        }
    }


    /**
     * Position arguments are the positions captured at bind time, except in onItemClick from the
     * adapter, which passes the layout position.
     */
    public interface ProductionListener {

        void onRetry(AiProductionInfo item, int position);

        void onItemClick(ProductionAdapter3 adapter, View view, AiProductionInfo item, int position);

        void onGoFast(AiProductionInfo item, int position, ProductionViewHolder holder);

        void onEdit(AiProductionInfo item, int position);

        void onMakeVideo(AiProductionInfo item, int position);

        void onDelete(AiProductionInfo item, int position);

    }


}
