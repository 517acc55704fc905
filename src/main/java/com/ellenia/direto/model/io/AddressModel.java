/*
 * Realm-persisted delivery or takeout address, indexed by store and by the time it was saved. Two
 * static queries select a store's rows by isTakeout and a further deliveryFee clause inside one
 * group. observeTakeoutAvailable and findDefaultTakeout wrap those queries in RxJava Observables
 * that each emit a single Boolean and then complete. save stamps the row and writes it in a
 * transaction. getFormattedAddress turns the row into display text, and toAddress turns it into an
 * Address value built through its builder.
 */
package com.ellenia.direto.model.io;

import com.ellenia.direto.base.DeliveryApplication;
import com.ellenia.direto.model.Address;
import com.ellenia.direto.model.DeliveryFee;
import com.ellenia.tendaDoChurrasco.R;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmObject;
import io.realm.AddressModelRealmProxyInterface;
import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.Required;

import java.util.Random;

import rx.Observable;
import rx.Subscriber;

public class AddressModel extends RealmObject implements AddressModelRealmProxyInterface {

    /**
     * Primary key; the copy constructor fills it with a random long, and otherwise the caller sets
     * it.
     */
    @PrimaryKey
    private Long id;

    @Required
    private String street;

    private String zipcode;

    private String number;

    private String complement;

    @Required
    private String city;

    private String state;

    private String neighborhood;

    @Required
    private DeliveryFeeModel deliveryFee;

    /**
     * Coordinates are kept as strings and passed unchanged to toAddress and to the order map in
     * CartModel.
     */
    private String lat;

    private String lng;

    /**
     * Backs getSimpleFormattedAddress and setSimpleFormattedAddress; when non-empty, it replaces
     * the whole street line in getFormattedAddress.
     */
    private String reference;

    @Index
    private Long storeId;

    /**
     * Seconds since the epoch, written by save; queryTakeoutByTimestamp names this field in its
     * final call.
     */
    @Index
    private Long timestamp;

    /**
     * Nullable; read it through isTakeout, which maps null to false.
     */
    private Boolean isTakeout;

    /**
     * Realm builds managed instances through this public no-argument constructor, so it has to
     * stay.
     */
    public AddressModel() {

    }

    /**
     * The copy gets a new random id, so saving it adds a row instead of replacing the source. The
     * simple formatted address and timestamp are not copied, and deliveryFee is the same object,
     * not a duplicate.
     */
    public AddressModel(AddressModel address) {
        setId(new Random().nextLong());
        setStreet(address.getStreet());
        setZipcode(address.getZipcode());
        setNumber(address.getNumber());
        setComplement(address.getComplement());
        setCity(address.getCity());
        setState(address.getState());
        setNeighborhood(address.getNeighborhood());
        setDeliveryFee(address.getDeliveryFee());
        setLat(address.getLat());
        setLng(address.getLng());
        setStoreId(address.getStoreId());
        setTakeout(address.isTakeout());
    }

    // Query
    public static RealmResults<AddressModel> queryTakeoutByTimestamp(Realm realm, Long storeId) {
        return realm.where(AddressModel.class)
                .equalTo("storeId", storeId)
                .beginGroup()
                .equalTo("isTakeout", true)
                .c()
                .a("deliveryFee")
                .endGroup()
                .b("timestamp");
    }

    public static RealmResults<AddressModel> queryTakeoutByFee(Realm realm, Long storeId) {
        return realm.where(AddressModel.class)
                .equalTo("storeId", storeId)
                .beginGroup()
                .equalTo("isTakeout", true)
                .c()
                .a("deliveryFee")
                .endGroup()
                .d();
    }

    /**
     * The timestamp is in whole seconds, e.g. 12345 ms becomes 12 after integer division, and it
     * is set before the transaction opens. A RuntimeException from the write cancels the
     * transaction and is rethrown, so no transaction is left open. On success, the object returned
     * by realm.b is passed back to the caller.
     */
    public final AddressModel save(Realm realm) {
        setTimestamp(System.currentTimeMillis() / 1000);
        realm.beginTransaction();
        try {
            AddressModel savedAddress = realm.b(this);
            realm.commitTransaction();
            return savedAddress;
        } catch (RuntimeException e) {
            realm.cancelTransaction();
            throw e;
        }
    }

