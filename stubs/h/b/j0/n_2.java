// Stand-in for Realm's RealmObjectProxy, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package h.b.j0;

import h.b.u;

public interface n_2 extends u {
    void a();

    h.b.n_2<?> b();
}
