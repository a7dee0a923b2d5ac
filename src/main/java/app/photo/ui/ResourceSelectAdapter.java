package app.photo.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.ResourceInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

/**
 * Grid of resources in which at most one item carries the selected flag.
 */
public class ResourceSelectAdapter extends BaseItemAdapter {

    public interface ResourceClickListener {

        void onItemSelected(ResourceInfo resourceInfo, int position);
    }

    public class ResourceViewHolder extends BaseViewHolder {

        public View root;

        SimpleDraweeView coverImage;
        ImageView selectIcon;
        TextView nameText;

        public ResourceViewHolder(View root) {
            super(root);
            this.root = root;
            coverImage = root.findViewById(R.id.iv_cover);
            selectIcon = root.findViewById(R.id.iv_select);
            nameText = root.findViewById(R.id.tv_name);
        }
    }

    private Context context;

    private List resources;

    private ResourceClickListener listener;

    private int coverWidth = DisplayUtils.dpToPx(70.0F);
    private int coverHeight = DisplayUtils.dpToPx(93.0F);

    public ResourceSelectAdapter(Context context, List resources) {
        super(resources, false);
        this.context = context;
        this.resources = resources;
    }

    private void onItemClick(ResourceInfo resourceInfo, int position, View view) {
        if (listener != null) {
            listener.onItemSelected(resourceInfo, position);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, Object data, int position) {
        bindResource((ResourceViewHolder) viewHolder, (ResourceInfo) data, position);
    }

    /**
     * All flags are cleared before one is set, so only one resource stays selected. An
     * out-of-range position leaves the flags untouched, but the list is still redrawn.
     */
    public void selectAt(int position) {
        if (resources != null && resources.size() > position) {
            for (int i = 0; i < resources.size(); i++) {
                ((ResourceInfo)resources.get(i)).setSelected(false);
            }
            ((ResourceInfo)resources.get(position)).setSelected(true);
        }
        notifyDataSetChanged();
    }

    /**
     * 创建
     * @return BaseViewHolder
     */
    @Override
    public ResourceViewHolder createViewHolder() {
        return new ResourceViewHolder(inflateView(R.layout.item_sub_photo));
    }

    /**
     * Covers are requested at the fixed cover size in px rather than the full source size.
     */
    public void bindResource(ResourceViewHolder holder, ResourceInfo resource, final int position) {
        if (StringUtils2.hasText(resource.getCoverUrl())) {
            FrescoImageLoader.loadResized(holder.coverImage, resource.getCoverUrl(), coverWidth, coverHeight);
        } else {
            holder.coverImage.setImageURI((String) null);
        }
        holder.nameText.setText(resource.getResourceName());
        // Selection drives the icon, text colour and background together. Each one is set in both
        // states so a recycled row never keeps another item's look.
        holder.selectIcon.setVisibility((resource.isSelected()) ? (View.VISIBLE) : (View.GONE));
        holder.nameText.setTextColor(context.getColor((resource.isSelected()) ? (R.color.color_111) : (R.color.white)));
        holder.nameText.setBackgroundColor(context.getColor((resource.isSelected()) ? (R.color.white) : (R.color.color_333)));

        // The resource and position are captured at bind time.
        holder.root.setOnClickListener((view) -> onItemClick(resource, position, view));
    }

    /**
     * Null or empty data is ignored. With earlier items, newSize rows are announced as inserted at
     * the top, so the new rows must sit at the front of data; otherwise the list is fully redrawn.
     * Position 0 is never reselected here.
     */
    public void updateResources(List data, int prevSize, int newSize, int position) {
        if (data != null && !data.isEmpty()) {
            this.resources = data;
            if (prevSize > 0) {
                notifyItemRangeInserted(0, newSize);
            } else {
                notifyDataSetChanged();
            }
            if (position > 0) {
                selectAt(position);
            }

        }
    }

    public void setListener(ResourceClickListener listener) {
        this.listener = listener;
    }

}
