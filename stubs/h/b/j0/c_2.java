// Stand-in for Realm's ColumnInfo, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package h.b.j0;

import io.realm.internal.OsObjectSchemaInfo;

public abstract class c_2 {

    public c_2(int columnCount) {
    }

    public long a(String field, String column, OsObjectSchemaInfo schemaInfo) {
        return 0;
    }

    public abstract void a(c_2 src, c_2 dst);
}
