// Stand-in for androidx.databinding:databinding-runtime (refused by the registry): the marker interface
// that generated bindings take.
package androidx.databinding;

public interface DataBindingComponent {
}
