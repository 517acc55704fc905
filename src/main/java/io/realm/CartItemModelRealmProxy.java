/*
 * Backs CartItemModel objects with rows of the class_CartItemModel table. Each getter and setter
 * reads or writes a column of the row held in proxyState, using column indexes resolved once into
 * CartItemModelColumnInfo. The static methods build that table (createTable), check an existing
 * table against six expected columns (validateTable), and turn plain objects into rows
 * (copyOrUpdate). copyOrUpdate hands new rows to copy and rows found by id to update. A proxy can
 * only be constructed while BaseRealm.h holds a prepared context, because the constructor's
 * initialize() takes the column info and ProxyState settings from that context. The item and
 * properties columns link to ItemModel and CartProperty rows, whose own proxies are called for
 * table creation and copying.
 */
package io.realm;

import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.io.ItemModel;

import io.realm.exceptions.RealmException;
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

@SuppressWarnings("all")
public class CartItemModelRealmProxy extends CartItemModel
    implements RealmObjectProxy, CartItemModelRealmProxyInterface {

    /**
     * Holds the column index of each of the six fields, resolved by name against a given table, so
     * the accessors address the row by number rather than by name.
     */
    static final class CartItemModelColumnInfo extends ColumnInfo
        implements Cloneable {

        public long idIndex;
        public long amountIndex;
        public long itemIndex;
        public long propertiesIndex;
        public long commentsIndex;
        public long totalPriceIndex;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (CartItemModelColumnInfo) a();
        }

        /**
         * Looks up each field's index in table under the class name CartItemModel, in the same
         * order as fieldNames. It also records name-to-index pairs in a six-entry map, which is
         * handed to the inherited a(Map).
         */
        CartItemModelColumnInfo(String path, Table table) {
            Map<String, Long> indicesMap = new HashMap<String, Long>(6);
            this.idIndex = a(path, table, "CartItemModel", "id");
            indicesMap.put("id", this.idIndex);
            this.amountIndex = a(path, table, "CartItemModel", "amount");
            indicesMap.put("amount", this.amountIndex);
            this.itemIndex = a(path, table, "CartItemModel", "item");
            indicesMap.put("item", this.itemIndex);
            this.propertiesIndex = a(path, table, "CartItemModel", "properties");
            indicesMap.put("properties", this.propertiesIndex);
            this.commentsIndex = a(path, table, "CartItemModel", "comments");
            indicesMap.put("comments", this.commentsIndex);
            this.totalPriceIndex = a(path, table, "CartItemModel", "totalPrice");
            indicesMap.put("totalPrice", this.totalPriceIndex);

            a(indicesMap);
        }

        /**
         * Overwrites all six indexes with those of src, which must be a CartItemModelColumnInfo or
         * the cast fails. A field added to this class has to be copied here as well, or instances
         * refreshed this way keep a stale index.
         */
        @Override
        public final void a(ColumnInfo src) {
            final CartItemModelColumnInfo src1 = (CartItemModelColumnInfo) src;
            this.idIndex = src1.idIndex;
            this.amountIndex = src1.amountIndex;
            this.itemIndex = src1.itemIndex;
            this.propertiesIndex = src1.propertiesIndex;
            this.commentsIndex = src1.commentsIndex;
            this.totalPriceIndex = src1.totalPriceIndex;

            a(src1.b());
        }
    }

    /**
     * Both fields are filled lazily by initialize(). Every accessor checks proxyState for null
     * first, so a proxy works whichever of its methods runs first.
     */
    private CartItemModelColumnInfo columnInfo;
    private ProxyState proxyState;
    /**
     * Wrapper around the properties link list. It is built on the first getProperties call and
     * then returned unchanged by every later call.
     */
    private RealmList<CartProperty> properties2;

    /**
     * The six persisted field names, in the order that createTable adds the columns and that the
     * column info resolves them.
     */
    private static final List<String> fieldNames;
    static {
        List<String> fieldNamesList = new ArrayList<String>();
        fieldNamesList.add("id");
        fieldNamesList.add("amount");
        fieldNamesList.add("item");
        fieldNamesList.add("properties");
        fieldNamesList.add("comments");
        fieldNamesList.add("totalPrice");
        fieldNames = Collections.unmodifiableList(fieldNamesList);
    }

    /**
     * Must run while BaseRealm.h holds a context prepared for this object. copyOrUpdate does this
     * by calling objectContext.a before new and objectContext.f after.
     */
    CartItemModelRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    /**
     * Takes the column info and four settings from the context currently held by BaseRealm.h. The
     * cast fails if that context carries column info for another class.
     */
    private void initialize() {
        BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (CartItemModelColumnInfo) context.c();
        this.proxyState = new ProxyState<CartItemModel>(CartItemModel.class, this);
        this.proxyState.a(context.a());
        this.proxyState.a(context.b());
        this.proxyState.a(context.d());
        this.proxyState.a(context.e());
    }

    /**
     * Returns null when the row's b(idIndex) check succeeds, otherwise the stored value boxed as
     * Long. Like every accessor, it calls proxyState.a().e() before reading.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long getId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (this.proxyState.b().b(columnInfo.idIndex)) {
            return null;
        }
        return (Long) this.proxyState.b().f(columnInfo.idIndex);
    }

    /**
     * Never writes a value: in the g() branch it returns silently, and otherwise it throws. The id
     * is therefore only set when the row is created, which is why copy passes getId() to realm.a.
     */
    @Override
    public final void setId(Long value) {
        if (proxyState == null) {
            initialize();
        }

        if (!this.proxyState.g()) {
            this.proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Reads the same way as getId but narrows the stored value to int. Values written through
     * setAmount are ints, so they pass through this narrowing unchanged.
     */
    @Override
    public final Integer getAmount() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (this.proxyState.b().b(columnInfo.amountIndex)) {
            return null;
        }
        return (int) this.proxyState.b().f(columnInfo.amountIndex);
    }

    /**
     * Writes through one of two routes chosen by proxyState.g(). When g() holds, the write goes
     * through the row's table at row.c(), and only if proxyState.c() also holds. Otherwise e() is
     * called and the row is written directly. A null value uses a separate call that takes no
     * value. setComments and setUnitPrice follow the same shape.
     */
    @Override
    public final void setAmount(Integer value) {
        if (proxyState == null) {
            initialize();
        }

        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.amountIndex, row.c());
                } else {
                    row.b().b(columnInfo.amountIndex, row.c(), value.intValue());
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(columnInfo.amountIndex);
            } else {
                this.proxyState.b().a(columnInfo.amountIndex, value.intValue());
            }
        }
    }

    /**
     * Returns null when the row's a(itemIndex) check succeeds. Otherwise it asks the owning Realm
     * for an ItemModel built from the row's m(itemIndex) value, passing an empty name list.
     */
    @Override
    public final ItemModel getItem() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (this.proxyState.b().a(columnInfo.itemIndex)) {
            return null;
        }
        return this.proxyState.a().a(ItemModel.class, this.proxyState.b().m(columnInfo.itemIndex), false, Collections.<String>emptyList());
    }

    /**
     * Stores the link as the value's b().c(), the number hashCode treats as a row index, and
     * writes null through o(itemIndex). In the g() branch, a value failing RealmObject.b is first
     * replaced by realm.a(value); in the other branch such a value is rejected. In both branches
     * the value must pass RealmObject.a and belong to this object's Realm, or
     * IllegalArgumentException is thrown.
     */
    @Override
    public final void setItem(ItemModel value) {
        if (proxyState == null) {
            initialize();
        }

        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                // Skips the write entirely when "item" is listed in proxyState.d().
                if (this.proxyState.d().contains("item")) {
                    return;
                }
                // An unmanaged object is copied into the Realm first
                if (value != null && !RealmObject.b((RealmModel) value)) {
                    value = ((Realm) this.proxyState.a()).a(value);
                }
                final Row row = this.proxyState.b();
                if (value == null) {
                    row.o(columnInfo.itemIndex);
                    return;
                }
                if (!RealmObject.a((RealmModel) value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                // The != comparison demands the very same Realm instance, not an equal one.
                if (((RealmObjectProxy) value).i_().a() != this.proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                row.b().c(columnInfo.itemIndex, row.c(), ((RealmObjectProxy) value).i_().b().c());
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().o(columnInfo.itemIndex);
                return;
            }
            if (!(RealmObject.b((RealmModel) value) && RealmObject.a((RealmModel) value))) {
                throw new IllegalArgumentException("'value' is not a valid managed object.");
            }
            if (((RealmObjectProxy)value).i_().a() != this.proxyState.a()) {
                throw new IllegalArgumentException("'value' belongs to a different Realm.");
            }
            this.proxyState.b().b(columnInfo.itemIndex, ((RealmObjectProxy)value).i_().b().c());
        }
    }

    /**
     * Each call runs proxyState.a().e() first, even when the cached list is returned.
     */
    @Override
    public final RealmList<CartProperty> getProperties() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // use the cached value if available
        if (properties2 != null) {
            return properties2;
        } else {
            LinkView linkView = proxyState.b().n(columnInfo.propertiesIndex);
            properties2 = new RealmList<CartProperty>(CartProperty.class, linkView, proxyState.a());
            return properties2;
        }
    }

    /**
     * Replaces the properties column's list with value's elements, in order. In the g() branch it
     * returns early unless proxyState.c() holds and "properties" is absent from proxyState.d().
     * When value.a() is false, it also builds a new list in which each non-null element failing
     * RealmObject.b is swapped for realm.a(item). Both branches then share the write below.
     */
    @Override
    public final void setProperties(RealmList<CartProperty> value) {
        if (proxyState == null) {
            initialize();
        }

        if (this.proxyState.g()) {
            if (!this.proxyState.c()) {
                return;
            }
            if (this.proxyState.d().contains("properties")) {
                return;
            }
            if (value != null && !value.a()) {
                Realm realm = (Realm) this.proxyState.a();
                RealmList<CartProperty> original = value;
                value = new RealmList<CartProperty>();
                for (CartProperty item : original) {
                    if (item == null || RealmObject.b(item)) {
                        value.a(item);
                    } else {
                        value.a(realm.a(item));
                    }
                }
            }
        }

        // links.a() runs before the null check, so a null value returns after that call with no
        // element added.
        this.proxyState.a().e();
        LinkView links = this.proxyState.b().n(columnInfo.propertiesIndex);
        links.a();
        if (value == null) {
            return;
        }
        // Elements are added one at a time, so an invalid element throws after the earlier ones
        // are already in the list.
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).i_().a() != proxyState.a()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.a(((RealmObjectProxy) linkedObject).i_().b().c());
        }
    }

    /**
     * Unlike the other getters, this returns whatever k(commentsIndex) gives, with no separate
     * null check.
     */
    @Override
    public final String getComments() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return this.proxyState.b().k(columnInfo.commentsIndex);
    }

    @Override
    public final void setComments(String value) {
        if (proxyState == null) {
            initialize();
        }

        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.commentsIndex, row.c());
                } else {
                    row.b().b(columnInfo.commentsIndex, row.c(), value);
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(columnInfo.commentsIndex);
            } else {
                this.proxyState.b().a(columnInfo.commentsIndex, value);
            }
        }
    }

    /**
     * Reads the totalPrice column, the one validateTable requires to be DOUBLE, and returns null
     * when the row's b(totalPriceIndex) check succeeds. setUnitPrice writes that same column.
     */
    @Override
    public final Double getUnitPrice() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (this.proxyState.b().b(columnInfo.totalPriceIndex)) {
            return null;
        }
        return (double) this.proxyState.b().i(columnInfo.totalPriceIndex);
    }

    @Override
    public final void setUnitPrice(Double value) {
        if (proxyState == null) {
            initialize();
        }

        if (this.proxyState.g()) {
            if (this.proxyState.c()) {
                Row row = this.proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.totalPriceIndex, row.c());
                } else {
                    row.b().a(columnInfo.totalPriceIndex, row.c(), value.doubleValue());
                }
            }
        } else {
            this.proxyState.a().e();
            if (value == null) {
                this.proxyState.b().c(columnInfo.totalPriceIndex);
            } else {
                this.proxyState.b().a(columnInfo.totalPriceIndex, value.doubleValue());
            }
        }
    }

    /**
     * Builds class_CartItemModel only when it is absent, adding the six columns in fieldNames
     * order; id, amount, comments and totalPrice are passed true. The object and list columns need
     * their target tables, so class_ItemModel and class_CartProperty are first created through
     * their own proxies when missing. Afterwards, table.f and table.b are applied to the id
     * column. An existing table is returned as it is, with no column checks.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_CartItemModel")) {
            Table table = sharedRealm.b("class_CartItemModel");
            table.a(RealmFieldType.INTEGER, "id", true);
            table.a(RealmFieldType.INTEGER, "amount", true);
            if (!sharedRealm.a("class_ItemModel")) {
                ItemModelRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "item", sharedRealm.b("class_ItemModel"));
            if (!sharedRealm.a("class_CartProperty")) {
                CartPropertyRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "properties", sharedRealm.b("class_CartProperty"));
            table.a(RealmFieldType.STRING, "comments", true);
            table.a(RealmFieldType.DOUBLE, "totalPrice", true);
            table.f(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_CartItemModel");
    }

    /**
     * Throws RealmMigrationNeededException at the first mismatch and, on success, returns column
     * info resolved against the existing table. For example, a table with 7 columns passes the
     * count check only when allowExtraColumns is true, in which case a warning is logged. A table
     * with 5 columns always throws, before any field is inspected.
     */
    public static CartItemModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_CartItemModel")) {
            Table table = sharedRealm.b("class_CartItemModel");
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
            // Name-to-type map of the columns actually present, so each expected field is found
            // whatever its position.
            Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // Built before the field checks, so its indexes come from the table as found, and the
            // nullability and link checks below use them.
            final CartItemModelColumnInfo columnInfo = new CartItemModelColumnInfo(sharedRealm.b(), table);

            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'id' in existing Realm file.");
            }
            // id, amount, comments and totalPrice must each pass table.a on their index. The item
            // and properties columns must instead point at their expected target tables.
            if (!table.a(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // id must be the column that table.d() reports and must pass table.g; these checks
            // correspond to the f and b calls createTable makes for it.
            if (table.d() != table.a("id")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.g(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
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
            if (!columnTypes.containsKey("item")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'item' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("item") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'ItemModel' for field 'item'");
            }
            // Each link target table must exist and be the very table its column refers to, as
            // checked by d(index).a(target).
            if (!sharedRealm.a("class_ItemModel")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing class 'class_ItemModel' for field 'item'");
            }
            Table itemTable = sharedRealm.b("class_ItemModel");
            if (!table.d(columnInfo.itemIndex).a(itemTable)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid RealmObject for field 'item': '" + table.d(columnInfo.itemIndex).i() + "' expected - was '" + itemTable.i() + "'");
            }
            if (!columnTypes.containsKey("properties")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'properties'");
            }
            if (columnTypes.get("properties") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'CartProperty' for field 'properties'");
            }
            if (!sharedRealm.a("class_CartProperty")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing class 'class_CartProperty' for field 'properties'");
            }
            Table propertiesTable = sharedRealm.b("class_CartProperty");
            if (!table.d(columnInfo.propertiesIndex).a(propertiesTable)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid RealmList type for field 'properties': '" + table.d(columnInfo.propertiesIndex).i() + "' expected - was '" + propertiesTable.i() + "'");
            }
            if (!columnTypes.containsKey("comments")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'comments' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("comments") != RealmFieldType.STRING) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'comments' in existing Realm file.");
            }
            if (!table.a(columnInfo.commentsIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'comments' is required. Either set @Required to field 'comments' or migrate using RealmObjectSchema.setNullable().");
            }
            if (!columnTypes.containsKey("totalPrice")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'totalPrice' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("totalPrice") != RealmFieldType.DOUBLE) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Double' for field 'totalPrice' in existing Realm file.");
            }
            if (!table.a(columnInfo.totalPriceIndex)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'totalPrice' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'totalPrice' or migrate using RealmObjectSchema.setNullable().");
            }
            return columnInfo;
        }
        // A missing table is never created here; only createTable does that.
        throw new RealmMigrationNeededException(sharedRealm.b(), "The 'CartItemModel' class is missing from the schema for this Realm.");
    }

    public static String getTableName() {
        return "class_CartItemModel";
    }

    /**
     * Turns object into a CartItemModel of this Realm. An object already tied to a Realm whose f()
     * equals realm.f() comes back unchanged, and one tied to a Realm with a different c is
     * rejected. With update true, the id is used to look up an existing row: a found row goes to
     * update, and a miss falls back to copy. For example, update true with id 42 and no row for 42
     * makes canUpdate false, so copy creates a fresh row.
     */
    @SuppressWarnings("cast")
    public static CartItemModel copyOrUpdate(Realm realm, CartItemModel object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i_().a() != null && ((RealmObjectProxy)object).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).i_().a() != null && ((RealmObjectProxy)object).i_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache maps each source object to the proxy made for it during one call tree, so an
        // object reached twice yields a single row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CartItemModel) cachedRealmObject;
        }

        CartItemModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(CartItemModel.class);
            long pkColumnIndex = table.d();
            long rowIndex;
            Number primaryKeyValue = ((CartItemModelRealmProxyInterface) object).getId();
            // A null id is looked up through i(pkColumnIndex) rather than by value.
            if (primaryKeyValue == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, primaryKeyValue.longValue());
            }
            // -1 means no row with this primary key was found
            if (rowIndex != -1L) {
                // The context has to be set before new CartItemModelRealmProxy(), so that its
                // initialize() binds to the found row. The finally block resets the context even
                // if construction throws.
                try {
                    objectContext.a(realm, table.e(rowIndex), realm.f.a(CartItemModel.class), false, Collections.<String> emptyList());
                    realmObject = new CartItemModelRealmProxy();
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

    /**
     * Creates the row with its id up front, because setId never writes. The row is cached before
     * the links are copied, so a cycle leading back to newObject reuses this row instead of
     * recursing. Linked ItemModel and CartProperty objects are taken from the cache when present,
     * or passed to their own copyOrUpdate with the same update flag.
     */
    private static CartItemModel copy(Realm realm, CartItemModel newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CartItemModel) cachedRealmObject;
        }

        CartItemModel realmObject = realm.a(CartItemModel.class, ((CartItemModelRealmProxyInterface) newObject).getId(), false, Collections.<String>emptyList());
        cache.put(newObject, (RealmObjectProxy) realmObject);

        ((CartItemModelRealmProxyInterface) realmObject).setAmount(((CartItemModelRealmProxyInterface) newObject).getAmount());

        ItemModel itemObj = ((CartItemModelRealmProxyInterface) newObject).getItem();
        if (itemObj != null) {
            ItemModel cacheitem = (ItemModel) cache.get(itemObj);
            if (cacheitem != null) {
                ((CartItemModelRealmProxyInterface) realmObject).setItem(cacheitem);
            } else {
                ((CartItemModelRealmProxyInterface) realmObject).setItem(ItemModelRealmProxy.copyOrUpdate(realm, itemObj, update, cache));
            }
        } else {
            ((CartItemModelRealmProxyInterface) realmObject).setItem(null);
        }

        // Elements are appended to the new row's list without clearing it first; a null source
        // list adds nothing.
        RealmList<CartProperty> propertiesList = ((CartItemModelRealmProxyInterface) newObject).getProperties();
        if (propertiesList != null) {
            RealmList<CartProperty> propertiesRealmList = ((CartItemModelRealmProxyInterface) realmObject).getProperties();
            for (int i = 0; i < propertiesList.size(); i++) {
                CartProperty propertiesItem = propertiesList.b(i);
                CartProperty cachepropertiesItem = (CartProperty) cache.get(propertiesItem);
                if (cachepropertiesItem != null) {
                    propertiesRealmList.a(cachepropertiesItem);
                } else {
                    propertiesRealmList.a(CartPropertyRealmProxy.copyOrUpdate(realm, propertiesList.b(i), update, cache));
                }
            }
        }

        ((CartItemModelRealmProxyInterface) realmObject).setComments(((CartItemModelRealmProxyInterface) newObject).getComments());

        ((CartItemModelRealmProxyInterface) realmObject).setUnitPrice(((CartItemModelRealmProxyInterface) newObject).getUnitPrice());

        return realmObject;
    }

    /**
     * Overwrites every field except id on an existing row with newObject's values. Linked objects
     * are resolved through the cache or through copyOrUpdate with update forced to true, so nested
     * objects with matching ids are updated as well.
     */
    private static CartItemModel update(Realm realm, CartItemModel realmObject, CartItemModel newObject, Map<RealmModel, RealmObjectProxy> cache) {

        ((CartItemModelRealmProxyInterface) realmObject).setAmount(((CartItemModelRealmProxyInterface) newObject).getAmount());

        ItemModel itemObj = ((CartItemModelRealmProxyInterface) newObject).getItem();
        if (itemObj != null) {
            ItemModel cacheitem = (ItemModel) cache.get(itemObj);
            if (cacheitem != null) {
                ((CartItemModelRealmProxyInterface) realmObject).setItem(cacheitem);
            } else {
                ((CartItemModelRealmProxyInterface) realmObject).setItem(ItemModelRealmProxy.copyOrUpdate(realm, itemObj, true, cache));
            }
        } else {
            ((CartItemModelRealmProxyInterface) realmObject).setItem(null);
        }

        RealmList<CartProperty> propertiesList = ((CartItemModelRealmProxyInterface) newObject).getProperties();
        RealmList<CartProperty> propertiesRealmList = ((CartItemModelRealmProxyInterface) realmObject).getProperties();
        // Cleared before refilling, so the row ends up with exactly the source's elements, or none
        // when the source list is null.
        propertiesRealmList.clear();
        if (propertiesList != null) {
            for (int i = 0; i < propertiesList.size(); i++) {
                CartProperty propertiesItem = propertiesList.b(i);
                CartProperty cachepropertiesItem = (CartProperty) cache.get(propertiesItem);
                if (cachepropertiesItem != null) {
                    propertiesRealmList.a(cachepropertiesItem);
                } else {
                    propertiesRealmList.a(CartPropertyRealmProxy.copyOrUpdate(realm, propertiesList.b(i), true, cache));
                }
            }
        }

        ((CartItemModelRealmProxyInterface) realmObject).setComments(((CartItemModelRealmProxyInterface) newObject).getComments());

        ((CartItemModelRealmProxyInterface) realmObject).setUnitPrice(((CartItemModelRealmProxyInterface) newObject).getUnitPrice());
        return realmObject;
    }

    /**
     * Produces a one-line summary such as CartItemModel =
     * [{id:1},{amount:2},{item:ItemModel},{properties:RealmList<CartProperty>[3]},{comments:null},{totalPrice:9.5}].
     * The linked item prints only as ItemModel or null, and the list only as its size. An object
     * failing RealmObject.a prints Invalid object.
     */
    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CartItemModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{amount:");
        stringBuilder.append(getAmount() != null ? getAmount() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{item:");
        stringBuilder.append(getItem() != null ? "ItemModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{properties:");
        stringBuilder.append("RealmList<CartProperty>[").append(getProperties().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comments:");
        stringBuilder.append(getComments() != null ? getComments() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{totalPrice:");
        stringBuilder.append(getUnitPrice() != null ? getUnitPrice() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState i_() {
        return proxyState;
    }

    /**
     * Combines the f() string, the table name and the row index with the 17/31 scheme, using the
     * same three values that equals compares. The long index is folded to an int by xoring its two
     * halves: 5 gives 5, and 4294967296 gives 1.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when both are exactly this class and share the f() string, the
     * table name and the row index. A null string on both sides counts as a match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        CartItemModelRealmProxy aCartItemModel = (CartItemModelRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aCartItemModel.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aCartItemModel.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aCartItemModel.proxyState.b().c()) return false;

        return true;
    }

}
