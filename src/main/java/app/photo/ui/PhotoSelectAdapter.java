package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenmenix.photo.magic.R;

import java.util.ArrayList;

import app.util2.GlideImageLoader;

/**
 * Selected photo paths; tapping a photo removes it.
 */
public class PhotoSelectAdapter extends RecyclerView.Adapter {
    private Context context;
    private ArrayList photos;
    private OnPhotoRemovedListener listener;

    public PhotoSelectAdapter(Context context, ArrayList photos) {
        this.context = context;
        this.photos = photos;
    }

    /**
     * Removal happens before the listener is called, so the listener sees the shortened list.
     */
    private void onDeleteClick(int position, View v) {
        removeAt(position);
        if (listener != null) {
            listener.onPhotoRemoved();
        }
    }

    public ArrayList<String> getPhotos() {
        return photos;
    }

    /**
     * An index at or past the end is ignored. The full refresh rebinds every row, which renews the
     * positions captured by click listeners.
     */
    public void removeAt(int pos) {
        if (photos != null && !photos.isEmpty() && pos < photos.size()) {
            photos.remove(pos);
            notifyDataSetChanged();
        }
    }

    public void setListener(OnPhotoRemovedListener listener) {
        this.listener = listener;
    }

    public interface OnPhotoRemovedListener {
        void onPhotoRemoved();
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {
        public View rootView;
        ImageView photoView;

        public PhotoViewHolder(View view) {
            super(view);
            this.rootView = view;
            photoView = view.findViewById(R.id.iv_photo);
        }
    }

    @Override
    public int getItemCount() {
        // The list must not be null here, unlike in removeAt.
        return photos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        PhotoViewHolder vh = (PhotoViewHolder) holder;
        // Items are cast to String paths.
        String path = (String) photos.get(position);
        GlideImageLoader.loadCroppedNoCache(vh.photoView, path);
        vh.photoView.setOnClickListener(v -> onDeleteClick(position, v));
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_select, parent, false);
        return new PhotoViewHolder(v);
    }


    /**
     * A null list is ignored. The list is kept by reference, so removals change the caller's list,
     * and getPhotos returns that same list.
     */
    public void setData(ArrayList paths) {
        if (paths != null) {
            this.photos = paths;
            notifyDataSetChanged();
        }
    }
}
