// Stand-in setting for the Google Play Billing stand-in: the product catalogue it lists, the purchases it holds, and the paid switch that only tests may turn on.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The catalogue starts with the products of catalogue.txt beside this file (read from the project
 * root), those the backend stand-in sells; putProduct adds or replaces one. No purchase succeeds
 * unless {@link #paidForTests} is true, and only test code (in this package) sets it.
 */
public final class StandInBilling {

    /** Test-only switch: while false (always, outside tests) every purchase flow ends cancelled. */
    static boolean paidForTests;

    /** Key: type + ":" + product id. */
    private static final Map<String, SkuDetails> CATALOGUE = new LinkedHashMap<>();

    /** Purchases made while paid, by purchase token; consumed ones are removed. */
    private static final Map<String, JSONObject> OWNED = new LinkedHashMap<>();

    private static int orderCount;

    static {
        try {
            for (String line : Files.readAllLines(Paths.get("stubs/com/android/billingclient/api/catalogue.txt"))) {
                String[] product = line.trim().split("\\s+");
                if (product.length == 3 && !line.startsWith("#")) {
                    putProduct(product[0], product[1], product[2]);
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException("billing stand-in: catalogue.txt missing (run from the project root)", e);
        }
    }

    private StandInBilling() {
    }

    /** Lists a product: type is "inapp" or "subs", price the formatted price, e.g. "US$0.99". */
    public static synchronized void putProduct(String productId, String type, String price) {
        CATALOGUE.put(type + ":" + productId, new SkuDetails(productId, type, price));
    }

    public static synchronized void clearProducts() {
        CATALOGUE.clear();
    }

    /** Test-only: forgets every purchase. */
    static synchronized void clearPurchasesForTests() {
        OWNED.clear();
    }

    static synchronized List<SkuDetails> findProducts(String type, List<String> productIds) {
        List<SkuDetails> found = new ArrayList<>();
        for (String productId : productIds) {
            SkuDetails details = CATALOGUE.get(type + ":" + productId);
            if (details != null) {
                found.add(details);
            }
        }
        return found;
    }

    static synchronized Purchase buy(String packageName, SkuDetails product, String replacedToken) {
        if (replacedToken != null) {
            OWNED.remove(replacedToken);
        }
        orderCount++;
        long now = System.currentTimeMillis();
        try {
            JSONObject json = new JSONObject();
            json.put("orderId", "GPA.STANDIN-" + now + "-" + orderCount);
            json.put("packageName", packageName);
            json.put("productId", product.getSku());
            json.put("type", product.getType());
            json.put("purchaseTime", now);
            json.put("purchaseState", 0);
            json.put("purchaseToken", "standin-token-" + now + "-" + orderCount);
            json.put("quantity", 1);
            json.put("acknowledged", false);
            OWNED.put(json.getString("purchaseToken"), json);
            return toPurchase(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    static synchronized List<Purchase> ownedPurchases(String type) {
        List<Purchase> purchases = new ArrayList<>();
        for (JSONObject json : OWNED.values()) {
            if (type.equals(json.optString("type"))) {
                purchases.add(toPurchase(json));
            }
        }
        return purchases;
    }

    /** Consuming removes the purchase, so the product can be bought again. */
    static synchronized boolean consume(String purchaseToken) {
        return OWNED.remove(purchaseToken) != null;
    }

    static synchronized boolean acknowledge(String purchaseToken) {
        JSONObject json = OWNED.get(purchaseToken);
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

    private static Purchase toPurchase(JSONObject json) {
        try {
            return new Purchase(json.toString(), "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
