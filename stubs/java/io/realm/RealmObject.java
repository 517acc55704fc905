/* Stand-in for Realm's io.realm.RealmObject: base of the stored models. A managed object is a
 * project io/realm/*RealmProxy; these members read its ProxyState. */
package io.realm;

import io.realm.internal.RealmObjectProxy;

import rx.Observable;

public abstract class RealmObject implements RealmModel {

    /** isValid(object): an unmanaged object is valid; a managed one while its row exists. */
    public static <E extends RealmModel> boolean a(E object) {
        return !(object instanceof RealmObjectProxy) || ((RealmObjectProxy) object).i_().isValid();
    }

    /** isManaged(object) */
    public static <E extends RealmModel> boolean b(E object) {
        return object instanceof RealmObjectProxy;
    }

    private ProxyState<?> proxyState() {
        if (!(this instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("Cannot add a listener to an unmanaged RealmObject. Use Realm.copyToRealm() first.");
        }
        return ((RealmObjectProxy) this).i_();
    }

    public final boolean isValid() {
        return a(this);
    }

    /** isValid */
    public final boolean H() {
        return isValid();
    }

    /** isLoaded: false until the findFirstAsync that made this object has run. */
    public final boolean isLoaded() {
        return !(this instanceof RealmObjectProxy) || ((RealmObjectProxy) this).i_().loaded;
    }

    /** isLoaded */
    public final boolean I() {
        return isLoaded();
    }

    /** deleteFromRealm */
    @SuppressWarnings("unchecked")
    public final void G() {
        ProxyState<?> state = proxyState();
        state.a().e();
        if (!state.isValid()) {
            throw new IllegalStateException("Object malformed: missing object in Realm. Make sure to instantiate RealmObjects with Realm.createObject()");
        }
        state.b().b().removeRow(state.b().c());
    }

    @SuppressWarnings("unchecked")
    public final <E extends RealmModel> void addChangeListener(RealmChangeListener<E> listener) {
        ((ChangeListeners<E>) proxyState().listeners()).add(listener);
    }

    /** addChangeListener */
    public final <E extends RealmModel> void a(RealmChangeListener<E> listener) {
        addChangeListener(listener);
    }

    @SuppressWarnings("unchecked")
    public final void removeChangeListener(RealmChangeListener listener) {
        proxyState().listeners().remove(listener);
    }

    /** removeChangeListener */
    public final void b(RealmChangeListener listener) {
        removeChangeListener(listener);
    }

    /** asObservable: through the configuration's RealmObservableFactory */
    @SuppressWarnings("unchecked")
    public final <E extends RealmObject> Observable<E> asObservable() {
        BaseRealm realm = proxyState().a();
        return (Observable<E>) realm.cache.configuration.getRxFactory().a((Realm) realm, (E) this);
    }

    /** asObservable */
    public final <E extends RealmObject> Observable<E> J() {
        return asObservable();
    }
}
