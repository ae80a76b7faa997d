/*
 * Getter a and setter b for a delegated property's value.
 */
package wd;

import kotlin.reflect.KProperty;

public interface c_2<T, V> {
    V a(T thisRef, KProperty<?> property);

    void b(T thisRef, KProperty<?> property, V value);
}