    // RX
    public static Observable<Boolean> observeTakeoutAvailable(final Realm realm, final Long storeId) {
        // Nothing is emitted at subscribe time: the query is built, a listener is registered, and
        // the Observable waits for the first change notification. That notification yields one
        // Boolean, true only when results.a() holds and at least one row matches, then completes;
        // if no notification arrives, nothing is emitted. The results are held in a field of the
        // shared OnSubscribe so they stay referenced after call returns, and a later subscription
        // replaces them.
        return Observable.create(new Observable.OnSubscribe<Boolean>() {

            private RealmResults<AddressModel> addresses;

            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                addresses = queryTakeoutByTimestamp(realm, storeId);
                addresses.addChangeListener(new RealmChangeListener() {

                    @Override
                    public void onChange(Object element) {
                        RealmResults<AddressModel> results = (RealmResults<AddressModel>) element;
                        // Removing the listener first makes it fire once, matching the single
                        // onNext and onCompleted below.
                        results.removeChangeListener(this);
                        subscriber.onNext(results.a() && results.size() > 0);
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    /**
     * Emits one Boolean and completes, both from inside the transaction body passed to realm.a.
     * With matching rows and results.a() holding, the value is addresses.d(); with no rows, or
     * with results.a() false, the value is true.
     */
    public static Observable<Boolean> findDefaultTakeout(final Realm realm, final Long storeId) {
        return Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(final Subscriber<? super Boolean> subscriber) {
                realm.a(new Realm.Transaction() {
                    @Override
                    public void execute(Realm realm) {
                        // Uses the realm handed to execute, which shadows the outer parameter.
                        RealmResults<AddressModel> addresses = AddressModel.queryTakeoutByFee(realm, storeId);
                        if (addresses.a() && addresses.size() > 0) {
                            subscriber.onNext(addresses.d());
                        } else {
                            subscriber.onNext(true);
                        }
                        subscriber.onCompleted();
                    }
                });
            }
        });
    }

    // Business
    public final Boolean isTakeout() {
        return getTakeout() != null ? getTakeout() : false;
    }

    /**
     * Takeout returns the localized label. A non-empty simple formatted address replaces the whole
     * street line.
     * Otherwise the parts are joined, e.g. street "Rua A", number "10", neighborhood "Centro"
     * gives "Rua A, 10 - Centro".
     */
    public final String getFormattedAddress() {

        if (isTakeout()) {
            // A takeout address ignores every stored field and returns the localized label; this
            // needs the DeliveryApplication instance to exist.
            return DeliveryApplication.getInstance().getApplicationContext().getString(R.string.delivery_method_takeout);
        }

        String address = "";

        if (getSimpleFormattedAddress() != null && !getSimpleFormattedAddress().isEmpty()) {
            address = getSimpleFormattedAddress();
        } else {
            if (getStreet() != null && !getStreet().isEmpty()) {
                address += getStreet();
            }

            if (getNumber() != null && !getNumber().isEmpty()) {
                // A separator is added only after earlier text, so a missing street with number
                // "10" gives "10" instead of ", 10".
                address = address.isEmpty() ? address : (address += ", ");
                address += getNumber();
            }

            if (getComplement() != null && !getComplement().isEmpty()) {
                address = address.isEmpty() ? address : (address += ", ");
                address += getComplement();
            }

            if (getNeighborhood() != null && !getNeighborhood().isEmpty()) {
                // Neighborhood is joined with " - " while number and complement use a comma, e.g.
                // adding complement "Apto 2" gives "Rua A, 10, Apto 2 - Centro". City, state and
                // zipcode never appear, and all-empty parts give "".
                address = address.isEmpty() ? address : (address += " - ");
                address += getNeighborhood();
            }
        }

        return address;
    }

    /**
     * Every fee field is read through getDeliveryFee(), so deliveryFee must be non-null. Null fee
     * fields become 0, an empty string, or Double.MAX_VALUE for the maximum. The zipcode goes in
     * as the zipcode prefix, takeout becomes 1 or 0, and the reference column becomes the simple
     * formatted address.
     */
    public final com.ellenia.direto.model.Address toAddress() {
        return Address.builder()
                .setId(getId())
                .setStreet(getStreet())
                .setZipcodePrefix(getZipcode())
                .setNumber(getNumber())
                .setComplement(getComplement())
                .setCity(getCity())
                .setState(getState())
                .setNeighborhood(getNeighborhood())
                .setDeliveryFee(DeliveryFee.builder()
                        .setId(getDeliveryFee().getIdOrZero())
                        .setPrice(getDeliveryFee().getPriceOrZero())
                        .setPricePercent(getDeliveryFee().getPricePercentOrZero())
                        .setPriceType(getDeliveryFee().getPriceTypeOrEmpty())
                        .setMinPrice(getDeliveryFee().getMinPriceOrZero())
                        .setMaxPrice(getDeliveryFee().getMaxPriceOrUnlimited())
                        .setName(getDeliveryFee().getNameOrEmpty())
                        .build())
                .setLat(getLat())
                .setLng(getLng())
                .setIsTakeout(isTakeout() ? 1 : 0)
                .setSimpleFormattedAddress(getSimpleFormattedAddress())
                .build();
    }

    // Accessors
    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getZipcode() {
        return zipcode;
    }

    public void setZipcode(String zipcode) {
        this.zipcode = zipcode;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getComplement() {
        return complement;
    }

    public void setComplement(String complement) {
        this.complement = complement;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNeighborhood() {
        return neighborhood;
    }

    public void setNeighborhood(String neighborhood) {
        this.neighborhood = neighborhood;
    }

    public DeliveryFeeModel getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(DeliveryFeeModel deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public Long getStoreId() {
        return storeId;
    }

    public void setStoreId(Long storeId) {
        this.storeId = storeId;
    }

    public Long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Returns the raw value, which may be null; isTakeout is the null-safe form.
     */
    public Boolean getTakeout() {
        return isTakeout;
    }

    public void setTakeout(Boolean takeout) {
        this.isTakeout = takeout;
    }

    public String getSimpleFormattedAddress() {
        return reference;
    }

    public void setSimpleFormattedAddress(String reference) {
        this.reference = reference;
    }
}
