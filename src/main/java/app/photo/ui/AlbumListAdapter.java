package app.photo.ui;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.photo.magic.api.model.entity.YYPhotoAlbum;
import com.facebook.drawee.view.SimpleDraweeView;
import com.zenmenix.photo.magic.R;

import java.io.File;
import java.util.List;

import app.util2.FrescoImageLoader;

public class AlbumListAdapter extends BaseAdapter {
    private Context context;
    private List<YYPhotoAlbum> albums;
    private AlbumViewHolder viewHolder;

    public AlbumListAdapter(List<YYPhotoAlbum> albums, Context context) {
        this.albums = albums;
        this.context = context;
    }

    @Override
    public int getCount() {
        if (albums != null) {
            return albums.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        // A null list gives a null item, matching the zero count.
        if (albums != null){
            return albums.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift whenever the list changes.
        return position;
    }

    /**
     * The holder is built once per inflated row and kept in its tag, so recycled rows reuse the
     * looked-up views.
     */
    @Override
    public View getView(int priosition, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_album_list, null);
            viewHolder = new AlbumViewHolder();
            viewHolder.coverImage = (SimpleDraweeView) convertView.findViewById(R.id.iv_album_image);
            viewHolder.nameText = (TextView) convertView.findViewById(R.id.tv_album_name);
            viewHolder.sizeText = (TextView)convertView.findViewById(R.id.tv_album_size);
            convertView.setTag(viewHolder);
        }
        viewHolder = (AlbumViewHolder) convertView.getTag();
        YYPhotoAlbum album = albums.get(priosition);
        if (album != null){
            // An album without an image path gets no cover.
            if (album.getImageFilePath()!=null){
                Uri uri = Uri.fromFile(new File(album.getImageFilePath()));
                FrescoImageLoader.setImageUri(viewHolder.coverImage, uri);
            } else {
                viewHolder.coverImage.setImageURI((Uri) null);
            }
            viewHolder.nameText.setText(album.getName());
            // The count label is the number of photos in the album.
            viewHolder.sizeText.setText(String.valueOf(album.getPhotoList().size()));
        }
        return convertView;
    }

    static class AlbumViewHolder{
        SimpleDraweeView coverImage;
        TextView nameText;
        TextView sizeText;
    }
}
