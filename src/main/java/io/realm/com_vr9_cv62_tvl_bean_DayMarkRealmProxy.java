/*
 * Backs a DayMark stored in the database: each realmGet$ and realmSet$ reads or writes one column
 * of the row held in proxyState, addressed by the keys in columnInfo. newProxyInstance puts the
 * realm, row and column info into the per-thread object context, builds the proxy, and
 * realm$injectObjectContext copies that context into columnInfo and proxyState before the
 * constructor marks construction finished. copyOrUpdate and copy turn an unmanaged DayMark into a
 * new row through an object builder. The two insert methods instead create rows and write fields
 * with native table calls, reporting row indices through the cache. The four columns declared in
 * createExpectedObjectSchemaInfo must match those resolved by DayMarkColumnInfo.
 */
package io.realm;

import com.vr9.cv62.tvl.bean.DayMark;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for DayMark; field values live in table columns whose keys are held in columnInfo.
 */
public class com_vr9_cv62_tvl_bean_DayMarkRealmProxy extends DayMark
        implements RealmObjectProxy, com_vr9_cv62_tvl_bean_DayMarkRealmProxyInterface {
    /**
     * Column keys for this proxy's table, taken from the thread's object context by
     * realm$injectObjectContext; the getters and setters read them on every call.
     */
    public DayMarkColumnInfo columnInfo;
    /**
     * Realm, row, default-value flag and excluded fields for this object; it must be set before
     * the constructor body runs, since the constructor already calls it.
     */
    public ProxyState<DayMark> proxyState;
    /**
     * Built once at class load; getExpectedObjectSchemaInfo() always returns this same instance.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    @Override
    public String realmGet$markState() {
        // The realm is validated before each read, so no getter touches the row without this
        // check.
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.markStateIndex);
    }

    @Override
    public void realmSet$markState(String value) {
        // If this.proxyState.getAcceptDefaultValue$realm() is false, the write is dropped without error.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            // While under construction, the write goes to the table with the trailing true, which
            // is the table call's default-value flag, instead of through the row's own setter.
            Row row = this.proxyState.getRow$realm();
            // A null value goes through a separate call, since markState is a nullable string
            // column.
            if (value == null)
                row.getTable().setNull(this.columnInfo.markStateIndex, row.getIndex(), true);
            else {
                row.getTable().setString(this.columnInfo.markStateIndex, row.getIndex(), value, true);
            }
        } else {
            // After construction the realm is validated first, and then the row's setters write
            // the value.
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null)
                this.proxyState.getRow$realm().setNull(this.columnInfo.markStateIndex);
            else
                this.proxyState.getRow$realm().setString(this.columnInfo.markStateIndex, value);
        }
    }

    /**
     * Ends the construction phase, so from now on the setters take the checked row path;
     * proxyState has to be non-null here or this line throws.
     */
    public com_vr9_cv62_tvl_bean_DayMarkRealmProxy() {
        proxyState.setConstructionFinished();
    }

    @Override
    public int realmGet$markType() {
        this.proxyState.getRealm$realm().checkIfValid();
        // The value is stored as a long and the cast keeps the low 32 bits, so 4294967297 would
        // read back as 1, though the setter only takes int values.
        return (int) this.proxyState.getRow$realm().getLong(this.columnInfo.markTypeIndex);
    }

    @Override
    public void realmSet$markType(int value) {
        // Same two-phase write as realmSet$markState, with no null branch because an int cannot be
        // null.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            // The int widens to long for the integer column.
            row.getTable().setLong(this.columnInfo.markTypeIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.markTypeIndex, value);
        }
    }

    @Override
    public String realmGet$markDate() {
        this.proxyState.getRealm$realm().checkIfValid();
        return this.proxyState.getRow$realm().getString(this.columnInfo.markDateIndex);
    }

    @Override
    public void realmSet$markDate(String value) {
        // Mirrors realmSet$markState for the markDate column, null branches included.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            if (value == null)
                row.getTable().setNull(this.columnInfo.markDateIndex, row.getIndex(), true);
            else {
                row.getTable().setString(this.columnInfo.markDateIndex, row.getIndex(), value, true);
            }
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            if (value == null)
                this.proxyState.getRow$realm().setNull(this.columnInfo.markDateIndex);
            else
                this.proxyState.getRow$realm().setString(this.columnInfo.markDateIndex, value);
        }
    }

    @Override
    public long realmGet$mills() {
        this.proxyState.getRealm$realm().checkIfValid();
        // Returned as stored; the proxy applies no unit conversion.
        return this.proxyState.getRow$realm().getLong(this.columnInfo.millsIndex);
    }

    @Override
    public void realmSet$mills(long value) {
        // Same two-phase write as realmSet$markType, passing the long through unchanged.
        if (this.proxyState.isUnderConstruction()) {
            if (!this.proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            Row row = this.proxyState.getRow$realm();
            row.getTable().setLong(this.columnInfo.millsIndex, row.getIndex(), value, true);
        } else {
            this.proxyState.getRealm$realm().checkIfValid();
            this.proxyState.getRow$realm().setLong(this.columnInfo.millsIndex, value);
        }
    }

    /**
     * Returns object itself when this realm already manages it, and rejects objects that belong to
     * a realm on another thread. Otherwise it returns the cached copy or a new one from copy,
     * passing update and flags along.
     */
    public static DayMark copyOrUpdate(Realm realm, DayMarkColumnInfo columnInfo, DayMark object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy)) {
            RealmObjectProxy realmObj = (RealmObjectProxy) object;
            // A proxy with no realm falls through and is copied like a plain DayMark.
            if (realmObj.realmGet$proxyState().getRealm$realm() != null) {
                // The thread check runs before the path check, so an object from the same file but
                // opened on another thread is rejected rather than returned.
                BaseRealm database = realmObj.realmGet$proxyState().getRealm$realm();
                // objects owned by an instance on another thread are rejected
                if (database.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // already managed by this same instance
                if (database.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to their copies, so an object reached twice is copied
        // once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        // A managed object from a different file on this thread also reaches this point and is
        // copied into this realm as new data.
        return cachedRealmObject != null ? (DayMark) cachedRealmObject : copy(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes newObject's four fields into one new row and returns the proxy for that row; the
     * cache is checked again so that a direct call also avoids a second copy.
     */
    public static DayMark copy(Realm realm, DayMarkColumnInfo columnInfo, DayMark newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DayMark) cachedRealmObject;
        }
        Table table = realm.getTable(DayMark.class);
        // The column keys come from columnInfo; maxColumnIndexValue is the table-level value that DayMarkColumnInfo reads from the
        // schema.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.maxColumnIndexValue, flags);

        // A null markState passes straight to the builder; the schema declares this column as not
        // required.
        builder.addString(columnInfo.markStateIndex, newObject.realmGet$markState());

        // Primitive fields are boxed for the builder and always written; only the strings can be
        // null.
        builder.addInteger(columnInfo.markTypeIndex, Integer.valueOf(newObject.realmGet$markType()));

        builder.addString(columnInfo.markDateIndex, newObject.realmGet$markDate());

        builder.addInteger(columnInfo.millsIndex, Long.valueOf(newObject.realmGet$mills()));

        // createNewObject adds the row with all four values at once, and newProxyInstance wraps
        // that row.
        com_vr9_cv62_tvl_bean_DayMarkRealmProxy realmObject = newProxyInstance(realm, builder.createNewObject());
        // Caching only after the row exists means a later lookup of newObject gets this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    /**
     * Writes object as a new row with native calls and returns its row index; object is not turned
     * into a proxy, and only the index goes into cache.
     */
    public static long insert(Realm realm, DayMark object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            // A managed object already in this store gives back its row index, and nothing is
            // inserted.
            if ((realmObject.realmGet$proxyState().getRealm$realm() != null) && (realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                return realmObject.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(DayMark.class);
        // The native table pointer is fetched once and passed to every set call below.
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema here rather than from a columnInfo supplied by
        // the caller.
        DayMarkColumnInfo columnInfo = (DayMarkColumnInfo) realm.getSchema().getColumnInfo(DayMark.class);
        // The new row starts with every column at its default, and the calls below fill it in.
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its fields are set, so its index is known to other inserts in
        // the same call.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$markState = object.realmGet$markState();
        // A null string is skipped, leaving the column at its default rather than writing a null.
        if (realmGet$markState != null) {
            // The trailing false is the default-value flag, which is off because these are
            // ordinary writes.
            Table.nativeSetString(tableNativePtr, columnInfo.markStateIndex, rowIndex, realmGet$markState, false);
        }
        // The int markType widens to long for the native call.
        Table.nativeSetLong(tableNativePtr, columnInfo.markTypeIndex, rowIndex, object.realmGet$markType(), false);
        String realmGet$markDate = object.realmGet$markDate();
        if (realmGet$markDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.markDateIndex, rowIndex, realmGet$markDate, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.millsIndex, rowIndex, object.realmGet$mills(), false);
        return rowIndex;
    }

    /**
     * Inserts each element as a new row and returns nothing; cache, which maps every element to
     * its row index, is the only output.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        // Table, native pointer and column keys are looked up once for the whole batch instead of
        // once per element.
        Table table = realm.getTable(DayMark.class);
        long tableNativePtr = table.getNativePtr();
        DayMarkColumnInfo columnInfo = (DayMarkColumnInfo) realm.getSchema().getColumnInfo(DayMark.class);
        while (objects.hasNext()) {
            // Every element must be a DayMark, or the cast throws ClassCastException.
            RealmModel object = (DayMark) objects.next();
            // Elements already in the cache are skipped, so duplicates in the iterator are written
            // once.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy)) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    if ((realmObject.realmGet$proxyState().getRealm$realm() != null) && (realmObject.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath()))) {
                        // An element already managed by this realm records its existing index and
                        // gets no new row.
                        cache.put(object, Long.valueOf(realmObject.realmGet$proxyState().getRow$realm().getIndex()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));

                com_vr9_cv62_tvl_bean_DayMarkRealmProxyInterface daymarkObj = (com_vr9_cv62_tvl_bean_DayMarkRealmProxyInterface) object;
                String realmGet$markState = daymarkObj.realmGet$markState();
                if (realmGet$markState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.markStateIndex, rowIndex, realmGet$markState, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.markTypeIndex, rowIndex, daymarkObj.realmGet$markType(), false);
                String realmGet$markDate = daymarkObj.realmGet$markDate();
                if (realmGet$markDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.markDateIndex, rowIndex, realmGet$markDate, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.millsIndex, rowIndex, daymarkObj.realmGet$mills(), false);
            }
        }
    }

    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Describes the DayMark table as this proxy expects it; the column names here must match those
     * in DayMarkColumnInfo and the fields read by copy and insert.
     */
    public static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The 4 must match the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("DayMark", 4, 0);
        // The flags are primary key, indexed and required. No column is a key or indexed, and only
        // the two integer columns are required, which is why only the string setters handle null.
        builder.addPersistedProperty("markState", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("markType", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("markDate", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mills", RealmFieldType.INTEGER, false, false, true);
        return builder.build();
    }

    public static DayMarkColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new DayMarkColumnInfo(schemaInfo);
    }

    public static com_vr9_cv62_tvl_bean_DayMarkRealmProxy newProxyInstance(BaseRealm database, Row row) {
        // The per-thread context is filled before construction and cleared right after; realm$injectObjectContext() reads
        // column info and state from it.
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // acceptDefaultValue is false, so any setter called while the proxy is under construction
        // drops its value; the empty list excludes no fields.
        context.set(database, row, database.getSchema().getColumnInfo(DayMark.class), false, Collections.emptyList());
        com_vr9_cv62_tvl_bean_DayMarkRealmProxy out = new com_vr9_cv62_tvl_bean_DayMarkRealmProxy();
        // The context is per-thread and reused, so clearing it keeps this row from being picked up
        // by the next proxy built on this thread.
        context.clear();
        return out;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public void realm$injectObjectContext() {
        // Runs once per proxy; a set proxyState means it has already been set up.
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context must hold DayMarkColumnInfo, as newProxyInstance puts there, or this cast
        // throws.
        this.columnInfo = ((DayMarkColumnInfo) context.getColumnInfo());
        this.proxyState = new ProxyState<>(this);
        this.proxyState.setRealm$realm(context.getRealm());
        this.proxyState.setRow$realm(context.getRow());
        this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        this.proxyState.setExcludeFieldList$realm(context.getExcludeFields());
    }

    @Override
    public String toString() {
        // Invalid objects return early, before any getter touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: markState null, markType 2, markDate null and mills 0 give DayMark =
        // proxy[{markState:null},{markType:2},{markDate:null},{mills:0}].
        StringBuilder stringBuilder = new StringBuilder("DayMark = proxy[");
        stringBuilder.append("{markState:");
        stringBuilder.append(realmGet$markState() != null ? realmGet$markState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markType:");
        stringBuilder.append(realmGet$markType());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{markDate:");
        stringBuilder.append(realmGet$markDate() != null ? realmGet$markDate() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mills:");
        stringBuilder.append(realmGet$mills());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        // An exact class match is required, so a plain DayMark never equals a proxy.
        if (com_vr9_cv62_tvl_bean_DayMarkRealmProxy.class != o.getClass()) {
            return false;
        }
        com_vr9_cv62_tvl_bean_DayMarkRealmProxy aDayMark = (com_vr9_cv62_tvl_bean_DayMarkRealmProxy) o;

        // Identity is path, table name and row index, not field values; two rows with equal fields
        // are unequal.
        String path = this.proxyState.getRealm$realm().getPath();
        String otherPath = aDayMark.proxyState.getRealm$realm().getPath();
        // The null-safe comparison treats two null paths as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.getRow$realm().getTable().getName();
        String otherTableName = aDayMark.proxyState.getRow$realm().getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (this.proxyState.getRow$realm().getIndex() != aDayMark.proxyState.getRow$realm().getIndex())
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.proxyState.getRealm$realm().getPath();
        String tableName = this.proxyState.getRow$realm().getTable().getName();
        long rowIndex = this.proxyState.getRow$realm().getIndex();

        // Uses the same three parts as equals. Example: null path and table with row 5 give
        // 17*31*31 + 5 = 16342.
        int result = 17;
        // A null part contributes 0, and a non-null string adds its String.hashCode.
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    // column indices of the DayMark table
    public static final class DayMarkColumnInfo extends ColumnInfo {
        /**
         * Keys of the four columns, resolved by name from the DayMark object schema.
         */
        public long markStateIndex;
        public long markTypeIndex;
        public long markDateIndex;
        public long millsIndex;
        /**
         * Highest column index in the DayMark schema; copy passes it to OsObjectBuilder.
         */
        public long maxColumnIndexValue;

        public DayMarkColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four column keys resolved below.
            super(4);
            // Looked up by the same class name used in createExpectedObjectSchemaInfo, and the two
            // must agree.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DayMark");
            // The Java field name and the column name are the same for every property, so nothing
            // is renamed.
            this.markStateIndex = addColumnDetails("markState", "markState", objectSchemaInfo);
            this.markTypeIndex = addColumnDetails("markType", "markType", objectSchemaInfo);
            this.markDateIndex = addColumnDetails("markDate", "markDate", objectSchemaInfo);
            this.millsIndex = addColumnDetails("mills", "mills", objectSchemaInfo);
            this.maxColumnIndexValue = objectSchemaInfo.getMaxColumnIndex();
        }

        /**
         * Copies all five values from src to dst. Both must be DayMarkColumnInfo or the casts
         * throw, and a column added to the class has to be copied here too.
         */
        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            DayMarkColumnInfo src = (DayMarkColumnInfo) rawSrc;
            DayMarkColumnInfo dst = (DayMarkColumnInfo) rawDst;
            dst.markStateIndex = src.markStateIndex;
            dst.markTypeIndex = src.markTypeIndex;
            dst.markDateIndex = src.markDateIndex;
            dst.millsIndex = src.millsIndex;
            dst.maxColumnIndexValue = src.maxColumnIndexValue;
        }
    }
}
