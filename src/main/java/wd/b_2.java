/*
 * Property delegate that stores a value and, after each write, calls c with the old and new
 * values.
 */
package wd;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public abstract class b_2<V> implements c_2<Object, V> {
    public V a;

    public b_2(V initialValue) {
        this.a = initialValue;
    }

    public abstract void c(KProperty<?> property, V oldValue, V newValue);

    @Override
    public V a(Object thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return this.a;
    }

    @Override
    public void b(Object thisRef, KProperty<?> property, V value) {
        Intrinsics.checkNotNullParameter(property, "property");
        V oldValue = this.a;
        // The field changes before c runs, so c already sees the new value stored and cannot block
        // the write.
        this.a = value;
        c(property, oldValue, value);
    }
}
