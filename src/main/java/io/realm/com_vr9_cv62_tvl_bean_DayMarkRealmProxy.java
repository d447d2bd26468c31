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
 * Proxy for DayMark; field values live in table columns whose keys are held in a_4.
 */
public class com_vr9_cv62_tvl_bean_DayMarkRealmProxy extends DayMark
        implements RealmObjectProxy, com_vr9_cv62_tvl_bean_DayMarkRealmProxyInterface {
    public DayMarkColumnInfo a_4;
    public ProxyState<DayMark> b;
    /**
     * Built once at class load; d() always returns this same instance.
     */
    public static final OsObjectSchemaInfo c = c();

    @Override
    public String realmGet$markState() {
        this.b.b().e();
        return this.b.c().l(this.a_4.f);
    }

    @Override
    public void realmSet$markState(String value) {
        // If this.b.a() is false, the write is dropped without error.
        if (this.b.e()) {
            if (!this.b.a()) {
                return;
            }
            Row row = this.b.c();
            // A null value goes through a separate call, since markState is a nullable string
            // column.
            if (value == null)
                row.b().a(this.a_4.f, row.d(), true);
            else {
                row.b().a(this.a_4.f, row.d(), value, true);
            }
        } else {
            this.b.b().e();
            if (value == null)
                this.b.c().h(this.a_4.f);
            else
                this.b.c().a(this.a_4.f, value);
        }
    }

    public com_vr9_cv62_tvl_bean_DayMarkRealmProxy() {
        b.j();
    }

    @Override
    public int realmGet$markType() {
        this.b.b().e();
        return (int) this.b.c().b(this.a_4.g);
    }

    @Override
    public void realmSet$markType(int value) {
        if (this.b.e()) {
            if (!this.b.a()) {
                return;
            }
            Row row = this.b.c();
            row.b().a(this.a_4.g, row.d(), value, true);
        } else {
            this.b.b().e();
            this.b.c().a(this.a_4.g, value);
        }
    }

    @Override
    public String realmGet$markDate() {
        this.b.b().e();
        return this.b.c().l(this.a_4.h);
    }

    @Override
    public void realmSet$markDate(String value) {
        if (this.b.e()) {
            if (!this.b.a()) {
                return;
            }
            Row row = this.b.c();
            if (value == null)
                row.b().a(this.a_4.h, row.d(), true);
            else {
                row.b().a(this.a_4.h, row.d(), value, true);
            }
        } else {
            this.b.b().e();
            if (value == null)
                this.b.c().h(this.a_4.h);
            else
                this.b.c().a(this.a_4.h, value);
        }
    }

    @Override
    public long realmGet$mills() {
        this.b.b().e();
        return this.b.c().b(this.a_4.i);
    }

    @Override
    public void realmSet$mills(long value) {
        if (this.b.e()) {
            if (!this.b.a()) {
                return;
            }
            Row row = this.b.c();
            row.b().a(this.a_4.i, row.d(), value, true);
        } else {
            this.b.b().e();
            this.b.c().a(this.a_4.i, value);
        }
    }

    public static DayMark b(Realm realm, DayMarkColumnInfo columnInfo, DayMark object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        if ((object instanceof RealmObjectProxy)) {
            RealmObjectProxy realmObj = (RealmObjectProxy) object;
            if (realmObj.b().b() != null) {
                BaseRealm database = realmObj.b().b();
                // objects owned by an instance on another thread are rejected
                if (database.a_4 != realm.a_4) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // already managed by this same instance
                if (database.u().equals(realm.u())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext realmObjectContext = BaseRealm.i.get();
        // The cache maps source objects to their copies, so an object reached twice is copied
        // once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (DayMark) cachedRealmObject : a(realm, columnInfo, object, update, cache, flags);
    }

    public static DayMark a(Realm realm, DayMarkColumnInfo columnInfo, DayMark newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (DayMark) cachedRealmObject;
        }
        Table table = realm.a(DayMark.class);
        // The column keys come from columnInfo; e is the table-level value that a reads from the
        // schema.
        OsObjectBuilder builder = new OsObjectBuilder(table, columnInfo.e, flags);

        builder.a(columnInfo.f, newObject.realmGet$markState());

        // Primitive fields are boxed for the builder and always written; only the strings can be
        // null.
        builder.a(columnInfo.g, Integer.valueOf(newObject.realmGet$markType()));

        builder.a(columnInfo.h, newObject.realmGet$markDate());

        builder.a(columnInfo.i, Long.valueOf(newObject.realmGet$mills()));

        com_vr9_cv62_tvl_bean_DayMarkRealmProxy realmObject = a(realm, builder.a());
        // Caching only after the row exists means a later lookup of newObject gets this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insert(Realm realm, DayMark object, Map<RealmModel, Long> cache) {
        if ((object instanceof RealmObjectProxy)) {
            RealmObjectProxy realmObject = (RealmObjectProxy) object;
            // A managed object already in this store gives back its row index, and nothing is
            // inserted.
            if ((realmObject.b().b() != null) && (realmObject.b().b().u().equals(realm.u()))) {
                return realmObject.b().c().d();
            }
        }
        Table table = realm.a(DayMark.class);
        long tableNativePtr = table.getNativePtr();
        DayMarkColumnInfo columnInfo = (DayMarkColumnInfo) realm.v().a(DayMark.class);
        long rowIndex = OsObject.createRow(table);
        // The row is cached before its fields are set, so its index is known to other inserts in
        // the same call.
        cache.put(object, Long.valueOf(rowIndex));
        String realmGet$markState = object.realmGet$markState();
        // A null string is skipped, leaving the column at its default rather than writing a null.
        if (realmGet$markState != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$markState, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, object.realmGet$markType(), false);
        String realmGet$markDate = object.realmGet$markDate();
        if (realmGet$markDate != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$markDate, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, object.realmGet$mills(), false);
        return rowIndex;
    }

    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.a(DayMark.class);
        long tableNativePtr = table.getNativePtr();
        DayMarkColumnInfo columnInfo = (DayMarkColumnInfo) realm.v().a(DayMark.class);
        while (objects.hasNext()) {
            // Every element must be a DayMark, or the cast throws ClassCastException.
            RealmModel object = (DayMark) objects.next();
            // Elements already in the cache are skipped, so duplicates in the iterator are written
            // once.
            if (!cache.containsKey(object)) {
                if ((object instanceof RealmObjectProxy)) {
                    RealmObjectProxy realmObject = (RealmObjectProxy) object;
                    if ((realmObject.b().b() != null) && (realmObject.b().b().u().equals(realm.u()))) {
                        cache.put(object, Long.valueOf(realmObject.b().c().d()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));

                com_vr9_cv62_tvl_bean_DayMarkRealmProxyInterface daymarkObj = (com_vr9_cv62_tvl_bean_DayMarkRealmProxyInterface) object;
                String realmGet$markState = daymarkObj.realmGet$markState();
                if (realmGet$markState != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$markState, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.g, rowIndex, daymarkObj.realmGet$markType(), false);
                String realmGet$markDate = daymarkObj.realmGet$markDate();
                if (realmGet$markDate != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$markDate, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.i, rowIndex, daymarkObj.realmGet$mills(), false);
            }
        }
    }

    public static OsObjectSchemaInfo d() {
        return c;
    }

    public static OsObjectSchemaInfo c() {
        // The 4 must match the number of properties added below.
        OsObjectSchemaInfo.b builder = new OsObjectSchemaInfo.b("DayMark", 4, 0);
        builder.a("markState", RealmFieldType.STRING, false, false, false);
        builder.a("markType", RealmFieldType.INTEGER, false, false, true);
        builder.a("markDate", RealmFieldType.STRING, false, false, false);
        builder.a("mills", RealmFieldType.INTEGER, false, false, true);
        return builder.a();
    }

    public static DayMarkColumnInfo a(OsSchemaInfo schemaInfo) {
        return new DayMarkColumnInfo(schemaInfo);
    }

    public static com_vr9_cv62_tvl_bean_DayMarkRealmProxy a(BaseRealm database, Row row) {
        // The per-thread context is filled before construction and cleared right after; a() reads
        // column info and state from it.
        BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        context.a(database, row, database.v().a(DayMark.class), false, Collections.emptyList());
        com_vr9_cv62_tvl_bean_DayMarkRealmProxy out = new com_vr9_cv62_tvl_bean_DayMarkRealmProxy();
        context.a();
        return out;
    }

    @Override
    public ProxyState<?> b() {
        return this.b;
    }

    @Override
    public void a() {
        // Runs once per proxy; a set b means it has already been set up.
        if (this.b != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = BaseRealm.i.get();
        this.a_4 = ((DayMarkColumnInfo) context.c());
        this.b = new ProxyState<>(this);
        this.b.a(context.e());
        this.b.b(context.f());
        this.b.a(context.b());
        this.b.a(context.d());
    }

    @Override
    public String toString() {
        // Invalid objects return early, before any getter touches the row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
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
        String path = this.b.b().u();
        String otherPath = aDayMark.b.b().u();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.b.c().b().d();
        String otherTableName = aDayMark.b.c().b().d();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
            return false;

        if (this.b.c().d() != aDayMark.b.c().d())
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        String realmName = this.b.b().u();
        String tableName = this.b.c().b().d();
        long rowIndex = this.b.c().d();

        // Uses the same three parts as equals. Example: null path and table with row 5 give
        // 17*31*31 + 5 = 16342.
        int result = 17;
        result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
        result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits.
        result = 31 * result + (int) (rowIndex ^ rowIndex >>> 32);
        return result;
    }

    // column indices of the DayMark table
    public static final class DayMarkColumnInfo extends ColumnInfo {
        public long f;
        public long g;
        public long h;
        public long i;
        public long e;

        public DayMarkColumnInfo(OsSchemaInfo schemaInfo) {
            // The 4 matches the four column keys resolved below.
            super(4);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("DayMark");
            this.f = a("markState", "markState", objectSchemaInfo);
            this.g = a("markType", "markType", objectSchemaInfo);
            this.h = a("markDate", "markDate", objectSchemaInfo);
            this.i = a("mills", "mills", objectSchemaInfo);
            this.e = objectSchemaInfo.a();
        }

        @Override
        public final void a(ColumnInfo rawSrc, ColumnInfo rawDst) {
            DayMarkColumnInfo src = (DayMarkColumnInfo) rawSrc;
            DayMarkColumnInfo dst = (DayMarkColumnInfo) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.e = src.e;
        }
    }
}
