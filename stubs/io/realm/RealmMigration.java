// Stand-in for Realm's io.realm.RealmMigration (Realm's native library runs only on a device).
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
