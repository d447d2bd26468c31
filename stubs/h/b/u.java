// Stand-in for Realm's RealmModel: the type of what can be stored.
package h.b;

public interface u {
}
