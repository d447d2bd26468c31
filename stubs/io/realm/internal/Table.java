// Stand-in for Realm's Table, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm.internal;

public abstract class Table {

    public static void nativeSetString(long table, long column, long row, String value, boolean isDefault) {
    }

    public static void nativeSetLong(long table, long column, long row, long value, boolean isDefault) {
    }

    public abstract long getNativePtr();

    public abstract void setNull(long column, long row, boolean isDefault);

    public abstract void setString(long column, long row, String value, boolean isDefault);

    public abstract void setLong(long column, long row, long value, boolean isDefault);

    public abstract String getName();
}
