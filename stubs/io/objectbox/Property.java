// Stand-in for ObjectBox's Property (io.objectbox): one property of an entity as the generated
// *Entity_ classes declare it (index, model id, Java type, field name), used by cursors (id) and
// queries (the field is read from the entity by name).
package io.objectbox;

public class Property {

    public final int ordinal;
    /** The property id in the model. */
    public final int id;
    public final Class<?> type;
    /** The Java field name. */
    public final String name;
    public final boolean isId;
    public final String dbName;

    public Property(int ordinal, int id, Class<?> type, String name) {
        this(ordinal, id, type, name, false, name);
    }

    public Property(int ordinal, int id, Class<?> type, String name, boolean isId, String dbName) {
        this.ordinal = ordinal;
        this.id = id;
        this.type = type;
        this.name = name;
        this.isId = isId;
        this.dbName = dbName;
    }

    @Override
    public String toString() {
        return "Property \"" + name + "\" (ID: " + id + ")";
    }
}
