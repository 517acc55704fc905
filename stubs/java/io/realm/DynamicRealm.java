/* Stand-in for Realm's io.realm.DynamicRealm: named only in RealmObservableFactory's signature.
 * This in-memory Realm has no schema-less access, so there are no instances. */
package io.realm;

public final class DynamicRealm {

    private DynamicRealm() {
    }
}
