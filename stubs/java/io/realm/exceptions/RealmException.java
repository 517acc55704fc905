/* Stand-in for Realm's io.realm.exceptions.RealmException: a misuse of a managed object. */
package io.realm.exceptions;

public class RealmException extends RuntimeException {

    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
