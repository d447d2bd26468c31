// Stand-in for Realm's RealmFieldType, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package io.realm;

public enum RealmFieldType {
    STRING, INTEGER
}
