/*
 * Receives a result string paired with a type string, or a separate message string.
 */
package app.language2;

public interface TextCallback {
    void onResult(String speech, String type);

    void onMessage(String message);
}
