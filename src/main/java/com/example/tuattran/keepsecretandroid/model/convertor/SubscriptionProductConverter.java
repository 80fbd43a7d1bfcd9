/*
 * Builds a SubscriptionProduct from a JSON object for Gson, copying each present, non-null key
 * onto its setter. The nested plan object supplies the package id, and the last dot-separated part
 * of that id is mapped to a display type. Timestamps are read through DateHelper as UTC with a
 * millisecond pattern. Any exception is logged and the partly filled product is returned.
 */
package com.example.tuattran.keepsecretandroid.model.convertor;

import android.util.Log;

import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;
import com.example.tuattran.keepsecretandroid.model.helper.DateHelper;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.Date;

public class SubscriptionProductConverter implements JsonDeserializer<SubscriptionProduct>, JsonSerializer<SubscriptionProduct> {

    @Override
    public SubscriptionProduct deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // A non-object element throws here, outside the try, so that failure reaches the caller.
        JsonObject jsonObject = json.getAsJsonObject();
        SubscriptionProduct subscriptionProductObject = new SubscriptionProduct();

        // The first exception ends the block: fields set before it remain, later ones and the
        // synced flag stay unset.
        try {

            if (jsonObject.get("id") != null && !jsonObject.get("id").isJsonNull()) {
                String id = jsonObject.get("id").getAsString();

                subscriptionProductObject.setId(id);
            }

            if (jsonObject.get("plan") != null && !jsonObject.get("plan").isJsonNull()) {
                // plan must be an object containing "packageId"; without it the lookup throws a
                // NullPointerException and every later field is skipped.
                String packageId = jsonObject.getAsJsonObject("plan").get("packageId").getAsString();
                subscriptionProductObject.setPackageId(packageId);

                // The plan period is the last dot-separated segment of the package id
                String[] items = packageId.split("\\.");
                String productType = items[items.length - 1];

                // The comparison ignores case: "a.b.YEARLY" gives "Yearly". Any other segment
                // gives "Basic", as in "a.b.weekly". An id with no dot uses the whole string, and
                // an empty id splits to one empty segment, also "Basic". "a.b." gives "b", because
                // split drops trailing empty strings, and so maps to "Basic".
                switch (productType.toLowerCase()) {
                    case "monthly":
                        productType = "Monthly";
                        break;

                    case "yearly":
                        productType = "Yearly";
                        break;

                    case "lifetime":
                        productType = "Lifetime";
                        break;

                    default:
                        productType = "Basic";
                        break;
                }

                subscriptionProductObject.setType(productType);
            }

            if (jsonObject.get("originalTransactionId") != null && !jsonObject.get("originalTransactionId").isJsonNull()) {
                String originalTransactionId = jsonObject.get("originalTransactionId").getAsString();

                subscriptionProductObject.setOriginalTransactionId(originalTransactionId);
            }

            if (jsonObject.get("transactionId") != null && !jsonObject.get("transactionId").isJsonNull()) {
                String transactionId = jsonObject.get("transactionId").getAsString();

                subscriptionProductObject.setTransactionId(transactionId);
            }

            if (jsonObject.get("currency") != null && !jsonObject.get("currency").isJsonNull()) {
                String currency = jsonObject.get("currency").getAsString();

                subscriptionProductObject.setCurrency(currency);
            }

            // A numeric amount is kept as its text form, so 9.99 is stored as "9.99".
            if (jsonObject.get("amount") != null && !jsonObject.get("amount").isJsonNull()) {
                String amount = jsonObject.get("amount").getAsString();

                subscriptionProductObject.setAmount(amount);
            }

            if (jsonObject.get("receipt") != null && !jsonObject.get("receipt").isJsonNull()) {
                String receipt = jsonObject.get("receipt").getAsString();

                subscriptionProductObject.setReceipt(receipt);
            }

            // expiredAt, cancellationDate and the record timestamps must all match the millisecond
            // pattern with a literal Z, and DateHelper reads them in UTC.
            if (jsonObject.get("expiredAt") != null && !jsonObject.get("expiredAt").isJsonNull()) {
                String expiredAtString = jsonObject.get("expiredAt").getAsString();
                Date expiredAt = DateHelper.stringToUTCDate(expiredAtString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                subscriptionProductObject.setExpiredAt(expiredAt);
            }

            if (jsonObject.get("cancellationDate") != null && !jsonObject.get("cancellationDate").isJsonNull()) {
                String cancellationDateString = jsonObject.get("cancellationDate").getAsString();
                Date cancellationDate = DateHelper.stringToUTCDate(cancellationDateString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                subscriptionProductObject.setCancellationDate(cancellationDate);
            }

            if (jsonObject.get("createdAt") != null && !jsonObject.get("createdAt").isJsonNull()) {
                String createdAtString = jsonObject.get("createdAt").getAsString();
                Date createdAt = DateHelper.stringToUTCDate(createdAtString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                subscriptionProductObject.setCreatedAt(createdAt);
            }

            if (jsonObject.get("updatedAt") != null && !jsonObject.get("updatedAt").isJsonNull()) {
                String updatedAtString = jsonObject.get("updatedAt").getAsString();
                Date updatedAt = DateHelper.stringToUTCDate(updatedAtString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                subscriptionProductObject.setUpdatedAt(updatedAt);
            }

            if (jsonObject.get("deletedAt") != null && !jsonObject.get("deletedAt").isJsonNull() && jsonObject.get("deletedAt").getAsString() != null) {
                String deletedAtString = jsonObject.get("deletedAt").getAsString();
                Date deletedAt = DateHelper.stringToUTCDate(deletedAtString, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");

                subscriptionProductObject.setDeletedAt(deletedAt);
            }

            // Set last, so a product is only marked synced when every earlier step finished
            // without throwing.
            subscriptionProductObject.setSynced(true);

        } catch (Exception ex) {
            Log.e(getClass().getSimpleName(), ex.toString());
        }
        // The caller gets a product even after a logged failure.
        return subscriptionProductObject;
    }

    @Override
    public JsonElement serialize(SubscriptionProduct src, Type typeOfSrc, JsonSerializationContext context) {
        return null;
    }
}
