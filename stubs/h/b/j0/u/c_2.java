// Stand-in for Realm's FieldDescriptor, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package h.b.j0.u;

import h.b.z;
import io.realm.RealmFieldType;
import io.realm.internal.Table;

public class c_2 {

    public static c_2 a(z schema, Table table, String field, RealmFieldType... types) {
        return null;
    }
}
