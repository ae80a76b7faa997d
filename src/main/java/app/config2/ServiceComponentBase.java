/*
 * Declares the Hilt service component base, adding the app's service injector.
 */
package app.config2;

import app.service.ServiceInjector;

abstract public class ServiceComponentBase implements ServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
}
