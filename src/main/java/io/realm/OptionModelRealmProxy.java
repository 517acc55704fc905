/*
 * Backs OptionModel with a row of the "class_OptionModel" Realm table, reaching each of the six
 * fields through column indices held in OptionModelColumnInfo. createTable builds that table with
 * id as its key column, validateTable checks an existing table against the same six columns and
 * returns the resolved indices, and copyOrUpdate copies a plain object into a Realm, either onto
 * the row found by id or onto a new one. Every accessor first ensures proxyState exists, building
 * it with initProxyState from the context returned by BaseRealm.h.get(). copyOrUpdate therefore
 * calls objectContext.a before constructing a proxy and objectContext.f afterwards in a finally
 * block.
 */
package io.realm;

import com.ellenia.direto.model.io.OptionModel;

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

/**
 * Implements RealmObjectProxy through i_(), and also the accessor interface that copyOrUpdate
 * casts to when reading a source object and writing a managed one.
 */
public class OptionModelRealmProxy extends OptionModel
        implements RealmObjectProxy, OptionModelRealmProxyInterface {

    /**
     * Holds the column index of each field in the table it was built from, so accessors use stored
     * numbers instead of looking columns up by name on every call.
     */
    static final class OptionModelColumnInfo extends ColumnInfo
        implements Cloneable {

        public long idIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long priceIndex;
        public long statusIndex;
        public long amountIndex;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Casts the result of super.a() to this type, so the cast throws ClassCastException if
            // that result is of another class.
            return (OptionModelColumnInfo) super.a();
        }

        OptionModelColumnInfo(String path, Table table) {
            // The map is sized for the six fields and pairs each field name with the same index
            // kept in its own field, so the map passed to a(indicesMap) and the fields hold the
            // same numbers.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            // Each lookup passes the realm path, the table, the class name and the field name; the
            // returned index is what the getters and setters use for that field.
            this.idIndex = a(path, table, "OptionModel", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = a(path, table, "OptionModel", "name");
            indicesMap.put("name", this.nameIndex);
            this.descriptionIndex = a(path, table, "OptionModel", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.priceIndex = a(path, table, "OptionModel", "price");
            indicesMap.put("price", this.priceIndex);
            this.statusIndex = a(path, table, "OptionModel", "status");
            indicesMap.put("status", this.statusIndex);
            this.amountIndex = a(path, table, "OptionModel", "amount");
            indicesMap.put("amount", this.amountIndex);

            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            final OptionModelColumnInfo src1 = (OptionModelColumnInfo) src;
            this.idIndex = src1.idIndex;
            this.nameIndex = src1.nameIndex;
            this.descriptionIndex = src1.descriptionIndex;
            this.priceIndex = src1.priceIndex;
            this.statusIndex = src1.statusIndex;
            this.amountIndex = src1.amountIndex;

            a(src1.b());
        }
    }

    /**
     * Set by initProxyState from the context; every accessor uses it to locate its column.
     */
    private OptionModelColumnInfo columnInfo;
    /**
     * Null until initProxyState runs, which is why the constructor and every accessor check it
     * first.
     */
    private ProxyState proxyState;
    /**
     * The six persisted field names, in the same order createTable adds their columns, wrapped so
     * callers cannot modify the list.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("id");
        fieldNamesList.add("name");
        fieldNamesList.add("description");
        fieldNamesList.add("price");
        fieldNamesList.add("status");
        fieldNamesList.add("amount");
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * Builds the proxy state from the context current at construction time, then calls
     * proxyState.h().
     */
    OptionModelRealmProxy() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.h();
    }

    /**
     * Copies the column info and four more values from the context into a fresh ProxyState; the
     * cast throws if the context holds column info of another class.
     */
    private void initProxyState() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (OptionModelColumnInfo) context.c();
        this.proxyState = new ProxyState<OptionModel>(OptionModel.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public final String getId() {
        if (proxyState == null) {
            initProxyState();
        }
        // proxyState.a().e() runs before every read, and before writes outside the g() branch, so
        // whatever it checks is checked before the row is touched.
        proxyState.a().e();
        // The id string comes straight from the row at idIndex, null included.
        return proxyState.b().k(columnInfo.idIndex);
    }

    /**
     * The key is write-once: when proxyState.g() is true the call is silently ignored; otherwise
     * it throws RealmException after proxyState.a().e(), whatever value is passed, even the
     * current id.
     */
    @Override
    public final void setId(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    @Override
    @SuppressWarnings("cast")
    public final String getName() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * Two write paths: when proxyState.g() is true the value goes through the row's table at row
     * index row.c(), but only if proxyState.c() is also true, else nothing is written; when g() is
     * false it is written on the row directly. Both paths send null through a separate null call
     * instead of the string overload.
     */
    @Override
    public final void setName(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.nameIndex, row.c());
            } else {
                row.b().b(columnInfo.nameIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getDescription() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.descriptionIndex);
    }

    /**
     * Same two-path scheme as setName, aimed at descriptionIndex.
     */
    @Override
    public final void setDescription(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.descriptionIndex, row.c());
            } else {
                row.b().b(columnInfo.descriptionIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.descriptionIndex);
            } else {
                proxyState.b().a(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * proxyState.b().b(priceIndex) is consulted first and, when true, null is returned without
     * calling i(); otherwise the value from i() is returned as a Double.
     */
    @Override
    @SuppressWarnings("cast")
    public final Double getPrice() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        if (this.proxyState.b().b(this.columnInfo.priceIndex)) return null;
        return this.proxyState.b().i(this.columnInfo.priceIndex);
    }

    /**
     * Same two-path scheme as setName; a non-null price is unboxed with doubleValue() so the
     * double overload receives it.
     */
    @Override
    public final void setPrice(Double value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.priceIndex, row.c());
            } else {
                row.b().a(columnInfo.priceIndex, row.c(), value.doubleValue());
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.priceIndex);
            } else {
                proxyState.b().a(columnInfo.priceIndex, value.doubleValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getStatus() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.statusIndex);
    }

    /**
     * Same two-path scheme as setName, aimed at statusIndex.
     */
    @Override
    public final void setStatus(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.statusIndex, row.c());
            } else {
                row.b().b(columnInfo.statusIndex, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.statusIndex);
            } else {
                proxyState.b().a(columnInfo.statusIndex, value);
            }
        }
    }

    /**
     * Null comes back when b(amountIndex) is true; otherwise the value read with f() is narrowed
     * by an int cast, so stored values outside the int range do not come back unchanged.
     */
    @Override
    @SuppressWarnings("cast")
    public final Integer getAmount() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        if (this.proxyState.b().b(this.columnInfo.amountIndex)) return null;
        return (int) this.proxyState.b().f(this.columnInfo.amountIndex);
    }

    /**
     * Same two-path scheme as setName; the Integer is unboxed with intValue(), so any int from
     * Integer.MIN_VALUE to Integer.MAX_VALUE can be written.
     */
    @Override
    public final void setAmount(Integer value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.amountIndex, row.c());
            } else {
                row.b().b(columnInfo.amountIndex, row.c(), value.intValue());
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.amountIndex);
            } else {
                proxyState.b().a(columnInfo.amountIndex, value.intValue());
            }
        }
    }

    /**
     * Builds the table only when sharedRealm.a reports it absent; otherwise the existing table is
     * returned without any look at its columns, which is left to validateTable.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_OptionModel")) {
            final Table table = sharedRealm.b("class_OptionModel");
            // Columns are added in the same order as fieldNames, each with the flag true.
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "description", true);
            table.a(RealmFieldType.DOUBLE, "price", true);
            table.a(RealmFieldType.STRING, "status", true);
            table.a(RealmFieldType.INTEGER, "amount", true);
            // The id column's index goes to table.f and its name to table.b, matching the key and
            // search index that validateTable demands for id.
            table.f(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_OptionModel");
    }

    /**
     * Checks an existing table against the expected schema and returns its column indices,
     * throwing RealmMigrationNeededException on the first mismatch. Example: a table with 7
     * columns passes the count check only when allowExtraColumns is true, and then just logs; one
     * with 5 columns always throws.
     */
    public static OptionModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_OptionModel")) {
            final Table table = sharedRealm.b("class_OptionModel");
            final long columnCount = table.c();
            if (columnCount != 6) {
                if (columnCount < 6) {
                    throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is less than expected - expected 6 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 6 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is more than expected - expected 6 but was " + columnCount);
                }
            }
            // Built from every column, extras included, so each field is checked by name whatever
            // its position in the table.
            final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }
            // Indices are resolved before the per-field checks, because those checks pass idIndex
            // and the other indices to table.a.
            OptionModelColumnInfo columnInfo = new OptionModelColumnInfo(sharedRealm.b(), table);

            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            // The message names the expected type, not the type actually found in the file.
            if (columnTypes.get("id") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'id' in existing Realm file.");
            }
            if (!table.a(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The table's key column, from table.d(), must be exactly the id column; the
            // search-index check after it runs only once that holds.
            if (table.d() != table.a("id")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.g(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            // The other five fields follow the same pattern: present, of the expected type, and
            // table.a(index) true, or the matching message is thrown.
            if (!columnTypes.containsKey("name")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("name") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'name' in existing Realm file.");
            }
            if (!table.a(columnInfo.nameIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("description")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("description") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'description' in existing Realm file.");
            }
            if (!table.a(columnInfo.descriptionIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("price")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'price' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("price") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Double' for field 'price' in existing Realm file.");
            }
            if (!table.a(columnInfo.priceIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'price' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'price' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("status")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("status") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'status' in existing Realm file.");
            }
            if (!table.a(columnInfo.statusIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'status' is required. Either set @Required to field 'status' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("amount")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'amount' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("amount") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Integer' for field 'amount' in existing Realm file.");
            }
            if (!table.a(columnInfo.amountIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'amount' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'amount' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        } else {
            // A missing table is always a migration error; unlike createTable, this method never
            // creates one.
            throw new RealmMigrationNeededException(sharedRealm.b(), "The 'OptionModel' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        return "class_OptionModel";
    }

    /**
     * Returns a managed OptionModel holding the values of object. Checks run in order: a proxy
     * whose Realm has a different c field is rejected, a proxy whose Realm reports the same f() is
     * returned as is, and a cache hit is reused; only then is a row looked up or created.
     */
    public static OptionModel copyOrUpdate(Realm realm, OptionModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i_().a() != null && ((RealmObjectProxy)object).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i_().a() != null && ((RealmObjectProxy)object).i_().a().f().equals(realm.f())) {
            return object;
        }
        // cache maps source objects to the managed objects already produced, so copying the same
        // source twice yields one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (OptionModel) cachedRealmObject;
        }
        OptionModel realmObject = null;
        boolean canUpdate = update;
        // With update, the row is sought through the key column: a null id goes to table.i, any
        // other id to table.a. Example: id "x" with no matching row gives -1, canUpdate turns
        // false and the insert path below runs.
        if (canUpdate) {
            final Table table = realm.c(OptionModel.class);
            final long pkColumnIndex = table.d();
            final String value = ((OptionModelRealmProxyInterface) object).getId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row with this primary key exists
            if (rowIndex != -1L) {
                // The context is loaded before the constructor runs, because
                // OptionModelRealmProxy() builds its state from it; objectContext.f() in finally
                // runs even if construction throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.f.a(OptionModel.class), false, Collections.<String> emptyList());
                    realmObject = new OptionModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }
        // Every field except id is copied onto the found row; id needs no copy because it is the
        // key the row was found by.
        if (canUpdate) {
            ((OptionModelRealmProxyInterface) realmObject).setName(((OptionModelRealmProxyInterface) object).getName());
            ((OptionModelRealmProxyInterface) realmObject).setDescription(((OptionModelRealmProxyInterface) object).getDescription());
            ((OptionModelRealmProxyInterface) realmObject).setPrice(((OptionModelRealmProxyInterface) object).getPrice());
            ((OptionModelRealmProxyInterface) realmObject).setStatus(((OptionModelRealmProxyInterface) object).getStatus());
            ((OptionModelRealmProxyInterface) realmObject).setAmount(((OptionModelRealmProxyInterface) object).getAmount());
            return realmObject;
        }
        else {
            // Insert path: realm.a receives the source's id, and the result is put in cache before
            // the other five fields are copied onto it.
            cachedRealmObject = cache.get(object);
            if (cachedRealmObject != null) {
                return (OptionModel) cachedRealmObject;
            } else {
                realmObject = realm.a(OptionModel.class, ((OptionModelRealmProxyInterface) object).getId(), false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) realmObject);
                ((OptionModelRealmProxyInterface) realmObject).setName(((OptionModelRealmProxyInterface) object).getName());
                ((OptionModelRealmProxyInterface) realmObject).setDescription(((OptionModelRealmProxyInterface) object).getDescription());
                ((OptionModelRealmProxyInterface) realmObject).setPrice(((OptionModelRealmProxyInterface) object).getPrice());
                ((OptionModelRealmProxyInterface) realmObject).setStatus(((OptionModelRealmProxyInterface) object).getStatus());
                ((OptionModelRealmProxyInterface) realmObject).setAmount(((OptionModelRealmProxyInterface) object).getAmount());
                return realmObject;
            }
        }
    }

    /**
     * Writes every field as {name:value} inside "OptionModel = [...]", with null shown as the text
     * null, e.g. OptionModel = [{id:a},{name:null},...]. When RealmObject.a(this) is false it
     * returns "Invalid object" without reading any field.
     */
    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OptionModel = [");
        stringBuilder.append("{");
        stringBuilder.append("id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("price:");
        stringBuilder.append(getPrice() != null ? getPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("status:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("amount:");
        stringBuilder.append(getAmount() != null ? getAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState itself; copyOrUpdate reads it on source objects to compare their Realm
     * with the target.
     */
    @Override
    public final ProxyState i_() {
        return proxyState;
    }

    /**
     * Identity is the realm name, table name and row index, never the field values. Example: both
     * names null and row index 5 give 17, then 527, then 16337, then 31*16337+5 = 506452.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XOR-ing its high and low halves; below 2^32
        // the high half is zero, so 5 stays 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Agrees with hashCode: same runtime class, equal realm name (two nulls count as equal), equal
     * table name and same row index; field values are not compared, so two rows holding identical
     * data are unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        OptionModelRealmProxy aOptionModel = (OptionModelRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aOptionModel.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aOptionModel.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aOptionModel.proxyState.b().c()) {
            return false;
        }

        return true;
    }

}
