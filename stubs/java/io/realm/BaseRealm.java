/* Stand-in for Realm's io.realm.BaseRealm: what a Realm instance shares with the proxies (its
 * thread, path, schema, validity, and building a proxy for a row). */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.util.List;

public abstract class BaseRealm {

    /** The object context a proxy's constructor reads (set just before it). */
    public static final ThreadLocalRealmObjectContext h = new ThreadLocalRealmObjectContext();

    /** The id of the thread this instance belongs to. */
    final long c;
    final RealmSchema f;
    final RealmCache cache;
    private boolean closed;

    BaseRealm(RealmCache cache) {
        this.cache = cache;
        this.c = Thread.currentThread().getId();
        this.f = new RealmSchema(cache);
    }

    /** checkIfValid */
    public void e() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed, making it unusable.");
        }
    }

    /** getPath */
    public String f() {
        return cache.configuration.getPath();
    }

    public boolean isClosed() {
        return closed;
    }

    void markClosed() {
        closed = true;
    }

    Table table(Class<? extends RealmModel> clazz) {
        return cache.sharedRealm.b(cache.mediator.getTableName(clazz));
    }

    /** get: the managed object of an existing row */
    public <E extends RealmModel> E a(Class<E> clazz, long rowIndex, boolean acceptDefaultValue,
                                      List<String> excludeFields) {
        return cache.mediator.newInstance(clazz, this, table(clazz).e(rowIndex), f.a(clazz),
                acceptDefaultValue, excludeFields);
    }

    public static final class RealmObjectContext {
        private BaseRealm realm;
        private Row row;
        private ColumnInfo columnInfo;
        private boolean acceptDefaultValue;
        private List<String> excludeFields;

        /** set */
        public void a(BaseRealm realm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue,
                      List<String> excludeFields) {
            this.realm = realm;
            this.row = row;
            this.columnInfo = columnInfo;
            this.acceptDefaultValue = acceptDefaultValue;
            this.excludeFields = excludeFields;
        }

        /** getRealm */
        public BaseRealm a() {
            return realm;
        }

        /** getRow */
        public Row b() {
            return row;
        }

        /** getColumnInfo */
        public ColumnInfo c() {
            return columnInfo;
        }

        /** getAcceptDefaultValue */
        public boolean d() {
            return acceptDefaultValue;
        }

        /** getExcludeFields */
        public List<String> e() {
            return excludeFields;
        }

        /** clear */
        public void f() {
            realm = null;
            row = null;
            columnInfo = null;
            acceptDefaultValue = false;
            excludeFields = null;
        }
    }

    public static final class ThreadLocalRealmObjectContext extends ThreadLocal<RealmObjectContext> {
        @Override
        protected RealmObjectContext initialValue() {
            return new RealmObjectContext();
        }
    }
}
