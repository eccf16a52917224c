// Stand-in for Realm's Table (io.realm.internal, old API): an in-memory table of typed, named
// columns and rows.
package io.realm.internal;

import java.util.ArrayList;
import java.util.List;

import io.realm.RealmFieldType;

public class Table {

    private final String name;
    private final List<String> columnNames = new ArrayList<>();
    private final List<RealmFieldType> columnTypes = new ArrayList<>();
    private final List<Boolean> columnNullable = new ArrayList<>();
    private final List<Object[]> rows = new ArrayList<>();

    Table(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public synchronized long addColumn(RealmFieldType type, String name, boolean isNullable) {
        // Column names are not checked here; Realm's Table throws IllegalArgumentException for a
        // name longer than 63 characters.
        columnNames.add(name);
        columnTypes.add(type);
        columnNullable.add(isNullable);
        return columnNames.size() - 1;
    }

    /** The in-memory table has no primary key; an empty name (none) is all the proxy sets. */
    public void setPrimaryKey(String columnName) {
    }

    public synchronized long getColumnCount() {
        return columnNames.size();
    }

    public synchronized String getColumnName(long columnIndex) {
        return columnNames.get((int) columnIndex);
    }

    public synchronized RealmFieldType getColumnType(long columnIndex) {
        return columnTypes.get((int) columnIndex);
    }

    public synchronized boolean isColumnNullable(long columnIndex) {
        return columnNullable.get((int) columnIndex);
    }

    /** The index of the named column, or -1. */
    public synchronized long getColumnIndex(String columnName) {
        return columnNames.indexOf(columnName);
    }

    /** Adds a row of default values: null in nullable columns, else 0 or false. */
    public synchronized Row addEmptyRow() {
        Object[] values = new Object[columnNames.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = defaultValue(i);
        }
        rows.add(values);
        return new Row(this, values);
    }

    private Object defaultValue(int column) {
        if (columnNullable.get(column)) return null;
        switch (columnTypes.get(column)) {
            case BOOLEAN: return false;
            case FLOAT: return 0f;
            case INTEGER: return 0L;
            default: return "";
        }
    }

    /** The rows as they are now. */
    public synchronized List<Row> rows() {
        List<Row> list = new ArrayList<>();
        for (Object[] values : rows) {
            list.add(new Row(this, values));
        }
        return list;
    }

    public synchronized void removeRow(Row row) {
        rows.remove(indexOf(row.values));
    }

    synchronized int indexOf(Object[] values) {
        for (int i = 0; i < rows.size(); i++) {
            if (rows.get(i) == values) return i;
        }
        return -1;
    }
}
