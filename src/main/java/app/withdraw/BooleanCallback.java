package app.withdraw;

/**
 * Receives a single boolean result.
 */
public interface BooleanCallback {
    void onResult(boolean value);

    /** The keyboard open/closed event, for screens that take it under this name. */
    default void onKeyboardVisibilityChanged(boolean isOpen) {
    }
}
