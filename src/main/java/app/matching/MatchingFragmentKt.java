package app.matching;


import binding.FragmentMatchingBinding;
import androidx.core.content.ContextCompat;
import com.gartazo.ui.matching.MatchingFragment;

/**
 * Resolves a color resource against the MatchingFragment's context, applies it as the
 * fragment's text color and returns the fragment's binding.
 *
 * @see com.gartazo.ui.matching.MatchingFragment#getBinding()
 * @see com.gartazo.ui.matching.MatchingFragment#setTextColors(int)
 */
public final class MatchingFragmentKt {
    /**
     * The int argument is a color resource ID, resolved to a color before setTextColors receives
     * it.
     */
    public static final FragmentMatchingBinding getMatchingViewModel(MatchingFragment matchingFragment, int i) {
        matchingFragment.setTextColors(ContextCompat.getColor(matchingFragment.requireContext(), i));
        return matchingFragment.getBinding();
    }
}
