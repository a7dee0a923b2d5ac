package data.photo;

import com.android.photo.magic.api.model.entity.PhotoInfo;

import java.util.List;

public interface PhotoInfoDao {

    void insert(PhotoInfo photoInfo);

    /**
     * Rows come back newest first by createTime.
     */
    List<PhotoInfo> getAll();

    void deleteByMediaId(String mediaId);

}
