/*
 * Maps each of the fifteen model classes in MODEL_CLASSES to its RealmProxy class. Every method
 * takes a model class and tests it against those classes one by one with equals. It then hands the
 * work to the matching proxy's static method or constructor; a class outside the list ends in the
 * RealmException built by notInSchema. MODEL_CLASSES and the five dispatch methods must name the
 * same classes, so adding a model needs a line in each, or the missing call throws.
 */
package io.realm;

import com.ellenia.direto.model.io.AddressModel;
import com.ellenia.direto.model.io.CartItemModel;
import com.ellenia.direto.model.io.CartModel;
import com.ellenia.direto.model.io.CartProperty;
import com.ellenia.direto.model.io.DeliveryFeeModel;
import com.ellenia.direto.model.io.InvoiceModel;
import com.ellenia.direto.model.io.ItemModel;
import com.ellenia.direto.model.io.OptionModel;
import com.ellenia.direto.model.io.PropertyModel;
import com.ellenia.direto.model.io.PurchaseHistoryModel;
import com.ellenia.direto.model.io.StoreModel;
import com.ellenia.direto.model.io.StoreSettingsModel;
import com.ellenia.direto.model.io.UserLoyaltyModel;
import com.ellenia.direto.model.io.UserModel;
import com.ellenia.direto.model.io.VoucherModel;

import io.realm.exceptions.RealmException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Joins the Realm store to the models of model/io through their proxies: creates and validates
 * each table, names it, builds the proxy of a row and copies objects in. The store finds this
 * class by its name, as Realm finds its generated mediator.
 */
class DefaultRealmModuleMediator extends RealmProxyMediator {

    /**
     * Fifteen classes in a HashSet wrapped as unmodifiable. Its iteration order is not the order
     * written, and callers cannot add or remove entries.
     */
    private static final Set<Class<? extends RealmModel>> MODEL_CLASSES = Collections.unmodifiableSet(
            new HashSet<Class<? extends RealmModel>>(Arrays.<Class<? extends RealmModel>>asList(
                    AddressModel.class,
                    CartItemModel.class,
                    CartModel.class,
                    CartProperty.class,
                    DeliveryFeeModel.class,
                    InvoiceModel.class,
                    ItemModel.class,
                    OptionModel.class,
                    PropertyModel.class,
                    PurchaseHistoryModel.class,
                    StoreModel.class,
                    StoreSettingsModel.class,
                    UserLoyaltyModel.class,
                    UserModel.class,
                    VoucherModel.class)));

    /**
     * The schema is this fixed list; a model class outside it is unknown to every other method
     * here.
     */
    @Override
    public Set<Class<? extends RealmModel>> getModelClasses() {
        // The same set instance is returned on every call.
        return MODEL_CLASSES;
    }

