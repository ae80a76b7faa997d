/*
 * ModelResource that holds the chosen Delegate and records whether its priority is exactly 100.
 */
package app.registry;

import android.content.Context;

import com.google.mlkit.common.sdkinternal.ModelResource;

public final class DelegateBinding extends ModelResource {

  public final Delegate delegate;
  public final boolean isTopPriority;


  public DelegateBinding(Context context, Delegate delegate) {
    this.delegate = delegate;
    // Only exactly 100 counts; 99 or 101 gives false.
    isTopPriority = delegate.getPriority() == 100;
  }
}
