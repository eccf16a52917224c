// Stand-in for ObjectBox's Transaction (io.objectbox): the in-memory store has a single lock
// instead of real transactions, so this only ties a cursor to its store.
package io.objectbox;

public class Transaction {

    private final BoxStore store;

    Transaction(BoxStore store) {
        this.store = store;
    }

    public BoxStore getStore() {
        return store;
    }
}
