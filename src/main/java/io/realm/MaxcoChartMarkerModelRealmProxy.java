/*
 * Maps the model onto one row of a Realm table, so its data lives in the database and not in Java
 * fields. Each getter and setter reads or writes one column of the bound row, using column
 * positions held in columnInfo. initTable creates the fifteen-column table
 * "class_MaxcoChartMarkerModel" if it is absent, and validateTable checks an existing table
 * against that layout and returns the column positions that the constructor takes. copy and
 * copyOrUpdate write an object's values into a new row, and the two JSON methods fill a new row
 * from a JSONObject or a streaming JsonReader. createDetachedCopy reads a row back into a plain
 * model instance, while equals and hashCode identify a proxy by realm path, table name and row
 * index.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.solvator.basiclib.data.viewmodel.MaxcoChartMarkerModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every accessor below calls realm.checkIfValid() before touching row, so a realm that fails its
 * validity check stops the call before any column is read or written. Values are never cached in
 * this object: two reads of the same getter go to the row twice and can differ if the row changed
 * in between.
 */
public class MaxcoChartMarkerModelRealmProxy extends MaxcoChartMarkerModel
    implements RealmObjectProxy {

    /**
     * Holds the position of every persisted column, looked up by name once so that accessors can
     * index the row by number. Each lookup goes through getValidColumnIndex with the realm path,
     * the class name and the field name. The same name-to-position pairs are also registered with
     * the base class through setIndicesMap.
     */
    static final class MaxcoChartMarkerModelColumnInfo extends ColumnInfo {

        /**
         * Column positions, one per persisted field. They are final, so a table whose layout
         * changes needs a new ColumnInfo from validateTable, not an update of this one.
         */
        public final long graphIdIndex;
        public final long leftXIndex;
        public final long leftYIndex;
        public final long rightXIndex;
        public final long rightYIndex;
        public final long leftLabelIndex;
        public final long rightLabelIndex;
        public final long isEditableIndex;
        public final long lineColorIndex;
        public final long typeIndex;
        public final long textIndex;
        public final long symbolIndex;
        public final long timeRangeIndex;
        public final long userIdIndex;
        public final long brokerIdIndex;

        MaxcoChartMarkerModelColumnInfo(String path, Table table) {
            // Sized for the fifteen entries put below; the keys are the same field names used in
            // FIELD_NAMES and initTable, and a renamed field has to be changed in all three
            // places.
            final HashMap<String, Long> indicesMap = new HashMap<String, Long>(15);
            this.graphIdIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "graphId");
            indicesMap.put("graphId", this.graphIdIndex);

            this.leftXIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "leftX");
            indicesMap.put("leftX", this.leftXIndex);

            this.leftYIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "leftY");
            indicesMap.put("leftY", this.leftYIndex);

            this.rightXIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "rightX");
            indicesMap.put("rightX", this.rightXIndex);

            this.rightYIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "rightY");
            indicesMap.put("rightY", this.rightYIndex);

            this.leftLabelIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "leftLabel");
            indicesMap.put("leftLabel", this.leftLabelIndex);

            this.rightLabelIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "rightLabel");
            indicesMap.put("rightLabel", this.rightLabelIndex);

            this.isEditableIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "isEditable");
            indicesMap.put("isEditable", this.isEditableIndex);

            this.lineColorIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "lineColor");
            indicesMap.put("lineColor", this.lineColorIndex);

            this.typeIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "type");
            indicesMap.put("type", this.typeIndex);

            this.textIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "text");
            indicesMap.put("text", this.textIndex);

            this.symbolIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "symbol");
            indicesMap.put("symbol", this.symbolIndex);

            this.timeRangeIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "timeRange");
            indicesMap.put("timeRange", this.timeRangeIndex);

            this.userIdIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "userId");
            indicesMap.put("userId", this.userIdIndex);

            this.brokerIdIndex = getValidColumnIndex(path, table, "MaxcoChartMarkerModel", "brokerId");
            indicesMap.put("brokerId", this.brokerIdIndex);

            // Registers the name-to-position map with the ColumnInfo base class so that a column
            // can also be found by its field name, not only through the final fields above.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Column positions shared by all accessors of this proxy; set once in the constructor and
     * never reassigned.
     */
    private final MaxcoChartMarkerModelColumnInfo columnInfo;

    /**
     * Field names in the same order as the columns that initTable adds, wrapped unmodifiable so
     * that callers of getFieldNames cannot alter the shared list.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("graphId");
        fieldNames.add("leftX");
        fieldNames.add("leftY");
        fieldNames.add("rightX");
        fieldNames.add("rightY");
        fieldNames.add("leftLabel");
        fieldNames.add("rightLabel");
        fieldNames.add("isEditable");
        fieldNames.add("lineColor");
        fieldNames.add("type");
        fieldNames.add("text");
        fieldNames.add("symbol");
        fieldNames.add("timeRange");
        fieldNames.add("userId");
        fieldNames.add("brokerId");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Takes the ColumnInfo returned by validateTable. The cast ties the proxy to
     * MaxcoChartMarkerModelColumnInfo, so any other ColumnInfo subtype fails here with
     * ClassCastException and not later in a getter.
     */
    MaxcoChartMarkerModelRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (MaxcoChartMarkerModelColumnInfo)columnInfo;
    }

    /**
     * Creates the table and its columns only when it does not exist yet. An existing table is
     * returned as it is, even if its columns differ from the list below; detecting that mismatch
     * is left to validateTable.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_MaxcoChartMarkerModel")) {
            Table table = transaction.getTable("class_MaxcoChartMarkerModel");
            // The third argument marks a column nullable: true for every String column and false
            // for the float, boolean and integer ones. This matches what validateTable demands and
            // the setNull branches in the String setters.
            table.addColumn(RealmFieldType.STRING, "graphId", true);
            table.addColumn(RealmFieldType.FLOAT, "leftX", false);
            table.addColumn(RealmFieldType.FLOAT, "leftY", false);
            table.addColumn(RealmFieldType.FLOAT, "rightX", false);
            table.addColumn(RealmFieldType.FLOAT, "rightY", false);
            table.addColumn(RealmFieldType.STRING, "leftLabel", true);
            table.addColumn(RealmFieldType.STRING, "rightLabel", true);
            table.addColumn(RealmFieldType.BOOLEAN, "isEditable", false);
            // lineColor and type are stored in 64-bit INTEGER columns although the model uses int;
            // their getters narrow the stored value back with a cast.
            table.addColumn(RealmFieldType.INTEGER, "lineColor", false);
            table.addColumn(RealmFieldType.INTEGER, "type", false);
            table.addColumn(RealmFieldType.STRING, "text", true);
            table.addColumn(RealmFieldType.STRING, "symbol", true);
            table.addColumn(RealmFieldType.STRING, "timeRange", true);
            table.addColumn(RealmFieldType.STRING, "userId", true);
            table.addColumn(RealmFieldType.STRING, "brokerId", true);
            table.setPrimaryKey("");
            return table;
        }
        // Existing table: its layout is not checked here.
        return transaction.getTable("class_MaxcoChartMarkerModel");
    }

    /**
     * Checks an existing table in a fixed order: the table exists, it has exactly 15 columns, then
     * each field in turn is present, has the expected type and has the expected nullability. The
     * first mismatch throws RealmMigrationNeededException carrying the realm path. If every check
     * passes, the ColumnInfo built from the table is returned for the proxies to use.
     */
    public static MaxcoChartMarkerModelColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_MaxcoChartMarkerModel")) {
            // transaction.getPath() is part of every exception so that the message identifies
            // which realm file failed.
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "The MaxcoChartMarkerModel class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_MaxcoChartMarkerModel");
        final long columnCount = table.getColumnCount();
        // An extra or missing column fails here before any per-field check; for example, a table
        // with 16 columns reports "expected 15 but was 16".
        if (columnCount != 15) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field count does not match - expected 15 but was " + columnCount);
        }
        // Maps column name to column type so that each field can be checked by name, whatever
        // position its column has in the table.
        HashMap<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Built before the per-field checks because the nullability checks need the column
        // positions; it is only returned once all checks below have passed.
        final MaxcoChartMarkerModelColumnInfo columnInfo = new MaxcoChartMarkerModelColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("graphId")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'graphId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // String fields must be STRING columns and nullable. The float, boolean and int fields
        // further down are checked the other way round and must be non-nullable.
        if (columnTypes.get("graphId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'graphId' in existing Realm file.");
        }
        // A String field requires a nullable column, because setGraphId stores null through
        // setNull and initTable created the column nullable.
        if (!table.isColumnNullable(columnInfo.graphIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'graphId' is required. Either set @Required to field 'graphId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("leftX")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'leftX' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("leftX") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'float' for field 'leftX' in existing Realm file.");
        }
        // A primitive field requires a non-nullable column, since getLeftX returns a float and has
        // no way to report a null.
        if (table.isColumnNullable(columnInfo.leftXIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'leftX' does support null values in the existing Realm file. Use corresponding boxed type for field 'leftX' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("leftY")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'leftY' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("leftY") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'float' for field 'leftY' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.leftYIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'leftY' does support null values in the existing Realm file. Use corresponding boxed type for field 'leftY' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("rightX")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'rightX' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rightX") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'float' for field 'rightX' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.rightXIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'rightX' does support null values in the existing Realm file. Use corresponding boxed type for field 'rightX' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("rightY")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'rightY' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rightY") != RealmFieldType.FLOAT) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'float' for field 'rightY' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.rightYIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'rightY' does support null values in the existing Realm file. Use corresponding boxed type for field 'rightY' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("leftLabel")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'leftLabel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("leftLabel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'leftLabel' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.leftLabelIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'leftLabel' is required. Either set @Required to field 'leftLabel' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("rightLabel")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'rightLabel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("rightLabel") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'rightLabel' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.rightLabelIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'rightLabel' is required. Either set @Required to field 'rightLabel' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("isEditable")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'isEditable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isEditable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'boolean' for field 'isEditable' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.isEditableIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'isEditable' does support null values in the existing Realm file. Use corresponding boxed type for field 'isEditable' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("lineColor")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'lineColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The int fields must be INTEGER columns; any int fits in the column's long, and the
        // getters cast the value back.
        if (columnTypes.get("lineColor") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'int' for field 'lineColor' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.lineColorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'lineColor' does support null values in the existing Realm file. Use corresponding boxed type for field 'lineColor' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'int' for field 'type' in existing Realm file.");
        }
        if (table.isColumnNullable(columnInfo.typeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'type' does support null values in the existing Realm file. Use corresponding boxed type for field 'type' or migrate using io.realm.internal.Table.convertColumnToNotNullable().");
        }
        if (!columnTypes.containsKey("text")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'text' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("text") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'text' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.textIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'text' is required. Either set @Required to field 'text' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("symbol")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'symbol' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("symbol") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'symbol' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.symbolIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'symbol' is required. Either set @Required to field 'symbol' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("timeRange")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'timeRange' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timeRange") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'timeRange' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.timeRangeIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'timeRange' is required. Either set @Required to field 'timeRange' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("userId")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'userId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("userId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'userId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.userIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'userId' is required. Either set @Required to field 'userId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        if (!columnTypes.containsKey("brokerId")) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Missing field 'brokerId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("brokerId") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Invalid type 'String' for field 'brokerId' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.brokerIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(),
                    "Field 'brokerId' is required. Either set @Required to field 'brokerId' or migrate using io.realm.internal.Table.convertColumnToNullable().");
        }
        // Reached only when every field matched its name, type and nullability.
        return columnInfo;
    }

    /**
     * Must equal the literal used in initTable and validateTable; those methods repeat the string
     * rather than calling this one, so a rename has to touch all three.
     */
    public static String getTableName() {
        return "class_MaxcoChartMarkerModel";
    }

    /**
     * Returns the shared unmodifiable list itself, with names in the column order set by
     * initTable.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    @Override
    public String getGraphId() {
        realm.checkIfValid();
        // Reads the graphId column of the bound row; a column cleared through setGraphId(null)
        // reads back as null.
        return row.getString(columnInfo.graphIdIndex);
    }

    /**
     * A null value goes through setNull and returns early so that setString is never reached with
     * null. The column accepts null because initTable created it nullable.
     */
    @Override
    public void setGraphId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.graphIdIndex);
            return;
        }
        row.setString(columnInfo.graphIdIndex, value);
    }

    @Override
    public float getLeftX() {
        realm.checkIfValid();
        return row.getFloat(columnInfo.leftXIndex);
    }

    @Override
    public void setLeftX(float value) {
        // No null branch here: the value is a primitive float and the column is non-nullable.
        realm.checkIfValid();
        row.setFloat(columnInfo.leftXIndex, value);
    }

    @Override
    public float getLeftY() {
        realm.checkIfValid();
        return row.getFloat(columnInfo.leftYIndex);
    }

    @Override
    public void setLeftY(float value) {
        realm.checkIfValid();
        row.setFloat(columnInfo.leftYIndex, value);
    }

    @Override
    public float getRightX() {
        realm.checkIfValid();
        return row.getFloat(columnInfo.rightXIndex);
    }

    @Override
    public void setRightX(float value) {
        realm.checkIfValid();
        row.setFloat(columnInfo.rightXIndex, value);
    }

    @Override
    public float getRightY() {
        realm.checkIfValid();
        return row.getFloat(columnInfo.rightYIndex);
    }

    @Override
    public void setRightY(float value) {
        realm.checkIfValid();
        row.setFloat(columnInfo.rightYIndex, value);
    }

    @Override
    public String getLeftLabel() {
        realm.checkIfValid();
        return row.getString(columnInfo.leftLabelIndex);
    }

    /**
     * Same null handling as setGraphId: null clears the column through setNull, and any other
     * value is written with setString.
     */
    @Override
    public void setLeftLabel(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.leftLabelIndex);
            return;
        }
        row.setString(columnInfo.leftLabelIndex, value);
    }

    @Override
    public String getRightLabel() {
        realm.checkIfValid();
        return row.getString(columnInfo.rightLabelIndex);
    }

    @Override
    public void setRightLabel(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.rightLabelIndex);
            return;
        }
        row.setString(columnInfo.rightLabelIndex, value);
    }

    @Override
    public boolean isEditable() {
        realm.checkIfValid();
        // Reads the isEditable column; the getter keeps the isEditable name while the setter below
        // is named setEditable.
        return row.getBoolean(columnInfo.isEditableIndex);
    }

    @Override
    public void setEditable(boolean value) {
        realm.checkIfValid();
        row.setBoolean(columnInfo.isEditableIndex, value);
    }

    @Override
    public int getLineColor() {
        realm.checkIfValid();
        // The column stores a long, and the cast keeps its low 32 bits. This returns any int
        // written by setLineColor unchanged; for example, -5 is stored as -5L and read back as -5.
        return (int) row.getLong(columnInfo.lineColorIndex);
    }

    @Override
    public void setLineColor(int value) {
        realm.checkIfValid();
        // The int widens to long with its sign kept, so negative values such as -1 are stored as
        // -1L and survive the cast in getLineColor.
        row.setLong(columnInfo.lineColorIndex, value);
    }

    @Override
    public int getType() {
        realm.checkIfValid();
        // Same narrowing as getLineColor: the stored long is cast to int, which gives back exactly
        // the int that setType wrote.
        return (int) row.getLong(columnInfo.typeIndex);
    }

    @Override
    public void setType(int value) {
        realm.checkIfValid();
        // Widens the int to long before storing, the reverse of the cast in getType.
        row.setLong(columnInfo.typeIndex, value);
    }

    @Override
    public String getText() {
        realm.checkIfValid();
        return row.getString(columnInfo.textIndex);
    }

    @Override
    public void setText(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.textIndex);
            return;
        }
        row.setString(columnInfo.textIndex, value);
    }

    @Override
    public String getSymbol() {
        realm.checkIfValid();
        return row.getString(columnInfo.symbolIndex);
    }

    @Override
    public void setSymbol(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.symbolIndex);
            return;
        }
        row.setString(columnInfo.symbolIndex, value);
    }

    @Override
    public String getTimeRange() {
        realm.checkIfValid();
        return row.getString(columnInfo.timeRangeIndex);
    }

    @Override
    public void setTimeRange(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.timeRangeIndex);
            return;
        }
        row.setString(columnInfo.timeRangeIndex, value);
    }

    @Override
    public String getUserId() {
        realm.checkIfValid();
        return row.getString(columnInfo.userIdIndex);
    }

    @Override
    public void setUserId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.userIdIndex);
            return;
        }
        row.setString(columnInfo.userIdIndex, value);
    }

    @Override
    public String getBrokerId() {
        realm.checkIfValid();
        return row.getString(columnInfo.brokerIdIndex);
    }

    @Override
    public void setBrokerId(String value) {
        realm.checkIfValid();
        if (value == null) {
            row.setNull(columnInfo.brokerIdIndex);
            return;
        }
        row.setString(columnInfo.brokerIdIndex, value);
    }

    /**
     * Returns the argument itself when it already belongs to a realm with the same path, so no
     * second row is created. An unmanaged object, whose realm is null, or one from another realm
     * file is copied into a new row by copy.
     */
    public static MaxcoChartMarkerModel copyOrUpdate(Realm realm, MaxcoChartMarkerModel object, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        if (object.realm != null && object.realm.getPath().equals(realm.getPath())) {
            return object;
        }
        return copy(realm, object, update, cache);
    }

    public static MaxcoChartMarkerModel copy(Realm realm, MaxcoChartMarkerModel newObject, boolean update, Map<RealmObject, RealmObjectProxy> cache) {
        // Creates a fresh row through realm.createObject, which returns a proxy of this class, as
        // the cast on the next line relies on.
        MaxcoChartMarkerModel realmObject = realm.createObject(MaxcoChartMarkerModel.class);
        // The source is mapped to its new proxy before any field is copied, so a caller holding
        // the same cache can find the row already made for this source.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        // Values are read through newObject's getters, so a managed source from another realm is
        // read from its own row, and each value is written through the proxy setters with their
        // null handling.
        realmObject.setGraphId(newObject.getGraphId());
        realmObject.setLeftX(newObject.getLeftX());
        realmObject.setLeftY(newObject.getLeftY());
        realmObject.setRightX(newObject.getRightX());
        realmObject.setRightY(newObject.getRightY());
        realmObject.setLeftLabel(newObject.getLeftLabel());
        realmObject.setRightLabel(newObject.getRightLabel());
        realmObject.setEditable(newObject.isEditable());
        realmObject.setLineColor(newObject.getLineColor());
        realmObject.setType(newObject.getType());
        realmObject.setText(newObject.getText());
        realmObject.setSymbol(newObject.getSymbol());
        realmObject.setTimeRange(newObject.getTimeRange());
        realmObject.setUserId(newObject.getUserId());
        realmObject.setBrokerId(newObject.getBrokerId());
        return realmObject;
    }

    /**
     * Creates a new row before reading json. Keys that are absent from json are not touched, so
     * those columns keep whatever createObject gave them; only keys that are present are applied,
     * in the fixed order below.
     */
    public static MaxcoChartMarkerModel createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        MaxcoChartMarkerModel obj = realm.createObject(MaxcoChartMarkerModel.class);
        if (json.has("graphId")) {
            // For a nullable String field, an explicit JSON null stores null, while an absent key
            // is skipped entirely.
            if (json.isNull("graphId")) {
                obj.setGraphId(null);
            } else {
                obj.setGraphId(json.getString("graphId"));
            }
        }
        if (json.has("leftX")) {
            // A primitive field rejects an explicit null with IllegalArgumentException. By then
            // obj already holds the fields set above it, such as graphId.
            if (json.isNull("leftX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field leftX to null.");
            } else {
                // getDouble is narrowed to float, so precision beyond float is lost; for example,
                // 0.1 is stored as the nearest float, about 0.100000001.
                obj.setLeftX((float) json.getDouble("leftX"));
            }
        }
        if (json.has("leftY")) {
            if (json.isNull("leftY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field leftY to null.");
            } else {
                obj.setLeftY((float) json.getDouble("leftY"));
            }
        }
        if (json.has("rightX")) {
            if (json.isNull("rightX")) {
                throw new IllegalArgumentException("Trying to set non-nullable field rightX to null.");
            } else {
                obj.setRightX((float) json.getDouble("rightX"));
            }
        }
        if (json.has("rightY")) {
            if (json.isNull("rightY")) {
                throw new IllegalArgumentException("Trying to set non-nullable field rightY to null.");
            } else {
                obj.setRightY((float) json.getDouble("rightY"));
            }
        }
        if (json.has("leftLabel")) {
            if (json.isNull("leftLabel")) {
                obj.setLeftLabel(null);
            } else {
                obj.setLeftLabel(json.getString("leftLabel"));
            }
        }
        if (json.has("rightLabel")) {
            if (json.isNull("rightLabel")) {
                obj.setRightLabel(null);
            } else {
                obj.setRightLabel(json.getString("rightLabel"));
            }
        }
        if (json.has("isEditable")) {
            if (json.isNull("isEditable")) {
                throw new IllegalArgumentException("Trying to set non-nullable field isEditable to null.");
            } else {
                // getBoolean needs a JSON boolean or a string that JSONObject can coerce; any
                // other value throws JSONException out of this method.
                obj.setEditable(json.getBoolean("isEditable"));
            }
        }
        if (json.has("lineColor")) {
            if (json.isNull("lineColor")) {
                throw new IllegalArgumentException("Trying to set non-nullable field lineColor to null.");
            } else {
                // getInt takes a number and drops any fraction, so 3.7 in the JSON is stored as 3.
                obj.setLineColor(json.getInt("lineColor"));
            }
        }
        if (json.has("type")) {
            if (json.isNull("type")) {
                throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
            } else {
                obj.setType(json.getInt("type"));
            }
        }
        if (json.has("text")) {
            if (json.isNull("text")) {
                obj.setText(null);
            } else {
                obj.setText(json.getString("text"));
            }
        }
        if (json.has("symbol")) {
            if (json.isNull("symbol")) {
                obj.setSymbol(null);
            } else {
                obj.setSymbol(json.getString("symbol"));
            }
        }
        if (json.has("timeRange")) {
            if (json.isNull("timeRange")) {
                obj.setTimeRange(null);
            } else {
                obj.setTimeRange(json.getString("timeRange"));
            }
        }
        if (json.has("userId")) {
            if (json.isNull("userId")) {
                obj.setUserId(null);
            } else {
                obj.setUserId(json.getString("userId"));
            }
        }
        if (json.has("brokerId")) {
            if (json.isNull("brokerId")) {
                obj.setBrokerId(null);
            } else {
                obj.setBrokerId(json.getString("brokerId"));
            }
        }
        return obj;
    }

    /**
     * Reads one JSON object token by token and dispatches on each name. A name that appears twice
     * is applied twice, so the later value wins. Unlike the JSONObject variant, fields are applied
     * in stream order and not in a fixed order.
     */
    public static MaxcoChartMarkerModel createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        MaxcoChartMarkerModel obj = realm.createObject(MaxcoChartMarkerModel.class);
        // Consumes the opening brace; the reader must be positioned at an object, otherwise
        // beginObject fails before anything is read.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("graphId")) {
                // A JSON null has to be consumed with skipValue, because nextString would not
                // accept a null token, before the field is set to null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setGraphId(null);
                } else {
                    obj.setGraphId(reader.nextString());
                }
            } else if (name.equals("leftX")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the IllegalArgumentException, which leaves
                    // the reader partway through the object with endObject never reached.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field leftX to null.");
                } else {
                    // nextDouble also accepts a numeric string, and its result is narrowed to
                    // float in the same way as the JSONObject path.
                    obj.setLeftX((float) reader.nextDouble());
                }
            } else if (name.equals("leftY")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field leftY to null.");
                } else {
                    obj.setLeftY((float) reader.nextDouble());
                }
            } else if (name.equals("rightX")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field rightX to null.");
                } else {
                    obj.setRightX((float) reader.nextDouble());
                }
            } else if (name.equals("rightY")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field rightY to null.");
                } else {
                    obj.setRightY((float) reader.nextDouble());
                }
            } else if (name.equals("leftLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setLeftLabel(null);
                } else {
                    obj.setLeftLabel(reader.nextString());
                }
            } else if (name.equals("rightLabel")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setRightLabel(null);
                } else {
                    obj.setRightLabel(reader.nextString());
                }
            } else if (name.equals("isEditable")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field isEditable to null.");
                } else {
                    // nextBoolean accepts only a boolean token, so a string such as "true" fails
                    // here instead of being coerced.
                    obj.setEditable(reader.nextBoolean());
                }
            } else if (name.equals("lineColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field lineColor to null.");
                } else {
                    // nextInt fails with NumberFormatException when the value is not exactly an
                    // int, for example 2.5; this differs from the JSONObject path, which drops the
                    // fraction.
                    obj.setLineColor(reader.nextInt());
                }
            } else if (name.equals("type")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field type to null.");
                } else {
                    obj.setType(reader.nextInt());
                }
            } else if (name.equals("text")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setText(null);
                } else {
                    obj.setText(reader.nextString());
                }
            } else if (name.equals("symbol")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setSymbol(null);
                } else {
                    obj.setSymbol(reader.nextString());
                }
            } else if (name.equals("timeRange")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setTimeRange(null);
                } else {
                    obj.setTimeRange(reader.nextString());
                }
            } else if (name.equals("userId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setUserId(null);
                } else {
                    obj.setUserId(reader.nextString());
                }
            } else if (name.equals("brokerId")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    obj.setBrokerId(null);
                } else {
                    obj.setBrokerId(reader.nextString());
                }
            } else {
                // Unknown names have their whole value skipped, nested objects and arrays
                // included, which keeps the reader aligned on the next name.
                reader.skipValue();
            }
        }
        // Consumes the closing brace; it is reached only when every name in the object was handled
        // without a throw.
        reader.endObject();
        return obj;
    }

    /**
     * Copies a managed object's fields into a plain model instance that is not bound to any row.
     * cache maps each source to the copy already made and the smallest depth it was made at, so a
     * source that is met again reuses one copy. This model has no links to other objects, so the
     * depth arguments only gate the top-level call.
     */
    public static MaxcoChartMarkerModel createDetachedCopy(MaxcoChartMarkerModel realmObject, int currentDepth, int maxDepth, Map<RealmObject, CacheData<RealmObject>> cache) {
        // Past maxDepth, or for a null source, no copy is made; for example, currentDepth 3 with
        // maxDepth 2 returns null.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        CacheData<RealmObject> cachedObject = cache.get(realmObject);
        MaxcoChartMarkerModel unmanagedObject;
        if (cachedObject != null) {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // The source was already copied at a depth no greater than this one, so the cached
                // copy is returned as it is; for example, cached at depth 1 and met again at depth
                // 2, the test 2 >= 1 returns it.
                return (MaxcoChartMarkerModel)cachedObject.object;
            } else {
                // Met at a shallower depth than before: the same instance is refilled below and
                // its minDepth is lowered; for example, cached at 2 and now met at 0, minDepth
                // becomes 0.
                unmanagedObject = (MaxcoChartMarkerModel)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            unmanagedObject = new MaxcoChartMarkerModel();
            // The new copy is registered with its depth before its fields are filled, so the cache
            // entry exists for the rest of this call.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmObject>(currentDepth, unmanagedObject));
        }
        // Fields are read through the source's getters, so when the source is a proxy each read
        // passes the realm validity check and comes from the row.
        unmanagedObject.setGraphId(realmObject.getGraphId());
        unmanagedObject.setLeftX(realmObject.getLeftX());
        unmanagedObject.setLeftY(realmObject.getLeftY());
        unmanagedObject.setRightX(realmObject.getRightX());
        unmanagedObject.setRightY(realmObject.getRightY());
        unmanagedObject.setLeftLabel(realmObject.getLeftLabel());
        unmanagedObject.setRightLabel(realmObject.getRightLabel());
        unmanagedObject.setEditable(realmObject.isEditable());
        unmanagedObject.setLineColor(realmObject.getLineColor());
        unmanagedObject.setType(realmObject.getType());
        unmanagedObject.setText(realmObject.getText());
        unmanagedObject.setSymbol(realmObject.getSymbol());
        unmanagedObject.setTimeRange(realmObject.getTimeRange());
        unmanagedObject.setUserId(realmObject.getUserId());
        unmanagedObject.setBrokerId(realmObject.getBrokerId());
        return unmanagedObject;
    }

    @Override
    public String toString() {
        // An object whose isValid() returns false reports "Invalid object" without calling any
        // getter.
        if (!isValid()) {
            return "Invalid object";
        }
        // Fields appear in column order, each as {name:value} separated by commas, inside brackets
        // after the class name; for example, "{graphId:null},{leftX:1.5}".
        StringBuilder stringBuilder = new StringBuilder("MaxcoChartMarkerModel = [");
        stringBuilder.append("{graphId:");
        // A null String is printed as the text null. Each String getter runs twice here, once for
        // the null test and once for the value.
        stringBuilder.append(getGraphId() != null ? getGraphId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftX:");
        stringBuilder.append(getLeftX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftY:");
        stringBuilder.append(getLeftY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightX:");
        stringBuilder.append(getRightX());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightY:");
        stringBuilder.append(getRightY());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{leftLabel:");
        stringBuilder.append(getLeftLabel() != null ? getLeftLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{rightLabel:");
        stringBuilder.append(getRightLabel() != null ? getRightLabel() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEditable:");
        stringBuilder.append(isEditable());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lineColor:");
        stringBuilder.append(getLineColor());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{text:");
        stringBuilder.append(getText() != null ? getText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{symbol:");
        stringBuilder.append(getSymbol() != null ? getSymbol() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timeRange:");
        stringBuilder.append(getTimeRange() != null ? getTimeRange() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(getUserId() != null ? getUserId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{brokerId:");
        stringBuilder.append(getBrokerId() != null ? getBrokerId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Hashes the same three values that equals compares, so proxies that are equal get the same
     * hash. The standard 17/31 scheme combines realm path, table name and row index.
     */
    @Override
    public int hashCode() {
        String realmName = realm.getPath();
        String tableName = row.getTable().getName();
        long rowIndex = row.getIndex();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long index into an int by XOR of its high and low halves; for example, index 5
        // has a zero high half and contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they point at the same row: same realm path, same table name and
     * same row index. Field values are never compared, so two distinct rows with identical content
     * are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means that a plain unmanaged model instance never equals a
        // proxy, even when both hold the same values.
        if (o == null || getClass() != o.getClass()) return false;

        MaxcoChartMarkerModelRealmProxy aMaxcoChartMarkerModel = (MaxcoChartMarkerModelRealmProxy)o;

        String realmName = realm.getPath();
        String otherRealmName = aMaxcoChartMarkerModel.realm.getPath();
        // Null-tolerant comparison: two null paths count as equal, and a null path never equals a
        // non-null one.
        if (realmName != null ? !realmName.equals(otherRealmName) : otherRealmName != null) return false;

        String tableName = row.getTable().getName();
        String otherTableName = aMaxcoChartMarkerModel.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row index alone cannot identify a row, since the same index can occur in another
        // table or realm file, so it is checked after the path and table name.
        if (row.getIndex() != aMaxcoChartMarkerModel.row.getIndex()) return false;

        return true;
    }

}
