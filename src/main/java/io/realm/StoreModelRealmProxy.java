/*
 * Maps a StoreModel onto one row of the 'class_StoreModel' table. Each getter and setter reads or
 * writes one cell of that row through proxyState, using a column index held in
 * StoreModelColumnInfo. createTable builds the 28 columns and sets up the 'id' key, setting up the
 * linked address, cart and store-settings tables first through their own proxies where needed.
 * validateTable checks an existing table against the same layout and returns the indices it found.
 * copyOrUpdate turns any StoreModel into a managed one, reusing the row with the same 'id' when
 * asked to update, and shares one cache with the copies of the three linked objects. toString goes
 * through the same getters, while hashCode and equals look only at which realm, table and row the
 * object stands for.
 */
package io.realm;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.StoreSettingsModel;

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
 * Managed proxy for StoreModel. Every accessor reads or writes a column of the 'class_StoreModel'
 * table through proxyState, not a Java field. Accessor names follow the column names, but each
 * accessor is tied to its column only by the columnInfo index it uses, so the comment on each
 * getter names its column. Adding a column means changing FIELD_NAMES, createTable, validateTable
 * (including its count of 28), StoreModelColumnInfo's fields, its constructor and a(ColumnInfo),
 * both copy sequences in copyOrUpdate, and toString. Otherwise the schema check and the accessors
 * stop agreeing.
 */
