/*
 * Stands in for a StoreSettingsModel and keeps its seven fields in table columns instead of Java
 * fields: five nullable String columns and two nullable Boolean columns. createTable builds the
 * "class_StoreSettingsModel" table, and validateTable checks an existing one, returning a
 * StoreSettingsModelColumnInfo with the column index for each field. Every getter and setter first
 * runs i() if b is still null, which takes the column info and a new ProxyState from the current
 * BaseRealm context, and then reads or writes the row through b. copy moves the field values of a
 * source object into a new object created in a Realm, one getter and setter at a time, and equals
 * and hashCode identify a proxy by realm path, table name and row index.
 */
package io.realm;

import com.ellenia.direto.model.io.StoreSettingsModel;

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

public class StoreSettingsModelRealmProxy extends StoreSettingsModel
    implements StoreSettingsModelRealmProxyInterface, RealmObjectProxy {

    /**
     * Holds one column index per model field in a to g, in the same order as the names in c and
     * the columns added by createTable, so a maps to "currency" and g maps to
     * "mShowUserDocumentInvoice".
     */
    static final class StoreSettingsModelColumnInfo extends ColumnInfo
        implements Cloneable {

        // column index of "currency"
        public long a;
        // column index of "primaryColor"
        public long b;
        // column index of "secondaryColor"
        public long c;
        // column index of "fontColor"
        public long d;
        // column index of "backgroundColor"
        public long e;
        // column index of "acceptScheduledOrders"
        public long f;
        // column index of "mShowUserDocumentInvoice"
        public long g;

        /**
         * Casts the superclass a() result back to this type, so the copy keeps the typed index
         * fields; the cast throws ClassCastException if that result is any other ColumnInfo type.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (StoreSettingsModelColumnInfo) super.a();
        }

        /**
         * Looks up each of the seven columns by field name under class "StoreSettingsModel" for
         * the given path and table. It stores each index both in its own field and in a name-keyed
         * map, and hands the full map to a(Map) only after all seven are set.
         */
        StoreSettingsModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            this.a = a(path, table, "StoreSettingsModel", "currency");
            indicesMap.put("currency", this.a);

            this.b = a(path, table, "StoreSettingsModel", "primaryColor");
            indicesMap.put("primaryColor", this.b);

            this.c = a(path, table, "StoreSettingsModel", "secondaryColor");
            indicesMap.put("secondaryColor", this.c);

            this.d = a(path, table, "StoreSettingsModel", "fontColor");
            indicesMap.put("fontColor", this.d);

            this.e = a(path, table, "StoreSettingsModel", "backgroundColor");
            indicesMap.put("backgroundColor", this.e);

            this.f = a(path, table, "StoreSettingsModel", "acceptScheduledOrders");
            indicesMap.put("acceptScheduledOrders", this.f);

            this.g = a(path, table, "StoreSettingsModel", "mShowUserDocumentInvoice");
            indicesMap.put("mShowUserDocumentInvoice", this.g);

            a(indicesMap);
        }

        /**
         * Copies all seven indices from another column info of this model, then passes on src.b();
         * the cast throws ClassCastException if src belongs to another model.
         */
        @Override
        public final void a(ColumnInfo src) {
            final StoreSettingsModelColumnInfo srcCast = (StoreSettingsModelColumnInfo) src;
            this.a = srcCast.a;
            this.b = srcCast.b;
            this.c = srcCast.c;
            this.d = srcCast.d;
            this.e = srcCast.e;
            this.f = srcCast.f;
            this.g = srcCast.g;

            a(srcCast.b());
        }
    }

    /**
     * The column indices that every accessor passes to the row; set only in i().
     */
    private StoreSettingsModelColumnInfo a;
    /**
     * The proxy state that accessors, equals and hashCode read the row and realm through; null
     * until i() runs.
     */
    private ProxyState<StoreSettingsModel> b;
    // field names of the model
    private static final List<String> c;
    static {
        // Kept in the same order as the columns created in createTable(SharedRealm). The list is
        // unmodifiable, so callers cannot add or remove names.
        List<String> names = new ArrayList<String>();
        names.add("currency");
        names.add("primaryColor");
        names.add("secondaryColor");
        names.add("fontColor");
        names.add("backgroundColor");
        names.add("acceptScheduledOrders");
        names.add("mShowUserDocumentInvoice");
        c = Collections.unmodifiableList(names);
    }

    /**
     * b has no initializer, so a value set by an accessor during the StoreSettingsModel
     * constructor is kept, and i() runs here only if that did not happen.
     */
    StoreSettingsModelRealmProxy() {
        if (b == null) {
            i();
        }
        // Runs only after b is bound, because b is dereferenced here.
        b.h();
    }

    // binds the proxy to the current realm object context
    private void i() {
        // One context read supplies the column info and all four values given to the new
        // ProxyState, so they come from the same moment.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // The cast throws ClassCastException if the context holds column info for a different
        // model.
        a = (StoreSettingsModelColumnInfo) context.c();
        // The state is created for StoreSettingsModel.class with this proxy as its object, before
        // its four values are set below.
        b = new ProxyState<StoreSettingsModel>(StoreSettingsModel.class, this);
        b.a(context.a());
        b.a(context.b());
        b.a(context.d());
        b.a(context.e());
    }

    // currency
    @Override
    public final String getCurrency() {
        if (b == null) {
            i();
        }
        // Every getter runs b.a().e() before it touches the row.
        b.a().e();
        // Reads the String at column index a.a of the current row; null comes back as null.
        return (java.lang.String) b.b().k(a.a);
    }

    @Override
    public final void setCurrency(String value) {
        if (b == null) {
            i();
        }
        // Two write paths: when b.g() holds, the value is written only if b.c() also holds, and
        // otherwise nothing happens; when b.g() is false, b.a().e() runs and the row is written
        // directly.
        if (b.g()) {
            if (b.c()) {
                // On this path the write goes through the row's b() object, with the row's c()
                // value passed next to the column index.
                final Row row = b.b();
                if (value == null) {
                    // null takes the two-argument b overload, and a non-null value takes the
                    // three-argument one.
                    row.b().b(a.a, row.c());
                } else {
                    row.b().b(a.a, row.c(), value);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                // null goes to c(column) and returns early, so a(column, value) below only ever
                // gets a non-null String.
                b.b().c(a.a);
                return;
            }
            b.b().a(a.a, value);
        }
    }

    // primaryColor
    @Override
    public final String getPrimaryColor() {
        if (b == null) {
            i();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.b);
    }

    /**
     * Same branches as setCurrency(String), applied to column index b.
     */
    @Override
    public final void setPrimaryColor(String value) {
        if (b == null) {
            i();
        }
        // Only the column index differs from setCurrency, so a change to one setter's branches
        // must be made in all seven.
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
                return;
            }
            b.b().a(a.b, value);
        }
    }

    // secondaryColor
    @Override
    public final String getSecondaryColor() {
        if (b == null) {
            i();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.c);
    }

    /**
     * Same branches as setCurrency(String), applied to column index c.
     */
    @Override
    public final void setSecondaryColor(String value) {
        if (b == null) {
            i();
        }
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
                return;
            }
            b.b().a(a.c, value);
        }
    }

    // fontColor
    @Override
    public final String getFontColor() {
        if (b == null) {
            i();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.d);
    }

    /**
     * Same branches as setCurrency(String), applied to column index d.
     */
    @Override
    public final void setFontColor(String value) {
        if (b == null) {
            i();
        }
        // For example, with b.g() true and b.c() false, setFontColor returns with the row
        // unchanged.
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
                return;
            }
            b.b().a(a.d, value);
        }
    }

    // backgroundColor
    @Override
    public final String getBackgroundColor() {
        if (b == null) {
            i();
        }
        b.a().e();
        return (java.lang.String) b.b().k(a.e);
    }

    /**
     * Same branches as setCurrency(String), applied to column index e.
     */
    @Override
    public final void setBackgroundColor(String value) {
        if (b == null) {
            i();
        }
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
                return;
            }
            b.b().a(a.e, value);
        }
    }

    // acceptScheduledOrders
    @Override
    public final Boolean getAcceptScheduledOrders() {
        if (b == null) {
            i();
        }
        b.a().e();
        // The null check comes first so that a null cell gives a null Boolean instead of a read
        // through g.
        if (b.b().b(a.f)) {
            return null;
        }
        // The value is read as a primitive boolean and boxed back to a Boolean on return, so a
        // stored false comes back as Boolean.FALSE, not null.
        return (boolean) b.b().g(a.f);
    }

    /**
     * Same branches as setCurrency(String), but a non-null Boolean is written through the a(...) calls
     * instead of b(...).
     */
    @Override
    public final void setAcceptScheduledOrders(Boolean value) {
        if (b == null) {
            i();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().b(a.f, row.c());
                } else {
                    // A non-null Boolean takes the three-argument a overload here, while the
                    // String setters use b.
                    row.b().a(a.f, row.c(), value);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.f);
                return;
            }
            // Reached only for a non-null value, because null has already returned above.
            b.b().a(a.f, value);
        }
    }

    // mShowUserDocumentInvoice
    @Override
    public final Boolean getMShowUserDocumentInvoice() {
        if (b == null) {
            i();
        }
        b.a().e();
        // Same order as getAcceptScheduledOrders(): null is reported before the boolean is read.
        if (b.b().b(a.g)) {
            return null;
        }
        return (boolean) b.b().g(a.g);
    }

    /**
     * Same branches as setAcceptScheduledOrders(Boolean), applied to column index g.
     */
    @Override
    public final void setMShowUserDocumentInvoice(Boolean value) {
        if (b == null) {
            i();
        }
        if (b.g()) {
            if (b.c()) {
                final Row row = b.b();
                if (value == null) {
                    row.b().b(a.g, row.c());
                } else {
                    row.b().a(a.g, row.c(), value);
                }
            }
        } else {
            b.a().e();
            if (value == null) {
                b.b().c(a.g);
                return;
            }
            // Reached only for a non-null value, which goes to a(column, value) as in the other
            // setters.
            b.b().a(a.g, value);
        }
    }

    // creates the table for this model if it does not exist yet
    public static Table createTable(final SharedRealm sharedRealm) {
        // The table is created and its columns added only when no table named
        // "class_StoreSettingsModel" exists; column order here fixes the order that the name list
        // c follows.
        if (!sharedRealm.a("class_StoreSettingsModel")) {
            Table table = sharedRealm.b("class_StoreSettingsModel");
            // Each of the seven columns is added with the same third argument, true, whatever its
            // type.
            table.a(RealmFieldType.STRING, "currency", true);
            table.a(RealmFieldType.STRING, "primaryColor", true);
            table.a(RealmFieldType.STRING, "secondaryColor", true);
            table.a(RealmFieldType.STRING, "fontColor", true);
            table.a(RealmFieldType.STRING, "backgroundColor", true);
            table.a(RealmFieldType.BOOLEAN, "acceptScheduledOrders", true);
            table.a(RealmFieldType.BOOLEAN, "mShowUserDocumentInvoice", true);
            table.b("");
            return table;
        }
        // An existing table is returned as it is, with its columns unchecked; validateTable is the
        // method that checks them.
        return sharedRealm.b("class_StoreSettingsModel");
    }

    // validates the existing table against the model schema
    public static StoreSettingsModelColumnInfo validateTable(final SharedRealm sharedRealm, boolean allowExtraColumns) {
        // A missing table is always an error, with no allowExtraColumns escape.
        if (!sharedRealm.a("class_StoreSettingsModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "The 'StoreSettingsModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_StoreSettingsModel");
        final long columnCount = table.c();
        // Fewer than 7 columns always throws, and more than 7 throws unless allowExtraColumns is
        // set. For example, 9 columns with allowExtraColumns true only logs a warning and checks
        // go on, while 9 with false throws, and 6 throws either way.
        if (columnCount != 7) {
            if (columnCount < 7) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is less than expected - expected 7 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 7 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is more than expected - expected 7 but was " + columnCount);
            }
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Maps the name of every column, extra ones included, to its type; if two columns share a
        // name, the later one wins.
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Column info is built here, before the per-field name and type checks below, and the same
        // object is what the method returns.
        final StoreSettingsModelColumnInfo columnInfo = new StoreSettingsModelColumnInfo(sharedRealm.b(), table);

        // Each field gets three checks in this order: the name must be present, its type must
        // match, and table.a(index) must be true. The first failure throws
        // RealmMigrationNeededException and stops the remaining checks.
        if (!columnTypes.containsKey("currency")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'currency' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("currency") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'currency' in existing Realm file.");
        }
        if (!table.a(columnInfo.a)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'currency' is required. Either set @Required to field 'currency' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("primaryColor")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'primaryColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("primaryColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'primaryColor' in existing Realm file.");
        }
        if (!table.a(columnInfo.b)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'primaryColor' is required. Either set @Required to field 'primaryColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("secondaryColor")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'secondaryColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("secondaryColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'secondaryColor' in existing Realm file.");
        }
        if (!table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'secondaryColor' is required. Either set @Required to field 'secondaryColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("fontColor")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'fontColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("fontColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'fontColor' in existing Realm file.");
        }
        if (!table.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'fontColor' is required. Either set @Required to field 'fontColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("backgroundColor")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'backgroundColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("backgroundColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'backgroundColor' in existing Realm file.");
        }
        if (!table.a(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'backgroundColor' is required. Either set @Required to field 'backgroundColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("acceptScheduledOrders")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'acceptScheduledOrders' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The two Boolean fields must have type BOOLEAN, and the five fields before them must have
        // type STRING.
        if (columnTypes.get("acceptScheduledOrders") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'acceptScheduledOrders' in existing Realm file.");
        }
        // The Boolean fields use a different message when table.a(index) is false, but the check
        // itself is the same one used for the String fields.
        if (!table.a(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'acceptScheduledOrders' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'acceptScheduledOrders' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mShowUserDocumentInvoice")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'mShowUserDocumentInvoice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mShowUserDocumentInvoice") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'mShowUserDocumentInvoice' in existing Realm file.");
        }
        if (!table.a(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'mShowUserDocumentInvoice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mShowUserDocumentInvoice' or migrate using RealmObjectSchema.setNullable().");
        }
        // Returned only when all seven fields have passed all three checks.
        return columnInfo;
    }

    // table name
    public static String getTableName() {
        // Must match the table name used in createTable(SharedRealm) and validateTable(SharedRealm, boolean).
        return "class_StoreSettingsModel";
    }

    // copies an unmanaged object into the given realm
    public static StoreSettingsModel copy(Realm realm, StoreSettingsModel newObject, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy realmObject;
        // A proxy whose realm has a c field different from realm.c is rejected with
        // IllegalArgumentException before any lookup or copy.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).i_().a() != null && ((RealmObjectProxy) newObject).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already in a realm with the same f() path as the target is returned as it is,
        // with no new object.
        if (newObject instanceof RealmObjectProxy && ((RealmObjectProxy) newObject).i_().a() != null && ((RealmObjectProxy) newObject).i_().a().f().equals(realm.f())) {
            return newObject;
        }
        BaseRealm.h.get();
        // The cache maps each source to its copy, so a second call with the same source and cache
        // returns the first copy instead of making another.
        realmObject = cache.get(newObject);
        if (realmObject != null) {
            return (StoreSettingsModel) realmObject;
        } else {
            realmObject = cache.get(newObject);
            if (realmObject != null) {
                return (StoreSettingsModel) realmObject;
            } else {
                // The new object is created with an empty list as the second argument.
                StoreSettingsModel realmObjectCopy = realm.a(StoreSettingsModel.class, Collections.<String>emptyList());
                // The copy is put in the cache before its fields are set, so it is the cached
                // result even while the field copy below is still running.
                cache.put(newObject, (RealmObjectProxy) realmObjectCopy);
                // The cast throws ClassCastException unless the source implements
                // StoreSettingsModelRealmProxyInterface.
                StoreSettingsModelRealmProxyInterface realmObjectSource = (StoreSettingsModelRealmProxyInterface) newObject;
                StoreSettingsModelRealmProxyInterface realmObjectCopyProxy = (StoreSettingsModelRealmProxyInterface) realmObjectCopy;

                // Each value passes through the source getter and the copy's setter, so a null in
                // the source stays null in the copy.
                realmObjectCopyProxy.setCurrency(realmObjectSource.getCurrency());
                realmObjectCopyProxy.setPrimaryColor(realmObjectSource.getPrimaryColor());
                realmObjectCopyProxy.setSecondaryColor(realmObjectSource.getSecondaryColor());
                realmObjectCopyProxy.setFontColor(realmObjectSource.getFontColor());
                realmObjectCopyProxy.setBackgroundColor(realmObjectSource.getBackgroundColor());
                realmObjectCopyProxy.setAcceptScheduledOrders(realmObjectSource.getAcceptScheduledOrders());
                realmObjectCopyProxy.setMShowUserDocumentInvoice(realmObjectSource.getMShowUserDocumentInvoice());
                return realmObjectCopy;
            }
        }
    }

    @Override
    public String toString() {
        // When RealmObject.a(this) is false, the text is returned without calling any getter.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoreSettingsModel = [");
        stringBuilder.append("{currency:");
        // Each getter is called twice, once for the null test and once for the value. For example,
        // currency "EUR" and a null primaryColor give "StoreSettingsModel =
        // [{currency:EUR},{primaryColor:null},...]".
        stringBuilder.append(getCurrency() != null ? getCurrency() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryColor:");
        stringBuilder.append(getPrimaryColor() != null ? getPrimaryColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryColor:");
        stringBuilder.append(getSecondaryColor() != null ? getSecondaryColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{fontColor:");
        stringBuilder.append(getFontColor() != null ? getFontColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundColor:");
        stringBuilder.append(getBackgroundColor() != null ? getBackgroundColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptScheduledOrders:");
        stringBuilder.append(getAcceptScheduledOrders() != null ? getAcceptScheduledOrders() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mShowUserDocumentInvoice:");
        stringBuilder.append(getMShowUserDocumentInvoice() != null ? getMShowUserDocumentInvoice() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i_() {
        // Returns the same state object the accessors use; copy() reads a source's realm through
        // it.
        return b;
    }

    @Override
    public int hashCode() {
        // Hashes the same three values that equals compares, so proxies that are equal always get
        // the same hash.
        String realmName = b.a().f();
        String tableName = b.b().b().i();
        long rowIndex = b.b().c();

        // Each part is folded in as 31 times the running result plus the part, starting from 17,
        // and a null name counts as 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into an int by XORing its high and low halves. For example,
        // row 5 gives 5, and row 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The classes must match exactly, so a plain StoreSettingsModel or any subclass of this
        // proxy is never equal to it.
        if (o == null || getClass() != o.getClass()) return false;
        StoreSettingsModelRealmProxy aStoreSettingsModel = (StoreSettingsModelRealmProxy)o;

        String path = b.a().f();
        String otherPath = aStoreSettingsModel.b.a().f();
        // Two null paths count as equal, while one null and one non-null path do not; table names
        // are compared the same way below.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = b.b().b().i();
        String otherTableName = aStoreSettingsModel.b.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Objects with the same realm path and table are equal only when they also point at the
        // same row index.
        if (b.b().c() != aStoreSettingsModel.b.b().c()) return false;

        return true;
    }
}
