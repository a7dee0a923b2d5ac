package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.util2.GlideImageLoader;

import com.android.photo.magic.api.model.entity.SampleInfo;
import com.zenmenix.photo.magic.R;

import java.util.List;

/**
 * One cover image per SampleInfo. Only the cover view is clickable, not the whole row.
 */
public class SampleAdapter2 extends RecyclerView.Adapter {

    private List samples;
    private Context context;
    private SampleClickListener listener;


    public SampleAdapter2(Context context, List samples) {
        this.context = context;
        this.samples = samples;
    }

    /**
     * Sample点击监听器接口
     */
    public interface SampleClickListener {
        void onSampleClick(SampleInfo sample, int position);
    }

    /**
     * 点击监听
     */
    private void onItemClick(SampleInfo sample, int position, View view) {
        if (listener != null) {
            listener.onSampleClick(sample, position);
        }
    }

    /**
     * 设置数据
     */
    public void setData(List samples) {
        // Null is ignored. A non-null list is kept by reference and the whole list is refreshed.
        if (samples != null) {
            this.samples = samples;
            notifyDataSetChanged();
        }
    }

    public void setListener(SampleClickListener listener) {
        this.listener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_sample, parent, false);
        return new SampleViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Any other holder type is left unbound.
        if (!(holder instanceof SampleViewHolder)) {
            return;
        }

        SampleViewHolder sampleViewHolder = (SampleViewHolder) holder;
        SampleInfo sample = (SampleInfo) samples.get(position);
        GlideImageLoader.loadImage(sampleViewHolder.cover, sample.getCover());

        // 添加点击事件
        sampleViewHolder.cover.setOnClickListener((v) -> {
            // Reports the position passed to this bind.
            onItemClick(sample, position, v);
        });
    }

    @Override
    public int getItemCount() {
        // samples must be non-null. The constructor stores whatever it is given, and size is read
        // directly.
        return samples.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses the single sample layout.
        return super.getItemViewType(position);
    }


    /**
     * Sample ViewHolder
     */
    public class SampleViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        ImageView cover;


        public SampleViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            cover = itemView.findViewById(R.id.album_griditem_photo);

        }
    }


}
