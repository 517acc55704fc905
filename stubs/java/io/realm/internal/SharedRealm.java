/* Stand-in for Realm's io.realm.internal.SharedRealm: here the whole in-memory store of one
 * configuration (its tables, its write lock and its change counter), shared by every Realm
 * instance opened on that configuration, on any thread. */
package io.realm.internal;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

public final class SharedRealm {

    private final String path;
    private final Map<String, Table> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private long lastStamp;

    public SharedRealm(String path) {
        this.path = path;
    }

    /** hasTable */
    public synchronized boolean a(String tableName) {
        return tables.containsKey(tableName);
    }

    /** getTable, created empty when missing */
    public synchronized Table b(String tableName) {
        Table table = tables.get(tableName);
        if (table == null) {
            table = new Table(this, tableName);
            tables.put(tableName, table);
        }
        return table;
    }

    /** getPath */
    public String b() {
        return path;
    }

    synchronized List<Table> tables() {
        return new ArrayList<>(tables.values());
    }

    /** Number given to each row change, increasing: tells listeners what changed since they looked. */
    synchronized long nextStamp() {
        return ++lastStamp;
    }

    /** The latest change number: it moves on with every change of any row. */
    public synchronized long version() {
        return lastStamp;
    }

    public void beginTransaction() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction in " + path);
        }
        writeLock.lock();
    }

    public void commitTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Changes cannot be committed outside a write transaction.");
        }
        writeLock.unlock();
    }

    public void cancelTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Can't cancel a non-existing write transaction.");
        }
        writeLock.unlock();
    }

    public boolean isInTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }
}
