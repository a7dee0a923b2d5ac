package media;

import android.content.Context;
import android.media.MediaDataSource;
import android.text.TextUtils;

import com.bykv.vk.openvk.zmn.zmn.zmn.zn.zn;

import reader.BufferedMediaReader;
import reader.MediaReader;

import java.io.IOException;
import java.util.concurrent.ConcurrentHashMap;

public class CachedMediaDataSource extends MediaDataSource implements AutoCloseable {
    private final Context context;
    private final zn source;
    private final MediaReader reader;
    // Integer.MIN_VALUE marks a size that has not been read yet
    private long size = Integer.MIN_VALUE;

    /**
     * Holds only instances built through create, keyed by source.olo(). Instances made with the
     * constructor are never registered.
     */
    public final static ConcurrentHashMap instances = new ConcurrentHashMap<>();

    /**
     * A second create with the same olo() key replaces the earlier entry.
     */
    public static CachedMediaDataSource create(final Context context, final zn source) {
        final CachedMediaDataSource contentMediaDataSource = new CachedMediaDataSource(context, source);
        instances.put(source.olo(), contentMediaDataSource);

        return contentMediaDataSource;
    }

    public zn getSource() {
        return source;
    }


    public CachedMediaDataSource(final Context context, final zn source) {
        this.context = context;
        this.source = source;

        this.reader = new BufferedMediaReader(source);
    }

    /**
     * The source, then the reader, are handled before the map entry keyed by olo() is removed.
     */
    @Override
    public void close() {
        source.cyb();
        if (reader != null) {
            reader.close();
        }

        instances.remove(source.olo());
    }

    @Override
    public long getSize() throws IOException {
        // The size is cached after the first successful read. When context is null or cyb() is
        // empty, this returns -1 without caching, so a later call tries again.
        if (size == Integer.MIN_VALUE) {
            if (context != null && !TextUtils.isEmpty(source.cyb())) {
                size = this.reader.size();
            } else {
                return -1;
            }
        }
        return size;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        final int result = reader.readAt(position, buffer, offset, size);
        int len = buffer.length;
        return result;
    }
}
