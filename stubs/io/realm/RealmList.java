// Stand-in for Realm's io.realm.RealmList (Realm's native library runs only on a device).
package io.realm;

import java.util.ArrayList;

/**
 * A plain list; Gson decodes JSON arrays into it through its no-argument constructor.
 */
public class RealmList<E> extends ArrayList<E> {
}
