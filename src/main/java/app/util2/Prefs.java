/*
 * Wraps one private SharedPreferences file behind a single shared instance, looking the file up
 * from the application context on every call. Primitive getters fall back to false, "" or 0.
 * Objects and lists are written as Gson JSON through putString and read back through getString
 * with a null default, so an absent key is told apart from a stored value. Writes use apply, so
 * they return before the data reaches disk.
 */
package app.util2;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.photo.magic.app.GlobalApp;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/** Preference store in the SharedPreferences file "prefs"; objects and lists are kept as Gson JSON. */
public class Prefs {
    private static final String FILE_NAME = "prefs";
    private static final Prefs INSTANCE = new Prefs();
    private final Gson gson = new Gson();

    public static Prefs getInstance() {
        return INSTANCE;
    }

    /** True once the application context exists. */
    public boolean isInitialized() {
        return GlobalApp.getAppContext() != null;
    }

    private SharedPreferences preferences() {
        // This needs the application context. Reading or writing before isInitialized is true
        // dereferences null and throws NullPointerException.
        return GlobalApp.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        preferences().edit().putBoolean(key, value).apply();
    }

    public String getString(String key) {
        return getString(key, "");
    }

    public String getString(String key, String defaultValue) {
        return preferences().getString(key, defaultValue);
    }

    public void putString(String key, String value) {
        preferences().edit().putString(key, value).apply();
    }

    public long getLong(String key) {
        return getLong(key, 0L);
    }

    public long getLong(String key, long defaultValue) {
        return preferences().getLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        preferences().edit().putLong(key, value).apply();
    }

    public void remove(String key) {
        preferences().edit().remove(key).apply();
    }

    /** The stored JSON read as the given class, or null when the key is absent or unreadable. */
    public <T> T getObject(String key, Class<T> type) {
        String json = getString(key, null);
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (RuntimeException e) {
            return null;
        }
    }

    public void putObject(String key, Object value) {
        putString(key, gson.toJson(value));
    }

    /** The stored JSON array read as a list of the given class, or an empty list. */
    public <T> List<T> getList(String key, Class<T> type) {
        String json = getString(key, null);
        List<T> list = null;
        if (json != null) {
            try {
                // getParameterized builds the ArrayList-of-type at run time, so Gson creates
                // elements of the given class rather than generic maps.
                list = gson.fromJson(json, TypeToken.getParameterized(ArrayList.class, type).getType());
            } catch (RuntimeException ignored) {
            }
        }
        // An absent key, unreadable JSON and a stored JSON null all give a new empty list, so
        // callers never receive null.
        return list == null ? new ArrayList<>() : list;
    }

    public <T> void putList(String key, List<T> list) {
        putString(key, gson.toJson(list));
    }
}
