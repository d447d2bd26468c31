// Stand-in for Realm's OsObjectSchemaInfo, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm.internal;

import io.realm.RealmFieldType;

public abstract class OsObjectSchemaInfo {

    public abstract long a();

    public static class b {

        public b(String className, int persistedCount, int computedCount) {
        }

        public b a(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            return this;
        }

        public OsObjectSchemaInfo a() {
            return null;
        }
    }
}
