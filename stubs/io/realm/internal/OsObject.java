// Stand-in for Realm's OsObject, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package io.realm.internal;

public class OsObject {

    public static long createRow(Table table) {
        return 0;
    }
}
