/*
 * Holds one shared static instance, created when the class first loads.
 */
package app.config;

public final class CacheDefaults {
    public static final w2.a_2 pool = new w2.a_2(11);
}
