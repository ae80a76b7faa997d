/*
 * Passes a BinaryConnection to an implementer; by default, onConnection simply calls
 * injectBinaryConnection.
 */
package app.binary;

import com.gartazo.ui.binary.BinaryConnection;

public interface BinaryConnectionCallback {
    void injectBinaryConnection(final BinaryConnection binaryConnection);

    default void onConnection(final BinaryConnection binaryConnection) {
        injectBinaryConnection(binaryConnection);
    }
}
