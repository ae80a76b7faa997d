package console;

/**
 * The developer console overlay, told when the last API call or response it shows has changed.
 */
public interface ConsoleListener {
    void consoleUpdate(String string);
}
