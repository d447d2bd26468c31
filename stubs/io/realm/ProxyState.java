// Stand-in for Realm's ProxyState, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

/**
 * Stores nothing: getters give null or false whatever was set, unlike Realm's.
 */
public class ProxyState<E> {

    public ProxyState(E model) {
    }

    public boolean getAcceptDefaultValue$realm() {
        return false;
    }

    public void setRealm$realm(BaseRealm realm) {
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
    }

    public void setExcludeFieldList$realm(List<String> excludeFields) {
    }

    public BaseRealm getRealm$realm() {
        return null;
    }

    public void setRow$realm(Row row) {
    }

    public Row getRow$realm() {
        return null;
    }

    public boolean isUnderConstruction() {
        return false;
    }

    public void setConstructionFinished() {
    }
}
