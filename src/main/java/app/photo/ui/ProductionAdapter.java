package app.photo.ui;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.util2.DeviceInfo;
import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

import com.android.photo.magic.api.model.entity.AiProductionInfo;
import com.zenmenix.photo.magic.R;
import com.zenmenix.photo.magic.databinding.ItemListProductionBinding;

import java.util.List;

/**
 * Shows AiProductionInfo rows, all of view type 0. Bind-time positions are captured in click
 * handlers, so list changes need a rebind to refresh them.
 */
public class ProductionAdapter extends RecyclerView.Adapter {
    private Context context;
    private List items;
    private LayoutInflater inflater;
    private ProductionListener listener;

    public ProductionAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemListProductionBinding binding = ItemListProductionBinding.inflate(inflater, parent, false);
        ProductionViewHolder holder = new ProductionViewHolder(binding);
        // bind() replaces this click handler whenever a listener is set, so this only matters
        // until the first bind. Holders created before setListener get none here.
        if (listener != null) {
            holder.itemView.setOnClickListener(v -> onItemViewClick(holder, v));
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only type 0 rows are bound; getItemViewType returns 0 whenever items is non-null.
        if (holder.getItemViewType() != 0) {
            return;
        }
        ProductionViewHolder productionViewHolder = (ProductionViewHolder) holder;
        AiProductionInfo productionInfo = (AiProductionInfo) items.get(position);
        productionViewHolder.bind(productionInfo, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        // An empty payload list means a full bind. The "progress" payload refreshes only the
        // percentage text and leaves the rest of the row as it is.
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads);
            return;
        }

