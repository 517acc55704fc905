/* Stand-in for Realm's io.realm.RealmList: a plain list when unmanaged; when managed, the link list
 * of a row (adding an unmanaged object copies it into the Realm first). */
package io.realm;

import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Keeps elements in an ArrayList when unmanaged; when managed, it stores only target row indices
 * through a LinkView and builds a new proxy object on each get, so two reads of one position need
 * not give the same instance.
 */
public class RealmList<E extends RealmModel> extends AbstractList<E> {

    private final List<E> unmanagedList;
    private final Class<E> clazz;
    private final LinkView view;
    private final BaseRealm realm;

    public RealmList() {
        this.unmanagedList = new ArrayList<>();
        this.clazz = null;
        this.view = null;
        this.realm = null;
    }

    public RealmList(Class<E> clazz, LinkView linkView, BaseRealm realm) {
        this.unmanagedList = null;
        this.clazz = clazz;
        this.view = linkView;
        this.realm = realm;
    }

    /** isManaged */
    public boolean a() {
        return realm != null;
    }

    /** add */
    public boolean a(E object) {
        return add(object);
    }

    /** get */
    public E b(int location) {
        return get(location);
    }

    @Override
    public E get(int location) {
        if (!a()) {
            return unmanagedList.get(location);
        }
        realm.e();
        return realm.a(clazz, view.getTargetRowIndex(location), false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        if (!a()) {
            return unmanagedList.size();
        }
        realm.e();
        return view.size();
    }

    @Override
    public void add(int location, E object) {
        if (!a()) {
            unmanagedList.add(location, object);
        } else {
            view.insert(location, rowOf(object));
        }
        modCount++;
    }

    @Override
    public E set(int location, E object) {
        if (!a()) {
            return unmanagedList.set(location, object);
        }
        E old = get(location);
        view.set(location, rowOf(object));
        return old;
    }

    @Override
    public E remove(int location) {
        E old = get(location);
        if (!a()) {
            unmanagedList.remove(location);
        } else {
            view.remove(location);
        }
        modCount++;
        return old;
    }

    @Override
    public void clear() {
        if (!a()) {
            unmanagedList.clear();
        } else {
            realm.e();
            view.a();
        }
        modCount++;
    }

    /** The row of a managed object of this Realm; an unmanaged one is copied in first. */
    private long rowOf(E object) {
        realm.e();
        if (object == null) {
            throw new IllegalArgumentException("RealmList does not accept null values");
        }
        if (!(object instanceof RealmObjectProxy)) {
            Realm realm = (Realm) this.realm;
            object = realm.table(clazz).d() >= 0 ? realm.b(object) : realm.<E>a(object);
        }
        ProxyState<?> state = ((RealmObjectProxy) object).i_();
        if (state.a() != realm) {
            throw new IllegalArgumentException("Cannot copy an object from another Realm instance.");
        }
        return state.b().c();
    }
}
