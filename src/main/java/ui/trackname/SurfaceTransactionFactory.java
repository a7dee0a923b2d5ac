package ui.trackname;

import android.view.SurfaceControl;

public abstract class SurfaceTransactionFactory {
    /**
     * Each call returns a new transaction. The public constructor requires API 29.
     */
    public static SurfaceControl.Transaction createSurfaceTransaction() {
        return new SurfaceControl.Transaction();
    }
}
