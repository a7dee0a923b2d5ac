package app.photo.ui;

import android.app.Activity;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.FrescoImageLoader;
import app.util2.GlideImageLoader;
import app.util2.StringUtils2;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.zenmenix.photo.magic.databinding.ItemRecommendFunctionBinding;

import java.util.List;

public class FunctionAdapter2 extends RecyclerView.Adapter {

    /**
     * Bound by reference; setItems replaces the reference instead of copying it.
     */
    private List<FunctionInfo> items;
    private LayoutInflater inflater;
    private Activity activity;
    private FunctionClickListener listener;


    public FunctionAdapter2(Activity activity, List<FunctionInfo> items) {
        this.activity = activity;
        this.items = items;
        this.inflater = LayoutInflater.from(activity);
    }


    /**
     * Out-of-range positions and a null list return null, and bind then draws nothing.
     */
    public FunctionInfo getItem(int position) {
        if (items == null || position < 0 || position >= items.size()) {
            return null;
        }
        return items.get(position);
    }

    public void bindItem(FunctionViewHolder holder, int position) {
        holder.bind(getItem(position));
    }


    @Override
    public FunctionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemRecommendFunctionBinding binding = ItemRecommendFunctionBinding.inflate(inflater, parent, false);
        FunctionViewHolder holder = new FunctionViewHolder(binding);
        // The listener is checked at click time, so setListener also takes effect for holders
        // already created.
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindItem((FunctionViewHolder) holder, position);
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        return items.size();
    }


    /**
     * Null or empty input is ignored, so the shown list can never be cleared here.
     */
    public void setItems(List<FunctionInfo> items) {
        if (items == null || items.isEmpty()) {
            return;
        }
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(FunctionClickListener listener) {
        this.listener = listener;
    }

    private void onItemClick(FunctionViewHolder holder, View view) {
        if (listener != null) {
            int position = holder.getLayoutPosition();
            listener.onItemClick(this, view, getItem(position), position);
        }
    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder {

        private ItemRecommendFunctionBinding binding;

        public FunctionViewHolder(ItemRecommendFunctionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        public void bind(FunctionInfo item) {
            if (item == null) {
                return;
            }
            //封面
            if (StringUtils2.hasText(item.getWebpUrl())) {
                FrescoImageLoader.loadUrl(binding.ivCover, item.getWebpUrl());
            } else if (StringUtils2.hasText(item.getImageUrl())) {
                FrescoImageLoader.loadStatic(binding.ivCover, item.getImageUrl());
            } else {
                binding.ivCover.setImageURI((Uri) null);
            }
            //名称
            if (StringUtils2.hasText(item.getName())) {
                binding.tvName.setText(item.getName());
                binding.tvName.setVisibility(View.VISIBLE);
            } else {
                binding.tvName.setVisibility(View.GONE);
            }
            //脚印
            if (StringUtils2.hasText(item.getFootUrl())) {
                GlideImageLoader.loadImage(binding.ivFoot, item.getFootUrl());
                binding.ivFoot.setVisibility(View.VISIBLE);
            } else {
                binding.ivFoot.setVisibility(View.GONE);
            }
        }
    }

    public interface FunctionClickListener {
        void onItemClick(FunctionAdapter2 adapter, View view, FunctionInfo item, int position);
    }
}
