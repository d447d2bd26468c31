// Stand-in for Realm's ProxyState, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package h.b;

import java.util.List;

public class n_2<E> {

    public n_2(E model) {
    }

    public boolean a() {
        return false;
    }

    public void a(a realm) {
    }

    public void a(boolean acceptDefaultValue) {
    }

    public void a(List<String> excludeFields) {
    }

    public a b() {
        return null;
    }

    public void b(h.b.j0.p row) {
    }

    public h.b.j0.p c() {
        return null;
    }

    public boolean e() {
        return false;
    }

    public void j() {
    }
}
