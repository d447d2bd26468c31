/*
 * Gives RealmSchema a distinct subtype; its instances behave exactly like the base class.
 */
package io.realm;

import io.realm.internal.ColumnIndices;

/**
 * Adds nothing to RealmSchema; it only forwards the database and config.
 */
public class ImmutableRealmSchema extends RealmSchema {

    public ImmutableRealmSchema(BaseRealm database, ColumnIndices config) {
        super(database, config);
    }
}
