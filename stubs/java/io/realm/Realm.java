// Stand-in for Realm Java's io.realm.Realm (realm-android-library), whose native library and Gradle
// bytecode transformer do not run on a desktop JVM. One in-memory store per RealmConfiguration,
// shared by every instance of the process. Objects that queries, createObject and copyToRealm* return
// are the stored ("managed") instances, so setters on them inside a transaction persist;
// copyFromRealm returns deep detached copies. Rows are keyed by the @PrimaryKey field.
package io.realm;

import android.content.Context;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Keeps no thread checks, where Realm throws when an instance is used off the thread that opened
 * it. beginTransaction only counts writers per store and never blocks, unlike Realm, whose write
 * lock serialises transactions across instances and threads. cancelTransaction rolls back only
 * rows that copyToRealm* added or overwrote; objects from createObject, removals by delete,
 * deleteAll or deleteFromRealm, and setter calls on managed objects all stay, whereas Realm
 * discards every change of the transaction. The configuration's encryption key is never read by
 * this class.
 */
public class Realm {
    private static final Object LOCK = new Object();
    private static final Map<RealmConfiguration, Store> STORES = new IdentityHashMap<>();
    /** Every managed object of every store, by identity. */
    private static final Map<Object, Store> MANAGED = new IdentityHashMap<>();
    private static Context sApplicationContext;
    private static RealmConfiguration sDefaultConfiguration;

    private static final class Store {
        final Map<Class<?>, LinkedHashMap<Object, Object>> tables = new HashMap<>();
        int transactions;

        LinkedHashMap<Object, Object> table(Class<?> cls) {
            LinkedHashMap<Object, Object> table = tables.get(cls);
            if (table == null) {
                table = new LinkedHashMap<>();
                tables.put(cls, table);
            }
            return table;
        }
    }

    private final Store mStore;
    private boolean mClosed;
    private boolean mInTransaction;
    /** Steps that put back what this transaction's copyToRealm* calls stored, oldest first. */
    private final List<Runnable> mUndo = new ArrayList<>();

    private Realm(Store store) {
        mStore = store;
    }

