// Stand-in for Realm's ImportFlag: the copy-in options; no caller passes one.
package h.b;

public enum g_2 {
}
