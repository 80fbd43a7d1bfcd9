/*
 * Declares the generic data-access contract for Realm entity types: lookup by id, listing, inserts
 * with optional upsert, several delete forms, and per-id history dates keyed by an action code.
 */
package com.example.tuattran.keepsecretandroid.model.repositories;

import io.realm.RealmObject;

import java.util.Date;
import java.util.List;

public interface Repository<T extends RealmObject> {
	T get(String id);

	T getExcludeDelete(String id);

	List<T> getAll();

	void add(T t);

	void add(T t, boolean update);

	void add(List<T> t);

	void add(List<T> t, boolean update);

	void delete(long id);

	void delete(String id);

	void delete(T t);

	void delete(List<T> t);

	void delete();

	void setHistory(String id, Date date, int action);

	Date getHistory(String id, int action);
}
