/*
 * Wraps one SubscriptionProduct, which the setter can replace after construction, so readers see
 * the latest value.
 */
package com.example.tuattran.keepsecretandroid.model.event;

import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;

public class PurchaseEvent {
    private SubscriptionProduct product;

    public PurchaseEvent(SubscriptionProduct product) {
        this.product = product;
    }

    public SubscriptionProduct getProduct() {
        return product;
    }

    public void setProduct(SubscriptionProduct product) {
        this.product = product;
    }
}