        for (Object payload : payloads) {
            if (payload.equals("progress")) {
                ((ProductionViewHolder) holder).updateProgressText((AiProductionInfo) items.get(position));
            }
        }
    }

    public List getItems() {
        return items;
    }

    public ProductionListener getListener() {
        return listener;
    }

    /**
     * Returns null for a null or empty list; other positions go straight to List.get, which throws
     * when out of range.
     */
    public AiProductionInfo getItem(int position) {
        if (items == null || items.isEmpty()) {
            return null;
        }
        return (AiProductionInfo) items.get(position);
    }

    @Override
    public int getItemCount() {
        if (items != null) {
            return items.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            return 0;
        }
        return super.getItemViewType(position);
    }

    public void removeItem(int position) {
        // Positions at or past the end are ignored. A full refresh follows so every row rebinds
        // with its new position.
        if (items == null || items.isEmpty() || position >= items.size()) {
            return;
        }
        items.remove(position);
        notifyDataSetChanged();
    }

    private void onItemViewClick(RecyclerView.ViewHolder holder, View v) {
        // Uses the layout position at click time, not the position from creation.
        listener.onItemClick(this, v, getItem(holder.getLayoutPosition()), holder.getLayoutPosition());
    }

    public void setListener(ProductionListener listener) {
        this.listener = listener;
    }

    /**
     * A null or empty list is ignored. The list must already hold every row. For start > 0 it
     * reports size rows inserted at start: 20 rows plus 10 more gives setItems(list of 30, 20,
     * 10). Otherwise the whole list refreshes.
     */
    public void setItems(List items, int start, int size) {
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items = items;
        if (start > 0) {
            notifyItemRangeInserted(start, size);
        } else {
            notifyDataSetChanged();
        }
    }

    public interface ProductionListener {

        void onReEdit(AiProductionInfo item, int position);

        void onDelete(AiProductionInfo item, int position);

        void onDownload(AiProductionInfo item, int position);

        void onItemClick(ProductionAdapter adapter, View view, AiProductionInfo info, int position);

        void onGoFast(AiProductionInfo info, int position, ProductionViewHolder holder);
    }

    public class ProductionViewHolder extends RecyclerView.ViewHolder {
        private ItemListProductionBinding binding;
        public View rootView;
        /**
         * Both fields are overwritten on every computeProgress call.
         */
        private long startTime;
        private int progress;

        public ProductionViewHolder(ItemListProductionBinding binding) {
            super(binding.getRoot());
            this.rootView = binding.getRoot();
            this.binding = binding;
        }

        /**
         * Status 3 shows the failure mask, status 2 the in-progress mask with progress, and any
         * other value the finished state.
         */
        public void bind(final AiProductionInfo item, final int position) {
            try {
                // Hidden before the null check, so a null item leaves Go Fast hidden.
                binding.tvGoFast.setVisibility(View.GONE);
                if (item == null) {
                    return;
                }
                // Prefers the cover stand image and falls back to the plain cover.
                if (StringUtils2.hasText(item.getCoverStand())) {
                    FrescoImageLoader.loadStatic(binding.ivCover, item.getCoverStand());
                } else {
                    FrescoImageLoader.loadStatic(binding.ivCover, item.getCover());
                }

                if (item.getGenerateStatus() == 3) {
                    hideLoading();
                    binding.rlMask.setVisibility(View.VISIBLE);
                    binding.ivFailed.setVisibility(View.VISIBLE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    if (StringUtils2.hasText(item.getOriginalUrl())) {
                        String text = context.getString(R.string.check_production_fail);
                        SpannableString spannableString = new SpannableString(text);
                        ForegroundColorSpan colorSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.color_cffe19));
                        // Characters 5 to 7 (end exclusive) of the check_production_fail text are
                        // coloured and underlined. Rewording that string means moving these
                        // indices; a shorter string throws, which the catch below absorbs.
                        spannableString.setSpan(colorSpan, 5, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        spannableString.setSpan(new UnderlineSpan(), 5, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        binding.tvStatus.setText(spannableString);
                    } else {
                        binding.tvStatus.setText(context.getString(R.string.production_fail));
                    }
                    binding.ivType.setVisibility(View.GONE);
                    binding.tvReEdit.setVisibility(View.VISIBLE);
                    binding.tvGoFast.setVisibility(View.GONE);
                    binding.ivClose.setVisibility(View.VISIBLE);
                    binding.ivClose.setOnClickListener(v -> onDeleteClick(item, position, v));
                    binding.tvReEdit.setOnClickListener(v -> onEditClick(item, position, v));
                    // The status text starts a download only when an original URL exists;
                    // onDownloadClick checks again.
                    binding.tvStatus.setOnClickListener(v -> onDownloadClick(item, position, v));
                } else if (item.getGenerateStatus() == 2) {
                    showLoading();
                    binding.rlMask.setVisibility(View.VISIBLE);
                    binding.ivFailed.setVisibility(View.INVISIBLE);
                    binding.tvStatus.setVisibility(View.VISIBLE);
                    binding.ivType.setVisibility(View.GONE);
                    binding.ivClose.setVisibility(View.GONE);
                    binding.tvReEdit.setVisibility(View.GONE);
                    binding.tvGoFast.setVisibility(View.VISIBLE);
                    // Sets the first progress text; later updates arrive through the "progress"
                    // payload.
                    updateProgressText(item);
                    binding.tvGoFast.setOnClickListener(v -> onGoFastClick(item, position, v));
                    binding.tvStatus.setOnClickListener(null);
                } else {
                    hideLoading();
                    binding.rlMask.setVisibility(View.GONE);
                    binding.ivFailed.setVisibility(View.INVISIBLE);
                    binding.tvStatus.setVisibility(View.GONE);
                    binding.ivClose.setVisibility(View.GONE);
                    binding.tvReEdit.setVisibility(View.VISIBLE);
                    binding.tvGoFast.setVisibility(View.GONE);
                    if (item.getType() == 1) {
                        binding.ivType.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivType.setVisibility(View.GONE);
                    }
                    // In the finished state, re-edit goes through onRetryClick, which also ends in
                    // onReEdit.
                    binding.tvReEdit.setOnClickListener(v -> onRetryClick(item, position, v));
                }

                if (getListener() != null) {
                    itemView.setOnClickListener(v -> onItemClick(item, position, v));
                }

                // Runs last, so the VIP check overrides the Go Fast visibility set in the status 2
                // branch.
                if (item.getGenerateStatus() == 2) {
                    if (DeviceInfo.getInstance().isVip()) {
                        binding.tvGoFast.setVisibility(View.GONE);
                    } else {
                        binding.tvGoFast.setVisibility(View.VISIBLE);
                    }
                }
            } catch (Exception ex) {
                // Any failure leaves the row partly updated and is only printed.
                ex.printStackTrace();
            }
        }

        private void onItemClick(AiProductionInfo item, int position, View view) {
            // Attached only when getListener() was non-null at bind time.
            ProductionAdapter.this.getListener().onItemClick(ProductionAdapter.this, view, item, position);
        }

        private void onRetryClick(AiProductionInfo item, int position, View view) {
            if (ProductionAdapter.this.listener != null) {
                ProductionAdapter.this.listener.onReEdit(item, position);
            }
        }

        private void onGoFastClick(AiProductionInfo item, int position, View v) {
            if (ProductionAdapter.this.listener != null) {
                listener.onGoFast(item, position, this);
            }
        }

        private void onDownloadClick(AiProductionInfo item, int position, View view) {
            if (ProductionAdapter.this.listener != null) {
                if (StringUtils2.hasText(item.getOriginalUrl())) {
                    ProductionAdapter.this.listener.onDownload(item, position);
                }
            }
        }

        private void onEditClick(AiProductionInfo item, int position, View view) {
            if (ProductionAdapter.this.listener != null) {
                listener.onReEdit(item, position);
            }
        }

        private void onDeleteClick(AiProductionInfo item, int position, View view) {
            if (ProductionAdapter.this.listener != null) {
                listener.onDelete(item, position);
            }
        }

        private void updateProgressText(final AiProductionInfo item) {
            if (binding != null) {
                int progress = computeProgress(item);
                // The percent sign is appended outside String.format, so the format resource needs
                // no escaped percent.
                binding.tvStatus.setText(new StringBuilder()
                        .append(String.format(context.getString(R.string.product_generate), progress))
                        .append("%").toString());
            }
        }

        private void hideLoading() {
            // Failures are swallowed so the loading view cannot stop the row from binding.
            try {
                if (binding != null) {
                    binding.loadingLottie.setVisibility(View.GONE);
                    binding.loadingLottie.cancelAnimation();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        private void showLoading() {
            try {
                if (binding != null) {
                    binding.loadingLottie.setVisibility(View.VISIBLE);
                    binding.loadingLottie.playAnimation();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

        // Estimates progress from the elapsed share of the expected generation time, shown below 100
        private int computeProgress(final AiProductionInfo item) {
            startTime = System.currentTimeMillis() / 1000;
            // Times are in seconds, since now is divided by 1000. Created 1000, expected 1100, now
            // 1050 gives 50. If the expected time equals the create time, float division gives
            // Infinity (shown as 99) or NaN (shown as 0).
            progress = (int) ((startTime - item.getCreateTime()) * 100f / (item.getExpectFinishTime() - item.getCreateTime()));
            if (progress < 0) {
                progress = 0;
            }
            // Capped at 99, so 100 never shows while the status is still 2.
            return progress >= 100 ? 99 : progress;
        }
    }
}
