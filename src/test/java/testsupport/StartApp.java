package testsupport;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.photo.magic.api.model.entity.AdvertisConfig;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.app.guide.GuideActivity;
import com.android.photo.magic.app.main.MainActivity;
import com.android.photo.magic.app.order.start.StartOrderActivity;
import com.android.photo.magic.app.splash.BzSplashActivity;
import com.android.photo.magic.database.photo.PhotoInfoDatabase;
import com.zenmenix.photo.magic.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.simple.eventbus.EventBus;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import ability.AppConfig2;
import adconfig.AdConfigManager;
import ads.NativeAdCache;
import ads.interaction.RewardAdManager;
import ads.interaction.RewardAdManager2;
import ads.interaction.SplashAdManager;
import api.log.ApiClient;
import app.guide.GuideAFragment;
import app.guide2.GuideBFragment;
import app.network.ApiService;
import app.util2.CountdownTimers;

/**
 * The README's start command: starts the backend stand-in, launches the launcher activity under Robolectric as a
 * fresh install, goes through each screen the way a user does (skip on the guide pages, close on the paywall) and
 * prints the screens it passed and the texts the main screen shows. Its helpers serve the start chain's tests.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() {
        newProcess();
        AppTestSupport.backend();
        MainActivity main = throughTheStart(screen -> System.out.println("screen: " + screen.getClass().getSimpleName()));
        System.out.println("main screen shows: " + visibleTexts(main.getWindow().getDecorView()));
    }

    /**
     * Launches the launcher activity and goes through each screen the way a user does (skip on the guide pages, close
     * on the paywall) until the main screen, handing each screen it reaches to {@code reached}.
     */
    public static MainActivity throughTheStart(Consumer<Activity> reached) {
        Activity screen = Robolectric.buildActivity(BzSplashActivity.class).setup().get();
        reached.accept(screen);
        while (!(screen instanceof MainActivity)) {
            screen = open(nextStarted());
            reached.accept(screen);
            if (screen instanceof GuideActivity) {
                click(fragment(screen, GuideAFragment.class), R.id.tv_skip);
                Fragment pages = fragment(screen, GuideBFragment.class);
                while (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null) {
                    click(pages, R.id.tv_skip);
                }
            } else if (screen instanceof StartOrderActivity) {
                closeOffer(screen);
            }
        }
        return (MainActivity) screen;
    }

    /**
     * Closes the start-up offer as a new user does once its plans show: the close control, then "No thanks" on the
     * retain sheet that the first close of the day opens.
     */
    public static void closeOffer(Activity offer) {
        TextView pay = offer.findViewById(R.id.tv_open_vip);
        AppTestSupport.waitFor(() -> "Continue".contentEquals(pay.getText()), 5000);
        offer.findViewById(R.id.iv_back).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_close).performClick();
    }

    /**
     * Forgets what earlier tests in this JVM left in process-wide state, as a new process would: the click
     * throttles, the screens still registered on the event bus, the shared config holder, the ad holders with their
     * loaded ads and waiting callbacks, the preloaded native ads, the billing connection with its loaded products, the
     * local photo database, the two delay timers (an earlier page's timer would cancel the next page's when it ends: they
     * share a slot); the device answers with no advertising id again.
     */
    public static void newProcess() {
        try {
            PhotoPicker.forgetTaps();
            PlayServicesAdvertisingId.answer(null);
            Field subscribers = EventBus.class.getDeclaredField("subscribers");
            subscribers.setAccessible(true);
            ((Map<?, ?>) subscribers.get(EventBus.getDefault())).clear();
            for (Class<?> holder : new Class<?>[] {AppConfig2.class, RewardAdManager.class, RewardAdManager2.class,
                    SplashAdManager.class, Class.forName("app.order.nav.BillingManager$InstanceHolder")}) {
                Field instance = holder.getDeclaredField("instance");
                instance.setAccessible(true);
                Constructor<?> fresh = instance.getType().getDeclaredConstructor();
                fresh.setAccessible(true);
                instance.set(null, fresh.newInstance());
            }
            AdConfigManager.getInstance().setAdConfig(null);
            Field photos = PhotoInfoDatabase.class.getDeclaredField("instance");
            photos.setAccessible(true);
            photos.set(null, null);
            CountdownTimers.cancelDelay1();
            CountdownTimers.cancelDelay2();
            while (NativeAdCache.getInstance().getNativeAd() != null || NativeAdCache.getInstance().getAd() != null) {
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Keeps the server's ad placements, as the splash does with the app config it loads. */
    public static void keepServerAdConfig() {
        AdConfigManager.getInstance().setAdConfig(new AdvertisConfig(((ApiService) ApiClient.getInstance().createService(ApiService.class))
                .queryAppConfig(new BaseReq()).blockingFirst().getData()));
    }

    /** Waits (running the main looper) until some screen starts another one, and returns its intent. */
    public static Intent nextStarted() {
        AppTestSupport.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 15000);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Creates, starts and resumes the activity the intent names, as the system would. */
    public static Activity open(Intent intent) {
        return launch(intent).get();
    }

    /** As open, keeping the controller that moves the activity through its later states. */
    @SuppressWarnings("unchecked")
    public static ActivityController<? extends Activity> launch(Intent intent) {
        try {
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            AppTestSupport.waitFor(() -> true, 0);
            return controller;
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The shown fragment of that type in the activity (waits for the pager to create it). */
    public static <T extends Fragment> T fragment(Activity activity, Class<T> type) {
        List<T> found = new ArrayList<>();
        AppTestSupport.waitFor(() -> {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) {
                    found.add(type.cast(f));
                    return true;
                }
            }
            return false;
        }, 5000);
        return found.get(0);
    }

    public static void click(Fragment fragment, int viewId) {
        fragment.requireView().findViewById(viewId).performClick();
        AppTestSupport.waitFor(() -> true, 0);
    }

    /** The texts of the visible text views under the view, in layout order. */
    public static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(visibleTexts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
