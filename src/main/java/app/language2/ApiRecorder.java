package app.language2;

/**
 * Receives each API URL and raw response the repository handles, for the developer console.
 */
public interface ApiRecorder {
    void recordApi(String url);
}
