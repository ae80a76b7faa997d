/*
 * Turns a click on a generation list item into navigation to the second matching screen, carrying
 * the captured balance amount, the item's model and its position.
 */
package app.matching;


import androidx.navigation.NavController;

import com.gartazo.models.MatchingGenerationModel;
import com.gartazo.ui.matching.MatchingFragment;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Opens the second matching screen for the clicked generation model and its position.
 */
public final class MatchingGenerationClickHandler extends Lambda implements Function2 {
    public final MatchingFragment fragment;
    public final String balanceAmount;

    public MatchingGenerationClickHandler(MatchingFragment matchingFragment, String str) {
        // Arity 2: invoke receives the clicked model first and its zero-based index second.
        super(2);
        this.fragment = matchingFragment;
        this.balanceAmount = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        MatchingGenerationModel model = (MatchingGenerationModel) obj;
        int intValue = ((Number) obj2).intValue();
        Intrinsics.checkParameterIsNotNull(model, "model");
        NavController controller = androidx.navigation.fragment.NavHostFragment.findNavController(this.fragment);
        String balanceAmount = this.balanceAmount;
        // The index is shifted to one-based before it becomes text, so item 0 is sent as "1".
        String position = String.valueOf(intValue + 1);
        controller.navigate(new ActionMatchingFragmentToFragmentSecond(balanceAmount, position, model));
        return Unit.INSTANCE;
    }
}
