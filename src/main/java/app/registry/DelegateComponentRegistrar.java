/*
 * Component factory that picks the highest-priority Delegate among those registered and wraps it,
 * with the Context, in a DelegateBinding.
 */
package app.registry;

import android.content.Context;

import com.google.firebase.components.ComponentFactory;

import java.util.ArrayList;
import java.util.Collections;

public final class DelegateComponentRegistrar implements ComponentFactory {
  public static final DelegateComponentRegistrar INSTANCE = new DelegateComponentRegistrar();

  @Override
  public final Object create(com.google.firebase.components.ComponentContainer componentContainer) {

    ArrayList predictionEngines = new ArrayList<>(componentContainer.setOf(Delegate.class));
    // An empty set fails with IllegalStateException instead of returning a binding.
    com.google.android.gms.common.internal.Preconditions.checkState(!predictionEngines.isEmpty(), "No delegate creator registered.");
    // Highest priority first.
    Collections.sort(predictionEngines, PriorityComparator.INSTANCE);
    // Collections.sort is stable, so delegates with equal priority keep the set's iteration order
    // and the first of them wins.
    return new DelegateBinding(componentContainer.get(Context.class), (Delegate) predictionEngines.get(0));
  }
}
