// Not part of Play Billing: the stand-in store behind BillingClient. Empty unless a test adds products or
// reports a purchase; nothing in the app calls it.
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BillingStandIn {
    private static final Map<String, ProductDetails> products = new LinkedHashMap<>();
    private static final Map<String, JSONObject> purchases = new LinkedHashMap<>();
    private static final Map<String, String> purchaseTypes = new LinkedHashMap<>();
    private static final List<BillingClient> clients = new ArrayList<>();
    private static final List<String> launchedFlows = new ArrayList<>();

    private BillingStandIn() {
    }

    /** Test call: puts a product in the store; each price is one pricing phase of its offer. */
    public static synchronized void addProduct(String productId, String productType, String... formattedPrices) {
        ArrayList<ProductDetails.PricingPhase> phases = new ArrayList<>();
        for (String price : formattedPrices) {
            phases.add(new ProductDetails.PricingPhase(price));
        }
        products.put(productId, new ProductDetails(productId, productType, phases));
    }

    /** Test call: the store reports a completed, unacknowledged purchase to every connected client. */
    public static void reportPurchase(String productId, String productType) {
        Purchase purchase;
        List<BillingClient> targets;
        synchronized (BillingStandIn.class) {
            try {
                JSONObject json = new JSONObject();
                json.put("orderId", "GPA.standin-" + (purchases.size() + 1));
                json.put("productIds", new JSONArray().put(productId));
                json.put("purchaseState", 0);
                json.put("purchaseToken", "token-" + productId + "-" + (purchases.size() + 1));
                json.put("acknowledged", false);
                purchases.put(json.getString("purchaseToken"), json);
                purchaseTypes.put(json.getString("purchaseToken"), productType);
                purchase = new Purchase(json.toString(), "");
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            targets = new ArrayList<>(clients);
        }
        ArrayList<Purchase> list = new ArrayList<>();
        list.add(purchase);
        for (BillingClient client : targets) {
            BillingClient.post(() -> client.listener.onPurchasesUpdated(BillingClient.result(BillingClient.BillingResponseCode.OK, ""), list));
        }
    }

    /** Product ids whose purchase flow was launched, oldest first. */
    public static synchronized List<String> launchedFlows() {
        return new ArrayList<>(launchedFlows);
    }

    public static synchronized void reset() {
        products.clear();
        purchases.clear();
        purchaseTypes.clear();
        clients.clear();
        launchedFlows.clear();
    }

    static synchronized void connected(BillingClient client) {
        clients.add(client);
    }

    static synchronized void flowLaunched(String productId) {
        launchedFlows.add(productId);
    }

    static synchronized ProductDetails product(String productId, String productType) {
        ProductDetails details = products.get(productId);
        return details != null && details.getProductType().equals(productType) ? details : null;
    }

    static synchronized List<Purchase> purchases(String productType) {
        ArrayList<Purchase> list = new ArrayList<>();
        for (Map.Entry<String, JSONObject> entry : purchases.entrySet()) {
            if (productType.equals(purchaseTypes.get(entry.getKey()))) {
                try {
                    list.add(new Purchase(entry.getValue().toString(), ""));
                } catch (JSONException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return list;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        JSONObject json = purchases.get(purchaseToken);
        if (json == null) {
            return false;
        }
        try {
            json.put("acknowledged", true);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return true;
    }
}
