// Stand-in for Realm's RealmObjectProxy, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm.internal;

import io.realm.ProxyState;
import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    void realm$injectObjectContext();

    ProxyState<?> realmGet$proxyState();
}
