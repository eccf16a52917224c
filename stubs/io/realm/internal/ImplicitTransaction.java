// Stand-in for Realm's ImplicitTransaction (io.realm.internal, old API): here the in-memory store
// of one Realm path, its tables by name and its write lock.
package io.realm.internal;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public class ImplicitTransaction {

    private final String path;
    private final Map<String, Table> tables = new HashMap<>();
    private final Map<Class<?>, ColumnInfo> columnInfos = new HashMap<>();
    private final ReentrantLock lock = new ReentrantLock();

    public ImplicitTransaction(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    public synchronized boolean hasTable(String name) {
        return tables.containsKey(name);
    }

    /** The table of that name, created empty if there is none. */
    public synchronized Table getTable(String name) {
        Table table = tables.get(name);
        if (table == null) {
            table = new Table(name);
            tables.put(name, table);
        }
        return table;
    }

    public Map<Class<?>, ColumnInfo> columnInfos() {
        return columnInfos;
    }

    public ReentrantLock lock() {
        return lock;
    }
}
