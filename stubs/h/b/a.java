// Stand-in for Realm's BaseRealm, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package h.b;

import java.util.List;

public abstract class a {
    public static final ThreadLocal<e_2> i = new ThreadLocal<>();
    public long a_4;

    public abstract String u();

    public z v() {
        return null;
    }

    public void e() {
    }

    public static class e_2 {
        public void a(a realm, h.b.j0.p row, h.b.j0.c_2 columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        }

        public void a() {
        }

        public boolean b() {
            return false;
        }

        public h.b.j0.c_2 c() {
            return null;
        }

        public List<String> d() {
            return null;
        }

        public a e() {
            return null;
        }

        public h.b.j0.p f() {
            return null;
        }
    }
}
