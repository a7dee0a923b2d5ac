package app.order.nav;

import android.app.Activity;

import api.log.ApiClient;

import app.util2.StringUtils2;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryProductDetailsResult;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.photo.magic.api.model.entity.MealConfig;
import com.android.photo.magic.api.model.entity.MealInfo;
import com.android.photo.magic.api.model.entity.UserInfo;
import com.android.photo.magic.api.model.req.BaseReq;
import com.android.photo.magic.api.model.req.SubmitOrderReq;
import com.android.photo.magic.api.model.req.UpdateChargeReq;
import com.android.photo.magic.api.model.resp.BaseResp;
import com.android.photo.magic.api.model.resp.CreateOrderResp;
import com.android.photo.magic.api.model.resp.QueryMealListResp;
import com.android.photo.magic.enums.EnumMealType;
import com.android.photo.magic.enums.RechargeTypeEnum;
import com.android.photo.magic.widget.LoadingDialog;
import com.zenmenix.photo.magic.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import ability.AppConfig2;

import app.network.ApiService;

import app.util.KeyValueStore;

import app.util2.DeviceInfo;
import app.util2.LogUtils;
import app.util2.Prefs;
import app.util2.ThreadUtils;
import app.util2.ToastUtils;

import debug.DebugLog;

import analytics.Analytics;

public class BillingManager {
    public static final String TAG = "p";
    private MealConfig vipConfig;
    private MealConfig buyoutConfig;
    private MealConfig pointsConfig;
    private BillingClient billingClient;
    private boolean connected;
    private Activity activity;
    private int connectRetryCount;
    private PurchasesUpdatedListener purchaseListener = this::onPurchasesUpdated;
    private LoadingDialog loadingDialog;
    private String productId;
    private int orderId;
    private int payType;
    private PayCallback callback;
    /**
     * Set true by the first verifyOrder and reset only by pay(). Until the next pay(), every later
     * verify request is dropped.
     */
    private boolean verifying;
    /**
     * Shared by consumePurchase and acknowledgePurchase. After either runs once, neither does
     * anything again until pay() resets it.
     */
    private boolean handled;
    private ProductDetails.PricingPhase pricingPhase;
    private List<MealInfo> displayList = new ArrayList<>();

    public interface PayCallback {
        void onError2(int code);

        void onSuccess();

        void onCancel();
    }

    public interface MealCallback {
        void onMealConfigLoaded(MealConfig mealConfig);
    }

    /**
     * The JVM initialises the holder class on first use, so the single instance is created lazily
     * and only once.
     */
    private static abstract class InstanceHolder {
        private static BillingManager instance = new BillingManager();

        public static BillingManager getInstance() {
            return instance;
        }
    }

    public static BillingManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private BillingManager() {
    }

    public void init(Activity activity) {
        try {
            LogUtils.logDebug(TAG, "init");
            this.activity = activity;
            // Pending one-time purchases must be enabled. Purchases, including pending ones, then
            // reach purchaseListener, where only PURCHASED entries are acted on.
            billingClient = BillingClient.newBuilder(activity)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder()
                            .enableOneTimeProducts()
                            .build()).enableAutoServiceReconnection()
                    .setListener(purchaseListener).build();
            connectBilling();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void connectBilling() {
        // Start setup. This is asynchronous and the specified listener will be called
        billingClient.startConnection(new BillingClientStateListener() {
            public void onBillingSetupFinished(BillingResult billingResult) {
                LogUtils.logDebug(TAG, "onBillingSetupFinished -> billingResult: " + billingResult);
                // The Play Store is ready.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // The checkout event is logged only on the first OK setup. connected is never
                    // set back to false, but the product preload runs on every OK setup.
                    if (!BillingManager.this.connected) {
                        Analytics.INSTANCE.logEvent("initiated_checkout");
                    }
                    BillingManager.this.connected = true;
                    // Query Product Detail.
                    BillingManager.this.preloadProductList();
                }
            }

            public void onBillingServiceDisconnected() {
            }
        });
    }

