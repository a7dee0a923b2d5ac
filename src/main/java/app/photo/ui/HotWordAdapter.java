package app.photo.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.WordInfo;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.StringUtils2;

/**
 * Ranked list of hot search words, in which the first two rows are highlighted.
 */
public class HotWordAdapter extends BaseItemAdapter {
    private Context context;
    private List items;

    private OnHotWordClickListener listener;

    public HotWordAdapter(Context context, List items) {
        super(items);
        this.context = context;
        this.items = items;
    }

    public void setListener(OnHotWordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object data, int position) {
        final HotWordViewHolder hotWordHolder = (HotWordViewHolder) holder;
        WordInfo item = (WordInfo) data;
        bindItem(hotWordHolder, item, position);
    }

    @Override
    public HotWordViewHolder createViewHolder() {
        return new HotWordViewHolder(inflateView(R.layout.item_hot_word));
    }

    private void dispatchClick(WordInfo item, int position, View view) {
        if (listener != null) {
            listener.onWordClick(item, position);
        }
    }

    public void bindItem(HotWordViewHolder holder, WordInfo item, int position) {
        // Positions 0 and 1 get the highlighted icon and colour. The else branch resets both, so
        // recycled rows don't carry the highlight over.
        if (position < 2) {
            holder.getIconView(holder).setImageResource(R.drawable.shape_cffe19_radius_26);
            holder.getWordText(holder).setTextColor(context.getColor(R.color.color_cffe19));
        } else {
            holder.getIconView(holder).setImageResource(R.drawable.shape_color666_radius_26);
            holder.getWordText(holder).setTextColor(context.getColor(R.color.white));
        }

        // An empty keyword clears the text, so a recycled row doesn't show the previous word.
        if (StringUtils2.hasText(item.getKeyword())) {
            holder.getWordText(holder).setText(item.getKeyword());
        } else {
            holder.getWordText(holder).setText("");
        }

        // The item and bind-time position are captured, and the listener is read at click time. A
        // null listener makes the click a no-op.
        holder.rootView.setOnClickListener(view -> dispatchClick(item, position, view));
    }

    public interface OnHotWordClickListener {
        void onWordClick(WordInfo item, int position);
    }

    public class HotWordViewHolder extends BaseViewHolder {
        public View rootView;

        private ImageView iconView;
        private TextView wordText;

        /**
         * The holder argument is ignored, and each getter returns this holder's own view.
         */
        public ImageView getIconView(HotWordViewHolder holder) {
            return iconView;
        }

        public TextView getWordText(HotWordViewHolder holder) {
            return wordText;
        }

        public HotWordViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            iconView = itemView.findViewById(R.id.iv_icon);
            wordText = itemView.findViewById(R.id.tv_word_name);
        }
    }

}
