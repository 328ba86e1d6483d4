// Play Billing stand-in (shrunk b.b.a.a.d = BillingClientImpl): a plain store that knows "pro", connects, holds no purchases unless a test adds one, and answers every purchase "user cancelled".
package b.b.a.a;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.PriceChangeConfirmationListener;
import com.android.billingclient.api.PriceChangeFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchaseHistoryResponseListener;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class d extends c {
    /** The store's one product. */
    public static final String PRODUCT = "pro";
    /** Purchases in the store: empty, unless a test adds one. */
    public static final List<Purchase> purchases = new CopyOnWriteArrayList<>();

    /** Puts a purchase into the store; for tests only. */
    public static void addPurchase(Purchase purchase) {
        purchases.add(purchase);
    }

    /** Connection state: 0 disconnected, 2 connected, 3 closed. */
    public int a_4;
    /** Library version. */
    public String b_5 = "3.0.3";
    public final Broadcasts d_4 = new Broadcasts();
    public Context e;
    public Context f;
    /** The billing service: none is bound. */
    public Object g;
    public a h;
    /** Subscriptions, subscription updates: not sold by this store. */
    public boolean i, j;
    /** Extra buy-intent params, API 9, multi-item purchases. */
    public boolean l = true, n = true, r = true;
    /** Pending purchases enabled. */
    public boolean s;
    public ExecutorService t;

    private final PurchasesUpdatedListener listener;

    public d(boolean enablePendingPurchases, Context context, PurchasesUpdatedListener listener) {
        this.s = enablePendingPurchases;
        this.e = context;
        this.f = context;
        this.listener = listener;
    }

    /** isReady. */
    public boolean a() { return isReady(); }

    /** Runs a call to the store off the calling thread. */
    public Future<?> d(Callable<?> callable, long timeoutMillis, Runnable onTimeout) {
        if (t == null) {
            t = Executors.newSingleThreadExecutor();
        }
        return t.submit(callable);
    }

    /** Reports a failed launch to the purchases listener. */
    public g c(g result) {
        listener.onPurchasesUpdated(result.r(), null);
        return result;
    }

    /** The store's answer to a buy-intent request: the user cancelled, nothing is bought. */
    public Bundle buyIntent(String sku) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", 1);
        bundle.putString("DEBUG_MESSAGE", "Purchase of " + sku + " cancelled: the billing stand-in sells nothing.");
        return bundle;
    }

    private static BillingResult result(int code, String message) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(message).build();
    }

    private String detailsJson(String sku) throws JSONException {
        return new JSONObject().put("productId", sku).put("type", "inapp").put("title", "Pro")
                .put("description", "Removes the ad and the topic limit").put("price", "1.99 USD")
                .put("price_amount_micros", 1990000L).put("price_currency_code", "USD")
                .put("packageName", e.getPackageName()).toString();
    }

    @Override public int getConnectionState() { return a_4; }

    @Override public boolean isReady() { return a_4 == 2; }

    @Override
    public void startConnection(BillingClientStateListener stateListener) {
        // Connects at once and reports OK (0) on the caller's thread, with no service bound; the
        // library's client binds the Play Store service and answers later.
        a_4 = 2;
        stateListener.onBillingSetupFinished(result(0, ""));
    }

    @Override
    public void endConnection() {
        a_4 = 3;
        if (t != null) {
            t.shutdownNow();
            t = null;
        }
    }

    @Override
    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported unsupported (-2); the library answers per feature.
        return result(-2, "Not supported by the billing stand-in: " + feature);
    }

    @Override
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener detailsListener) {
        List<com.android.billingclient.api.SkuDetails> list = new ArrayList<>();
        try {
            // Answers at once on the calling thread, and only for in-app "pro", with fixed
            // details; the library's client queries the store in the background.
            if ("inapp".equals(params.getSkuType()) && params.getSkusList().contains(PRODUCT)) {
                list.add(new com.android.billingclient.api.SkuDetails(detailsJson(PRODUCT)));
            }
        } catch (JSONException ex) {
            detailsListener.onSkuDetailsResponse(result(6, ex.toString()), Collections.emptyList());
            return;
        }
        detailsListener.onSkuDetailsResponse(result(0, ""), list);
    }

    @Override
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        // Returns the purchases added by tests for inapp and none for other types, instead of the
        // items the store owns.
        return new Purchase.PurchasesResult(result(0, ""),
                "inapp".equals(skuType) ? new ArrayList<>(purchases) : new ArrayList<>());
    }

    @Override
    public void queryPurchasesAsync(String skuType, PurchasesResponseListener purchasesListener) {
        Purchase.PurchasesResult found = queryPurchases(skuType);
        purchasesListener.onQueryPurchasesResponse(found.getBillingResult(), found.getPurchasesList());
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
        // Acknowledges any purchase whose token is in the list without contacting the store; any
        // other purchase gets ITEM_NOT_OWNED (8).
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(params.getPurchaseToken())) {
                ackListener.onAcknowledgePurchaseResponse(result(0, ""));
                return;
            }
        }
        ackListener.onAcknowledgePurchaseResponse(result(8, "Item not owned."));
    }

    @Override
    public void consumeAsync(ConsumeParams params, ConsumeResponseListener consumeListener) {
        // Every consume fails with ITEM_NOT_OWNED (8), even for a purchase added by a test.
        consumeListener.onConsumeResponse(result(8, "Item not owned."), params.getPurchaseToken());
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        // Shows no purchase screen: every launch reports USER_CANCELED (1) to the purchases
        // listener and returns it.
        BillingResult cancelled = result(1, "The billing stand-in sells nothing.");
        listener.onPurchasesUpdated(cancelled, null);
        return cancelled;
    }

    @Override
    public void launchPriceChangeConfirmationFlow(Activity activity, PriceChangeFlowParams params,
            PriceChangeConfirmationListener priceListener) {
        priceListener.onPriceChangeConfirmationResult(result(-2, "Not supported by the billing stand-in."));
    }

    @Override
    public void queryPurchaseHistoryAsync(String skuType, PurchaseHistoryResponseListener historyListener) {
        historyListener.onPurchaseHistoryResponse(result(0, ""), new ArrayList<>());
    }

    /** The connection to the billing service (none is ever bound). */
    public static final class a implements ServiceConnection {
        public final Object a_4 = new Object();
        public boolean b_5;
        public Object c;

        @Override public void onServiceConnected(ComponentName name, IBinder service) { }

        @Override public void onServiceDisconnected(ComponentName name) { }
    }

    /** The purchases broadcast manager: b_5.a_4.a(result, purchases) reaches the purchases listener. */
    public final class Broadcasts {
        public final Receiver b_5 = new Receiver();

        /** Unregisters (nothing is registered). */
        public void a() { }
    }

    public final class Receiver {
        public final Updates a_4 = new Updates();
    }

    public final class Updates {
        public void a(g result, List<Purchase> purchases) {
            listener.onPurchasesUpdated(result.r(), purchases);
        }
    }
}
