// Stand-in for Realm's ColumnIndices, plain: only what the generated proxy com_vr9_cv62_tvl_bean_DayMarkRealmProxy and the schema classes compile against; nothing runs it.
package io.realm.internal;

public class ColumnIndices {
}
