package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.GlideImageLoader;

import com.android.photo.magic.api.model.entity.FunctionInfo;
import com.zenmenix.photo.magic.R;

import java.util.List;

/**
 * Position 0 uses the larger layout with a description. Every other position uses the simple
 * layout.
 */
public class FunctionAdapter3 extends RecyclerView.Adapter {

    private List functions;
    private Context context;
    private FunctionClickListener listener;


    public FunctionAdapter3(Context context, List functions) {
        this.context = context;
        this.functions = functions;
    }

    /**
     * 功能点击监听器接口
     */
    public interface FunctionClickListener {
        void onItemClick(FunctionInfo function, int position);
    }

    /**
     * 点击监听
     */
    private void onItemClick(FunctionInfo function, int position, View view) {
        // Clicks are dropped while no listener is set.
        if (listener != null) {
            listener.onItemClick(function, position);
        }
    }

    /**
     * 设置数据
     */
    public void setFunctions(List functions) {
        // Null is ignored. A non-null list is kept by reference and the whole list is refreshed.
        if (functions != null) {
            this.functions = functions;
            notifyDataSetChanged();
        }
    }

    public void setListener(FunctionClickListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View itemView = LayoutInflater.from(this.context)
                    .inflate(R.layout.item_home_function_b, parent, false);
            return new FunctionViewHolder(itemView);
        } else {
            View itemView = LayoutInflater.from(this.context)
                    .inflate(R.layout.item_home_function, parent, false);
            return new SimpleFunctionViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        try {
            // The tag holds the position passed to this bind.
            holder.itemView.setTag(Integer.valueOf(position));
            // Data and the click position come from the holder's adapter position. The size check
            // skips binding when that position is past the list end.
            int adapterPosition = holder.getAbsoluteAdapterPosition();
            if (functions != null && !functions.isEmpty() && functions.size() > adapterPosition) {
                FunctionInfo function = (FunctionInfo) functions.get(adapterPosition);
                // The holder class decides which fields exist. The simple layout has no
                // description.
                if (holder instanceof FunctionViewHolder) {
                    GlideImageLoader.loadImage(((FunctionViewHolder) holder).icon, function.getImageUrl());
                    ((FunctionViewHolder) holder).name.setText(function.getName());
                    ((FunctionViewHolder) holder).description.setText(function.getDescription());
                } else if (holder instanceof SimpleFunctionViewHolder) {
                    GlideImageLoader.loadImage(((SimpleFunctionViewHolder) holder).icon, function.getImageUrl());
                    ((SimpleFunctionViewHolder) holder).name.setText(function.getName());
                }
                // 设置点击监听
                holder.itemView.setOnClickListener((v) -> {
                    // Reports the adapter position captured at bind time.
                    onItemClick(function, adapterPosition, v);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // functions must be non-null. The constructor stores whatever it is given, and size is
        // read directly.
        return functions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only the first item gets type 0. All others are type 1.
        if (position == 0) {
            return 0;
        } else {
            return 1;
        }
    }

    public class FunctionViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        private ImageView icon;
        private TextView name;
        private TextView description;

        public FunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            icon = itemView.findViewById(R.id.iv_function_icon);
            name = itemView.findViewById(R.id.tv_function_name);
            description = itemView.findViewById(R.id.tv_function_desc);
        }
    }

    public class SimpleFunctionViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        private ImageView icon;
        private TextView name;

        public SimpleFunctionViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            icon = itemView.findViewById(R.id.iv_function_icon);
            name = itemView.findViewById(R.id.tv_function_name);
        }
    }

}
