/* Stand-in for Realm's io.realm.RealmConfiguration: names one in-memory store (made on first open)
 * and the RealmObservableFactory behind asObservable(). */
package io.realm;

import io.realm.rx.RealmObservableFactory;

import java.util.concurrent.atomic.AtomicInteger;

public class RealmConfiguration {

    private static final AtomicInteger count = new AtomicInteger();

    private final String path;
    private final RealmObservableFactory rxFactory;
    private RealmCache cache;

    private RealmConfiguration(Builder builder) {
        // Each configuration is a store of its own, so each has a path of its own.
        this.path = "memory:default.realm#" + count.incrementAndGet();
        this.rxFactory = builder.rxFactory;
    }

    public String getPath() {
        return path;
    }

    RealmObservableFactory getRxFactory() {
        return rxFactory;
    }

    synchronized RealmCache cache() {
        if (cache == null) {
            cache = new RealmCache(this);
        }
        return cache;
    }

    public static class Builder {
        private RealmObservableFactory rxFactory = new RealmObservableFactory();

        public Builder() {
        }

        /** deleteRealmIfMigrationNeeded: a new in-memory store never needs a migration. */
        public Builder a() {
            return this;
        }

        /** rxFactory */
        public Builder a(RealmObservableFactory factory) {
            if (factory == null) {
                throw new IllegalArgumentException("The provided Rx Observable factory must not be null.");
            }
            this.rxFactory = factory;
            return this;
        }

        /** inMemory: every store of this stand-in is in memory. */
        public Builder b() {
            return this;
        }

        /** build */
        public RealmConfiguration c() {
            return new RealmConfiguration(this);
        }
    }
}
