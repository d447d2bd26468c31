package h.b;

/**
 * Accessors f0 implements; insert reads source objects through this interface.
 */
public interface g0 {
    String realmGet$markState();
    int realmGet$markType();
    String realmGet$markDate();
    long realmGet$mills();
}
