package app.service;

import com.gartazo.services.FloatingViewService;

/**
 * The service component is cast to this type to inject the console overlay service.
 */
public interface ServiceInjector {
    void injectFloatingViewService(FloatingViewService service);
}
