// Stand-in for ObjectBox's CursorFactory (io.objectbox.internal): the generated *Cursor.Factory
// classes make the cursor a box writes through.
package io.objectbox.internal;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

public interface CursorFactory<T> {
    Cursor<T> createCursor(Transaction tx, long cursor, BoxStore boxStore);
}
