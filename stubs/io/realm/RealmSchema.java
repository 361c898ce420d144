// Stand-in for Realm's io.realm.RealmSchema (Realm's native library runs only on a device).
// The stand-in keeps no schema: objects are stored by class, so there is nothing to migrate.
package io.realm;

public class RealmSchema {
}
