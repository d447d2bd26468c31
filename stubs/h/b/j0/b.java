// Stand-in for Realm's ColumnIndices, plain: only what the generated proxy h.b.f0 and the schema classes compile against; nothing runs it.
package h.b.j0;

public class b {
}
