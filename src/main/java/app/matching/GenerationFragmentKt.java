package app.matching;


import app.matching.ScreenLayoutBinding;
import androidx.core.content.ContextCompat;
import com.gartazo.ui.matching.GenerationFragment;

public final class GenerationFragmentKt {
    /**
     * Resolves the color resource against the fragment's context, applies it as the amount
     * text color and returns the fragment's binding.
     *
     * @param fragment the fragment whose UI is being initialized
     * @param colorResId resource ID of the color to set for the amount text
     * @return the fragment's ScreenLayoutBinding
     */
    public static final ScreenLayoutBinding getGenerationViewModel(GenerationFragment fragment, int colorResId) {
        // The color is applied as a side effect first, so the returned binding already shows the
        // new amount text color.
        fragment.setAmountTextColor(ContextCompat.getColor(fragment.requireContext(), colorResId));
        return fragment.getBinding();
    }
}
