package app.config2;

/**
 * ViewModel-level base; it also carries AppInjector.
 */
abstract public class ViewModelComponentBase implements AppInjector, dagger.hilt.android.internal.managers.c_2.a_2,
        dagger.hilt.android.internal.managers.g_2.a_2, dd.a_2 {
}
