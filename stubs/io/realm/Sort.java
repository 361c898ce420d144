// Stand-in for Realm's io.realm.Sort (Realm's native library runs only on a device).
package io.realm;

public enum Sort {
    ASCENDING,
    DESCENDING
}
