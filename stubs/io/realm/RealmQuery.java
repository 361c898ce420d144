// Stand-in for Realm's io.realm.RealmQuery (Realm's native library runs only on a device).
package io.realm;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * Filters and orders the rows of one class by the value of a model field (its Java name).
 */
public class RealmQuery<E extends RealmObject> {
    private final Realm realm;
    private final List<E> table;
    private final List<E> rows;

    RealmQuery(Realm realm, List<E> table) {
        this.realm = realm;
        this.table = table;
        this.rows = new ArrayList<>(table);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        rows.removeIf(row -> !Objects.equals(Realm.valueOf(row, fieldName), value));
        return this;
    }

    /**
     * Null values come first in ascending order.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        Comparator<E> order = Comparator.comparing(row -> (Comparable) Realm.valueOf(row, fieldName),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        rows.sort(sortOrder == Sort.ASCENDING ? order : order.reversed());
        return this;
    }

    public E findFirst() {
        return rows.isEmpty() ? null : realm.copyFromRealm(rows.get(0));
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, table, rows);
    }
}
