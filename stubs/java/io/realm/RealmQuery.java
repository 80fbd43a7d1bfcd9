// Stand-in for Realm Java's io.realm.RealmQuery (realm-android-library): conditions are ANDed, or()
// joins the clauses around it, beginGroup()/endGroup() parenthesise; sort puts nulls first when
// ascending and last when descending, as Realm does.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

/**
 * Matches and sorts rows once, when findAll runs, so later writes never show in the RealmResults
 * it returns, unlike Realm's live results. sort accepts any field and casts its values to
 * Comparable, so an unsortable field type can fail only inside findAll, not at the sort call as in
 * Realm. An empty in() array simply matches no row instead of being rejected.
 */
public class RealmQuery<E> {
    private interface Condition {
        boolean matches(Object row);
    }

    private final Realm mRealm;
    private final Class<E> mClass;
    /** Open groups; each is a list of OR-ed clauses, each clause a list of AND-ed conditions. */
    private final Deque<List<List<Condition>>> mGroups = new ArrayDeque<>();
    private Field mSortField;
    private Sort mSortOrder;

    RealmQuery(Realm realm, Class<E> clazz) {
        mRealm = realm;
        mClass = clazz;
        mGroups.push(newGroup());
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        Field f = field(fieldName, String.class);
        return add(row -> Objects.equals(Realm.get(f, row), value));
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        Field f = field(fieldName, boolean.class, Boolean.class);
        return add(row -> Objects.equals(Realm.get(f, row), value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        Field f = field(fieldName, long.class, Long.class, int.class, Integer.class, short.class, Short.class, byte.class, Byte.class);
        return add(row -> {
            Object v = Realm.get(f, row);
            return v == null || value == null ? v == value : ((Number) v).longValue() == value;
        });
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        Field f = field(fieldName, String.class);
        return add(row -> !Objects.equals(Realm.get(f, row), value));
    }

    public RealmQuery<E> isNull(String fieldName) {
        Field f = field(fieldName);
        return add(row -> Realm.get(f, row) == null);
    }

    public RealmQuery<E> isNotNull(String fieldName) {
        Field f = field(fieldName);
        return add(row -> Realm.get(f, row) != null);
    }

    public RealmQuery<E> in(String fieldName, String[] values) {
        Field f = field(fieldName, String.class);
        List<String> list = Arrays.asList(values);
        return add(row -> list.contains((String) Realm.get(f, row)));
    }

    public RealmQuery<E> beginGroup() {
        mGroups.push(newGroup());
        return this;
    }

    public RealmQuery<E> or() {
        mGroups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (mGroups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() has no matching beginGroup().");
        }
        List<List<Condition>> group = mGroups.pop();
        return add(row -> matches(group, row));
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        mSortField = field(fieldName);
        mSortOrder = sortOrder;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        if (mGroups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup().");
        }
        List<List<Condition>> root = mGroups.peek();
        List<E> result = new ArrayList<>();
        for (Object row : mRealm.rows(mClass)) {
            if (matches(root, row)) {
                result.add((E) row);
            }
        }
        if (mSortField != null) {
            Comparator<Object> order = Comparator.nullsFirst((a, b) -> ((Comparable<Object>) a).compareTo(b));
            Comparator<E> byField = (a, b) -> order.compare(Realm.get(mSortField, a), Realm.get(mSortField, b));
            Collections.sort(result, mSortOrder == Sort.DESCENDING ? byField.reversed() : byField);
        }
        return new RealmResults<>(mRealm, result);
    }

    public E findFirst() {
        RealmResults<E> results = findAll();
        return results.isEmpty() ? null : results.get(0);
    }

    private static List<List<Condition>> newGroup() {
        List<List<Condition>> group = new ArrayList<>();
        group.add(new ArrayList<>());
        return group;
    }

    private static boolean matches(List<List<Condition>> group, Object row) {
        for (List<Condition> clause : group) {
            boolean all = true;
            for (Condition condition : clause) {
                if (!condition.matches(row)) {
                    all = false;
                    break;
                }
            }
            if (all) {
                return true;
            }
        }
        return false;
    }

    private RealmQuery<E> add(Condition condition) {
        List<List<Condition>> group = mGroups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    /** The field, checked to exist and (when types are given) to be of one of those types. */
    private Field field(String fieldName, Class<?>... types) {
        Field f = Realm.field(mClass, fieldName);
        if (types.length > 0 && !Arrays.asList(types).contains(f.getType())) {
            throw new IllegalArgumentException("Field '" + fieldName + "' is not of the queried type.");
        }
        return f;
    }
}
