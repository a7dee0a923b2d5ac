package storage;

import java.io.File;

/**
 * Pairs a file array with a count that is stored separately and not derived from the array length.
 */
public class FileList {
    private int count;
    private File[] files;

    public FileList(File[] files, int count) {
        this.files = files;
        this.count = count;
    }

    public int getCount() {
        return this.count;
    }

    public File[] getFiles() {
        return this.files;
    }
}
