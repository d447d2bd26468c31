/*
 * Declares two no-argument callbacks, one for confirming and one for cancelling.
 */
package app.util2;

public interface ActionCallback {
    void onConfirm();

    void onCancel();
}
