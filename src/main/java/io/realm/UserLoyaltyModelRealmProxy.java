/*
 * Binds UserLoyaltyModel to a Realm table named class_UserLoyaltyModel with six columns: id,
 * description, benefitType, benefitValue, isAvailable and isApplied. createTable builds that table
 * when it is absent, validateTable checks an existing one field by field and yields the column
 * info, and copyOrUpdate turns a model object into a proxy, reusing a row with the same id when
 * updating. Each proxy lazily takes its column info and ProxyState from the object context held in
 * BaseRealm.h, and every getter and setter then reaches the proxy's row through the column values
 * kept in that info. equals and hashCode identify a proxy by three values taken from its realm,
 * its table and its row.
 */
package io.realm;

import com.ellenia.direto.model.io.UserLoyaltyModel;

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
 * Overrides each model accessor so that reads and writes go to the stored row instead of to plain
 * Java fields; nothing is kept in the object itself apart from column info and state.
 */
public class UserLoyaltyModelRealmProxy extends UserLoyaltyModel implements RealmObjectProxy, UserLoyaltyModelRealmProxyInterface {

    /**
     * Holds one long per model field, in the same order the table's columns are declared, so that
     * accessors can address a column without looking it up by name on every call.
     */
    static final class UserLoyaltyModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Fields a to f hold the values computed for id, description, benefitType, benefitValue,
         * isAvailable and isApplied, in that order; accessors and validateTable rely on this
         * pairing, so reordering them would send reads and writes to the wrong column.
         */
        public long a;
        public long b;
        public long c;
        public long d;
        public long e;
        public long f;

        /**
         * Computes the six values in declaration order and records each one in the map under its
         * field name as well, then hands the whole map to a, so a field's value and its map entry
         * always agree.
         */
        UserLoyaltyModelColumnInfo(String str, Table table) {
            // Sized for exactly the six entries put into it below.
            HashMap hashMap = new HashMap(6);
            this.a = a(str, table, "UserLoyaltyModel", "id");
            hashMap.put("id", Long.valueOf(this.a));
            this.b = a(str, table, "UserLoyaltyModel", "description");
            hashMap.put("description", Long.valueOf(this.b));
            this.c = a(str, table, "UserLoyaltyModel", "benefitType");
            hashMap.put("benefitType", Long.valueOf(this.c));
            this.d = a(str, table, "UserLoyaltyModel", "benefitValue");
            hashMap.put("benefitValue", Long.valueOf(this.d));
            this.e = a(str, table, "UserLoyaltyModel", "isAvailable");
            hashMap.put("isAvailable", Long.valueOf(this.e));
            this.f = a(str, table, "UserLoyaltyModel", "isApplied");
            hashMap.put("isApplied", Long.valueOf(this.f));
            a(hashMap);
        }

        /**
         * Overwrites all six values with those of another instance, then passes that instance's
         * b() result to a. The cast throws ClassCastException if the argument is any other
         * ColumnInfo subtype.
         */
        @Override
        public final void a(ColumnInfo columnInfo) {
            UserLoyaltyModelColumnInfo userLoyaltyModelColumnInfo = (UserLoyaltyModelColumnInfo) columnInfo;
            this.a = userLoyaltyModelColumnInfo.a;
            this.b = userLoyaltyModelColumnInfo.b;
            this.c = userLoyaltyModelColumnInfo.c;
            this.d = userLoyaltyModelColumnInfo.d;
            this.e = userLoyaltyModelColumnInfo.e;
            this.f = userLoyaltyModelColumnInfo.f;
            a(userLoyaltyModelColumnInfo.b());
        }

