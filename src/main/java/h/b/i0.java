package h.b;

/**
 * Getter contract for memo records; each accessor keeps Realm's realmGet$ naming.
 */
public interface i0 {
    String realmGet$memoTitle();
    String realmGet$memoTime();
    String realmGet$memoContent();
    long realmGet$mills();
}
