// Stand-in for Realm's RealmResults (io.realm, old API): the managed objects a query found. In that
// API clear() deletes them from the Realm.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final Realm realm;
    private final List<E> objects;

    RealmResults(Realm realm, List<E> objects) {
        this.realm = realm;
        this.objects = new ArrayList<>(objects);
    }

    @Override
    public E get(int location) {
        realm.checkIfValid();
        return objects.get(location);
    }

    @Override
    public int size() {
        return objects.size();
    }

    /** Deletes every object of these results from the Realm (inside a transaction). */
    @Override
    public void clear() {
        // No write transaction is checked here, unlike Realm, which throws IllegalStateException
        // when data is changed outside one.
        realm.checkIfValid();
        for (E object : objects) {
            object.row.getTable().removeRow(object.row);
        }
        objects.clear();
    }
}
