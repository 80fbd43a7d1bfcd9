package com.example.tuattran.keepsecretandroid.model.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

/**
 * Realm record of the account's plan. type is "Basic", "Monthly", "Yearly" or "Lifetime";
 * expiredAt is null for Basic and Lifetime. id is the primary key.
 */
public class SubscriptionProduct extends RealmObject {
    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    @PrimaryKey private String id;
    private String packageId;
    private String type;
    private String originalTransactionId;
    private String transactionId;
    private String currency;
    /**
     * Price as text, e.g. "2.99".
     */
    private String amount;
    private String receipt;
    private Date expiredAt;
    private Date cancellationDate;
    /**
     * True once the server has this plan.
     */
    private boolean synced;
    private Date createdAt;
    private Date updatedAt;
    private Date deletedAt;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getOriginalTransactionId() {
        return originalTransactionId;
    }

    public void setOriginalTransactionId(String originalTransactionId) {
        this.originalTransactionId = originalTransactionId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    public Date getExpiredAt() {
        return expiredAt;
    }

    public void setExpiredAt(Date expiredAt) {
        this.expiredAt = expiredAt;
    }

    public Date getCancellationDate() {
        return cancellationDate;
    }

    public void setCancellationDate(Date cancellationDate) {
        this.cancellationDate = cancellationDate;
    }

    public boolean isSynced() {
        return synced;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setDeletedAt(Date deletedAt) {
        this.deletedAt = deletedAt;
    }

    /**
     * Basic has nothing to expire and Lifetime never does. Any other plan is expired once its
     * expiredAt has passed, or when it has none.
     */
    public boolean isExpired() {
        if ("Basic".equals(type) || "Lifetime".equals(type)) {
            return false;
        }
        return expiredAt == null || expiredAt.getTime() <= System.currentTimeMillis();
    }

    /**
     * Whole days until expiredAt, negative once it has passed; -1 without an expiry date.
     */
    public int leftDate() {
        if (expiredAt == null) {
            return -1;
        }
        return (int) Math.floorDiv(expiredAt.getTime() - System.currentTimeMillis(), DAY_MILLIS);
    }

    /**
     * The premium offer is shown to Basic users and to expired plans.
     */
    public boolean isShowPremium() {
        return "Basic".equals(type) || isExpired();
    }
}
