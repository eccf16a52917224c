// Part of the ObjectBox stand-in (io.objectbox.query): reads a property's field from an entity
// for the query conditions.
package io.objectbox.query;

import java.lang.reflect.Field;

import io.objectbox.Property;

final class PropertyValues {

    private PropertyValues() {
    }

    static Object read(Property property, Object entity) {
        for (Class<?> type = entity.getClass(); type != null; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(property.name);
                field.setAccessible(true);
                return field.get(entity);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        throw new IllegalStateException("No field " + property.name + " in " + entity.getClass().getName());
    }

    /** Numbers as long, booleans as 1 or 0, null as 0. */
    static long asLong(Object value) {
        if (value instanceof Number) return ((Number) value).longValue();
        if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
        return 0;
    }
}
