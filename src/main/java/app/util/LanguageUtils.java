package app.util;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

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

    /** Saves the tag and applies it at once, so the screens built from now on read the chosen language. */
    public static void saveLanguage(Context context, String languageTag) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(KEY_LANGUAGE, languageTag).apply();
        applySavedLanguage(context);
    }

    /**
     * Applies the saved language to the app; without a saved one the system language stays. AppCompatDelegate
     * hands it to the platform's per-app language (API 33+) or to the app's AppCompat screens (below 33); the
     * application's own resources, which many messages are read from, get it here, as does a host that has no
     * per-app language service.
     */
    public static void applySavedLanguage(Context context) {
        Locale locale = getSavedLocale(context);
        if (locale != null) {
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.create(locale));
            Resources resources = context.getApplicationContext().getResources();
            Configuration configuration = new Configuration(resources.getConfiguration());
            configuration.setLocales(new LocaleList(locale));
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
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
