package app.registry2;

import com.google.firebase.components.ComponentRegistrar;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

import pa.f_2;

/**
 * Copies the registrar's components in order. Each named one is rebuilt with an f_2 holding its
 * name and the original as the sixth argument. Unnamed ones pass unchanged.
 */
public class ComponentNameInjector implements ComponentRegistrarProcessor {
    @Override
    public List<Component<?>> b(ComponentRegistrar componentRegistrar) {
        List<Component<?>> result = new ArrayList<>();
        for (Component<?> component : componentRegistrar.getComponents()) {
            String name = component.a;
            if (name != null) {
                component = new Component<>(name, component.b, component.c, component.d, component.e, new f_2(name, component), component.g);
            }
            result.add(component);
        }
        return result;
    }
}
