/*
 * Builds the floating service's Hilt component manager at most once and routes field injection
 * through the component it returns. Injection happens before Service.onCreate is called, so the
 * service's fields are already filled by the time platform setup runs.
 */
package base;

import android.app.Service;

import com.gartazo.services.FloatingViewService;

import app.service.ServiceInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Gives FloatingViewService its Hilt component and injects it in onCreate, before the service
 * body runs.
 */
public abstract class ServiceBase extends Service implements GeneratedComponentManager<Object> {
    public volatile ServiceComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before injecting, so a repeated onCreate on the same instance skips injection
     * instead of injecting twice.
     */
    public boolean injected = false;

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((ServiceInjector) generatedComponent()).injectFloatingViewService((FloatingViewService) this);
        }
        super.onCreate();
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked lock on the volatile field: racing callers still create only one
        // ServiceComponentManager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
