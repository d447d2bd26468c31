// Stand-in for Realm's RealmSchema, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm;

import io.realm.internal.ColumnIndices;
import io.realm.internal.ColumnInfo;

public class RealmSchema {

    public RealmSchema(BaseRealm realm, ColumnIndices columnIndices) {
    }

    public ColumnInfo getColumnInfo(Class<?> clazz) {
        // Gives null; Realm returns the class's column info.
        return null;
    }
}
