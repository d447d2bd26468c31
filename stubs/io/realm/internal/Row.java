// Stand-in for Realm's Row, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm.internal;

public interface Row {
    String l(long column);

    long b(long column);

    void h(long column);

    void a(long column, String value);

    void a(long column, long value);

    Table b();

    long d();
}
