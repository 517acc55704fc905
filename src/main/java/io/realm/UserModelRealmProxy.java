/*
 * Makes a UserModel subclass whose getters and setters go through a lazily built ProxyState and
 * the column indices held in UserModelColumnInfo, reading and writing five columns (id, name,
 * email, token, document) instead of Java fields. Each getter and setter runs initialize() first
 * when proxyState is still null, so columnInfo and proxyState are always set together from the
 * context in BaseRealm.h. The static helpers create the "class_UserModel" table, check an existing
 * table's column count, types and id setup, and copy a plain UserModel into a Realm. copyOrUpdate
 * either reuses a row matched by id or makes a new row, then copies the four string fields through
 * the setters.
 */
package io.realm;

import com.ellenia.direto.model.io.UserModel;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Proxy that binds a UserModel to its row in Realm.
 * Getters and setters read from and write to the underlying row.
 */
public class UserModelRealmProxy extends UserModel
    implements RealmObjectProxy, UserModelRealmProxyInterface {

    /**
     * Holds one long column index per field; every accessor passes one of these to the row instead
     * of a column name.
     */
    static final class UserModelColumnInfo extends ColumnInfo implements Cloneable {

        public long idIndex;
        public long nameIndex;
        public long emailIndex;
        public long tokenIndex;
        public long documentIndex;

        /**
         * Each index is whatever a(path, table, "UserModel", name) returns, filled in the same
         * order as FIELD_NAMES; the same pairs also go into a name-keyed map of capacity 5, which
         * is then handed to a(Map).
         */
        UserModelColumnInfo(String path, Table table) {
            final Map<String, Long> indicesMap = new HashMap<String, Long>(5);
            this.idIndex = a(path, table, "UserModel", "id");
            indicesMap.put("id", this.idIndex);

            this.nameIndex = a(path, table, "UserModel", "name");
            indicesMap.put("name", this.nameIndex);

            this.emailIndex = a(path, table, "UserModel", "email");
            indicesMap.put("email", this.emailIndex);

            this.tokenIndex = a(path, table, "UserModel", "token");
            indicesMap.put("token", this.tokenIndex);

            this.documentIndex = a(path, table, "UserModel", "document");
            indicesMap.put("document", this.documentIndex);

            a(indicesMap);
        }

        @Override
        public final void a(final ColumnInfo other) {
            final UserModelColumnInfo otherInfo = (UserModelColumnInfo) other;
            this.idIndex = otherInfo.idIndex;
            this.nameIndex = otherInfo.nameIndex;
            this.emailIndex = otherInfo.emailIndex;
            this.tokenIndex = otherInfo.tokenIndex;
            this.documentIndex = otherInfo.documentIndex;

            a(otherInfo.b());
        }

        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (UserModelColumnInfo) super.a();
        }

    }

    /**
     * Null until initialize() runs; it is the context's c() result cast to UserModelColumnInfo.
     */
    private UserModelColumnInfo columnInfo;
    private ProxyState<UserModel> proxyState;
    /**
     * Unmodifiable, so callers cannot add or drop names; the order matches the columns added in
     * createTable and the fields read in UserModelColumnInfo.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("email");
        fieldNames.add("token");
        fieldNames.add("document");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Binds right away, so proxyState is non-null before proxyState.h() is called; this depends on
     * the context in BaseRealm.h having been filled before construction, as copyOrUpdate does.
     */
    UserModelRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    // Binds this proxy to the column info and row of the current object context.
    private void initialize() {
        // Takes whatever context is currently in BaseRealm.h; copyOrUpdate sets it just before new
        // UserModelRealmProxy() and calls f() on it in a finally block afterwards.
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        // Throws ClassCastException if the context holds column info of another model.
        columnInfo = (UserModelColumnInfo)context.c();
        proxyState = new ProxyState<UserModel>(UserModel.class, this);

        // Four values are copied from the context into the new ProxyState, so later calls to a()
        // and b() on proxyState depend on them.
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    @Override
    public final Long getId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        // Returns null when the row's b(idIndex) check is true; otherwise it boxes the long from
        // f(idIndex), so a stored 42 comes back as Long 42.
        return proxyState.b().b(columnInfo.idIndex) ? null : Long.valueOf(proxyState.b().f(columnInfo.idIndex));
    }

    @Override
    public final void setId(Long value) {
        if (proxyState == null) {
            initialize();
        }

        // The primary key may only be assigned while the object is under construction.
        if (!proxyState.g()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    @Override
    public final String getName() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.nameIndex);
    }

    @Override
    public final void setName(String value) {
        if (proxyState == null) {
            initialize();
        }

        // When g() is true, a write happens only if c() is also true, going through the row's
        // table at the row's c() position, and the method then returns without the a().e() call
        // below; when g() is false, null goes through c(nameIndex) and any other value through
        // a(nameIndex, value).
        if (proxyState.g()) {
            if (proxyState.c()) {    if (value == null) { proxyState.b().b().b(columnInfo.nameIndex, proxyState.b().c());  } else { proxyState.b().b().b(columnInfo.nameIndex, proxyState.b().c(), value); } }
            return;
        }

        proxyState.a().e();
        if (value == null) { proxyState.b().c(columnInfo.nameIndex); } else { proxyState.b().a(columnInfo.nameIndex, value); }
    }

    @Override
    public final String getEmail() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.emailIndex);
    }

    @Override
    public final void setEmail(String value) {
        if (proxyState == null) {
            initialize();
        }

        // Same branching as setName, applied to emailIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {    if (value == null) { proxyState.b().b().b(columnInfo.emailIndex, proxyState.b().c());  } else { proxyState.b().b().b(columnInfo.emailIndex, proxyState.b().c(), value); } }
            return;
        }

        proxyState.a().e();
        if (value == null) { proxyState.b().c(columnInfo.emailIndex); } else { proxyState.b().a(columnInfo.emailIndex, value); }
    }

    @Override
    public final String getToken() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.tokenIndex);
    }

    @Override
    public final void setToken(String value) {
        if (proxyState == null) {
            initialize();
        }

        // Same branching as setName, applied to tokenIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {    if (value == null) { proxyState.b().b().b(columnInfo.tokenIndex, proxyState.b().c());  } else { proxyState.b().b().b(columnInfo.tokenIndex, proxyState.b().c(), value); } }
            return;
        }

        proxyState.a().e();
        if (value == null) { proxyState.b().c(columnInfo.tokenIndex); } else { proxyState.b().a(columnInfo.tokenIndex, value); }
    }

    @Override
    public final String getDocument() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return proxyState.b().k(columnInfo.documentIndex);
    }

    @Override
    public final void setDocument(String value) {
        if (proxyState == null) {
            initialize();
        }

        // Same branching as setName, applied to documentIndex.
        if (proxyState.g()) {
            if (proxyState.c()) {    if (value == null) { proxyState.b().b().b(columnInfo.documentIndex, proxyState.b().c());  } else { proxyState.b().b().b(columnInfo.documentIndex, proxyState.b().c(), value); } }
            return;
        }

        proxyState.a().e();
        if (value == null) { proxyState.b().c(columnInfo.documentIndex); } else { proxyState.b().a(columnInfo.documentIndex, value); }
    }

    public static Table createTable(SharedRealm sharedRealm) {
        // An existing table is returned as it is, with no column check; only a missing table gets
        // the five columns added, in FIELD_NAMES order.
        if (!sharedRealm.a("class_UserModel")) {
            Table table = sharedRealm.b("class_UserModel");
            table.a(RealmFieldType.INTEGER, "id", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "email", true);
            table.a(RealmFieldType.STRING, "token", true);
            table.a(RealmFieldType.STRING, "document", true);
            // These two calls on the id column are the setup that validateTable later checks for
            // through d() and g().
            table.f(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_UserModel");
    }

    /**
     * Checks run in a fixed order and stop at the first failure with
     * RealmMigrationNeededException: table present, column count, then for each field its
     * presence, its type and the table.a(index) check, with two extra checks for id.
     */
    public static UserModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_UserModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "The 'UserModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_UserModel");
        final long columnCount = table.c();
        // Fewer than five columns always fails; more than five fails unless allowExtraColumns is
        // true, in which case, for seven columns, a log line with 7 is written and checking goes
        // on.
        if (columnCount != 5) {
            if (columnCount < 5) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is less than expected - expected 5 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 5 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is more than expected - expected 5 but was " + columnCount);
            }
        }
        // Every column, including any extra ones, goes into this name-to-type map, but only the
        // five expected names are looked up, so extra columns are never checked.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before the presence checks, because the nullability checks below need its indices.
        final UserModelColumnInfo columnInfo = new UserModelColumnInfo(sharedRealm.b(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'id' in existing Realm file.");
        }
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The id column must be the one table.d() returns and must pass g(), matching what
        // createTable sets up.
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
        if (!table.a(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("email")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("email") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'email' in existing Realm file.");
        }
        if (!table.a(columnInfo.emailIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'email' is required. Either set @Required to field 'email' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("token")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'token' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("token") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'token' in existing Realm file.");
        }
        if (!table.a(columnInfo.tokenIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'token' is required. Either set @Required to field 'token' or migrate using RealmObjectSchema.setNullable().");
        }

        if (!columnTypes.containsKey("document")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'document' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("document") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'document' in existing Realm file.");
        }
        if (!table.a(columnInfo.documentIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'document' is required. Either set @Required to field 'document' or migrate using RealmObjectSchema.setNullable().");
        }

        return columnInfo;
    }

    public static String getTableName() {
        return "class_UserModel";
    }

    /**
     * Returns a UserModel bound to this realm: the object itself if it already belongs to a realm
     * with the same f() path, a cached copy, an existing row updated when update is true and a row
     * with the same id exists, or else a new row.
     */
    public static UserModel copyOrUpdate(Realm realm, UserModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Rejects a proxy whose bound realm has a different c value from this realm, before any
        // cache lookup or write.
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).i_().a() != null
                && ((RealmObjectProxy)object).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy
                && ((RealmObjectProxy)object).i_().a() != null
                && ((RealmObjectProxy)object).i_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // The cache maps each source object to its copy, so the same object passed twice yields
        // one row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserModel) cachedRealmObject;
        }
        UserModel realmObject = null;
        boolean canUpdate = update;
        if (canUpdate) {
            Table table = realm.c(UserModel.class);
            final long pkColumnIndex = table.d();
            final Number value = ((UserModelRealmProxyInterface) object).getId();
            long rowIndex;
            // A null id is matched with i(pkColumnIndex), any other id with c(pkColumnIndex,
            // value); -1 means no row matched.
            if (value == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, value.longValue());
            }
            if (rowIndex != -1L) {
                try {
                    // The context has to be filled before the proxy is built, because the
                    // constructor reads it through initialize(); f() runs in finally even if
                    // construction throws.
                    objectContext.a(realm, table.e(rowIndex), realm.f.a(UserModel.class), false, Collections.<String> emptyList());
                    realmObject = new UserModelRealmProxy();
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                // No match turns this into an insert, so an id of 42 with no row of that id yields
                // a new row with id 42.
                canUpdate = false;
            }
        }

        // The id is not copied here, because the matched row already carries the same id and setId
        // would throw.
        if (canUpdate) {
            // Update the existing row with the values of the given object.
            ((UserModelRealmProxyInterface) realmObject).setName(((UserModelRealmProxyInterface) object).getName());
            ((UserModelRealmProxyInterface) realmObject).setEmail(((UserModelRealmProxyInterface) object).getEmail());
            ((UserModelRealmProxyInterface) realmObject).setToken(((UserModelRealmProxyInterface) object).getToken());
            ((UserModelRealmProxyInterface) realmObject).setDocument(((UserModelRealmProxyInterface) object).getDocument());
            return realmObject;
        }

        // Copy the given object into a new row.
        cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (UserModel) cachedRealmObject;
        }

        // The new row is made with the source id, and the result is cached before the string
        // fields are copied through the setters.
        realmObject = realm.a(UserModel.class, ((UserModelRealmProxyInterface) object).getId(), false, Collections.<String>emptyList());
        cache.put(object, (RealmObjectProxy) realmObject);
        ((UserModelRealmProxyInterface) realmObject).setName(((UserModelRealmProxyInterface) object).getName());
        ((UserModelRealmProxyInterface) realmObject).setEmail(((UserModelRealmProxyInterface) object).getEmail());
        ((UserModelRealmProxyInterface) realmObject).setToken(((UserModelRealmProxyInterface) object).getToken());
        ((UserModelRealmProxyInterface) realmObject).setDocument(((UserModelRealmProxyInterface) object).getDocument());
        return realmObject;
    }

    @Override
    public String toString() {
        // Returns "Invalid object" when RealmObject.a(this) is false; otherwise the output looks
        // like UserModel = [{id:1},{name:null},{email:...},{token:...},{document:...}].
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserModel = [");
        stringBuilder.append("{id:");
        // Each getter is called twice, once for the null test and once for the value, so the row
        // is read twice per field.
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(getName() != null ? getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{email:");
        stringBuilder.append(getEmail() != null ? getEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{token:");
        stringBuilder.append(getToken() != null ? getToken() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{document:");
        stringBuilder.append(getDocument() != null ? getDocument() : "null");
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
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        UserModelRealmProxy aUserModel = (UserModelRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aUserModel.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aUserModel.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aUserModel.proxyState.b().c()) return false;

        return true;
    }

}
