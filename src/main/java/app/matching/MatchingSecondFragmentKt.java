package app.matching;


import app.binding.FragmentSetPasswordBinding;
import androidx.core.content.ContextCompat;
import com.gartazo.ui.matching.MatchingSecondFragment;

/**
 * Resolves a color resource against the MatchingSecondFragment's context, applies it as the
 * title text color and returns the fragment's binding.
 */
public final class MatchingSecondFragmentKt {
    /**
     * The int argument is a color resource ID; the resolved color is applied before the binding is
     * returned.
     */
    public static final FragmentSetPasswordBinding getMatchingSecondViewModel(MatchingSecondFragment matchingSecondFragment, int i) {
        matchingSecondFragment.setTitleTextColor(ContextCompat.getColor(matchingSecondFragment.requireContext(), i));
        return matchingSecondFragment.getBinding();
    }
}
