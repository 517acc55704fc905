/*
 * Maps InvoiceModel objects onto rows of the table named class_InvoiceModel, which has three
 * nullable fields: an integer flag, a string document and a long store id. createTable makes the
 * table, and validateTable checks an existing one and returns the column info whose indices every
 * accessor reads. Each instance builds its ProxyState and column info from the context object held
 * in BaseRealm.h, and it must do so before any field access. copy moves the field values from any
 * InvoiceModel into an object created by the realm, working through
 * InvoiceModelRealmProxyInterface. equals and hashCode identify an object by its path, table name
 * and row index.
 */
package io.realm;

import com.ellenia.direto.model.io.InvoiceModel;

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

public class InvoiceModelRealmProxy extends InvoiceModel implements InvoiceModelRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds the resolved position of each InvoiceModel column as a long, so accessors never look a
     * column up by name.
     */
    static final class InvoiceModelColumnInfo extends ColumnInfo implements Cloneable {

        /**
         * Each index is read by the getter and setter of the matching field and must stay aligned
         * with the column name resolved for it in the constructor.
         */
        public long isRegisteredInvoiceIndex;
        public long registeredDocumentIndex;
        public long storeIdIndex;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Returns the superclass a() result cast to this type, so a result of any other class
            // fails with ClassCastException.
            return (InvoiceModelColumnInfo) super.a();
        }

        /**
         * Resolves the three column names against the given table under the InvoiceModel class
         * name, in fieldNames order, and hands the name-to-index map to a(Map) only after all
         * three entries are filled.
         */
        InvoiceModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(3);
            this.isRegisteredInvoiceIndex = a(path, table, "InvoiceModel", "is_registered_invoice");
            indicesMap.put("is_registered_invoice", this.isRegisteredInvoiceIndex);
            this.registeredDocumentIndex = a(path, table, "InvoiceModel", "registered_document");
            indicesMap.put("registered_document", this.registeredDocumentIndex);
            this.storeIdIndex = a(path, table, "InvoiceModel", "store_id");
            indicesMap.put("store_id", this.storeIdIndex);
            a(indicesMap);
        }

        /**
         * Overwrites all three indices from another InvoiceModelColumnInfo, then passes that
         * source's b() value on to a. A source of any other ColumnInfo type fails the cast with
         * ClassCastException.
         */
        @Override
        public final void a(ColumnInfo src) {
            final InvoiceModelColumnInfo src1 = (InvoiceModelColumnInfo) src;
            this.isRegisteredInvoiceIndex = src1.isRegisteredInvoiceIndex;
            this.registeredDocumentIndex = src1.registeredDocumentIndex;
            this.storeIdIndex = src1.storeIdIndex;

            a(src1.b());
        }
    }

    private InvoiceModelColumnInfo columnInfo;
    private ProxyState<InvoiceModel> proxyState;
    /**
     * Column names in the same order createTable adds them; the list is wrapped unmodifiable, so
     * any change attempt throws UnsupportedOperationException.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNameList = new ArrayList<String>();
        fieldNameList.add("is_registered_invoice");
        fieldNameList.add("registered_document");
        fieldNameList.add("store_id");
        fieldNames = Collections.unmodifiableList(fieldNameList);
    }

    /**
     * The null check matters because proxyState has no initializer: if the InvoiceModel
     * constructor calls an overridden accessor, init has already run and is not repeated. The h()
     * call on the state follows in every case.
     */
    InvoiceModelRealmProxy() {
        if (proxyState == null) {
            init();
        }
        proxyState.h();
    }

    /**
     * Reads the context object stored in BaseRealm.h and copies its column info and four further
     * values into a fresh ProxyState. Every accessor calls this while proxyState is still null, so
     * it runs before any column index is used.
     */
    private void init() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (InvoiceModelColumnInfo) context.c();
        this.proxyState = new ProxyState<InvoiceModel>(InvoiceModel.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public final Integer getIsRegisteredInvoice() {
        if (proxyState == null) {
            init();
        }
        proxyState.a().e();
        // A true b() result for the column yields null; otherwise the f() value is narrowed to
        // int, so a stored 1 gives Integer 1.
        return (proxyState.b().b(columnInfo.isRegisteredInvoiceIndex)) ? null : (int) proxyState.b().f(columnInfo.isRegisteredInvoiceIndex);
    }

    @Override
    public final void setIsRegisteredInvoice(Integer value) {
        if (proxyState == null) {
            init();
        }
        // There are two write paths. When g() is true, the value is written through row.b() at
        // row.c(), and only if c() is also true; otherwise nothing is stored. When g() is false,
        // a().e() runs first and the row is written directly. A null value goes through the calls
        // that take no value argument.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.isRegisteredInvoiceIndex, row.c());
                } else {
                    row.b().b(columnInfo.isRegisteredInvoiceIndex, row.c(), value.intValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.isRegisteredInvoiceIndex);
            } else {
                proxyState.b().a(columnInfo.isRegisteredInvoiceIndex, value.intValue());
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getRegisteredDocument() {
        if (proxyState == null) {
            init();
        }
        proxyState.a().e();
        // Unlike the numeric getters, this has no b() check; the k() result is cast straight to
        // String.
        return (java.lang.String) proxyState.b().k(columnInfo.registeredDocumentIndex);
    }

    @Override
    public final void setRegisteredDocument(String value) {
        if (proxyState == null) {
            init();
        }
        // Same two write paths as setIsRegisteredInvoice, with null again routed to the calls that
        // take no value.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.registeredDocumentIndex, row.c());
                } else {
                    row.b().b(columnInfo.registeredDocumentIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.registeredDocumentIndex);
            } else {
                proxyState.b().a(columnInfo.registeredDocumentIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Long getStoreId() {
        if (proxyState == null) {
            init();
        }
        proxyState.a().e();
        // Same null rule as getIsRegisteredInvoice, but the f() value is kept as a long with no
        // narrowing.
        return (proxyState.b().b(columnInfo.storeIdIndex)) ? null : (long) proxyState.b().f(columnInfo.storeIdIndex);
    }

    @Override
    public final void setStoreId(Long value) {
        if (proxyState == null) {
            init();
        }
        // Same two write paths as the other setters, with the value stored as a primitive long.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.storeIdIndex, row.c());
                } else {
                    row.b().b(columnInfo.storeIdIndex, row.c(), value.longValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.storeIdIndex);
            } else {
                proxyState.b().a(columnInfo.storeIdIndex, value.longValue());
            }
        }
    }

    /**
     * Creates the table only when sharedRealm.a reports it absent. It adds the columns in
     * fieldNames order with INTEGER, STRING and INTEGER types and a true flag on each. An existing
     * table is returned unchanged, so repeated calls add no columns.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_InvoiceModel")) {
            Table table = sharedRealm.b("class_InvoiceModel");
            table.a(RealmFieldType.INTEGER, "is_registered_invoice", true);
            table.a(RealmFieldType.STRING, "registered_document", true);
            table.a(RealmFieldType.INTEGER, "store_id", true);
            table.b("");
            return table;
        }
        return sharedRealm.b("class_InvoiceModel");
    }

    /**
     * Checks an existing table against the three expected columns and throws
     * RealmMigrationNeededException on the first mismatch. The returned column info carries the
     * indices the accessors use.
     */
    public static InvoiceModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_InvoiceModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "The 'InvoiceModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_InvoiceModel");
        final long columnCount = table.c();
        // Fewer than 3 columns always fails. More than 3 fails unless allowExtraColumns is true,
        // in which case it only logs; for example, 4 columns with the flag set continue on to the
        // per-field checks.
        if (columnCount != 3) {
            if (columnCount < 3) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is less than expected - expected 3 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 3 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is more than expected - expected 3 but was " + columnCount);
            }
        }
        // Maps the name of every column to its type, extra columns included, so the presence and
        // type checks below do not depend on column order.
        final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // The column info is built before the per-field checks because the table.a calls below use
        // its indices.
        final InvoiceModelColumnInfo columnInfo = new InvoiceModelColumnInfo(sharedRealm.b(), table);

        // Each field gets three checks in turn: it must be present, have the expected
        // RealmFieldType (Integer and Long both expect INTEGER), and pass table.a on its index.
        if (!columnTypes.containsKey("is_registered_invoice")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'is_registered_invoice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("is_registered_invoice") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Integer' for field 'is_registered_invoice' in existing Realm file.");
        }
        if (!table.a(columnInfo.isRegisteredInvoiceIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'is_registered_invoice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'is_registered_invoice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("registered_document")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'registered_document' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("registered_document") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'registered_document' in existing Realm file.");
        }
        if (!table.a(columnInfo.registeredDocumentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'registered_document' is required. Either set @Required to field 'registered_document' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("store_id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'store_id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("store_id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'store_id' in existing Realm file.");
        }
        if (!table.a(columnInfo.storeIdIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'store_id' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'store_id' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Must match the name used in createTable and validateTable.
     */
    public static String getTableName() {
        return "class_InvoiceModel";
    }

    /**
     * A proxy whose a() value is non-null and whose c differs from realm.c is rejected. A proxy
     * whose f() equals realm.f() is returned as is. Otherwise the cache maps each source to its
     * copy, so a source that was already copied returns the same object.
     */
    public static InvoiceModel copy(Realm realm, InvoiceModel newObject, Map<RealmModel,RealmObjectProxy> cache) {
        if (newObject instanceof RealmObjectProxy) {
            RealmObjectProxy cachedProxy = (RealmObjectProxy)newObject;
            if (cachedProxy.i_().a() != null && cachedProxy.i_().a().c != realm.c) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if(cachedProxy.i_().a() != null && cachedProxy.i_().a().f().equals(realm.f())) {
                return newObject;
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (InvoiceModel) cachedRealmObject;
        } else {
            RealmObjectProxy realmObject = cache.get(newObject);
            if (realmObject != null) {
                return (InvoiceModel) realmObject;
            } else {
                // The new object is put in the cache before its fields are set. Each of the three
                // values is then copied through the interface getters and setters, nulls included.
                InvoiceModel realmModel = realm.a(InvoiceModel.class, Collections.<String>emptyList());
                cache.put(newObject, (RealmObjectProxy) realmModel);
                ((InvoiceModelRealmProxyInterface) realmModel).setIsRegisteredInvoice(((InvoiceModelRealmProxyInterface) newObject).getIsRegisteredInvoice());
                ((InvoiceModelRealmProxyInterface) realmModel).setRegisteredDocument(((InvoiceModelRealmProxyInterface) newObject).getRegisteredDocument());
                ((InvoiceModelRealmProxyInterface) realmModel).setStoreId(((InvoiceModelRealmProxyInterface) newObject).getStoreId());
                return realmModel;
            }
        }
    }

    @Override
    @SuppressWarnings("all")
    public String toString() {
        // Returns a fixed text when RealmObject.a rejects this object, before any getter runs.
        // Otherwise it builds text such as InvoiceModel =
        // [{is_registered_invoice:1},{registered_document:null},{store_id:42}].
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("InvoiceModel = [");
        stringBuilder.append("{is_registered_invoice:");
        stringBuilder.append(getIsRegisteredInvoice() != null ? getIsRegisteredInvoice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{registered_document:");
        stringBuilder.append(getRegisteredDocument() != null ? getRegisteredDocument() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{store_id:");
        stringBuilder.append(getStoreId() != null ? getStoreId() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i_() {
        // Returns the state without calling init, so it holds whatever the constructor or an
        // accessor left there.
        return proxyState;
    }

    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        // Combines the same three values that equals compares (path, table name and rowIndex), so
        // equal proxies hash alike. For example, both names null and rowIndex 5 give 17*31*31+5 =
        // 16342.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit rowIndex into an int by XOR of its high and low halves.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Because getClass must match, a plain InvoiceModel never equals a proxy, even with the
        // same field values.
        if (o == null || getClass() != o.getClass()) return false;

        InvoiceModelRealmProxy aInvoiceModel = (InvoiceModelRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aInvoiceModel.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aInvoiceModel.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Two distinct proxy instances for the same row in the same table and path are equal.
        if (proxyState.b().c() != aInvoiceModel.proxyState.b().c()) return false;

        return true;
    }

}
