// Stand-in for Realm's RealmObject (io.realm, old 0.88-1.x API), the base of model classes. A
// managed object (a generated proxy) has its Realm and its table row set; an unmanaged one has
// neither.
package io.realm;

import io.realm.internal.Row;

public abstract class RealmObject {

    protected Realm realm;
    protected Row row;

    /** True while this object is managed and its row still exists. */
    public boolean isValid() {
        return row != null && row.isAttached();
    }
}
