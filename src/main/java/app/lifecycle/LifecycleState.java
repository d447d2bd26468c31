/*
 * Names six lifecycle stages; ordinal() follows declaration order, from CREATE to DESTROY.
 */
package app.lifecycle;

public enum LifecycleState {

    CREATE,
    START,
    RESUME,
    PAUSE,
    STOP,
    DESTROY

}