    public static void init(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        synchronized (LOCK) {
            sApplicationContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    /**
     * The application context Realm was initialised with, null before init.
     */
    public static Context getApplicationContext() {
        synchronized (LOCK) {
            return sApplicationContext;
        }
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        synchronized (LOCK) {
            sDefaultConfiguration = configuration;
        }
    }

    public static Realm getDefaultInstance() {
        synchronized (LOCK) {
            if (sApplicationContext == null) {
                throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
            }
            if (sDefaultConfiguration == null) {
                sDefaultConfiguration = new RealmConfiguration.Builder().build();
            }
            Store store = STORES.get(sDefaultConfiguration);
            if (store == null) {
                store = new Store();
                STORES.put(sDefaultConfiguration, store);
            }
            return new Realm(store);
        }
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(this, clazz);
    }

    public void beginTransaction() {
        checkOpen();
        if (mInTransaction) {
            throw new IllegalStateException("The Realm is already in a write transaction.");
        }
        synchronized (LOCK) {
            mInTransaction = true;
            mStore.transactions++;
        }
    }

    public void commitTransaction() {
        checkInTransaction();
        endTransaction();
    }

    /** Ends the transaction and takes back the rows that its copyToRealm* calls stored. */
    public void cancelTransaction() {
        checkInTransaction();
        synchronized (LOCK) {
            for (int i = mUndo.size() - 1; i >= 0; i--) {
                mUndo.get(i).run();
            }
        }
        endTransaction();
    }

    public void close() {
        if (mInTransaction) {
            endTransaction();
        }
        mClosed = true;
    }

    public <E extends RealmModel> E copyToRealm(E object) {
        checkInTransaction();
        synchronized (LOCK) {
            return manage(object, false);
        }
    }

    public <E extends RealmModel> List<E> copyToRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(copyToRealm(object));
        }
        return result;
    }

    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        checkInTransaction();
        if (primaryKey(object.getClass()) == null) {
            throw new IllegalArgumentException("A RealmObject with no @PrimaryKey cannot be updated: " + object.getClass());
        }
        synchronized (LOCK) {
            return manage(object, true);
        }
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(copyToRealmOrUpdate(object));
        }
        return result;
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkOpen();
        synchronized (LOCK) {
            if (MANAGED.get(object) != mStore) {
                throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
            }
            return detach(object, new IdentityHashMap<>());
        }
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        List<E> result = new ArrayList<>();
        for (E object : objects) {
            result.add(copyFromRealm(object));
        }
        return result;
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        checkInTransaction();
        Field key = primaryKey(clazz);
        if (key == null) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " has no primary key.");
        }
        synchronized (LOCK) {
            LinkedHashMap<Object, Object> table = mStore.table(clazz);
            if (table.containsKey(primaryKeyValue)) {
                throw new IllegalArgumentException("Primary key value already exists: " + primaryKeyValue);
            }
            E row = newInstance(clazz);
            set(key, row, primaryKeyValue);
            table.put(primaryKeyValue, row);
            MANAGED.put(row, mStore);
            return row;
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        checkInTransaction();
        synchronized (LOCK) {
            LinkedHashMap<Object, Object> table = mStore.tables.remove(clazz);
            if (table != null) {
                for (Object row : table.values()) {
                    MANAGED.remove(row);
                }
            }
        }
    }

    public void deleteAll() {
        checkInTransaction();
        synchronized (LOCK) {
            for (LinkedHashMap<Object, Object> table : mStore.tables.values()) {
                for (Object row : table.values()) {
                    MANAGED.remove(row);
                }
            }
            mStore.tables.clear();
        }
    }

    // ------------------------------------------------------------------ used by the other classes

    void checkOpen() {
        if (mClosed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    void checkInTransaction() {
        checkOpen();
        if (!mInTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
    }

    /** A snapshot of the stored rows of a class, in insertion order. */
    List<Object> rows(Class<?> clazz) {
        checkOpen();
        synchronized (LOCK) {
            LinkedHashMap<Object, Object> table = mStore.tables.get(clazz);
            return table == null ? new ArrayList<>() : new ArrayList<>(table.values());
        }
    }

    /** Removes a managed object from its store; unmanaged objects throw as in Realm. */
    static void deleteManaged(Object object) {
        synchronized (LOCK) {
            Store store = MANAGED.get(object);
            if (store == null) {
                throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
            }
            if (store.transactions == 0) {
                throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
            }
            Iterator<Object> rows = store.table(object.getClass()).values().iterator();
            while (rows.hasNext()) {
                if (rows.next() == object) {
                    rows.remove();
                }
            }
            MANAGED.remove(object);
        }
    }

    /** The named field of a model class (or its superclasses); IllegalArgumentException if absent. */
    static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != RealmObject.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                if (!Modifier.isStatic(f.getModifiers())) {
                    f.setAccessible(true);
                    return f;
                }
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + clazz.getSimpleName() + "'.");
    }

    static Object get(Field field, Object object) {
        try {
            return field.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------------ internals

    private void endTransaction() {
        synchronized (LOCK) {
            mInTransaction = false;
            mStore.transactions--;
            mUndo.clear();
        }
    }

    private static void set(Field field, Object object, Object value) {
        try {
            field.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<Field> storedFields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                int mod = f.getModifiers();
                if (Modifier.isStatic(mod) || Modifier.isTransient(mod) || f.isAnnotationPresent(Ignore.class) || f.isSynthetic()) {
                    continue;
                }
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : storedFields(clazz)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a public no-argument constructor: " + clazz, e);
        }
    }

    /** Stores the object (linked objects are upserted) and returns the managed instance. */
    @SuppressWarnings("unchecked")
    private <E> E manage(E object, boolean update) {
        if (object == null) {
            return null;
        }
        if (MANAGED.get(object) == mStore) {
            return object;
        }
        Class<?> clazz = object.getClass();
        LinkedHashMap<Object, Object> table = mStore.table(clazz);
        Field key = primaryKey(clazz);
        Object keyValue = key != null ? get(key, object) : new Object();
        Object row = table.get(keyValue);
        List<Field> fields = storedFields(clazz);
        if (row != null && !update) {
            throw new IllegalArgumentException("Primary key value already exists: " + keyValue);
        }
        if (row == null) {
            Object added = newInstance(clazz);
            table.put(keyValue, added);
            MANAGED.put(added, mStore);
            mUndo.add(() -> {
                table.remove(keyValue);
                MANAGED.remove(added);
            });
            row = added;
        } else {
            Object updated = row;
            Map<Field, Object> before = new HashMap<>();
            for (Field f : fields) {
                before.put(f, get(f, updated));
            }
            mUndo.add(() -> before.forEach((f, value) -> set(f, updated, value)));
        }
        for (Field f : fields) {
            set(f, row, managedValue(get(f, object)));
        }
        return (E) row;
    }

    private Object managedValue(Object value) {
        if (value instanceof RealmModel) {
            return manage(value, true);
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(managedValue(item));
            }
            return list;
        }
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        return value;
    }

    /** A deep copy that no store knows of. */
    @SuppressWarnings("unchecked")
    private static <E> E detach(E value, Map<Object, Object> copies) {
        if (value instanceof RealmModel) {
            Object copy = copies.get(value);
            if (copy == null) {
                copy = newInstance(value.getClass());
                copies.put(value, copy);
                for (Field f : storedFields(value.getClass())) {
                    set(f, copy, detach(get(f, value), copies));
                }
            }
            return (E) copy;
        }
        if (value instanceof RealmList) {
            RealmList<Object> list = new RealmList<>();
            for (Object item : (RealmList<?>) value) {
                list.add(detach(item, copies));
            }
            return (E) list;
        }
        if (value instanceof Date) {
            return (E) new Date(((Date) value).getTime());
        }
        return value;
    }
}
