/*
 * Maps DeliveryFeeModel onto a stored table of eight nullable columns: one integer, four doubles
 * and three strings. Every accessor of the model is overridden so that it reads or writes a row
 * through proxyState. The column indices come from a DeliveryFeeModelColumnInfo shared through the
 * columnInfo field, and both fields are filled lazily by initProxyState. The static helpers
 * createTable and validateTable create or check the "class_DeliveryFeeModel" table, and
 * copyOrUpdate copies a plain object into a new managed one field by field. Equality and hashing
 * depend on the row's location, not on field values.
 */
package io.realm;

import com.ellenia.direto.model.io.DeliveryFeeModel;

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

public class DeliveryFeeModelRealmProxy extends DeliveryFeeModel
    implements RealmObjectProxy, DeliveryFeeModelRealmProxyInterface {

    /**
     * Holds one column index per persisted field. The constructor resolves the indices by name
     * from a table, a(ColumnInfo) overwrites them from another instance, and clone returns a copy
     * typed as this class.
     */
    static final class DeliveryFeeModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each index is set in the constructor and replaced only by a(ColumnInfo); accessors and
         * validateTable pass these values to row and table calls instead of looking columns up by
         * name.
         */
        public long idColumn;
        public long priceColumn;
        public long pricePercentColumn;
        public long nameColumn;
        public long priceTypeColumn;
        public long minPriceColumn;
        public long maxPriceColumn;
        public long formattedPriceColumn;

        DeliveryFeeModelColumnInfo(String path, Table table) {
            // Sized for the eight entries put below; keys are the stored column names, values the
            // indices just resolved.
            final Map<String, Long> indicesMap = new HashMap<>(8);
            // The lookup uses the stored name "mId", not the Java name idColumn, so renaming a
            // column means changing the same string here, in createTable, in validateTable and in
            // FIELD_NAMES.
            this.idColumn = this.a(path, table, "DeliveryFeeModel", "mId");
            indicesMap.put("mId", this.idColumn);

            this.priceColumn = this.a(path, table, "DeliveryFeeModel", "mPrice");
            indicesMap.put("mPrice", this.priceColumn);

            this.pricePercentColumn = this.a(path, table, "DeliveryFeeModel", "mPricePercent");
            indicesMap.put("mPricePercent", this.pricePercentColumn);

            this.nameColumn = this.a(path, table, "DeliveryFeeModel", "mName");
            indicesMap.put("mName", this.nameColumn);

            this.priceTypeColumn = this.a(path, table, "DeliveryFeeModel", "mPriceType");
            indicesMap.put("mPriceType", this.priceTypeColumn);

            this.minPriceColumn = this.a(path, table, "DeliveryFeeModel", "mMinPrice");
            indicesMap.put("mMinPrice", this.minPriceColumn);

            this.maxPriceColumn = this.a(path, table, "DeliveryFeeModel", "mMaxPrice");
            indicesMap.put("mMaxPrice", this.maxPriceColumn);

            this.formattedPriceColumn = this.a(path, table, "DeliveryFeeModel", "mFormattedPrice");
            indicesMap.put("mFormattedPrice", this.formattedPriceColumn);

            // The map is handed over only after all eight lookups, so it holds every field's index
            // at once.
            this.a(indicesMap);
        }

        /**
         * The cast means src must itself be a DeliveryFeeModelColumnInfo, or a ClassCastException
         * is thrown before any index is copied.
         */
        @Override
        public final void a(ColumnInfo src) {
            final DeliveryFeeModelColumnInfo src1 = (DeliveryFeeModelColumnInfo) src;
            this.idColumn = src1.idColumn;
            this.priceColumn = src1.priceColumn;
            this.pricePercentColumn = src1.pricePercentColumn;
            this.nameColumn = src1.nameColumn;
            this.priceTypeColumn = src1.priceTypeColumn;
            this.minPriceColumn = src1.minPriceColumn;
            this.maxPriceColumn = src1.maxPriceColumn;
            this.formattedPriceColumn = src1.formattedPriceColumn;

            // Besides the eight named indices, the value returned by src1.b() is copied as well,
            // so both instances end with the same contents.
            this.a(src1.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // Delegates to super.a() and narrows the result so callers get this class back.
            return (DeliveryFeeModelColumnInfo) super.a();
        }

    }
    /**
     * Both fields start null and are set together in initProxyState, so every accessor and the
     * constructor check proxyState before using either one.
     */
    private DeliveryFeeModelColumnInfo columnInfo;
    private ProxyState proxyState;
    /**
     * The stored field names, in the same order as the columns are created in createTable; the
     * list is wrapped as unmodifiable, so add() or remove() on it throws.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<>();
        fieldNames.add("mId");
        fieldNames.add("mPrice");
        fieldNames.add("mPricePercent");
        fieldNames.add("mName");
        fieldNames.add("mPriceType");
        fieldNames.add("mMinPrice");
        fieldNames.add("mMaxPrice");
        fieldNames.add("mFormattedPrice");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * proxyState is null in a new instance, so this branch always runs here; proxyState.h() is
     * then called on the freshly built state.
     */
    DeliveryFeeModelRealmProxy() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.h();
    }

    private void initProxyState() {
        // columnInfo is taken from context.c() with a cast, so the context read here must carry a
        // DeliveryFeeModelColumnInfo or a ClassCastException is thrown.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        columnInfo = (DeliveryFeeModelColumnInfo) context.c();
        proxyState = new ProxyState<>(DeliveryFeeModel.class, this);
        // Four values from the context, from a(), b(), d() and e(), are passed in that order to
        // proxyState's a(...) overloads.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Each getter follows the same steps: make sure proxyState exists, call proxyState.a().e()
     * before touching the row, then read the column through proxyState.b(). For the nullable boxed
     * types, a true result from b(column) returns null without reading the value.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long getId() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        // The Long comes from f(column); boxing happens only on the non-null branch, so a stored
        // null never turns into 0.
        return (proxyState.b().b(columnInfo.idColumn)) ? null : proxyState.b().f(columnInfo.idColumn);
    }

    /**
     * Each setter has three paths. When proxyState.g() is true and proxyState.c() is false, the
     * value is dropped without a write. When both are true, the write goes through the row's
     * table, row.b(), at index row.c(). Otherwise proxyState.a().e() is called first and the write
     * goes to the row itself.
     */
    @Override
    public final void setId(Long value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            // A null argument clears the column with a two-argument call; only a non-null value is
            // unboxed and passed on.
            if (value == null) {
                row.b().b(columnInfo.idColumn, row.c());
            } else {
                row.b().b(columnInfo.idColumn, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(columnInfo.idColumn);
            } else {
                this.proxyState.b().a(columnInfo.idColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Double getPrice() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        // Doubles are read with i(column) under the same null rule, so an empty price column comes
        // back as null and never as 0.0.
        return (proxyState.b().b(columnInfo.priceColumn)) ? null : proxyState.b().i(columnInfo.priceColumn);
    }

    @Override
    public final void setPrice(Double value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.priceColumn, row.c());
            } else {
                // The double setters use the table's a(column, row, value), while the Long and
                // String setters call b(column, row, value); the argument type selects the
                // overload.
                row.b().a(columnInfo.priceColumn, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(columnInfo.priceColumn);
            } else {
                this.proxyState.b().a(columnInfo.priceColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Double getPricePercent() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return (proxyState.b().b(columnInfo.pricePercentColumn)) ? null : proxyState.b().i(columnInfo.pricePercentColumn);
    }

    @Override
    public final void setPricePercent(Double value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.pricePercentColumn, row.c());
            } else {
                row.b().a(columnInfo.pricePercentColumn, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(columnInfo.pricePercentColumn);
            } else {
                this.proxyState.b().a(columnInfo.pricePercentColumn, value);
            }
        }
    }

    /**
     * String getters read with k(column) and perform no b(column) check, so whether a null column
     * yields null rests on k alone.
     */
    @Override
    public final String getName() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.nameColumn);
    }

    @Override
    public final void setName(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            // For strings the null and non-null paths both call the table's b, told apart only by
            // the number of arguments: two clears the cell, three stores the text.
            if (value == null) {
                row.b().b(columnInfo.nameColumn, row.c());
            } else {
                row.b().b(columnInfo.nameColumn, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(columnInfo.nameColumn);
            } else {
                this.proxyState.b().a(columnInfo.nameColumn, value);
            }
        }
    }

    @Override
    public final String getPriceType() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        // Follows the same unchecked k(column) read as getName.
        return proxyState.b().k(columnInfo.priceTypeColumn);
    }

    @Override
    public final void setPriceType(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.priceTypeColumn, row.c());
            } else {
                row.b().b(columnInfo.priceTypeColumn, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(columnInfo.priceTypeColumn);
            } else {
                this.proxyState.b().a(columnInfo.priceTypeColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Double getMinPrice() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        // Same null rule as getPrice: b(column) true gives null, otherwise the double from
        // i(column) is boxed.
        return (proxyState.b().b(columnInfo.minPriceColumn)) ? null : proxyState.b().i(columnInfo.minPriceColumn);
    }

    @Override
    public final void setMinPrice(Double value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.minPriceColumn, row.c());
            } else {
                row.b().a(columnInfo.minPriceColumn, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(columnInfo.minPriceColumn);
            } else {
                this.proxyState.b().a(columnInfo.minPriceColumn, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final Double getMaxPrice() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        // Same rule again, so a maximum price that was never set reads back as null.
        return (proxyState.b().b(columnInfo.maxPriceColumn)) ? null : proxyState.b().i(columnInfo.maxPriceColumn);
    }

    @Override
    public final void setMaxPrice(Double value) {
        if (proxyState == null) {
            initProxyState();
        }
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.maxPriceColumn, row.c());
            } else {
                row.b().a(columnInfo.maxPriceColumn, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(columnInfo.maxPriceColumn);
            } else {
                this.proxyState.b().a(columnInfo.maxPriceColumn, value);
            }
        }
    }

    @Override
    public final String getFormattedPrice() {
        if (proxyState == null) {
            initProxyState();
        }
        proxyState.a().e();
        // Read with k(column) and no separate null check, like the other string fields.
        return proxyState.b().k(columnInfo.formattedPriceColumn);
    }

    @Override
    public final void setFormattedPrice(String value) {
        if (proxyState == null) {
            initProxyState();
        }
        // The same three-way choice between a dropped write, a write through the table and a
        // direct row write applies to this last field too.
        if (proxyState.g()) {
            if (!proxyState.c()) {
                return;
            }
            final Row row = this.proxyState.b();
            if (value == null) {
                row.b().b(columnInfo.formattedPriceColumn, row.c());
            } else {
                row.b().b(columnInfo.formattedPriceColumn, row.c(), value);
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(columnInfo.formattedPriceColumn);
            } else {
                this.proxyState.b().a(columnInfo.formattedPriceColumn, value);
            }
        }
    }

    /**
     * Returns the table named "class_DeliveryFeeModel". When sharedRealm.a reports it absent, the
     * table is created and all eight columns are added with true as the third argument. When it is
     * present, the existing table is returned without any changes to its columns.
     */
    public static Table createTable(final SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_DeliveryFeeModel")) {
            Table table = sharedRealm.b("class_DeliveryFeeModel");
            table.a(RealmFieldType.INTEGER, "mId", true);
            table.a(RealmFieldType.DOUBLE, "mPrice", true);
            table.a(RealmFieldType.DOUBLE, "mPricePercent", true);
            table.a(RealmFieldType.STRING, "mName", true);
            table.a(RealmFieldType.STRING, "mPriceType", true);
            table.a(RealmFieldType.DOUBLE, "mMinPrice", true);
            table.a(RealmFieldType.DOUBLE, "mMaxPrice", true);
            table.a(RealmFieldType.STRING, "mFormattedPrice", true);
            // Called once, with an empty string, right after the last column is added and before
            // the new table is returned.
            table.b("");
            return table;
        }
        return sharedRealm.b("class_DeliveryFeeModel");
    }

    @SuppressWarnings("cast")
    public static DeliveryFeeModelColumnInfo validateTable(final SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_DeliveryFeeModel")) {
            final Table table = sharedRealm.b("class_DeliveryFeeModel");
            final long columnCount = table.c();
            if (columnCount != 8) {
                if (columnCount < 8) {
                    throw new RealmMigrationNeededException(sharedRealm.b(),
                                                            "Field count is less than expected - " +
                                                                    "expected 8 but was " + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 8 but was %1$d", columnCount);
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.b(),
                                                            "Field count is more than expected - " +
                                                                    "expected 8 but was " + columnCount);
                }
            }
            // Maps each column's table.b(i) to its table.c(i); the checks below look fields up by
            // stored name and compare the values with RealmFieldType constants.
            Map<String, RealmFieldType> columnTypes = new HashMap<>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // Built before any per-field check, because table.a(...) below needs the resolved
            // index of each column.
            final DeliveryFeeModelColumnInfo columnInfo = new DeliveryFeeModelColumnInfo(sharedRealm.b(), table);

            // Each field goes through three checks in this order: its name must be present, its
            // type must match, and table.a(index) must return true. The first failing check
            // throws, so later fields are not examined.
            if (!columnTypes.containsKey("mId")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Missing field 'mId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mId") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                        "Invalid type 'Long' for field 'mId' in existing Realm file.");
            }
            // A false result from table.a for the column fails validation with the message about
            // null values.
            if (!table.a(columnInfo.idColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Field 'mId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mId' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mPrice")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Missing field 'mPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mPrice") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                        "Invalid type 'Double' for field 'mPrice' in existing Realm file.");
            }
            if (!table.a(columnInfo.priceColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Field 'mPrice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mPrice' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mPricePercent")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Missing field 'mPricePercent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mPricePercent") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                        "Invalid type 'Double' for field 'mPricePercent' in existing Realm file.");
            }
            if (!table.a(columnInfo.pricePercentColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Field 'mPricePercent' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mPricePercent' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mName")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Missing field 'mName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mName") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                        "Invalid type 'String' for field 'mName' in existing Realm file.");
            }
            // String fields use different message wording here, but the check is the same
            // table.a(index) call as for the numeric fields.
            if (!table.a(columnInfo.nameColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Field 'mName' is required. Either set @Required to field 'mName' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mPriceType")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Missing field 'mPriceType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mPriceType") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                        "Invalid type 'String' for field 'mPriceType' in existing Realm file.");
            }
            if (!table.a(columnInfo.priceTypeColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Field 'mPriceType' is required. Either set @Required to field 'mPriceType' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mMinPrice")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Missing field 'mMinPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mMinPrice") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                        "Invalid type 'Double' for field 'mMinPrice' in existing Realm file.");
            }
            if (!table.a(columnInfo.minPriceColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Field 'mMinPrice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mMinPrice' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mMaxPrice")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Missing field 'mMaxPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mMaxPrice") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                        "Invalid type 'Double' for field 'mMaxPrice' in existing Realm file.");
            }
            if (!table.a(columnInfo.maxPriceColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Field 'mMaxPrice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mMaxPrice' or migrate using RealmObjectSchema.setNullable().");
            }

            if (!columnTypes.containsKey("mFormattedPrice")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Missing field 'mFormattedPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("mFormattedPrice") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                        "Invalid type 'String' for field 'mFormattedPrice' in existing Realm file.");
            }
            if (!table.a(columnInfo.formattedPriceColumn)) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                                                        "Field 'mFormattedPrice' is required. Either set @Required to field 'mFormattedPrice' or migrate using RealmObjectSchema.setNullable().");
            }

            // Reached only after all eight fields pass, so the returned indices cover every column
            // the accessors use.
            return columnInfo;
        } else {
            // A missing table is never created here; only createTable adds it.
            throw new RealmMigrationNeededException(sharedRealm.b(),
                    "The 'DeliveryFeeModel' class is missing from the schema for this Realm.");
        }
    }

    /**
     * Must stay equal to the literal used in createTable and validateTable.
     */
    public static String getTableName() {
        return "class_DeliveryFeeModel";
    }

    /**
     * Copies a DeliveryFeeModel into realm and returns the managed result. An object from another
     * realm instance whose field c differs throws. An object already belonging to this one,
     * matched by equal f() values, is returned as is. An object already in cache returns its
     * earlier copy. Otherwise a new object is obtained from realm.a and filled field by field; no
     * lookup by mId takes place.
     */
    @SuppressWarnings("cast")
    public static DeliveryFeeModel copyOrUpdate(Realm realm, DeliveryFeeModel object, Map<RealmModel,
            RealmObjectProxy> cache) {
        // This only applies when the object is a proxy whose proxyState.a() is non-null; plain
        // model instances skip both this check and the next one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i_().a() != null
                && ((RealmObjectProxy) object).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }

        // Already managed by this Realm: nothing to copy.
        if (object instanceof RealmObjectProxy && (((RealmObjectProxy) object).i_().a()) != null && ((RealmObjectProxy) object).i_().a().f().equals(realm.f())) {
            return object;
        }
        BaseRealm.h.get();
        // The cache maps source objects to their copies within one copy operation, so a source
        // seen twice yields the same managed object.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (DeliveryFeeModel) cachedRealmObject;
        }

        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (DeliveryFeeModel) realmObjectProxy;
        }

        // The cast on the next line requires realm.a to return a RealmObjectProxy; it is also
        // given an empty list as its second argument.
        DeliveryFeeModel realmObject = realm.a(DeliveryFeeModel.class, Collections.emptyList());
        // The new object is registered before the fields are copied, so any lookup of the same
        // source in this cache during the copy finds it.
        cache.put(object, (RealmObjectProxy) realmObject);
        ((DeliveryFeeModelRealmProxyInterface) realmObject).setId(((DeliveryFeeModelRealmProxyInterface) object).getId());
        ((DeliveryFeeModelRealmProxyInterface) realmObject).setPrice(((DeliveryFeeModelRealmProxyInterface) object).getPrice());
        ((DeliveryFeeModelRealmProxyInterface) realmObject).setPricePercent(((DeliveryFeeModelRealmProxyInterface) object).getPricePercent());
        ((DeliveryFeeModelRealmProxyInterface) realmObject).setName(((DeliveryFeeModelRealmProxyInterface) object).getName());
        ((DeliveryFeeModelRealmProxyInterface) realmObject).setPriceType(((DeliveryFeeModelRealmProxyInterface) object).getPriceType());
        ((DeliveryFeeModelRealmProxyInterface) realmObject).setMinPrice(((DeliveryFeeModelRealmProxyInterface) object).getMinPrice());
        ((DeliveryFeeModelRealmProxyInterface) realmObject).setMaxPrice(((DeliveryFeeModelRealmProxyInterface) object).getMaxPrice());
        ((DeliveryFeeModelRealmProxyInterface) realmObject).setFormattedPrice(((DeliveryFeeModelRealmProxyInterface) object).getFormattedPrice());
        // Each of the eight values is read through the interface getter, so both plain instances
        // and proxies can be the source.
        return realmObject;
    }

    @Override
    public String toString() {
        // When RealmObject.a(this) is false, this fixed text is returned and no getter runs, so no
        // column is read.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // Example with mId 5 and mPrice 2.5 set and the rest null: "DeliveryFeeModel =
        // [{mId:5},{mPrice:2.5},{mPricePercent:null},...,{mFormattedPrice:null}]". Each non-null
        // value is read twice, once for the test and once to append.
        StringBuilder stringBuilder = new StringBuilder("DeliveryFeeModel = [");
        stringBuilder.append("{mId:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPrice:");
        stringBuilder.append(getPrice() != null ? getPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPricePercent:");
        stringBuilder.append(getPricePercent() != null ? getPricePercent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mName:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mPriceType:");
        stringBuilder.append(getPriceType() != null ? getPriceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMinPrice:");
        stringBuilder.append(getMinPrice() != null ? getMinPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mMaxPrice:");
        stringBuilder.append(getMaxPrice() != null ? getMaxPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mFormattedPrice:");
        stringBuilder.append(getFormattedPrice() != null ? getFormattedPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns the field itself; after construction it is non-null because the constructor runs
     * initProxyState.
     */
    @Override
    public final ProxyState i_() {
        return proxyState;
    }

    /**
     * Combines the same three values that equals compares, the string from proxyState.a().f(), the
     * table's i() name and the row index, so equal proxies hash alike; null strings contribute 0.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit index into an int by XOR-ing its high and low halves; for row index 5
        // the high half is 0 and the term is 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when their classes match, the strings from proxyState.a().f() and the
     * table's i() are equal (or both null), and they point at the same row index; field values are
     * never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact-class test means a plain DeliveryFeeModel is never equal to a proxy, even with
        // identical field values.
        if (o == null || getClass() != o.getClass()) return false;

        DeliveryFeeModelRealmProxy aDeliveryFeeModel = (DeliveryFeeModelRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aDeliveryFeeModel.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aDeliveryFeeModel.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aDeliveryFeeModel.proxyState.b().c()) return false;

        return true;
    }

}
