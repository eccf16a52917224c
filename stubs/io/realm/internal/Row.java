// Stand-in for Realm's Row (io.realm.internal, old API): one row of an in-memory Table, read and
// written by column index.
package io.realm.internal;

public class Row {

    private final Table table;
    final Object[] values;

    Row(Table table, Object[] values) {
        this.table = table;
        this.values = values;
    }

    public Table getTable() {
        return table;
    }

    /** The row's current position in its table, or -1 once removed. */
    public long getIndex() {
        return table.indexOf(values);
    }

    public boolean isAttached() {
        return getIndex() >= 0;
    }

    public String getString(long columnIndex) {
        return (String) values[(int) columnIndex];
    }

    public void setString(long columnIndex, String value) {
        values[(int) columnIndex] = value;
    }

    public float getFloat(long columnIndex) {
        return (Float) values[(int) columnIndex];
    }

    public void setFloat(long columnIndex, float value) {
        values[(int) columnIndex] = value;
    }

    public long getLong(long columnIndex) {
        return (Long) values[(int) columnIndex];
    }

    public void setLong(long columnIndex, long value) {
        values[(int) columnIndex] = value;
    }

    public boolean getBoolean(long columnIndex) {
        return (Boolean) values[(int) columnIndex];
    }

    public void setBoolean(long columnIndex, boolean value) {
        values[(int) columnIndex] = value;
    }

    public void setNull(long columnIndex) {
        values[(int) columnIndex] = null;
    }
}
