package h.b;

/**
 * Getter contract for festival and event records; each accessor keeps Realm's realmGet$ naming.
 */
public interface e0 {
    String realmGet$festival();
    boolean realmGet$isLunar();
    boolean realmGet$isFestival();
    long realmGet$dateTime();
    long realmGet$createTime();
    String realmGet$dateStr();
    String realmGet$timeLunar();
    String realmGet$event();
}
