/*
 * Declares the Hilt activity-retained component base, joining the activity-component builder and
 * retained-lifecycle entry points; it adds no members.
 */
package app.config2;


import dagger.hilt.android.components.ActivityRetainedComponent;

abstract public class ViewComponentBase implements ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
}
