/* Stand-in for Realm's io.realm.internal.RealmProxyMediator: what the store asks of the models'
 * mediator (the project's io.realm.DefaultRealmModuleMediator, found by name as Realm does). */
package io.realm.internal;

import io.realm.BaseRealm;
import io.realm.Realm;
import io.realm.RealmModel;

import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class RealmProxyMediator {

    public abstract Set<Class<? extends RealmModel>> getModelClasses();

    public abstract Table createTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm);

    public abstract ColumnInfo validateTable(Class<? extends RealmModel> clazz, SharedRealm sharedRealm,
                                             boolean allowExtraColumns);

    public abstract String getTableName(Class<? extends RealmModel> clazz);

    /** A proxy (managed object) of the class, over the row. */
    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, BaseRealm realm, Row row,
                                                         ColumnInfo columnInfo, boolean acceptDefaultValue,
                                                         List<String> excludeFields);

    public abstract <E extends RealmModel> E copyOrUpdate(Realm realm, E object, boolean update,
                                                          Map<RealmModel, RealmObjectProxy> cache);
}
