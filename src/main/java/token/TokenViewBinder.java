package token;

import com.gartazo.ui.token.TokenFragment;

import app.binding.ReferralCodeBinding;

public final class TokenViewBinder {
    /**
     * Applies the given color resource to the fragment and returns its binding.
     */
    public static ReferralCodeBinding bindFragment(TokenFragment fragment, int colorRes) {
        // requireContext() throws if the fragment is not attached.
        fragment.setTextColors(androidx.core.content.ContextCompat.getColor(fragment.requireContext(), colorRes));
        return fragment.getBinding();
    }
}
