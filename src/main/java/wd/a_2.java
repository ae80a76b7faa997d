package wd;

import kotlin.reflect.KProperty;

/**
 * Holds a value that must be set before it is read.
 */
public final class a_2<T> implements c_2<Object, T> {
    public T a;

    @Override
    public T a(Object thisRef, KProperty<?> property) {
        Intrinsics.o(property, "property");
        T current = this.a;
        if (current != null) {
            return current;
        }
        // Reading before the first write throws and names the property.
        throw new IllegalStateException("Property " + property.a() + " should be initialized before get.");
    }

    @Override
    public void b(Object thisRef, KProperty<?> property, T value) {
        Intrinsics.o(property, "property");
        Intrinsics.o(value, "value");
        this.a = value;
    }
}