        /**
         * Delegates to super.a() and casts the result, so the copy keeps this subtype and its six
         * fields.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (UserLoyaltyModelColumnInfo) super.a();
        }
    }

    /**
     * The six field names in the same order in which createTable adds the columns; it is wrapped
     * as unmodifiable, so any attempt to change it throws.
     */
    private static final List<String> c;
    /**
     * Column info for this proxy; it is null until i() runs, and every accessor checks b first and
     * calls i() before using it.
     */
    private UserLoyaltyModelColumnInfo a;
    /**
     * Per-object state, constructed in i() with UserLoyaltyModel.class and this proxy; hashCode,
     * equals and i_ read it directly without the lazy set-up the accessors perform.
     */
    private ProxyState b;

    static {
        List arrayList = new ArrayList();
        arrayList.add("id");
        arrayList.add("description");
        arrayList.add("benefitType");
        arrayList.add("benefitValue");
        arrayList.add("isAvailable");
        arrayList.add("isApplied");
        c = Collections.unmodifiableList(arrayList);
    }

    /**
     * Runs i() at construction time, so a proxy created inside copyOrUpdate picks up whatever was
     * loaded into the object context just before it is constructed.
     */
    UserLoyaltyModelRealmProxy() {
        if (this.b == null) {
            i();
        }
        this.b.h();
    }

    /**
     * Fills both instance fields from the RealmObjectContext taken from BaseRealm.h: that
     * context's c() becomes the column info, and its a(), b(), d() and e() results are handed, in
     * that order, to a new ProxyState bound to this object. Whatever the context holds at the
     * moment of the call is what the proxy keeps.
     */
    private void i() {
        BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
        this.a = (UserLoyaltyModelColumnInfo) realmObjectContext.c();
        this.b = new ProxyState(UserLoyaltyModel.class, this);
        this.b.a(realmObjectContext.a());
        this.b.a(realmObjectContext.b());
        this.b.a(realmObjectContext.d());
        this.b.a(realmObjectContext.e());
    }

