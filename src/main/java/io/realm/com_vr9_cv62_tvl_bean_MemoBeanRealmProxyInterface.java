/*
 * Four read accessors over a memo: its title, time and content as text, plus a millisecond stamp.
 */
package io.realm;

/**
 * Getter contract for memo records; each accessor keeps Realm's realmGet$ naming.
 */
public interface com_vr9_cv62_tvl_bean_MemoBeanRealmProxyInterface {
    String realmGet$memoTitle();
    String realmGet$memoTime();
    String realmGet$memoContent();
    long realmGet$mills();
}
