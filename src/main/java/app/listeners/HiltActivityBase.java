/*
 * Abstract activity base that holds its own Hilt component. It creates the
 * ActivityComponentManager on the first request and reuses it, and it wraps the default view-model
 * factory in Hilt's activity factory. The constructor registers a LootBoxContextListener to run
 * once the context is available.
 */
package app.listeners;

public abstract class HiltActivityBase extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManager<Object> {
    public volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltActivityBase() {
        addOnContextAvailableListener(new LootBoxContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the recheck inside the lock mean that concurrent first calls
        // still build only one manager.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
