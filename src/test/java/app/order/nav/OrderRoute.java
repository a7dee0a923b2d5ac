package app.order.nav;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.android.photo.magic.api.model.req.CreateOrderReq;
import com.android.photo.magic.app.splash.BzSplashActivity;
import com.android.photo.magic.api.model.req.LoginReq;
import com.android.photo.magic.api.model.req.SubmitOrderReq;
import com.jess.arms.integration.EventBusManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowSystemClock;
import org.simple.eventbus.Subscriber;

import ability.AppConfig2;
import api.log.ApiClient;
import app.event.OpenVipEvent;
import app.network.ApiService;
import app.util.KeyValueStore;
import testsupport.AppTestSupport;
import testsupport.PhotoPicker;
import testsupport.PlayServicesAdvertisingId;
import testsupport.StartApp;

/**
 * The order pages as a generation entry reaches them: a fresh account of the given tier (stored as the start's VIP query
 * stores it), the test Play Store behind BillingManager, and OrderPageNavigator asked for an effect the balance can't pay.
 */
public final class OrderRoute {
    public final FragmentActivity screen;
    public final TestPlayStore store;
    public final List<Boolean> vipEvents = new ArrayList<>();

    private OrderRoute(int vipType) {
        KeyValueStore.putInt("vip_type", vipType);
        KeyValueStore.putInt("key_balance", 0);
        screen = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        store = TestPlayStore.install(screen);
        AppTestSupport.waitFor(() -> !BillingManager.getInstance().getDisplayList().isEmpty(), 10000);
        EventBusManager.getInstance().register(this);
    }

    /**
     * A new signed-out account on the backend, and the click throttles' marks of earlier tests forgotten (their clock
     * restarts with each test, the marks don't).
     */
    public static void newAccount() {
        AppTestSupport.backend().reset();
        PhotoPicker.forgetTaps();
        ShadowSystemClock.advanceBy(Duration.ofHours(1));
    }

    /**
     * The launcher's start for the backend's current account, until the splash has the account's VIP state (with its
     * points) and the server's switches and goes on to its next screen. The phone has Play services: the splash sends its
     * advertising id and asks for the VIP state once, so no late second answer puts the points back after a route empties them.
     */
    public static void throughTheSplash() {
        KeyValueStore.putInt("key_balance", -1);
        PlayServicesAdvertisingId.answer("38400000-8cf0-11bd-b23e-10b96e40000d");
        Robolectric.buildActivity(BzSplashActivity.class).setup();
        AppTestSupport.waitFor(() -> KeyValueStore.getInt("key_balance") != -1
                && !AppConfig2.getInstance().getCustomConfig("retention_pop_info").isEmpty(), 10000);
        StartApp.nextStarted(); // the splash goes on to its next screen, as on every start, before the user orders
    }

    public static OrderRoute account(int vipType) {
        newAccount();
        return new OrderRoute(vipType);
    }

    /** As {@link #account}, for the account the backend already serves (signed in, or made by the test). */
    public static OrderRoute sameAccount(int vipType) {
        return new OrderRoute(vipType);
    }

    private static ApiService api() {
        return (ApiService) ApiClient.getInstance().createService(ApiService.class);
    }

    /** {@code account} signs in at the backend, as the sign-in screen's request does; it becomes the session's account. */
    public static void signIn(String account) {
        api().loginByGoogle(new LoginReq(account, 3)).blockingFirst();
    }

    /** Earlier on this phone {@code account} bought {@code product}: its order, paid with a purchase token the backend saw. */
    public static void subscribed(String account, String product) {
        signIn(account);
        int order = api().prepareOrder(new CreateOrderReq(product, "subs", 0, 0, 0, 0, "", "", 0)).blockingFirst().getData().getOrderId();
        api().submitOrder(new SubmitOrderReq("play-token-" + account, product, order)).blockingFirst();
    }

    @Subscriber
    public void onEvent(OpenVipEvent event) {
        vipEvents.add(event.isSuccessed());
    }

    /** An effect that costs 10 points, from the given entry; returns the page the navigator opened. */
    public Intent order(int orderFrom) {
        new OrderPageNavigator(screen, 7, 10, 3, null, orderFrom, result -> { }).handleOrder();
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Waits until the page closed after a purchase, then stops listening. */
    public void awaitClosed(android.app.Activity page) {
        try {
            AppTestSupport.waitFor(page::isFinishing, 10000);
        } finally {
            EventBusManager.getInstance().unregister(this);
        }
    }
}
