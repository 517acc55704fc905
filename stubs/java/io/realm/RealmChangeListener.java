/* Stand-in for Realm's io.realm.RealmChangeListener: told, on the thread that added it, that the
 * object or results it listens to changed (or finished loading). */
package io.realm;

public interface RealmChangeListener<T> {

    void onChange(T element);
}
