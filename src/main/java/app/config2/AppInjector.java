/*
 * Declares the injection hook BaseApplication calls on the application object in onCreate.
 */
package app.config2;

import com.gartazo.controller.MyApp;

public interface AppInjector {
    void inject(MyApp myApp);
}
