package app.photo.ui;

import android.view.View;
import android.widget.TextView;

import app.util2.LogUtils;
import app.util2.StringUtils2;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.FaqInfo;
import com.zenmenix.photo.magic.R;

import java.util.List;

/**
 * FAQ list on top of BaseItemAdapter. setData edits the constructor's list in place, so this field
 * and the list given to super stay the same object.
 */
public class FaqAdapter extends BaseItemAdapter {

    private List items;

    private FaqActionListener listener;

    public FaqAdapter(List items) {
        super(items, false);
        this.items = items;
    }

    @Override
    public void onBindItem(BaseViewHolder viewHolder, Object item, int position) {
        FaqInfo info = (FaqInfo) item;
        FaqViewHolder holder = (FaqViewHolder) viewHolder;
        bindFaq(holder, info, position);
    }

    @Override
    public FaqViewHolder createViewHolder() {
        return new FaqViewHolder(inflateView(R.layout.item_advice_adapter));
    }

    /**
     * The question is set only when it has text.
     */
    public void bindFaq(FaqViewHolder holder, FaqInfo info, int position) {
        LogUtils.logDebug("AppLog", " -> onHolder");
        if (StringUtils2.hasText(info.getQuestion())) {
            holder.titleView.setText(info.getQuestion());
        } else {
            holder.titleView.setText("");
        }

        // The last item hides its divider line
        if (position == items.size() - 1) {
            holder.lineView.setVisibility(View.INVISIBLE);
        } else {
            holder.lineView.setVisibility(View.VISIBLE);
        }

        // The click handler captures the position at bind time.
        holder.rootView.setOnClickListener(v -> onItemClick(info, position, v));
    }

    private void onItemClick(FaqInfo info, int position, View view) {
        if (listener != null) {
            listener.onItemClick(info, position);
        }
    }

    public void setListener(FaqActionListener listener) {
        this.listener = listener;
    }

    /**
     * A null list is ignored, while an empty list clears every row.
     */
    public void setData(List list) {
        if (list != null) {
            items.clear();
            items.addAll(list);
            notifyDataSetChanged();
        }
    }

    public interface FaqActionListener {
        void onItemClick(FaqInfo info, int position);
    }

    public class FaqViewHolder extends BaseViewHolder {
        private TextView titleView;
        private View lineView;

        public View rootView;

        public FaqViewHolder(View view) {
            super(view);
            rootView = view;
            titleView = (TextView) view.findViewById(R.id.tv_title);
            lineView = view.findViewById(R.id.view_line);
        }
    }

}
