/*
 * Declares the injection method HiltPoolFragment calls on its component.
 */
package app.pool;

import com.gartazo.ui.pool.PoolFragment;

public interface PoolFragmentComponent {
    void injectPoolFragment(PoolFragment frag);
}
