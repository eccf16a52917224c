// Stand-in for Realm's RealmObjectProxy (io.realm.internal, old API): marks the generated proxy
// classes; CacheData remembers an object already copied and at which depth.
package io.realm.internal;

public interface RealmObjectProxy {

    class CacheData<E> {
        public int minDepth;
        public final E object;

        public CacheData(int minDepth, E object) {
            this.minDepth = minDepth;
            this.object = object;
        }
    }
}
