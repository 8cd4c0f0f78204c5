// Stand-in for Google Play Billing's SkuDetails: one product of the stand-in catalogue (StandInBilling).
package com.android.billingclient.api;

public final class SkuDetails {

    private final String sku;
    private final String type;
    private final String price;

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getType() {
        return type;
    }

    public String getPrice() {
        return price;
    }

    @Override
    public String toString() {
        // Prints three fields; the library prints Play's full product JSON.
        return "SkuDetails: {\"productId\":\"" + sku + "\",\"type\":\"" + type + "\",\"price\":\"" + price + "\"}";
    }
}
