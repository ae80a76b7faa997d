/*
 * Shared stateless IdResolver whose resolve returns its int argument unchanged, ignoring name.
 */
package app.assets;

public final class IdentityIdResolver implements IdResolver {
    public static final IdentityIdResolver INSTANCE = new IdentityIdResolver();

    @Override
    public final int resolve(int in, String name) {
        return in;
    }
}
