// Stand-in for Realm's RealmMigration (io.realm, old API): moves stored data from an older schema
// version to a newer one.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
