/*
 * Holds the application-wide Hilt component, which the manager builds from the supplier on first
 * request; onCreate injects the application through it.
 */
package app.config2;

import android.app.Application;

import com.gartazo.controller.MyApp;

public abstract class BaseApplication extends Application implements dagger.hilt.internal.GeneratedComponentManager {
    public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager = new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
            return new AppComponent(new dagger.hilt.android.internal.modules.ApplicationContextModule(BaseApplication.this));
        }
    });

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }

    @Override // android.app.Application
    public void onCreate() {
        ((AppInjector) this.componentManager.generatedComponent()).inject((MyApp) this);
        // Injection runs before the framework's onCreate; the casts throw ClassCastException
        // unless the component is an AppInjector and this object is a MyApp.
        super.onCreate();
    }
}
