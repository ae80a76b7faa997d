package token;

import com.gartazo.ui.token.TokenFragment;

/**
 * Injects the dependencies of a {@link TokenFragment}.
 */
public interface TokenFragmentCallback {
    /**
     * inject() casts the object from f() to this interface and passes the fragment here.
     */
    void attachFragment(TokenFragment fragment);
    void injectTokenFragment(TokenFragment fragment);
}
