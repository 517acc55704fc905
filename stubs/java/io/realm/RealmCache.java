/* Part of the Realm stand-in: the one in-memory store of a RealmConfiguration. Made on first open:
 * its tables are created and validated through the models' mediator (the project's
 * io.realm.DefaultRealmModuleMediator, found by name as Realm finds it). Keeps one Realm instance
 * per thread (counted opens) and the listeners to tell after commits. */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.RealmProxyMediator;
import io.realm.internal.SharedRealm;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

final class RealmCache {

    final RealmConfiguration configuration;
    final SharedRealm sharedRealm;
    final RealmProxyMediator mediator;
    final Map<Class<? extends RealmModel>, ColumnInfo> columnInfos = new HashMap<>();
    private final ThreadLocal<Realm> threadRealm = new ThreadLocal<>();
    private final List<ChangeListeners<?>> listeners = new CopyOnWriteArrayList<>();

    RealmCache(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.sharedRealm = new SharedRealm(configuration.getPath());
        try {
            mediator = (RealmProxyMediator) Class.forName("io.realm.DefaultRealmModuleMediator").newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Could not find io.realm.DefaultRealmModuleMediator", e);
        }
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            mediator.createTable(clazz, sharedRealm);
        }
        for (Class<? extends RealmModel> clazz : mediator.getModelClasses()) {
            columnInfos.put(clazz, mediator.validateTable(clazz, sharedRealm, false));
        }
    }

    /** This thread's Realm, opened once more. */
    synchronized Realm open() {
        Realm realm = threadRealm.get();
        if (realm == null || realm.isClosed()) {
            realm = new Realm(this);
            threadRealm.set(realm);
        }
        realm.openCount++;
        return realm;
    }

    void register(ChangeListeners<?> changeListeners) {
        listeners.add(changeListeners);
    }

    void unregister(ChangeListeners<?> changeListeners) {
        listeners.remove(changeListeners);
    }

    void notifyCommit() {
        for (ChangeListeners<?> changeListeners : listeners) {
            changeListeners.postChange();
        }
    }
}
