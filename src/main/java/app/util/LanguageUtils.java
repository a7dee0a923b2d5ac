package app.util;

import android.content.Context;

import java.util.Locale;

/** The app language the user picked, kept as a BCP 47 tag in SharedPreferences. */
public final class LanguageUtils {
    private static final String FILE_NAME = "language";
    private static final String KEY_LANGUAGE = "language_tag";

    private LanguageUtils() {
    }

    private static String getSavedLanguage(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(KEY_LANGUAGE, null);
    }

    public static void saveLanguage(Context context, String languageTag) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, languageTag).apply();
    }

    /** The saved language as a Locale, or null when none was saved. */
    public static Locale getSavedLocale(Context context) {
        String tag = getSavedLanguage(context);
        return tag == null || tag.isEmpty() ? null : Locale.forLanguageTag(tag);
    }

    /** The saved language tag, else the system locale's tag. */
    public static String getSavedOrSystemLanguage(Context context) {
        String tag = getSavedLanguage(context);
        return tag == null || tag.isEmpty() ? Locale.getDefault().toLanguageTag() : tag;
    }
}
