/*
 * Turns a sort label into the fragment's sort code, matching "Ascending" or "Descending"
 * regardless of case; any other label leaves sortOrder unchanged.
 */
package token;

import com.gartazo.ui.token.TokenFragment;

public final class SortOrderHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final TokenFragment fragment;

    public SortOrderHandler(TokenFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        String sortType = (String) obj;
        if (kotlin.text.StringsKt.equals(sortType, "Ascending", true)) {
            fragment.sortOrder = "ASC";
        } else if (kotlin.text.StringsKt.equals(sortType, "Descending", true)) {
            fragment.sortOrder = "DESC";
        }
        // No reload starts here; the new order takes effect on the next ReloadTokensCoroutine run.
        return kotlin.Unit.INSTANCE;
    }
}
