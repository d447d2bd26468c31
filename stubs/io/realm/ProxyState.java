// Stand-in for Realm's ProxyState, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public class ProxyState<E> {

    public ProxyState(E model) {
    }

    public boolean a() {
        return false;
    }

    public void a(BaseRealm realm) {
    }

    public void a(boolean acceptDefaultValue) {
    }

    public void a(List<String> excludeFields) {
    }

    public BaseRealm b() {
        return null;
    }

    public void b(Row row) {
    }

    public Row c() {
        return null;
    }

    public boolean e() {
        return false;
    }

    public void j() {
    }
}
