package app.withdraw;

/**
 * Receives a single boolean result.
 */
public interface BooleanCallback {
    void onResult(boolean value);
}
