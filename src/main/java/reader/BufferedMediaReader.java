/*
 * Reads the source fully on first use under a lock, then answers size() and readAt() from the byte
 * array, so later calls do no I/O. close() drops the array, and the next call after it reads the
 * source again.
 */
package reader;

import com.bykv.vk.openvk.zmn.zmn.zmn.zn.zn;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * Reads the whole media of a source into memory on first use and serves reads from there. The
 * source's address (cyb()) is a file path or a URL.
 */
public class BufferedMediaReader implements MediaReader {
    private final zn source;
    private byte[] data;

    public BufferedMediaReader(zn source) {
        this.source = source;
    }

    /**
     * synchronized stops two first callers from both reading the source, and the null check makes
     * the load lazy.
     */
    private synchronized byte[] load() throws IOException {
        if (data == null) {
            String address = source.cyb();
            if (address == null || address.isEmpty()) {
                throw new IOException("media source has no address");
            }
            // An address containing "://" is opened as a URL and anything else as a local file.
            // try-with-resources closes the stream even when a read fails.
            try (InputStream in = address.contains("://") ? new URL(address).openStream()
                    : new FileInputStream(new File(address))) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] chunk = new byte[8192];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    out.write(chunk, 0, n);
                }
                data = out.toByteArray();
            }
        }
        return data;
    }

    @Override
    public long size() throws IOException {
        return load().length;
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        byte[] bytes = load();
        // A position at or past the end gives -1, as MediaReader specifies.
        if (position >= bytes.length) {
            return -1;
        }
        // This copies at most what remains: with 100 bytes, position 96 and size 10, count is 4.
        int count = (int) Math.min(size, bytes.length - position);
        System.arraycopy(bytes, (int) position, buffer, offset, count);
        return count;
    }

    @Override
    public synchronized void close() {
        data = null;
    }
}
