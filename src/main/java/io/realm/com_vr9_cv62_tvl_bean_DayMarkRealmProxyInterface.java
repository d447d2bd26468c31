/*
 * Four read accessors over a day mark: its state text, integer type, date text and millisecond
 * stamp.
 */
package io.realm;

/**
 * Accessors com_vr9_cv62_tvl_bean_DayMarkRealmProxy implements; insert reads source objects through this interface.
 */
public interface com_vr9_cv62_tvl_bean_DayMarkRealmProxyInterface {
    String realmGet$markState();
    int realmGet$markType();
    String realmGet$markDate();
    long realmGet$mills();
}
