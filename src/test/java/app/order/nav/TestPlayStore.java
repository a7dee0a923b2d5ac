package app.order.nav;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.AlternativeBillingOnlyAvailabilityListener;
import com.android.billingclient.api.AlternativeBillingOnlyInformationDialogListener;
import com.android.billingclient.api.AlternativeBillingOnlyReportingDetailsListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingConfigResponseListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.ExternalOfferAvailabilityListener;
import com.android.billingclient.api.ExternalOfferInformationDialogListener;
import com.android.billingclient.api.ExternalOfferReportingDetailsListener;
import com.android.billingclient.api.GetBillingConfigParams;
import com.android.billingclient.api.InAppMessageParams;
import com.android.billingclient.api.InAppMessageResponseListener;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.List;

/**
 * Test code only: a Play Store that sells the backend catalogue's products and completes every purchase it is asked
 * for. It is the one way a purchase becomes paid; the app's own billing client answers "unavailable" on this machine.
 */
public final class TestPlayStore extends BillingClient {
    private static final String[][] PRODUCTS = {
            {"vip_week", "subs", "4990000"}, {"vip_year", "subs", "39990000"}, {"vip_week_offer", "subs", "1990000"},
            {"points_100", "inapp", "1990000"}, {"lifetime", "inapp", "79990000"}};

    private final PurchasesUpdatedListener purchases;
    private final Handler main = new Handler(Looper.getMainLooper());
    /** When set, the user closes the Play purchase sheet instead of paying. */
    public boolean userCancels;
    /** The products whose purchase sheet opened, in order. */
    public final List<String> sheets = new ArrayList<>();
    public final List<String> acknowledged = new ArrayList<>();
    public final List<String> consumed = new ArrayList<>();
    private int nextToken;

    private TestPlayStore(PurchasesUpdatedListener purchases) {
        this.purchases = purchases;
    }

    /**
     * Puts the store behind BillingManager and connects, as BillingManager.init(activity) does with the real client
     * when the main screen starts (the connection preloads the meals and their prices).
     */
    public static TestPlayStore install(Activity activity) {
        BillingManager manager = BillingManager.getInstance();
        TestPlayStore store = new TestPlayStore((PurchasesUpdatedListener) field(manager, "purchaseListener"));
        setField(manager, "activity", activity);
        setField(manager, "billingClient", store);
        try {
            Method connect = BillingManager.class.getDeclaredMethod("connectBilling");
            connect.setAccessible(true);
            connect.invoke(manager);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return store;
    }

    private static Object field(Object target, String name) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void setField(Object target, String name, Object value) {
        try {
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.set(target, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static BillingResult ok() {
        return BillingResult.newBuilder().setResponseCode(BillingResponseCode.OK).build();
    }

    /** The price as the store writes it, in the device's language: "$1.99" in US English, "1,99 $" in German. */
    private static String formattedPrice(String micros) {
        NumberFormat format = NumberFormat.getCurrencyInstance();
        format.setCurrency(Currency.getInstance("USD"));
        return format.format(Long.parseLong(micros) / 1000000.0);
    }

    private static ProductDetails details(String[] p) throws Exception {
        String price = "{\"priceAmountMicros\":" + p[2] + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\"" + formattedPrice(p[2]) + "\"";
        String json = "{\"productId\":\"" + p[0] + "\",\"type\":\"" + p[1] + "\",\"title\":\"" + p[0] + "\",\"name\":\"" + p[0] + "\",\"description\":\"\","
                + ("subs".equals(p[1])
                ? "\"subscriptionOfferDetails\":[{\"basePlanId\":\"base\",\"offerIdToken\":\"offer-" + p[0] + "\",\"offerTags\":[],\"pricingPhases\":["
                        + price + ",\"billingPeriod\":\"P1W\",\"recurrenceMode\":1,\"billingCycleCount\":0}]}]"
                : "\"oneTimePurchaseOfferDetails\":" + price + "}") + "}";
        Constructor<ProductDetails> c = ProductDetails.class.getDeclaredConstructor(String.class);
        c.setAccessible(true);
        return c.newInstance(json);
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> list = new ArrayList<>();
        try {
            for (String[] p : PRODUCTS) list.add(details(p));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> listener.onProductDetailsResponse(ok(), QueryProductDetailsResult.create(list, Collections.emptyList())));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String product = (String) field(BillingManager.getInstance(), "productId");
        sheets.add(product);
        if (userCancels) {
            main.post(() -> purchases.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(BillingResponseCode.USER_CANCELED).build(), null));
            return ok();
        }
        try {
            Purchase purchase = new Purchase("{\"orderId\":\"GPA.test-" + nextToken + "\",\"packageName\":\"" + activity.getPackageName()
                    + "\",\"productId\":\"" + product + "\",\"purchaseTime\":" + System.currentTimeMillis() + ",\"purchaseState\":0,\"purchaseToken\":\"play-token-"
                    + (++nextToken) + "-" + System.nanoTime() + "\",\"acknowledged\":false,\"quantity\":1}", "test-signature");
            main.post(() -> purchases.onPurchasesUpdated(ok(), Collections.singletonList(purchase)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return ok();
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        main.post(() -> listener.onQueryPurchasesResponse(ok(), new ArrayList<>()));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        acknowledged.add(params.getPurchaseToken());
        main.post(() -> listener.onAcknowledgePurchaseResponse(ok()));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
        consumed.add(params.getPurchaseToken());
        main.post(() -> listener.onConsumeResponse(ok(), params.getPurchaseToken()));
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        main.post(() -> listener.onBillingSetupFinished(ok()));
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public int getConnectionState() {
        return ConnectionState.CONNECTED;
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        return ok();
    }

    @Override
    public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void endConnection() {
    }

    @Override
    public void getBillingConfigAsync(GetBillingConfigParams p, BillingConfigResponseListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        throw new UnsupportedOperationException();
    }
}
