/* Stand-in for Realm's io.realm.DynamicRealmObject: named only in RealmObservableFactory's
 * signature (an object of a DynamicRealm, which this stand-in never makes). */
package io.realm;

public class DynamicRealmObject extends RealmObject {
}
