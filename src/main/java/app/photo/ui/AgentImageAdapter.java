package app.photo.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.GlideImageLoader;
import app.util2.LogUtils;
import app.util2.StringUtils2;

/**
 * Grid of image URLs. Blank entries render a rounded placeholder shape instead.
 */
public class AgentImageAdapter extends BaseItemAdapter {

    private List items;

    private OnAgentImageClickListener listener;

    public AgentImageAdapter(List items) {
        super(items, false);
        this.items = items;
    }

    public void setListener(OnAgentImageClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object data, int position) {
        final AgentImageViewHolder vh = (AgentImageViewHolder) holder;
        // Each item is an image URL string.
        String item = (String) data;
        bindItem(vh, item, position);
    }

    @Override
    public AgentImageViewHolder createViewHolder() {
        return new AgentImageViewHolder(inflateView(R.layout.item_agent_image));
    }

    private void dispatchClick(String item, int position, View view) {
        if (listener != null) {
            listener.onImageClick(item, position);
        }
    }

    public void bindItem(AgentImageViewHolder holder, String item, int position) {
        // Logs on every bind.
        LogUtils.logDebug("dev", " -> onHolder");
        // A blank URL still yields a visible slot with the placeholder drawable.
        if (StringUtils2.hasText(item)) {
            GlideImageLoader.loadCenterCropRounded(holder.getImageView(holder), item, 12);
        } else {
            GlideImageLoader.loadResourceCropped(holder.getImageView(holder), R.drawable.shape_333333_radius_12);
        }
        // Clicks are reported even for blank entries, and the position is the one captured at bind
        // time.
        holder.rootView.setOnClickListener(view -> dispatchClick(item, position, view));
    }

    public interface OnAgentImageClickListener {
        void onImageClick(String item, int position);
    }

    public class AgentImageViewHolder extends BaseViewHolder {
        public View rootView;

        private ImageView imageView;

        /**
         * The holder argument is unused, and the method returns this holder's image view.
         */
        public ImageView getImageView(AgentImageViewHolder holder) {
            return imageView;
        }


        public AgentImageViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            imageView = itemView.findViewById(R.id.iv_result);
        }
    }

}
