// Stand-in for Realm's DynamicRealm (io.realm, old API): handed to RealmMigration.migrate. The
// in-memory Realm starts empty in every process, so it never has an older schema to migrate and
// never calls a migration; this type only has to exist.
package io.realm;

public class DynamicRealm {

    private DynamicRealm() {
    }
}
