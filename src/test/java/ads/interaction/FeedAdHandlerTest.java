/*
 * Tests FeedAdHandler.startFeedLoad, which preloads native ads into NativeAdCache under the
 * placement they were asked for. Each test runs in a fresh process, before and after, so the cache
 * and the ad config singletons start empty. One test configures a code for the search placement
 * only and expects ads in the search cache and none in the non-intermediary cache. The other sets
 * no config and expects nothing to be cached.
 */
package ads.interaction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.android.photo.magic.api.model.entity.AdvertisConfig;
import com.android.photo.magic.api.model.entity.AppConfig;
import com.android.photo.magic.enums.EnumAdShowType;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.gson.Gson;

import adconfig.AdConfigManager;
import ads.NativeAdCache;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.StartApp;

/** Preloaded native ads land in the cache of their placement, where the lists take them one by one. */
@RunWith(RobolectricTestRunner.class)
public class FeedAdHandlerTest {

    @Before
    @After
    public void newProcess() {
        StartApp.newProcess();
    }

    @Test
    public void searchFeedAdsGoToTheSearchCacheOnly() {
        int search = EnumAdShowType.搜索页信息流.getValue();
        // One advertis_configs entry: show_type is the placement's enum value and value is its ad
        // unit code, so only that placement has a code.
        AppConfig appConfig = new Gson().fromJson("{\"advertis_configs\":[{\"show_type\":" + search + ",\"value\":\"ca-app-pub-1/1\"}]}", AppConfig.class);
        AdConfigManager.getInstance().setAdConfig(new AdvertisConfig(appConfig));
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        new FeedAdHandler(activity, search).startFeedLoad(2);
        // The loads report back through the main looper; idling runs those callbacks before the
        // cache is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(NativeAdCache.getInstance().hasSearchAd());
        assertFalse(NativeAdCache.getInstance().hasNonIntermediaryAd());
        // getAd serves the search cache and returns a NativeAd; getNativeAd reads another cache
        // and returns null, which confirms that cache stayed empty.
        assertTrue(NativeAdCache.getInstance().getAd() instanceof NativeAd);
        assertNull(NativeAdCache.getInstance().getNativeAd());
    }

    @Test
    public void noAdIsRequestedForAPlacementWithoutCodes() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        // No config is set after the fresh process, so this placement has no codes. Asking for 3
        // ads must still leave its cache empty.
        new FeedAdHandler(activity, EnumAdShowType.非中介组信息流.getValue()).startFeedLoad(3);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(NativeAdCache.getInstance().hasNonIntermediaryAd());
    }
}
