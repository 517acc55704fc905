/*
 * Maps the VoucherModel entity onto a Realm table named class_VoucherModel with nine columns,
 * keyed by id. createTable builds that table when it is absent, and validateTable checks an
 * existing one field by field before returning a VoucherModelColumnInfo that holds each column's
 * index. Every getter and setter lazily binds the proxy's state through initProxyState, then reads
 * or writes the bound row at the index held in columnInfo. copyOrUpdate copies a source object
 * into a target Realm, reusing the row whose id matches when update is requested, and records each
 * copy in a caller-supplied cache. equals and hashCode identify a proxy by its path string, table
 * name and row index, not by field values.
 */
package io.realm;

import com.ellenia.direto.model.io.VoucherModel;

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

public class VoucherModelRealmProxy extends VoucherModel
    implements RealmObjectProxy, VoucherModelRealmProxyInterface {

    /**
     * Holds one long column index per persisted field, each resolved by field name against a
     * table. The nine names used here match the columns createTable adds and the checks in
     * validateTable, and every accessor reads these fields directly, so adding or renaming a field
     * means changing all three places together.
     */
    static final class VoucherModelColumnInfo extends ColumnInfo implements Cloneable {

        public long idIndex;
        public long codeIndex;
        public long descriptionIndex;
        public long valueIndex;
        public long valueTextIndex;
        public long isFixedIndex;
        public long isPercentIndex;
        public long isCustomIndex;
        public long isAppliedIndex;

        /**
         * Resolves each field through a(path, table, "VoucherModel", name) and keeps the result
         * both in its own field and in indicesMap, then passes the filled map to the inherited
         * a(Map).
         */
        VoucherModelColumnInfo(String path, Table table) {
            // HashMap rounds an initial capacity of 9 up to a 16-slot table with a resize
            // threshold of 12, so the nine puts below never trigger a resize.
            Map<String, Long> indicesMap = new HashMap<String, Long>(9);
            this.idIndex = this.a(path, table, "VoucherModel", "id");
            indicesMap.put("id", Long.valueOf(this.idIndex));
            this.codeIndex = this.a(path, table, "VoucherModel", "code");
            indicesMap.put("code", Long.valueOf(this.codeIndex));
            this.descriptionIndex = this.a(path, table, "VoucherModel", "description");
            indicesMap.put("description", Long.valueOf(this.descriptionIndex));
            this.valueIndex = this.a(path, table, "VoucherModel", "value");
            indicesMap.put("value", Long.valueOf(this.valueIndex));
            this.valueTextIndex = this.a(path, table, "VoucherModel", "valueText");
            indicesMap.put("valueText", Long.valueOf(this.valueTextIndex));
            this.isFixedIndex = this.a(path, table, "VoucherModel", "isFixed");
            indicesMap.put("isFixed", Long.valueOf(this.isFixedIndex));
            this.isPercentIndex = this.a(path, table, "VoucherModel", "isPercent");
            indicesMap.put("isPercent", Long.valueOf(this.isPercentIndex));
            this.isCustomIndex = this.a(path, table, "VoucherModel", "isCustom");
            indicesMap.put("isCustom", Long.valueOf(this.isCustomIndex));
            this.isAppliedIndex = this.a(path, table, "VoucherModel", "isApplied");
            indicesMap.put("isApplied", Long.valueOf(this.isAppliedIndex));

            // Runs after all nine puts, so the map handed over holds every field.
            this.a(indicesMap);
        }

        /**
         * Copies all nine indices from another instance, then passes src1.b() on to the
         * single-argument a. The cast throws ClassCastException if src is any other ColumnInfo
         * subclass.
         */
        @Override
        public final void a(ColumnInfo src) {
            final VoucherModelColumnInfo src1 = (VoucherModelColumnInfo) src;
            this.idIndex = src1.idIndex;
            this.codeIndex = src1.codeIndex;
            this.descriptionIndex = src1.descriptionIndex;
            this.valueIndex = src1.valueIndex;
            this.valueTextIndex = src1.valueTextIndex;
            this.isFixedIndex = src1.isFixedIndex;
            this.isPercentIndex = src1.isPercentIndex;
            this.isCustomIndex = src1.isCustomIndex;
            this.isAppliedIndex = src1.isAppliedIndex;

            this.a(src1.b());
        }

        /**
         * Delegates to the inherited a() and casts its result, so the cast throws
         * ClassCastException unless that call yields a VoucherModelColumnInfo.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (VoucherModelColumnInfo) super.a();
        }

    }
    /**
     * Both fields stay null until initProxyState runs. The constructor and every accessor call it
     * when proxyState is null, and it sets columnInfo in the same call, so a non-null proxyState
     * implies that columnInfo is set as well.
     */
    private VoucherModelColumnInfo columnInfo;
    private ProxyState proxyState;

    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("code");
        fieldNames.add("description");
        fieldNames.add("value");
        fieldNames.add("valueText");
        fieldNames.add("isFixed");
        fieldNames.add("isPercent");
        fieldNames.add("isCustom");
        fieldNames.add("isApplied");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The null test is needed because the VoucherModel constructor runs before this body. If that
     * constructor calls any accessor overridden here, initProxyState has already run, and because
     * proxyState has no field initializer, that state is kept rather than rebuilt. proxyState.h()
     * is called only after the state is bound.
     */
    VoucherModelRealmProxy() {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        this.proxyState.h();
    }

    // Binds this proxy to the realm, row and column info of the current object context
    private void initProxyState() {
        // copyOrUpdate calls objectContext.a(...) before it constructs a proxy and
        // objectContext.f() afterwards, so this read happens between the two. The cast throws
        // ClassCastException if context.c() holds column info of another class.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (VoucherModelColumnInfo) context.c();
        this.proxyState = new ProxyState<VoucherModel>(VoucherModel.class, this);
        this.proxyState.a(context.a());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
        this.proxyState.a(context.e());
    }

    /**
     * id has no setter. Its value is fixed when copyOrUpdate creates the row by passing getLocalId() to
     * realm.a.
     */
    @Override
    public final Long getLocalId() {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        this.proxyState.a().e();
        // Returns a boxed Long so that the branch taken when b(idIndex) is true can yield null;
        // otherwise the long from f(idIndex) is autoboxed. The proxyState.a().e() call above runs
        // before the row is touched, as it does in every getter.
        return this.proxyState.b().b(this.columnInfo.idIndex) ? null : this.proxyState.b().f(this.columnInfo.idIndex);
    }

    @Override
    public final String getCode() {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        this.proxyState.a().e();
        // Unlike the boxed getters, the String getters have no separate null branch and return
        // whatever k(codeIndex) gives.
        return this.proxyState.b().k(this.columnInfo.codeIndex);
    }

    /**
     * Every setter takes one of two paths. When proxyState.g() is true, it writes only if
     * proxyState.c() is also true, going through the row's b() with row.c() as the row argument;
     * if c() is false, the call returns without writing. Otherwise it first calls
     * proxyState.a().e() and then writes through the row itself. In both paths a null value goes
     * to its own call, b(index, row) or c(index), instead of the value-writing overload.
     */
    @Override
    public final void setCode(String value) {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    // Null takes the two-argument b instead of the three-argument string overload
                    // below.
                    row.b().b(this.columnInfo.codeIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.codeIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                // Null goes to c(index), and a non-null String goes to a(index, value).
                this.proxyState.b().c(this.columnInfo.codeIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.codeIndex, value);
            }
        }
    }

    @Override
    public final String getDescription() {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.descriptionIndex);
    }

    @Override
    public final void setDescription(String value) {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.descriptionIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.descriptionIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.descriptionIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.descriptionIndex, value);
            }
        }
    }

    @Override
    public final Double getValue() {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        this.proxyState.a().e();
        // Follows the same null-or-boxed pattern as getLocalId, with i(valueIndex) supplying the
        // double.
        return this.proxyState.b().b(this.columnInfo.valueIndex) ? null : this.proxyState.b().i(this.columnInfo.valueIndex);
    }

    @Override
    public final void setValue(Double value) {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.valueIndex, row.c());
                } else {
                    // On this path, non-null Double values go to a(...), whereas the String
                    // setters use b(...); the argument types select the overload.
                    row.b().a(this.columnInfo.valueIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.valueIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.valueIndex, value);
            }
        }
    }

    @Override
    public final String getValueText() {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        this.proxyState.a().e();
        return this.proxyState.b().k(this.columnInfo.valueTextIndex);
    }

    @Override
    public final void setValueText(String value) {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.valueTextIndex, row.c());
                } else {
                    row.b().b(this.columnInfo.valueTextIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.valueTextIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.valueTextIndex, value);
            }
        }
    }

    @Override
    public final Boolean getIsFixed() {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        this.proxyState.a().e();
        // A Boolean getter has three possible results: null when b(isFixedIndex) is true, and
        // otherwise the boolean from g(isFixedIndex) boxed to TRUE or FALSE.
        return this.proxyState.b().b(this.columnInfo.isFixedIndex) ? null : this.proxyState.b().g(this.columnInfo.isFixedIndex);
    }

    @Override
    public final void setIsFixed(Boolean value) {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.isFixedIndex, row.c());
                } else {
                    // Reached only with a non-null value, so any unboxing into a primitive
                    // parameter cannot throw NullPointerException.
                    row.b().a(this.columnInfo.isFixedIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.isFixedIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.isFixedIndex, value);
            }
        }
    }

    @Override
    public final Boolean getIsPercent() {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        this.proxyState.a().e();
        return this.proxyState.b().b(this.columnInfo.isPercentIndex) ? null : this.proxyState.b().g(this.columnInfo.isPercentIndex);
    }

    @Override
    public final void setIsPercent(Boolean value) {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.isPercentIndex, row.c());
                } else {
                    row.b().a(this.columnInfo.isPercentIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.isPercentIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.isPercentIndex, value);
            }
        }
    }

    @Override
    public final Boolean getIsCustom() {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        this.proxyState.a().e();
        return this.proxyState.b().b(this.columnInfo.isCustomIndex) ? null : this.proxyState.b().g(this.columnInfo.isCustomIndex);
    }

    @Override
    public final void setIsCustom(Boolean value) {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.isCustomIndex, row.c());
                } else {
                    row.b().a(this.columnInfo.isCustomIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.isCustomIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.isCustomIndex, value);
            }
        }
    }

    @Override
    public final Boolean getIsApplied() {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        this.proxyState.a().e();
        return this.proxyState.b().b(this.columnInfo.isAppliedIndex) ? null : this.proxyState.b().g(this.columnInfo.isAppliedIndex);
    }

    @Override
    public final void setIsApplied(Boolean value) {
        if (this.proxyState == null) {
            this.initProxyState();
        }
        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(this.columnInfo.isAppliedIndex, row.c());
                } else {
                    row.b().a(this.columnInfo.isAppliedIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(this.columnInfo.isAppliedIndex);
            } else {
                this.proxyState.b().a(this.columnInfo.isAppliedIndex, value);
            }
        }
    }

    /**
     * Columns are added only in the branch where sharedRealm.a("class_VoucherModel") is false. An
     * existing table is returned as is, with no check of its columns; that is left to
     * validateTable. New columns are added in the same order as the VoucherModelColumnInfo fields,
     * each with a trailing true flag, and id then gets f(table.a("id")) and b("id"). validateTable
     * later tests id's column with d() and g() and raises primary-key and index messages when they
     * fail.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (!sharedRealm.a("class_VoucherModel")){
            table = sharedRealm.b("class_VoucherModel");
            table.a(RealmFieldType.INTEGER, "id", true);
            table.a(RealmFieldType.STRING, "code", true);
            table.a(RealmFieldType.STRING, "description", true);
            table.a(RealmFieldType.DOUBLE, "value", true);
            table.a(RealmFieldType.STRING, "valueText", true);
            table.a(RealmFieldType.BOOLEAN, "isFixed", true);
            table.a(RealmFieldType.BOOLEAN, "isPercent", true);
            table.a(RealmFieldType.BOOLEAN, "isCustom", true);
            table.a(RealmFieldType.BOOLEAN, "isApplied", true);
            table.f(table.a("id"));
            table.b("id");
        } else {
            table = sharedRealm.b("class_VoucherModel");
        }
        return table;
    }

    /**
     * The checks run in a fixed order, and the first failure throws RealmMigrationNeededException:
     * table presence, then column count, then, for each of the nine fields, its presence by name,
     * its type and the a(index) test. id is also checked through d() and g().
     */
    public static VoucherModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtra){
        if (!sharedRealm.a("class_VoucherModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "The 'VoucherModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_VoucherModel");
        final long columnCount = table.c();
        // Worked counts: a table with 9 columns skips this block, and one with 8 throws "less than
        // expected". With 10 columns, the method throws when allowExtra is false; when it is true,
        // it only logs through RealmLog.b and goes on to check the nine known fields.
        if (columnCount != 9) {
            if (columnCount < 9) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is less than expected - expected 9 but was " + columnCount);
            }
            if (allowExtra) {
                RealmLog.b("Field count is more than expected - expected 9 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is more than expected - expected 9 but was " + columnCount);
            }
        }
        // Keying types by column name makes the field checks independent of column order, so a
        // table whose columns sit in another order still passes.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }
        // Built before the per-field checks because those checks test columns by the indices it
        // resolves. Its constructor runs even if a field later turns out to be missing.
        final VoucherModelColumnInfo columnInfo = new VoucherModelColumnInfo(sharedRealm.b(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // Enum constants compare by identity, so != is a full type check; a column stored with any
        // other RealmFieldType fails here.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'id' in existing Realm file.");
        }
        // id gets two checks that the other fields do not: the column from table.d() must be id's
        // column, and g must hold for that column.
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // Compares column positions: the value d() returns for the table against the index that
        // a("id") returns for the name.
        if (table.d() != table.a("id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.g(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("code")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'code' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("code") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'code' in existing Realm file.");
        }
        // Every field gets the same a(index) test; only the message differs, saying "is required"
        // for String fields and "does not support null values" for the Double and Boolean ones.
        if (!table.a(columnInfo.codeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'code' is required. Either set @Required to field 'code' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("value")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'value' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("value") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Double' for field 'value' in existing Realm file.");
        }
        if (!table.a(columnInfo.valueIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'value' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'value' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("valueText")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'valueText' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("valueText") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'valueText' in existing Realm file.");
        }
        if (!table.a(columnInfo.valueTextIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'valueText' is required. Either set @Required to field 'valueText' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isFixed")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isFixed' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isFixed") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isFixed' in existing Realm file.");
        }
        if (!table.a(columnInfo.isFixedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'isFixed' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isFixed' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isPercent")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isPercent' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isPercent") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isPercent' in existing Realm file.");
        }
        if (!table.a(columnInfo.isPercentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'isPercent' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isPercent' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isCustom")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isCustom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isCustom") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isCustom' in existing Realm file.");
        }
        if (!table.a(columnInfo.isCustomIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'isCustom' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isCustom' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isApplied")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isApplied' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isApplied") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isApplied' in existing Realm file.");
        }
        if (!table.a(columnInfo.isAppliedIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'isApplied' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isApplied' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when all nine fields pass, so a caller never receives column info for a
        // table that failed a check.
        return columnInfo;
    }

    /**
     * The same literal is repeated in createTable and validateTable; all three must stay equal for
     * the methods to address the same table.
     */
    public static String getTableName() {
        return "class_VoucherModel";
    }

    /**
     * The result is chosen in this order. A proxy whose realm has a c different from realm.c
     * throws. One whose realm has the same f() as the target is returned unchanged. A cache hit
     * returns the earlier copy. With update set, a row whose id matches is reused. Otherwise, a
     * new row is created with the source's id. Example: update true, getLocalId() 42 and no row 42
     * gives rowIndex -1, so canUpdate turns false and realm.a creates row 42.
     */
    public static VoucherModel copyOrUpdate(Realm realm, VoucherModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Checked before anything else, so a mismatch throws IllegalArgumentException without
        // reading or writing any row.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i_().a() != null && ((RealmObjectProxy)object).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i_().a() != null && ((RealmObjectProxy)object).i_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        VoucherModel realmObject = null;
        // The cache is keyed by the source object; a hit returns the earlier copy without copying
        // the fields again.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (VoucherModel) cachedRealmObject;
        } else {
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.c(VoucherModel.class);
                long pkColumnIndex = table.d();
                Number value = ((VoucherModelRealmProxyInterface) object).getLocalId();
                long rowIndex;
                // A null id is looked up with i(pkColumnIndex), and any other id with
                // c(pkColumnIndex, value.longValue()); the test below treats -1 from either as no
                // match.
                if (value == null) {
                    rowIndex = table.i(pkColumnIndex);
                } else {
                    rowIndex = table.c(pkColumnIndex, value.longValue());
                }
                if (rowIndex != -1L) {
                    try {
                        // The proxy has to be built between objectContext.a(...) and
                        // objectContext.f() in the finally block, because its constructor reads
                        // BaseRealm.h.get() through initProxyState. The finally block makes f()
                        // run even if construction or the cache put throws.
                        objectContext.a(realm, table.e(rowIndex), realm.f.a(VoucherModel.class), false, Collections.<String> emptyList());
                        realmObject = new io.realm.VoucherModelRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    // When no row matches, control falls through to the create branch instead of
                    // failing.
                    canUpdate = false;
                }
            }

            // realmObject is non-null here, because canUpdate stays true only when a row was found
            // and a proxy was built for it. All eight non-id fields are copied, and a null from
            // object reaches the setter's null path rather than being skipped.
            if (canUpdate) {
                // Existing row with the same primary key: overwrite its values
                ((VoucherModelRealmProxyInterface) realmObject).setCode(((VoucherModelRealmProxyInterface) object).getCode());
                ((VoucherModelRealmProxyInterface) realmObject).setDescription(((VoucherModelRealmProxyInterface) object).getDescription());
                ((VoucherModelRealmProxyInterface) realmObject).setValue(((VoucherModelRealmProxyInterface) object).getValue());
                ((VoucherModelRealmProxyInterface) realmObject).setValueText(((VoucherModelRealmProxyInterface) object).getValueText());
                ((VoucherModelRealmProxyInterface) realmObject).setIsFixed(((VoucherModelRealmProxyInterface) object).getIsFixed());
                ((VoucherModelRealmProxyInterface) realmObject).setIsPercent(((VoucherModelRealmProxyInterface) object).getIsPercent());
                ((VoucherModelRealmProxyInterface) realmObject).setIsCustom(((VoucherModelRealmProxyInterface) object).getIsCustom());
                ((VoucherModelRealmProxyInterface) realmObject).setIsApplied(((VoucherModelRealmProxyInterface) object).getIsApplied());
                // Returns the proxy bound to the existing row, not object.
                return realmObject;
            } else {
                RealmObjectProxy copiedRealmObject = cache.get(object);
                if (copiedRealmObject != null) {
                    return (VoucherModel) copiedRealmObject;
                }
                realmObject = realm.a(VoucherModel.class, ((VoucherModelRealmProxyInterface) object).getLocalId(), false, Collections.<String>emptyList());
                // The cache entry is added before the setters run, so it stays in place even if a
                // setter later throws.
                cache.put(object, (RealmObjectProxy) realmObject);
                ((VoucherModelRealmProxyInterface) realmObject).setCode(((VoucherModelRealmProxyInterface) object).getCode());
                ((VoucherModelRealmProxyInterface) realmObject).setDescription(((VoucherModelRealmProxyInterface) object).getDescription());
                ((VoucherModelRealmProxyInterface) realmObject).setValue(((VoucherModelRealmProxyInterface) object).getValue());
                ((VoucherModelRealmProxyInterface) realmObject).setValueText(((VoucherModelRealmProxyInterface) object).getValueText());
                ((VoucherModelRealmProxyInterface) realmObject).setIsFixed(((VoucherModelRealmProxyInterface) object).getIsFixed());
                ((VoucherModelRealmProxyInterface) realmObject).setIsPercent(((VoucherModelRealmProxyInterface) object).getIsPercent());
                ((VoucherModelRealmProxyInterface) realmObject).setIsCustom(((VoucherModelRealmProxyInterface) object).getIsCustom());
                ((VoucherModelRealmProxyInterface) realmObject).setIsApplied(((VoucherModelRealmProxyInterface) object).getIsApplied());
                // Both branches only read object through its getters and never modify it.
                return realmObject;
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.a(this) is false, before any getter runs.
     * Otherwise, for id 7, code "A1" and every other field null, it yields VoucherModel =
     * [{id:7},{code:A1},{description:null},{value:null},{valueText:null},{isFixed:null},{isPercent:null},{isCustom:null},{isApplied:null}].
     */
    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("VoucherModel = [");
        stringBuilder.append("{id:");
        // Each field is read twice, once for the null test and once for the append, so each read
        // repeats the getter's a().e() call.
        stringBuilder.append(getLocalId() != null ? getLocalId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{code:");
        stringBuilder.append(getCode() != null ? getCode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{value:");
        stringBuilder.append(getValue() != null ? getValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{valueText:");
        stringBuilder.append(getValueText() != null ? getValueText() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFixed:");
        stringBuilder.append(getIsFixed() != null ? getIsFixed() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isPercent:");
        stringBuilder.append(getIsPercent() != null ? getIsPercent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCustom:");
        stringBuilder.append(getIsCustom() != null ? getIsCustom() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isApplied:");
        stringBuilder.append(getIsApplied() != null ? getIsApplied() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * proxyState is non-null once the constructor has finished, because the constructor
     * initialises it when it is missing. copyOrUpdate reads this value on the source object.
     */
    @Override
    public final ProxyState i_() {
        return this.proxyState;
    }

    /**
     * Uses the same three values that equals compares, so equal proxies hash alike. Field values
     * play no part, so two rows holding identical fields are not thereby made equal.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().i();
        long index = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit row index into 32 bits by XOR of its halves. Index 5 gives 5, while
        // index 2^32 + 3 gives (2^32 + 3) ^ 1 = 2^32 + 2, which the int cast cuts to 2.
        result = 31 * result + (int) (index ^ (index >>> 32));
        return result;
    }

    /**
     * Requires the exact same class, so a plain VoucherModel, or any subclass, never equals a
     * proxy, even with the same field values. Paths and table names are compared null-safely, and
     * the row indices must match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        VoucherModelRealmProxy aVoucherModel = (VoucherModelRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aVoucherModel.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aVoucherModel.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        return proxyState.b().c() == aVoucherModel.proxyState.b().c();

    }

}
