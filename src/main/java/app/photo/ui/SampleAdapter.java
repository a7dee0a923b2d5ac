package app.photo.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.PhotoInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.GlideImageLoader;
import app.util2.StringUtils2;

/**
 * Single-selection list of PhotoInfo samples. Each row's marks follow the item's selected flag.
 */
public class SampleAdapter extends BaseItemAdapter {
    
    public interface OnSampleActionListener {
        void onRemove(PhotoInfo item, int position);
        
        void onSelect(PhotoInfo item, int position);
    }
    
    private Context context;
    private List items;
    private OnSampleActionListener listener;
    
    /**
     * items must be non-null here. When it has entries, the first one starts selected.
     */
    public SampleAdapter(Context context, List items) {
        super(items, false);
        this.context = context;
        this.items = items;
        
        
        if (!items.isEmpty()) {
            selectItem(0);
        }
    }
    
    /**
     * The item is removed before the listener runs, so the listener gets an item no longer in the
     * list, along with the position it used to have.
     */
    private void onRemoveClick(int position, PhotoInfo item, View v) {
        removeItem(position);
        
        if (listener != null) {
            listener.onRemove(item, position);
        }
    }
    
    private void onSelectClick(int position, PhotoInfo item, View v) {
        selectItem(position);
        
        if (listener != null) {
            listener.onSelect(item, position);
        }
    }
    
    @Override
    public void onBindItem(BaseViewHolder holder, Object item, int position) {
        bindSample((SampleViewHolder) holder, (PhotoInfo) item, position);
    }
    
    public void clearSelection() {
        if (items != null && items.size() > 0) {
            for (int i = 0; i < items.size(); i++) {
                ((PhotoInfo) items.get(i)).setSelected(false);
            }
        }
        
        // This redraws even when the list was null or empty.
        notifyDataSetChanged();
    }
    
    @Override
    public SampleViewHolder createViewHolder() {
        return new SampleViewHolder(inflateView(R.layout.item_dance_sample));
    }
    
    public void bindSample(SampleViewHolder holder, PhotoInfo item, int position) {
        GlideImageLoader.loadCenterCropRounded(holder.cover, item.getExampleUrl(), 14);
        
        if (StringUtils2.hasText(item.getExampleName())) {
            holder.name.setVisibility(View.VISIBLE);
            holder.name.setText(item.getExampleName());
        } else {
            holder.name.setVisibility(View.GONE);
        }
        
        // The close icon appears only on the selected sample, and only when that sample has a
        // media id.
        if (item.isSelected() && StringUtils2.hasText(item.getMediaId())) {
            holder.closeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.closeIcon.setVisibility(View.GONE);
        }
        
        if (item.getId() != 0) {
            holder.freeIcon.setVisibility(View.VISIBLE);
        } else {
            holder.freeIcon.setVisibility(View.GONE);
        }
        
        if (item.isSelected()) {
            holder.selectIcon.setVisibility(View.VISIBLE);
        } else {
            holder.selectIcon.setVisibility(View.GONE);
        }
        
        // These handlers capture the bind-time position. Every change made through this class
        // calls notifyDataSetChanged, which rebinds the rows and refreshes that position.
        holder.closeIcon.setOnClickListener(view -> onRemoveClick(position, item, view));
        
        holder.itemView.setOnClickListener(view -> onSelectClick(position, item, view));
    }
    
    public void removeItem(int position) {
        // A position at or past the end is ignored and nothing is redrawn. Removing the selected
        // sample leaves none selected.
        if (items != null && !items.isEmpty() && position < items.size()) {
            this.items.remove(position);
            this.notifyDataSetChanged();
        }
    }
    
    public void selectItem(int position) {
        // Every flag is cleared before one is set, so after this call exactly one item is
        // selected. A position past the end changes no flag but still redraws.
        if (items != null && items.size() > position) {
            for (int i = 0; i < items.size(); i++) {
                ((PhotoInfo) items.get(i)).setSelected(false);
            }
            
            ((PhotoInfo) items.get(position)).setSelected(true);
        }
        
        notifyDataSetChanged();
    }
    
    /**
     * A null list is ignored. A negative selectedIndex keeps whatever selected flags the new items
     * already carry.
     */
    public void setItems(List items, int selectedIndex) {
        if (items != null) {
            this.items = items;
            
            if (selectedIndex >= 0) {
                selectItem(selectedIndex);
            } else {
                notifyDataSetChanged();
            }
        }
    }
    
    public void setListener(OnSampleActionListener listener) {
        this.listener = listener;
    }
    
    public class SampleViewHolder extends BaseViewHolder {
        
        public View itemView;
        private SimpleDraweeView cover;
        private TextView name;
        private ImageView selectIcon;
        private ImageView freeIcon;
        private ImageView closeIcon;
        
        public SampleViewHolder(View view) {
            super(view);
            this.itemView = view;
            this.cover = (SimpleDraweeView) view.findViewById(R.id.iv_sample_cover);
            this.name = (TextView) view.findViewById(R.id.tv_name);
            this.selectIcon = (ImageView) view.findViewById(R.id.iv_select);
            this.freeIcon = (ImageView) view.findViewById(R.id.iv_free);
            this.closeIcon = (ImageView) view.findViewById(R.id.iv_close);
        }
    }
}
