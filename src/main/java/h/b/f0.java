package h.b;

import com.vr9.cv62.tvl.bean.DayMark;

import io.realm.RealmFieldType;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Proxy for DayMark; field values live in table columns whose keys are held in a_4.
 */
public class f0 extends DayMark
        implements h.b.j0.n_2, g0 {
    public a a_4;
    public n_2<DayMark> b;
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
            h.b.j0.p row = this.b.c();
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

    public f0() {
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
            h.b.j0.p row = this.b.c();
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
            h.b.j0.p row = this.b.c();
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
            h.b.j0.p row = this.b.c();
            row.b().a(this.a_4.i, row.d(), value, true);
        } else {
            this.b.b().e();
            this.b.c().a(this.a_4.i, value);
        }
    }

    public static DayMark b(o_2 realm, a columnInfo, DayMark object, boolean update, Map<u, h.b.j0.n_2> cache, Set<g_2> flags) {
        if ((object instanceof h.b.j0.n_2)) {
            h.b.j0.n_2 realmObj = (h.b.j0.n_2) object;
            if (realmObj.b().b() != null) {
                h.b.a database = realmObj.b().b();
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
        h.b.a.e_2 realmObjectContext = h.b.a.i.get();
        // The cache maps source objects to their copies, so an object reached twice is copied
        // once.
        h.b.j0.n_2 cachedRealmObject = cache.get(object);
        return cachedRealmObject != null ? (DayMark) cachedRealmObject : a(realm, columnInfo, object, update, cache, flags);
    }

    public static DayMark a(o_2 realm, a columnInfo, DayMark newObject, boolean update, Map<u, h.b.j0.n_2> cache, Set<g_2> flags) {
        h.b.j0.n_2 cachedRealmObject = cache.get(newObject);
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

        f0 realmObject = a(realm, builder.a());
        // Caching only after the row exists means a later lookup of newObject gets this proxy.
        cache.put(newObject, realmObject);
        return realmObject;
    }

    public static long insert(o_2 realm, DayMark object, Map<u, Long> cache) {
        if ((object instanceof h.b.j0.n_2)) {
            h.b.j0.n_2 realmObject = (h.b.j0.n_2) object;
            // A managed object already in this store gives back its row index, and nothing is
            // inserted.
            if ((realmObject.b().b() != null) && (realmObject.b().b().u().equals(realm.u()))) {
                return realmObject.b().c().d();
            }
        }
        Table table = realm.a(DayMark.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.v().a(DayMark.class);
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

    public static void insert(o_2 realm, Iterator<? extends u> objects, Map<u, Long> cache) {
        Table table = realm.a(DayMark.class);
        long tableNativePtr = table.getNativePtr();
        a columnInfo = (a) realm.v().a(DayMark.class);
        while (objects.hasNext()) {
            // Every element must be a DayMark, or the cast throws ClassCastException.
            u object = (DayMark) objects.next();
            // Elements already in the cache are skipped, so duplicates in the iterator are written
            // once.
            if (!cache.containsKey(object)) {
                if ((object instanceof h.b.j0.n_2)) {
                    h.b.j0.n_2 realmObject = (h.b.j0.n_2) object;
                    if ((realmObject.b().b() != null) && (realmObject.b().b().u().equals(realm.u()))) {
                        cache.put(object, Long.valueOf(realmObject.b().c().d()));
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                cache.put(object, Long.valueOf(rowIndex));

                g0 daymarkObj = (g0) object;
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

    public static a a(OsSchemaInfo schemaInfo) {
        return new a(schemaInfo);
    }

    public static f0 a(h.b.a database, h.b.j0.p row) {
        // The per-thread context is filled before construction and cleared right after; a() reads
        // column info and state from it.
        h.b.a.e_2 context = h.b.a.i.get();
        context.a(database, row, database.v().a(DayMark.class), false, Collections.emptyList());
        f0 out = new f0();
        context.a();
        return out;
    }

    @Override
    public n_2<?> b() {
        return this.b;
    }

    @Override
    public void a() {
        // Runs once per proxy; a set b means it has already been set up.
        if (this.b != null) {
            return;
        }
        h.b.a.e_2 context = h.b.a.i.get();
        this.a_4 = ((a) context.c());
        this.b = new n_2<>(this);
        this.b.a(context.e());
        this.b.b(context.f());
        this.b.a(context.b());
        this.b.a(context.d());
    }

    @Override
    public String toString() {
        // Invalid objects return early, before any getter touches the row.
        if (!v.isValid(this)) {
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
        if (f0.class != o.getClass()) {
            return false;
        }
        f0 aDayMark = (f0) o;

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
    public static final class a extends h.b.j0.c_2 {
        public long f;
        public long g;
        public long h;
        public long i;
        public long e;

        public a(OsSchemaInfo schemaInfo) {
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
        public final void a(h.b.j0.c_2 rawSrc, h.b.j0.c_2 rawDst) {
            a src = (a) rawSrc;
            a dst = (a) rawDst;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.e = src.e;
        }
    }
}
