package app.registry;

import android.content.Context;

import f9.g_2;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Binds the registered Delegate with the highest priority, together with the container's Context.
 */
public final class DelegateComponentRegistrar implements g_2 {
  public static final DelegateComponentRegistrar INSTANCE = new DelegateComponentRegistrar();

  @Override
  public final Object a(f9.d_2 componentContainer) {

    // Copied into a new ArrayList so the sort below works on this list only.
    ArrayList predictionEngines = new ArrayList<>(componentContainer.b(Delegate.class));
    // At least one Delegate must be registered, because get(0) below depends on it.
    com.google.android.gms.common.internal.g_2.k(!predictionEngines.isEmpty(), "No delegate creator registered.");
    // Highest priority first.
    Collections.sort(predictionEngines, PriorityComparator.INSTANCE);
    return new DelegateBinding(componentContainer.a(Context.class), (Delegate) predictionEngines.get(0));
  }
}
