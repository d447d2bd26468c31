/*
 * Pairs an int code, read through getCode, with a public payload that may be null; neither changes
 * after construction.
 */
package app.util2.event;

/**
 * What BaseActivity and BaseFragment post on the EventBus: a code and an optional payload.
 */
public class EventMessage {
    private final int code;
    public final Object data;

    public EventMessage(int code, Object data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }
}
