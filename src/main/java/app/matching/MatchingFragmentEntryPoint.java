package app.matching;

import com.gartazo.ui.matching.MatchingFragment;

/**
 * Entry point used to inject dependencies into a MatchingFragment instance.
 */
public interface MatchingFragmentEntryPoint {
    /**
     * Reached through generatedComponent(), cast to this type by Hilt_MatchingFragment.inject().
     */
    void injectMatchingFragment(MatchingFragment matchingFragment);
}
