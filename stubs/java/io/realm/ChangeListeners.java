/* Part of the Realm stand-in: the change listeners of one object or results. After each commit
 * (on any thread) they are told on the thread that added them, through its Looper, and only when
 * what they listen to changed: its rows, or a row it reaches through links. */
package io.realm;

import android.os.Handler;
import android.os.Looper;

import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;

final class ChangeListeners<T> {

    private final BaseRealm realm;
    private final T target;
    private final Callable<List<Long>> state;
    private final List<RealmChangeListener<T>> listeners = new CopyOnWriteArrayList<>();
    private Handler handler;
    private List<Long> lastState;

    ChangeListeners(BaseRealm realm, T target, Callable<List<Long>> state) {
        this.realm = realm;
        this.target = target;
        this.state = state;
    }

    void add(RealmChangeListener<T> listener) {
        if (listener == null) {
            throw new IllegalArgumentException("Listener should not be null");
        }
        realm.e();
        handler = handlerOfThisThread();
        if (listeners.isEmpty()) {
            lastState = state();
            realm.cache.register(this);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    void remove(RealmChangeListener<T> listener) {
        listeners.remove(listener);
        if (listeners.isEmpty()) {
            realm.cache.unregister(this);
        }
    }

    /** After a commit. */
    void postChange() {
        handler.post(() -> deliver(false));
    }

    /** Calls the listeners if what they listen to changed, or always when forced (first load). */
    void deliver(boolean force) {
        if (realm.isClosed() || listeners.isEmpty()) {
            return;
        }
        List<Long> now = state();
        if (!force && now.equals(lastState)) {
            return;
        }
        lastState = now;
        for (RealmChangeListener<T> listener : listeners) {
            listener.onChange(target);
        }
    }

    private List<Long> state() {
        try {
            return state.call();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    static Handler handlerOfThisThread() {
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("Your Realm is opened from a thread without a Looper."
                    + " Async queries and change listeners need a Looper to deliver their results.");
        }
        return new Handler(looper);
    }

    /** An object's state: its row (-1 when invalid, -2 while loading) and its latest change. */
    static List<Long> objectState(boolean loaded, Row row) {
        List<Long> state = new ArrayList<>();
        state.add(!loaded ? -2L : row == null ? -1L : row.c());
        state.add(row == null ? -1L : deepStamp(row.b(), row.c(), new HashSet<>()));
        return state;
    }

    /** Results' state: their rows and their latest change. */
    static List<Long> resultsState(Table table, long[] rows) {
        List<Long> state = new ArrayList<>();
        long stamp = -1;
        Set<String> visited = new HashSet<>();
        for (long row : rows) {
            state.add(row);
            stamp = Math.max(stamp, deepStamp(table, row, visited));
        }
        state.add(stamp);
        return state;
    }

    /** The latest change of the row or of any row it reaches through links. */
    private static long deepStamp(Table table, long row, Set<String> visited) {
        if (!visited.add(table.i() + "/" + row) || !table.isValid(row)) {
            return -1;
        }
        long stamp = table.stamp(row);
        for (long col = 0; col < table.c(); col++) {
            Object cell = table.get(col, row);
            if (table.c(col) == RealmFieldType.OBJECT && cell != null) {
                stamp = Math.max(stamp, deepStamp(table.d(col), (Long) cell, visited));
            } else if (table.c(col) == RealmFieldType.LIST && cell != null) {
                for (Object target : new ArrayList<>((List<?>) cell)) {
                    stamp = Math.max(stamp, deepStamp(table.d(col), (Long) target, visited));
                }
            }
        }
        return stamp;
    }
}
