package app.util2;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.util.KeyValueStore;

/**
 * Date formatting and per-day counters. A counter is kept in KeyValueStore under its key, with the
 * day it counts under key + "_day"; on a new day it starts again from 0.
 */
public final class DateUtils {
    private static final String DAY_SUFFIX = "_day";

    private DateUtils() {
    }

    public static String format3(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(date);
    }

    /** The day of the year of the given time. */
    public static int getTimeSlot(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        return calendar.get(Calendar.DAY_OF_YEAR);
    }

    private static String today() {
        return format3(new Date(), "yyyy-MM-dd");
    }

    public static synchronized int getCountToday(String key) {
        return today().equals(KeyValueStore.getString(key + DAY_SUFFIX)) ? KeyValueStore.getInt(key) : 0;
    }

    public static int getTodayCount(String key) {
        return getCountToday(key);
    }

    /** Adds one to today's count and returns the new count. */
    public static synchronized int increaseCount(String key) {
        int count = getCountToday(key) + 1;
        KeyValueStore.putString(key + DAY_SUFFIX, today());
        KeyValueStore.putInt(key, count);
        return count;
    }

    public static void addTodayCount(String key) {
        increaseCount(key);
    }

    /** Counts one more and answers true while today's count is below the limit; else answers false. */
    public static synchronized boolean incrementIfWithin(String key, int limit) {
        if (getCountToday(key) >= limit) {
            return false;
        }
        increaseCount(key);
        return true;
    }

    /** Counts one more and answers whether today's count is now exactly the given value. */
    public static synchronized boolean incrementIfEquals(String key, int value) {
        return increaseCount(key) == value;
    }
}
