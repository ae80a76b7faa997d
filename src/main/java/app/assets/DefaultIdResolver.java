/*
 * IdResolver that returns the given id unchanged and ignores the name.
 */
package app.assets;

public final class DefaultIdResolver implements IdResolver {
    public static final DefaultIdResolver INSTANCE = new DefaultIdResolver();

    @Override
    public final int resolve(int in, String name) {
        return in;
    }
}
