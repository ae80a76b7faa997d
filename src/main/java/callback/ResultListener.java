package callback;

/**
 * Receives the value a ResponseHandler observed, unchanged.
 */
public interface ResultListener {
    void onResult(Object result);
}
