// Stand-in for ObjectBox's BoxStore (io.objectbox): an in-memory store. Each entity class has its
// objects by id (in id order) and the last id handed out; one lock makes every operation and
// runInTx atomic.
package io.objectbox;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.locks.ReentrantLock;

public class BoxStore {

    static final String DEFAULT_NAME = "objectbox";

    final ReentrantLock lock = new ReentrantLock();
    private final String name;
    private final Map<Class<?>, EntityInfo<?>> infos = new HashMap<>();
    private final Map<Class<?>, TreeMap<Long, Object>> objects = new HashMap<>();
    private final Map<Class<?>, Long> lastIds = new HashMap<>();
    private final Map<Class<?>, Box<?>> boxes = new HashMap<>();

    BoxStore(BoxStoreBuilder builder) {
        name = builder.name;
        for (EntityInfo<?> info : builder.entities) {
            infos.put(info.getEntityClass(), info);
            objects.put(info.getEntityClass(), new TreeMap<>());
            lastIds.put(info.getEntityClass(), 0L);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> Box<T> boxFor(Class<T> entityClass) {
        lock.lock();
        try {
            Box<T> box = (Box<T>) boxes.get(entityClass);
            if (box == null) {
                EntityInfo<T> info = (EntityInfo<T>) infos.get(entityClass);
                if (info == null) {
                    throw new IllegalArgumentException(entityClass + " is not a known entity");
                }
                box = new Box<>(this, info);
                boxes.put(entityClass, box);
            }
            return box;
        } finally {
            lock.unlock();
        }
    }

    /** Runs the runnable while holding the store's lock, so its operations are not interleaved with others. */
    public void runInTx(Runnable runnable) {
        // Unlike ObjectBox, which aborts the write transaction when the runnable throws, this only
        // releases the lock, so whatever the runnable stored before the exception stays stored.
        lock.lock();
        try {
            runnable.run();
        } finally {
            lock.unlock();
        }
    }

    TreeMap<Long, Object> objectsOf(Class<?> entityClass) {
        return objects.get(entityClass);
    }

    /** A new id for keyId 0, else keyId itself (remembered so later new ids come after it). */
    long assignId(Class<?> entityClass, long keyId) {
        long last = lastIds.get(entityClass);
        if (keyId == 0) {
            keyId = last + 1;
        }
        lastIds.put(entityClass, Math.max(last, keyId));
        return keyId;
    }

    @Override
    public String toString() {
        return "BoxStore \"" + name + "\" (in memory)";
    }
}
