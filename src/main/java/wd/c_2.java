package wd;

import ae.g_2;

/**
 * a reads and b writes the property's value for thisRef.
 */
public interface c_2<T, V> {
    V a(T thisRef, g_2<?> property);

    void b(T thisRef, g_2<?> property, V value);
}
