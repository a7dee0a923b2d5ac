package app.photo.ui;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import base.BaseItemAdapter;
import base.BaseViewHolder;

import com.android.photo.magic.api.model.entity.PointRecord;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.StringUtils2;

/**
 * Read-only list of point records, with no click handling.
 */
public class PointRecordAdapter extends BaseItemAdapter {
    private Context context;
    private List items;

    public PointRecordAdapter(Context context, List items) {
        super(items);
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindItem(BaseViewHolder holder, Object data, int position) {
        final PointRecordViewHolder vh = (PointRecordViewHolder) holder;
        PointRecord item = (PointRecord) data;
        bindItem(vh, item, position);
    }

    @Override
    public PointRecordViewHolder createViewHolder() {
        PointRecordViewHolder holder = new PointRecordViewHolder(inflateView(R.layout.item_point_record));
        return holder;
    }

    public void bindItem(PointRecordViewHolder holder, PointRecord item, int position) {
        // A null item leaves every view as it was.
        if (item != null) {
            // Title and time are cleared when empty, so recycled rows never show older text.
            if (StringUtils2.hasText(item.getTitle())) {
                holder.getTitleText(holder).setText(item.getTitle());
            } else {
                holder.getTitleText(holder).setText("");
            }
            if (StringUtils2.hasText(item.getCreateTime())) {
                holder.getTimeText(holder).setText(item.getCreateTime());
            } else {
                holder.getTimeText(holder).setText("");
            }
            // The sign comes from the type alone, and the points value is printed as is after it.
            // For example, 50 shows "+50" for type 1 and "-50" for any other type.
            if (item.getType() == 1) {
                holder.getPointText(holder).setTextColor(context.getColor(R.color.color_cffe19));
                holder.getPointText(holder).setText("+" + item.getPoints());
            } else {
                holder.getPointText(holder).setTextColor(context.getColor(R.color.white));
                holder.getPointText(holder).setText("-" + item.getPoints());
            }
        }
    }

    public class PointRecordViewHolder extends BaseViewHolder {
        public View rootView;

        private TextView titleText;
        private TextView timeText;
        private TextView pointText;

        /**
         * The holder argument is unused; each getter returns this holder's own view.
         */
        public TextView getTitleText(PointRecordViewHolder holder) {
            return titleText;
        }

        public TextView getTimeText(PointRecordViewHolder holder) {
            return timeText;
        }

        public TextView getPointText(PointRecordViewHolder holder) {
            return pointText;
        }

        public PointRecordViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;

            titleText = itemView.findViewById(R.id.tv_title);
            timeText = itemView.findViewById(R.id.tv_time);
            pointText = itemView.findViewById(R.id.tv_point);
        }
    }

}
