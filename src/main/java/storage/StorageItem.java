package storage;

import com.bykv.vk.openvk.zmn.zmn.zmn.zn.zn;

/**
 * An entry with a key, a name and a path. contains and getSize take a zn argument.
 */
public interface StorageItem {

    void clear();

    boolean contains(zn entry);

    String getKey();

    String getName();

    String getPath();

    long getSize(zn entry);

    void setName(String name);
}
