/*
 * Maps PurchaseHistoryModel onto a nine-column Realm table and routes every getter and setter
 * through a row held in proxyState, with column indices taken from a
 * PurchaseHistoryModelColumnInfo. createTable builds that table, and the tables it links to, when
 * they are absent. validateTable checks an existing table column by column and returns the column
 * info the accessors later read. copyOrUpdate, copy and update move an object into a Realm field
 * by field, sharing an identity map so that each source object is copied at most once. equals and
 * hashCode compare the same three values: proxyState.a().f(), the table name and the row index.
 */
package io.realm;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.PurchaseHistoryModel;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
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
 * Some accessor names differ from their column names: getOrderId/setId use id,
 * getCreatedAt/setCreatedAt use timestamp, getStatus/setStatus use statusString,
 * getFormattedTotal/setFormattedTotal use total and getPaymentMethod/setPaymentMethod use payment.
 * copy, update and toString rely on these pairs.
 */
public class PurchaseHistoryModelRealmProxy extends PurchaseHistoryModel
        implements RealmObjectProxy, PurchaseHistoryModelRealmProxyInterface {

    /**
     * Holds the column index of each of the nine persisted fields, found by name when the info is
     * built. It also passes a name-to-index map to the ColumnInfo base class. Adding a field means
     * changing this class, FIELD_NAMES, createTable, validateTable, copy, update and toString
     * together.
     */
    static final class PurchaseHistoryModelColumnInfo extends ColumnInfo
            implements Cloneable {

        /**
         * Each index is read by the accessors through the columnInfo field, so it must match the
         * layout of the table the info was built from.
         */
        public long idColumn;
        public long storeIdColumn;
        public long itemsColumn;
        public long addressColumn;
        public long timestampColumn;
        public long statusStringColumn;
        public long totalColumn;
        public long paymentColumn;
        public long isScheduledColumn;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // The cast only works because super.a() returns an object of this same subclass; any
            // other type would raise a ClassCastException here.
            return (PurchaseHistoryModelColumnInfo) super.a();
        }

        /**
         * Looks up every column with a(path, table, class name, column name), in the same order as
         * FIELD_NAMES. Each index is stored twice, once in its field and once in indicesMap, which
         * is sized for exactly nine entries.
         */
        PurchaseHistoryModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.idColumn = a(path, table, "PurchaseHistoryModel", "id");
            indicesMap.put("id", this.idColumn);
            this.storeIdColumn = a(path, table, "PurchaseHistoryModel", "storeId");
            indicesMap.put("storeId", this.storeIdColumn);
            this.itemsColumn = a(path, table, "PurchaseHistoryModel", "items");
            indicesMap.put("items", this.itemsColumn);
            this.addressColumn = a(path, table, "PurchaseHistoryModel", "address");
            indicesMap.put("address", this.addressColumn);
            this.timestampColumn = a(path, table, "PurchaseHistoryModel", "timestamp");
            indicesMap.put("timestamp", this.timestampColumn);
            this.statusStringColumn = a(path, table, "PurchaseHistoryModel", "statusString");
            indicesMap.put("statusString", this.statusStringColumn);
            this.totalColumn = a(path, table, "PurchaseHistoryModel", "total");
            indicesMap.put("total", this.totalColumn);
            this.paymentColumn = a(path, table, "PurchaseHistoryModel", "payment");
            indicesMap.put("payment", this.paymentColumn);
            this.isScheduledColumn = a(path, table, "PurchaseHistoryModel", "isScheduled");
            indicesMap.put("isScheduled", this.isScheduledColumn);

            // The base class receives the map only after all nine lookups have finished, so it
            // never sees a partly filled map.
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo other) {
            final PurchaseHistoryModelColumnInfo otherInfo = (PurchaseHistoryModelColumnInfo) other;
            this.idColumn = otherInfo.idColumn;
            this.storeIdColumn = otherInfo.storeIdColumn;
            this.itemsColumn = otherInfo.itemsColumn;
            this.addressColumn = otherInfo.addressColumn;
            this.timestampColumn = otherInfo.timestampColumn;
            this.statusStringColumn = otherInfo.statusStringColumn;
            this.totalColumn = otherInfo.totalColumn;
            this.paymentColumn = otherInfo.paymentColumn;
            this.isScheduledColumn = otherInfo.isScheduledColumn;

            a(otherInfo.b());
        }
    }

    /**
     * Set only by injectObjectContext, from the context's c(). It stays null until proxyState is
     * created.
     */
    private PurchaseHistoryModelColumnInfo columnInfo;
    /**
     * Starts out null. Every accessor checks it and calls injectObjectContext first, so the object
     * context must be in place before the first accessor runs.
     */
    private ProxyState<PurchaseHistoryModel> proxyState;

    /**
     * Built by the first getItems call and returned by every later call. No method in this class
     * sets it back to null.
     */
    private RealmList<CartItemModel> itemsRealmList;
    private static final List<String> FIELD_NAMES;
    static {
        // The names are added in the same order as the columns in createTable. The list is then
        // wrapped as unmodifiable, so callers cannot change it.
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("storeId");
        fieldNames.add("items");
        fieldNames.add("address");
        fieldNames.add("timestamp");
        fieldNames.add("statusString");
        fieldNames.add("total");
        fieldNames.add("payment");
        fieldNames.add("isScheduled");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The superclass constructor runs before this body and may call an overridden accessor, which
     * injects on its own. The null check keeps the context from being injected twice.
     */
    PurchaseHistoryModelRealmProxy() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Runs only after injection, so proxyState is never null at this point.
        proxyState.h();
    }

    /**
     * Takes the context from BaseRealm.h.get() and casts its c() to this model's column info,
     * which throws ClassCastException if the context was set for another model. It then creates a
     * ProxyState bound to this object and passes it four context values, in the order a, b, d, e.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (PurchaseHistoryModelColumnInfo) context.c();
        this.proxyState = new ProxyState<PurchaseHistoryModel>(PurchaseHistoryModel.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    @SuppressWarnings("cast")
    public final Long getOrderId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // Every getter calls proxyState.a().e() before reading the row, so whatever that call
        // enforces applies to each read.
        proxyState.a().e();
        // A Long column can hold null. The b(column) test decides it, and only otherwise is the
        // f(column) value boxed, so a stored 42 comes back as Long 42.
        if (proxyState.b().b(columnInfo.idColumn)) {
            return null;
        }
        return (java.lang.Long) proxyState.b().f(columnInfo.idColumn);
    }

    @Override
    public final void setId(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The primary key can only be written while the object is being created.
        if (!proxyState.g()) {
            // This call comes before the throw, so an exception raised by e() replaces the
            // RealmException below.
            proxyState.a().e();
            throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Long getStoreId() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.storeIdColumn)) {
            return null;
        }
        return (java.lang.Long) proxyState.b().f(columnInfo.storeIdColumn);
    }

    @Override
    @SuppressWarnings("cast")
    public final Long getCreatedAt() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.timestampColumn)) {
            return null;
        }
        return (java.lang.Long) proxyState.b().f(columnInfo.timestampColumn);
    }

    /**
     * This setter writes the storeId column; copy and update feed it from getStoreId.
     */
    @Override
    public final void setStoreId(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        // The scalar setters all split here. When g() is true, they write only if c() is also
        // true, going through the table (row.b()) with the row index row.c(), and they skip e().
        // Otherwise they call e() first and write to the row directly.
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    // A null value takes the two-argument b overload, with no value argument,
                    // rather than the overload that takes a value.
                    row.b().b(columnInfo.storeIdColumn, row.c());
                } else {
                    row.b().b(columnInfo.storeIdColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                // In the direct-row branch, a null value goes to c(column) and any other value to
                // the a(column, long) overload.
                proxyState.b().c(columnInfo.storeIdColumn);
            } else {
                // value is non-null on this path, so the (long) unboxing cannot throw a
                // NullPointerException.
                proxyState.b().a(columnInfo.storeIdColumn, (long)value);
            }
        }
    }

    @Override
    public final void setCreatedAt(Long value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.timestampColumn, row.c());
                } else {
                    row.b().b(columnInfo.timestampColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.timestampColumn);
            } else {
                proxyState.b().a(columnInfo.timestampColumn, (long)value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getStatus() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.statusStringColumn);
    }

    @Override
    public final void setStatus(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.statusStringColumn, row.c());
                } else {
                    row.b().b(columnInfo.statusStringColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.statusStringColumn);
            } else {
                proxyState.b().a(columnInfo.statusStringColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getFormattedTotal() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.totalColumn);
    }

    @Override
    public final void setFormattedTotal(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.totalColumn, row.c());
                } else {
                    row.b().b(columnInfo.totalColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.totalColumn);
            } else {
                proxyState.b().a(columnInfo.totalColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getPaymentMethod() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.paymentColumn);
    }

    @Override
    public final void setPaymentMethod(String value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.paymentColumn, row.c());
                } else {
                    row.b().b(columnInfo.paymentColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.paymentColumn);
            } else {
                proxyState.b().a(columnInfo.paymentColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Boolean isScheduled() {
        if (proxyState == null) {
            injectObjectContext();
        }
        proxyState.a().e();
        // Same null-first order as the Long getters, except that the non-null value is read with
        // g(column) and boxed as a Boolean.
        if (proxyState.b().b(columnInfo.isScheduledColumn)) {
            return null;
        }
        return (java.lang.Boolean) proxyState.b().g(columnInfo.isScheduledColumn);
    }

    @Override
    public final void setScheduled(Boolean value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.isScheduledColumn, row.c());
                } else {
                    // For a Boolean the table write uses the a overload, where the Long and String
                    // setters use b. Changing the value type means picking a different overload
                    // here.
                    row.b().a(columnInfo.isScheduledColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.isScheduledColumn);
            } else {
                proxyState.b().a(columnInfo.isScheduledColumn, value);
            }
        }
    }

    @Override
    public final RealmList<CartItemModel> getItems() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // e() is called even when the cached list is returned, so that check runs on every call.
        proxyState.a().e();
        // use the cached value if available
        if (itemsRealmList != null) {
            return itemsRealmList;
        } else {
            // The LinkView for the items column is wrapped only once. Later calls return this same
            // RealmList instance.
            LinkView linkView = proxyState.b().n(columnInfo.itemsColumn);
            itemsRealmList = new RealmList<CartItemModel>(CartItemModel.class, linkView, proxyState.a());
            return itemsRealmList;
        }
    }

    @Override
    public final void setItems(RealmList<CartItemModel> value) {
        if (proxyState == null) {
            injectObjectContext();
        }
        if (proxyState.g()) {
            // It returns without any change when c() is false or when "items" is listed in d().
            if (!proxyState.c() || proxyState.d().contains("items")) {
                return;
            }
            // When value.a() is false, a new list is built. Null elements and elements that pass
            // RealmObject.b are kept as they are, and every other element is replaced by
            // realm.a(item).
            if (value != null && !value.a()) {
                // This cast needs proxyState.a() to be a Realm; any other BaseRealm type fails
                // here with a ClassCastException.
                Realm realm = (Realm) proxyState.a();
                RealmList<CartItemModel> original = value;
                value = new RealmList<CartItemModel>();
                for (CartItemModel item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        proxyState.a().e();
        LinkView links = proxyState.b().n(columnInfo.itemsColumn);
        // The existing links are cleared before value is checked for null. Passing null therefore
        // leaves the list empty rather than unchanged.
        links.a();
        if (value == null) {
            return;
        }
        // Elements are checked and added one at a time. With three elements where the second fails
        // a check, the first is already linked and the list keeps only that one when the exception
        // is thrown.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realms are compared by reference with !=, so an element must share the exact
            // proxyState.a() instance of this object.
            if (((RealmObjectProxy)linkedObject).i_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Only the target's row index, c(), is stored in the link list, not the object itself.
            links.a(((RealmObjectProxy) linkedObject).i_().b().c());
        }
    }

    @Override
    public final AddressModel getAddress() {
        if (proxyState == null) {
            injectObjectContext();
        }
        // A null test on a(column) comes first, so the object lookup never runs when the link is
        // empty.
        this.proxyState.a().e();
        if (this.proxyState.b().a(this.columnInfo.addressColumn)) {
            return null;
        }
        // Each call builds a new AddressModel from the linked row index m(column), so two calls
        // return different instances for the same link.
        return this.proxyState.a().a(AddressModel.class, this.proxyState.b().m(this.columnInfo.addressColumn), false, Collections.<String>emptyList());
    }

    @Override
    public final void setAddress(AddressModel value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        if (this.proxyState.g()) {
            // As in setItems, nothing is written when c() is false or when "address" is listed in
            // d().
            if (this.proxyState.c() && !this.proxyState.d().contains("address")) {
                if (value != null && !RealmObject.b(value)) {
                    value = ((Realm) this.proxyState.a()).a(value);
                }
                final Row row = this.proxyState.b();
                if (value == null) {
                    // Null clears the link with o(column) and returns before the validity checks,
                    // which therefore only run for non-null values.
                    row.o(this.columnInfo.addressColumn);
                    return;
                }
                if (!RealmObject.a(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                } else if (((RealmObjectProxy) value).i_().a() != this.proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                // The link is written through the table, with this row's index and the target's
                // row index.
                row.b().c(this.columnInfo.addressColumn, row.c(), ((RealmObjectProxy) value).i_().b().c());
            }
        } else {
            // Here, unlike the branch above, an unmanaged value is not copied in: it must already
            // pass both RealmObject.b and RealmObject.a, and share this object's realm instance.
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().o(this.columnInfo.addressColumn);
                return;
            } else if (!RealmObject.b(value) || !RealmObject.a(value)) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            } else if (((RealmObjectProxy) value).i_().a() != this.proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            } else {
                this.proxyState.b().b(this.columnInfo.addressColumn, ((RealmObjectProxy) value).i_().b().c());
            }
        }
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // Creates the table only when "class_PurchaseHistoryModel" is absent. An existing table is
        // returned as it is, without any column checks; validateTable does those.
        if (!sharedRealm.a("class_PurchaseHistoryModel")) {
            Table table = sharedRealm.b("class_PurchaseHistoryModel");
            table.a(RealmFieldType.INTEGER, "id", true);
            table.a(RealmFieldType.INTEGER, "storeId", true);
            // A link column is added with its target table as an argument, so each target table is
            // created before the column that points at it.
            if (!sharedRealm.a("class_CartItemModel")) {
                CartItemModelRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "items", sharedRealm.b("class_CartItemModel"));
            if (!sharedRealm.a("class_AddressModel")) {
                AddressModelRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "address", sharedRealm.b("class_AddressModel"));
            // From here on, the columns keep the same order as FIELD_NAMES. Their positions matter
            // only through the lookups done by name in the column info.
            table.a(RealmFieldType.INTEGER, "timestamp", true);
            table.a(RealmFieldType.STRING, "statusString", true);
            table.a(RealmFieldType.STRING, "total", true);
            table.a(RealmFieldType.STRING, "payment", true);
            table.a(RealmFieldType.BOOLEAN, "isScheduled", true);
            // Both calls act on the id column: f takes its index, found with a("id"), and b takes
            // its name.
            table.f(table.a("id"));
            table.b("id");
            return table;
        } else {
            return sharedRealm.b("class_PurchaseHistoryModel");
        }
    }

    public static PurchaseHistoryModelColumnInfo validateTable(SharedRealm sharedRealm, boolean isMigrationRequired) {
        // Checks an existing table against the nine expected fields. The first failed check throws
        // RealmMigrationNeededException, so the message names only that one problem.
        if (sharedRealm.a("class_PurchaseHistoryModel")) {
            Table table = sharedRealm.b("class_PurchaseHistoryModel");
            final long columnCount = table.c();
            // Fewer than nine columns always throws. More than nine only logs when
            // isMigrationRequired is true: 10 columns with true logs a warning and the checks go
            // on, while with false the method throws.
            if (columnCount != 9) {
                if (columnCount < 9) {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Field count is less than expected - expected 9 but was " + columnCount);
                }
                if (isMigrationRequired) {
                    RealmLog.b("Field count is more than expected - expected 9 but was %1$d", columnCount);
                } else {
                    throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Field count is more than expected - expected 9 but was " + columnCount);
                }
            }
            // Names are mapped to types, so each field check is a lookup by name and does not
            // depend on column order.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // The column info is built before the presence checks below, resolving every index by
            // name in this table.
            final PurchaseHistoryModelColumnInfo columnInfo = new PurchaseHistoryModelColumnInfo(sharedRealm.b(), table);

            if (!columnTypes.containsKey("id")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'id' in existing Realm file.");
            }
            // Each scalar field, id included, must pass table.a(column) at its index.
            if (!table.a(columnInfo.idColumn)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // The table's d() must be the index of the "id" column.
            if (table.d() != table.a("id")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            // table.g must also hold for the id column's index, or the method throws.
            if (!table.g(table.a("id"))) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("storeId")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Missing field 'storeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("storeId") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'storeId' in existing Realm file.");
            }
            if (!table.a(columnInfo.storeIdColumn)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Field 'storeId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'storeId' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("items")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Missing field 'items'");
            }
            // A link field is checked in four steps: it exists, it has the right kind (LIST or
            // OBJECT), its target table exists, and table.d(column).a(target) holds.
            if (columnTypes.get("items") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'CartItemModel' for field 'items'");
            }
            if (!sharedRealm.a("class_CartItemModel")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing class 'class_CartItemModel' for field 'items'");
            }
            // The target table is fetched only after it has been confirmed to exist, so
            // sharedRealm.b is not reached for a missing class.
            Table table_1 = sharedRealm.b("class_CartItemModel");
            if (!table.d(columnInfo.itemsColumn).a(table_1)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid RealmList type for field 'items': '" + table.d(columnInfo.itemsColumn).i() + "' expected - was '" + table_1.i() + "'");
            }
            if (!columnTypes.containsKey("address")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Missing field 'address' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("address") != RealmFieldType.OBJECT) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'AddressModel' for field 'address'");
            }
            if (!sharedRealm.a("class_AddressModel")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Missing class 'class_AddressModel' for field 'address'");
            }
            Table table_3 = sharedRealm.b("class_AddressModel");
            if (!table.d(columnInfo.addressColumn).a(table_3)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Invalid RealmObject for field 'address': '" + table.d(columnInfo.addressColumn).i() + "' expected - was '" + table_3.i() + "'");
            }
            // The remaining scalar fields each go through the same three checks: present, of the
            // right type, and passing table.a.
            if (!columnTypes.containsKey("timestamp")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'timestamp' in existing Realm file.");
            }
            if (!table.a(columnInfo.timestampColumn)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Field 'timestamp' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("statusString")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Missing field 'statusString' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("statusString") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'statusString' in existing Realm file.");
            }
            if (!table.a(columnInfo.statusStringColumn)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Field 'statusString' is required. Either set @Required to field 'statusString' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("total")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Missing field 'total' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("total") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'total' in existing Realm file.");
            }
            if (!table.a(columnInfo.totalColumn)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Field 'total' is required. Either set @Required to field 'total' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("payment")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Missing field 'payment' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("payment") != RealmFieldType.STRING) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'payment' in existing Realm file.");
            }
            if (!table.a(columnInfo.paymentColumn)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Field 'payment' is required. Either set @Required to field 'payment' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("isScheduled")) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isScheduled' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("isScheduled") != RealmFieldType.BOOLEAN) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isScheduled' in existing Realm file.");
            }
            if (!table.a(columnInfo.isScheduledColumn)) {
                throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "Field 'isScheduled' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isScheduled' or migrate using RealmObjectSchema.setNullable().");
            }
            // Reached only when all nine fields pass, so the indices returned are safe for the
            // accessors to use.
            return columnInfo;
        } else {
            throw new io.realm.exceptions.RealmMigrationNeededException(sharedRealm.b(), "The 'PurchaseHistoryModel' class is missing from the schema for this Realm.");
        }
    }

    public static String getTableName() {
        // createTable and validateTable use this same literal, so all three must change together.
        return "class_PurchaseHistoryModel";
    }

    public static PurchaseHistoryModel copyOrUpdate(Realm realm, PurchaseHistoryModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // A proxy whose realm has a different c value is refused outright. Objects with no realm,
        // or that are not proxies, go on to the next checks.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i_().a() != null && ((RealmObjectProxy) object).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // Already managed by this Realm, nothing to copy
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i_().a() != null && ((RealmObjectProxy) object).i_().a().f().equals(realm.f())) {
            return object;
        }
        // A source object already copied during this call returns the same managed object, which
        // keeps shared references single.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (PurchaseHistoryModel) cachedRealmObject;
        }

        PurchaseHistoryModel realmObject = null;
        // canUpdate starts out as the caller's update flag. It is cleared below when no row has
        // the key, so that case falls through to copy.
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(PurchaseHistoryModel.class);
            long pkColumnIndex = table.d();
            long rowIndex;
            Number primaryKeyValue = ((PurchaseHistoryModelRealmProxyInterface)object).getOrderId();
            // A null key is looked up with table.i, and any other key with table.c on its long
            // value.
            if (primaryKeyValue == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, primaryKeyValue.longValue());
            }
            // -1 means no row matched. For example, with update true, id 7 found at row 3 goes to
            // update, while an absent id 8 goes to copy with update still true, so child objects
            // are still updated.
            if (rowIndex != -1L) {
                // The context is filled in just before the proxy is constructed, because the
                // constructor injects from it. The finally block calls f() even if construction
                // throws.
                final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.f.a(PurchaseHistoryModel.class), false, Collections.<String> emptyList());
                    realmObject = new PurchaseHistoryModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            return update(realm, realmObject, object, cache);
        } else {
            return copy(realm, object, update, cache);
        }
    }

    private static PurchaseHistoryModel copy(Realm realm, PurchaseHistoryModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (PurchaseHistoryModel) cachedRealmObject;
        } else {
            // The new object is created with the source's key, which is how the id column gets its
            // value; setId never writes it.
            PurchaseHistoryModel realmObject = realm.a(PurchaseHistoryModel.class, ((PurchaseHistoryModelRealmProxyInterface) newObject).getOrderId(), false, Collections.<String>emptyList());
            // The mapping is cached before the children are copied, so a child that refers back to
            // this source resolves to this new object instead of copying it again.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((PurchaseHistoryModelRealmProxyInterface) realmObject).setStoreId(((PurchaseHistoryModelRealmProxyInterface) newObject).getStoreId());

            // Items are only appended, never cleared here, because the list on a newly created
            // object starts from whatever realm.a gave it. A null source list adds nothing.
            RealmList<CartItemModel> itemsList = ((PurchaseHistoryModelRealmProxyInterface) newObject).getItems();
            if (itemsList != null) {
                RealmList<CartItemModel> items = ((PurchaseHistoryModelRealmProxyInterface) realmObject).getItems();
                // Each item is taken from the cache when it was already copied, and otherwise
                // passed to CartItemModelRealmProxy.copyOrUpdate with the same update flag, which
                // shares this cache.
                for (int i = 0; i < itemsList.size(); i++) {
                    CartItemModel itemsItem = itemsList.b(i);
                    CartItemModel cacheitems = (CartItemModel) cache.get(itemsItem);
                    if (cacheitems != null) {
                        items.a(cacheitems);
                    } else {
                        items.a(CartItemModelRealmProxy.copyOrUpdate(realm, itemsItem, update, cache));
                    }
                }
            }

            // The address follows the same cache-then-copy rule. A null source address is written
            // as null explicitly.
            AddressModel addressObj = ((PurchaseHistoryModelRealmProxyInterface) newObject).getAddress();
            if (addressObj != null) {
                AddressModel cacheAddress = (AddressModel) cache.get(addressObj);
                // The scalar fields are copied after the links, through the setters, so each goes
                // through the branches those setters choose.
                if (cacheAddress != null) {
                    ((PurchaseHistoryModelRealmProxyInterface) realmObject).setAddress(cacheAddress);
                } else {
                    ((PurchaseHistoryModelRealmProxyInterface) realmObject).setAddress(AddressModelRealmProxy.copyOrUpdate(realm, addressObj, update, cache));
                }
            } else {
                ((PurchaseHistoryModelRealmProxyInterface) realmObject).setAddress(null);
            }
            ((PurchaseHistoryModelRealmProxyInterface) realmObject).setCreatedAt(((PurchaseHistoryModelRealmProxyInterface) newObject).getCreatedAt());
            ((PurchaseHistoryModelRealmProxyInterface) realmObject).setStatus(((PurchaseHistoryModelRealmProxyInterface) newObject).getStatus());
            ((PurchaseHistoryModelRealmProxyInterface) realmObject).setFormattedTotal(((PurchaseHistoryModelRealmProxyInterface) newObject).getFormattedTotal());
            ((PurchaseHistoryModelRealmProxyInterface) realmObject).setPaymentMethod(((PurchaseHistoryModelRealmProxyInterface) newObject).getPaymentMethod());
            ((PurchaseHistoryModelRealmProxyInterface) realmObject).setScheduled(((PurchaseHistoryModelRealmProxyInterface) newObject).isScheduled());
            return realmObject;
        }
    }

    /**
     * Overwrites every field except id from newObject, whose key has already matched this row.
     */
    private static PurchaseHistoryModel update(Realm realm, PurchaseHistoryModel realmObject, PurchaseHistoryModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((PurchaseHistoryModelRealmProxyInterface) realmObject).setStoreId(((PurchaseHistoryModelRealmProxyInterface) newObject).getStoreId());

        RealmList<CartItemModel> itemsList = ((PurchaseHistoryModelRealmProxyInterface) newObject).getItems();
        RealmList<CartItemModel> items = ((PurchaseHistoryModelRealmProxyInterface) realmObject).getItems();
        // The existing items are cleared before the null check. For example, 3 stored items and 2
        // source items leave 2, and a null source list leaves none.
        items.clear();
        if (itemsList != null) {
            for (int i = 0; i < itemsList.size(); i++) {
                CartItemModel itemsItem = itemsList.b(i);
                CartItemModel cacheitems = (CartItemModel) cache.get(itemsItem);
                if (cacheitems != null) {
                    items.a(cacheitems);
                } else {
                    // Child items and the address are copied with update fixed to true, so
                    // existing children with matching keys are updated rather than duplicated.
                    items.a(CartItemModelRealmProxy.copyOrUpdate(realm, itemsItem, true, cache));
                }
            }
        }

        // Null source address clears the link here too, so update never leaves a stale address.
        AddressModel addressObj = ((PurchaseHistoryModelRealmProxyInterface) newObject).getAddress();
        if (addressObj != null) {
            AddressModel cacheAddress = (AddressModel) cache.get(addressObj);
            if (cacheAddress != null) {
                ((PurchaseHistoryModelRealmProxyInterface) realmObject).setAddress(cacheAddress);
            } else {
                ((PurchaseHistoryModelRealmProxyInterface) realmObject).setAddress(AddressModelRealmProxy.copyOrUpdate(realm, addressObj, true, cache));
            }
        } else {
            ((PurchaseHistoryModelRealmProxyInterface) realmObject).setAddress(null);
        }
        ((PurchaseHistoryModelRealmProxyInterface) realmObject).setCreatedAt(((PurchaseHistoryModelRealmProxyInterface) newObject).getCreatedAt());
        ((PurchaseHistoryModelRealmProxyInterface) realmObject).setStatus(((PurchaseHistoryModelRealmProxyInterface) newObject).getStatus());
        ((PurchaseHistoryModelRealmProxyInterface) realmObject).setFormattedTotal(((PurchaseHistoryModelRealmProxyInterface) newObject).getFormattedTotal());
        ((PurchaseHistoryModelRealmProxyInterface) realmObject).setPaymentMethod(((PurchaseHistoryModelRealmProxyInterface) newObject).getPaymentMethod());
        ((PurchaseHistoryModelRealmProxyInterface) realmObject).setScheduled(((PurchaseHistoryModelRealmProxyInterface) newObject).isScheduled());
        return realmObject;
    }

    @Override
    public String toString() {
        // A proxy that fails RealmObject.a prints "Invalid object" without reading any column.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // Labels use the column names, not the accessor names. An object with id 5 and two items
        // prints as "PurchaseHistoryModel =
        // [{id:5},{storeId:null},{items:RealmList<CartItemModel>[2]},...]".
        StringBuilder stringBuilder = new StringBuilder("PurchaseHistoryModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getOrderId() != null ? getOrderId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeId:");
        stringBuilder.append(getStoreId() != null ? getStoreId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{items:");
        // Items print only as a count. getItems never returns null here, because it always builds
        // the list.
        stringBuilder.append("RealmList<CartItemModel>[").append(getItems().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{address:");
        // The address prints only as the literal "AddressModel" or "null", never its contents.
        stringBuilder.append(getAddress() != null ? "AddressModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        // Each getter with a non-null value is called twice, once for the test and once for the
        // text.
        stringBuilder.append(getCreatedAt() != null ? getCreatedAt() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{statusString:");
        stringBuilder.append(getStatus() != null ? getStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{total:");
        stringBuilder.append(getFormattedTotal() != null ? getFormattedTotal() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{payment:");
        stringBuilder.append(getPaymentMethod() != null ? getPaymentMethod() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isScheduled:");
        stringBuilder.append(isScheduled() != null ? isScheduled() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i_() {
        return proxyState;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so equal proxies always get equal
        // hashes.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The 64-bit row index is folded into an int. Row 5 gives (int)(5 ^ 0) = 5, and rows that
        // differ only in their high bits can collide.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass must match exactly, so this proxy never equals a plain PurchaseHistoryModel or
        // a subclass.
        if (o == null || getClass() != o.getClass()) return false;

        PurchaseHistoryModelRealmProxy aPurchaseHistoryModel = (PurchaseHistoryModelRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aPurchaseHistoryModel.proxyState.a().f();
        // Null-safe comparison: two null values count as equal, while a null and a non-null do
        // not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aPurchaseHistoryModel.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Only after the realm value and the table name match does the row index decide equality.
        if (proxyState.b().c() != aPurchaseHistoryModel.proxyState.b().c()) return false;

        return true;
    }
}
