// Stand-in for Realm's RealmFieldType (io.realm, old 0.88-1.x API): the column types the generated
// proxy declares.
package io.realm;

public enum RealmFieldType {
    /**
     * Only four types here; Realm's enum also has DOUBLE, DATE, BINARY, OBJECT, LIST and others.
     */
    INTEGER, BOOLEAN, STRING, FLOAT
}
