/*
 * Builds a ContextBinder around the Context held by the given TransitionTarget; FACTORY is one
 * shared instance.
 */
package injection;

import android.content.Context;

import components.ComponentFactory;
import components.TransitionTarget;

import binder.ContextBinder;

public final class ContextProviderFactory implements ComponentFactory {
    public static final ComponentFactory FACTORY = new ContextProviderFactory();

    @Override
    public final Object create(TransitionTarget stateContainer) {
        return new ContextBinder(stateContainer.get(Context.class));
    }
}
