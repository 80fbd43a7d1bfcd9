/*
 * Returns a detached copy of the first SubscriptionProduct row in the default Realm, with no
 * filter or sort, or null when the table is empty. The instance is closed on both branches.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import com.example.tuattran.keepsecretandroid.model.entity.SubscriptionProduct;

import io.realm.Realm;

public class SubscriptionProductRepository extends RepositoryImpl<SubscriptionProduct> {
	public SubscriptionProductRepository() {
		super(SubscriptionProduct.class);
	}

	public SubscriptionProduct getSubscriptionProduct() {
		Realm realm = Realm.getDefaultInstance();
		SubscriptionProduct SubscriptionProduct = realm.where(mClassOfT).findFirst();

		if (SubscriptionProduct != null) {
			SubscriptionProduct result = realm.copyFromRealm(SubscriptionProduct);
			realm.close();
			return result;
		} else {
			realm.close();
			return null;
		}
	}
}
