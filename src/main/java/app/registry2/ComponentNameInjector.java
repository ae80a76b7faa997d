/*
 * Returns the registrar's components in their original order, replacing each one whose a value is
 * non-null with a new c_2 built from the same a, b, c, d, e and g values plus, in the sixth slot,
 * an f_2 made from that value and the original component.
 */
package app.registry2;

import com.google.firebase.components.ComponentRegistrar;

import f9.c_2;
import f9.h_2;

import java.util.ArrayList;
import java.util.List;

import pa.f_2;

public class ComponentNameInjector implements h_2 {
    @Override
    public List<c_2<?>> b(ComponentRegistrar componentRegistrar) {
        List<c_2<?>> result = new ArrayList<>();
        for (c_2<?> component : componentRegistrar.getComponents()) {
            String name = component.a;
            if (name != null) {
                component = new c_2<>(name, component.b, component.c, component.d, component.e, new f_2(name, component), component.g);
            }
            result.add(component);
        }
        return result;
    }
}
