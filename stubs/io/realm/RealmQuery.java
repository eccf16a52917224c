// Stand-in for Realm's RealmQuery (io.realm, old API): conditions on the model's table, all of
// which must hold.
package io.realm;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import io.realm.internal.Row;
import io.realm.internal.Table;

public class RealmQuery<E extends RealmObject> {

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Predicate<Row>> conditions = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.tableOf(clazz);
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        long column = table.getColumnIndex(fieldName);
        if (column < 0) {
            throw new IllegalArgumentException("Field '" + fieldName + "' does not exist.");
        }
        conditions.add(row -> Objects.equals(row.getString(column), value));
        return this;
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        List<E> found = new ArrayList<>();
        for (Row row : table.rows()) {
            boolean matches = true;
            for (Predicate<Row> condition : conditions) {
                if (!condition.test(row)) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                found.add(realm.managed(clazz, row));
            }
        }
        // These results are a fixed list of the rows that matched at this moment, unlike Realm,
        // whose RealmResults are live and follow later changes to the data.
        return new RealmResults<>(realm, found);
    }
}
