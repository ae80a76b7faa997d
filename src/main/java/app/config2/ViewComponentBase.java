package app.config2;

import app.view.ViewInjector;

/**
 * Gathers the view-level injector and Hilt view interfaces.
 */
abstract public class ViewComponentBase implements ViewInjector, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, dd.a_2 {
}
