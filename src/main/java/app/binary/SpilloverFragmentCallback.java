/*
 * Declares two methods, each taking a SpilloverFragment instance.
 */
package app.binary;

import com.gartazo.ui.binary.SpilloverFragment;

public interface SpilloverFragmentCallback {
    void onSpilloverFragment(final SpilloverFragment spilloverFragment);
    void injectSpilloverFragment(final SpilloverFragment spilloverFragment);
}
