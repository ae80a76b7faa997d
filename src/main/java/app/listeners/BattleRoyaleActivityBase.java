/*
 * Sets up dependency injection for an activity as soon as it exists: the constructor registers a
 * context listener, which calls generatedComponent() and injects the activity once.
 * generatedComponent() builds the ActivityComponentManager lazily, at most once per instance,
 * under double-checked locking. The default view model factory is wrapped so that Hilt-provided
 * view models can be created.
 */
package app.listeners;


import androidx.lifecycle.ViewModelProvider;

import androidx.appcompat.app.AppCompatActivity;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class BattleRoyaleActivityBase extends AppCompatActivity implements GeneratedComponentManager<Object> {
    /**
     * Volatile so that a manager built under the lock is fully visible to threads that read it
     * without locking.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set by the context listener before it injects, so injection runs once per instance.
     */
    public boolean injected = false;

    public BattleRoyaleActivityBase() {
        // Injects the activity as soon as its context is available.
        addOnContextAvailableListener(new BattleRoyaleContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
