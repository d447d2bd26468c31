// Stand-in for Realm's RealmResults: a list of copies of the rows a query found.
package h.b;

import java.util.ArrayList;
import java.util.HashMap;

public class m_2<E> extends ArrayList<E> {

    m_2(Class<E> clazz) {
        for (HashMap<String, Object> row : o_2.table(clazz)) add(o_2.make(clazz, row));
    }

    /**
     * sort
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public m_2<E> a(String field, b0 order) {
        sort((x, y) -> (order == b0.ASCENDING ? 1 : -1) * ((Comparable) o_2.fields(x).get(field)).compareTo(o_2.fields(y).get(field)));
        return this;
    }

    /**
     * deleteAllFromRealm
     */
    public void a() {
        for (E row : this) ((v) row).deleteFromRealm();
        clear();
    }
}
