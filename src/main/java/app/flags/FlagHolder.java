/*
 * Holds a shared INSTANCE whose delegate is built by ApiUtils.wrapValue around a LazyProvider over
 * a new FlagSource. getSnapshot forwards to that delegate and casts the result to FlagSnapshot.
 */
package app.flags;

import app.assets.ApiUtils;

/** Global holder for flag access. */
public final class FlagHolder implements ScriptValue {
    public static final FlagHolder INSTANCE = new FlagHolder();
    public final ScriptValue delegate;

    public FlagHolder() {
        FlagSource source = new FlagSource();
        LazyProvider provider = new LazyProvider(source);
        delegate = ApiUtils.wrapValue(provider);
    }

    /** Reads the current snapshot once; always returns true. */
    public static boolean ensureInitialized() {
        // A null snapshot throws NullPointerException here.
        INSTANCE.getSnapshot().isEnabled();
        return true;
    }

    @Override
    public final FlagSnapshot getSnapshot() {
        return (FlagSnapshot) delegate.getSnapshot();
    }
}
