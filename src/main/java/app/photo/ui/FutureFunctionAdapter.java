package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.FutureFunctionInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

/**
 * 未来功能适配器
 */
public class FutureFunctionAdapter extends RecyclerView.Adapter {
    /**
     * Items is a raw list. Every element must be a FutureFunctionInfo.
     */
    private Context context;
    private List items;
    private OnItemClickListener listener;
    
    public FutureFunctionAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }
    
    /**
     * A null or empty list is ignored and the old items stay shown, so this cannot clear the list.
     */
    public void updateItems(List items) {
        if (items != null && !items.isEmpty()) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_future_function, parent, false);
        return new FutureFunctionViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast runs before the instanceof check, so a wrong element type throws here.
        FutureFunctionInfo resourceInfo = (FutureFunctionInfo) items.get(position);

        if (holder instanceof FutureFunctionViewHolder) {
            // The webp URL is preferred over the image URL. If both are empty nothing is loaded,
            // and a reused row keeps its previous cover.
            if (StringUtils2.hasText(resourceInfo.getWebpUrl())) {              
                // The image is decoded at 323x147 dp, converted to pixels.
                FrescoImageLoader.loadResized(((FutureFunctionViewHolder) holder).coverView, resourceInfo.getWebpUrl(),
                        DisplayUtils.dpToPx(323f), DisplayUtils.dpToPx(147f));
            } else {
                if (StringUtils2.hasText(resourceInfo.getImageUrl())) {                  
                    FrescoImageLoader.loadResized(((FutureFunctionViewHolder) holder).coverView, resourceInfo.getImageUrl(),
                            DisplayUtils.dpToPx(323f), DisplayUtils.dpToPx(147f));
                }
            }
            
            ((FutureFunctionViewHolder) holder).nameView.setText(resourceInfo.getName());
            
            ((FutureFunctionViewHolder) holder).wantView.setOnClickListener(v -> notifyItemClick(resourceInfo, position, v));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items != null ? items.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
    
    /**
     * Clicks are dropped while no listener is set. The position is the one captured when the row
     * was bound.
     */
    private void notifyItemClick(FutureFunctionInfo resourceInfo, int position, View view) {
        if (listener != null) {
            listener.onItemClick(resourceInfo, position);
        }
    }

    class FutureFunctionViewHolder extends BaseViewHolder {
        TextView nameView;
        TextView wantView;  // 我想要
        SimpleDraweeView coverView;
        
        FutureFunctionViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_name);
            wantView = itemView.findViewById(R.id.tv_want);
            coverView = itemView.findViewById(R.id.iv_cover);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(FutureFunctionInfo futureFunctionInfo, int position);
    }
}
