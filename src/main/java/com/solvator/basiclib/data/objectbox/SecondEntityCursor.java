/*
 * Writes SecondEntity objects for one ObjectBox transaction. put spreads the twenty-one non-key
 * fields over five collect calls on the same cursor: two for the eight strings, then three for the
 * seven booleans and six numeric fields. Only the last call passes entity.id and returns the key.
 * After the key is written back, the entity is given the cursor's store and its
 * countryRegionEntityToMany relation is applied.
 */
package com.solvator.basiclib.data.objectbox;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.annotation.apihint.Internal;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "SecondEntity".
 */
public final class SecondEntityCursor extends Cursor<SecondEntity> {
    @Internal
    static final class Factory implements CursorFactory<SecondEntity> {
        @Override
        public Cursor<SecondEntity> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreForEntities) {
            return new SecondEntityCursor(tx, cursorHandle, boxStoreForEntities);
        }
    }

    private static final SecondEntity_.SecondEntityIdGetter ID_GETTER = SecondEntity_.__ID_GETTER;

    /**
     * Property ids are read once from SecondEntity_ when the class loads and reused on every put.
     */
    private final static int __ID_render = SecondEntity_.render.id;
    private final static int __ID_visible = SecondEntity_.visible.id;
    private final static int __ID_advanced = SecondEntity_.advanced.id;
    private final static int __ID_type = SecondEntity_.type.id;
    private final static int __ID_name = SecondEntity_.name.id;
    private final static int __ID_key = SecondEntity_.key.id;
    private final static int __ID_defaultX = SecondEntity_.defaultX.id;
    private final static int __ID_oneWay = SecondEntity_.oneWay.id;
    private final static int __ID_unit = SecondEntity_.unit.id;
    private final static int __ID_plusFlag = SecondEntity_.plusFlag.id;
    private final static int __ID_reverse = SecondEntity_.reverse.id;
    private final static int __ID_defaultMin = SecondEntity_.defaultMin.id;
    private final static int __ID_defaultMax = SecondEntity_.defaultMax.id;
    private final static int __ID_max = SecondEntity_.max.id;
    private final static int __ID_min = SecondEntity_.min.id;
    private final static int __ID_step = SecondEntity_.step.id;
    private final static int __ID_nameLabel = SecondEntity_.nameLabel.id;
    private final static int __ID_format = SecondEntity_.format.id;
    private final static int __ID_buriedPointName = SecondEntity_.buriedPointName.id;
    private final static int __ID_itemIsChange = SecondEntity_.itemIsChange.id;
    private final static int __ID_description = SecondEntity_.description.id;

    public SecondEntityCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, SecondEntity_.__INSTANCE, boxStore);
    }

    @Override
    public final long getId(SecondEntity entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(SecondEntity entity) {
        String type = entity.type;
        // A null string is paired with id 0 so its slot is skipped; a non-null string goes in with
        // its property id.
        int __id5 = type != null ? __ID_type : 0;
        String name = entity.name;
        int __id6 = name != null ? __ID_name : 0;
        String key = entity.key;
        int __id7 = key != null ? __ID_key : 0;
        String unit = entity.unit;
        int __id10 = unit != null ? __ID_unit : 0;

        // This first call of the sequence passes 1 and a zero key. Its result is ignored, as are
        // the results of the next three calls.
        collect400000(cursor, 0, 1, __id5, type, __id6, name, __id7, key, __id10, unit);

        String nameLabel = entity.nameLabel;
        int __id18 = nameLabel != null ? __ID_nameLabel : 0;
        String format = entity.format;
        int __id19 = format != null ? __ID_format : 0;
        // Unlike the other strings, buriedPointName is read through its getter rather than the
        // field.
        String buriedPointName = entity.getBuriedPointName();
        int __id22 = buriedPointName != null ? __ID_buriedPointName : 0;
        String description = entity.description;
        int __id23 = description != null ? __ID_description : 0;

        collect400000(cursor, 0, 0, __id18, nameLabel, __id19, format, __id22, buriedPointName, __id23, description);

        boolean render = entity.render;
        boolean visible = entity.visible;
        // Booleans are never skipped; each goes in as 1 or 0. For example, render=true and
        // visible=false sends __ID_render with 1 and __ID_visible with 0. defaultX, defaultMin and
        // defaultMax fill the numeric slots.
        collect002033(cursor, 0, 0, __ID_render, render ? 1 : 0, __ID_visible, visible ? 1 : 0, 0, 0, 0, 0, 0, 0, __ID_defaultX, entity.defaultX, __ID_defaultMin, entity.defaultMin, __ID_defaultMax, entity.defaultMax);

        boolean advanced = entity.advanced;
        boolean oneWay = entity.oneWay;
        boolean plusFlag = entity.plusFlag;
        boolean reverse = entity.reverse;
        boolean itemIsChange = entity.itemIsChange;
        // Only non-string slots are used here: the other five booleans and max.
        collect313311(cursor, 0, 0, 0, null, 0, null, 0, null, 0, null, __ID_advanced, advanced ? 1 : 0, __ID_oneWay, oneWay ? 1 : 0, __ID_plusFlag, plusFlag ? 1 : 0, __ID_reverse, reverse ? 1 : 0, __ID_itemIsChange, itemIsChange ? 1 : 0, 0, 0, 0, 0, __ID_max, entity.max);

        // This last call alone passes entity.id and 2, and its result is the key used for the
        // record. min and step are the final fields.
        long __assignedId = collect002033(cursor, entity.id, 2, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, __ID_min, entity.min, __ID_step, entity.step, 0, 0);
        entity.id = __assignedId;
        // Both steps run after the key is written back, and the store is attached before the
        // relation step. That way the relation is applied to an object that already has its id and
        // store field set.
        attachEntity(entity);
        checkApplyToManyToDb(entity.countryRegionEntityToMany, CountryRegionEntity.class);

        return __assignedId;
    }

    /**
     * Gives the entity the store this cursor was created with, the one Factory received as
     * boxStoreForEntities.
     */
    private void attachEntity(SecondEntity entity) {
        entity.__boxStore = boxStoreForEntities;
    }
}
