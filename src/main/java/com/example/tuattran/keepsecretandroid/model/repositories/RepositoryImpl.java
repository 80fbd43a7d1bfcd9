/*
 * Gives every Realm repository its shared operations, set only by the entity class passed to the
 * constructor. Each method opens the default Realm, does its work in at most one transaction and
 * closes the instance before returning, so returned objects are detached copies. History dates are
 * stored in the History class under a key built from the entity's simple class name, the id and an
 * action code, so setHistory and getHistory must be given the same id and code.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import com.example.tuattran.keepsecretandroid.model.entity.History;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.Date;
import java.util.List;

public class RepositoryImpl<T extends RealmObject> implements Repository<T> {
	/**
	 * Entity class every query targets; subclasses pass it once through the package-private
	 * constructor.
	 */
	protected Class<T> mClassOfT;

	RepositoryImpl(Class<T> classOfT) {
		mClassOfT = classOfT;
	}

	@Override
	public T get(String id) {
		Realm realm = Realm.getDefaultInstance();
		// Ignores deletedAt, so soft-deleted rows are returned too; getExcludeDelete adds that
		// filter.
		T realmResult = realm.where(mClassOfT).equalTo("id", id).findFirst();
		T result = realmResult != null ? realm.copyFromRealm(realmResult) : null;
		realm.close();
		return result;
	}

	@Override
	public T getExcludeDelete(String id) {
		Realm realm = Realm.getDefaultInstance();
		T realmResult = realm.where(mClassOfT).equalTo("id", id).isNull("deletedAt").findFirst();
		T result = realmResult != null ? realm.copyFromRealm(realmResult) : null;
		realm.close();
		return result;
	}

	@Override
	public List<T> getAll() {
		Realm realm = Realm.getDefaultInstance();
		RealmResults<T> realmResults = realm.where(mClassOfT).findAll();
		// Stays null when the table is empty, so this returns null rather than an empty list,
		// unlike the subclasses' list queries.
		List<T> results = null;
		if (realmResults != null && !realmResults.isEmpty()) {
			results = realm.copyFromRealm(realmResults);
		}
		realm.close();
		return results;
	}

	@Override
	public void add(T object) {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		try {
			// A failure here is only printed; the transaction is still committed and the caller
			// gets no exception.
			realm.copyToRealm(object);
		} catch (Exception e) {
			e.printStackTrace();
		}
		realm.commitTransaction();
		realm.close();
	}

	@Override
	public void add(T object, boolean update) {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		// On a RuntimeException the transaction is cancelled and the instance closed before
		// rethrowing, so the default Realm is not left inside a transaction. With update, a row
		// with the same primary key is replaced.
		try {
			if (update) {
				realm.copyToRealmOrUpdate(object);
			} else {
				realm.copyToRealm(object);
			}
		} catch (RuntimeException e) {
			realm.cancelTransaction();
			realm.close();
			throw e;
		}
		realm.commitTransaction();
		realm.close();
	}

	@Override
	public void add(List<T> objects) {
		// An empty list returns before any Realm instance is opened.
		if (objects.isEmpty()) {
			return;
		}

		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		try {
			realm.copyToRealm(objects);
		} catch (Exception e) {
			e.printStackTrace();
		}
		realm.commitTransaction();
		realm.close();
	}

	@Override
	public void add(List<T> objects, boolean update) {
		if (objects.isEmpty()) {
			return;
		}

		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		try {
			if (update) {
				realm.copyToRealmOrUpdate(objects);
			} else {
				realm.copyToRealm(objects);
			}
		} catch (RuntimeException e) {
			realm.cancelTransaction();
			realm.close();
			throw e;
		}
		realm.commitTransaction();
		realm.close();
	}

	@Override
	public void delete(long id) {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		RealmResults<T> result = realm.where(mClassOfT).equalTo("id", id).findAll();
		if (result != null && !result.isEmpty()) {
			try {
				result.deleteAllFromRealm();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		realm.commitTransaction();
		realm.close();
	}

	@Override
	public void delete(String id) {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		RealmResults<T> result = realm.where(mClassOfT).equalTo("id", id).findAll();
		if (result != null && !result.isEmpty()) {
			try {
				result.deleteAllFromRealm();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		realm.commitTransaction();
		realm.close();
	}

	@Override
	public void delete(T object) {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		try {
			// copyToRealmOrUpdate yields a managed copy of the detached object, inserting or
			// updating it first, which can then be deleted. Errors, such as an entity without a
			// primary key, are printed, not thrown.
			realm.copyToRealmOrUpdate(object).deleteFromRealm();
		} catch (Exception e) {
			e.printStackTrace();
		}
		realm.commitTransaction();
		realm.close();
	}

	@Override
	public void delete(List<T> objects) {
		if (objects.isEmpty()) {
			return;
		}

		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		try {
			// One failure ends the loop, but rows deleted before it are still committed with the
			// transaction.
			for (T obj : objects) {
				realm.copyToRealmOrUpdate(obj).deleteFromRealm();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		realm.commitTransaction();
		realm.close();
	}

	@Override
	public void delete() {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		// Removes every row of this entity class, leaving other classes untouched.
		realm.delete(mClassOfT);
		realm.commitTransaction();
		realm.close();
	}

	@Override
	public void setHistory(String id, Date updatedAt, int method) {
		Realm realm = Realm.getDefaultInstance();

		realm.beginTransaction();

		// For example, an Album with id "a1" and method 2 gives "Album_a1_2"; the same id under
		// another method code gets its own History row.
		String identifier = mClassOfT.getSimpleName() + "_" + id + "_" + method;

		History history = realm.where(History.class).equalTo("id", identifier).findFirst();

		if (history == null) {
			// The key becomes the primary key, so the row is created once and later calls
			// overwrite its date and action.
			history = realm.createObject(History.class, identifier);
		}

		history.setUpdatedAt(updatedAt);
		history.setAction(method);
		realm.commitTransaction();
		realm.close();
	}

	@Override
	public Date getHistory(String id, int method) {
		Date result;
		Realm realm = Realm.getDefaultInstance();
		String identifier = mClassOfT.getSimpleName() + "_" + id + "_" + method;
		History realmResult = realm.where(History.class).equalTo("id", identifier).findFirst();
		// Reads updatedAt while the instance is still open; null means nothing was recorded for
		// this id and code.
		result = realmResult != null ? realmResult.getUpdatedAt() : null;
		realm.close();
		return result;
	}

	/**
	 * Clears every class in the default Realm, not just mClassOfT.
	 */
	public static void deleteAll() {
		Realm realm = Realm.getDefaultInstance();
		realm.beginTransaction();
		try {
			realm.deleteAll();
		} catch (Exception e) {
			e.printStackTrace();
		}
		realm.commitTransaction();
		realm.close();
	}
}
