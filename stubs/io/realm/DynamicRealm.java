// Stand-in for Realm's io.realm.DynamicRealm (Realm's native library runs only on a device).
package io.realm;

public class DynamicRealm {
}
