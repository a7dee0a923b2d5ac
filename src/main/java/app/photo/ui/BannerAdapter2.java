package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.DeviceInfo;
import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

/**
 * Endless banner. The adapter position is mapped onto the item list with a modulo.
 */
public class BannerAdapter2 extends RecyclerView.Adapter {
    private List items;
    private Context context;
    private OnBannerClickListener listener;

    public BannerAdapter2(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    private void onItemClicked(ResourceInfo item, int position, View view) {
        if (listener != null) {
            listener.onItemClick(item, position);
        }
    }

    public void setListener(OnBannerClickListener listener) {
        this.listener = listener;
    }

    // Endless banner: positions wrap around the item list
    @Override
    public int getItemCount() {
        // Integer.MAX_VALUE lets the banner scroll in either direction for practical purposes.
        return Integer.MAX_VALUE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        try {
            BannerViewHolder h = (BannerViewHolder) holder;
            // With 3 items, position 7 shows item 1. An empty list makes the modulo throw
            // ArithmeticException, which the catch below swallows, so the holder stays unbound.
            ResourceInfo item = (ResourceInfo) items.get(i % items.size());
            // Images are skipped until Fresco is initialized, but the text fields are still bound.
            if (FrescoImageLoader.isInitialized()) {
                // Low-end devices load a static cover resized to 168x262 and never use the webp.
                if (DeviceInfo.getInstance().isLowEndDevice()) {
                    FrescoImageLoader.loadResized(h.coverView, item.getCoverUrl(), 168, 262);
                } else {
                    if (StringUtils2.hasText(item.getCoverWebp())) {
                        FrescoImageLoader.loadUrl(h.coverView, item.getCoverWebp());
                    } else {
                        FrescoImageLoader.loadStatic(h.coverView, item.getCoverUrl());
                    }
                }
            }
            if (StringUtils2.hasText(item.getResourceName())) {
                h.nameView.setText(item.getResourceName());
                h.nameView.setVisibility(View.VISIBLE);
            } else {
                h.nameView.setVisibility(View.GONE);
            }
            if (StringUtils2.hasText(item.getDescText())) {
                h.descView.setText(item.getDescText());
            } else {
                // Cleared explicitly so a reused holder does not keep the previous banner's text.
                h.descView.setText("");
            }
            if (StringUtils2.hasText(item.getUseCount())) {
                h.useCountView.setVisibility(View.VISIBLE);
                h.useCountView.setText(item.getUseCount());
            } else {
                h.useCountView.setVisibility(View.GONE);
            }
            // The listener receives the raw adapter position, not the index into items. Use i %
            // items.size() or the item itself to find the index.
            h.rootView.setOnClickListener(view -> onItemClicked(item, i, view));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_banner, parent, false);
        return new BannerViewHolder(view);
    }


    public class BannerViewHolder extends RecyclerView.ViewHolder {
        private SimpleDraweeView coverView;
        private TextView nameView;
        private TextView descView;
        private TextView useCountView;
        public View rootView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            coverView = itemView.findViewById(R.id.sdv_preview);
            nameView = itemView.findViewById(R.id.tv_resource_name);
            descView = itemView.findViewById(R.id.tv_resource_desc);
            useCountView = itemView.findViewById(R.id.tv_resource_use);
        }
    }

    public interface OnBannerClickListener {
        void onItemClick(ResourceInfo item, int position);
    }
}
