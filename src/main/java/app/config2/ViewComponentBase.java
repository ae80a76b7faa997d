package app.config2;

import app.view.ViewInjector;

/**
 * Gathers the view-level injector and Hilt view interfaces.
 */
abstract public class ViewComponentBase implements ViewInjector, dagger.hilt.android.internal.managers.ActivityComponentManager.a_3,
        dagger.hilt.android.internal.managers.ActivityRetainedComponentManager.c_3, dagger.hilt.internal.GeneratedComponent {
}
