// Stand-in for Realm's RealmObject: the base of the stored beans.
package h.b;

public abstract class v implements u {

    /**
     * Removes the stored row whose fields equal this object's.
     */
    public void deleteFromRealm() {
        o_2.table(getClass()).remove(o_2.fields(this));
    }

    /**
     * Plain: only the generated proxy h.b.f0 calls it.
     */
    public static boolean isValid(u object) {
        return true;
    }
}
