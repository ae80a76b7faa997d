/*
 * Property delegate holding a value that must be set before it is read, like a late-initialised
 * non-null property.
 */
package wd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class a_2<T> implements ReadWriteProperty<Object, T> {
    public T a;

    @Override
    public T getValue(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        T current = this.a;
        // A null field means the value was never set, since setValue rejects null. Reading it then
        // throws IllegalStateException naming the property.
        if (current != null) {
            return current;
        }
        throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
    }

    @Override
    public void setValue(Object thisRef, KProperty<?> property, T value) {
        Intrinsics.checkNotNullParameter(property, "property");
        Intrinsics.checkNotNullParameter(value, "value");
        this.a = value;
    }
}
