// Stand-in for Realm's OsObjectBuilder, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm.internal.objectstore;

import io.realm.ImportFlag;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.Set;

public class OsObjectBuilder {

    public OsObjectBuilder(Table table, long maxColumnIndex, Set<ImportFlag> flags) {
    }

    public void addString(long column, String value) {
    }

    public void addInteger(long column, Integer value) {
    }

    public void addInteger(long column, Long value) {
    }

    public Row createNewObject() {
        // Gives null; Realm's builder creates and returns the new row.
        return null;
    }
}
