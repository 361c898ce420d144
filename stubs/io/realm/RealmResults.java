// Stand-in for Realm's io.realm.RealmResults (Realm's native library runs only on a device).
package io.realm;

import java.util.List;

/**
 * Copies of the rows a query found; it remembers the stored rows so that it can delete them.
 */
public class RealmResults<E extends RealmObject> extends RealmList<E> {
    private final Realm realm;
    private final List<E> table;
    private final List<E> rows;

    RealmResults(Realm realm, List<E> table, List<E> rows) {
        this.realm = realm;
        this.table = table;
        this.rows = rows;
        addAll(realm.copyFromRealm(rows));
    }

    /**
     * Deletes the found rows; only inside a transaction, as in Realm.
     */
    public boolean deleteAllFromRealm() {
        realm.writable();
        return table.removeAll(rows);
    }
}
