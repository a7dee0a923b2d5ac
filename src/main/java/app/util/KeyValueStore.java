/*
 * Reads and writes single values in one private preferences file through the application context,
 * so any caller can use it without a context of its own. Every getter falls back to a default when
 * the key is missing.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.photo.magic.app.GlobalApp;

/** Static key-value store kept in the app's SharedPreferences file "key_value_store". */
public final class KeyValueStore {
    private static final String FILE_NAME = "key_value_store";

    private KeyValueStore() {
    }

    /**
     * The file is looked up on each call; the platform caches loaded preference files, so this
     * does not reread the file.
     */
    private static SharedPreferences preferences() {
        return GlobalApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putInt(String key, int value) {
        // apply updates memory at once and writes to disk in the background, so a get that follows
        // sees the value even before it is saved.
        preferences().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defaultValue) {
        return preferences().getInt(key, defaultValue);
    }

    public static void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public static void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }
}
