// Stand-in for Realm's OsObjectSchemaInfo, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm.internal;

import io.realm.RealmFieldType;

public abstract class OsObjectSchemaInfo {

    public abstract long getMaxColumnIndex();

    public static class Builder {

        public Builder(String className, int persistedCount, int computedCount) {
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required) {
            return this;
        }

        public OsObjectSchemaInfo build() {
            // Gives null; Realm's builder returns the built schema info.
            return null;
        }
    }
}
