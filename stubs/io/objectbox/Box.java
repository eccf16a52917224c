// Stand-in for ObjectBox's Box (io.objectbox): puts, reads, removes and queries the objects of one
// entity class in the in-memory BoxStore. put() goes through the entity's generated cursor, which
// assigns the id and puts to-many targets.
package io.objectbox;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import io.objectbox.query.QueryBuilder;

public class Box<T> {

    private final BoxStore store;
    private final EntityInfo<T> entityInfo;

    Box(BoxStore store, EntityInfo<T> entityInfo) {
        this.store = store;
        this.entityInfo = entityInfo;
    }

    /** Stores the object (a new one when its id is 0) and returns its id. */
    public long put(T entity) {
        store.lock.lock();
        try (Cursor<T> cursor = entityInfo.getCursorFactory().createCursor(new Transaction(store), Cursor.newHandle(), store)) {
            long id = cursor.put(entity);
            store.objectsOf(entityInfo.getEntityClass()).put(id, entity);
            return id;
        } finally {
            store.lock.unlock();
        }
    }

    public void put(Collection<T> entities) {
        if (entities == null) return;
        store.lock.lock();
        try {
            for (T entity : entities) {
                put(entity);
            }
        } finally {
            store.lock.unlock();
        }
    }

    @SuppressWarnings("unchecked")
    public List<T> getAll() {
        store.lock.lock();
        try {
            return new ArrayList<>((Collection<T>) store.objectsOf(entityInfo.getEntityClass()).values());
        } finally {
            store.lock.unlock();
        }
    }

    public void remove(long... ids) {
        store.lock.lock();
        try {
            for (long id : ids) {
                store.objectsOf(entityInfo.getEntityClass()).remove(id);
            }
        } finally {
            store.lock.unlock();
        }
    }

    public void removeAll() {
        store.lock.lock();
        try {
            store.objectsOf(entityInfo.getEntityClass()).clear();
        } finally {
            store.lock.unlock();
        }
    }

    public QueryBuilder<T> query() {
        return new QueryBuilder<>(this);
    }

    /** Ties the object to this box's store (its __boxStore field) so that its relations can be used. */
    public void attach(T entity) {
        try {
            Field field = entity.getClass().getDeclaredField("__boxStore");
            field.setAccessible(true);
            field.set(entity, store);
        } catch (NoSuchFieldException e) {
            // an entity without relations has nothing to attach
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
