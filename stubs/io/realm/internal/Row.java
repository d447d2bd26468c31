// Stand-in for Realm's Row, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm.internal;

public interface Row {
    String getString(long column);

    long getLong(long column);

    void setNull(long column);

    void setString(long column, String value);

    void setLong(long column, long value);

    Table getTable();

    long getIndex();
}
