/* Stand-in for Realm's io.realm.RealmFieldType: the column types the proxies' tables use. */
package io.realm;

public enum RealmFieldType {
    INTEGER, BOOLEAN, STRING, DOUBLE, OBJECT, LIST
}
