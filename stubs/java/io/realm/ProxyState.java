/* Stand-in for Realm's io.realm.ProxyState: the Realm and row behind one managed object (a
 * project io/realm/*RealmProxy), and its change listeners. */
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {

    private final E model;
    private BaseRealm realm;
    private Row row;
    private boolean acceptDefaultValue;
    private List<String> excludeFields;
    private boolean underConstruction = true;
    /** False while a findFirstAsync that made this object has not run yet. */
    boolean loaded = true;
    ChangeListeners<E> listeners;

    public ProxyState(Class<? extends RealmModel> clazz, E model) {
        this.model = model;
    }

    /** getRealm$realm */
    public BaseRealm a() {
        return realm;
    }

    /** setRealm$realm */
    public void a(BaseRealm realm) {
        this.realm = realm;
    }

    /** getRow$realm */
    public Row b() {
        return row;
    }

    /** setRow$realm */
    public void a(Row row) {
        this.row = row;
    }

    /** getAcceptDefaultValue$realm */
    public boolean c() {
        return acceptDefaultValue;
    }

    /** setAcceptDefaultValue$realm */
    public void a(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    /** getExcludeFields$realm */
    public List<String> d() {
        return excludeFields;
    }

    /** setExcludeFields$realm */
    public void a(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    /** isUnderConstruction */
    public boolean g() {
        return underConstruction;
    }

    /** setConstructionFinished */
    public void h() {
        underConstruction = false;
    }

    boolean isValid() {
        return realm != null && !realm.isClosed() && row != null && row.isAttached();
    }

    ChangeListeners<E> listeners() {
        if (listeners == null) {
            listeners = new ChangeListeners<>(realm, model,
                    () -> ChangeListeners.objectState(loaded, isValid() ? row : null));
        }
        return listeners;
    }
}
