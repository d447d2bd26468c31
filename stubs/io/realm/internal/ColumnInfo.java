// Stand-in for Realm's ColumnInfo, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm.internal;

public abstract class ColumnInfo {

    public ColumnInfo(int columnCount) {
    }

    public long addColumnDetails(String field, String column, OsObjectSchemaInfo schemaInfo) {
        // Always 0; Realm returns the column's index.
        return 0;
    }

    public abstract void copy(ColumnInfo src, ColumnInfo dst);
}
