/* Stand-in for Realm's io.realm.RealmQuery: the conditions the project builds (equalTo, isNotNull,
 * or, groups) over a model's table, by column name, and the finds (sync, async, sorted). */
package io.realm;

import android.os.Handler;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.List;
import java.util.Objects;

/**
 * Holds its conditions as a stack of open groups, each an "or" of "and" lists, and evaluates them
 * on every find by scanning each valid row of the table; async finds are posted to this thread's
 * Handler and run there later.
 */
public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(long row);
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final Table table;
    /** Open groups, innermost last; a group is an "or" of "and" lists. */
    private final Deque<List<List<Condition>>> groups = new ArrayDeque<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.table(clazz);
        groups.push(newGroup());
    }

    private static List<List<Condition>> newGroup() {
        List<List<Condition>> group = new ArrayList<>();
        group.add(new ArrayList<Condition>());
        return group;
    }

    private RealmQuery<E> add(Condition condition) {
        List<List<Condition>> group = groups.peek();
        group.get(group.size() - 1).add(condition);
        return this;
    }

    private long column(String fieldName) {
        long column = table.a(fieldName);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in " + table.i());
        }
        return column;
    }

    private RealmQuery<E> equal(String fieldName, Object value) {
        long column = column(fieldName);
        return add(row -> Objects.equals(table.get(column, row), value));
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return equal(fieldName, value);
    }

    /** equalTo */
    public RealmQuery<E> a(String fieldName, Long value) {
        return equal(fieldName, value);
    }

    /** isNotNull (AddressModel's "takeout or with a delivery fee": CartUtil prices a delivery address by its fee) */
    public RealmQuery<E> a(String fieldName) {
        long column = column(fieldName);
        return add(row -> table.get(column, row) != null);
    }

    /** or */
    public RealmQuery<E> c() {
        groups.peek().add(new ArrayList<Condition>());
        return this;
    }

    public RealmQuery<E> beginGroup() {
        groups.push(newGroup());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() == 1) {
            throw new UnsupportedOperationException("Missing beginGroup()");
        }
        List<List<Condition>> group = groups.pop();
        return add(row -> matches(group, row));
    }

    private static boolean matches(List<List<Condition>> group, long row) {
        for (List<Condition> all : group) {
            boolean match = true;
            for (Condition condition : all) {
                match = match && condition.matches(row);
            }
            if (match) {
                return true;
            }
        }
        return false;
    }

    /** The matching rows, in table order or newest first by the column (nulls last; ties: the row made last first). */
    long[] rows(long sortColumn) {
        if (groups.size() != 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        List<Long> rows = new ArrayList<>();
        for (long row = 0; row < table.size(); row++) {
            if (table.isValid(row) && matches(groups.peek(), row)) {
                rows.add(row);
            }
        }
        if (sortColumn >= 0) {
            Collections.sort(rows, (x, y) -> compare(table.get(sortColumn, y), table.get(sortColumn, x)) != 0
                    ? compare(table.get(sortColumn, y), table.get(sortColumn, x)) : Long.compare(y, x));
        }
        long[] result = new long[rows.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = rows.get(i);
        }
        return result;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object x, Object y) {
        return x == null ? (y == null ? 0 : -1) : y == null ? 1 : ((Comparable<Object>) x).compareTo(y);
    }

    /** findAll */
    public RealmResults<E> d() {
        realm.e();
        return new RealmResults<>(realm, clazz, this, -1, true);
    }

    /** findAllAsync */
    public RealmResults<E> e() {
        return loadLater(new RealmResults<>(realm, clazz, this, -1, false));
    }

    /** findAllSortedAsync(fieldName), descending: the callers (AddressModel's address queries) read first() as the address chosen last */
    public RealmResults<E> b(String fieldName) {
        return loadLater(new RealmResults<>(realm, clazz, this, column(fieldName), false));
    }

    private RealmResults<E> loadLater(RealmResults<E> results) {
        realm.e();
        ChangeListeners.handlerOfThisThread().post(results::load);
        return results;
    }

    public E findFirst() {
        realm.e();
        long[] rows = rows(-1);
        return rows.length == 0 ? null : realm.a(clazz, rows[0], false, Collections.<String>emptyList());
    }

    /** findFirst */
    public E f() {
        return findFirst();
    }

    /** findFirstAsync: an object not loaded yet; once loaded it is valid if a row matched. */
    @SuppressWarnings("unchecked")
    public E g() {
        realm.e();
        Handler handler = ChangeListeners.handlerOfThisThread();
        E object = realm.cache.mediator.newInstance(clazz, realm, null, realm.f.a(clazz), false,
                Collections.<String>emptyList());
        ProxyState<E> state = ((io.realm.internal.RealmObjectProxy) object).i_();
        state.loaded = false;
        handler.post(() -> {
            if (realm.isClosed()) {
                return;
            }
            long[] rows = rows(-1);
            Row row = rows.length == 0 ? null : table.e(rows[0]);
            state.a(row);
            state.loaded = true;
            state.listeners().deliver(true);
        });
        return object;
    }
}
