package broadcast.ait;

import androidx.media3.common.Metadata;

/**
 * One application URL taken from the table, with the control code read for that application.
 */
public final class AitUrlEntry implements Metadata.Entry {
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