    /**
     * When the table already exists it is returned untouched, with no column check; mismatches
     * there are left to validateTable. A new table gets id as INTEGER, the three text fields as
     * STRING and the two flags as BOOLEAN, which are exactly the types validateTable demands.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        Table table;
        if (sharedRealm.a("class_UserLoyaltyModel")) {
            table = sharedRealm.b("class_UserLoyaltyModel");
        } else {
            table = sharedRealm.b("class_UserLoyaltyModel");
            table.a(RealmFieldType.INTEGER, "id", true);
            table.a(RealmFieldType.STRING, "description", true);
            table.a(RealmFieldType.STRING, "benefitType", true);
            table.a(RealmFieldType.STRING, "benefitValue", true);
            table.a(RealmFieldType.BOOLEAN, "isAvailable", true);
            table.a(RealmFieldType.BOOLEAN, "isApplied", true);
            table.f(table.a("id"));
            table.b("id");
        }
        return table;
    }

    /**
     * First compares the column count with six: fewer always fails, and more fails unless
     * allowExtraColumns, in which case it only logs. For example, seven columns with
     * allowExtraColumns true logs a warning and goes on to the field checks, while five columns
     * throws before any field is inspected. After that, the fields are checked one at a time in
     * declaration order, and the first problem found throws; the column info is returned only when
     * all six pass.
     */
    public static UserLoyaltyModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (sharedRealm.a("class_UserLoyaltyModel")) {
            Table table = sharedRealm.b("class_UserLoyaltyModel");
            long columnCount = table.c();
            if (columnCount != 6) {
                if (columnCount < 6) {
                    throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is less than expected - expected 6 but was " + columnCount);
                } else if (allowExtraColumns) {
                    RealmLog.b("Field count is more than expected - expected 6 but was %1$d", Long.valueOf(columnCount));
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is more than expected - expected 6 but was " + columnCount);
                }
            }
            // Maps every column name to its type, extra columns included; names beyond the six are
            // never looked at afterwards.
            Map hashMap = new HashMap();
            for (long j = 0; j < columnCount; j++) {
                hashMap.put(table.b(j), table.c(j));
            }
            // Built before the per-field checks because those checks pass its column values to
            // table.a.
            UserLoyaltyModelColumnInfo userLoyaltyModelColumnInfo = new UserLoyaltyModelColumnInfo(sharedRealm.b(), table);
            if (!hashMap.containsKey("id")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
            } else if (hashMap.get("id") != RealmFieldType.INTEGER) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'id' in existing Realm file.");
            } else if (!table.a(userLoyaltyModelColumnInfo.a)) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
            } else if (table.d() != table.a("id")) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
            } else if (table.g(table.a("id"))) {
                if (!hashMap.containsKey("description")) {
                    throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'description' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                } else if (hashMap.get("description") != RealmFieldType.STRING) {
                    throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'description' in existing Realm file.");
                } else if (table.a(userLoyaltyModelColumnInfo.b)) {
                    if (!hashMap.containsKey("benefitType")) {
                        throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'benefitType' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                    } else if (hashMap.get("benefitType") != RealmFieldType.STRING) {
                        throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'benefitType' in existing Realm file.");
                    } else if (table.a(userLoyaltyModelColumnInfo.c)) {
                        if (!hashMap.containsKey("benefitValue")) {
                            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'benefitValue' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                        } else if (hashMap.get("benefitValue") != RealmFieldType.STRING) {
                            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'benefitValue' in existing Realm file.");
                        } else if (table.a(userLoyaltyModelColumnInfo.d)) {
                            if (!hashMap.containsKey("isAvailable")) {
                                throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                            } else if (hashMap.get("isAvailable") != RealmFieldType.BOOLEAN) {
                                throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isAvailable' in existing Realm file.");
                            } else if (table.a(userLoyaltyModelColumnInfo.e)) {
                                if (!hashMap.containsKey("isApplied")) {
                                    throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isApplied' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
                                } else if (hashMap.get("isApplied") != RealmFieldType.BOOLEAN) {
                                    throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isApplied' in existing Realm file.");
                                } else if (table.a(userLoyaltyModelColumnInfo.f)) {
                                    return userLoyaltyModelColumnInfo;
                                } else {
                                    throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'isApplied' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isApplied' or migrate using RealmObjectSchema.setNullable().");
                                }
                            } else {
                                throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'isAvailable' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isAvailable' or migrate using RealmObjectSchema.setNullable().");
                            }
                        } else {
                            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'benefitValue' is required. Either set @Required to field 'benefitValue' or migrate using RealmObjectSchema.setNullable().");
                        }
                    } else {
                        throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'benefitType' is required. Either set @Required to field 'benefitType' or migrate using RealmObjectSchema.setNullable().");
                    }
                } else {
                    throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'description' is required. Either set @Required to field 'description' or migrate using RealmObjectSchema.setNullable().");
                }
            } else {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
            }
        }
        // Reached only when the class table is absent, since every path inside the branch above
        // either returns or throws.
        throw new RealmMigrationNeededException(sharedRealm.b(), "The 'UserLoyaltyModel' class is missing from the schema for this Realm.");
    }

    /**
     * Must match the table name used in createTable(SharedRealm) and the schema check.
     */
    public static String getTableName() {
        return "class_UserLoyaltyModel";
    }

    // Copies the object into the Realm; when updating, an existing row with the same primary key is reused.
    public static UserLoyaltyModel copyOrUpdate(Realm realm, UserLoyaltyModel userLoyaltyModel, boolean update, Map<RealmModel, RealmObjectProxy> map) {
        // A proxy already attached to a realm whose c differs from this realm's c is rejected with
        // IllegalArgumentException before anything is read from it.
        if ((userLoyaltyModel instanceof RealmObjectProxy) && ((RealmObjectProxy) userLoyaltyModel).i_().a() != null && ((RealmObjectProxy) userLoyaltyModel).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        } else if ((userLoyaltyModel instanceof RealmObjectProxy) && ((RealmObjectProxy) userLoyaltyModel).i_().a() != null && ((RealmObjectProxy) userLoyaltyModel).i_().a().f().equals(realm.f())) {
            return userLoyaltyModel;
        } else {
            UserLoyaltyModel copy = null;
            BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.h.get();
            // The map records sources already copied during this operation, so an object reached a
            // second time gets the same copy back instead of a new row.
            RealmObjectProxy realmObjectProxy = map.get(userLoyaltyModel);
            if (realmObjectProxy != null) {
                return (UserLoyaltyModel) realmObjectProxy;
            }
            // Looks up the existing row by primary key: a null id goes through table.i, and a
            // non-null id goes through table.c with its long value. A result of -1 turns the call
            // into a plain create; for example, id 42 with no matching row yields -1, and a new
            // object with id 42 is created below.
            if (update) {
                Table table = realm.c(UserLoyaltyModel.class);
                long primaryKeyColumn = table.d();
                Number id = ((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getId();
                long rowIndex = id == null ? table.i(primaryKeyColumn) : table.c(primaryKeyColumn, id.longValue());
                if (rowIndex == -1) {
                    update = false;
                } else {
                    try {
                        // The context is loaded with the found row before the proxy is
                        // constructed, because the constructor's i() reads it; f() runs in
                        // finally, so it is called even when construction throws.
                        realmObjectContext.a(realm, table.e(rowIndex), realm.f.a(UserLoyaltyModel.class), false, Collections.emptyList());
                        UserLoyaltyModelRealmProxy userLoyaltyModelRealmProxy = new UserLoyaltyModelRealmProxy();
                        // Registered in the map before any field is copied onto it.
                        map.put(userLoyaltyModel, userLoyaltyModelRealmProxy);
                        copy = userLoyaltyModelRealmProxy;
                    } finally {
                        realmObjectContext.f();
                    }
                }
            }
            // On update only the five non-key fields are copied; id is left alone because the row
            // was found by it.
            if (update) {
                UserLoyaltyModelRealmProxyInterface userLoyaltyModelRealmProxyInterface = (UserLoyaltyModelRealmProxyInterface) copy;
                userLoyaltyModelRealmProxyInterface.setDescription(((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getDescription());
                userLoyaltyModelRealmProxyInterface.setBenefitType(((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getBenefitType());
                userLoyaltyModelRealmProxyInterface.setBenefitValue(((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getBenefitValue());
                userLoyaltyModelRealmProxyInterface.setIsAvailable(((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getIsAvailable());
                userLoyaltyModelRealmProxyInterface.setIsApplied(((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getIsApplied());
                return copy;
            }
            RealmObjectProxy realmObjectProxy2 = map.get(userLoyaltyModel);
            if (realmObjectProxy2 != null) {
                return (UserLoyaltyModel) realmObjectProxy2;
            }
            // The new copy is obtained from realm.a with the source's id, registered in the map,
            // and then given the other five fields from the source.
            copy = realm.a(UserLoyaltyModel.class, ((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getId(), false, Collections.emptyList());
            map.put(userLoyaltyModel, (RealmObjectProxy) copy);
            UserLoyaltyModelRealmProxyInterface userLoyaltyModelRealmProxyInterface = (UserLoyaltyModelRealmProxyInterface) copy;
            userLoyaltyModelRealmProxyInterface.setDescription(((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getDescription());
            userLoyaltyModelRealmProxyInterface.setBenefitType(((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getBenefitType());
            userLoyaltyModelRealmProxyInterface.setBenefitValue(((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getBenefitValue());
            userLoyaltyModelRealmProxyInterface.setIsAvailable(((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getIsAvailable());
            userLoyaltyModelRealmProxyInterface.setIsApplied(((UserLoyaltyModelRealmProxyInterface) userLoyaltyModel).getIsApplied());
            return copy;
        }
    }

    /**
     * Returns null when b for the id column is true on the row; otherwise it reads the value with
     * f and boxes it as a Long.
     */
    @Override
    public final Long getId() {
        if (this.b == null) {
            i();
        }
        // Called before every row read, in all getters and in the non-g() branch of each setter.
        this.b.a().e();
        return this.b.b().b(this.a.a) ? null : Long.valueOf(this.b.b().f(this.a.a));
    }

    @Override
    public final String getDescription() {
        if (this.b == null) {
            i();
        }
        this.b.a().e();
        return this.b.b().k(this.a.b);
    }

    /**
     * When b.g() is true, the value is written only if b.c() is also true, and it goes through the
     * row's table using the row's c() as the row argument; otherwise the call just returns. When
     * g() is false, e() runs first, a null value takes the separate c call and any other value is
     * written with a.
     */
    @Override
    public final void setDescription(String value) {
        if (this.b == null) {
            i();
        }
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.b();
                if (value == null) {
                    row.b().b(this.a.b, row.c());
                } else {
                    row.b().b(this.a.b, row.c(), value);
                }
            }
            return;
        }
        this.b.a().e();
        if (value == null) {
            this.b.b().c(this.a.b);
        } else {
            this.b.b().a(this.a.b, value);
        }
    }

    /**
     * Same read as getDescription, on the benefitType column held in c.
     */
    @Override
    public final String getBenefitType() {
        if (this.b == null) {
            i();
        }
        this.b.a().e();
        return this.b.b().k(this.a.c);
    }

    /**
     * Same two write paths as setDescription, on the benefitType column.
     */
    @Override
    public final void setBenefitType(String value) {
        if (this.b == null) {
            i();
        }
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.b();
                if (value == null) {
                    row.b().b(this.a.c, row.c());
                } else {
                    row.b().b(this.a.c, row.c(), value);
                }
            }
            return;
        }
        this.b.a().e();
        if (value == null) {
            this.b.b().c(this.a.c);
        } else {
            this.b.b().a(this.a.c, value);
        }
    }

    /**
     * Same read as getDescription, on the benefitValue column held in d.
     */
    @Override
    public final String getBenefitValue() {
        if (this.b == null) {
            i();
        }
        this.b.a().e();
        return this.b.b().k(this.a.d);
    }

    /**
     * Same two write paths as setDescription, on the benefitValue column.
     */
    @Override
    public final void setBenefitValue(String value) {
        if (this.b == null) {
            i();
        }
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.b();
                if (value == null) {
                    row.b().b(this.a.d, row.c());
                } else {
                    row.b().b(this.a.d, row.c(), value);
                }
            }
            return;
        }
        this.b.a().e();
        if (value == null) {
            this.b.b().c(this.a.d);
        } else {
            this.b.b().a(this.a.d, value);
        }
    }

    /**
     * Returns null when b for the column is true; otherwise g reads the flag, which is boxed as a
     * Boolean.
     */
    @Override
    public final Boolean getIsAvailable() {
        if (this.b == null) {
            i();
        }
        this.b.a().e();
        return this.b.b().b(this.a.e) ? null : Boolean.valueOf(this.b.b().g(this.a.e));
    }

    /**
     * Mirrors setDescription for a Boolean. The value is unboxed only after the null check, so
     * passing null never throws NullPointerException here.
     */
    @Override
    public final void setIsAvailable(Boolean value) {
        if (this.b == null) {
            i();
        }
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.b();
                if (value == null) {
                    row.b().b(this.a.e, row.c());
                } else {
                    row.b().a(this.a.e, row.c(), value.booleanValue());
                }
            }
            return;
        }
        this.b.a().e();
        if (value == null) {
            this.b.b().c(this.a.e);
        } else {
            this.b.b().a(this.a.e, value.booleanValue());
        }
    }

    /**
     * Same nullable read as getIsAvailable, on the isApplied column held in f.
     */
    @Override
    public final Boolean getIsApplied() {
        if (this.b == null) {
            i();
        }
        this.b.a().e();
        return this.b.b().b(this.a.f) ? null : Boolean.valueOf(this.b.b().g(this.a.f));
    }

    /**
     * Same two write paths as setIsAvailable, on the isApplied column.
     */
    @Override
    public final void setIsApplied(Boolean value) {
        if (this.b == null) {
            i();
        }
        if (this.b.g()) {
            if (this.b.c()) {
                Row row = this.b.b();
                if (value == null) {
                    row.b().b(this.a.f, row.c());
                } else {
                    row.b().a(this.a.f, row.c(), value.booleanValue());
                }
            }
            return;
        }
        this.b.a().e();
        if (value == null) {
            this.b.b().c(this.a.f);
        } else {
            this.b.b().a(this.a.f, value.booleanValue());
        }
    }

    /**
     * When RealmObject.a(this) is false, the method returns "Invalid object" without reading any
     * field. Otherwise it gives, for example, UserLoyaltyModel =
     * [{id:7},{description:null},{benefitType:null},{benefitValue:null},{isAvailable:true},{isApplied:false}].
     * Each getter whose value is non-null is called twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserLoyaltyModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{description:");
        stringBuilder.append(getDescription() != null ? getDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{benefitType:");
        stringBuilder.append(getBenefitType() != null ? getBenefitType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{benefitValue:");
        stringBuilder.append(getBenefitValue() != null ? getBenefitValue() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isAvailable:");
        stringBuilder.append(getIsAvailable() != null ? getIsAvailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isApplied:");
        stringBuilder.append(getIsApplied() != null ? getIsApplied() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the state that copyOrUpdate inspects on incoming proxies; no lazy set-up happens
     * here.
     */
    @Override
    public final ProxyState i_() {
        return this.b;
    }

    /**
     * Uses the same three values that equals compares: the realm's f(), the table's i() and the
     * row's c(). For example, with both strings null and row index 5, the result is (0 + 527) * 31
     * + 0 = 16337, then 16337 * 31 + 5 = 506452. The high half of the index is XORed into the low
     * half before the int cast, so indices that differ only above 32 bits can collide.
     */
    @Override
    public int hashCode() {
        String realmPath = this.b.a().f();
        String tableName = this.b.b().b().i();
        long rowIndex = this.b.b().c();
        int hashCode = (((realmPath != null ? realmPath.hashCode() : 0) + 527) * 31) + (tableName != null ? tableName.hashCode() : 0);
        return (hashCode * 31) + ((int) ((rowIndex >>> 32) ^ rowIndex));
    }

    /**
     * Two proxies are equal only when they have the same class, equal realm f() values, equal
     * table names and the same row index. A null path or name matches only a null one, and an
     * object of any other class, including a plain UserLoyaltyModel, is never equal.
     */
    @Override
    public boolean equals(Object obj) {
        // Stays true unless the row indices differ; a mismatch of path or table name sets it to
        // false further down.
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            if (getClass() == obj.getClass()) {
                UserLoyaltyModelRealmProxy userLoyaltyModelRealmProxy = (UserLoyaltyModelRealmProxy) obj;
                String realmPath = this.b.a().f();
                String otherRealmPath = userLoyaltyModelRealmProxy.b.a().f();
                if (realmPath != null ? realmPath.equals(otherRealmPath) : otherRealmPath == null) {
                    String tableName = this.b.b().b().i();
                    String otherTableName = userLoyaltyModelRealmProxy.b.b().b().i();
                    if (tableName != null ? tableName.equals(otherTableName) : otherTableName == null) {
                        if (this.b.b().c() != userLoyaltyModelRealmProxy.b.b().c()) {
                            z = false;
                        }
                        return z;
                    }
                }
                z = false;
                return z;
            }
        }
        return false;
    }
}
