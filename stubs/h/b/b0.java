// Stand-in for Realm's Sort.
package h.b;

public enum b0 {
    ASCENDING, DESCENDING
}
