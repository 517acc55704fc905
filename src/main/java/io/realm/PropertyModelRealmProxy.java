/*
 * Maps PropertyModel objects onto rows of the class_PropertyModel table, whose seven columns all
 * hold strings. createTable builds that table with id as its key column. validateTable checks an
 * existing table and returns a PropertyModelColumnInfo of column indices, which reaches each new
 * proxy through the context in BaseRealm.h. A proxy fills h and i from that context on first use,
 * and its accessors then work on the bound row. copyOrUpdate brings an outside PropertyModel in by
 * overwriting the row with the same id or adding a new one. equals and hashCode compare i.a().f(),
 * table name and row index.
 */
package io.realm;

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
 * Managed proxy for PropertyModel: every accessor reads or writes a column of the bound row
 * through the indices in h, not a Java field. Index letters map to columns as a id, b name, c
 * description, d choiceType, e comboMaxChoices, f comboMinChoice, g priceCalculationType.
 */
public class PropertyModelRealmProxy extends com.ellenia.direto.model.io.PropertyModel
    implements RealmObjectProxy, PropertyModelRealmProxyInterface {

    /**
     * Column indices for the seven PropertyModel columns, one long per field, in the same order as
     * j and as the columns created in createTable(SharedRealm).
     */
    static final class PropertyModelColumnInfo extends ColumnInfo
        implements Cloneable {

        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;
        public long g;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            // The copy comes from super.a(); the cast requires it to be a PropertyModelColumnInfo,
            // or a ClassCastException is thrown here.
            return (PropertyModelColumnInfo) super.a();
        }

        /**
         * Looks each column up by name. The pairing of field and name must match the accessors:
         * getName() reads h.b, so h.b must hold the "name" column.
         */
        PropertyModelColumnInfo(
            String path,
            Table table) {
            // Sized for the seven entries it will hold, one per column name.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(7);
            // Each a(path, table, class, column) call returns that column's index, which is kept
            // both in its field and in the name map; all seven columns follow this same pair of
            // steps.
            this.a = a(
                path, table, "PropertyModel", "id");
            indicesMap.put("id", this.a);
            this.b = a(
                path, table, "PropertyModel", "name");
            indicesMap.put("name", this.b);
            this.c = a(
                path, table, "PropertyModel", "description");
            indicesMap.put("description", this.c);
            this.d = a(
                path, table, "PropertyModel", "choiceType");
            indicesMap.put("choiceType", this.d);
            this.e = a(
                path, table, "PropertyModel", "comboMaxChoices");
            indicesMap.put("comboMaxChoices", this.e);
            this.f = a(
                path, table, "PropertyModel", "comboMinChoice");
            indicesMap.put("comboMinChoice", this.f);
            this.g = a(
                path, table, "PropertyModel", "priceCalculationType");
            indicesMap.put("priceCalculationType", this.g);

            // The name-to-index map goes to the base class only after all seven lookups have
            // filled it.
            a(indicesMap);
        }

        @Override
        public final void a(ColumnInfo src) {
            // Only another PropertyModelColumnInfo can be copied from; any other ColumnInfo fails
            // this cast with a ClassCastException.
            final PropertyModelColumnInfo srcCast = (PropertyModelColumnInfo) src;
            this.a = srcCast.a;
            this.b = srcCast.b;
            this.c = srcCast.c;
            this.d = srcCast.d;
            this.e = srcCast.e;
            this.f = srcCast.f;
            this.g = srcCast.g;

            // The base-class data is copied last, so after this call both the seven index fields
            // and the map come from src.
            a(srcCast.b());
        }
    }

    /**
     * Null until i() runs; every accessor reads its column index from here.
     */
    private PropertyModelColumnInfo h;
    /**
     * Holds the bound row (i.b()) and the object that copyOrUpdate compares against the target
     * realm (i.a()); accessors reach both through it, and i_() hands it out.
     */
    private ProxyState i;
    /**
     * Field names in column order, wrapped as unmodifiable so callers cannot reorder them. This
     * order must stay aligned with PropertyModelColumnInfo and with the columns added in
     * createTable(SharedRealm).
     */
    private static final List<String> j;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("choiceType");
        fieldNames.add("comboMaxChoices");
        fieldNames.add("comboMinChoice");
        fieldNames.add("priceCalculationType");
        j = Collections.unmodifiableList(fieldNames);
    }

    /**
     * The field i has no initializer, so it is always null when this body starts and i() always
     * runs here. An accessor called from the PropertyModel constructor would run earlier with i
     * still null, which is why each accessor repeats the check.
     */
    PropertyModelRealmProxy() {
        if (i == null) {
            i();
        }
        // Runs only after h and i have been filled from the context.
        i.h();
    }

    /**
     * Takes the column info and four further values from the context in BaseRealm.h. A caller must
     * fill that context before constructing a proxy, as the copy path in copyOrUpdate(Realm, ...) does;
     * otherwise h and i are built from whatever the context holds.
     */
    private void i() {
        // The context is only read here; the caller that filled it calls f() on it afterwards, as
        // copyOrUpdate does in a finally block.
        final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.h = (PropertyModelColumnInfo) context.c();
        // The state carries the model class and a back reference to this proxy.
        this.i = new ProxyState<com.ellenia.direto.model.io.PropertyModel>(com.ellenia.direto.model.io.PropertyModel.class, this);
        i.a(context.a());
        i.a(context.b());
        i.a(context.d());
        i.a(context.e());
    }

    /**
     * Every getter first runs the lazy i() check, then i.a().e(), and only then reads this row's
     * column through its index in h. The same pattern repeats in getDescription() to getPriceCalculationType() and getId().
     */
    @Override
    @SuppressWarnings("cast")
    public final String getName() {
        if (i == null) {
            i();
        }
        i.a().e();
        // k(index) returns the stored value as an Object; the cast to String holds because
        // createTable makes every column of this table a STRING column.
        return (java.lang.String) i.b().k(h.b);
    }

    /**
     * Setters take two paths. When i.g() is true, the write goes through the row's table by row
     * index, and it is dropped entirely if i.c() is false. Otherwise i.a().e() runs first and the
     * row is written directly. Null and non-null values use separate calls in both paths. The same
     * pattern repeats in setDescription() to setPriceCalculationType().
     */
    @Override
    public final void setName(java.lang.String value) {
        if (i == null) {
            i();
        }
        if (i.g()) {
            if (i.c()) {
                final Row row = i.b();
                if (value == null) {
                    // row.b() is the row's table and row.c() the row's index, so this path writes
                    // through the table rather than the Row itself; the two-argument b call is the
                    // null form and the three-argument one stores value.
                    row.b().b(h.b, row.c());
                } else {
                    row.b().b(h.b, row.c(), value);
                }
            }
        } else {
            i.a().e();
            if (value == null) {
                // On the direct path, c(index) is the null write and a(index, value) the string
                // write, the same split as the table path above.
                i.b().c(h.b);
            } else {
                i.b().a(h.b, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getDescription() {
        if (i == null) {
            i();
        }
        i.a().e();
        return (java.lang.String) i.b().k(h.c);
    }

    @Override
    public final void setDescription(java.lang.String value) {
        if (i == null) {
            i();
        }
        if (i.g()) {
            if (i.c()) {
                final Row row = i.b();
                if (value == null) {
                    row.b().b(h.c, row.c());
                } else {
                    row.b().b(h.c, row.c(), value);
                }
            }
        } else {
            i.a().e();
            if (value == null) {
                i.b().c(h.c);
            } else {
                i.b().a(h.c, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getChoiceType() {
        if (i == null) {
            i();
        }
        i.a().e();
        return (java.lang.String) i.b().k(h.d);
    }

    @Override
    public final void setChoiceType(java.lang.String value) {
        if (i == null) {
            i();
        }
        // When i.g() is true but i.c() is false, the new choiceType is discarded with no error,
        // while setId returns early on the same i.g() test.
        if (i.g()) {
            if (i.c()) {
                final Row row = i.b();
                if (value == null) {
                    row.b().b(h.d, row.c());
                } else {
                    row.b().b(h.d, row.c(), value);
                }
            }
        } else {
            i.a().e();
            if (value == null) {
                i.b().c(h.d);
            } else {
                i.b().a(h.d, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getComboMaxChoices() {
        if (i == null) {
            i();
        }
        i.a().e();
        return (java.lang.String) i.b().k(h.e);
    }

    @Override
    public final void setComboMaxChoices(java.lang.String value) {
        if (i == null) {
            i();
        }
        // Numbers of choices are stored as text, for example "3", since every column of this table
        // is STRING.
        if (i.g()) {
            if (i.c()) {
                final Row row = i.b();
                if (value == null) {
                    row.b().b(h.e, row.c());
                } else {
                    row.b().b(h.e, row.c(), value);
                }
            }
        } else {
            i.a().e();
            if (value == null) {
                i.b().c(h.e);
            } else {
                i.b().a(h.e, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getComboMinChoice() {
        if (i == null) {
            i();
        }
        i.a().e();
        return (java.lang.String) i.b().k(h.f);
    }

    @Override
    public final void setComboMinChoice(java.lang.String value) {
        if (i == null) {
            i();
        }
        if (i.g()) {
            if (i.c()) {
                final Row row = i.b();
                if (value == null) {
                    row.b().b(h.f, row.c());
                } else {
                    row.b().b(h.f, row.c(), value);
                }
            }
        } else {
            i.a().e();
            if (value == null) {
                i.b().c(h.f);
            } else {
                i.b().a(h.f, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String getPriceCalculationType() {
        if (i == null) {
            i();
        }
        i.a().e();
        return (java.lang.String) i.b().k(h.g);
    }

    @Override
    public final void setPriceCalculationType(java.lang.String value) {
        if (i == null) {
            i();
        }
        if (i.g()) {
            if (i.c()) {
                final Row row = i.b();
                if (value == null) {
                    row.b().b(h.g, row.c());
                } else {
                    row.b().b(h.g, row.c(), value);
                }
            }
        } else {
            i.a().e();
            if (value == null) {
                i.b().c(h.g);
            } else {
                i.b().a(h.g, value);
            }
        }
    }

    @SuppressWarnings("cast")
    @Override
    public final String getId() {
        if (i == null) {
            i();
        }
        i.a().e();
        // The id column is read like any other; only its setter differs.
        return (java.lang.String) i.b().k(h.a);
    }

    // The primary key may only be assigned while the object is under construction.
    @Override
    public final void setId(java.lang.String value) {
        if (i == null) {
            i();
        }
        // While i.g() is true the call returns without writing anything, so setting the id then is
        // ignored; the id reaches a new row only through realm.a(...) in copyOrUpdate.
        if (i.g()) {
            return;
        }
        // i.a().e() runs before the throw, so any exception it raises surfaces in place of the
        // RealmException.
        i.a().e();
        throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // An existing table is returned as found, with no column added or checked; validateTable
        // does the checking.
        if (!sharedRealm.a("class_PropertyModel")) {
            // The same sharedRealm.b(name) call also fetches the existing table below, so it
            // yields the table whether or not it existed before.
            Table table = sharedRealm.b("class_PropertyModel");
            // The third argument is true for every column; validateTable later requires
            // table.a(index) to be true for each column, the state its messages describe as
            // allowing null.
            table.a(RealmFieldType.STRING, "id", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "description", true);
            table.a(RealmFieldType.STRING, "choiceType", true);
            table.a(RealmFieldType.STRING, "comboMaxChoices", true);
            table.a(RealmFieldType.STRING, "comboMinChoice", true);
            table.a(RealmFieldType.STRING, "priceCalculationType", true);
            // These two calls set up id so that validateTable's later tests pass: table.d() equal
            // to the id index and table.g(id index) true, which its messages name the primary key
            // and the index.
            table.f(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_PropertyModel");
    }

    public static PropertyModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_PropertyModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "The 'PropertyModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_PropertyModel");
        // table.c() is the column count. Exactly seven passes; fewer always throws, and more
        // throws unless allowExtraColumns is true, in which case RealmLog.b only logs it. For
        // example, nine columns with allowExtraColumns true logs "expected 7 but was 9" and
        // validation goes on.
        final long columnCount = table.c();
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
        // Name-to-type map built from every column, with table.b(i) the name and table.c(i) the
        // type, so each check below finds a field by name, not by position.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the per-field checks because the nullability tests need its column indices.
        final PropertyModelColumnInfo columnInfo = new PropertyModelColumnInfo(sharedRealm.b(), table);

        // Every field passes the same three tests in order: present, of type STRING, and
        // table.a(index) true; id adds two more, for primary key and index.
        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'id' in existing Realm file.");
        }
        if (!table.a(columnInfo.a)) {
            // For id, a false table.a result gives the null-values message rather than the "is
            // required" one used for the other fields.
            throw new RealmMigrationNeededException(sharedRealm.b(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (table.d() != table.a("id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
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
        if (!columnTypes.containsKey("description")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("description") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'description' in existing Realm file.");
        }
        if (!table.a(columnInfo.c)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("choiceType")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'choiceType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("choiceType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'choiceType' in existing Realm file.");
        }
        if (!table.a(columnInfo.d)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'choiceType' is required. Either set @Required to field 'choiceType' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comboMaxChoices")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'comboMaxChoices' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comboMaxChoices") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'comboMaxChoices' in existing Realm file.");
        }
        if (!table.a(columnInfo.e)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'comboMaxChoices' is required. Either set @Required to field 'comboMaxChoices' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("comboMinChoice")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'comboMinChoice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("comboMinChoice") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'comboMinChoice' in existing Realm file.");
        }
        if (!table.a(columnInfo.f)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'comboMinChoice' is required. Either set @Required to field 'comboMinChoice' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("priceCalculationType")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'priceCalculationType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("priceCalculationType") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'priceCalculationType' in existing Realm file.");
        }
        if (!table.a(columnInfo.g)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'priceCalculationType' is required. Either set @Required to field 'priceCalculationType' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field passed; the indices were looked up by name, so they match
        // the table even when extra columns are allowed.
        return columnInfo;
    }

    /**
     * The same literal that createTable and validateTable look up.
     */
    public static String getTableName() {
        return "class_PropertyModel";
    }

    public static com.ellenia.direto.model.io.PropertyModel copyOrUpdate(Realm realm, com.ellenia.direto.model.io.PropertyModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // Only proxies with a non-null i_().a() reach these two tests; anything else goes on to be
        // copied. A proxy whose realm has a different c than realm.c is refused with
        // IllegalArgumentException.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i_().a() != null && ((RealmObjectProxy)object).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A proxy already held by a realm with the same f() value as realm.f() is returned as is,
        // with no copy and no cache entry.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i_().a() != null && ((RealmObjectProxy)object).i_().a().f().equals(realm.f())) {
            return object;
        }
        // Fetched here but used only on the update path, to hand the found row to the new proxy's
        // constructor.
        final BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        // cache maps source objects to the managed copies made so far, so a source seen earlier in
        // the same copy returns its existing copy.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (com.ellenia.direto.model.io.PropertyModel) cachedRealmObject;
        }

        com.ellenia.direto.model.io.PropertyModel realmObject = null;
        boolean canUpdate = update;
        // Update is tried only when asked; the row is found through the key column table.d(), with
        // table.i searching for a null id and table.a for a given one.
        if (canUpdate) {
            Table table = realm.c(com.ellenia.direto.model.io.PropertyModel.class);
            long pkColumnIndex = table.d();
            String value = ((PropertyModelRealmProxyInterface) object).getId();
            long rowIndex;
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.a(pkColumnIndex, value);
            }
            // -1 means no row has this id, and the call falls back to creating one. For example,
            // update true with id p1 absent gives -1, canUpdate becomes false, and a new row keyed
            // p1 is made.
            if (rowIndex == -1L) {
                canUpdate = false;
            } else {
                try {
                    // Fills the shared context with this realm, the found row, the PropertyModel
                    // column info, false and an empty list, so the constructor's i() binds the new
                    // proxy to that row.
                    objectContext.a(realm, table.e(rowIndex), realm.f.a(com.ellenia.direto.model.io.PropertyModel.class), false, Collections.<String>emptyList());
                    realmObject = new PropertyModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    // In finally, so f() follows the a(...) call even when construction throws.
                    objectContext.f();
                }
            }
        }

        // The id is not written, since the found row already holds it; the other six fields are
        // copied over, and a null source value writes null into the row.
        if (canUpdate) {
            // Overwrite the existing row that has the same primary key
            ((PropertyModelRealmProxyInterface) realmObject).setName(((PropertyModelRealmProxyInterface) object).getName());
            ((PropertyModelRealmProxyInterface) realmObject).setDescription(((PropertyModelRealmProxyInterface) object).getDescription());
            ((PropertyModelRealmProxyInterface) realmObject).setChoiceType(((PropertyModelRealmProxyInterface) object).getChoiceType());
            ((PropertyModelRealmProxyInterface) realmObject).setComboMaxChoices(((PropertyModelRealmProxyInterface) object).getComboMaxChoices());
            ((PropertyModelRealmProxyInterface) realmObject).setComboMinChoice(((PropertyModelRealmProxyInterface) object).getComboMinChoice());
            ((PropertyModelRealmProxyInterface) realmObject).setPriceCalculationType(((PropertyModelRealmProxyInterface) object).getPriceCalculationType());
            return realmObject;
        } else {
            // Create a new managed object and copy every field into it
            RealmObjectProxy cachedCopy = cache.get(object);
            if (cachedCopy != null) {
                return (com.ellenia.direto.model.io.PropertyModel) cachedCopy;
            }

            // The id is handed to realm.a(...) at creation because the setter setId(String) never
            // stores a value.
            realmObject = realm.a(com.ellenia.direto.model.io.PropertyModel.class, ((PropertyModelRealmProxyInterface) object).getId(), false, Collections.<String>emptyList());
            // The copy is cached before its fields are filled, so any lookup of the same source
            // during the copies below finds it.
            cache.put(object, (RealmObjectProxy) realmObject);
            ((PropertyModelRealmProxyInterface) realmObject).setName(((PropertyModelRealmProxyInterface) object).getName());
            ((PropertyModelRealmProxyInterface) realmObject).setDescription(((PropertyModelRealmProxyInterface) object).getDescription());
            ((PropertyModelRealmProxyInterface) realmObject).setChoiceType(((PropertyModelRealmProxyInterface) object).getChoiceType());
            ((PropertyModelRealmProxyInterface) realmObject).setComboMaxChoices(((PropertyModelRealmProxyInterface) object).getComboMaxChoices());
            ((PropertyModelRealmProxyInterface) realmObject).setComboMinChoice(((PropertyModelRealmProxyInterface) object).getComboMinChoice());
            ((PropertyModelRealmProxyInterface) realmObject).setPriceCalculationType(((PropertyModelRealmProxyInterface) object).getPriceCalculationType());
            return realmObject;
        }
    }

    @Override
    public String toString() {
        // When RealmObject.a(this) is false, no column is read and the result is just Invalid
        // object.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        // Builds one brace group per column, for example PropertyModel =
        // [{id:p1},{name:null},...], with null fields written as the word null; each non-null
        // getter is called twice.
        StringBuilder stringBuilder = new StringBuilder("PropertyModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{choiceType:");
        stringBuilder.append(getChoiceType() != null ? getChoiceType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comboMaxChoices:");
        stringBuilder.append(getComboMaxChoices() != null ? getComboMaxChoices() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comboMinChoice:");
        stringBuilder.append(getComboMinChoice() != null ? getComboMinChoice() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{priceCalculationType:");
        stringBuilder.append(getPriceCalculationType() != null ? getPriceCalculationType() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i_() {
        // copyOrUpdate reads the owning realm of another proxy through this state.
        return i;
    }

    @Override
    public int hashCode() {
        // The hash uses the same three values that equals compares: i.a().f(), the table name and
        // the row index.
        String realmName = i.a().f();
        String tableName = i.b().b().i();
        long rowIndex = i.b().c();

        // Standard 17/31 combination; the long row index is folded to an int by xoring its upper
        // and lower 32 bits, so row 5 adds 5 and row 2^32 adds 1.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class match, so a plain PropertyModel never equals a proxy even if it holds the
        // same values.
        if (o == null || getClass() != o.getClass()) return false;

        PropertyModelRealmProxy aProperty = (PropertyModelRealmProxy)o;

        String path = i.a().f();
        String otherPath = aProperty.i.a().f();
        // Null-safe: two null paths count as equal, while one null and one non-null path do not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = i.b().b().i();
        String otherTableName = aProperty.i.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Same realm and table but a different row index means a different object.
        if (i.b().c() != aProperty.i.b().c()) return false;

        return true;
    }

}
