// Stand-in for Realm's RealmQuery: filters and sorts the copies of one class's rows.
package io.realm;

import java.util.Objects;

public class RealmQuery<E> {
    private final RealmResults<E> results;

    public RealmQuery(RealmResults<E> results) {
        this.results = results;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return keepEqual(field, value);
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return keepEqual(field, value);
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return keepEqual(field, value);
    }

    private RealmQuery<E> keepEqual(String field, Object value) {
        // An unknown field matches only null values here; Realm throws.
        results.removeIf(row -> !Objects.equals(Realm.fields(row).get(field), value));
        return this;
    }

    public RealmQuery<E> sort(String field, Sort order) {
        results.sort(field, order);
        return this;
    }

    public RealmResults<E> findAll() {
        return results;
    }

    public E findFirst() {
        return results.isEmpty() ? null : results.get(0);
    }
}
