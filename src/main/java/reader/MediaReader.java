package reader;

import java.io.IOException;

/**
 * Random access to a media file's bytes.
 */
public interface MediaReader {

    /** The length in bytes. */
    long size() throws IOException;

    /** Reads up to size bytes at position into buffer; returns how many, or -1 past the end. */
    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;

    void close();
}
