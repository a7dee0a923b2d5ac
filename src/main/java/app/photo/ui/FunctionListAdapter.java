package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import app.util2.FrescoImageLoader;
import app.util2.StringUtils2;
import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.util.List;

/**
 * Shows FunctionInfo entries and forwards row taps, with their bind-time position, to an optional
 * listener.
 */
public class FunctionListAdapter extends BaseItemAdapter {
    private Context context;
    private List functions;
    private OnFunctionClickListener listener;

    public FunctionListAdapter(Context context, List list) {
        super(list, false);
        this.context = context;
        this.functions = list;
    }

    @Override
    public void onBindItem(BaseViewHolder baseViewHolder, Object item, int position) {
        bindItem((FunctionViewHolder) baseViewHolder, (FunctionInfo) item, position);
    }

    @Override
    public FunctionViewHolder createViewHolder() {
        // Inflated with a null root, so the item root's layout_ attributes are not applied by this
        // call.
        View view = LayoutInflater.from(context).inflate(R.layout.item_create_function_horizon, null, false);
        FunctionViewHolder holder = new FunctionViewHolder(view);
        return holder;
    }

    public void bindItem(FunctionViewHolder holder, final FunctionInfo item, int position) {
        // The icon is only loaded when the URL has text; otherwise the icon view is left as it
        // was.
        if (StringUtils2.hasText(item.getImageUrl())) {
            FrescoImageLoader.loadStatic(holder.icon, item.getImageUrl());
        }
        holder.title.setText(item.getName());
        // The position captured here is the one from this bind, not re-read at click time.
        holder.itemView.setOnClickListener(v -> onItemClick(item, position, v));
    }

    private void onItemClick(final FunctionInfo info, final int position, final View view) {
        // Taps made before a listener is set are dropped.
        if (listener != null) {
            listener.onFunctionClick(info, position);
        }
    }

    public void setListener(OnFunctionClickListener listener) {
        this.listener = listener;
    }

    class FunctionViewHolder extends BaseViewHolder {
        SimpleDraweeView icon;
        TextView title;

        FunctionViewHolder(View view) {
            super(view);
            this.icon = view.findViewById(R.id.sdv_icon);
            this.title = view.findViewById(R.id.tv_description);
        }
    }

    public interface OnFunctionClickListener {
        void onFunctionClick(FunctionInfo info, int position);
    }
}
