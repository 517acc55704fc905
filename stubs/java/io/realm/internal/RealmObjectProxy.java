/* Stand-in for Realm's io.realm.internal.RealmObjectProxy: implemented by the project's
 * io/realm/*RealmProxy classes, the managed objects. */
package io.realm.internal;

import io.realm.ProxyState;

public interface RealmObjectProxy {

    /** realmGet$proxyState */
    ProxyState i_();
}
