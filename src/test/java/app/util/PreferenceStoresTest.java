package app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

import app.util2.DateUtils;
import app.util2.Prefs;

/** The preference-backed stores keep what was written, and the daily counters the ad limits rest on. */
@RunWith(RobolectricTestRunner.class)
public class PreferenceStoresTest {

    @Test
    public void storesKeepValuesAcrossANewInstance() {
        KeyValueStore.putInt("vip_type", 3);
        KeyValueStore.putBoolean("is_teen_mode", true);
        KeyValueStore.putLong("sp_use_app_time", 42L);
        Prefs.getInstance().putString("device_id", "abc");
        Prefs.getInstance().putList("data_recent_photo", new ArrayList<>(Arrays.asList("a.jpg", "b.jpg")));

        Prefs fresh = new Prefs();
        assertEquals(3, KeyValueStore.getInt("vip_type"));
        assertTrue(KeyValueStore.getBoolean("is_teen_mode", false));
        assertEquals(42L, KeyValueStore.getLong("sp_use_app_time", 0L));
        assertEquals("abc", fresh.getString("device_id", ""));
        assertEquals(Arrays.asList("a.jpg", "b.jpg"), fresh.getList("data_recent_photo", String.class));
        // The two stores are separate files, as DeviceInfo's fallbacks between them expect.
        assertEquals("", KeyValueStore.getString("device_id"));
    }

    @Test
    public void dailyCounterStopsAtItsLimitAndRestartsOnANewDay() {
        assertTrue(DateUtils.incrementIfWithin("sp_has_shown_guide_retain", 1));
        assertFalse(DateUtils.incrementIfWithin("sp_has_shown_guide_retain", 1));
        assertEquals(1, DateUtils.getCountToday("sp_has_shown_guide_retain"));

        KeyValueStore.putString("sp_has_shown_guide_retain_day", "2000-01-01");
        assertEquals(0, DateUtils.getCountToday("sp_has_shown_guide_retain"));
        assertTrue(DateUtils.incrementIfEquals("sp_has_shown_guide_retain", 1));
        assertFalse(DateUtils.incrementIfEquals("sp_has_shown_guide_retain", 1));
    }
}
