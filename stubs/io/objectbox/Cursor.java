// Stand-in for ObjectBox's Cursor (io.objectbox), the base of the generated *Cursor classes.
// The in-memory store keeps the entity objects themselves, so the collect* calls that the
// generated put() methods make only hand out the id: a new one when the entity has id 0 and the
// call completes the put (PUT_FLAG_COMPLETE), else the id passed in. The cursor handle names the
// open cursor, which the static collect* methods look up.
package io.objectbox;

import java.io.Closeable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class Cursor<T> implements Closeable {

    protected static final int PUT_FLAG_FIRST = 1;
    protected static final int PUT_FLAG_COMPLETE = 2;

    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, Cursor<?>> OPEN = new ConcurrentHashMap<>();

    protected final Transaction tx;
    protected final long cursor;
    protected final EntityInfo<T> entityInfo;
    protected final BoxStore boxStoreForEntities;

    protected Cursor(Transaction tx, long cursor, EntityInfo<T> entityInfo, BoxStore boxStore) {
        this.tx = tx;
        this.cursor = cursor;
        this.entityInfo = entityInfo;
        this.boxStoreForEntities = boxStore;
        OPEN.put(cursor, this);
    }

    static long newHandle() {
        return HANDLES.incrementAndGet();
    }

    public abstract long getId(T entity);

    public abstract long put(T entity);

    @Override
    public void close() {
        OPEN.remove(cursor);
    }

    private static long assignId(long cursor, long keyId, int flags) {
        if ((flags & PUT_FLAG_COMPLETE) == 0) {
            return 0;
        }
        Cursor<?> open = OPEN.get(cursor);
        if (open == null) {
            throw new IllegalStateException("Cursor " + cursor + " is closed");
        }
        return open.boxStoreForEntities.assignId(open.entityInfo.getEntityClass(), keyId);
    }

    /** 3 strings, 1 byte array, 3 longs, 3 ints, 1 float, 1 double, each after its property id. */
    protected static long collect313311(long cursor, long keyId, int flags,
                                        int idStr1, String valueStr1, int idStr2, String valueStr2,
                                        int idStr3, String valueStr3, int idBytes, byte[] valueBytes,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idLong3, long valueLong3, int idInt1, int valueInt1,
                                        int idInt2, int valueInt2, int idInt3, int valueInt3,
                                        int idFloat, float valueFloat, int idDouble, double valueDouble) {
        return assignId(cursor, keyId, flags);
    }

    /** 4 strings, each after its property id. */
    protected static long collect400000(long cursor, long keyId, int flags,
                                        int id1, String value1, int id2, String value2,
                                        int id3, String value3, int id4, String value4) {
        return assignId(cursor, keyId, flags);
    }

    /** 4 longs, each after its property id. */
    protected static long collect004000(long cursor, long keyId, int flags,
                                        int id1, long value1, int id2, long value2,
                                        int id3, long value3, int id4, long value4) {
        return assignId(cursor, keyId, flags);
    }

    /** 2 longs, 3 floats, 3 doubles, each after its property id. */
    protected static long collect002033(long cursor, long keyId, int flags,
                                        int idLong1, long valueLong1, int idLong2, long valueLong2,
                                        int idFloat1, float valueFloat1, int idFloat2, float valueFloat2,
                                        int idFloat3, float valueFloat3, int idDouble1, double valueDouble1,
                                        int idDouble2, double valueDouble2, int idDouble3, double valueDouble3) {
        return assignId(cursor, keyId, flags);
    }

    /** Puts the targets of a to-many list into their own box, so that each gets its id. */
    protected <TARGET> void checkApplyToManyToDb(List<TARGET> targets, Class<TARGET> targetClass) {
        if (targets == null || targets.isEmpty()) {
            return;
        }
        boxStoreForEntities.boxFor(targetClass).put(targets);
    }
}
