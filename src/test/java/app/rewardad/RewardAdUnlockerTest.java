package app.rewardad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import com.android.photo.magic.api.model.entity.AdvertisConfig;
import com.android.photo.magic.api.model.entity.AppConfig;
import com.android.photo.magic.enums.EnumAdShowType;
import com.android.photo.magic.enums.EnumSetCallBackType;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import adconfig.AdConfigManager;
import app.util.KeyValueStore;
import app.util2.DateUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.StartApp;

/** The unlock flow: tip, then a rewarded ad that is loaded, shown and watched to the end unlocks the feature. */
@RunWith(RobolectricTestRunner.class)
public class RewardAdUnlockerTest {

    private static void configureAds(int... showTypes) {
        StringBuilder json = new StringBuilder("{\"advertis_configs\":[");
        for (int i = 0; i < showTypes.length; i++) {
            json.append(i == 0 ? "" : ",").append("{\"show_type\":").append(showTypes[i]).append(",\"value\":\"ca-app-pub-1/").append(i).append("\"}");
        }
        AppConfig appConfig = new Gson().fromJson(json.append("]}").toString(), AppConfig.class);
        AdConfigManager.getInstance().setAdConfig(new AdvertisConfig(appConfig));
    }

    @Before
    @After
    public void newProcess() {
        StartApp.newProcess();
    }

    @Test
    public void watchedRewardedAdUnlocksAndCountsTowardTheDailyLimit() {
        configureAds(EnumAdShowType.解锁功能激励视频.getValue(), EnumAdShowType.功能使用流程插屏.getValue());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Integer> steps = new ArrayList<>();
        RewardAdUnlocker unlocker = new RewardAdUnlocker(activity, steps::add);

        unlocker.preUnlock();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(EnumSetCallBackType.ShowAdTip.getValue()), steps);

        unlocker.showRewardAd();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(EnumSetCallBackType.ShowAdTip.getValue(), EnumSetCallBackType.HandleClick.getValue()), steps);
        assertTrue("the ad itself was shown", KeyValueStore.getBoolean("sp_has_shown_ad", false));
        assertEquals(1, DateUtils.getTodayCount("sp_has_shown_reward_ad"));

        // The one ad of the day is used up: the next unlock is refused without an ad.
        unlocker.preUnlock();
        assertEquals(EnumSetCallBackType.OnLimit.getValue(), (int) steps.get(2));
    }
}
