// Stand-in for Realm's RealmObjectSchema, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package h.b;

import io.realm.RealmFieldType;
import io.realm.internal.Table;

public abstract class x {
    private final z schema;
    private final Table table;

    public x(a realm, z schema, Table table, h.b.j0.c_2 columnInfo) {
        this.schema = schema;
        this.table = table;
    }

    public abstract h.b.j0.u.c_2 a(String field, RealmFieldType... types);

    public z b() {
        return schema;
    }

    public Table c() {
        return table;
    }
}
