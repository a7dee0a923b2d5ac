package ui.trackname;

import android.window.SurfaceSyncGroup;

public abstract class SurfaceSyncGroupFactory {
    /**
     * SurfaceSyncGroup exists only from API 34, so callers must check the SDK level first.
     */
    public static SurfaceSyncGroup createSurfaceSyncGroup(String name) {
        return new SurfaceSyncGroup(name);
    }
}
