// Stand-in for Realm's RealmModel: the type of what can be stored.
package io.realm;

public interface RealmModel {
}
