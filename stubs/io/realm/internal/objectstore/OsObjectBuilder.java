// Stand-in for Realm's OsObjectBuilder, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package io.realm.internal.objectstore;

import h.b.g_2;
import h.b.j0.p;
import io.realm.internal.Table;

import java.util.Set;

public class OsObjectBuilder {

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<g_2> flags) {
    }

    public void a(long column, String value) {
    }

    public void a(long column, Integer value) {
    }

    public void a(long column, Long value) {
    }

    public p a() {
        return null;
    }
}
