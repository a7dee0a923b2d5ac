package broadcast.ait;

import media.StreamMetadata;

/**
 * One application URL taken from the table, with the control code read for that application.
 */
public final class AitUrlEntry implements StreamMetadata.Entry {
    public final int controlCode;
    public final String url;

    public AitUrlEntry(int controlCode, String url) {
        this.controlCode = controlCode;
        this.url = url;
    }

    @Override
    public String toString() {
        return "Ait(controlCode=" + controlCode + ",url=" + url + ")";
    }
}
