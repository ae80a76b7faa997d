package app.registry;

import android.content.Context;

import cb.h_2;

public final class DelegateBinding extends h_2 {

  public final Delegate delegate;
  public final boolean isTopPriority;


  public DelegateBinding(Context context, Delegate delegate) {
    this.delegate = delegate;
    // Set only when the delegate's priority is exactly 100.
    isTopPriority = delegate.getPriority() == 100;
  }
}
