package app.login;

/**
 * Base activity whose Hilt component is built lazily, at most once. Injection is driven by
 * HiltContextListener.
 */
public abstract class InjectableActivity extends f.h_2 implements dd.b_2 {
  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public InjectableActivity() {
    p(new HiltContextListener(this));
  }

  @Override
  public final Object f() {
    // Double-checked locking. The volatile field lets other threads see a fully built manager, and
    // the lock ensures only one is created.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return componentManager.f();
  }

  @Override
  public androidx.lifecycle.n0_2.b_2 i() {
    return bd.a_2.a(this, super.i());
  }
}
