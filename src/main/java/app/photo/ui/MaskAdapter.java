package app.photo.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.MaskInfo;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.StringUtils2;

/**
 * Single-selection list of masks. The selected flag is stored on each MaskInfo, not in the
 * adapter.
 */
public class MaskAdapter extends BaseItemAdapter {
    private List items;
    private Context context;
    private OnMaskSelectListener listener;

    public MaskAdapter(Context context, List items) {
        super(items, false);
        this.context = context;
        this.items = items;
    }

    private void onMaskClicked(int position, MaskInfo item, View view) {
        selectItem(position);
        if (listener != null) {
            listener.onMaskSelected(item, position);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object item, int position) {
        bindItem((MaskViewHolder) holder, (MaskInfo) item, position);
    }

    /**
     * Clears every flag, then sets the one at position. A position at or past the end leaves all
     * flags unchanged, but the list is still refreshed.
     */
    public void selectItem(int position) {
        if (items != null && items.size() > position) {
            for (int i = 0; i < items.size(); i++) {
                MaskInfo item = (MaskInfo) items.get(i);
                item.setSelected(false);
            }
            MaskInfo info = (MaskInfo) items.get(position);
            info.setSelected(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public MaskViewHolder createViewHolder() {
        View view = inflateView(R.layout.item_mask);
        return new MaskViewHolder(view);
    }

    public void bindItem(MaskViewHolder holder, MaskInfo item, int position) {
        if (StringUtils2.hasText(item.getMaskName())) {
            holder.nameView.setText(item.getMaskName());
            holder.nameView.setVisibility(View.VISIBLE);
        } else {
            holder.nameView.setVisibility(View.GONE);
        }
        if (item.isSelected()) {
            // Selected items show dark text on a white pill. Unselected items show white text on a
            // grey pill.
            holder.nameView.setTextColor(context.getColor(R.color.color_111));
            holder.nameView.setBackground(context.getDrawable(R.drawable.shape_white_radius_14));
        } else {
            holder.nameView.setTextColor(context.getColor(R.color.white));
            holder.nameView.setBackground(context.getDrawable(R.drawable.shape_666666_radius_14));
        }
        holder.rootView.setOnClickListener(view -> onMaskClicked(position, item, view));
    }

    public void updateItems(List items, int position) {
        if (items != null) {
            this.items = items;
            // A non-negative position selects that index and clears the others. A negative
            // position keeps whatever flags the new items already carry.
            if (position >=0 ) {
                selectItem(position);
            } else {
                notifyDataSetChanged();
            }
        }
    }

    public void setListener(OnMaskSelectListener listener) {
        this.listener = listener;
    }

    public interface OnMaskSelectListener {
        void onMaskSelected(MaskInfo item, int position);
    }

    public class MaskViewHolder extends BaseViewHolder {
        private TextView nameView;
        public View rootView;

        public MaskViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            nameView = itemView.findViewById(R.id.tv_name);
        }
    }
}
