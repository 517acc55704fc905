/*
 * Maps the ItemModel type onto an eight-column database table. A nested column info resolves each
 * field name to a column value. The proxy routes every getter and setter through that column info
 * and a lazily built proxy state instead of Java fields. createTable builds the table when it is
 * absent, and validateTable checks an existing table field by field and returns the column info.
 * copyOrUpdate brings an object into a Realm, either overwriting the row found by its id or
 * creating a new one, and uses a cache keyed by the source object. equals and hashCode compare
 * rows, not field contents.
 */
package io.realm;

import com.ellenia.direto.model.io.ItemModel;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemModelRealmProxy extends ItemModel
    implements RealmObjectProxy, ItemModelRealmProxyInterface {

    /**
     * Holds one long per field, a through h, in the order id, name, type, encodedName,
     * description, numericPrice, status, coverPhoto. Each value comes from a(path, table,
     * "ItemModel", fieldName) against the given table.
     */
    static final class ItemModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * a belongs to id and h to coverPhoto. The proxy's getters and setters pass these values
         * to the row, so they must have been resolved against the table that row belongs to.
         */
        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;
        public long h;

        /**
         * Resolves the eight names in the same order createTable adds them. Each name is recorded
         * with its value in the map, and the map is handed to the inherited a(Map) only after all
         * eight entries are filled.
         */
        ItemModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(8);
            this.a = a(path, table, "ItemModel", "id");
            indicesMap.put("id", this.a);

            this.b = a(path, table, "ItemModel", "name");
            indicesMap.put("name", this.b);

            this.c = a(path, table, "ItemModel", "type");
            indicesMap.put("type", this.c);

            this.d = a(path, table, "ItemModel", "encodedName");
            indicesMap.put("encodedName", this.d);

            this.e = a(path, table, "ItemModel", "description");
            indicesMap.put("description", this.e);

            this.f = a(path, table, "ItemModel", "numericPrice");
            indicesMap.put("numericPrice", this.f);

            this.g = a(path, table, "ItemModel", "status");
            indicesMap.put("status", this.g);

            this.h = a(path, table, "ItemModel", "coverPhoto");
            indicesMap.put("coverPhoto", this.h);

            a(indicesMap);
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // The cast narrows the object returned by the inherited a(), so callers get back an
            // ItemModelColumnInfo through the Object return type.
            return (ItemModelColumnInfo) super.a();
        }

        @Override
        public final void a(ColumnInfo src) {
            // The cast throws ClassCastException if src is any ColumnInfo subclass other than this
            // one, before any value is copied.
            ItemModelColumnInfo src2 = (ItemModelColumnInfo) src;
            a = src2.a;
            b = src2.b;
            c = src2.c;
            d = src2.d;
            e = src2.e;
            f = src2.f;
            g = src2.g;
            h = src2.h;

            // The map from src2.b() is passed on after the eight longs, so both the values and the
            // map come from the same source.
            a(src2.b());
        }
    }

    /**
     * Column info taken from the thread's object context in j(). Every accessor passes one of its
     * fields to the row.
     */
    private ItemModelColumnInfo a;
    /**
     * Proxy state, null until j() runs. Every accessor calls j() first when it is null.
     */
    private ProxyState b;
    /**
     * Field names in the same order as the table's columns. The list is unmodifiable, so any add
     * or remove throws UnsupportedOperationException.
     */
    private static final List<String> c;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("type");
        fieldNames.add("encodedName");
        fieldNames.add("description");
        fieldNames.add("numericPrice");
        fieldNames.add("status");
        fieldNames.add("coverPhoto");
        c = Collections.unmodifiableList(fieldNames);
    }

    /**
     * ItemModel's constructor runs before this body and may already call an overridden accessor,
     * which would run j(). The null check keeps that state instead of building a second one. After
     * this constructor b is never null, which is why i_(), hashCode and equals use it without
     * checking.
     */
    ItemModelRealmProxy() {
        if (b == null) {
            j();
        }
        b.h();
    }

    private void j() {
        // Reads the context stored in BaseRealm.h for the current thread. A proxy therefore picks
        // up whatever a caller such as copyOrUpdate put there through objectContext.a(...) before
        // constructing it.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // The cast throws ClassCastException if the context holds a column info of another type.
        this.a = (ItemModelColumnInfo) context.c();
        this.b = new ProxyState<ItemModel>(ItemModel.class, this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public final Long getId() {
        if (b == null) {
            j();
        }
        b.a().e();
        // id is nullable. b.b().b(a.a) decides whether null is returned, and only otherwise is
        // f(a.a) read and boxed as a Long.
        if (b.b().b(a.a)) {
            return null;
        }
        return (long) b.b().f(a.a);
    }

    @Override
    public final void setId(Long value) {
        if (b == null) {
            j();
        }
        // The value is never written. When b.g() is false the call throws RealmException after
        // b.a().e(), and when it is true it returns with no effect. copyOrUpdate sets the key
        // through realm.a(ItemModel.class, id, ...) instead.
        if (!b.g()) {
            b.a().e();
            // Primary Key
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getName() {
        if (b == null) {
            j();
        }
        b.a().e();
        // A stored null passes through the String cast and is returned as null.
        return (java.lang.String) b.b().k(a.b);
    }

    @Override
    public final void setName(String value) {
        if (b == null) {
            j();
        }
        // There are two write paths. When b.g() is true, a write happens only if b.c() also holds,
        // and it goes through row.b() addressed by the column a.b and row.c(). Otherwise b.a().e()
        // runs first and the row is written directly. In both paths null takes a separate call
        // from a non-null value.
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();

                if (value == null) {
                    row.b().b(a.b, row.c());
                } else {
                    row.b().b(a.b, row.c(), value);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.b);
            } else {
                b.b().a(a.b, value);
            }
        }
    }

    @Override
    public final String getType() {
        if (b == null) {
            j();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.c);
    }

    @Override
    public final void setType(String value) {
        if (b == null) {
            j();
        }
        // Same two write paths as setName, on column c.
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();

                if (value == null) {
                    row.b().b(a.c, row.c());
                } else {
                    row.b().b(a.c, row.c(), value);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.c);
            } else {
                b.b().a(a.c, value);
            }
        }
    }

    @Override
    public final String getEncodedName() {
        if (b == null) {
            j();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.d);
    }

    @Override
    public final void setEncodedName(String value) {
        if (b == null) {
            j();
        }
        // Same two write paths as setName, on column d.
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();

                if (value == null) {
                    row.b().b(a.d, row.c());
                } else {
                    row.b().b(a.d, row.c(), value);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.d);
            } else {
                b.b().a(a.d, value);
            }
        }
    }

    @Override
    public final String getDescription() {
        if (b == null) {
            j();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.e);
    }

    @Override
    public final void setDescription(String value) {
        if (b == null) {
            j();
        }
        // Same two write paths as setName, on column e.
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();

                if (value == null) {
                    row.b().b(a.e, row.c());
                } else {
                    row.b().b(a.e, row.c(), value);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.e);
            } else {
                b.b().a(a.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Double getNumericPrice() {
        if (b == null) {
            j();
        }
        b.a().e();
        if (b.b().b(a.f)) {
            return null;
        }
        // The value is read as a primitive from i(a.f) and then boxed. The null check before it is
        // what lets a stored null come back as null rather than as a number.
        return (double) b.b().i(a.f);
    }

    @Override
    public final void setNumericPrice(Double value) {
        if (b == null) {
            j();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();

                if (value == null) {
                    row.b().b(a.f, row.c());
                } else {
                    // value.doubleValue() runs only after the null branch, so a null Double never
                    // gets unboxed.
                    row.b().a(a.f, row.c(), value.doubleValue());
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.f);
            } else {
                b.b().a(a.f, value.doubleValue());
            }
        }
    }

    @Override
    public final String getStatus() {
        if (b == null) {
            j();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.g);
    }

    @Override
    public final void setStatus(String value) {
        if (b == null) {
            j();
        }
        // Same two write paths as setName, on column g.
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();

                if (value == null) {
                    row.b().b(a.g, row.c());
                } else {
                    row.b().b(a.g, row.c(), value);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.g);
            } else {
                b.b().a(a.g, value);
            }
        }
    }

    @Override
    public final String getCoverPhoto() {
        if (b == null) {
            j();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.h);
    }

    @Override
    public final void setCoverPhoto(String value) {
        if (b == null) {
            j();
        }
        // Same two write paths as setName, on column h.
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();

                if (value == null) {
                    row.b().b(a.h, row.c());
                } else {
                    row.b().b(a.h, row.c(), value);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.h);
            } else {
                b.b().a(a.h, value);
            }
        }
    }

    /**
     * Creates the class_ItemModel table with its eight columns, then makes id the primary key with
     * a search index. An existing table is returned as it is, with no columns added or checked;
     * validateTable(SharedRealm, boolean) does the checking.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_ItemModel")) {
            final Table table = sharedRealm.b("class_ItemModel");
            // The columns are added in the same order as the names in c and the values a to h,
            // each with true as the third argument.
            table.a(RealmFieldType.INTEGER, "id", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "type", true);
            table.a(RealmFieldType.STRING, "encodedName", true);
            table.a(RealmFieldType.STRING, "description", true);
            table.a(RealmFieldType.DOUBLE, "numericPrice", true);
            table.a(RealmFieldType.STRING, "status", true);
            table.a(RealmFieldType.STRING, "coverPhoto", true);
            table.f(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_ItemModel");
    }

    /**
     * Throws RealmMigrationNeededException at the first failed check. It returns a column info
     * built from the table only if all checks pass.
     */
    public static ItemModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_ItemModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "The 'ItemModel' class is missing from the schema for this Realm.");
        }
        final Table table = sharedRealm.b("class_ItemModel");
        final long columnCount = table.c();
        // Example: 7 columns always throws; 9 columns with allowExtraColumns set logs through
        // RealmLog and continues, but throws when it is false. Exactly 8 skips this block.
        if (columnCount != 8) {
            if (columnCount < 8) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is less than expected - expected 8 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 8 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is more than expected - expected 8 but was " + columnCount);
            }
        }
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps each column name to its type by position, from 0 to columnCount - 1. If two columns
        // shared a name, the HashMap would keep the later type.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks, so every name is resolved through a(...) even when a
        // later check throws.
        final ItemModelColumnInfo columnInfo = new ItemModelColumnInfo(sharedRealm.b(), table);

        // Each field gets the same three checks in turn: it must be present in the map, have the
        // expected type, and make table.a(...) true for its column value. Checking stops at the
        // first failure, so a table with two bad fields reports only the one that comes first in
        // this order.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'id' in existing Realm file.");
        }
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // table.d() must be the same column as table.a("id"). copyOrUpdate looks rows up in the
        // column table.d() returns.
        if (table.d() != table.a("id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // For id only, table.g(...) must also hold on its column.
        if (!table.g(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }

        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        if (!table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("type")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'type' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("type") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'type' in existing Realm file.");
        }
        if (!table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'type' is required. Either set @Required to field 'type' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("encodedName")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'encodedName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("encodedName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'encodedName' in existing Realm file.");
        }
        if (!table.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'encodedName' is required. Either set @Required to field 'encodedName' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.a(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("numericPrice")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'numericPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("numericPrice") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Double' for field 'numericPrice' in existing Realm file.");
        }
        if (!table.a(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'numericPrice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'numericPrice' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("status")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("status") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'status' in existing Realm file.");
        }
        if (!table.a(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("coverPhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'coverPhoto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coverPhoto") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'coverPhoto' in existing Realm file.");
        }
        if (!table.a(columnInfo.h)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'coverPhoto' is required. Either set @Required to field 'coverPhoto' or migrate using RealmObjectSchema.setNullable().");
        }

        // Reached only when all eight fields pass. Extra columns let through by allowExtraColumns
        // are never inspected.
        return columnInfo;
    }

    public static String getTableName() {
        // The same name createTable and validateTable pass to sharedRealm.
        return "class_ItemModel";
    }

    public static ItemModel copyOrUpdate(Realm realm, ItemModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects a proxy whose realm has a different c from the target realm's c. This check runs
        // before any cache or table access.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i_().a() != null && ((RealmObjectProxy) object).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        // A proxy whose realm has an equal f() is returned as it is, with no copy and no cache
        // entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i_().a() != null && ((RealmObjectProxy) object).i_().a().f().equals(realm.f())) {
            return object;
        }

        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache maps each source object to its managed copy. A source already in the cache
        // yields that same managed object, and nothing is written.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (ItemModel) cachedRealmObject;
        } else {
            ItemModel realmObject = null;
            boolean canUpdate = update;
            // With update set, the row is looked up by id in the column table.d() returns. A null
            // id uses table.i(pk), any other id uses table.c(pk, id). Example: if id 42 is found
            // at row 3, a proxy is bound to row 3 and its seven other fields are overwritten. If
            // the lookup returns -1, canUpdate is cleared and a new object with id 42 is created
            // below.
            if (canUpdate) {
                // Look up an existing row with the same primary key
                Table table = realm.c(ItemModel.class);
                long pkColumnIndex = table.d();
                Number value = ((ItemModelRealmProxyInterface) object).getId();
                long rowIndex;
                if (value == null) {
                    rowIndex = table.i(pkColumnIndex);
                } else {
                    rowIndex = table.c(pkColumnIndex, value.longValue());
                }
                if (rowIndex != -1L) {
                    try {
                        // The context must be filled before the proxy is constructed, because its
                        // constructor reads this same thread context in j(). The finally block
                        // calls f() on it even if construction throws.
                        objectContext.a(realm, table.e(rowIndex), realm.f.a(ItemModel.class), false, Collections.<String>emptyList());
                        realmObject = new ItemModelRealmProxy();
                        // The entry is cached before the setters run.
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }

            // Every field except id is overwritten. The row already holds that key, and setId(Long)
            // would throw.
            if (canUpdate) {
                ((ItemModelRealmProxyInterface) realmObject).setName(((ItemModelRealmProxyInterface) object).getName());
                ((ItemModelRealmProxyInterface) realmObject).setType(((ItemModelRealmProxyInterface) object).getType());
                ((ItemModelRealmProxyInterface) realmObject).setEncodedName(((ItemModelRealmProxyInterface) object).getEncodedName());
                ((ItemModelRealmProxyInterface) realmObject).setDescription(((ItemModelRealmProxyInterface) object).getDescription());
                ((ItemModelRealmProxyInterface) realmObject).setNumericPrice(((ItemModelRealmProxyInterface) object).getNumericPrice());
                ((ItemModelRealmProxyInterface) realmObject).setStatus(((ItemModelRealmProxyInterface) object).getStatus());
                ((ItemModelRealmProxyInterface) realmObject).setCoverPhoto(((ItemModelRealmProxyInterface) object).getCoverPhoto());
                return realmObject;
            } else {
                // Copy into a newly created managed object
                RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
                if (cachedCopy != null) {
                    return (ItemModel) cachedCopy;
                }
                // The id is given at creation rather than through setId, which never writes.
                ItemModel newRealmObject = realm.a(ItemModel.class, ((ItemModelRealmProxyInterface) object).getId(), false, Collections.<String>emptyList());
                // The entry is cached before the fields are copied, as in the update path.
                cache.put(object, (RealmObjectProxy) newRealmObject);
                ((ItemModelRealmProxyInterface) newRealmObject).setName(((ItemModelRealmProxyInterface) object).getName());
                ((ItemModelRealmProxyInterface) newRealmObject).setType(((ItemModelRealmProxyInterface) object).getType());
                ((ItemModelRealmProxyInterface) newRealmObject).setEncodedName(((ItemModelRealmProxyInterface) object).getEncodedName());
                ((ItemModelRealmProxyInterface) newRealmObject).setDescription(((ItemModelRealmProxyInterface) object).getDescription());
                ((ItemModelRealmProxyInterface) newRealmObject).setNumericPrice(((ItemModelRealmProxyInterface) object).getNumericPrice());
                ((ItemModelRealmProxyInterface) newRealmObject).setStatus(((ItemModelRealmProxyInterface) object).getStatus());
                ((ItemModelRealmProxyInterface) newRealmObject).setCoverPhoto(((ItemModelRealmProxyInterface) object).getCoverPhoto());
                return newRealmObject;
            }
        }
    }

    @Override
    public String toString() {
        // An object that RealmObject.a rejects prints as "Invalid object" without any of its
        // fields being read.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // The output looks like ItemModel = [{id:7},{name:null},...,{coverPhoto:null}]. Each
        // getter runs twice: once for the null test and once for the value.
        StringBuilder stringBuilder = new StringBuilder("ItemModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(getType() != null ? getType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{encodedName:");
        stringBuilder.append(getEncodedName() != null ? getEncodedName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{numericPrice:");
        stringBuilder.append(getNumericPrice() != null ? getNumericPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverPhoto:");
        stringBuilder.append(getCoverPhoto() != null ? getCoverPhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i_() {
        // Returned without the lazy check, since the constructor has already set b.
        return b;
    }

    @Override
    public int hashCode() {
        // Combines the same three values that equals compares, so equal proxies hash alike. Field
        // contents play no part, so changing name leaves the hash unchanged.
        String realmName = b.a().f();
        String tableName = b.b().b().i();
        long index = b.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The long index is folded by xoring its high and low halves. Index 5 contributes 5, and
        // index 2^32 + 5 contributes 4.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass() test means a plain ItemModel never equals a proxy, and neither does any
        // subclass of this proxy.
        if (o == null || getClass() != o.getClass()) return false;

        ItemModelRealmProxy aItemModel = (ItemModelRealmProxy)o;

        String path = b.a().f();
        String otherPath = aItemModel.b.a().f();
        // Two null values count as a match here and for the table name below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().i();
        String otherTableName = aItemModel.b.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The third test is the value held in index in hashCode, so two proxies for the same row
        // are equal whatever their fields hold.
        if (b.b().c() != aItemModel.b.b().c()) return false;

        return true;
    }

}
