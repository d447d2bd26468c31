package h.b;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

public class e_2 extends x {

    public e_2(h.b.a database, z proxy, Table table, h.b.j0.c_2 columnInfo) {
        super(database, proxy, table, columnInfo);
    }

    /**
     * Delegates to c_2.a, passing the column name and accepted field types unchanged.
     */
    @Override
    public h.b.j0.u.c_2 a(String columnName, RealmFieldType... filterTypes) {
        return h.b.j0.u.c_2.a(b(), c(), columnName, filterTypes);
    }
}
