// Stand-in for Realm's BaseRealm, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> objectContext = new ThreadLocal<>();
    public long threadId;

    public abstract String getPath();

    public RealmSchema getSchema() {
        // Gives null, unlike Realm, which returns the schema.
        return null;
    }

    /**
     * No check; Realm throws when closed or on another thread.
     */
    public void checkIfValid() {
    }

    public static class RealmObjectContext {
        public void set(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        }

        public void clear() {
        }

        public boolean getAcceptDefaultValue() {
            return false;
        }

        public ColumnInfo getColumnInfo() {
            return null;
        }

        public List<String> getExcludeFields() {
            return null;
        }

        public BaseRealm getRealm() {
            return null;
        }

        public Row getRow() {
            return null;
        }
    }
}
