/*
 * Tests that BannerAdHandler places a banner only when the ad config enables banners. With the
 * server's config kept, loadAd reports success and the container's first child is an AdView. With
 * an AppConfig that lists no placements, it reports an error and leaves the container empty.
 * AdConfigManager is a singleton, so each test sets its config first and the @After hook clears
 * it.
 */
package ads.interaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.android.photo.magic.api.model.entity.AdvertisConfig;
import com.android.photo.magic.api.model.entity.AppConfig;
import com.android.photo.magic.enums.EnumAdShowType;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import ads.callback.AdResultListener;
import adconfig.AdConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppTestSupport;
import testsupport.StartApp;

/**
 * The banner placed at the bottom of the generation waiting page, as NormalAiWaitingActivity.initBannerAd places it,
 * from the placements the server's app config serves.
 */
@RunWith(RobolectricTestRunner.class)
public class BannerAdHandlerTest {

    @After
    public void forgetAdConfig() {
        // The config outlives a test because the manager is a singleton; setting null keeps one
        // test's placements out of the next.
        AdConfigManager.getInstance().setAdConfig(null);
    }

    /**
     * The handler takes the container's context as its activity, so the container must be built on
     * an AppCompatActivity. Each callback appends one word in call order, so a double report shows
     * up as two entries. The list is returned at once: the first test waits for it, while the
     * second expects the error before loadAd returns.
     */
    private static List<String> placeBanner(FrameLayout container) {
        List<String> results = new ArrayList<>();
        new BannerAdHandler((AppCompatActivity) container.getContext(), EnumAdShowType.生成页底部banner.getValue(), container).loadAd(new AdResultListener() {
            @Override public void onSuccess() { results.add("shown"); }
            @Override public void onError() { results.add("none"); }
        });
        return results;
    }

    @Test
    public void theServedBannerIsShownInThePage() {
        // A clean backend first, so the kept config is the one the server serves now.
        AppTestSupport.backend().reset();
        StartApp.keepServerAdConfig();
        // Precondition: without banners enabled, the test would check the error path instead.
        assertTrue(AdConfigManager.getInstance().isBannerEnabled());
        FrameLayout container = new FrameLayout(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

        List<String> results = placeBanner(container);
        // The success callback is asynchronous; this polls up to 5000 ms for any result.
        AppTestSupport.waitFor(() -> !results.isEmpty(), 5000);

        assertEquals(List.of("shown"), results);
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void withoutAServedBannerNothingIsPlaced() {
        // An empty AppConfig has no placements, so no banner code can be found.
        AdConfigManager.getInstance().setAdConfig(new AdvertisConfig(new AppConfig()));
        assertFalse(AdConfigManager.getInstance().isBannerEnabled());
        FrameLayout container = new FrameLayout(Robolectric.buildActivity(AppCompatActivity.class).setup().get());

        assertEquals(List.of("none"), placeBanner(container));
        assertEquals(0, container.getChildCount());
    }
}
