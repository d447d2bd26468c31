// Stand-in for Realm's Row, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package h.b.j0;

import io.realm.internal.Table;

public interface p {
    String l(long column);

    long b(long column);

    void h(long column);

    void a(long column, String value);

    void a(long column, long value);

    Table b();

    long d();
}