    private void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        handlePurchaseResult(billingResult, purchases);
    }

    private void handlePurchaseResult(BillingResult billingResult, List purchases) {
        try {
            LogUtils.logDebug(TAG, "onPurchasesUpdated -> billingResult: " + billingResult);
            if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                if (purchases != null && !purchases.isEmpty()) {
                    for (Object obj : purchases) {
                        if (obj == null) {
                            continue;
                        }
                        Purchase purchase = (Purchase) obj;
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("onPurchasesUpdated -> purchaseToken: ")
                                    .append(purchase.getPurchaseToken())
                                    .append(", purchaseState: ")
                                    .append(purchase.getPurchaseState())
                                    .append(", purchaseTime: ")
                                    .append(purchase.getPurchaseTime())
                                    .append(", quantity: ")
                                    .append(purchase.getQuantity())
                                    .append(", orderId: ")
                                    .append(purchase.getOrderId())
                                    .append(", packageName: ")
                                    .append(purchase.getPackageName())
                                    .append(", signature: ")
                                    .append(purchase.getSignature())
                                    .append(", originalJson: ")
                                    .append(purchase.getOriginalJson());
                            LogUtils.logDebug(TAG, sb.toString());
                            //验证服务器
                            verifyOrder(purchase);
                            // payType is the field set by the latest pay() call, not read from the
                            // purchase. A subscription is only acknowledged and a one-time item is
                            // only consumed, never both. Every purchase delivered here is treated
                            // as the one being paid for.
                            if (payType == RechargeTypeEnum.SUB.getValue()) {
                                acknowledgePurchase(purchase);
                            } else {
                                consumePurchase(purchase);
                            }
                            Analytics.INSTANCE.logEvent("AppPurchase");
                        }
                    }
                }
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                //re-query user info
                fetchUserInfo();
            } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                //user cancel
                if (callback != null)
                    callback.onCancel();
            } else {
                //others
                if (callback != null)
                    callback.onError2(billingResult.getResponseCode());
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Overwrites the state every callback reads. A second pay() before the first finishes
     * redirects verify, consume and callbacks to the new order.
     */
    public void pay(String productId, int orderId, int payType, PayCallback payCallback) {
        DebugLog.log(TAG + " -> pay productId : " + productId + " orderId : " + orderId + " type : " + payType);
        //get current subProductId and orderId
        this.productId = productId;
        this.orderId = orderId;
        this.payType = payType;
        this.callback = payCallback;
        //reset status
        this.handled = false;
        this.verifying = false;
        showLoading();
        // queryPurchases runs first, so an owned but unverified purchase is finished instead of
        // started again.
        if (billingClient != null && billingClient.isReady()) {
            queryPurchases(productId);
        } else {
            reconnectAndQueryPurchases(productId);
        }
    }

    void reconnectAndQueryPurchases(String productId) {
        try {
            // At most three attempts in a row. The count resets only when a setup callback
            // arrives, with any code. Once three attempts have started with no callback, further
            // calls return without connecting or calling back.
            if (connectRetryCount < 3) {
                connectRetryCount++;
                billingClient.startConnection(new BillingClientStateListener() {
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        // Reset on any result, so a failed setup still allows three more attempts.
                        // Only an OK code continues to the purchase query.
                        connectRetryCount = 0;
                        LogUtils.logDebug(TAG, "onBillingSetupFinished -> billingResult: " + billingResult);
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            queryPurchases(productId);
                        }
                    }

                    public void onBillingServiceDisconnected() {
                    }
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void showLoading() {
        if (this.activity != null) {
            this.activity.runOnUiThread(this::showLoadingDialog);
        }
    }

    private void dismissLoadingOnUiThread() {
        if (this.activity != null) {
            this.activity.runOnUiThread(this::dismissLoadingDialog);
        }
    }

    /**
     * Replaces any dialog already showing, so repeated showLoading calls leave only one on screen.
     */
    private void showLoadingDialog() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = new LoadingDialog(activity, "");
            loadingDialog.show();
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    void queryPurchases(String productId) {
        try {
            // Query Purchase Detail.
            QueryPurchasesParams queryPurchasesParams = QueryPurchasesParams.newBuilder()
                    .setProductType(payType == RechargeTypeEnum.SUB.getValue() ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                    .build();
            billingClient.queryPurchasesAsync(queryPurchasesParams, (billingResult, purchases) -> onPurchasesQueried(productId, billingResult, purchases));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void onPurchasesQueried(String productId, BillingResult billingResult, List purchases) {
        // The response code is not checked. A null or empty list, or no matching PURCHASED entry,
        // falls through to the product-details query for a new purchase.
        if (purchases != null && !purchases.isEmpty()) {
            for (Object obj : purchases) {
                if (((Purchase) obj).getProducts().contains(productId) && ((Purchase) obj).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    // A purchase that is already owned is verified again instead of opening the
                    // billing flow, unless restore mode is on. A null restore info counts as not
                    // restoring. Subscriptions found here are verified but not acknowledged.
                    if (AppConfig2.getInstance().getRestoreInfo() == null || (AppConfig2.getInstance().getRestoreInfo() != null && !AppConfig2.getInstance().getRestoreInfo().isRestore())) {
                        dismissLoadingOnUiThread();
                        verifyOrder(((Purchase) obj));
                        if (payType == RechargeTypeEnum.INAPP.getValue()) {
                            consumePurchase(((Purchase) obj));
                        }
                        return;
                    }
                }
            }
        }
        queryProductDetails(productId);
    }

    void queryProductDetails(String productId) {
        try {
            // Query Product Detail.
            QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(payType == RechargeTypeEnum.SUB.getValue() ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                    .build();
            QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                    .setProductList(Collections.singletonList(product))
                    .build();
            billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsResult) -> onProductDetailsQueried(billingResult, productDetailsResult));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void onProductDetailsQueried(BillingResult billingResult, QueryProductDetailsResult result) {
        // A non-OK code, a null result or an empty detail list all end in the same not-configured
        // toast.
        if (result == null || result.getProductDetailsList() == null || result.getProductDetailsList().size() <= 0 || billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            dismissLoadingOnUiThread();
            showToast(R.string.google_pay_not_config_product);
            return;
        }
        ProductDetails targetPd = null;
        List<ProductDetails> details = result.getProductDetailsList();
        for (ProductDetails pd : details) {
            // Matches against the productId field set by pay(), not the parameter of
            // queryProductDetails. The two are the same value only while no other pay() call has
            // run in between.
            if (productId.equals(pd.getProductId())) {
                targetPd = pd;
                break;
            }
        }
        // Loading is dismissed before launching, so the Play sheet is not covered. The dismiss
        // also runs when no product matches and a toast is shown instead.
        dismissLoadingOnUiThread();
        if (targetPd != null) {
            if (payType == RechargeTypeEnum.SUB.getValue()) {
                if (targetPd.getSubscriptionOfferDetails() != null) {
                    // Stored in the field and never cleared. Once any subscription has been
                    // priced, every later successful verify also calls updateCharge with this
                    // phase, even for one-time purchases.
                    pricingPhase = targetPd.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0);
                }
                //sub
                launchSubsFlow(targetPd);
            } else {
                //inapp
                launchInAppFlow(targetPd);
            }
        } else {
            showToast(R.string.google_pay_not_match_product);
        }
    }

    private void showToast(int resource) {
        try {
            // With a null activity this throws and is caught, so no toast appears.
            activity.runOnUiThread(() -> {
                ToastUtils.getInstance().showToastResource(resource);
            });
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    void launchInAppFlow(ProductDetails productDetails) {
        try {
            // Set the parameters for the offer that will be presented
            // in the billing flow. Creating a series of
            // offers and optional personalization overrides is optional.
            BillingFlowParams.ProductDetailsParams productDetailsParams =
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build();
            LogUtils.logDebug("sam", TAG + " -> launchBillingFlowForInApp mOrderId : " + orderId);
            DebugLog.log(TAG + " -> launchBillingFlowForInApp mOrderId : " + orderId);
            List<BillingFlowParams.ProductDetailsParams> pdParams = Collections.singletonList(productDetailsParams);

            String buildConfig = DeviceInfo.getInstance().getDeviceId();
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(pdParams)
                    // OPTIONAL: Use to track successful Google Play purchases
                    // suggested by Google Play. Otherwise, use your own unique
                    // UUID.
                    .setObfuscatedAccountId(buildConfig)
                    // Use to track successful Google Play purchases with your
                    // own server calls
                    .setObfuscatedProfileId(orderId + "")
                    .build();
            BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
            // Check BillingResult for errors.
            if (billingResult != null) {
                LogUtils.logDebug(TAG, "launchBillingFlow -> billingResult: " + billingResult);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    void launchSubsFlow(ProductDetails productDetails) {
        try {
            //start to launch flow
            String offerToken = "";
            if (productDetails.getSubscriptionOfferDetails() != null && productDetails.getSubscriptionOfferDetails().size() > 0) {
                List<ProductDetails.SubscriptionOfferDetails> detailList = productDetails.getSubscriptionOfferDetails();
                for (ProductDetails.SubscriptionOfferDetails detail : detailList) {
                    LogUtils.logDebug(TAG, "launchBillingFlow -> offerToken: " + detail.getOfferToken() + ", offerId: " + detail.getOfferId() + ", offerTags: " + detail.getOfferTags());
                    // Only the first offer is used, the same one whose first phase was stored as
                    // pricingPhase. An empty offer list leaves the token blank and stops with a
                    // toast.
                    offerToken = detail.getOfferToken();
                    break;
                }
            }
            if (StringUtils2.isBlank(offerToken)) {
                showToast(R.string.google_pay_not_match_price);
                return;
            }
            LogUtils.logDebug(TAG, "offerToken: " + offerToken);
            DebugLog.log(TAG + " -> launchBillingFlowForSubs offerToken : " + offerToken);
            List<BillingFlowParams.ProductDetailsParams> productDetailsParamsList =
                    Collections.singletonList(
                            BillingFlowParams.ProductDetailsParams.newBuilder()
                                    // retrieve a value for "productDetails" by calling queryProductDetailsAsync()
                                    .setProductDetails(productDetails)
                                    // to get an offer token, call ProductDetails.SubscriptionOfferDetails.getOfferToken()
                                    // for a list of offers that are available to the user
                                    .setOfferToken(offerToken)
                                    .build()
                    );
            String buildConfig = DeviceInfo.getInstance().getDeviceId();
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(productDetailsParamsList)
                    // OPTIONAL: Use to track successful Google Play purchases
                    // suggested by Google Play. Otherwise, use your own unique
                    // UUID.
                    .setObfuscatedAccountId(buildConfig)
                    // Use to track successful Google Play purchases with your
                    // own server calls
                    .setObfuscatedProfileId(orderId + "")
                    .build();
            // Launch the billing flow
            BillingResult billingResult = billingClient.launchBillingFlow(activity, billingFlowParams);
            // Check BillingResult for errors.
            if (billingResult != null) {
                LogUtils.logDebug(TAG, "launchBillingFlow -> billingResult: " + billingResult);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public void queryProducts(MealConfig mealConfig, int pType, MealCallback callback) {
        if (billingClient == null || !billingClient.isReady()) {
            // If init never ran, billingClient is null. startConnection then throws inside the
            // catch, and the callback is never called.
            reconnectAndQueryProducts(mealConfig, pType, callback);
        } else {
            if (pType == EnumMealType.积分包.getValue()) {
                queryPointProductDetails(mealConfig, callback);
            } else {
                querySubProductDetails(mealConfig, callback);
            }
        }
    }

    void reconnectAndQueryProducts(MealConfig mealConfig, int pType, MealCallback callback) {
        try {
            if (connectRetryCount < 3) {
                connectRetryCount++;
                billingClient.startConnection(new BillingClientStateListener() {
                    public void onBillingSetupFinished(BillingResult billingResult) {
                        connectRetryCount = 0;
                        LogUtils.logDebug(TAG, "onBillingSetupFinished -> billingResult: " + billingResult);
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                            if (pType == EnumMealType.积分包.getValue()) {
                                queryPointProductDetails(mealConfig, callback);
                            } else {
                                // After a reconnect the non-points path also loads buyout prices.
                                // The ready path in queryProducts loads only subscriptions.
                                querySubProductDetails(mealConfig, callback);
                                queryBuyoutProductDetails(mealConfig, callback);
                            }
                        }
                    }

                    public void onBillingServiceDisconnected() {
                    }
                });
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void preloadProductList() {
        LogUtils.logDebug(TAG, " -> preloadProductList");
        ((ApiService) ApiClient.getInstance().createService(ApiService.class)).queryMealList(new BaseReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QueryMealListResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        LogUtils.logDebug(TAG, " -> onSubscribe");
                    }

                    @Override
                    public void onNext(QueryMealListResp resp) {
                        LogUtils.logDebug(TAG, " -> onNext");
                        if (resp != null && resp.isFlag() && resp.getData() != null) {
                            //query product list
                            if (resp.getData().getVipRechargeContentList() != null && !resp.getData().getVipRechargeContentList().isEmpty()) {
                                // Preload passes a null callback. Results are only kept in
                                // vipConfig, pointsConfig and buyoutConfig. All three receive the
                                // same MealConfig object from this response.
                                querySubProductDetails(resp.getData(), null);
                            }
                            if (resp.getData().getPointsRechargeContentList() != null && !resp.getData().getPointsRechargeContentList().isEmpty()) {
                                queryPointProductDetails(resp.getData(), null);
                            }
                            if (resp.getData().getBuyoutRechargeContentList() != null && !resp.getData().getBuyoutRechargeContentList().isEmpty()) {
                                LogUtils.logDebug(TAG, " -> queryProductListExForInApp : " + resp.getData().getBuyoutRechargeContentList().size());
                                LogUtils.logDebug(TAG, " -> queryProductListExForInApp : " + resp.getData().toString());
                                queryBuyoutProductDetails(resp.getData(), null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        LogUtils.logDebug(TAG, " -> onError : " + t.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtils.logDebug(TAG, " -> onComplete");
                    }
                });

    }

    private void queryPointProductDetails(MealConfig mealConfig, MealCallback callback) {
        try {
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            for (MealInfo item : mealConfig.getPointsRechargeContentList()) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(item.getCode())
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
            }
            if (!productList.isEmpty()) {
                QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsResult) -> {
                    onPointsProductDetails(mealConfig, callback, billingResult, productDetailsResult);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onPointsProductDetails(MealConfig mealConfig, MealCallback callback, BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        LogUtils.logDebug(TAG, "queryPointProductListForInApp -> billingResult: " + billingResult + ", isMain: " + ThreadUtils.isMainThread());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsResult != null && productDetailsResult.getProductDetailsList() != null && productDetailsResult.getProductDetailsList().size() > 0) {
            //设置价格显示
            for (MealInfo item : mealConfig.getPointsRechargeContentList()) {
                for (ProductDetails productDetails : productDetailsResult.getProductDetailsList()) {
                    if (productDetails.getProductId().equals(item.getCode()) && productDetails.getOneTimePurchaseOfferDetails() != null) {
                        // Drops every ".00", so "$5.00" shows as "$5" while "$4.99" stays as it
                        // is.
                        item.setGoogleFormatPrice(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice().replace(".00", ""));
                        item.setCurrencyCode(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                        item.setAmountMicros(String.valueOf(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));
                        LogUtils.logDebug(TAG, "queryProductDetailsAsync[INAPP] -> formattedPrice: " + productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice() + ", priceCurrencyCode: " + productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode() + ", priceAmountMicros: " + productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() + ", code: " + item.getCode());
                    }
                }
            }
        }
        // Stored even when the query failed. Items then keep whatever price fields they already
        // had, and the callback still fires.
        pointsConfig = mealConfig;
        if (activity != null) {
            // Billing callbacks may arrive off the main thread, as the isMainThread log shows, so
            // the callback is posted to the UI thread. With no activity the callback is never
            // called.
            activity.runOnUiThread(() -> {
                if (callback != null) {
                    callback.onMealConfigLoaded(mealConfig);
                }
            });
        }

    }

    private void queryBuyoutProductDetails(MealConfig mealConfig, MealCallback callback) {
        try {
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            for (MealInfo item : mealConfig.getBuyoutRechargeContentList()) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(item.getCode())
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build());
            }
            if (!productList.isEmpty()) {
                QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsResult) -> {
                    onBuyoutProductDetails(mealConfig, callback, billingResult, productDetailsResult);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBuyoutProductDetails(MealConfig mealConfig, MealCallback callback, BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        LogUtils.logDebug(TAG, "queryProductListExForInApp -> billingResult: " + billingResult + ", isMain: " + ThreadUtils.isMainThread());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsResult != null && productDetailsResult.getProductDetailsList() != null && productDetailsResult.getProductDetailsList().size() > 0) {
            //设置价格显示
            for (MealInfo item : mealConfig.getBuyoutRechargeContentList()) {
                for (ProductDetails productDetails : productDetailsResult.getProductDetailsList()) {
                    if (productDetails.getProductId().equals(item.getCode()) && productDetails.getOneTimePurchaseOfferDetails() != null) {
                        item.setGoogleFormatPrice(productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice().replace(".00", ""));
                        item.setCurrencyCode(productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode());
                        item.setAmountMicros(String.valueOf(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros()));
                        // Play prices are in micros, millionths of the currency unit: 4,990,000
                        // becomes 4.99.
                        item.setFinalMoney(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000.0d);
                        // Unit price is the total micros divided by a fixed divisor per timeType.
                        // For example, timeType 1 with 6,990,000 micros gives 6,990,000 /
                        // 7,000,000 = 0.9986. Type 5 is fixed at 0.01 whatever the price. Types 6,
                        // 0 and above 11 leave unitMoney unchanged.
                        if (item.getTimeType() == 1) {
                            item.setUnitMoney(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 7000000.0d);
                        } else if (item.getTimeType() == 2) {
                            item.setUnitMoney(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 28000000.0d);
                        } else if (item.getTimeType() == 3) {
                            item.setUnitMoney(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 91000000.0d);
                        } else if (item.getTimeType() == 4) {
                            item.setUnitMoney(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 364000000.0d);
                        } else if (item.getTimeType() == 5) {
                            item.setUnitMoney(0.01d);
                        } else if (item.getTimeType() == 7) {
                            item.setUnitMoney(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 1000000.0d);
                        } else if (item.getTimeType() == 8) {
                            item.setUnitMoney(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 3000000.0d);
                        } else if (item.getTimeType() == 9) {
                            item.setUnitMoney(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 7000000.0d);
                        } else if (item.getTimeType() == 10) {
                            item.setUnitMoney(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 30000000.0d);
                        } else if (item.getTimeType() == 11) {
                            item.setUnitMoney(productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() / 365000000.0d);
                        }
                        LogUtils.logDebug(TAG, "queryProductDetailsAsync[INAPP] -> formattedPrice: " + productDetails.getOneTimePurchaseOfferDetails().getFormattedPrice() + ", priceCurrencyCode: " + productDetails.getOneTimePurchaseOfferDetails().getPriceCurrencyCode() + ", priceAmountMicros: " + productDetails.getOneTimePurchaseOfferDetails().getPriceAmountMicros() + ", code: " + item.getCode());
                    }
                }
            }
        }
        buyoutConfig = mealConfig;
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (callback != null) {
                    callback.onMealConfigLoaded(mealConfig);
                }
            });
        }

    }

    private void querySubProductDetails(MealConfig mealConfig, MealCallback callback) {
        try {
            List<QueryProductDetailsParams.Product> productList = new ArrayList<>();
            for (MealInfo item : mealConfig.getVipRechargeContentList()) {
                productList.add(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(item.getCode())
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build());
            }
            if (!productList.isEmpty()) {
                QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(productList).build();
                billingClient.queryProductDetailsAsync(queryProductDetailsParams, (billingResult, productDetailsResult) -> {
                    onVipProductDetails(mealConfig, callback, billingResult, productDetailsResult);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onVipProductDetails(MealConfig mealConfig, MealCallback callback, BillingResult billingResult, QueryProductDetailsResult productDetailsResult) {
        LogUtils.logDebug(TAG, "queryProductListExForSub -> billingResult: " + billingResult + ", isMain: " + ThreadUtils.isMainThread());
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && productDetailsResult != null && productDetailsResult.getProductDetailsList() != null && productDetailsResult.getProductDetailsList().size() > 0) {
            List<MealInfo> vipRechargeContentList = mealConfig.getVipRechargeContentList();
            //设置价格显示
            for (MealInfo item : vipRechargeContentList) {
                for (ProductDetails productDetails : productDetailsResult.getProductDetailsList()) {
                    if (productDetails.getProductId().equals(item.getCode()) && productDetails.getSubscriptionOfferDetails() != null && !productDetails.getSubscriptionOfferDetails().isEmpty()) {
                        if (productDetails.getSubscriptionOfferDetails().size() > 1) {
                            //获取第二价格
                            ProductDetails.SubscriptionOfferDetails secondPrice = productDetails.getSubscriptionOfferDetails().get(1);
                            // Get this first item of pricingPhaseList
                            if (secondPrice.getPricingPhases() != null && secondPrice.getPricingPhases().getPricingPhaseList() != null && !secondPrice.getPricingPhases().getPricingPhaseList().isEmpty()) {
                                // This local shadows the pricingPhase field, so display pricing
                                // here never changes what updateCharge reports.
                                ProductDetails.PricingPhase pricingPhase = secondPrice.getPricingPhases().getPricingPhaseList().get(0);
                                if (pricingPhase != null) {
                                    item.setOriginPrice(pricingPhase.getFormattedPrice().replace(".00", ""));
                                }
                                LogUtils.logDebug(TAG, "queryProductDetailsAsync[SUBS1] -> formattedPrice: " + pricingPhase.getFormattedPrice() + ", priceCurrencyCode: " + pricingPhase.getPriceCurrencyCode() + ", priceAmountMicros: " + pricingPhase.getPriceAmountMicros() + ", recurrenceMode: " + pricingPhase.getRecurrenceMode() + ", billingCycleCount: " + pricingPhase.getBillingCycleCount() + ", billingPeriod: " + pricingPhase.getBillingPeriod());
                            }
                        }
                        // Get this first item of pricingPhaseList
                        ProductDetails.SubscriptionOfferDetails target = productDetails.getSubscriptionOfferDetails().get(0);
                        if (target.getPricingPhases() != null && target.getPricingPhases().getPricingPhaseList() != null && !target.getPricingPhases().getPricingPhaseList().isEmpty()) {
                            ProductDetails.PricingPhase pricingPhase = target.getPricingPhases().getPricingPhaseList().get(0);
                            // Get this first item of pricingPhaseList
                            if (pricingPhase != null) {
                                item.setGoogleFormatPrice(pricingPhase.getFormattedPrice().replace(".00", ""));
                                item.setCurrencyCode(pricingPhase.getPriceCurrencyCode());
                                item.setAmountMicros(String.valueOf(pricingPhase.getPriceAmountMicros()));
                                item.setFinalMoney(pricingPhase.getPriceAmountMicros() / 1000000.0d);
                                if (item.getTimeType() == 1) {
                                    item.setUnitMoney(pricingPhase.getPriceAmountMicros() / 7000000.0d);
                                } else if (item.getTimeType() == 2) {
                                    item.setUnitMoney(pricingPhase.getPriceAmountMicros() / 28000000.0d);
                                } else if (item.getTimeType() == 3) {
                                    item.setUnitMoney(pricingPhase.getPriceAmountMicros() / 91000000.0d);
                                } else if (item.getTimeType() == 4) {
                                    item.setUnitMoney(pricingPhase.getPriceAmountMicros() / 364000000.0d);
                                } else if (item.getTimeType() == 5) {
                                    item.setUnitMoney(0.01d);
                                } else if (item.getTimeType() == 7) {
                                    item.setUnitMoney(pricingPhase.getPriceAmountMicros() / 1000000.0d);
                                } else if (item.getTimeType() == 8) {
                                    item.setUnitMoney(pricingPhase.getPriceAmountMicros() / 3000000.0d);
                                } else if (item.getTimeType() == 9) {
                                    item.setUnitMoney(pricingPhase.getPriceAmountMicros() / 7000000.0d);
                                } else if (item.getTimeType() == 10) {
                                    item.setUnitMoney(pricingPhase.getPriceAmountMicros() / 30000000.0d);
                                } else if (item.getTimeType() == 11) {
                                    item.setUnitMoney(pricingPhase.getPriceAmountMicros() / 365000000.0d);
                                }
                            }
                            LogUtils.logDebug(TAG, "queryProductDetailsAsync[SUBS] -> formattedPrice: " + pricingPhase.getFormattedPrice() + ", priceCurrencyCode: " + pricingPhase.getPriceCurrencyCode() + ", priceAmountMicros: " + pricingPhase.getPriceAmountMicros() + ", recurrenceMode: " + pricingPhase.getRecurrenceMode() + ", billingCycleCount: " + pricingPhase.getBillingCycleCount() + ", billingPeriod: " + pricingPhase.getBillingPeriod() + ", code : " + item.getCode());
                        }
                    }
                }
            }
        }
        vipConfig = mealConfig;
        if (activity != null) {
            activity.runOnUiThread(() -> {
                if (callback != null) {
                    callback.onMealConfigLoaded(mealConfig);
                }
            });
        }

    }

    private void fetchUserInfo() {
        //request user vip info
        ((ApiService) ApiClient.getInstance().createService(ApiService.class)).queryUserVipInfo(new BaseReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResp<UserInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResp<UserInfo> userInfoResp) {
                        if (userInfoResp != null && userInfoResp.isFlag() && userInfoResp.getData() != null) {
                            // 保存用户VIP信息到本地
                            Prefs.getInstance().putBoolean("is_vip", userInfoResp.getData().getVipType() > 1);
                            // is_vip is true only for vipType greater than 1; vipType 0 or 1 is
                            // stored as non-VIP.
                            KeyValueStore.putInt("vip_type", userInfoResp.getData().getVipType());
                            KeyValueStore.putInt("key_balance", userInfoResp.getData().getBalance());
                            if (callback != null) {
                                callback.onSuccess();
                            }
                        } else {
                            onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError2(-1);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void verifyOrder(Purchase purchase) {
        LogUtils.logDebug(TAG, " -> verifyProduct");
        if (this.verifying) {
            return;
        }
        this.verifying = true;
        showLoading();
        ApiService apiService2 = (ApiService) ApiClient.getInstance().createService(ApiService.class);
        LogUtils.logDebug(TAG, " -> verifyProduct token : " + purchase.getPurchaseToken());
        LogUtils.logDebug(TAG, " -> verifyProduct mProductId : " + productId);
        DebugLog.log(TAG + " -> verifyProduct token : " + purchase.getPurchaseToken() + " mProductId : " + productId);
        // Sends the productId and orderId fields from the latest pay(), not the product list of
        // the purchase itself.
        apiService2.submitOrder(new SubmitOrderReq(purchase.getPurchaseToken(), productId, orderId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<CreateOrderResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CreateOrderResp resp) {
                        LogUtils.logDebug(TAG, " -> verifyProduct resp : " + resp.toString());
                        DebugLog.log(TAG + " -> verifyProduct resp : " + resp.toString());
                        // On success, fetchUserInfo is what finally calls callback.onSuccess once
                        // the refreshed VIP data is stored.
                        if (resp.isFlag()) {
                            fetchUserInfo();
                            if (pricingPhase != null) {
                                updateCharge();
                            }
                        } else {
                            onError(new Throwable());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (callback != null) {
                            callback.onError2(-1);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // The loading dialog is only dismissed here. RxJava does not call
                        // onComplete after a real onError. The flag-false path calls onError by
                        // hand from onNext, so onComplete still follows on that path.
                        dismissLoadingOnUiThread();
                    }
                });
    }

    /**
     * consume purchase
     */
    private void consumePurchase(Purchase purchase) {
        try {
            if (!this.handled) {
                this.handled = true;
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    ConsumeParams consumeParams = ConsumeParams.newBuilder()
                            .setPurchaseToken(purchase.getPurchaseToken())
                            .build();
                    // Consuming lets the same one-time product be bought again. The result is only
                    // logged, and a failed consume is not retried.
                    billingClient.consumeAsync(consumeParams, (billingResult, outToken) -> {
                        LogUtils.logDebug(TAG, "consume -> billingResult: " + billingResult + ", outToken: " + outToken);
                    });
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    private void acknowledgePurchase(Purchase purchase) {
        //acknowledgePurchase
        try {
            if (!this.handled) {
                this.handled = true;
                // Play refunds purchases not acknowledged within three days. Already-acknowledged
                // purchases are skipped, but handled is still set.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED && !purchase.isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams =
                            AcknowledgePurchaseParams.newBuilder()
                                    .setPurchaseToken(purchase.getPurchaseToken())
                                    .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, billingResult -> {
                        LogUtils.logDebug(TAG, "acknowledged -> billingResult: " + billingResult);
                    });
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the same list instance each time, cleared and refilled. A list returned earlier
     * changes on the next call. Points packages are never included, and items are ordered by sort,
     * highest first.
     */
    public List<MealInfo> getDisplayList() {
        //套餐
        displayList.clear();
        //1.加入VIP
        if (vipConfig != null && !vipConfig.getVipRechargeContentList().isEmpty()) {
            displayList.addAll(vipConfig.getVipRechargeContentList());
        }
        //2.加入买断
        if (buyoutConfig != null && !buyoutConfig.getBuyoutRechargeContentList().isEmpty()) {
            displayList.addAll(buyoutConfig.getBuyoutRechargeContentList());
        }
        displayList.sort(Comparator.comparingInt(MealInfo::getSort).reversed());
        return displayList;
    }

    public MealConfig getVipConfig() {
        return vipConfig;
    }

    public MealConfig getBuyoutConfig() {
        return buyoutConfig;
    }

    public MealConfig getPointsConfig() {
        return pointsConfig;
    }

    /**
     * pricingPhase must be non-null, which verifyOrder checks before calling. The server response
     * is ignored.
     */
    public void updateCharge() {
        ((ApiService) ApiClient.getInstance().createService(ApiService.class))
                .updateChargeOrder(new UpdateChargeReq(orderId, String.valueOf(pricingPhase.getPriceAmountMicros()), pricingPhase.getPriceCurrencyCode()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseResp>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResp resp) {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

}
