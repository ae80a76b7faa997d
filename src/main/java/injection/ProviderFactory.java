/*
 * Builds a ServiceRegistry from the TransitionTarget's Settings2 and its sets of claim handlers
 * and claim listeners. FACTORY is a single shared instance, and each create call returns a new
 * registry.
 */
package injection;

import components.ComponentFactory;
import components.TransitionTarget;

import java.util.Set;

import registry.ServiceRegistry;
import settings.Settings2;

public final class ProviderFactory implements ComponentFactory {
    public static final ComponentFactory FACTORY = new ProviderFactory();

    @Override
    public final Object create(TransitionTarget stateContainer) {
        Set<ServiceRegistry.ClaimHandler> handlers = stateContainer.getSet(ServiceRegistry.ClaimHandler.class);
        Set<ServiceRegistry.ClaimListener> listeners = stateContainer.getSet(ServiceRegistry.ClaimListener.class);

        ServiceRegistry registry = new ServiceRegistry(stateContainer.get(Settings2.class), handlers, listeners);
        return registry;
    }
}
