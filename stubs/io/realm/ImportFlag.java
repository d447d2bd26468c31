// Stand-in for Realm's ImportFlag: the copy-in options; no caller passes one.
package io.realm;

public enum ImportFlag {
}
