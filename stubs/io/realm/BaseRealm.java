// Stand-in for Realm's BaseRealm, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class BaseRealm {
    public static final ThreadLocal<RealmObjectContext> i = new ThreadLocal<>();
    public long a_4;

    public abstract String u();

    public RealmSchema v() {
        return null;
    }

    public void e() {
    }

    public static class RealmObjectContext {
        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields) {
        }

        public void a() {
        }

        public boolean b() {
            return false;
        }

        public ColumnInfo c() {
            return null;
        }

        public List<String> d() {
            return null;
        }

        public BaseRealm e() {
            return null;
        }

        public Row f() {
            return null;
        }
    }
}
