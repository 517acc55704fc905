/*
 * Backs AddressModel with a row of the class_AddressModel table, so every accessor reads or writes
 * one of 15 columns instead of a Java field. AddressModelColumnInfo maps each field name to its
 * column index. validateTable builds it after checking the stored schema, and initialize takes the
 * column info and the rest of a proxy's state from the context held in BaseRealm.h when the proxy
 * is constructed. createTable builds the table, and first the DeliveryFeeModel table its link
 * column points to. copyOrUpdate turns a plain AddressModel into a managed one, either by
 * overwriting the row with the same id or by creating a new row, and copies fields through the
 * setters using a cache shared across the copy. equals and hashCode identify a proxy by the path,
 * table name and row index values that equals reads.
 */
package io.realm;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.DeliveryFeeModel;

import io.realm.exceptions.RealmException;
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
 * Every getter and setter of AddressModel is overridden, so a proxy never uses the inherited
 * fields. Each access goes through proxyState to the row and through columnInfo to the column
 * index. Both fields are filled lazily by initialize, and every accessor starts with the same null
 * check.
 */
public class AddressModelRealmProxy extends AddressModel
    implements RealmObjectProxy, AddressModelRealmProxyInterface {

    /**
     * Holds one column index per persisted field, keyed by the same field names that createTable
     * and validateTable use. The values are only meaningful for the table they were resolved
     * against in the constructor.
     */
    static final class AddressModelColumnInfo extends ColumnInfo
        implements Cloneable {

        /**
         * Each of these 15 fields holds the index returned for one field name in the constructor.
         * The accessors pass them to Row and Table calls, so a wrong value reads or writes the
         * wrong column without any error here.
         */
        public long idColumn;
        public long streetColumn;
        public long zipcodeColumn;
        public long numberColumn;
        public long complementColumn;
        public long cityColumn;
        public long stateColumn;
        public long neighborhoodColumn;
        public long deliveryFeeColumn;
        public long latColumn;
        public long lngColumn;
        public long storeIdColumn;
        public long timestampColumn;
        public long isTakeoutColumn;
        public long simpleFormattedAddressColumn;

        /**
         * Overwrites every index in this instance with the index held by src. The cast throws
         * ClassCastException for any other ColumnInfo subclass. A field added to this class but
         * not to this list would keep its old index after the copy.
         */
        @Override
        public final void a(ColumnInfo src) {
            final AddressModelColumnInfo srcInfo = (AddressModelColumnInfo) src;
            final AddressModelColumnInfo dstInfo = this;
            dstInfo.idColumn = srcInfo.idColumn;
            dstInfo.streetColumn = srcInfo.streetColumn;
            dstInfo.zipcodeColumn = srcInfo.zipcodeColumn;
            dstInfo.numberColumn = srcInfo.numberColumn;
            dstInfo.complementColumn = srcInfo.complementColumn;
            dstInfo.cityColumn = srcInfo.cityColumn;
            dstInfo.stateColumn = srcInfo.stateColumn;
            dstInfo.neighborhoodColumn = srcInfo.neighborhoodColumn;
            dstInfo.deliveryFeeColumn = srcInfo.deliveryFeeColumn;
            dstInfo.latColumn = srcInfo.latColumn;
            dstInfo.lngColumn = srcInfo.lngColumn;
            dstInfo.storeIdColumn = srcInfo.storeIdColumn;
            dstInfo.timestampColumn = srcInfo.timestampColumn;
            dstInfo.isTakeoutColumn = srcInfo.isTakeoutColumn;
            dstInfo.simpleFormattedAddressColumn = srcInfo.simpleFormattedAddressColumn;

            this.a(srcInfo.b());
        }

        /**
         * Resolves the 15 indices in field order against the AddressModel entry of table, storing
         * each one both in its field and in a name-to-index map. The map is handed to the
         * inherited a(Map) only after every lookup has run.
         */
        AddressModelColumnInfo(String path, Table table) {
            // The initial capacity of 15 equals the number of entries put below.
            final Map<String, Long> columnIndicesMap = new HashMap<String, Long>(15);

            this.idColumn = a(path, table, "AddressModel", "id");
            columnIndicesMap.put("id", this.idColumn);

            this.streetColumn = a(path, table, "AddressModel", "street");
            columnIndicesMap.put("street", this.streetColumn);

            this.zipcodeColumn = a(path, table, "AddressModel", "zipcode");
            columnIndicesMap.put("zipcode", this.zipcodeColumn);

            this.numberColumn = a(path, table, "AddressModel", "number");
            columnIndicesMap.put("number", this.numberColumn);

            this.complementColumn = a(path, table, "AddressModel", "complement");
            columnIndicesMap.put("complement", this.complementColumn);

            this.cityColumn = a(path, table, "AddressModel", "city");
            columnIndicesMap.put("city", this.cityColumn);

            this.stateColumn = a(path, table, "AddressModel", "state");
            columnIndicesMap.put("state", this.stateColumn);

            this.neighborhoodColumn = a(path, table, "AddressModel", "neighborhood");
            columnIndicesMap.put("neighborhood", this.neighborhoodColumn);

            this.deliveryFeeColumn = a(path, table, "AddressModel", "deliveryFee");
            columnIndicesMap.put("deliveryFee", this.deliveryFeeColumn);

            this.latColumn = a(path, table, "AddressModel", "lat");
            columnIndicesMap.put("lat", this.latColumn);

            this.lngColumn = a(path, table, "AddressModel", "lng");
            columnIndicesMap.put("lng", this.lngColumn);

            this.storeIdColumn = a(path, table, "AddressModel", "storeId");
            columnIndicesMap.put("storeId", this.storeIdColumn);

            this.timestampColumn = a(path, table, "AddressModel", "timestamp");
            columnIndicesMap.put("timestamp", this.timestampColumn);

            this.isTakeoutColumn = a(path, table, "AddressModel", "isTakeout");
            columnIndicesMap.put("isTakeout", this.isTakeoutColumn);

            this.simpleFormattedAddressColumn = a(path, table, "AddressModel", "simpleFormattedAddress");
            columnIndicesMap.put("simpleFormattedAddress", this.simpleFormattedAddressColumn);

            this.a(columnIndicesMap);
        }

        /**
         * Delegates to the inherited a() and casts the result to AddressModelColumnInfo. The cast
         * throws ClassCastException if a() returns any other type.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (AddressModelColumnInfo) super.a();
        }

    }
    /**
     * Column indices used by every accessor; null until initialize runs.
     */
    private AddressModelColumnInfo columnInfo;
    /**
     * Per-proxy state. proxyState.b() is the Row the accessors use, and proxyState.a() is the
     * object that setDeliveryFee casts to Realm and that copyOrUpdate and setDeliveryFee compare
     * against other realms.
     */
    private ProxyState<AddressModel> proxyState;
    /**
     * The 15 persisted field names, in the same order as the columns added in createTable. The
     * list is wrapped unmodifiable, so calling add or remove on it throws
     * UnsupportedOperationException.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("street");
        fieldNames.add("zipcode");
        fieldNames.add("number");
        fieldNames.add("complement");
        fieldNames.add("city");
        fieldNames.add("state");
        fieldNames.add("neighborhood");
        fieldNames.add("deliveryFee");
        fieldNames.add("lat");
        fieldNames.add("lng");
        fieldNames.add("storeId");
        fieldNames.add("timestamp");
        fieldNames.add("isTakeout");
        fieldNames.add("simpleFormattedAddress");
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Java runs the AddressModel constructor first. If that constructor calls an overridden
     * accessor, the accessor has already run initialize, and because proxyState has no field
     * initializer it keeps that value here. The null check therefore stops a second initialize,
     * and h() then runs on the initialized state.
     */
    AddressModelRealmProxy() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.h();
    }

    /**
     * The cast of the context's c() throws ClassCastException if the context holds column info for
     * another class. Its a(), b(), d() and e() are passed to the new ProxyState in that order.
     * Because everything is read from whatever the context holds at construction, a proxy must be
     * built between objectContext.a(...) and objectContext.f(), as copyOrUpdate does.
     */
    private void initialize() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        this.columnInfo = (AddressModelColumnInfo) context.c();
        this.proxyState = new ProxyState<AddressModel>(AddressModel.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the nullable integer id. The result is null when b(idColumn) on the row is true;
     * otherwise it is f(idColumn) boxed to Long. As in every getter, e() on proxyState.a() is
     * called before the row is touched.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long getId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.idColumn)) {
            return null;
        }
        return proxyState.b().f(columnInfo.idColumn);
    }

    /**
     * Never writes the id. When proxyState.g() is true the call returns and value is ignored;
     * otherwise it throws RealmException. A row gets its id only from the
     * realm.a(AddressModel.class, getId(), ...) call in copyOrUpdate.
     */
    @Override
    public final void setId(Long value) {
        if (proxyState == null) {
            initialize();
        }

        // The primary key may only be set while the object is still under construction.
        if (!proxyState.g()) {
            proxyState.a().e();
            throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * The result of k(streetColumn) is cast straight to String, so no separate null check is
     * needed and a null is returned as null.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getStreet() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.streetColumn);
    }

    /**
     * Uses two write paths, chosen by proxyState.g(). When g() is true, the write happens only if
     * c() is also true, and it goes through the row's table b(...) with the row index row.c(); if
     * c() is false the call silently does nothing. Otherwise e() runs first and the value goes to
     * the row itself. In both paths null uses a separate call without a value argument rather than
     * passing null on.
     */
    @Override
    public final void setStreet(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.streetColumn, row.c());
                } else {
                    row.b().b(columnInfo.streetColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.streetColumn);
            } else {
                proxyState.b().a(columnInfo.streetColumn, value);
            }
        }
    }

    /**
     * Returns the zipcode column cast to String, with null passed through; e() on proxyState.a()
     * runs first.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getZipcode() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.zipcodeColumn);
    }

    /**
     * Uses the same two-path write as setStreet, on zipcodeColumn. Nothing is stored when g()
     * holds but c() does not, and null takes the call without a value.
     */
    @Override
    public final void setZipcode(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.zipcodeColumn, row.c());
                } else {
                    row.b().b(columnInfo.zipcodeColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.zipcodeColumn);
            } else {
                proxyState.b().a(columnInfo.zipcodeColumn, value);
            }
        }
    }

    /**
     * The number column is a STRING column in createTable, so the value comes back as text and is
     * never parsed here.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getNumber() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.numberColumn);
    }

    /**
     * Uses the same two-path write as setStreet. Any string is stored as given, because nothing
     * checks its content.
     */
    @Override
    public final void setNumber(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.numberColumn, row.c());
                } else {
                    row.b().b(columnInfo.numberColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.numberColumn);
            } else {
                proxyState.b().a(columnInfo.numberColumn, value);
            }
        }
    }

    /**
     * Returns the complement column cast to String; a stored null comes back as null.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getComplement() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.complementColumn);
    }

    /**
     * Uses the same branches as setStreet, on complementColumn. Passing null clears the cell
     * through the call without a value, never through the value overload.
     */
    @Override
    public final void setComplement(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.complementColumn, row.c());
                } else {
                    row.b().b(columnInfo.complementColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.complementColumn);
            } else {
                proxyState.b().a(columnInfo.complementColumn, value);
            }
        }
    }

    /**
     * Reads the city column as String after the e() call, with no null check needed.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getCity() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.cityColumn);
    }

    /**
     * Uses the same two-path write as setStreet on cityColumn. With g() true and c() false, the
     * value is dropped without error.
     */
    @Override
    public final void setCity(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.cityColumn, row.c());
                } else {
                    row.b().b(columnInfo.cityColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.cityColumn);
            } else {
                proxyState.b().a(columnInfo.cityColumn, value);
            }
        }
    }

    /**
     * Returns the state column cast to String, null included.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getState() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.stateColumn);
    }

    /**
     * Uses the same two-path write as setStreet on stateColumn; null takes the call without a
     * value on either path.
     */
    @Override
    public final void setState(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.stateColumn, row.c());
                } else {
                    row.b().b(columnInfo.stateColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.stateColumn);
            } else {
                proxyState.b().a(columnInfo.stateColumn, value);
            }
        }
    }

    /**
     * Reads the neighborhood column as String after the e() call on proxyState.a().
     */
    @Override
    @SuppressWarnings("cast")
    public final String getNeighborhood() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.neighborhoodColumn);
    }

    /**
     * Uses the same two-path write as setStreet, targeting neighborhoodColumn.
     */
    @Override
    public final void setNeighborhood(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.neighborhoodColumn, row.c());
                } else {
                    row.b().b(columnInfo.neighborhoodColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.neighborhoodColumn);
            } else {
                proxyState.b().a(columnInfo.neighborhoodColumn, value);
            }
        }
    }

    /**
     * Follows the link column. When a(deliveryFeeColumn) on the row is true, null is returned.
     * Otherwise the value of m(deliveryFeeColumn) is handed, together with false and an empty
     * list, to proxyState.a().a(DeliveryFeeModel.class, ...), and the result is cast to
     * DeliveryFeeModel.
     */
    @Override
    @SuppressWarnings("cast")
    public final DeliveryFeeModel getDeliveryFee() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.deliveryFeeColumn)) {
            return null;
        }
        return (DeliveryFeeModel) proxyState.a().a(DeliveryFeeModel.class, proxyState.b().m(columnInfo.deliveryFeeColumn), false, Collections.<String>emptyList());
    }

    /**
     * Stores a link to another row, so a non-null value must end up as a proxy on the very same
     * realm instance as this object.
     */
    @Override
    public final void setDeliveryFee(DeliveryFeeModel value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                // When the name list from proxyState.d() contains deliveryFee, the call returns
                // before any check and leaves the link unchanged, even for a null value.
                if (proxyState.d().contains("deliveryFee")) {
                    return;
                }
                // On this path, an object that fails RealmObject.b is first passed through
                // a(value) on proxyState.a(). That cast to Realm throws ClassCastException for any
                // other kind of realm. Only the result is checked and linked.
                if (value != null && !RealmObject.b(value)) {
                    value = ((Realm) proxyState.a()).a(value);
                }
                final Row row = proxyState.b();
                if (value == null) {
                    row.o(columnInfo.deliveryFeeColumn);
                } else {
                    if (!RealmObject.a(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // The realm test uses != on instances, so only a value whose i_().a() is this
                    // exact instance passes; a distinct instance is rejected with
                    // IllegalArgumentException.
                    if (((RealmObjectProxy) value).i_().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // The link is written through the table call and holds the target's row index,
                    // read as c() on the value's own row.
                    row.b().c(columnInfo.deliveryFeeColumn, row.c(), ((RealmObjectProxy) value).i_().b().c());
                }
            }
        } else {
            // No conversion is attempted on this path. A non-null value must already pass both
            // RealmObject.b and RealmObject.a, otherwise IllegalArgumentException is thrown. Null
            // goes to o(deliveryFeeColumn) instead.
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.deliveryFeeColumn);
            } else {
                if (!RealmObject.b(value) || !RealmObject.a(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).i_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().b(columnInfo.deliveryFeeColumn, ((RealmObjectProxy) value).i_().b().c());
            }
        }
    }

    /**
     * lat is a STRING column in createTable, so it comes back as text with no parsing, and a null
     * stays null.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getLat() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.latColumn);
    }

    /**
     * Uses the same two-path write as setStreet. Any string is accepted, since nothing here checks
     * its format.
     */
    @Override
    public final void setLat(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.latColumn, row.c());
                } else {
                    row.b().b(columnInfo.latColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.latColumn);
            } else {
                proxyState.b().a(columnInfo.latColumn, value);
            }
        }
    }

    /**
     * lng is also a STRING column; the value is cast to String and returned as stored.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getLng() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.lngColumn);
    }

    /**
     * Uses the same two-path write as setLat, on lngColumn, with no format check.
     */
    @Override
    public final void setLng(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.lngColumn, row.c());
                } else {
                    row.b().b(columnInfo.lngColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.lngColumn);
            } else {
                proxyState.b().a(columnInfo.lngColumn, value);
            }
        }
    }

    /**
     * Reads a nullable integer column: b(storeIdColumn) decides whether the result is null,
     * otherwise f(storeIdColumn) is boxed. A stored 0 returns 0L, not null.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long getStoreId() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.storeIdColumn)) {
            return null;
        }
        return proxyState.b().f(columnInfo.storeIdColumn);
    }

    /**
     * Unboxes with longValue() only in the non-null branches, so a null Long never throws
     * NullPointerException; null takes the call without a value on the same path.
     */
    @Override
    public final void setStoreId(Long value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.storeIdColumn, row.c());
                } else {
                    row.b().b(columnInfo.storeIdColumn, row.c(), value.longValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.storeIdColumn);
            } else {
                proxyState.b().a(columnInfo.storeIdColumn, value.longValue());
            }
        }
    }

    /**
     * Reads timestamp the same way as getStoreId: null when b(timestampColumn) holds, else the
     * long boxed.
     */
    @Override
    @SuppressWarnings("cast")
    public final Long getTimestamp() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.timestampColumn)) {
            return null;
        }
        return proxyState.b().f(columnInfo.timestampColumn);
    }

    /**
     * Uses the same null handling as setStoreId. A value such as 1234L is unboxed and written as a
     * long; null clears the cell through the call without a value.
     */
    @Override
    public final void setTimestamp(Long value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.timestampColumn, row.c());
                } else {
                    row.b().b(columnInfo.timestampColumn, row.c(), value.longValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.timestampColumn);
            } else {
                proxyState.b().a(columnInfo.timestampColumn, value.longValue());
            }
        }
    }

    /**
     * Reads the isTakeout column: null when b(isTakeoutColumn) holds, otherwise g(isTakeoutColumn)
     * boxed to Boolean. The accessor name drops the "is" that the column name and FIELD_NAMES
     * keep.
     */
    @Override
    @SuppressWarnings("cast")
    public final Boolean getTakeout() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        if (proxyState.b().b(columnInfo.isTakeoutColumn)) {
            return null;
        }
        return proxyState.b().g(columnInfo.isTakeoutColumn);
    }

    /**
     * Boolean writes use the table's a(...) with booleanValue(), where the string and long setters
     * use b(...). A null still goes to the b(...) call without a value.
     */
    @Override
    public final void setTakeout(Boolean value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.isTakeoutColumn, row.c());
                } else {
                    row.b().a(columnInfo.isTakeoutColumn, row.c(), value.booleanValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.isTakeoutColumn);
            } else {
                proxyState.b().a(columnInfo.isTakeoutColumn, value.booleanValue());
            }
        }
    }

    /**
     * Returns the simpleFormattedAddress column as String. It is read from its own column and not
     * assembled from street or city here.
     */
    @Override
    @SuppressWarnings("cast")
    public final String getSimpleFormattedAddress() {
        if (proxyState == null) {
            initialize();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.simpleFormattedAddressColumn);
    }

    /**
     * Uses the same two-path write as setStreet on simpleFormattedAddressColumn. It is stored
     * independently, so changing street or city does not update it.
     */
    @Override
    public final void setSimpleFormattedAddress(String value) {
        if (proxyState == null) {
            initialize();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                final Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.simpleFormattedAddressColumn, row.c());
                } else {
                    row.b().b(columnInfo.simpleFormattedAddressColumn, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.simpleFormattedAddressColumn);
            } else {
                proxyState.b().a(columnInfo.simpleFormattedAddressColumn, value);
            }
        }
    }

    /**
     * Creates class_AddressModel only when sharedRealm.a reports it absent, adding 14 plain
     * columns with true as third argument plus the deliveryFee link, in FIELD_NAMES order. An
     * existing table is returned as it stands, without checking its columns; that is left to
     * validateTable.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_AddressModel")) {
            Table table = sharedRealm.b("class_AddressModel");
            table.a(RealmFieldType.INTEGER, "id", true);
            table.a(RealmFieldType.STRING, "street", true);
            table.a(RealmFieldType.STRING, "zipcode", true);
            table.a(RealmFieldType.STRING, "number", true);
            table.a(RealmFieldType.STRING, "complement", true);
            table.a(RealmFieldType.STRING, "city", true);
            table.a(RealmFieldType.STRING, "state", true);
            table.a(RealmFieldType.STRING, "neighborhood", true);
            // The deliveryFee link column is added with the DeliveryFeeModel table as its target,
            // so that table is created first when it is missing.
            if (!sharedRealm.a("class_DeliveryFeeModel")) {
                DeliveryFeeModelRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "deliveryFee", sharedRealm.b("class_DeliveryFeeModel"));
            table.a(RealmFieldType.STRING, "lat", true);
            table.a(RealmFieldType.STRING, "lng", true);
            table.a(RealmFieldType.INTEGER, "storeId", true);
            table.a(RealmFieldType.INTEGER, "timestamp", true);
            table.a(RealmFieldType.BOOLEAN, "isTakeout", true);
            table.a(RealmFieldType.STRING, "simpleFormattedAddress", true);
            // Runs only after every column exists: f(...) on the index of id, then b("id").
            // validateTable later requires d() to equal the id index and g(...) to hold on it.
            table.f(table.a("id"));
            table.b("id");
            return table;
        }
        return sharedRealm.b("class_AddressModel");
    }

    /**
     * Checks the stored class_AddressModel table against the 15 expected fields and returns their
     * resolved column indices. Every mismatch throws RealmMigrationNeededException carrying
     * sharedRealm.b(). The checks run field by field in FIELD_NAMES order, so the first failing
     * one decides the message.
     */
    public static AddressModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_AddressModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "The 'AddressModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_AddressModel");
        final long columnCount = table.c();
        // Fewer than 15 columns always fails. More than 15 only logs when allowExtraColumns is
        // true: with 17 columns the log reads "expected 15 but was 17" and the field checks
        // continue, while with allowExtraColumns false the same table throws.
        if (columnCount != 15) {
            if (columnCount < 15) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is less than expected - expected 15 but was " + columnCount);
            }
            if (allowExtraColumns) {
                RealmLog.b("Field count is more than expected - expected 15 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is more than expected - expected 15 but was " + columnCount);
            }
        }
        // Maps every column name to its type, so each field is found by name rather than by
        // position. The column order in the table does not matter for the checks below.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built before any field check, so lookups run even for a table that then fails. It is
        // returned only if every check below passes.
        final AddressModelColumnInfo columnInfo = new AddressModelColumnInfo(sharedRealm.b(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'id' in existing Realm file.");
        }
        // On top of the type check and the a(...) test shared with the other fields, id must be
        // the column that d() reports and must pass g(...); each failure has its own message.
        if (!table.a(columnInfo.idColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        if (table.d() != table.a("id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        if (!table.g(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("street")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'street' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("street") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'street' in existing Realm file.");
        }
        if (!table.a(columnInfo.streetColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'street' is required. Either set @Required to field 'street' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("zipcode")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'zipcode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("zipcode") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'zipcode' in existing Realm file.");
        }
        if (!table.a(columnInfo.zipcodeColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'zipcode' is required. Either set @Required to field 'zipcode' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("number")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'number' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("number") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'number' in existing Realm file.");
        }
        if (!table.a(columnInfo.numberColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'number' is required. Either set @Required to field 'number' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("complement")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'complement' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("complement") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'complement' in existing Realm file.");
        }
        if (!table.a(columnInfo.complementColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'complement' is required. Either set @Required to field 'complement' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("city")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'city' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("city") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'city' in existing Realm file.");
        }
        if (!table.a(columnInfo.cityColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'city' is required. Either set @Required to field 'city' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("state")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("state") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'state' in existing Realm file.");
        }
        if (!table.a(columnInfo.stateColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'state' is required. Either set @Required to field 'state' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("neighborhood")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'neighborhood' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("neighborhood") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'neighborhood' in existing Realm file.");
        }
        if (!table.a(columnInfo.neighborhoodColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'neighborhood' is required. Either set @Required to field 'neighborhood' or migrate using RealmObjectSchema.setNullable().");
        }
        // The link field needs three extra conditions: type OBJECT, an existing
        // class_DeliveryFeeModel table, and a link target d(deliveryFeeColumn) that a(...) matches
        // against that table. The last message names both tables via i().
        if (!columnTypes.containsKey("deliveryFee")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'deliveryFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("deliveryFee") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'DeliveryFeeModel' for field 'deliveryFee'");
        }
        if (!sharedRealm.a("class_DeliveryFeeModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing class 'class_DeliveryFeeModel' for field 'deliveryFee'");
        }
        Table table_1 = sharedRealm.b("class_DeliveryFeeModel");
        if (!table.d(columnInfo.deliveryFeeColumn).a(table_1)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid RealmObject for field 'deliveryFee': '" + table.d(columnInfo.deliveryFeeColumn).i() + "' expected - was '" + table_1.i() + "'");
        }
        if (!columnTypes.containsKey("lat")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lat") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'lat' in existing Realm file.");
        }
        if (!table.a(columnInfo.latColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'lat' is required. Either set @Required to field 'lat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lng")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'lng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lng") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'lng' in existing Realm file.");
        }
        if (!table.a(columnInfo.lngColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'lng' is required. Either set @Required to field 'lng' or migrate using RealmObjectSchema.setNullable().");
        }
        // The Long and Boolean fields use the same three checks, but their third message speaks of
        // null support rather than @Required.
        if (!columnTypes.containsKey("storeId")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'storeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("storeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'storeId' in existing Realm file.");
        }
        if (!table.a(columnInfo.storeIdColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'storeId' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'storeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'timestamp' in existing Realm file.");
        }
        if (!table.a(columnInfo.timestampColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'timestamp' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isTakeout")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isTakeout' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isTakeout") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isTakeout' in existing Realm file.");
        }
        if (!table.a(columnInfo.isTakeoutColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'isTakeout' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isTakeout' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("simpleFormattedAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'simpleFormattedAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("simpleFormattedAddress") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'simpleFormattedAddress' in existing Realm file.");
        }
        if (!table.a(columnInfo.simpleFormattedAddressColumn)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'simpleFormattedAddress' is required. Either set @Required to field 'simpleFormattedAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        return columnInfo;
    }

    /**
     * Returns the same literal that createTable and validateTable use; changing one without the
     * others would make them look up different tables.
     */
    public static String getTableName() {
        return "class_AddressModel";
    }

    /**
     * Returns a managed AddressModel for object in realm. A proxy whose realm has a c field
     * different from realm.c throws IllegalArgumentException. A proxy whose realm f() equals
     * realm.f() is returned unchanged. Otherwise the cache is consulted first, so an object
     * already copied with this cache maps to the same result.
     */
    @SuppressWarnings("cast")
    public static AddressModel copyOrUpdate(Realm realm, AddressModel object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i_().a() != null && ((RealmObjectProxy) object).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i_().a() != null && ((RealmObjectProxy) object).i_().a().f().equals(realm.f())) {
            return object;
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        Object realmObject = cache.get(object);
        if (realmObject != null) {
            return (AddressModel) realmObject;
        } else {
            AddressModel realmObject_1 = null;
            boolean canUpdate = update;
            // With update true, the row is looked up by primary key: a null id uses
            // i(pkColumnIndex), any other id uses c(pkColumnIndex, id). For example, id 5 with a
            // matching row gives a proxy for that row, and all non-id fields are overwritten from
            // object. Id 5 with no row clears canUpdate and falls through to creating a new row
            // with id 5.
            if (canUpdate) {
                Table table = realm.c(AddressModel.class);
                long pkColumnIndex = table.d();
                Number value = ((AddressModelRealmProxyInterface) object).getId();
                long rowIndex = Table.NO_MATCH;
                if (value == null) {
                    rowIndex = table.i(pkColumnIndex);
                } else {
                    rowIndex = table.c(pkColumnIndex, value.longValue());
                }
                if (rowIndex != Table.NO_MATCH) {
                    // The proxy constructor reads the context filled by objectContext.a(...), so
                    // it must run between that call and f(). The finally block makes f() run even
                    // if construction throws.
                    try {
                        objectContext.a(realm, table.e(rowIndex), realm.f.a(AddressModel.class), false, Collections.<String> emptyList());
                        realmObject_1 = new AddressModelRealmProxy();
                        // Cached before any field is copied, so any later lookup of object in this
                        // cache, including one during the nested deliveryFee copy, finds this
                        // proxy.
                        cache.put(object, (RealmObjectProxy) realmObject_1);
                    } finally {
                        objectContext.f();
                    }
                } else {
                    canUpdate = false;
                }
            }
            if (canUpdate) {
                // Update the existing managed row with the values of the given object.
                AddressModelRealmProxyInterface realmObjectTarget = (AddressModelRealmProxyInterface) realmObject_1;
                AddressModelRealmProxyInterface realmObjectSource = (AddressModelRealmProxyInterface) object;
                realmObjectTarget.setStreet(realmObjectSource.getStreet());
                realmObjectTarget.setZipcode(realmObjectSource.getZipcode());
                realmObjectTarget.setNumber(realmObjectSource.getNumber());
                realmObjectTarget.setComplement(realmObjectSource.getComplement());
                realmObjectTarget.setCity(realmObjectSource.getCity());
                realmObjectTarget.setState(realmObjectSource.getState());
                realmObjectTarget.setNeighborhood(realmObjectSource.getNeighborhood());
                // The link target is mapped to its managed copy: the cached copy if the target was
                // already copied, else DeliveryFeeModelRealmProxy.copyOrUpdate(realm,
                // deliveryFeeObj, cache), which takes no update flag. A null source link removes
                // the link from the row.
                DeliveryFeeModel deliveryFeeObj = realmObjectSource.getDeliveryFee();
                if (deliveryFeeObj != null) {
                    DeliveryFeeModel cachedccdeliveryFee = (DeliveryFeeModel) cache.get(deliveryFeeObj);
                    if (cachedccdeliveryFee != null) {
                        realmObjectTarget.setDeliveryFee(cachedccdeliveryFee);
                    } else {
                        realmObjectTarget.setDeliveryFee(DeliveryFeeModelRealmProxy.copyOrUpdate(realm, deliveryFeeObj, cache));
                    }
                } else {
                    realmObjectTarget.setDeliveryFee(null);
                }
                realmObjectTarget.setLat(realmObjectSource.getLat());
                realmObjectTarget.setLng(realmObjectSource.getLng());
                realmObjectTarget.setStoreId(realmObjectSource.getStoreId());
                realmObjectTarget.setTimestamp(realmObjectSource.getTimestamp());
                realmObjectTarget.setTakeout(realmObjectSource.getTakeout());
                realmObjectTarget.setSimpleFormattedAddress(realmObjectSource.getSimpleFormattedAddress());
                return realmObject_1;
            } else {
                // Create a new managed object and copy the values of the given object into it.
                Object cachedObject = cache.get(object);
                if (cachedObject != null) {
                    return (AddressModel) cachedObject;
                }
                // The new row is created with the id of object, the only point where an id is set.
                // It is cached before its fields are filled, for the same reason as in the update
                // path.
                AddressModel realmObject_2 = realm.a(AddressModel.class, ((AddressModelRealmProxyInterface) object).getId(), false, Collections.<String>emptyList());
                cache.put(object, (RealmObjectProxy) realmObject_2);
                AddressModelRealmProxyInterface realmObjectSource = (AddressModelRealmProxyInterface) object;
                AddressModelRealmProxyInterface realmObjectCopy = (AddressModelRealmProxyInterface) realmObject_2;

                realmObjectCopy.setStreet(realmObjectSource.getStreet());
                realmObjectCopy.setZipcode(realmObjectSource.getZipcode());
                realmObjectCopy.setNumber(realmObjectSource.getNumber());
                realmObjectCopy.setComplement(realmObjectSource.getComplement());
                realmObjectCopy.setCity(realmObjectSource.getCity());
                realmObjectCopy.setState(realmObjectSource.getState());
                realmObjectCopy.setNeighborhood(realmObjectSource.getNeighborhood());

                DeliveryFeeModel deliveryFeeObj = realmObjectSource.getDeliveryFee();
                if (deliveryFeeObj != null) {
                    DeliveryFeeModel cachedccdeliveryFee = (DeliveryFeeModel) cache.get(deliveryFeeObj);
                    if (cachedccdeliveryFee != null) {
                        realmObjectCopy.setDeliveryFee(cachedccdeliveryFee);
                    } else {
                        realmObjectCopy.setDeliveryFee(DeliveryFeeModelRealmProxy.copyOrUpdate(realm, deliveryFeeObj, cache));
                    }
                } else {
                    realmObjectCopy.setDeliveryFee(null);
                }

                realmObjectCopy.setLat(realmObjectSource.getLat());
                realmObjectCopy.setLng(realmObjectSource.getLng());
                realmObjectCopy.setStoreId(realmObjectSource.getStoreId());
                realmObjectCopy.setTimestamp(realmObjectSource.getTimestamp());
                realmObjectCopy.setTakeout(realmObjectSource.getTakeout());
                realmObjectCopy.setSimpleFormattedAddress(realmObjectSource.getSimpleFormattedAddress());

                return realmObject_2;
            }
        }
    }

    /**
     * Returns "Invalid object" when RealmObject.a(this) is false, before any getter runs.
     * Otherwise it lists the fields in FIELD_NAMES order, for example "AddressModel =
     * [{id:5},{street:null},...]". deliveryFee shows only the text DeliveryFeeModel or null, not
     * the linked values, and each present value is read twice.
     */
    @Override
    public String toString() {
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("AddressModel = [");
        stringBuilder.append("{id:");
        stringBuilder.append(getId() != null ? getId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{street:");
        stringBuilder.append(getStreet() != null ? getStreet() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{zipcode:");
        stringBuilder.append(getZipcode() != null ? getZipcode() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{number:");
        stringBuilder.append(getNumber() != null ? getNumber() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{complement:");
        stringBuilder.append(getComplement() != null ? getComplement() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{city:");
        stringBuilder.append(getCity() != null ? getCity() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{state:");
        stringBuilder.append(getState() != null ? getState() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{neighborhood:");
        stringBuilder.append(getNeighborhood() != null ? getNeighborhood() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{deliveryFee:");
        stringBuilder.append(getDeliveryFee() != null ? "DeliveryFeeModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(getLat() != null ? getLat() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(getLng() != null ? getLng() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{storeId:");
        stringBuilder.append(getStoreId() != null ? getStoreId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp() != null ? getTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTakeout:");
        stringBuilder.append(getTakeout() != null ? getTakeout() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{simpleFormattedAddress:");
        stringBuilder.append(getSimpleFormattedAddress() != null ? getSimpleFormattedAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes the ProxyState. copyOrUpdate and setDeliveryFee call i_() on other proxies to
     * compare realms and to read the row index of a link target.
     */
    @Override
    public final ProxyState<?> i_() {
        return proxyState;
    }

    /**
     * Built from the same three values that equals compares, so equal proxies share a hash.
     * Starting from 17, each part is added after multiplying by 31, and a null name contributes 0.
     * The long row index is folded to an int by XORing its high and low 32 bits, so row 5
     * contributes 5.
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
     * Requires an exact class match, so a plain AddressModel never equals a proxy. Two distinct
     * proxies are equal when the path from proxyState.a().f(), the table name from i() and the row
     * index all match, so two proxies built for the same row compare equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        AddressModelRealmProxy aAddressModel = (AddressModelRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aAddressModel.proxyState.a().f();
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aAddressModel.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.b().c() != aAddressModel.proxyState.b().c()) return false;

        return true;
    }
}
