// Stand-in for Realm's RealmQuery: filters and sorts the copies of one class's rows.
package io.realm;

import java.util.Objects;

public class RealmQuery<E> {
    private final RealmResults<E> results;

    public RealmQuery(RealmResults<E> results) {
        this.results = results;
    }

    /**
     * equalTo
     */
    public RealmQuery<E> a(String field, String value) {
        return equalTo(field, value);
    }

    public RealmQuery<E> a(String field, Integer value) {
        return equalTo(field, value);
    }

    public RealmQuery<E> a(String field, Long value) {
        return equalTo(field, value);
    }

    private RealmQuery<E> equalTo(String field, Object value) {
        results.removeIf(row -> !Objects.equals(Realm.fields(row).get(field), value));
        return this;
    }

    /**
     * sort
     */
    public RealmQuery<E> a(String field, Sort order) {
        results.sort(field, order);
        return this;
    }

    /**
     * findAll
     */
    public RealmResults<E> a() {
        return results;
    }

    /**
     * findFirst
     */
    public E b() {
        return results.isEmpty() ? null : results.get(0);
    }
}
