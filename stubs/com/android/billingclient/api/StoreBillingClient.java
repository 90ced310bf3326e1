// Stand-in for the Play Store's billing service, which is a service and not rebuilt here: a
// BillingClient that answers from a local catalogue of the app's three subscriptions (weekly with a
// 3-day free trial, monthly, yearly), knows no purchase, and ends every purchase attempt unpaid
// (USER_CANCELED). Only a test's own call to recordPurchase may make the store know a purchase.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class StoreBillingClient extends BillingClient {
    private static final String[][] CATALOGUE = {
            // id, name, billing period, price in micros, formatted price, free trial period
            {"weekly_subscription", "Weekly", "P1W", "2990000", "$2.99", "P3D"},
            {"monthly_subscription", "Monthly", "P1M", "7990000", "$7.99", ""},
            {"yearly_subscription", "Yearly", "P1Y", "39990000", "$39.99", ""},
    };
    /**
     * Static, so every client in the process shares it, and only recordPurchase adds to it; a
     * purchase recorded by one test stays visible to later clients.
     */
    private static final List<Purchase> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    public StoreBillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: makes the store know a purchase, given in the store's JSON form. */
    public static void recordPurchase(String json, String signature) throws org.json.JSONException {
        purchases.add(new Purchase(json, signature));
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).build();
    }

    private static String phase(String period, String micros, String formatted) {
        return "{\"priceAmountMicros\":" + micros + ",\"priceCurrencyCode\":\"USD\",\"formattedPrice\":\""
                + formatted + "\",\"billingPeriod\":\"" + period + "\",\"recurrenceMode\":1,\"billingCycleCount\":0}";
    }

    static List<ProductDetails> catalogue() {
        List<ProductDetails> list = new ArrayList<>();
        for (String[] p : CATALOGUE) {
            String phases = (p[5].isEmpty() ? "" : phase(p[5], "0", "Free") + ",") + phase(p[2], p[3], p[4]);
            String json = "{\"productId\":\"" + p[0] + "\",\"type\":\"subs\",\"title\":\"" + p[1]
                    + "\",\"name\":\"" + p[1] + "\",\"description\":\"" + p[1] + " plan\","
                    + "\"subscriptionOfferDetails\":[{\"basePlanId\":\"" + p[0] + "\",\"offerIdToken\":\"" + p[0]
                    + "-offer\",\"offerTags\":[],\"pricingPhases\":[" + phases + "]}]}";
            try {
                list.add(new ProductDetails(json));
            } catch (org.json.JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return list;
    }

    @Override public int getConnectionState() { return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED; }
    @Override public boolean isReady() { return ready; }

    @Override public void startConnection(BillingClientStateListener stateListener) {
        // Unlike Play Billing, which binds to the Play Store service, this marks the client ready
        // at once and always reports setup as OK on the main looper.
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
    }

    @Override public void endConnection() { ready = false; }

    @Override public BillingResult isFeatureSupported(String feature) {
        return result(FeatureType.SUBSCRIPTIONS.equals(feature) ? BillingResponseCode.OK : BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener l) {
        // The params are ignored, so all three catalogue products come back whatever IDs were
        // asked for, while Play Billing returns only the requested products.
        List<ProductDetails> list = catalogue();
        main.post(() -> l.onProductDetailsResponse(result(BillingResponseCode.OK), list));
    }

    @Override public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener l) {
        List<Purchase> known = new ArrayList<>(purchases);
        main.post(() -> l.onQueryPurchasesResponse(result(BillingResponseCode.OK), known));
    }

    @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) {
        queryPurchasesAsync((QueryPurchasesParams) null, l);
    }

    /** Every purchase attempt ends unpaid: the store reports that the user cancelled it. */
    @Override public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        Log.d("StoreBillingClient", "purchase attempt: ends unpaid");
        main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
        // Returns OK as if the flow had started, but no purchase screen is shown, unlike Play
        // Billing.
        return result(BillingResponseCode.OK);
    }

    @Override public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener l) {
        // Reports OK without looking at the purchase token.
        main.post(() -> l.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
    }

    @Override public void consumeAsync(ConsumeParams params, ConsumeResponseListener l) {
        // Every consume fails with ITEM_NOT_OWNED, even for a purchase added by recordPurchase.
        main.post(() -> l.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED), ""));
    }

    @Override public void queryPurchaseHistoryAsync(QueryPurchaseHistoryParams params, PurchaseHistoryResponseListener l) {
        main.post(() -> l.onPurchaseHistoryResponse(result(BillingResponseCode.OK), Collections.emptyList()));
    }

    @Override public void queryPurchaseHistoryAsync(String type, PurchaseHistoryResponseListener l) {
        queryPurchaseHistoryAsync((QueryPurchaseHistoryParams) null, l);
    }

    @Override public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener l) {
        main.post(() -> l.onSkuDetailsResponse(result(BillingResponseCode.OK), Collections.emptyList()));
    }

    @Override public void getBillingConfigAsync(GetBillingConfigParams params, BillingConfigResponseListener l) {
        main.post(() -> l.onBillingConfigResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null));
    }

    @Override public void isAlternativeBillingOnlyAvailableAsync(AlternativeBillingOnlyAvailabilityListener l) {
        main.post(() -> l.onAlternativeBillingOnlyAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED)));
    }

    @Override public void createAlternativeBillingOnlyReportingDetailsAsync(AlternativeBillingOnlyReportingDetailsListener l) {
        main.post(() -> l.onAlternativeBillingOnlyTokenResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null));
    }

    @Override public void isExternalOfferAvailableAsync(ExternalOfferAvailabilityListener l) {
        main.post(() -> l.onExternalOfferAvailabilityResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED)));
    }

    @Override public void createExternalOfferReportingDetailsAsync(ExternalOfferReportingDetailsListener l) {
        main.post(() -> l.onExternalOfferReportingDetailsResponse(result(BillingResponseCode.FEATURE_NOT_SUPPORTED), null));
    }

    @Override public BillingResult showAlternativeBillingOnlyInformationDialog(Activity a, AlternativeBillingOnlyInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override public BillingResult showExternalOfferInformationDialog(Activity a, ExternalOfferInformationDialogListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }

    @Override public BillingResult showInAppMessages(Activity a, InAppMessageParams p, InAppMessageResponseListener l) {
        return result(BillingResponseCode.FEATURE_NOT_SUPPORTED);
    }
}
