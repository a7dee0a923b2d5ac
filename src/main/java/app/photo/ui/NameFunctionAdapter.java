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

import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;

/**
 * Function list that shows each item's name under its icon.
 */
public class NameFunctionAdapter extends BaseItemAdapter {
    private Context context;
    private OnFunctionClickListener listener;
    private List items;

    public NameFunctionAdapter(Context context, List items) {
        super(items, false);
        this.context = context;
        this.items = items;
    }

    private void onItemClick(FunctionInfo oItem, int oPosition, View oView) {
        if (listener != null) {
            listener.onItemClick(oItem, oPosition);
        }
    }

    /**
     * Every item is cast to FunctionInfo, so the list must hold nothing else.
     */
    @Override
    public void onBindItem(BaseViewHolder b, Object o, int i) {
        bindItem((FunctionViewHolder) b, (FunctionInfo) o, i);
    }

    @Override
    public FunctionViewHolder createViewHolder() {
        // With a null parent, the root's layout_ attributes are not applied.
        View v = LayoutInflater.from(context).inflate(R.layout.item_create_function, null, false);
        return new FunctionViewHolder(v);
    }

    /**
     * The icon is only loaded when a URL has text; otherwise the reused row's icon is cleared. The
     * click listener captures position at bind time.
     */
    public void bindItem(FunctionViewHolder vh, FunctionInfo item, int position) {
        if (StringUtils2.hasText(item.getImageUrl())) {
            FrescoImageLoader.loadStatic(vh.icon, item.getImageUrl());
        } else {
            vh.icon.setImageURI((String) null);
        }
        vh.description.setText(item.getName());
        vh.itemView.setOnClickListener(v -> onItemClick(item, position, v));
    }

    public void setListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    public interface OnFunctionClickListener {
        void onItemClick(FunctionInfo functionInfo, int position);
    }


    class FunctionViewHolder extends BaseViewHolder {
        SimpleDraweeView icon;
        TextView description;

        FunctionViewHolder(View v) {
            super(v);
            icon = v.findViewById(R.id.sdv_icon);
            description = v.findViewById(R.id.tv_description);
        }
    }
}
