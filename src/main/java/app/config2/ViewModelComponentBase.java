/*
 * Joins the application injection hook with builder entry points for activity-retained and service
 * components; it adds no members.
 */
package app.config2;

abstract public class ViewModelComponentBase implements AppInjector, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
