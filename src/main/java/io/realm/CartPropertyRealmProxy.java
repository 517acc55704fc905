/*
 * Maps a CartProperty with three fields (id, property, options) onto a stored table row, so its
 * getters and setters read and write through proxyState instead of holding the values.
 * CartPropertyColumnInfo resolves each field's column index by name, and every accessor uses those
 * indices on the Row from proxyState.b(). The static methods handle the table: createTable adds
 * the columns and validateTable checks an existing table and returns the resolved indices.
 * copyOrUpdate, copy and update then copy a plain object graph into a Realm, sharing one cache map
 * so each source object is copied at most once.
 */
package io.realm;

import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.io.OptionModel;
import com.ellenia.direto.model.io.PropertyModel;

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

/**
 * Each instance binds to its row lazily: every accessor first checks whether proxyState is null
 * and, if so, calls injectObjectContext, so the context must already be set when the object is
 * constructed.
 */
public class CartPropertyRealmProxy extends CartProperty
    implements RealmObjectProxy, CartPropertyRealmProxyInterface {

    /**
     * Holds one column index per field, resolved from the table by name when constructed and
     * copied wholesale by a(ColumnInfo).
     */
    static final class CartPropertyColumnInfo extends ColumnInfo
        implements Cloneable {

        public long idIndex;
        public long propertyIndex;
        public long optionsIndex;

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (CartPropertyColumnInfo) super.a();
        }

        /**
         * Each index comes from a(path, table, "CartProperty", fieldName), and the same
         * name-to-index pairs go into a map of initial capacity 3 (one entry per field) that is
         * handed to a(indicesMap) last.
         */
        CartPropertyColumnInfo(String path, Table table) {
            final Map<String, Long>
                indicesMap =
                new HashMap<String, Long>(3);
            this.idIndex = a(path, table, "CartProperty", "id");
            indicesMap.put("id", this.idIndex);
            this.propertyIndex = a(path, table, "CartProperty", "property");
            indicesMap.put("property", this.propertyIndex);
            this.optionsIndex = a(path, table, "CartProperty", "options");
            indicesMap.put("options", this.optionsIndex);
            a(indicesMap);
        }

        @Override
        public final void a(final ColumnInfo other) {
            final CartPropertyColumnInfo src = (CartPropertyColumnInfo) other;
            this.idIndex = src.idIndex;
            this.propertyIndex = src.propertyIndex;
            this.optionsIndex = src.optionsIndex;

            a(src.b());
        }
    }

    /**
     * Field names in declaration order (id, property, options); the list is wrapped as
     * unmodifiable, so any attempt to add to or remove from it throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;

    static {
        final List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("property");
        fieldNames.add("options");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    private CartPropertyColumnInfo columnInfo;
    private ProxyState<CartProperty> proxyState;
    /**
     * Cached list wrapper, built by the first getOptions call and returned unchanged by every
     * later call on this instance.
     */
    private RealmList<OptionModel> options;

    /**
     * Context injection has to come before proxyState.h(), because proxyState is still null until
     * injectObjectContext creates it.
     */
    CartPropertyRealmProxy() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.h();
    }

    /**
     * Casting context.c() to CartPropertyColumnInfo requires the context to have been set up for
     * the CartProperty class, as copyOrUpdate does just before it calls the constructor.
     */
    private void injectObjectContext() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (CartPropertyColumnInfo) context.c();
        this.proxyState = new ProxyState<CartProperty>(CartProperty.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * proxyState.a().e() runs before any row access; a column that b(idIndex) reports as null
     * yields a null Long, and otherwise the long from f(idIndex) is boxed.
     */
    @Override
    public final Long getId() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.a().e();
        if (this.proxyState.b().b(this.columnInfo.idIndex)) {
            return null;
        }
        return (long) this.proxyState.b().f(this.columnInfo.idIndex);
    }

    /**
     * When proxyState.g() is true the method returns without touching the row, so the passed value
     * is silently dropped; when it is false, it calls e() and then always throws, whatever the
     * value.
     */
    @Override
    public final void setId(Long value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        // This is primary key, and we can't set it.
        if (!this.proxyState.g()) {
            this.proxyState.a().e();
            throw new RealmException(
                "Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final PropertyModel getProperty() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.a().e();
        if (this.proxyState.b().a(this.columnInfo.propertyIndex)) {
            return null;
        }
        return this.proxyState.a().a(PropertyModel.class, this.proxyState.b().m(
            this.columnInfo.propertyIndex), false, Collections.<String>emptyList());

    }

    /**
     * Two paths depend on proxyState.g(). When g() is true, nothing is written unless c() is true
     * and "property" is absent from d(). An object for which RealmObject.b is false is first
     * passed through realm.a(value), and the link is then written with the row's own index c().
     * When g() is false, the value must already pass both RealmObject.b and RealmObject.a.
     */
    @Override
    public final void setProperty(PropertyModel value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        if (this.proxyState.g()) {
            if (this.proxyState.c() && !this.proxyState.d().contains("property")) {
                PropertyModel obj = value;
                // The realm.a(value) result replaces value as the object to link, so the validity
                // and same-Realm checks below run on that result and not on the argument.
                if (value != null && !RealmObject.b(value)) {
                    obj = ((Realm) this.proxyState.a()).a(value);
                }
                final Row row = this.proxyState.b();
                if (obj == null) {
                    row.o(this.columnInfo.propertyIndex);
                } else {
                    if (!RealmObject.a(obj)) {
                        throw new IllegalArgumentException(
                            "'value' is not a valid managed object.");
                    }
                    // Identity comparison: the target's proxyState.a() must be the very same
                    // object as this one's, not just an equal one.
                    if (((RealmObjectProxy) obj).i_().a()
                        != this.proxyState.a()) {
                        throw new IllegalArgumentException(
                            "'value' belongs to a different Realm.");
                    }
                    row.b().c(this.columnInfo.propertyIndex, row.c(),
                        ((RealmObjectProxy) obj)
                            .i_()
                            .b()
                            .c());
                }
            }
        } else {
            this.proxyState.a().e();
            // A null value clears the link through o(propertyIndex), which is the same call the
            // g() path uses for null.
            if (value == null) {
                this.proxyState.b().o(this.columnInfo.propertyIndex);
            } else {
                if (!RealmObject.b(value) || !RealmObject.a(value)) {
                    throw new IllegalArgumentException(
                        "'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).i_().a() != this.proxyState.a()) {
                    throw new IllegalArgumentException(
                        "'value' belongs to a different Realm.");
                }
                this.proxyState.b().b(this.columnInfo.propertyIndex,
                    ((RealmObjectProxy) value).i_().b().c());
            }
        }
    }

    /**
     * The LinkView from n(optionsIndex) is wrapped only once; since later calls return the cached
     * wrapper, the column index is not looked up again for this instance.
     */
    @Override
    public final RealmList<OptionModel> getOptions() {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        this.proxyState.a().e();
        // use the cached value if available
        if (options != null) {
            return options;
        } else {
            final LinkView
                linkView =
                this.proxyState.b().n(this.columnInfo.optionsIndex);
            this.options = new RealmList<OptionModel>(OptionModel.class,
                linkView, this.proxyState.a());
            return this.options;
        }
    }

    /**
     * Items for which RealmObject.b is false are replaced by realm.a(item) in a fresh list, while
     * null items are carried over as they are; this happens only on the g() path and only when
     * value.a() is false.
     */
    @Override
    public final void setOptions(RealmList<OptionModel> value) {
        if (this.proxyState == null) {
            injectObjectContext();
        }
        // Returns without writing when c() is false or "options" is listed in d().
        if (this.proxyState.g()) {
            if (!this.proxyState.c() || this.proxyState.d().contains("options")) {
                return;
            }
            if (value != null && !value.a()) {
                final Realm realm = (Realm) this.proxyState.a();
                final RealmList<OptionModel> list = new RealmList<OptionModel>();
                for (OptionModel item : value) {
                    if (item == null || RealmObject.b(item)) {
                        list.a(item);
                    } else {
                        list.a(realm.a(item));
                    }
                }
                value = list;
            }
        }

        // linkView.a() runs before the null check, so a null value returns only after that call
        // has been made on the stored list.
        this.proxyState.a().e();
        final LinkView linkView = this.proxyState.b().n(this.columnInfo.optionsIndex);
        linkView.a();
        if (value == null) {
            return;
        }
        // Elements are passed to linkView.a(...) one at a time, so if a later element fails a
        // check and throws, the earlier elements have already been passed.
        for (RealmModel linkedObject : value) {
            if (!(RealmObject.b(linkedObject) && RealmObject.a(linkedObject))) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy) linkedObject).i_().a() != this.proxyState.a()) {
                throw new IllegalArgumentException(
                    "Each element of 'value' must belong to the same Realm.");
            }
            linkView.a(((RealmObjectProxy) linkedObject).i_().b().c());
        }
    }

    /**
     * If class_CartProperty already exists it is returned unchanged. Otherwise the target tables
     * class_PropertyModel and class_OptionModel are created first, because the link and list
     * columns are added with the target Table as an argument. The id column is then set up with
     * f(a("id")) and b("id").
     */
    public static Table createTable(final SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_CartProperty")) {
            Table table = sharedRealm.b("class_CartProperty");
            table.a(RealmFieldType.INTEGER, "id", true);
            if (!sharedRealm.a("class_PropertyModel")) {
                PropertyModelRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "property",
                sharedRealm.b("class_PropertyModel"));
            if (!sharedRealm.a("class_OptionModel")) {
                OptionModelRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.LIST, "options",
                sharedRealm.b("class_OptionModel"));
            table.f(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_CartProperty");
    }

    /**
     * Column count rules: fewer than 3 always throws; more than 3 only logs when allowExtraColumns
     * is true and throws otherwise. For example, a table with 4 columns and allowExtraColumns true
     * logs "expected 3 but was 4" and goes on to the per-field checks. A missing
     * class_CartProperty table throws at the end.
     */
    public static CartPropertyColumnInfo validateTable(
        final SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_CartProperty")) {
            Table table = sharedRealm.b("class_CartProperty");
            final long columnCount = table.c();
            if (columnCount != 3) {
                if (columnCount < 3) {
                    throw new RealmMigrationNeededException(
                        sharedRealm.b(),
                        "Field count is less than expected - expected 3 but was "
                            + columnCount);
                }
                if (allowExtraColumns) {
                    RealmLog.b(
                        "Field count is more than expected - expected 3 but was %1$d",
                        columnCount);
                } else {
                    throw new RealmMigrationNeededException(
                        sharedRealm.b(),
                        "Field count is more than expected - expected 3 but was "
                            + columnCount);
                }
            }
            // Records the name and type of every column, extras included, so each of the three
            // fields can be looked up by name no matter where it sits.
            final Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
            for (long i = 0; i < columnCount; i++) {
                columnTypes.put(table.b(i), table.c(i));
            }

            // The indices are resolved before the field checks run, because several checks
            // (a(idIndex), d(propertyIndex), d(optionsIndex)) are made by index.
            final CartPropertyColumnInfo
                columnInfo =
                new CartPropertyColumnInfo(sharedRealm.b(), table);

            if (!columnTypes.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                    "Missing field 'id' in existing Realm file. Either remove field or "
                        + "migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                    "Invalid type 'Long' for field 'id' in existing Realm file.");
            }
            // The check fails when table.a(idIndex) is false, which the message reports as the id
            // column not accepting null values.
            if (!table.a(columnInfo.idIndex)) {
                throw new RealmMigrationNeededException(
                    sharedRealm.b(),
                    "@PrimaryKey field 'id' does not support null values in the existing Realm "
                        + "file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            }
            // table.d() must equal the index of "id", and the search check g(...) must pass on
            // that same column.
            if (table.d() != table.a("id")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                    "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            }
            if (!table.g(table.a("id"))) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                    "Index not defined for field 'id' in existing Realm file. Either set @Index "
                        + "or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
            if (!columnTypes.containsKey("property")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                    "Missing field 'property' in existing Realm file. Either remove field or "
                        + "migrate using io.realm.internal.Table.addColumn().");
            }
            if (columnTypes.get("property") != RealmFieldType.OBJECT) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                    "Invalid type 'PropertyModel' for field 'property'");
            }
            if (!sharedRealm.a("class_PropertyModel")) {
                throw new RealmMigrationNeededException(
                    sharedRealm.b(),
                    "Missing class 'class_PropertyModel' for field 'property'");
            }
            final Table table_2 = sharedRealm.b("class_PropertyModel");
            // The link column's target table, from d(propertyIndex), must satisfy a(table_2)
            // against class_PropertyModel; the list column is checked the same way against
            // class_OptionModel below.
            if (!table.d(columnInfo.propertyIndex).a(table_2)) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                    "Invalid RealmObject for field 'property': '"
                        + table.d(
                        columnInfo.propertyIndex)
                        .i()
                        + "' expected - was '"
                        + table_2.i()
                        + "'");
            }
            if (!columnTypes.containsKey("options")) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                    "Missing field 'options'");
            }
            if (columnTypes.get("options") != RealmFieldType.LIST) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                    "Invalid type 'OptionModel' for field 'options'");
            }
            if (!sharedRealm.a("class_OptionModel")) {
                throw new RealmMigrationNeededException(
                    sharedRealm.b(),
                    "Missing class 'class_OptionModel' for field 'options'");
            }
            final Table table_3 = sharedRealm.b("class_OptionModel");
            if (!table.d(columnInfo.optionsIndex).a(table_3)) {
                throw new RealmMigrationNeededException(sharedRealm.b(),
                    "Invalid RealmList type for field 'options': '"
                        + table.d(
                        columnInfo.optionsIndex)
                        .i()
                        + "' expected - was '"
                        + table_3.i()
                        + "'");
            }

            return columnInfo;
        }
        throw new RealmMigrationNeededException(sharedRealm.b(),
            "The 'CartProperty' class is missing from the schema for this Realm.");
    }

    public static String getTableName() {
        return "class_CartProperty";
    }

    /**
     * Checks run in this order: an object from a Realm whose c field differs throws; an object
     * whose Realm f() equals this realm's f() is returned unchanged; a cache hit returns the
     * cached copy. Only after these does the update flag matter. With update true, the row is
     * looked up by id, and a null id is looked up with i(pkColumnIndex).
     */
    public static CartProperty copyOrUpdate(final Realm realm,
        final CartProperty object, final boolean update,
        final Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).i_().a() != null
            && ((RealmObjectProxy) object).i_().a().c != realm.c) {
            throw new IllegalArgumentException(
                "Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
            && ((RealmObjectProxy) object).i_().a() != null
            && ((RealmObjectProxy) object).i_().a().f()
            .equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (CartProperty) cachedRealmObject;
        } else {
            CartProperty realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                final Table table = realm.c(CartProperty.class);
                final long pkColumnIndex = table.d();
                long rowIndex = -1;
                Number value = ((CartPropertyRealmProxyInterface) object).getId();
                if (value == null) {
                    rowIndex = table.i(pkColumnIndex);
                } else {
                    // With update true and, say, id 5 absent, c(pkColumnIndex, 5) gives -1, so
                    // canUpdate becomes false and the object is copied as a new row instead.
                    rowIndex = table.c(pkColumnIndex, value.longValue());
                }
                if (rowIndex != -1L) {
                    try {
                        // The constructor reads its column info and row from the context, so the
                        // context must be set just before new CartPropertyRealmProxy(), and f() in
                        // finally clears it even if construction throws.
                        context.a(realm, table.e(rowIndex),
                            realm.f.a(CartProperty.class),
                            false, Collections.<String>emptyList());
                        realmObject = new CartPropertyRealmProxy();
                        cache.put(object, (RealmObjectProxy) realmObject);
                    } finally {
                        context.f();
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
    }

    /**
     * The new object is put into the cache before its links are copied, so a link anywhere in the
     * graph that leads back to newObject resolves to this object instead of starting a second
     * copy.
     */
    private static CartProperty copy(final Realm realm,
        final CartProperty newObject, final boolean update,
        final Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (CartProperty) cachedRealmObject;
        } else {
            CartProperty realmObject =
                realm.a(CartProperty.class, ((CartPropertyRealmProxyInterface) newObject).getId(), false,
                    Collections.<String>emptyList());
            cache.put(newObject, (RealmObjectProxy) realmObject);

            // A null source property is written as null; otherwise a cached copy is reused or a
            // nested copyOrUpdate runs with the same update flag.
            PropertyModel propertyObj =
                ((CartPropertyRealmProxyInterface) newObject).getProperty();
            if (propertyObj != null) {
                PropertyModel cacheproperty =
                    (PropertyModel) cache.get(propertyObj);
                if (cacheproperty != null) {
                    ((CartPropertyRealmProxyInterface) realmObject).setProperty(cacheproperty);
                } else {
                    ((CartPropertyRealmProxyInterface) realmObject).setProperty(
                        PropertyModelRealmProxy.copyOrUpdate(realm, propertyObj,
                            update, cache));
                }
            } else {
                ((CartPropertyRealmProxyInterface) realmObject).setProperty(null);
            }

            // Items are appended in source order to the new object's list, each either from the
            // cache or copied through copyOrUpdate; when the source list is null, nothing is
            // appended.
            RealmList<OptionModel> optionsList =
                ((CartPropertyRealmProxyInterface) newObject).getOptions();
            if (optionsList != null) {
                RealmList<OptionModel> options_2 =
                    ((CartPropertyRealmProxyInterface) realmObject).getOptions();
                for (int i = 0; i < optionsList.size(); i++) {
                    OptionModel optionsItem = optionsList.b(i);
                    OptionModel cacheoptions = (OptionModel) cache.get(optionsItem);
                    if (cacheoptions != null) {
                        options_2.a((cacheoptions));
                    } else {
                        options_2.a(
                            (OptionModelRealmProxy.copyOrUpdate(realm,
                                optionsList.b(i), update, cache)));
                    }
                }
            }

            return realmObject;
        }
    }

    /**
     * Overwrites an existing stored object from newObject. Unlike copy, nested objects are always
     * copied with update true, and the stored options list is cleared first so that it ends up
     * holding exactly the source's items in source order.
     */
    private static CartProperty update(Realm realm, CartProperty realmObject,
        CartProperty newObject,
        Map<RealmModel, RealmObjectProxy> cache) {
        PropertyModel propertyObj =
            ((CartPropertyRealmProxyInterface) newObject).getProperty();
        if (propertyObj != null) {
            PropertyModel
                cacheproperty =
                (PropertyModel) cache.get(propertyObj);
            if (cacheproperty != null) {
                ((CartPropertyRealmProxyInterface) realmObject).setProperty(cacheproperty);
            } else {
                ((CartPropertyRealmProxyInterface) realmObject).setProperty(
                    PropertyModelRealmProxy.copyOrUpdate(realm, propertyObj,
                        true, cache));
            }
        } else {
            ((CartPropertyRealmProxyInterface) realmObject).setProperty(null);
        }
        RealmList<OptionModel> optionsList =
            ((CartPropertyRealmProxyInterface) newObject).getOptions();
        RealmList<OptionModel> optionsRealmList =
            ((CartPropertyRealmProxyInterface) realmObject).getOptions();
        // Clearing before appending stops items from earlier contents from staying in the list; a
        // null source list leaves it cleared.
        optionsRealmList.clear();
        if (optionsList != null) {
            for (int i = 0; i < optionsList.size(); i++) {
                OptionModel optionsItem = optionsList.b(i);
                OptionModel cacheoptions = (OptionModel) cache.get(optionsItem);
                if (cacheoptions != null) {
                    optionsRealmList.a(cacheoptions);
                } else {
                    optionsRealmList.a(OptionModelRealmProxy.copyOrUpdate(realm
                        , optionsItem, true, cache));
                }
            }
        }
        return realmObject;
    }

    /**
     * The property is shown only by type name and options only by size. For example, id 5, no
     * property and two options give "CartProperty =
     * [{id:5},{property:null},{options:RealmList<OptionModel>[2]}]".
     */
    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("CartProperty = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{property:");
        stringBuilder.append(getProperty() != null ? "PropertyModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{options:");
        stringBuilder.append("RealmList<OptionModel>[").append(
            getOptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> i_() {
        return proxyState;
    }

    /**
     * Built from the same three values that equals compares (Realm f(), table name, row index), so
     * equal objects hash alike. The 64-bit row index is folded to an int by XORing its high 32
     * bits into its low 32 bits.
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
     * Two proxies are equal only when they share the exact class, the same Realm f() string, the
     * same table name and the same row index c(); field values are never compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        CartPropertyRealmProxy aCartProperty = (CartPropertyRealmProxy) o;

        String path = this.proxyState.a().f();
        String otherPath = aCartProperty.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = this.proxyState.b().b().i();
        String otherTableName = aCartProperty.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (this.proxyState.b().c() != aCartProperty.proxyState.b().c()) {
            return false;
        }

        return true;
    }
}
