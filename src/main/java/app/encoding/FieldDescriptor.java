/*
 * Pairs a field name with a map of properties keyed by class, and compares, hashes and prints from
 * those two parts.
 */
package app.encoding;

import java.util.Collections;
import java.util.Map;

public final class FieldDescriptor {
    public final String name;

    public final Map<Class<?>, Object> properties;

    public FieldDescriptor(String name, Map<Class<?>, Object> properties) {
        this.name = name;
        // The map is kept as given, not copied, so later changes to it show up in equals, hashCode
        // and toString.
        this.properties = properties;
    }

    /** Returns a new FieldDescriptor with the given name and no added properties. */
    public static FieldDescriptor of(String name) {
        return new FieldDescriptor(name, Collections.emptyMap());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FieldDescriptor)) {
            return false;
        }
        FieldDescriptor that = (FieldDescriptor) o;
        return name.equals(that.name) && properties.equals(that.properties);
    }

    @Override
    public int hashCode() {
        int result = name.hashCode();
        // Example: name "a" hashes to 97 and an empty map to 0, giving 31*97+0 = 3007; equal
        // descriptors therefore hash alike.
        result = 31 * result + properties.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Only the property values are printed, not their class keys.
        return "FieldDescriptor{"
                + "name=" + name + ", "
                + "properties=" + properties.values()
                + "}";
    }
}