public class StoreModelRealmProxy extends StoreModel
        implements StoreModelRealmProxyInterface, RealmObjectProxy {
    /**
     * Stored column names in the order createTable adds them. Several differ from the accessor
     * names, for example 'isOpenNow' for isOpen and 'mDeliveryStatus' for getDeliveryStatus, so
     * code that searches by name must use these strings and not the Java property names.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("name");
        fieldNames.add("description");
        fieldNames.add("encodedName");
        fieldNames.add("lat");
        fieldNames.add("lng");
        fieldNames.add("minimumOrder");
        fieldNames.add("minWaitingTime");
        fieldNames.add("maxWaitingTime");
        fieldNames.add("coverPhoto");
        fieldNames.add("logoPhoto");
        fieldNames.add("formattedMinimumOrder");
        fieldNames.add("isOpenNow");
        fieldNames.add("formattedContactTelephone");
        fieldNames.add("isOnlinePaymentAvailable");
        fieldNames.add("isOfflinePaymentAvailable");
        fieldNames.add("cheapestDeliveryFee");
        fieldNames.add("reliableCheapestDeliveryFee");
        fieldNames.add("isMultipleStore");
        fieldNames.add("acceptTakeout");
        fieldNames.add("takeoutTime");
        fieldNames.add("addressModel");
        fieldNames.add("cartModel");
        fieldNames.add("settingsModel");
        fieldNames.add("mDeliveryStatus");
        fieldNames.add("mCanOrder");
        fieldNames.add("timestamp");
        fieldNames.add("mHideAddress");
        // The local list is never kept anywhere else, so the unmodifiable view is the only way to
        // reach it and its 28 entries cannot change after this block. Any add or remove through
        // FIELD_NAMES throws UnsupportedOperationException.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indices taken from the object context in initProxy. Every accessor passes one of its
     * fields to the row, so an instance built for another table layout would make each read and
     * write land on a different column.
     */
    private StoreModelColumnInfo columnInfo;
    /**
     * Null until initProxy runs; each accessor tests it first. proxyState.b() yields the Row this
     * object reads and writes, and proxyState.a() is cast to Realm in the link setters.
     */
    private ProxyState<StoreModel> proxyState;

    /**
     * The null test matters when StoreModel's own constructor has already called an overridden
     * accessor. initProxy ran then, and because these fields have no initializers, the value set
     * during super() survives and is not built a second time. proxyState.h() is called only after
     * proxyState exists.
     */
    StoreModelRealmProxy() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.h();
    }

    /**
     * Must run while BaseRealm.h holds the context prepared for this object. columnInfo comes from
     * context.c() and is cast to StoreModelColumnInfo, so a context whose c() holds another
     * ColumnInfo type fails here with ClassCastException. The values from context.a(), b(), d()
     * and e() are then handed to proxyState in that order, each through an a overload chosen by
     * its type.
     */
    private void initProxy() {
        final BaseRealm.RealmObjectContext context = BaseRealm.h.get();
        columnInfo = (StoreModelColumnInfo) context.c();

        // The ProxyState is bound to StoreModel.class and this instance before any context value
        // is given to it.
        proxyState = new ProxyState<StoreModel>(StoreModel.class, this);
        proxyState.a(context.a());
        proxyState.a(context.b());
        proxyState.a(context.d());
        proxyState.a(context.e());
    }

    /**
     * Reads the 'id' key column through f(), which yields a long that is boxed to Long. Whether
     * the result is null depends only on the row's b(idIndex) test and never on the stored number,
     * so a key of 0 comes back as 0L and not as null.
     */
    @Override
    public final Long getId() {
        if (proxyState == null) {
            initProxy();
        }
        // Runs before every read and write in this class, so the row is only touched after this
        // call returns without throwing.
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.idIndex)) ? proxyState.b().f(columnInfo.idIndex) : null;
    }

    /**
     * Never changes the key. When proxyState.g() is true the call returns with no effect for any
     * value, null included. Otherwise proxyState.a().e() runs and RealmException is always thrown,
     * even when value equals the stored key. copyOrUpdate depends on this: it never calls setId
     * and gives the key only when it creates the row.
     */
    @Override
    public final void setId(Long value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            // Primary Key
            return;
        }
        proxyState.a().e();
        throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
    }

    /**
     * Reads the 'name' column through k() and a cast to String. Unlike the numeric getters there
     * is no b(index) test first, and any null k() returns passes the cast unchanged.
     */
    @Override
    public final String getName() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.nameIndex);
    }

    /**
     * Serves as the pattern for every scalar setter below. With proxyState.g() true, a write
     * happens only if proxyState.c() is also true. It then goes through the row's table from
     * row.b(), with row.c() as the row argument. With g() true and c() false the value is dropped
     * silently. With g() false, proxyState.a().e() runs and the value goes straight to the Row. In
     * both paths null takes its own call, which has no value argument.
     */
    @Override
    public final void setName(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // Null goes to the two-argument b(index, row) and a String to the three-argument
                // b. An empty string is a value, not null, and is stored as an empty string.
                if (value == null) {
                    row.b().b(columnInfo.nameIndex, row.c());
                } else {
                    row.b().b(columnInfo.nameIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.nameIndex);
            } else {
                proxyState.b().a(columnInfo.nameIndex, value);
            }
        }
    }

    /**
     * Reads the 'description' column.
     */
    @Override
    public final String getDescription() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.descriptionIndex);
    }

    /**
     * Writes the 'description' column by the same two paths as setName. When g() is true and c()
     * is false the call is ignored without any error.
     */
    @Override
    public final void setDescription(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.descriptionIndex, row.c());
                } else {
                    row.b().b(columnInfo.descriptionIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.descriptionIndex);
            } else {
                proxyState.b().a(columnInfo.descriptionIndex, value);
            }
        }
    }

    /**
     * Reads the 'encodedName' column.
     */
    @Override
    public final String getEncodedName() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.encodedNameIndex);
    }

    /**
     * Writes 'encodedName' exactly as given, by setName's paths. No encoding or check is done
     * here, so any string, empty ones included, is stored unchanged.
     */
    @Override
    public final void setEncodedName(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.encodedNameIndex, row.c());
                } else {
                    row.b().b(columnInfo.encodedNameIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.encodedNameIndex);
            } else {
                proxyState.b().a(columnInfo.encodedNameIndex, value);
            }
        }
    }

    /**
     * Reads the 'lat' column as a double, null for a null cell.
     */
    @Override
    public final Double getLatitude() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        // i() returns a primitive double that is boxed. Null comes only from the b(latIndex) test,
        // so a stored 0.0 reads back as 0.0, and 0.0 and null stay two distinct states.
        return (!proxyState.b().b(columnInfo.latIndex)) ? proxyState.b().i(columnInfo.latIndex) : null;
    }

    /**
     * Writes the 'lat' column. doubleValue() unboxes the Double before the call, so the
     * double-taking overloads a(index, row, double) and a(index, double) are the ones chosen. NaN
     * and the infinities are passed on unchanged, and no range check is made on latitude.
     */
    @Override
    public final void setLatitude(Double value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                // The null test must come before doubleValue(), because unboxing a null Double
                // throws NullPointerException. The same order is kept in the direct path below.
                if (value == null) {
                    row.b().b(columnInfo.latIndex, row.c());
                } else {
                    row.b().a(columnInfo.latIndex, row.c(), value.doubleValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.latIndex);
            } else {
                proxyState.b().a(columnInfo.latIndex, value.doubleValue());
            }
        }
    }

    /**
     * Reads the 'lng' column. Null for a null cell.
     */
    @Override
    public final Double getLongitude() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.lngIndex)) ? proxyState.b().i(columnInfo.lngIndex) : null;
    }

    /**
     * Writes the 'lng' column. Same paths and unboxing as setLatitude.
     */
    @Override
    public final void setLongitude(Double value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.lngIndex, row.c());
                } else {
                    row.b().a(columnInfo.lngIndex, row.c(), value.doubleValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.lngIndex);
            } else {
                proxyState.b().a(columnInfo.lngIndex, value.doubleValue());
            }
        }
    }

    /**
     * Reads the 'minimumOrder' column as a double.
     */
    @Override
    public final Double getMinimumOrder() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        // Read as a double with no rounding, so a stored 12.5 comes back as 12.5.
        // 'formattedMinimumOrder' is a separate String column, and nothing in this class derives
        // one from the other.
        return (!proxyState.b().b(columnInfo.minimumOrderIndex)) ? proxyState.b().i(columnInfo.minimumOrderIndex) : null;
    }

    /**
     * Writes the 'minimumOrder' column. Same paths and unboxing as setLatitude.
     */
    @Override
    public final void setMinimumOrder(Double value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.minimumOrderIndex, row.c());
                } else {
                    row.b().a(columnInfo.minimumOrderIndex, row.c(), value.doubleValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.minimumOrderIndex);
            } else {
                proxyState.b().a(columnInfo.minimumOrderIndex, value.doubleValue());
            }
        }
    }

    /**
     * Reads the 'minWaitingTime' column. The cell is read as a long and narrowed with (int), so a
     * stored 4294967301 (2^32 + 5) comes back as 5. Values written by setMinWaitingTime always
     * fit, because it takes an Integer.
     */
    @Override
    public final Integer getMinWaitingTime() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.minWaitingTimeIndex)) ? (int) proxyState.b().f(columnInfo.minWaitingTimeIndex) : null;
    }

    /**
     * Writes 'minWaitingTime' from intValue(), so every stored value fits the (int) narrowing in
     * getMinWaitingTime and round-trips unchanged. No range check is made: negative values, or a
     * minimum larger than the stored maxWaitingTime, are accepted as given.
     */
    @Override
    public final void setMinWaitingTime(Integer value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.minWaitingTimeIndex, row.c());
                } else {
                    row.b().b(columnInfo.minWaitingTimeIndex, row.c(), value.intValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.minWaitingTimeIndex);
            } else {
                proxyState.b().a(columnInfo.minWaitingTimeIndex, value.intValue());
            }
        }
    }

    /**
     * Reads the 'maxWaitingTime' column, narrowed to int the same way as getMinWaitingTime.
     */
    @Override
    public final Integer getMaxWaitingTime() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.maxWaitingTimeIndex)) ? (int) proxyState.b().f(columnInfo.maxWaitingTimeIndex) : null;
    }

    /**
     * Writes 'maxWaitingTime' by setMinWaitingTime's int paths. It is never compared with
     * 'minWaitingTime', so any ordering between the two must be kept by the callers.
     */
    @Override
    public final void setMaxWaitingTime(Integer value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.maxWaitingTimeIndex, row.c());
                } else {
                    row.b().b(columnInfo.maxWaitingTimeIndex, row.c(), value.intValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.maxWaitingTimeIndex);
            } else {
                proxyState.b().a(columnInfo.maxWaitingTimeIndex, value.intValue());
            }
        }
    }

    /**
     * Reads the 'coverPhoto' column.
     */
    @Override
    public final String getCoverPhoto() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.coverPhotoIndex);
    }

    /**
     * Writes the 'coverPhoto' column. Same paths as setName.
     */
    @Override
    public final void setCoverPhoto(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.coverPhotoIndex, row.c());
                } else {
                    row.b().b(columnInfo.coverPhotoIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.coverPhotoIndex);
            } else {
                proxyState.b().a(columnInfo.coverPhotoIndex, value);
            }
        }
    }

    /**
     * Reads the 'logoPhoto' column.
     */
    @Override
    public final String getLogoPhoto() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.logoPhotoIndex);
    }

    /**
     * Writes 'logoPhoto' by setName's two paths. Only a null value takes the null branch, and any
     * other string is stored as passed.
     */
    @Override
    public final void setLogoPhoto(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.logoPhotoIndex, row.c());
                } else {
                    row.b().b(columnInfo.logoPhotoIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.logoPhotoIndex);
            } else {
                proxyState.b().a(columnInfo.logoPhotoIndex, value);
            }
        }
    }

    /**
     * Reads the 'formattedMinimumOrder' column.
     */
    @Override
    public final String getFormattedMinimumOrder() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.formattedMinimumOrderIndex);
    }

    /**
     * Writes 'formattedMinimumOrder' as given. It is not kept in step with the numeric
     * 'minimumOrder' column, and copyOrUpdate copies the two independently, so they can disagree
     * if the source disagrees.
     */
    @Override
    public final void setFormattedMinimumOrder(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.formattedMinimumOrderIndex, row.c());
                } else {
                    row.b().b(columnInfo.formattedMinimumOrderIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.formattedMinimumOrderIndex);
            } else {
                proxyState.b().a(columnInfo.formattedMinimumOrderIndex, value);
            }
        }
    }

    /**
     * Reads the 'isOpenNow' column as a Boolean, null for a null cell.
     */
    @Override
    public final Boolean isOpen() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.isOpenNowIndex)) ? proxyState.b().g(columnInfo.isOpenNowIndex) : null;
    }

    /**
     * Writes the 'isOpenNow' column through isOpenNowIndex although the setter is named setOpen.
     * booleanValue() unboxes before the boolean overloads are called, so null must be caught
     * first. Boolean.FALSE is stored as false, which isOpen returns as FALSE and not as null.
     */
    @Override
    public final void setOpen(Boolean value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.isOpenNowIndex, row.c());
                } else {
                    row.b().a(columnInfo.isOpenNowIndex, row.c(), value.booleanValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.isOpenNowIndex);
            } else {
                proxyState.b().a(columnInfo.isOpenNowIndex, value.booleanValue());
            }
        }
    }

    /**
     * Reads the 'formattedContactTelephone' column.
     */
    @Override
    public final String getFormattedContactTelephone() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (java.lang.String) proxyState.b().k(columnInfo.formattedContactTelephoneIndex);
    }

    /**
     * Writes the 'formattedContactTelephone' column. Same paths as setName.
     */
    @Override
    public final void setFormattedContactTelephone(String value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.formattedContactTelephoneIndex, row.c());
                } else {
                    row.b().b(columnInfo.formattedContactTelephoneIndex, row.c(), value);
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.formattedContactTelephoneIndex);
            } else {
                proxyState.b().a(columnInfo.formattedContactTelephoneIndex, value);
            }
        }
    }

    /**
     * Reads the 'isOnlinePaymentAvailable' column.
     */
    @Override
    public final Boolean isOnlinePaymentAvailable() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.isOnlinePaymentAvailableIndex)) ? proxyState.b().g(columnInfo.isOnlinePaymentAvailableIndex) : null;
    }

    /**
     * Writes 'isOnlinePaymentAvailable' by the Boolean paths of setOpen. Each payment flag is its
     * own column, so setting this one leaves 'isOfflinePaymentAvailable' untouched. Both flags may
     * be true, both false or both null at the same time.
     */
    @Override
    public final void setOnlinePaymentAvailable(Boolean value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.isOnlinePaymentAvailableIndex, row.c());
                } else {
                    row.b().a(columnInfo.isOnlinePaymentAvailableIndex, row.c(), value.booleanValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.isOnlinePaymentAvailableIndex);
            } else {
                proxyState.b().a(columnInfo.isOnlinePaymentAvailableIndex, value.booleanValue());
            }
        }
    }

    /**
     * Reads the 'isOfflinePaymentAvailable' column.
     */
    @Override
    public final Boolean isOfflinePaymentAvailable() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.isOfflinePaymentAvailableIndex)) ? proxyState.b().g(columnInfo.isOfflinePaymentAvailableIndex) : null;
    }

    /**
     * Writes 'isOfflinePaymentAvailable' by setOpen's Boolean paths. Three states are kept, with
     * null distinct from false, since the null branch and the booleanValue() branch are separate
     * calls.
     */
    @Override
    public final void setOfflinePaymentAvailable(Boolean value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.isOfflinePaymentAvailableIndex, row.c());
                } else {
                    row.b().a(columnInfo.isOfflinePaymentAvailableIndex, row.c(), value.booleanValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.isOfflinePaymentAvailableIndex);
            } else {
                proxyState.b().a(columnInfo.isOfflinePaymentAvailableIndex, value.booleanValue());
            }
        }
    }

    /**
     * Reads the 'cheapestDeliveryFee' column as a double.
     */
    @Override
    public final Double getCheapestDeliveryFee() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.cheapestDeliveryFeeIndex)) ? proxyState.b().i(columnInfo.cheapestDeliveryFeeIndex) : null;
    }

    /**
     * Writes 'cheapestDeliveryFee' as a double, unboxed as in setLatitude. The
     * 'reliableCheapestDeliveryFee' flag is not touched, so changing only the fee keeps whatever
     * flag was stored before.
     */
    @Override
    public final void setCheapestDeliveryFee(Double value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.cheapestDeliveryFeeIndex, row.c());
                } else {
                    row.b().a(columnInfo.cheapestDeliveryFeeIndex, row.c(), value.doubleValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.cheapestDeliveryFeeIndex);
            } else {
                proxyState.b().a(columnInfo.cheapestDeliveryFeeIndex, value.doubleValue());
            }
        }
    }

    /**
     * Reads the 'reliableCheapestDeliveryFee' column, a boolean: whether the cheapest fee is
     * reliable.
     */
    @Override
    public final Boolean isReliableCheapestDeliveryFee() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.reliableCheapestDeliveryFeeIndex)) ? proxyState.b().g(columnInfo.reliableCheapestDeliveryFeeIndex) : null;
    }

    /**
     * Writes the Boolean 'reliableCheapestDeliveryFee' column by setOpen's paths, independently of
     * the fee column it is named after.
     */
    @Override
    public final void setReliableCheapestDeliveryFee(Boolean value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.reliableCheapestDeliveryFeeIndex, row.c());
                } else {
                    row.b().a(columnInfo.reliableCheapestDeliveryFeeIndex, row.c(), value.booleanValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.reliableCheapestDeliveryFeeIndex);
            } else {
                proxyState.b().a(columnInfo.reliableCheapestDeliveryFeeIndex, value.booleanValue());
            }
        }
    }

    /**
     * Reads the 'isMultipleStore' column.
     */
    @Override
    public final Boolean isMultipleStore() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.isMultipleStoreIndex)) ? proxyState.b().g(columnInfo.isMultipleStoreIndex) : null;
    }

    /**
     * Writes 'isMultipleStore' through isMultipleStoreIndex by the Boolean paths of setOpen; null
     * and false are stored as different states.
     */
    @Override
    public final void setMultipleStore(Boolean value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.isMultipleStoreIndex, row.c());
                } else {
                    row.b().a(columnInfo.isMultipleStoreIndex, row.c(), value.booleanValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.isMultipleStoreIndex);
            } else {
                proxyState.b().a(columnInfo.isMultipleStoreIndex, value.booleanValue());
            }
        }
    }

    /**
     * Reads the 'acceptTakeout' column.
     */
    @Override
    public final Boolean isAcceptTakeout() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.acceptTakeoutIndex)) ? proxyState.b().g(columnInfo.acceptTakeoutIndex) : null;
    }

    /**
     * Writes 'acceptTakeout'. Nothing ties it to 'takeoutTime': a row can hold false here with a
     * takeout time set, or true with a null time.
     */
    @Override
    public final void setAcceptTakeout(Boolean value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.acceptTakeoutIndex, row.c());
                } else {
                    row.b().a(columnInfo.acceptTakeoutIndex, row.c(), value.booleanValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.acceptTakeoutIndex);
            } else {
                proxyState.b().a(columnInfo.acceptTakeoutIndex, value.booleanValue());
            }
        }
    }

    /**
     * Reads the 'takeoutTime' column, narrowed to int as in getMinWaitingTime.
     */
    @Override
    public final Integer getTakeoutTime() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.takeoutTimeIndex)) ? (int) proxyState.b().f(columnInfo.takeoutTimeIndex) : null;
    }

    /**
     * Writes 'takeoutTime' by setMinWaitingTime's int paths. Since the value starts as an int, it
     * passes the (int) narrowing in getTakeoutTime unchanged.
     */
    @Override
    public final void setTakeoutTime(Integer value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.takeoutTimeIndex, row.c());
                } else {
                    row.b().b(columnInfo.takeoutTimeIndex, row.c(), value.intValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.takeoutTimeIndex);
            } else {
                proxyState.b().a(columnInfo.takeoutTimeIndex, value.intValue());
            }
        }
    }

    /**
     * Follows the 'addressModel' link. When the row's a(addressModelIndex) is true, null is
     * returned. Otherwise the value from m(addressModelIndex) is handed, with AddressModel.class,
     * false and an empty list, to the a method of the object from proxyState.a(), and that result
     * is returned.
     */
    @Override
    public final AddressModel getAddress() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.addressModelIndex)) {
            return null;
        }
        return proxyState.a().a(AddressModel.class, proxyState.b().m(columnInfo.addressModelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Has two paths like the scalar setters, with stricter rules. With g() and c() true: if
     * proxyState.d() lists 'addressModel' the call does nothing; a value failing RealmObject.b is
     * first replaced by the result of the realm's a; null clears the link through o(). Any other
     * value must pass RealmObject.a and belong to this same realm instance, or
     * IllegalArgumentException is thrown. With g() false nothing is converted, and a value failing
     * either RealmObject.b or RealmObject.a is rejected.
     */
    @Override
    public final void setAddress(AddressModel value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                // Returning here means that, when 'addressModel' is listed in d(), the row keeps
                // whatever link it already had, even when value is null.
                if (proxyState.d().contains("addressModel")) {
                    return;
                }
                // After this line, value is the object returned by the realm's a, and the checks
                // below test that object and not the caller's. The caller's own reference is not
                // changed, since only the parameter is reassigned.
                if (value != null && !RealmObject.b(value)) {
                    value = ((Realm) proxyState.a()).a(value);
                }
                final Row row = proxyState.b();
                if (value == null) {
                    row.o(columnInfo.addressModelIndex);
                } else {
                    if (!RealmObject.a(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    // A reference comparison with !=. Two separate realm instances still fail this
                    // test, even when they are open on the same file.
                    if (((RealmObjectProxy) value).i_().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    // Writes, into this row at row.c(), the value of c() on the target's Row,
                    // which is reached through the target's i_() ProxyState.
                    row.b().c(columnInfo.addressModelIndex, row.c(), ((RealmObjectProxy) value).i_().b().c());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.addressModelIndex);
            } else {
                // Both RealmObject.b and RealmObject.a must hold on this path. Unlike the g()
                // branch, a value failing RealmObject.b is refused here instead of being
                // converted.
                if (!RealmObject.b(value) || !RealmObject.a(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).i_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().b(columnInfo.addressModelIndex, ((RealmObjectProxy) value).i_().b().c());
            }
        }
    }

    /**
     * Follows the 'cartModel' link. Null when a(cartModelIndex) holds, same rules as
     * getAddress.
     */
    @Override
    public final CartModel getCart() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.cartModelIndex)) {
            return null;
        }
        return proxyState.a().a(CartModel.class, proxyState.b().m(columnInfo.cartModelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the 'cartModel' link under setAddress's rules and order. A listing in proxyState.d()
     * makes it a no-op on the first path, conversion happens only on the first path, and both
     * paths use the same-realm reference check.
     */
    @Override
    public final void setCart(CartModel value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                if (proxyState.d().contains("cartModel")) {
                    return;
                }
                if (value != null && !RealmObject.b(value)) {
                    value = ((Realm) proxyState.a()).a(value);
                }
                final Row row = proxyState.b();
                if (value == null) {
                    row.o(columnInfo.cartModelIndex);
                } else {
                    if (!RealmObject.a(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) value).i_().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.b().c(columnInfo.cartModelIndex, row.c(), ((RealmObjectProxy) value).i_().b().c());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.cartModelIndex);
            } else {
                if (!RealmObject.b(value) || !RealmObject.a(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).i_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().b(columnInfo.cartModelIndex, ((RealmObjectProxy) value).i_().b().c());
            }
        }
    }

    /**
     * Follows the 'settingsModel' link. Null when a(settingsModelIndex) holds, same rules as
     * getAddress.
     */
    @Override
    public final StoreSettingsModel getStoreSettings() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        if (proxyState.b().a(columnInfo.settingsModelIndex)) {
            return null;
        }
        return proxyState.a().a(StoreSettingsModel.class, proxyState.b().m(columnInfo.settingsModelIndex), false, Collections.<String>emptyList());
    }

    /**
     * Writes the 'settingsModel' link under setAddress's rules. The name tested against
     * proxyState.d() is the column name 'settingsModel', not the accessor's name.
     */
    @Override
    public final void setStoreSettings(StoreSettingsModel value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                if (proxyState.d().contains("settingsModel")) {
                    return;
                }
                if (value != null && !RealmObject.b(value)) {
                    value = ((Realm) proxyState.a()).a(value);
                }
                final Row row = proxyState.b();
                if (value == null) {
                    row.o(columnInfo.settingsModelIndex);
                } else {
                    if (!RealmObject.a(value)) {
                        throw new IllegalArgumentException("'value' is not a valid managed object.");
                    }
                    if (((RealmObjectProxy) value).i_().a() != proxyState.a()) {
                        throw new IllegalArgumentException("'value' belongs to a different Realm.");
                    }
                    row.b().c(columnInfo.settingsModelIndex, row.c(), ((RealmObjectProxy) value).i_().b().c());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().o(columnInfo.settingsModelIndex);
            } else {
                if (!RealmObject.b(value) || !RealmObject.a(value)) {
                    throw new IllegalArgumentException("'value' is not a valid managed object.");
                }
                if (((RealmObjectProxy) value).i_().a() != proxyState.a()) {
                    throw new IllegalArgumentException("'value' belongs to a different Realm.");
                }
                proxyState.b().b(columnInfo.settingsModelIndex, ((RealmObjectProxy) value).i_().b().c());
            }
        }
    }

    /**
     * Reads the 'mDeliveryStatus' column through deliveryStatusIndex, narrowed to int.
     */
    @Override
    public final Integer getDeliveryStatus() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.deliveryStatusIndex)) ? (int) proxyState.b().f(columnInfo.deliveryStatusIndex) : null;
    }

    /**
     * Writes 'mDeliveryStatus' through deliveryStatusIndex by setMinWaitingTime's int paths. Any
     * int is accepted, since nothing here limits which status numbers may be stored.
     */
    @Override
    public final void setDeliveryStatus(Integer value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.deliveryStatusIndex, row.c());
                } else {
                    row.b().b(columnInfo.deliveryStatusIndex, row.c(), value.intValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.deliveryStatusIndex);
            } else {
                proxyState.b().a(columnInfo.deliveryStatusIndex, value.intValue());
            }
        }
    }

    /**
     * Reads the 'mCanOrder' column through canOrderIndex as an int, not a Boolean.
     */
    @Override
    public final Integer getCanOrder() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.canOrderIndex)) ? (int) proxyState.b().f(columnInfo.canOrderIndex) : null;
    }

    /**
     * Writes 'mCanOrder' as an int column, not a boolean. Values other than 0 and 1 are stored as
     * given, and getCanOrder returns them unchanged through its (int) cast.
     */
    @Override
    public final void setCanOrder(Integer value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.canOrderIndex, row.c());
                } else {
                    row.b().b(columnInfo.canOrderIndex, row.c(), value.intValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.canOrderIndex);
            } else {
                proxyState.b().a(columnInfo.canOrderIndex, value.intValue());
            }
        }
    }

    /**
     * Reads the 'timestamp' column as a full long, with no narrowing. This is the save time, not
     * the primary key; that is 'id', read by getId.
     */
    @Override
    public final Long getTimestamp() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.timestampIndex)) ? proxyState.b().f(columnInfo.timestampIndex) : null;
    }

    /**
     * Writes 'timestamp' from longValue(), so the full 64-bit range is kept, unlike the int
     * columns. Nothing here fills it in automatically, and copyOrUpdate copies the source's value,
     * null included.
     */
    @Override
    public final void setTimestamp(Long value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.timestampIndex, row.c());
                } else {
                    row.b().b(columnInfo.timestampIndex, row.c(), value.longValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.timestampIndex);
            } else {
                proxyState.b().a(columnInfo.timestampIndex, value.longValue());
            }
        }
    }

    /**
     * Reads the 'mHideAddress' column through hideAddressIndex.
     */
    @Override
    public final Boolean isHideAddress() {
        if (proxyState == null) {
            initProxy();
        }
        proxyState.a().e();
        return (!proxyState.b().b(columnInfo.hideAddressIndex)) ? proxyState.b().g(columnInfo.hideAddressIndex) : null;
    }

    /**
     * Writes 'mHideAddress' through hideAddressIndex by setOpen's Boolean paths. It is a plain
     * flag column: the 'addressModel' link stays as it is whatever is written here.
     */
    @Override
    public final void setHideAddress(Boolean value) {
        if (proxyState == null) {
            initProxy();
        }
        if (proxyState.g()) {
            if (proxyState.c()) {
                Row row = proxyState.b();
                if (value == null) {
                    row.b().b(columnInfo.hideAddressIndex, row.c());
                } else {
                    row.b().a(columnInfo.hideAddressIndex, row.c(), value.booleanValue());
                }
            }
        } else {
            proxyState.a().e();
            if (value == null) {
                proxyState.b().c(columnInfo.hideAddressIndex);
            } else {
                proxyState.b().a(columnInfo.hideAddressIndex, value.booleanValue());
            }
        }
    }

    /**
     * Takes the building branch only when sharedRealm.a('class_StoreModel') is false. It adds the
     * 28 columns in FIELD_NAMES order, each scalar column with true as third argument, and each of
     * the three OBJECT columns with its target Table instead. Finally the 'id' column index goes
     * to f, and 'id' goes to b. Otherwise the table from sharedRealm.b is returned with no column
     * added or compared; comparing the layout is left to validateTable.
     */
    public static Table createTable(SharedRealm sharedRealm) {
        if (!sharedRealm.a("class_StoreModel")) {
            Table table = sharedRealm.b("class_StoreModel");
            table.a(RealmFieldType.INTEGER, "id", true);
            table.a(RealmFieldType.STRING, "name", true);
            table.a(RealmFieldType.STRING, "description", true);
            table.a(RealmFieldType.STRING, "encodedName", true);
            table.a(RealmFieldType.DOUBLE, "lat", true);
            table.a(RealmFieldType.DOUBLE, "lng", true);
            table.a(RealmFieldType.DOUBLE, "minimumOrder", true);
            table.a(RealmFieldType.INTEGER, "minWaitingTime", true);
            table.a(RealmFieldType.INTEGER, "maxWaitingTime", true);
            table.a(RealmFieldType.STRING, "coverPhoto", true);
            table.a(RealmFieldType.STRING, "logoPhoto", true);
            table.a(RealmFieldType.STRING, "formattedMinimumOrder", true);
            table.a(RealmFieldType.BOOLEAN, "isOpenNow", true);
            table.a(RealmFieldType.STRING, "formattedContactTelephone", true);
            table.a(RealmFieldType.BOOLEAN, "isOnlinePaymentAvailable", true);
            table.a(RealmFieldType.BOOLEAN, "isOfflinePaymentAvailable", true);
            table.a(RealmFieldType.DOUBLE, "cheapestDeliveryFee", true);
            table.a(RealmFieldType.BOOLEAN, "reliableCheapestDeliveryFee", true);
            table.a(RealmFieldType.BOOLEAN, "isMultipleStore", true);
            table.a(RealmFieldType.BOOLEAN, "acceptTakeout", true);
            table.a(RealmFieldType.INTEGER, "takeoutTime", true);
            // Each link target goes through its own proxy's createTable first when sharedRealm.a
            // is false for its name. That way, sharedRealm.b on the next line has a table to hand
            // to the link column.
            if (!sharedRealm.a("class_AddressModel")) {
                AddressModelRealmProxy.createTable(sharedRealm);
            }
            // The link column takes the target Table object itself, fetched by name, not just the
            // name; this is why the target must be set up before this line.
            table.a(RealmFieldType.OBJECT, "addressModel", sharedRealm.b("class_AddressModel"));
            if (!sharedRealm.a("class_CartModel")) {
                CartModelRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "cartModel", sharedRealm.b("class_CartModel"));
            if (!sharedRealm.a("class_StoreSettingsModel")) {
                StoreSettingsModelRealmProxy.createTable(sharedRealm);
            }
            table.a(RealmFieldType.OBJECT, "settingsModel", sharedRealm.b("class_StoreSettingsModel"));
            table.a(RealmFieldType.INTEGER, "mDeliveryStatus", true);
            table.a(RealmFieldType.INTEGER, "mCanOrder", true);
            table.a(RealmFieldType.INTEGER, "timestamp", true);
            table.a(RealmFieldType.BOOLEAN, "mHideAddress", true);
            // Runs after every column exists and finds 'id' by name through table.a, so it does
            // not depend on 'id' being column 0.
            table.f(table.a("id"));
            table.b("id");
            return table;
        }
        // A table that already exists is returned as found, even with missing, extra or
        // differently typed columns.
        return sharedRealm.b("class_StoreModel");
    }

    /**
     * Checks an existing 'class_StoreModel' table against the layout createTable builds, and
     * returns the indices found. The first mismatch throws RealmMigrationNeededException with
     * sharedRealm.b() and a message naming the field. For each scalar field the checks run as
     * presence, type, then table.a on its index. 'id' adds two more checks after that, and each
     * link column instead checks its target. Fields are checked in FIELD_NAMES order, so a table
     * with several mismatches reports only the first one reached.
     */
    public static StoreModelColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns) {
        if (!sharedRealm.a("class_StoreModel")) {
            // No table is built from here; the caller gets the exception and must migrate or
            // create the table itself.
            throw new RealmMigrationNeededException(sharedRealm.b(), "The 'StoreModel' class is missing from the schema for this Realm.");
        }
        Table table = sharedRealm.b("class_StoreModel");
        // Example: 27 columns throws at once; 30 throws unless allowExtraColumns is true; exactly
        // 28 skips this block. The count alone proves nothing about names: 28 columns with one
        // renamed passes here and fails later at the missing name.
        final long columnCount = table.c();
        if (columnCount != 28) {
            if (columnCount < 28) {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is less than expected - expected 28 but was " + columnCount);
            }
            if (allowExtraColumns) {
                // With allowExtraColumns true, only RealmLog.b is called with the count and
                // checking goes on. The extra columns still enter columnTypes below but are never
                // checked.
                RealmLog.b("Field count is more than expected - expected 28 but was %1$d", columnCount);
            } else {
                throw new RealmMigrationNeededException(sharedRealm.b(), "Field count is more than expected - expected 28 but was " + columnCount);
            }
        }
        // b(i) gives a column name and c(i) its RealmFieldType, as their use as map key and value
        // shows. A HashMap keeps the last type put for a key, so if two columns ever shared a
        // name, the later one's type would be the one checked.
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        for (long i = 0; i < columnCount; i++) {
            columnTypes.put(table.b(i), table.c(i));
        }

        // Built first because the table.a, table.d and table.g checks below take their column
        // indices from this object.
        final StoreModelColumnInfo columnInfo = new StoreModelColumnInfo(sharedRealm.b(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'id' in existing Realm file.");
        }
        // For the key column, table.a on idIndex must be true. The message ties this check to null
        // support for a primary key.
        if (!table.a(columnInfo.idIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
        }
        // The table's d() is compared with the index found by name, so a key set on any other
        // column fails here even if 'id' passed every earlier check.
        if (table.d() != table.a("id")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // Last of the five 'id' checks; table.g must be true for the index of 'id' before the scan
        // moves on to 'name'.
        if (!table.g(table.a("id"))) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // For String columns a false table.a is reported as a required-field error. The call is
        // the same as for the numeric and Boolean columns; only the message text differs.
        if (!table.a(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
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
        if (!columnTypes.containsKey("encodedName")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'encodedName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("encodedName") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'encodedName' in existing Realm file.");
        }
        if (!table.a(columnInfo.encodedNameIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'encodedName' is required. Either set @Required to field 'encodedName' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lat")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'lat' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lat") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Double' for field 'lat' in existing Realm file.");
        }
        // From 'lat' on, a false table.a produces a message about null support; the check itself
        // is the same call used for the String columns.
        if (!table.a(columnInfo.latIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'lat' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'lat' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lng")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'lng' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lng") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Double' for field 'lng' in existing Realm file.");
        }
        if (!table.a(columnInfo.lngIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'lng' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'lng' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minimumOrder")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'minimumOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minimumOrder") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Double' for field 'minimumOrder' in existing Realm file.");
        }
        if (!table.a(columnInfo.minimumOrderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'minimumOrder' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'minimumOrder' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("minWaitingTime")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'minWaitingTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("minWaitingTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Integer' for field 'minWaitingTime' in existing Realm file.");
        }
        if (!table.a(columnInfo.minWaitingTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'minWaitingTime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'minWaitingTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("maxWaitingTime")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'maxWaitingTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("maxWaitingTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Integer' for field 'maxWaitingTime' in existing Realm file.");
        }
        if (!table.a(columnInfo.maxWaitingTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'maxWaitingTime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'maxWaitingTime' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("coverPhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'coverPhoto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("coverPhoto") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'coverPhoto' in existing Realm file.");
        }
        if (!table.a(columnInfo.coverPhotoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'coverPhoto' is required. Either set @Required to field 'coverPhoto' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("logoPhoto")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'logoPhoto' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("logoPhoto") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'logoPhoto' in existing Realm file.");
        }
        if (!table.a(columnInfo.logoPhotoIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'logoPhoto' is required. Either set @Required to field 'logoPhoto' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("formattedMinimumOrder")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'formattedMinimumOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("formattedMinimumOrder") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'formattedMinimumOrder' in existing Realm file.");
        }
        if (!table.a(columnInfo.formattedMinimumOrderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'formattedMinimumOrder' is required. Either set @Required to field 'formattedMinimumOrder' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isOpenNow")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isOpenNow' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isOpenNow") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isOpenNow' in existing Realm file.");
        }
        if (!table.a(columnInfo.isOpenNowIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'isOpenNow' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isOpenNow' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("formattedContactTelephone")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'formattedContactTelephone' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("formattedContactTelephone") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'String' for field 'formattedContactTelephone' in existing Realm file.");
        }
        if (!table.a(columnInfo.formattedContactTelephoneIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'formattedContactTelephone' is required. Either set @Required to field 'formattedContactTelephone' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isOnlinePaymentAvailable")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isOnlinePaymentAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isOnlinePaymentAvailable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isOnlinePaymentAvailable' in existing Realm file.");
        }
        if (!table.a(columnInfo.isOnlinePaymentAvailableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'isOnlinePaymentAvailable' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isOnlinePaymentAvailable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isOfflinePaymentAvailable")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isOfflinePaymentAvailable' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isOfflinePaymentAvailable") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isOfflinePaymentAvailable' in existing Realm file.");
        }
        if (!table.a(columnInfo.isOfflinePaymentAvailableIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'isOfflinePaymentAvailable' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isOfflinePaymentAvailable' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("cheapestDeliveryFee")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'cheapestDeliveryFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cheapestDeliveryFee") != RealmFieldType.DOUBLE) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Double' for field 'cheapestDeliveryFee' in existing Realm file.");
        }
        if (!table.a(columnInfo.cheapestDeliveryFeeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'cheapestDeliveryFee' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'cheapestDeliveryFee' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("reliableCheapestDeliveryFee")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'reliableCheapestDeliveryFee' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("reliableCheapestDeliveryFee") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'reliableCheapestDeliveryFee' in existing Realm file.");
        }
        if (!table.a(columnInfo.reliableCheapestDeliveryFeeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'reliableCheapestDeliveryFee' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'reliableCheapestDeliveryFee' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("isMultipleStore")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'isMultipleStore' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("isMultipleStore") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'isMultipleStore' in existing Realm file.");
        }
        if (!table.a(columnInfo.isMultipleStoreIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'isMultipleStore' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'isMultipleStore' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("acceptTakeout")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'acceptTakeout' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("acceptTakeout") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'acceptTakeout' in existing Realm file.");
        }
        if (!table.a(columnInfo.acceptTakeoutIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'acceptTakeout' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'acceptTakeout' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("takeoutTime")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'takeoutTime' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("takeoutTime") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Integer' for field 'takeoutTime' in existing Realm file.");
        }
        if (!table.a(columnInfo.takeoutTimeIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'takeoutTime' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'takeoutTime' or migrate using RealmObjectSchema.setNullable().");
        }
        // Link columns have no table.a test. They are checked for type OBJECT, then that the
        // target class exists, then that the linked table matches.
        if (!columnTypes.containsKey("addressModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'addressModel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("addressModel") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'AddressModel' for field 'addressModel'");
        }
        // The target is looked up by its class name before it is fetched, so a missing
        // AddressModel table gets its own message and is never passed on to the match test below.
        if (!sharedRealm.a("class_AddressModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing class 'class_AddressModel' for field 'addressModel'");
        }
        Table addressModelTable = sharedRealm.b("class_AddressModel");
        // table.d(addressModelIndex) is matched against the fetched target table through a. On
        // failure the message shows the string from i() for both tables.
        if (!table.d(columnInfo.addressModelIndex).a(addressModelTable)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid RealmObject for field 'addressModel': '" + table.d(columnInfo.addressModelIndex).i() + "' expected - was '" + addressModelTable.i() + "'");
        }
        if (!columnTypes.containsKey("cartModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'cartModel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("cartModel") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'CartModel' for field 'cartModel'");
        }
        if (!sharedRealm.a("class_CartModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing class 'class_CartModel' for field 'cartModel'");
        }
        Table cartModelTable = sharedRealm.b("class_CartModel");
        if (!table.d(columnInfo.cartModelIndex).a(cartModelTable)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid RealmObject for field 'cartModel': '" + table.d(columnInfo.cartModelIndex).i() + "' expected - was '" + cartModelTable.i() + "'");
        }
        if (!columnTypes.containsKey("settingsModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'settingsModel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("settingsModel") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'StoreSettingsModel' for field 'settingsModel'");
        }
        if (!sharedRealm.a("class_StoreSettingsModel")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing class 'class_StoreSettingsModel' for field 'settingsModel'");
        }
        Table settingsModelTable = sharedRealm.b("class_StoreSettingsModel");
        if (!table.d(columnInfo.settingsModelIndex).a(settingsModelTable)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid RealmObject for field 'settingsModel': '" + table.d(columnInfo.settingsModelIndex).i() + "' expected - was '" + settingsModelTable.i() + "'");
        }
        if (!columnTypes.containsKey("mDeliveryStatus")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'mDeliveryStatus' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mDeliveryStatus") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Integer' for field 'mDeliveryStatus' in existing Realm file.");
        }
        // Uses deliveryStatusIndex while the name tested is 'mDeliveryStatus'; that pairing is
        // made only in StoreModelColumnInfo's constructor.
        if (!table.a(columnInfo.deliveryStatusIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'mDeliveryStatus' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mDeliveryStatus' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mCanOrder")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'mCanOrder' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mCanOrder") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Integer' for field 'mCanOrder' in existing Realm file.");
        }
        if (!table.a(columnInfo.canOrderIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'mCanOrder' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mCanOrder' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("timestamp")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'timestamp' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // 'timestamp' has the same INTEGER column type as the int fields; only its accessor makes
        // it a Long rather than an Integer.
        if (columnTypes.get("timestamp") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Long' for field 'timestamp' in existing Realm file.");
        }
        if (!table.a(columnInfo.timestampIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'timestamp' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'timestamp' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("mHideAddress")) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Missing field 'mHideAddress' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("mHideAddress") != RealmFieldType.BOOLEAN) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Invalid type 'Boolean' for field 'mHideAddress' in existing Realm file.");
        }
        if (!table.a(columnInfo.hideAddressIndex)) {
            throw new RealmMigrationNeededException(sharedRealm.b(), "Field 'mHideAddress' does not support null values in the existing Realm file. Either set @Required, use the primitive type for field 'mHideAddress' or migrate using RealmObjectSchema.setNullable().");
        }
        // Reached only when every field passed. The object returned is the one built before the
        // checks, holding the indices for all 28 names.
        return columnInfo;
    }

    /**
     * The same literal is written out in createTable, validateTable and their messages, so a
     * rename must change every copy.
     */
    public static String getTableName() {
        return "class_StoreModel";
    }

    /**
     * Returns a managed StoreModel for object in realm. With update true and a row whose 'id'
     * equals object's getId(), that row is overwritten. Otherwise a new row is created with
     * that key. cache maps source objects to managed results for the whole call, so a source
     * reached more than once through links maps to a single managed object.
     */
    public static StoreModel copyOrUpdate(Realm realm, StoreModel object, boolean update,
                                          Map<RealmModel, RealmObjectProxy> cache) {
        // Refuses a source that is a proxy bound to a realm whose c differs from realm.c. A source
        // that is not a RealmObjectProxy, or whose i_().a() is null, skips this test.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i_().a() != null && ((RealmObjectProxy) object).i_().a().c != realm.c) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // A source already bound to a realm with the same f() string is returned as is, and update
        // is ignored. No column is rewritten even when update is true.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy) object).i_().a() != null && ((RealmObjectProxy) object).i_().a().f().equals(realm.f())) {
            return object;
        }
        // Used only when an existing row is found, to fill the context that the
        // StoreModelRealmProxy constructor reads through initProxy.
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        // A source already handled in this call, possibly reached through a link, gets its earlier
        // result at once. Because both paths cache before copying links, this also ends a link
        // cycle instead of recursing forever.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (StoreModel) cachedRealmObject;
        }
        StoreModel realmObject = null;
        // canUpdate starts as update and drops to false when no row holds the key. So update true
        // with a new key falls through to the creation code below.
        boolean canUpdate = update;
        if (canUpdate) {
            // Look up an existing row with the same primary key.
            Table table = realm.c(StoreModel.class);
            long pkColumnIndex = table.d();
            long rowIndex;
            // Read through StoreModelRealmProxyInterface, so the source must implement that
            // interface, or the cast throws ClassCastException.
            Number primaryKeyValue = ((StoreModelRealmProxyInterface) object).getId();
            // A null key is looked up with i(pk), since longValue() cannot be called on null.
            // Example: id 42 uses c(pk, 42L).
            if (primaryKeyValue == null) {
                rowIndex = table.i(pkColumnIndex);
            } else {
                rowIndex = table.c(pkColumnIndex, primaryKeyValue.longValue());
            }
            // A result of -1 is treated as no matching row. Example: update true and key 42 not
            // found leads to creation below with key 42.
            if (rowIndex != -1L) {
                // Order matters here. objectContext.a fills the context before new
                // StoreModelRealmProxy() runs initProxy, which reads from it. f() sits in finally,
                // so it runs even when construction or cache.put throws.
                try {
                    // Loads the context with the realm, the row from table.e(rowIndex), the result
                    // of realm.f.a(StoreModel.class), false and an empty list.
                    objectContext.a(realm, table.e(rowIndex), realm.f.a(StoreModel.class), false, Collections.<String> emptyList());
                    realmObject = new StoreModelRealmProxy();
                    // Cached before any column or link is copied, so a linked object that points
                    // back at this source resolves to this proxy.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } finally {
                    objectContext.f();
                }
            } else {
                canUpdate = false;
            }
        }

        // Every column except 'id' is overwritten with the source's value, nulls included, so a
        // null in the source clears the stored cell.
        if (canUpdate) {
            // Overwrite the existing object with the new values.
            ((StoreModelRealmProxyInterface) realmObject).setName(((StoreModelRealmProxyInterface) object).getName());
            ((StoreModelRealmProxyInterface) realmObject).setDescription(((StoreModelRealmProxyInterface) object).getDescription());
            ((StoreModelRealmProxyInterface) realmObject).setEncodedName(((StoreModelRealmProxyInterface) object).getEncodedName());
            ((StoreModelRealmProxyInterface) realmObject).setLatitude(((StoreModelRealmProxyInterface) object).getLatitude());
            ((StoreModelRealmProxyInterface) realmObject).setLongitude(((StoreModelRealmProxyInterface) object).getLongitude());
            ((StoreModelRealmProxyInterface) realmObject).setMinimumOrder(((StoreModelRealmProxyInterface) object).getMinimumOrder());
            ((StoreModelRealmProxyInterface) realmObject).setMinWaitingTime(((StoreModelRealmProxyInterface) object).getMinWaitingTime());
            ((StoreModelRealmProxyInterface) realmObject).setMaxWaitingTime(((StoreModelRealmProxyInterface) object).getMaxWaitingTime());
            ((StoreModelRealmProxyInterface) realmObject).setCoverPhoto(((StoreModelRealmProxyInterface) object).getCoverPhoto());
            ((StoreModelRealmProxyInterface) realmObject).setLogoPhoto(((StoreModelRealmProxyInterface) object).getLogoPhoto());
            ((StoreModelRealmProxyInterface) realmObject).setFormattedMinimumOrder(((StoreModelRealmProxyInterface) object).getFormattedMinimumOrder());
            ((StoreModelRealmProxyInterface) realmObject).setOpen(((StoreModelRealmProxyInterface) object).isOpen());
            ((StoreModelRealmProxyInterface) realmObject).setFormattedContactTelephone(((StoreModelRealmProxyInterface) object).getFormattedContactTelephone());
            ((StoreModelRealmProxyInterface) realmObject).setOnlinePaymentAvailable(((StoreModelRealmProxyInterface) object).isOnlinePaymentAvailable());
            ((StoreModelRealmProxyInterface) realmObject).setOfflinePaymentAvailable(((StoreModelRealmProxyInterface) object).isOfflinePaymentAvailable());
            ((StoreModelRealmProxyInterface) realmObject).setCheapestDeliveryFee(((StoreModelRealmProxyInterface) object).getCheapestDeliveryFee());
            ((StoreModelRealmProxyInterface) realmObject).setReliableCheapestDeliveryFee(((StoreModelRealmProxyInterface) object).isReliableCheapestDeliveryFee());
            ((StoreModelRealmProxyInterface) realmObject).setMultipleStore(((StoreModelRealmProxyInterface) object).isMultipleStore());
            ((StoreModelRealmProxyInterface) realmObject).setAcceptTakeout(((StoreModelRealmProxyInterface) object).isAcceptTakeout());
            ((StoreModelRealmProxyInterface) realmObject).setTakeoutTime(((StoreModelRealmProxyInterface) object).getTakeoutTime());

            // A non-null link is set to its cached managed result when there is one, or else to a
            // fresh copy. On this update path, address and cart are always copied with update
            // true, whatever the caller passed.
            AddressModel addressModelObj = ((StoreModelRealmProxyInterface) object).getAddress();
            if (addressModelObj != null) {
                AddressModel cachehelperClass = (AddressModel) cache.get(addressModelObj);
                if (cachehelperClass != null) {
                    ((StoreModelRealmProxyInterface) realmObject).setAddress(cachehelperClass);
                } else {
                    ((StoreModelRealmProxyInterface) realmObject).setAddress(AddressModelRealmProxy.copyOrUpdate(realm, addressModelObj, true, cache));
                }
            } else {
                ((StoreModelRealmProxyInterface) realmObject).setAddress(null);
            }

            // The cart link follows the same cache-then-copy rule as the address, again with
            // update fixed to true.
            CartModel cartModelObj = ((StoreModelRealmProxyInterface) object).getCart();
            if (cartModelObj != null) {
                CartModel cachehelperClass = (CartModel) cache.get(cartModelObj);
                if (cachehelperClass != null) {
                    ((StoreModelRealmProxyInterface) realmObject).setCart(cachehelperClass);
                } else {
                    ((StoreModelRealmProxyInterface) realmObject).setCart(CartModelRealmProxy.copyOrUpdate(realm, cartModelObj, true, cache));
                }
            } else {
                ((StoreModelRealmProxyInterface) realmObject).setCart(null);
            }

            // Store settings are handled apart from the other two links: a missing cache entry
            // goes to StoreSettingsModelRealmProxy.copy, never copyOrUpdate, on both paths.
            StoreSettingsModel storeSettingsModelObj = ((StoreModelRealmProxyInterface) object).getStoreSettings();
            if (storeSettingsModelObj != null) {
                StoreSettingsModel cachehelperClass = (StoreSettingsModel) cache.get(storeSettingsModelObj);
                if (cachehelperClass != null) {
                    ((StoreModelRealmProxyInterface) realmObject).setStoreSettings(cachehelperClass);
                } else {
                    ((StoreModelRealmProxyInterface) realmObject).setStoreSettings(StoreSettingsModelRealmProxy.copy(realm, storeSettingsModelObj, cache));
                }
            } else {
                ((StoreModelRealmProxyInterface) realmObject).setStoreSettings(null);
            }

            ((StoreModelRealmProxyInterface) realmObject).setDeliveryStatus(((StoreModelRealmProxyInterface) object).getDeliveryStatus());
            ((StoreModelRealmProxyInterface) realmObject).setCanOrder(((StoreModelRealmProxyInterface) object).getCanOrder());
            ((StoreModelRealmProxyInterface) realmObject).setTimestamp(((StoreModelRealmProxyInterface) object).getTimestamp());
            ((StoreModelRealmProxyInterface) realmObject).setHideAddress(((StoreModelRealmProxyInterface) object).isHideAddress());
            // Returns the overwritten object, so the creation code below runs only when canUpdate
            // is false.
            return realmObject;
        }

        RealmObjectProxy realmObjectProxy = cache.get(object);
        if (realmObjectProxy != null) {
            return (StoreModel) realmObjectProxy;
        }
        // The key is passed as the creation argument. A null from getId is passed on
        // unchanged.
        realmObject = realm.a(StoreModel.class, ((StoreModelRealmProxyInterface) object).getId(), false, Collections.<String>emptyList());
        // Cached right after the row is created and before any setter or link copy, for the same
        // reason as on the update path: a cycle back to this source finds this result.
        cache.put(object, (RealmObjectProxy) realmObject);
        ((StoreModelRealmProxyInterface) realmObject).setName(((StoreModelRealmProxyInterface) object).getName());
        ((StoreModelRealmProxyInterface) realmObject).setDescription(((StoreModelRealmProxyInterface) object).getDescription());
        ((StoreModelRealmProxyInterface) realmObject).setEncodedName(((StoreModelRealmProxyInterface) object).getEncodedName());
        ((StoreModelRealmProxyInterface) realmObject).setLatitude(((StoreModelRealmProxyInterface) object).getLatitude());
        ((StoreModelRealmProxyInterface) realmObject).setLongitude(((StoreModelRealmProxyInterface) object).getLongitude());
        ((StoreModelRealmProxyInterface) realmObject).setMinimumOrder(((StoreModelRealmProxyInterface) object).getMinimumOrder());
        ((StoreModelRealmProxyInterface) realmObject).setMinWaitingTime(((StoreModelRealmProxyInterface) object).getMinWaitingTime());
        ((StoreModelRealmProxyInterface) realmObject).setMaxWaitingTime(((StoreModelRealmProxyInterface) object).getMaxWaitingTime());
        ((StoreModelRealmProxyInterface) realmObject).setCoverPhoto(((StoreModelRealmProxyInterface) object).getCoverPhoto());
        ((StoreModelRealmProxyInterface) realmObject).setLogoPhoto(((StoreModelRealmProxyInterface) object).getLogoPhoto());
        ((StoreModelRealmProxyInterface) realmObject).setFormattedMinimumOrder(((StoreModelRealmProxyInterface) object).getFormattedMinimumOrder());
        ((StoreModelRealmProxyInterface) realmObject).setOpen(((StoreModelRealmProxyInterface) object).isOpen());
        ((StoreModelRealmProxyInterface) realmObject).setFormattedContactTelephone(((StoreModelRealmProxyInterface) object).getFormattedContactTelephone());
        ((StoreModelRealmProxyInterface) realmObject).setOnlinePaymentAvailable(((StoreModelRealmProxyInterface) object).isOnlinePaymentAvailable());
        ((StoreModelRealmProxyInterface) realmObject).setOfflinePaymentAvailable(((StoreModelRealmProxyInterface) object).isOfflinePaymentAvailable());
        ((StoreModelRealmProxyInterface) realmObject).setCheapestDeliveryFee(((StoreModelRealmProxyInterface) object).getCheapestDeliveryFee());
        ((StoreModelRealmProxyInterface) realmObject).setReliableCheapestDeliveryFee(((StoreModelRealmProxyInterface) object).isReliableCheapestDeliveryFee());
        ((StoreModelRealmProxyInterface) realmObject).setMultipleStore(((StoreModelRealmProxyInterface) object).isMultipleStore());
        ((StoreModelRealmProxyInterface) realmObject).setAcceptTakeout(((StoreModelRealmProxyInterface) object).isAcceptTakeout());
        ((StoreModelRealmProxyInterface) realmObject).setTakeoutTime(((StoreModelRealmProxyInterface) object).getTakeoutTime());

        // On the creation path, address and cart receive the caller's update flag. So they may
        // still update existing rows of their own tables even though this StoreModel row is new.
        AddressModel addressModelObj = ((StoreModelRealmProxyInterface) object).getAddress();
        if (addressModelObj != null) {
            AddressModel cachehelperClass = (AddressModel) cache.get(addressModelObj);
            if (cachehelperClass != null) {
                ((StoreModelRealmProxyInterface) realmObject).setAddress(cachehelperClass);
            } else {
                ((StoreModelRealmProxyInterface) realmObject).setAddress(AddressModelRealmProxy.copyOrUpdate(realm, addressModelObj, update, cache));
            }
        } else {
            ((StoreModelRealmProxyInterface) realmObject).setAddress(null);
        }

        CartModel cartModelObj = ((StoreModelRealmProxyInterface) object).getCart();
        if (cartModelObj != null) {
            CartModel cachehelperClass = (CartModel) cache.get(cartModelObj);
            if (cachehelperClass != null) {
                ((StoreModelRealmProxyInterface) realmObject).setCart(cachehelperClass);
            } else {
                ((StoreModelRealmProxyInterface) realmObject).setCart(CartModelRealmProxy.copyOrUpdate(realm, cartModelObj, update, cache));
            }
        } else {
            ((StoreModelRealmProxyInterface) realmObject).setCart(null);
        }

        // A settings object missing from the cache is copied with copy even when update is true,
        // so no existing StoreSettingsModel row is looked up by key here.
        StoreSettingsModel storeSettingsModelObj = ((StoreModelRealmProxyInterface) object).getStoreSettings();
        if (storeSettingsModelObj != null) {
            StoreSettingsModel cachehelperClass = (StoreSettingsModel) cache.get(storeSettingsModelObj);
            if (cachehelperClass != null) {
                ((StoreModelRealmProxyInterface) realmObject).setStoreSettings(cachehelperClass);
            } else {
                ((StoreModelRealmProxyInterface) realmObject).setStoreSettings(StoreSettingsModelRealmProxy.copy(realm, storeSettingsModelObj, cache));
            }
        } else {
            ((StoreModelRealmProxyInterface) realmObject).setStoreSettings(null);
        }

        ((StoreModelRealmProxyInterface) realmObject).setDeliveryStatus(((StoreModelRealmProxyInterface) object).getDeliveryStatus());
        ((StoreModelRealmProxyInterface) realmObject).setCanOrder(((StoreModelRealmProxyInterface) object).getCanOrder());
        ((StoreModelRealmProxyInterface) realmObject).setTimestamp(((StoreModelRealmProxyInterface) object).getTimestamp());
        ((StoreModelRealmProxyInterface) realmObject).setHideAddress(((StoreModelRealmProxyInterface) object).isHideAddress());
        // Every column except 'id' now holds the source's value, nulls included, and 'id' was set
        // at creation.
        return realmObject;
    }

    /**
     * Builds '{column:value}' pairs in column order, joined by commas, for example 'StoreModel =
     * [{id:7},{name:null},...]'. Each getter with a non-null result runs twice, once for the test
     * and once to append.
     */
    @Override
    public String toString() {
        // When RealmObject.a(this) is false, 'Invalid object' is returned before any getter runs,
        // so no accessor reaches the row in that case.
        if (!RealmObject.a(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("StoreModel = [");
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
        stringBuilder.append("{encodedName:");
        stringBuilder.append(getEncodedName() != null ? getEncodedName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lat:");
        stringBuilder.append(getLatitude() != null ? getLatitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lng:");
        stringBuilder.append(getLongitude() != null ? getLongitude() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minimumOrder:");
        stringBuilder.append(getMinimumOrder() != null ? getMinimumOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{minWaitingTime:");
        stringBuilder.append(getMinWaitingTime() != null ? getMinWaitingTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{maxWaitingTime:");
        stringBuilder.append(getMaxWaitingTime() != null ? getMaxWaitingTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{coverPhoto:");
        stringBuilder.append(getCoverPhoto() != null ? getCoverPhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoPhoto:");
        stringBuilder.append(getLogoPhoto() != null ? getLogoPhoto() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formattedMinimumOrder:");
        stringBuilder.append(getFormattedMinimumOrder() != null ? getFormattedMinimumOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOpenNow:");
        // Labels use column names such as isOpenNow, not accessor names, and Boolean values print
        // as true or false.
        stringBuilder.append(isOpen() != null ? isOpen() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{formattedContactTelephone:");
        stringBuilder.append(getFormattedContactTelephone() != null ? getFormattedContactTelephone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOnlinePaymentAvailable:");
        stringBuilder.append(isOnlinePaymentAvailable() != null ? isOnlinePaymentAvailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isOfflinePaymentAvailable:");
        stringBuilder.append(isOfflinePaymentAvailable() != null ? isOfflinePaymentAvailable() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cheapestDeliveryFee:");
        stringBuilder.append(getCheapestDeliveryFee() != null ? getCheapestDeliveryFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reliableCheapestDeliveryFee:");
        stringBuilder.append(isReliableCheapestDeliveryFee() != null ? isReliableCheapestDeliveryFee() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMultipleStore:");
        stringBuilder.append(isMultipleStore() != null ? isMultipleStore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{acceptTakeout:");
        stringBuilder.append(isAcceptTakeout() != null ? isAcceptTakeout() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{takeoutTime:");
        stringBuilder.append(getTakeoutTime() != null ? getTakeoutTime() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{addressModel:");
        // A non-null link prints only the class name and not the target's columns, so linked
        // objects are never expanded and a link cycle cannot recurse through toString.
        stringBuilder.append(getAddress() != null ? "AddressModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{cartModel:");
        stringBuilder.append(getCart() != null ? "CartModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{settingsModel:");
        stringBuilder.append(getStoreSettings() != null ? "StoreSettingsModel" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mDeliveryStatus:");
        stringBuilder.append(getDeliveryStatus() != null ? getDeliveryStatus() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mCanOrder:");
        stringBuilder.append(getCanOrder() != null ? getCanOrder() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{timestamp:");
        stringBuilder.append(getTimestamp() != null ? getTimestamp() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mHideAddress:");
        stringBuilder.append(isHideAddress() != null ? isHideAddress() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Returns proxyState without calling initProxy. The constructor always sets it, so any
     * constructed instance gives a non-null result. The link setters and copyOrUpdate reach
     * another object's realm and row through this method.
     */
    @Override
    public ProxyState<?> i_() {
        return proxyState;
    }

    /**
     * Hashes where the object is stored, not its values. It starts at 17 and folds in, with factor
     * 31, the realm's f() string, the string from i() on the row's table, and the row's c(). A
     * null string adds 0.
     */
    @Override
    public int hashCode() {
        // Read at call time from proxyState and never cached, so the hash follows whatever the row
        // reports at that moment.
        String realmName = proxyState.a().f();
        String tableName = proxyState.b().b().i();
        long rowIndex = proxyState.b().c();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long into an int. For rowIndex 5 this adds 5; for 2^32 + 1, the xor gives
        // 2^32, whose low 32 bits are 0, so it adds 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Agrees with hashCode by comparing the same three values. Column values are never compared,
     * so two rows holding identical data are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // getClass() must match exactly, so a plain StoreModel, or any other class, never equals a
        // proxy.
        if (o == null || getClass() != o.getClass()) return false;

        StoreModelRealmProxy aStoreModel = (StoreModelRealmProxy)o;

        String path = proxyState.a().f();
        String otherPath = aStoreModel.proxyState.a().f();
        // Null-safe comparison of the f() strings: two nulls count as equal, while one null and
        // one non-null differ.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.b().b().i();
        String otherTableName = aStoreModel.proxyState.b().b().i();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // The row values are compared last, with ==, so all three parts must match for equality.
        if (proxyState.b().c() != aStoreModel.proxyState.b().c()) return false;

        return true;
    }

    /**
     * Holds one column index per field, each looked up by column name when built. The accessors
     * use only these fields. a(ColumnInfo) overwrites them from another instance, so an existing
     * object takes on new indices in place.
     */
    static final class StoreModelColumnInfo extends ColumnInfo
            implements Cloneable {

        public long idIndex;
        public long nameIndex;
        public long descriptionIndex;
        public long encodedNameIndex;
        public long latIndex;
        public long lngIndex;
        public long minimumOrderIndex;
        public long minWaitingTimeIndex;
        public long maxWaitingTimeIndex;
        public long coverPhotoIndex;
        public long logoPhotoIndex;
        public long formattedMinimumOrderIndex;
        public long isOpenNowIndex;
        public long formattedContactTelephoneIndex;
        public long isOnlinePaymentAvailableIndex;
        public long isOfflinePaymentAvailableIndex;
        public long cheapestDeliveryFeeIndex;
        public long reliableCheapestDeliveryFeeIndex;
        public long isMultipleStoreIndex;
        public long acceptTakeoutIndex;
        public long takeoutTimeIndex;
        public long addressModelIndex;
        public long cartModelIndex;
        public long settingsModelIndex;
        /**
         * deliveryStatusIndex, canOrderIndex and hideAddressIndex drop the 'm' of their columns
         * 'mDeliveryStatus', 'mCanOrder' and 'mHideAddress'. The link between field and column
         * name is made only in the constructor below.
         */
        public long deliveryStatusIndex;
        public long canOrderIndex;
        public long timestampIndex;
        public long hideAddressIndex;

        /**
         * Returns super.a() cast to StoreModelColumnInfo; if a() yields another type, the cast
         * throws ClassCastException.
         */
        @Override
        public final Object clone() throws CloneNotSupportedException {
            return (StoreModelColumnInfo) super.a();
        }

        /**
         * Looks up each of the 28 columns with a(path, table, 'StoreModel', name). The index goes
         * both into its field and into indicesMap under the column name, and the map is passed to
         * a once filled.
         */
        StoreModelColumnInfo(String path, Table table) {
            // 28 is only a capacity hint. With HashMap's default load factor of 0.75, a 32-slot
            // table resizes once, after 24 entries, which changes no result.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(28);
            this.idIndex = this.a(path, table, "StoreModel", "id");
            indicesMap.put("id", this.idIndex);
            this.nameIndex = this.a(path, table, "StoreModel", "name");
            indicesMap.put("name", this.nameIndex);
            this.descriptionIndex = this.a(path, table, "StoreModel", "description");
            indicesMap.put("description", this.descriptionIndex);
            this.encodedNameIndex = this.a(path, table, "StoreModel", "encodedName");
            indicesMap.put("encodedName", this.encodedNameIndex);
            this.latIndex = this.a(path, table, "StoreModel", "lat");
            indicesMap.put("lat", this.latIndex);
            this.lngIndex = this.a(path, table, "StoreModel", "lng");
            indicesMap.put("lng", this.lngIndex);
            this.minimumOrderIndex = this.a(path, table, "StoreModel", "minimumOrder");
            indicesMap.put("minimumOrder", this.minimumOrderIndex);
            this.minWaitingTimeIndex = this.a(path, table, "StoreModel", "minWaitingTime");
            indicesMap.put("minWaitingTime", this.minWaitingTimeIndex);
            this.maxWaitingTimeIndex = this.a(path, table, "StoreModel", "maxWaitingTime");
            indicesMap.put("maxWaitingTime", this.maxWaitingTimeIndex);
            this.coverPhotoIndex = this.a(path, table, "StoreModel", "coverPhoto");
            indicesMap.put("coverPhoto", this.coverPhotoIndex);
            this.logoPhotoIndex = this.a(path, table, "StoreModel", "logoPhoto");
            indicesMap.put("logoPhoto", this.logoPhotoIndex);
            this.formattedMinimumOrderIndex = this.a(path, table, "StoreModel", "formattedMinimumOrder");
            indicesMap.put("formattedMinimumOrder", this.formattedMinimumOrderIndex);
            this.isOpenNowIndex = this.a(path, table, "StoreModel", "isOpenNow");
            indicesMap.put("isOpenNow", this.isOpenNowIndex);
            this.formattedContactTelephoneIndex = this.a(path, table, "StoreModel", "formattedContactTelephone");
            indicesMap.put("formattedContactTelephone", this.formattedContactTelephoneIndex);
            this.isOnlinePaymentAvailableIndex = this.a(path, table, "StoreModel", "isOnlinePaymentAvailable");
            indicesMap.put("isOnlinePaymentAvailable", this.isOnlinePaymentAvailableIndex);
            this.isOfflinePaymentAvailableIndex = this.a(path, table, "StoreModel", "isOfflinePaymentAvailable");
            indicesMap.put("isOfflinePaymentAvailable", this.isOfflinePaymentAvailableIndex);
            this.cheapestDeliveryFeeIndex = this.a(path, table, "StoreModel", "cheapestDeliveryFee");
            indicesMap.put("cheapestDeliveryFee", this.cheapestDeliveryFeeIndex);
            this.reliableCheapestDeliveryFeeIndex = this.a(path, table, "StoreModel", "reliableCheapestDeliveryFee");
            indicesMap.put("reliableCheapestDeliveryFee", this.reliableCheapestDeliveryFeeIndex);
            this.isMultipleStoreIndex = this.a(path, table, "StoreModel", "isMultipleStore");
            indicesMap.put("isMultipleStore", this.isMultipleStoreIndex);
            this.acceptTakeoutIndex = this.a(path, table, "StoreModel", "acceptTakeout");
            indicesMap.put("acceptTakeout", this.acceptTakeoutIndex);
            this.takeoutTimeIndex = this.a(path, table, "StoreModel", "takeoutTime");
            indicesMap.put("takeoutTime", this.takeoutTimeIndex);
            this.addressModelIndex = this.a(path, table, "StoreModel", "addressModel");
            indicesMap.put("addressModel", this.addressModelIndex);
            this.cartModelIndex = this.a(path, table, "StoreModel", "cartModel");
            indicesMap.put("cartModel", this.cartModelIndex);
            this.settingsModelIndex = this.a(path, table, "StoreModel", "settingsModel");
            indicesMap.put("settingsModel", this.settingsModelIndex);
            this.deliveryStatusIndex = this.a(path, table, "StoreModel", "mDeliveryStatus");
            indicesMap.put("mDeliveryStatus", this.deliveryStatusIndex);
            this.canOrderIndex = this.a(path, table, "StoreModel", "mCanOrder");
            indicesMap.put("mCanOrder", this.canOrderIndex);
            this.timestampIndex = this.a(path, table, "StoreModel", "timestamp");
            indicesMap.put("timestamp", this.timestampIndex);
            this.hideAddressIndex = this.a(path, table, "StoreModel", "mHideAddress");
            indicesMap.put("mHideAddress", this.hideAddressIndex);

            // Runs only after all 28 entries are in, so a receives the full name-to-index map.
            this.a(indicesMap);
        }

        /**
         * Copies all 28 indices from src, then calls a with the value of src1.b(). src must be a
         * StoreModelColumnInfo, or the cast throws ClassCastException before any field changes.
         */
        @Override
        public final void a(ColumnInfo src) {
            final StoreModelColumnInfo src1 = (StoreModelColumnInfo) src;
            this.idIndex = src1.idIndex;
            this.nameIndex = src1.nameIndex;
            this.descriptionIndex = src1.descriptionIndex;
            this.encodedNameIndex = src1.encodedNameIndex;
            this.latIndex = src1.latIndex;
            this.lngIndex = src1.lngIndex;
            this.minimumOrderIndex = src1.minimumOrderIndex;
            this.minWaitingTimeIndex = src1.minWaitingTimeIndex;
            this.maxWaitingTimeIndex = src1.maxWaitingTimeIndex;
            this.coverPhotoIndex = src1.coverPhotoIndex;
            this.logoPhotoIndex = src1.logoPhotoIndex;
            this.formattedMinimumOrderIndex = src1.formattedMinimumOrderIndex;
            this.isOpenNowIndex = src1.isOpenNowIndex;
            this.formattedContactTelephoneIndex = src1.formattedContactTelephoneIndex;
            this.isOnlinePaymentAvailableIndex = src1.isOnlinePaymentAvailableIndex;
            this.isOfflinePaymentAvailableIndex = src1.isOfflinePaymentAvailableIndex;
            this.cheapestDeliveryFeeIndex = src1.cheapestDeliveryFeeIndex;
            this.reliableCheapestDeliveryFeeIndex = src1.reliableCheapestDeliveryFeeIndex;
            this.isMultipleStoreIndex = src1.isMultipleStoreIndex;
            this.acceptTakeoutIndex = src1.acceptTakeoutIndex;
            this.takeoutTimeIndex = src1.takeoutTimeIndex;
            this.addressModelIndex = src1.addressModelIndex;
            this.cartModelIndex = src1.cartModelIndex;
            this.settingsModelIndex = src1.settingsModelIndex;
            this.deliveryStatusIndex = src1.deliveryStatusIndex;
            this.canOrderIndex = src1.canOrderIndex;
            this.timestampIndex = src1.timestampIndex;
            this.hideAddressIndex = src1.hideAddressIndex;

            this.a(src1.b());
        }
    }
}
