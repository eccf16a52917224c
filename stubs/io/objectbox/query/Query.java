// Stand-in for ObjectBox's Query (io.objectbox.query): runs its conditions over the box's objects
// (in id order) each time it is asked.
package io.objectbox.query;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import io.objectbox.Box;

public class Query<T> {

    private final Box<T> box;
    private final List<Predicate<Object>> conditions;

    Query(Box<T> box, List<Predicate<Object>> conditions) {
        this.box = box;
        this.conditions = conditions;
    }

    private boolean matches(T entity) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(entity)) return false;
        }
        return true;
    }

    public List<T> find() {
        List<T> found = new ArrayList<>();
        for (T entity : box.getAll()) {
            if (matches(entity)) found.add(entity);
        }
        return found;
    }

    /** The first match, or null. */
    public T findFirst() {
        for (T entity : box.getAll()) {
            if (matches(entity)) return entity;
        }
        return null;
    }

    public long count() {
        return find().size();
    }

    /** Hands each match to the consumer; a BreakForEach thrown by it stops the iteration. */
    public void forEach(QueryConsumer<T> consumer) {
        try {
            for (T entity : find()) {
                consumer.accept(entity);
            }
        } catch (BreakForEach stop) {
            // the consumer asked to stop
        }
    }
}
