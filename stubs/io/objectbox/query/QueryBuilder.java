// Stand-in for ObjectBox's QueryBuilder (io.objectbox.query): collects conditions on properties
// (all must hold) and builds a Query over the box's objects. Strings compare case-insensitively,
// as ObjectBox does by default.
package io.objectbox.query;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import io.objectbox.Box;
import io.objectbox.Property;

/**
 * Conditions are predicates that read the field by reflection each time the Query runs, not a
 * native query made by build(). build() copies the list, so this builder can take more conditions
 * and build again.
 */
public class QueryBuilder<T> {

    private final Box<T> box;
    private final List<Predicate<Object>> conditions = new ArrayList<>();

    public QueryBuilder(Box<T> box) {
        this.box = box;
    }

    public QueryBuilder<T> equal(Property property, String value) {
        conditions.add(entity -> {
            Object actual = PropertyValues.read(property, entity);
            return actual != null && value != null && ((String) actual).equalsIgnoreCase(value);
        });
        return this;
    }

    public QueryBuilder<T> equal(Property property, long value) {
        conditions.add(entity -> PropertyValues.asLong(PropertyValues.read(property, entity)) == value);
        return this;
    }

    public QueryBuilder<T> equal(Property property, boolean value) {
        return equal(property, value ? 1L : 0L);
    }

    public QueryBuilder<T> contains(Property property, String value) {
        conditions.add(entity -> {
            Object actual = PropertyValues.read(property, entity);
            return actual != null && value != null
                    && ((String) actual).toLowerCase(Locale.ROOT).contains(value.toLowerCase(Locale.ROOT));
        });
        return this;
    }

    public QueryBuilder<T> lessOrEqual(Property property, long value) {
        conditions.add(entity -> PropertyValues.asLong(PropertyValues.read(property, entity)) <= value);
        return this;
    }

    public QueryBuilder<T> greater(Property property, long value) {
        conditions.add(entity -> PropertyValues.asLong(PropertyValues.read(property, entity)) > value);
        return this;
    }

    public Query<T> build() {
        return new Query<>(box, new ArrayList<>(conditions));
    }
}
