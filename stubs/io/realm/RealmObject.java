// Stand-in for Realm's RealmObject: the base of the stored beans.
package io.realm;

public abstract class RealmObject implements RealmModel {

    /**
     * Removes the stored row whose fields equal this object's.
     */
    public void deleteFromRealm() {
        // Realm throws here; this removes one equal row.
        Realm.table(getClass()).remove(Realm.fields(this));
    }

    /**
     * Plain: only the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy calls it.
     */
    public static boolean isValid(RealmModel object) {
        return true;
    }
}
