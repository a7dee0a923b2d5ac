package app.selrazo;

import com.android.photo.magic.app.dance.tab.SelraZoFragment;

public interface SelraZoCallback {
    /**
     * Receives the SelraZoFragment; this is the interface's only method.
     */
    void onSelraZo(SelraZoFragment fragment);
}
