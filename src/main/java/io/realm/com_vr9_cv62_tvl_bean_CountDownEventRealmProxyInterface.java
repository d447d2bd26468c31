/*
 * Read-only view of eight stored fields: four strings, two booleans and two longs. It declares no
 * setters.
 */
package io.realm;

/**
 * Getter contract for festival and event records; each accessor keeps Realm's realmGet$ naming.
 */
public interface com_vr9_cv62_tvl_bean_CountDownEventRealmProxyInterface {
    String realmGet$festival();
    boolean realmGet$isLunar();
    boolean realmGet$isFestival();
    long realmGet$dateTime();
    long realmGet$createTime();
    String realmGet$dateStr();
    String realmGet$timeLunar();
    String realmGet$event();
}
