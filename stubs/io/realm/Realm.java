// Stand-in for Realm (io.realm, old 0.88-1.x API), kept in memory: each configuration path has one
// store of tables (an ImplicitTransaction) for the life of the process. Model classes are handled
// through their generated io.realm.<Model>RealmProxy classes (initTable, validateTable, the
// ColumnInfo constructor, copyOrUpdate, createDetachedCopy), found by name, since the generated
// module mediator is not in the tree. beginTransaction takes the store's write lock and
// commitTransaction (or close) releases it; changes are applied at once, with no rollback.
package io.realm;

import java.io.Closeable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

public final class Realm implements Closeable {

    private static final Map<String, ImplicitTransaction> STORES = new HashMap<>();
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    private final ImplicitTransaction store;
    private boolean closed;

    private Realm(RealmConfiguration configuration, ImplicitTransaction store) {
        this.configuration = configuration;
        this.store = store;
    }

    public static void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        if (defaultConfiguration == null) {
            throw new NullPointerException("No default RealmConfiguration was found. Call setDefaultConfiguration() first");
        }
        return getInstance(defaultConfiguration);
    }

    public static Realm getInstance(RealmConfiguration configuration) {
        synchronized (STORES) {
            // Stores are keyed by path alone, so a second configuration with the same path but
            // another schema version or migration silently shares the first one's store; Realm
            // refuses configurations that differ for the same file.
            ImplicitTransaction store = STORES.get(configuration.getPath());
            if (store == null) {
                store = new ImplicitTransaction(configuration.getPath());
                STORES.put(configuration.getPath(), store);
            }
            return new Realm(configuration, store);
        }
    }

    public String getPath() {
        return configuration.getPath();
    }

    public void checkIfValid() {
        // Only closing is checked here; Realm also throws when an instance is used from a thread
        // other than the one that opened it.
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    public void beginTransaction() {
        checkIfValid();
        store.lock().lock();
    }

    public void commitTransaction() {
        checkIfValid();
        if (store.lock().isHeldByCurrentThread()) {
            store.lock().unlock();
        }
    }

    public boolean isInTransaction() {
        return store.lock().isHeldByCurrentThread();
    }

    // Ends the transaction without rolling back, as changes were applied at once.
    public void cancelTransaction() {
        commitTransaction();
    }

    /** Closes this instance; a write transaction it left open is ended. */
    @Override
    public void close() {
        while (store.lock().isHeldByCurrentThread()) {
            store.lock().unlock();
        }
        closed = true;
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkIfValid();
        return new RealmQuery<>(this, clazz);
    }

    /** A new managed object with a new row of default values. */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        checkIfValid();
        // No write transaction is needed here, unlike Realm, which throws IllegalStateException
        // when an object is created outside beginTransaction and commitTransaction.
        Table table = tableOf(clazz);
        return managed(clazz, table.addEmptyRow());
    }

    /** Copies an unmanaged object into this Realm and returns the managed copy. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> E copyToRealm(E object) {
        checkIfValid();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        Class<E> clazz = (Class<E>) modelClass(object.getClass());
        Map<RealmObject, RealmObjectProxy> cache = new HashMap<>();
        // As with createObject, nothing checks for an open write transaction, which Realm requires
        // for copyToRealm.
        return (E) invokeProxy(clazz, "copyOrUpdate", this, object, false, cache);
    }

    public <E extends RealmObject> List<E> copyToRealm(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(copyToRealm(object));
        }
        return managed;
    }

    /** Unmanaged copies of managed objects, usable after this Realm is closed. */
    @SuppressWarnings("unchecked")
    public <E extends RealmObject> List<E> copyFromRealm(Iterable<E> realmObjects) {
        checkIfValid();
        List<E> copies = new ArrayList<>();
        Map<RealmObject, RealmObjectProxy.CacheData<RealmObject>> cache = new HashMap<>();
        for (E object : realmObjects) {
            Class<E> clazz = (Class<E>) modelClass(object.getClass());
            copies.add((E) invokeProxy(clazz, "createDetachedCopy", object, 0, Integer.MAX_VALUE, cache));
        }
        return copies;
    }

    /** The model's table, created and checked through its proxy on first use. */
    Table tableOf(Class<? extends RealmObject> clazz) {
        columnInfo(clazz);
        return store.getTable("class_" + clazz.getSimpleName());
    }

    /** A managed object (the model's proxy) on the given row. */
    <E extends RealmObject> E managed(Class<E> clazz, Row row) {
        try {
            Constructor<?> constructor = proxyClass(clazz).getDeclaredConstructor(ColumnInfo.class);
            constructor.setAccessible(true);
            @SuppressWarnings("unchecked")
            E object = (E) constructor.newInstance(columnInfo(clazz));
            object.realm = this;
            object.row = row;
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create a managed " + clazz.getSimpleName(), e);
        }
    }

    private ColumnInfo columnInfo(Class<? extends RealmObject> clazz) {
        synchronized (store) {
            ColumnInfo info = store.columnInfos().get(clazz);
            if (info == null) {
                invokeProxy(clazz, "initTable", store);
                info = (ColumnInfo) invokeProxy(clazz, "validateTable", store);
                store.columnInfos().put(clazz, info);
            }
            return info;
        }
    }

    private static Class<?> modelClass(Class<?> type) {
        return RealmObjectProxy.class.isAssignableFrom(type) ? type.getSuperclass() : type;
    }

    private static Class<?> proxyClass(Class<?> clazz) {
        try {
            return Class.forName("io.realm." + clazz.getSimpleName() + "RealmProxy");
        } catch (ClassNotFoundException e) {
            throw new IllegalArgumentException(clazz.getSimpleName() + " is not part of the schema for this Realm");
        }
    }

    private static Object invokeProxy(Class<?> clazz, String name, Object... args) {
        for (Method method : proxyClass(clazz).getDeclaredMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    method.setAccessible(true);
                    return method.invoke(null, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                    throw new IllegalStateException(cause);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        throw new IllegalStateException(proxyClass(clazz).getName() + " has no " + name);
    }
}
