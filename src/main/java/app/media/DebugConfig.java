package app.media;

public abstract class DebugConfig {

    private static boolean enabled;

    /**
     * Also resets the level, overriding any earlier setLevel call.
     */
    public static void enable() {
        enabled = true;
        setLevel(3);
    }

    public static void disable() {
        enabled = false;
        setLevel(7);
    }

    private static int level = 4;

    public static void setLevel(int value) {
        level = value;
    }

    private static String tag = "";

    public static void setTag(String value) {
        tag = value;
    }
}