    /**
     * Asks the matching proxy to create its table in sharedRealm and returns it. The match is on
     * the exact Class object, so a subclass of a model falls through to notInSchema.
     */
    @Override
    public Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm) {
        // The fifteen classes differ, so the order of the tests only changes how many comparisons
        // a call makes: at most fifteen before notInSchema.
        if (clazz.equals(AddressModel.class)) return AddressModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(CartItemModel.class)) return CartItemModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(CartModel.class)) return CartModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(CartProperty.class)) return CartPropertyRealmProxy.createTable(sharedRealm);
        if (clazz.equals(DeliveryFeeModel.class)) return DeliveryFeeModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(InvoiceModel.class)) return InvoiceModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(ItemModel.class)) return ItemModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(OptionModel.class)) return OptionModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(PropertyModel.class)) return PropertyModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(PurchaseHistoryModel.class)) return PurchaseHistoryModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(StoreModel.class)) return StoreModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(StoreSettingsModel.class)) return StoreSettingsModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(UserLoyaltyModel.class)) return UserLoyaltyModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(UserModel.class)) return UserModelRealmProxy.createTable(sharedRealm);
        if (clazz.equals(VoucherModel.class)) return VoucherModelRealmProxy.createTable(sharedRealm);
        // notInSchema only builds the exception. Throwing it here lets the method end without a
        // return after the last test.
        throw notInSchema(clazz);
    }

    /**
     * Returns the column information from the matching proxy. allowExtraColumns goes through
     * unchanged, so the proxy decides whether extra columns are tolerated.
     */
    @Override
    public ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm,
                                    boolean allowExtraColumns) {
        // For example, validateTable(ItemModel.class, shared, false) passes six failed tests and
        // returns ItemModelRealmProxy.validateTable(shared, false) at the seventh.
        if (clazz.equals(AddressModel.class)) return AddressModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(CartItemModel.class)) return CartItemModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(CartModel.class)) return CartModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(CartProperty.class)) return CartPropertyRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(DeliveryFeeModel.class)) return DeliveryFeeModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(InvoiceModel.class)) return InvoiceModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(ItemModel.class)) return ItemModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(OptionModel.class)) return OptionModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(PropertyModel.class)) return PropertyModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(PurchaseHistoryModel.class)) return PurchaseHistoryModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(StoreModel.class)) return StoreModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(StoreSettingsModel.class)) return StoreSettingsModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(UserLoyaltyModel.class)) return UserLoyaltyModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(UserModel.class)) return UserModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        if (clazz.equals(VoucherModel.class)) return VoucherModelRealmProxy.validateTable(sharedRealm, allowExtraColumns);
        throw notInSchema(clazz);
    }

    /**
     * Takes no realm, only the class, and returns what the matching proxy's static getTableName
     * gives.
     */
    @Override
    public String getTableName(Class<? extends RealmModel> clazz) {
        if (clazz.equals(AddressModel.class)) return AddressModelRealmProxy.getTableName();
        if (clazz.equals(CartItemModel.class)) return CartItemModelRealmProxy.getTableName();
        if (clazz.equals(CartModel.class)) return CartModelRealmProxy.getTableName();
        if (clazz.equals(CartProperty.class)) return CartPropertyRealmProxy.getTableName();
        if (clazz.equals(DeliveryFeeModel.class)) return DeliveryFeeModelRealmProxy.getTableName();
        if (clazz.equals(InvoiceModel.class)) return InvoiceModelRealmProxy.getTableName();
        if (clazz.equals(ItemModel.class)) return ItemModelRealmProxy.getTableName();
        if (clazz.equals(OptionModel.class)) return OptionModelRealmProxy.getTableName();
        if (clazz.equals(PropertyModel.class)) return PropertyModelRealmProxy.getTableName();
        if (clazz.equals(PurchaseHistoryModel.class)) return PurchaseHistoryModelRealmProxy.getTableName();
        if (clazz.equals(StoreModel.class)) return StoreModelRealmProxy.getTableName();
        if (clazz.equals(StoreSettingsModel.class)) return StoreSettingsModelRealmProxy.getTableName();
        if (clazz.equals(UserLoyaltyModel.class)) return UserLoyaltyModelRealmProxy.getTableName();
        if (clazz.equals(UserModel.class)) return UserModelRealmProxy.getTableName();
        if (clazz.equals(VoucherModel.class)) return VoucherModelRealmProxy.getTableName();
        throw notInSchema(clazz);
    }

    /**
     * Builds the proxy object for one row. realm, row, columnInfo, acceptDefaultValue and
     * excludeFields are handed to objectContext before construction, because the proxy
     * constructors take no arguments.
     */
    @Override
    public <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row,
                                                ColumnInfo columnInfo, boolean acceptDefaultValue,
                                                List<String> excludeFields) {
        // The proxy's constructor reads what it manages from the thread's object context.
        BaseRealm.RealmObjectContext objectContext = BaseRealm.h.get();
        try {
            objectContext.a(realm, row, columnInfo, acceptDefaultValue, excludeFields);
            // For example, StoreModel.class passes ten failed tests and returns a new
            // StoreModelRealmProxy cast to StoreModel. The cast holds because each proxy extends
            // its model.
            if (clazz.equals(AddressModel.class)) return clazz.cast(new AddressModelRealmProxy());
            if (clazz.equals(CartItemModel.class)) return clazz.cast(new CartItemModelRealmProxy());
            if (clazz.equals(CartModel.class)) return clazz.cast(new CartModelRealmProxy());
            if (clazz.equals(CartProperty.class)) return clazz.cast(new CartPropertyRealmProxy());
            if (clazz.equals(DeliveryFeeModel.class)) return clazz.cast(new DeliveryFeeModelRealmProxy());
            if (clazz.equals(InvoiceModel.class)) return clazz.cast(new InvoiceModelRealmProxy());
            if (clazz.equals(ItemModel.class)) return clazz.cast(new ItemModelRealmProxy());
            if (clazz.equals(OptionModel.class)) return clazz.cast(new OptionModelRealmProxy());
            if (clazz.equals(PropertyModel.class)) return clazz.cast(new PropertyModelRealmProxy());
            if (clazz.equals(PurchaseHistoryModel.class)) return clazz.cast(new PurchaseHistoryModelRealmProxy());
            if (clazz.equals(StoreModel.class)) return clazz.cast(new StoreModelRealmProxy());
            if (clazz.equals(StoreSettingsModel.class)) return clazz.cast(new StoreSettingsModelRealmProxy());
            if (clazz.equals(UserLoyaltyModel.class)) return clazz.cast(new UserLoyaltyModelRealmProxy());
            if (clazz.equals(UserModel.class)) return clazz.cast(new UserModelRealmProxy());
            if (clazz.equals(VoucherModel.class)) return clazz.cast(new VoucherModelRealmProxy());
            throw notInSchema(clazz);
        } finally {
            // Sits in finally, so it runs whichever way the try ends: a returned proxy, a
            // constructor exception or the notInSchema throw.
            objectContext.f();
        }
    }

    /**
     * Dispatches obj to the matching proxy's copy method, passing realm, update and the same cache
     * map on.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E copyOrUpdate(Realm realm, E obj, boolean update,
                                                 Map<RealmModel, RealmObjectProxy> cache) {
        // A managed object is a proxy; its model is the proxy's superclass.
        Class<E> clazz = (Class<E>) (obj instanceof RealmObjectProxy ? obj.getClass().getSuperclass() : obj.getClass());
        // An unmanaged StoreModel has getClass() StoreModel, and a managed one is a
        // StoreModelRealmProxy whose superclass is StoreModel, so both land on the same branch.
        if (clazz.equals(AddressModel.class)) return clazz.cast(AddressModelRealmProxy.copyOrUpdate(realm, (AddressModel) obj, update, cache));
        if (clazz.equals(CartItemModel.class)) return clazz.cast(CartItemModelRealmProxy.copyOrUpdate(realm, (CartItemModel) obj, update, cache));
        if (clazz.equals(CartModel.class)) return clazz.cast(CartModelRealmProxy.copyOrUpdate(realm, (CartModel) obj, update, cache));
        if (clazz.equals(CartProperty.class)) return clazz.cast(CartPropertyRealmProxy.copyOrUpdate(realm, (CartProperty) obj, update, cache));
        // DeliveryFeeModel's copyOrUpdate takes no update flag, so the caller's update value has
        // no effect for this model.
        if (clazz.equals(DeliveryFeeModel.class)) return clazz.cast(DeliveryFeeModelRealmProxy.copyOrUpdate(realm, (DeliveryFeeModel) obj, cache));
        // InvoiceModel, like StoreSettingsModel below, always goes through copy, whatever update
        // is.
        if (clazz.equals(InvoiceModel.class)) return clazz.cast(InvoiceModelRealmProxy.copy(realm, (InvoiceModel) obj, cache));
        if (clazz.equals(ItemModel.class)) return clazz.cast(ItemModelRealmProxy.copyOrUpdate(realm, (ItemModel) obj, update, cache));
        if (clazz.equals(OptionModel.class)) return clazz.cast(OptionModelRealmProxy.copyOrUpdate(realm, (OptionModel) obj, update, cache));
        if (clazz.equals(PropertyModel.class)) return clazz.cast(PropertyModelRealmProxy.copyOrUpdate(realm, (PropertyModel) obj, update, cache));
        if (clazz.equals(PurchaseHistoryModel.class)) return clazz.cast(PurchaseHistoryModelRealmProxy.copyOrUpdate(realm, (PurchaseHistoryModel) obj, update, cache));
        if (clazz.equals(StoreModel.class)) return clazz.cast(StoreModelRealmProxy.copyOrUpdate(realm, (StoreModel) obj, update, cache));
        if (clazz.equals(StoreSettingsModel.class)) return clazz.cast(StoreSettingsModelRealmProxy.copy(realm, (StoreSettingsModel) obj, cache));
        if (clazz.equals(UserLoyaltyModel.class)) return clazz.cast(UserLoyaltyModelRealmProxy.copyOrUpdate(realm, (UserLoyaltyModel) obj, update, cache));
        if (clazz.equals(UserModel.class)) return clazz.cast(UserModelRealmProxy.copyOrUpdate(realm, (UserModel) obj, update, cache));
        if (clazz.equals(VoucherModel.class)) return clazz.cast(VoucherModelRealmProxy.copyOrUpdate(realm, (VoucherModel) obj, update, cache));
        throw notInSchema(clazz);
    }

    /**
     * Returns rather than throws, so callers write throw notInSchema(clazz). Class.toString puts
     * "class " or "interface " before the name, so an unknown Foo in package p gives "class p.Foo
     * is not part of the schema for this Realm."
     */
    private static RealmException notInSchema(Class<?> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }
}
