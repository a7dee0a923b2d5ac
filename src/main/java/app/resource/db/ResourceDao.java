package app.resource.db;

import com.android.photo.magic.api.model.entity.ResourceInfo;

public interface ResourceDao {

    void insert(ResourceInfo entity);

    void deleteById(int id);

    /**
     * The implementation returns null when no row matches.
     */
    ResourceInfo getById(int id);
}
