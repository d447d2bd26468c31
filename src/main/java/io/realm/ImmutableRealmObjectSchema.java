/*
 * Object schema subclass whose only added behaviour is field lookup, done through a standard field
 * descriptor built on this schema's connector and table.
 */
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Table;
import io.realm.internal.fields.FieldDescriptor;

public class ImmutableRealmObjectSchema extends RealmObjectSchema {

    public ImmutableRealmObjectSchema(BaseRealm database, RealmSchema proxy, Table table, ColumnInfo columnInfo) {
        super(database, proxy, table, columnInfo);
    }

    /**
     * Delegates to FieldDescriptor.createStandardFieldDescriptor, passing the column name and accepted field types unchanged.
     */
    @Override
    public FieldDescriptor getFieldDescriptors(String columnName, RealmFieldType... filterTypes) {
        return FieldDescriptor.createStandardFieldDescriptor(getSchemaConnector(), getTable(), columnName, filterTypes);
    }
}
