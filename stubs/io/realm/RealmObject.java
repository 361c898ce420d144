// Stand-in for Realm's io.realm.RealmObject (Realm's native library runs only on a device).
package io.realm;

/**
 * Base class of the stored models. It holds no fields, so Gson writes only the model's own.
 */
public abstract class RealmObject {
}
