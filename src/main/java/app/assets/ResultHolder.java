/*
 * Immutable holder pairing a result code and flags with a StorageInfo, kept in handler.
 */
package app.assets;

public final class ResultHolder {
    public final int code;
    public final int flags;
    public final StorageInfo handler;

    public ResultHolder(int code, int flags, StorageInfo info) {
        this.code = code;
        this.flags = flags;
        this.handler = info;
    }
}
