/* Stand-in for Realm's io.realm.exceptions.RealmMigrationNeededException: a table does not match
 * its model (thrown by the proxies' validateTable). */
package io.realm.exceptions;

public final class RealmMigrationNeededException extends RuntimeException {

    private final String canonicalRealmPath;

    public RealmMigrationNeededException(String canonicalRealmPath, String detailMessage) {
        super(detailMessage);
        this.canonicalRealmPath = canonicalRealmPath;
    }

    public String getPath() {
        return canonicalRealmPath;
    }
}
