/*
 * Declares the Hilt view-model component base, joining view-model factory entry points; it adds no
 * members.
 */
package app.config2;

abstract public class FragmentComponentBase implements dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent, dagger.hilt.internal.GeneratedComponent {
}
