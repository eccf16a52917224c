// Stand-in for ObjectBox's BoxStoreBuilder (io.objectbox), as MyObjectBox.builder() and
// ObjectBoxStartup use it: collects the entities, then build() opens an in-memory BoxStore
// (ObjectBox's native library is not available on every machine this runs on).
package io.objectbox;

import java.util.ArrayList;
import java.util.List;

public class BoxStoreBuilder {

    final byte[] model;
    final List<EntityInfo<?>> entities = new ArrayList<>();
    Object context;
    String name = BoxStore.DEFAULT_NAME;

    public BoxStoreBuilder(byte[] model) {
        this.model = model;
    }

    public void entity(EntityInfo<?> entityInfo) {
        entities.add(entityInfo);
    }

    /** The Android context; the in-memory store only keeps it. */
    public BoxStoreBuilder androidContext(Object context) {
        if (context == null) {
            throw new NullPointerException("Context may not be null");
        }
        this.context = context;
        return this;
    }

    /** The store's name (its directory name on a device). */
    public BoxStoreBuilder name(String name) {
        this.name = name;
        return this;
    }

    public BoxStore build() {
        // Every call makes a new, empty store, even for a name used before; ObjectBox instead
        // opens the files in that store's directory, keeping their data, and refuses a second open
        // store on the same directory.
        return new BoxStore(this);
    }
}
