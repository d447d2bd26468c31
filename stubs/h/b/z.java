// Stand-in for Realm's RealmSchema, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package h.b;

public class z {

    public z(a realm, h.b.j0.b columnIndices) {
    }

    public h.b.j0.c_2 a(Class<?> clazz) {
        return null;
    }
}
