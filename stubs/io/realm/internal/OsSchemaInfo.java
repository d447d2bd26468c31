// Stand-in for Realm's OsSchemaInfo, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package io.realm.internal;

public abstract class OsSchemaInfo {

    public abstract OsObjectSchemaInfo a(String className);
}
