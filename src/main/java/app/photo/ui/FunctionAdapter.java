package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.DisplayUtils;
import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

/**
 * Grid of function entries. Each click reports the item and the position it was bound at.
 */
public class FunctionAdapter extends BaseItemAdapter {

    private Context context;
    private List items;

    private OnFunctionClickListener listener;

    /**
     * A square 32dp decode size is used for every icon.
     */
    private int iconSize = DisplayUtils.dpToPx(32.0F);

    public FunctionAdapter(Context context, List items) {
        super(items, false);
        this.context = context;
        this.items = items;
    }

    public void setListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object data, int position) {
        final FunctionViewHolder vh = (FunctionViewHolder) holder;
        FunctionInfo item = (FunctionInfo) data;
        bindItem(vh, item, position);
    }

    @Override
    public FunctionViewHolder createViewHolder() {
        // With a null parent the inflater ignores the root's layout_ attributes, so the row's size
        // comes from the parent's defaults.
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_enter, null, false);
        return new FunctionViewHolder(view);
    }

    private void dispatchClick(FunctionInfo item, int position, View view) {
        if (listener != null) {
            listener.onFunctionClick(item, position);
        }
    }

    public void bindItem(FunctionViewHolder holder, FunctionInfo item, int position) {
        // Without a URL no load happens, so a recycled holder keeps the previous icon.
        if (StringUtils2.hasText(item.getImageUrl())) {
            FrescoImageLoader.loadResized(holder.icon, item.getImageUrl(), iconSize, iconSize);
        }
        // Set unconditionally, so a null name clears the old text.
        holder.nameText.setText(item.getName());
        // The listener is looked up at click time, and a null listener makes the click a no-op.
        holder.itemView.setOnClickListener(view -> dispatchClick(item, position, view));
    }

    public interface OnFunctionClickListener {
        void onFunctionClick(final FunctionInfo cover, final int position);
    }

    class FunctionViewHolder extends BaseViewHolder {
        SimpleDraweeView icon;
        TextView nameText;

        FunctionViewHolder(View view) {
            super(view);
            icon = view.findViewById(R.id.sdv_cover);
            nameText = view.findViewById(R.id.tv_function_name);
        }
    }

}
