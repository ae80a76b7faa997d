/*
 * Declares the injection method the base fragment casts its component to.
 */
package app.pool;

import com.gartazo.ui.pool.PoolAnalytics;

public interface PoolAnalyticsComponent {
    void injectPoolAnalytics(PoolAnalytics analytics);
}
