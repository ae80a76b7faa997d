/*
 * Untyped value source; callers such as CacheTask cast the result themselves.
 */
package app.assets;

public interface ValueSupplier {
    Object get();
}
