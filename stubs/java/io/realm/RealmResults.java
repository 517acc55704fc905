/* Stand-in for Realm's io.realm.RealmResults: the live result of a query (evaluated again after
 * every change of the store); an async one is empty and not loaded until its turn on the Looper. */
package io.realm;

import io.realm.internal.Table;

import java.util.AbstractList;
import java.util.Collections;

/**
 * Caches the matching row indices and runs the query again only when the results are loaded and
 * the store's version differs from the one last read; until an async load has run, every read sees
 * zero rows.
 */
public class RealmResults<E extends RealmModel> extends AbstractList<E> {

    private final Realm realm;
    private final Class<E> clazz;
    private final RealmQuery<E> query;
    private final long sortColumn;
    private final Table table;
    private boolean loaded;
    private long[] rows = new long[0];
    private long version = -1;
    private ChangeListeners<RealmResults<E>> listeners;

    RealmResults(Realm realm, Class<E> clazz, RealmQuery<E> query, long sortColumn, boolean loaded) {
        this.realm = realm;
        this.clazz = clazz;
        this.query = query;
        this.sortColumn = sortColumn;
        this.table = realm.table(clazz);
        this.loaded = loaded;
    }

    /** Runs the async query, then tells the listeners. */
    void load() {
        if (realm.isClosed()) {
            return;
        }
        loaded = true;
        listeners().deliver(true);
    }

    private long[] rows() {
        realm.e();
        if (loaded && version != table.getSharedRealm().version()) {
            version = table.getSharedRealm().version();
            rows = query.rows(sortColumn);
        }
        return rows;
    }

    private ChangeListeners<RealmResults<E>> listeners() {
        if (listeners == null) {
            listeners = new ChangeListeners<>(realm, this, () -> ChangeListeners.resultsState(table, rows()));
        }
        return listeners;
    }

    @Override
    public E get(int location) {
        return realm.a(clazz, rows()[location], false, Collections.<String>emptyList());
    }

    @Override
    public int size() {
        return rows().length;
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** isLoaded */
    public boolean a() {
        return isLoaded();
    }

    /** isValid */
    public boolean f() {
        return !realm.isClosed();
    }

    public E first() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(0);
    }

    /** first */
    public E c() {
        return first();
    }

    /** last */
    public E b() {
        if (size() == 0) {
            throw new IndexOutOfBoundsException("No results were found.");
        }
        return get(size() - 1);
    }

    /** deleteAllFromRealm: true if there was something to delete */
    public boolean d() {
        long[] toDelete = rows();
        for (long row : toDelete) {
            table.removeRow(row);
        }
        return toDelete.length > 0;
    }

    @SuppressWarnings("unchecked")
    public void addChangeListener(RealmChangeListener listener) {
        listeners().add(listener);
    }

    /** addChangeListener */
    public void a(RealmChangeListener<RealmResults<E>> listener) {
        addChangeListener(listener);
    }

    @SuppressWarnings("unchecked")
    public void removeChangeListener(RealmChangeListener listener) {
        listeners().remove(listener);
    }

    /** removeChangeListener */
    public void b(RealmChangeListener listener) {
        removeChangeListener(listener);
    }
}
