/* Stand-in for Realm's io.realm.Realm: one thread's handle on the in-memory store of a
 * configuration: queries, write transactions (executeTransactionAsync runs on a worker thread),
 * creating, copying and deleting objects. Commits tell the change listeners. */
package io.realm;

import android.content.Context;
import android.os.Handler;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.Closeable;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class Realm extends BaseRealm implements Closeable {

    private static RealmConfiguration defaultConfiguration;
    int openCount;

    Realm(RealmCache cache) {
        super(cache);
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }
    }

    /** init: sets a default configuration until one is given. */
    public static synchronized void a(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("Non-null context required.");
        }
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().c();
        }
    }

    /** setDefaultConfiguration */
    public static synchronized void b(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return configuration.cache().open();
    }

    /** getDefaultInstance */
    public static Realm m() {
        return getDefaultInstance();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        e();
        return new RealmQuery<>(this, clazz);
    }

    /** where */
    public <E extends RealmModel> RealmQuery<E> a(Class<E> clazz) {
        return where(clazz);
    }

    /** createObject, with its primary key (which must be new) */
    public <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue) {
        return a(clazz, primaryKeyValue, true, Collections.<String>emptyList());
    }

    /** createObjectInternal, for a class without primary key */
    public <E extends RealmModel> E a(Class<E> clazz, List<String> excludeFields) {
        return a(clazz, null, false, excludeFields);
    }

    /** createObjectInternal */
    public <E extends RealmModel> E a(Class<E> clazz, Object primaryKeyValue, boolean acceptDefaultValue,
                                      List<String> excludeFields) {
        e();
        long rowIndex = table(clazz).addRow(primaryKeyValue);
        return a(clazz, rowIndex, acceptDefaultValue, excludeFields);
    }

    /** copyToRealm: the managed copy of the object and of the objects it links (a primary key
     * already stored is refused). The argument is not a type variable, so that a(Transaction)
     * stays the only match of a lambda. */
    @SuppressWarnings("unchecked")
    public <E extends RealmModel> E a(RealmModel object) {
        return (E) copy(object, false);
    }

    /** copyToRealmOrUpdate: as copyToRealm, but rows with the same primary key are updated. */
    public <E extends RealmModel> E b(E object) {
        return copy(object, true);
    }

    private <E extends RealmModel> E copy(E object, boolean update) {
        e();
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return cache.mediator.copyOrUpdate(this, object, update, new HashMap<RealmModel, RealmObjectProxy>());
    }

    /** executeTransaction: begins, runs, commits. Nothing is rolled back if it throws: the write
     * transaction is ended with what was written, and the exception passed on. */
    public void a(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        beginTransaction();
        try {
            transaction.execute(this);
        } finally {
            commitTransaction();
        }
    }

    /** executeTransactionAsync: runs the transaction on a worker thread with its own Realm, then
     * calls onSuccess on this thread. */
    public void a(final Transaction transaction, final Transaction.OnSuccess onSuccess) {
        e();
        final Handler handler = ChangeListeners.handlerOfThisThread();
        Thread worker = new Thread(() -> {
            Realm realm = cache.open();
            try {
                realm.a(transaction);
            } finally {
                realm.close();
            }
            handler.post(onSuccess::onSuccess);
        }, "Realm async transaction");
        worker.start();
    }

    /** beginTransaction */
    public void b() {
        beginTransaction();
    }

    /** commitTransaction */
    public void c() {
        commitTransaction();
    }

    public void beginTransaction() {
        e();
        cache.sharedRealm.beginTransaction();
    }

    public void commitTransaction() {
        e();
        cache.sharedRealm.commitTransaction();
        cache.notifyCommit();
    }

    /** Ends the write transaction without telling listeners. The stand-in rolls nothing back:
     * what was written stays. */
    public void cancelTransaction() {
        e();
        cache.sharedRealm.cancelTransaction();
    }

    public boolean isInTransaction() {
        return cache.sharedRealm.isInTransaction();
    }

    /** delete: every object of the class */
    public void b(Class<? extends RealmModel> clazz) {
        e();
        table(clazz).clear();
    }

    /** getTable */
    Table c(Class<? extends RealmModel> clazz) {
        return table(clazz);
    }

    /** Closes this thread's instance once it was closed as often as it was opened. */
    @Override
    public void close() {
        synchronized (cache) {
            if (isClosed()) {
                return;
            }
            if (--openCount == 0) {
                markClosed();
            }
        }
    }
}
