package app.photo.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.photo.magic.api.model.entity.PhotoInfo;
import com.zenmenix.photo.magic.R;

import java.util.List;

import app.util2.DisplayUtils;
import app.util2.GlideImageLoader;
import app.util2.StringUtils2;

/**
 * - 选择图片
 */
public class SelectPhotoAdapter extends RecyclerView.Adapter {

    /**
     * Callbacks receive the adapter position captured when the row was last bound.
     */
    public interface OnPhotoActionListener {
        void onItemClick(int position);

        void onItemDelete(int position);
    }

    public class PhotoViewHolder extends RecyclerView.ViewHolder {

        public View root;

        ImageView coverImage;
        ImageView closeButton;

        public PhotoViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            coverImage = itemView.findViewById(R.id.iv_photo);
            closeButton = itemView.findViewById(R.id.iv_close_photo);
        }
    }

    private Context context;

    private List photos;

    private boolean shrunk = false;

    /**
     * Both sizes are converted from dp to px once, when the adapter is built. Shrunk mode scales
     * them at bind time.
     */
    private int itemWidth = DisplayUtils.dpToPx(239.0F);
    private int itemHeight = DisplayUtils.dpToPx(318.0F);

    private OnPhotoActionListener listener;

    public SelectPhotoAdapter(Context context, List data) {
        this.context = context;
        this.photos = data;
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * The item is removed before the listener is told, so the listener sees the shortened list. It
     * still gets the index that was tapped.
     */
    private void onRemoveClick(int position, View view) {
        removeItem(position);
        if (listener != null) {
            listener.onItemDelete(position);
        }
    }

    /**
     * A null or empty list, or a position at or past the end, is ignored. The whole list is
     * redrawn so that every row rebinds its click handlers with fresh positions.
     */
    public void removeItem(int position) {
        if (photos == null || photos.isEmpty()) {
            return;
        }

        if (position >= photos.size()) {
            return;
        }

        photos.remove(position);
        notifyDataSetChanged();
    }

    public void setShrunk(boolean shrunk) {
        this.shrunk = shrunk;
        notifyDataSetChanged();
    }

    public void setListener(OnPhotoActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Throws if photos is null. The constructor stores whatever list it gets, while setData
        // ignores null.
        return photos.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Width and height are set on every bind because recycled views move between shrunk and
        // normal mode. At 3x density, 239dp is 717px, so shrunk width is 430 (430.2 truncated);
        // 318dp is 954px, so shrunk height is 572.
        ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
        if (shrunk) {
            layoutParams.width = (int) (itemWidth * 0.6);
            layoutParams.height = (int) (itemHeight * 0.6);
        } else {
            layoutParams.width = itemWidth;
            layoutParams.height = itemHeight;
        }
        holder.itemView.setLayoutParams(layoutParams);

        PhotoViewHolder photoViewHolder = (PhotoViewHolder) holder;

        PhotoInfo info = (PhotoInfo)photos.get(position);
        // A null entry or one without an example url hides both the cover and the close button, so
        // that row cannot be removed by tapping.
        if (info != null && StringUtils2.hasText(info.getExampleUrl())) {
            photoViewHolder.coverImage.setVisibility(View.VISIBLE);
            photoViewHolder.closeButton.setVisibility(View.VISIBLE);
            GlideImageLoader.loadCenterCropRounded(photoViewHolder.coverImage, info.getExampleUrl(), 12);
        } else {
            photoViewHolder.coverImage.setVisibility(View.GONE);
            photoViewHolder.closeButton.setVisibility(View.GONE);
        }
        // Positions are captured at bind time. They stay correct only because every data change
        // redraws the full list.
        photoViewHolder.root.setOnClickListener((view) -> onItemClick(position, view));
        photoViewHolder.closeButton.setOnClickListener((view) -> onRemoveClick(position, view));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_select_create, parent, false);
        return new PhotoViewHolder(view);
    }

    public void setData(List data) {
        if (data == null) {
            return;
        }
        this.photos = data;
        notifyDataSetChanged();
    }

}
