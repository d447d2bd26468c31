// Stand-in for Realm's RealmResults: a list of copies of the rows a query found.
package io.realm;

import java.util.ArrayList;
import java.util.HashMap;

public class RealmResults<E> extends ArrayList<E> {

    RealmResults(Class<E> clazz) {
        for (HashMap<String, Object> row : Realm.table(clazz)) add(Realm.make(clazz, row));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public RealmResults<E> sort(String field, Sort order) {
        // Sorts in place, unlike Realm, which returns a new sorted result.
        sort((x, y) -> (order == Sort.ASCENDING ? 1 : -1) * ((Comparable) Realm.fields(x).get(field)).compareTo(Realm.fields(y).get(field)));
        return this;
    }

    public void deleteAllFromRealm() {
        for (E row : this) ((RealmObject) row).deleteFromRealm();
        clear();
    }
}
