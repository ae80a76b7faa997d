package app.matching;

import com.gartazo.ui.matching.MatchingSecondFragment;

/**
 * Entry point used to inject dependencies into a MatchingSecondFragment instance.
 */
public interface MatchingSecondFragmentEntryPoint {
    /**
     * The component from generatedComponent() must implement this, or the cast in inject() throws
     * ClassCastException.
     */
    void injectMatchingSecondFragment(MatchingSecondFragment matchingSecondFragment);
}
