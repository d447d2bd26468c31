// Stand-in for Realm's FieldDescriptor, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm.internal.fields;

import io.realm.RealmSchema;
import io.realm.RealmFieldType;
import io.realm.internal.Table;

public class FieldDescriptor {

    public static FieldDescriptor createStandardFieldDescriptor(RealmSchema schema, Table table, String field, RealmFieldType... types) {
        // Gives null; Realm returns a descriptor for the field.
        return null;
    }
}
