// Stand-in for Realm's RealmObjectSchema, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;
import io.realm.internal.fields.FieldDescriptor;

public abstract class RealmObjectSchema {
    private final RealmSchema schema;
    private final Table table;

    public RealmObjectSchema(BaseRealm realm, RealmSchema schema, Table table, ColumnInfo columnInfo) {
        this.schema = schema;
        this.table = table;
    }

    public abstract FieldDescriptor getFieldDescriptors(String field, RealmFieldType... types);

    public RealmSchema getSchemaConnector() {
        return schema;
    }

    public Table getTable() {
        return table;
    }
}
