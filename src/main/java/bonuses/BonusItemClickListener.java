package bonuses;

import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.models.BonusesModel;
import com.gartazo.ui.bonuses.BonusesFragment;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on one bonus of the overview: opens the screen of that bonus, chosen by the bonus name
 * (direct, team/binary, matching, super token, pool, performance zenlaren). A name that matches
 * none of them does nothing.
 */
public final class BonusItemClickListener implements Function1<BonusesModel, Unit> {
    public final BonusesFragment fragment;

    public BonusItemClickListener(BonusesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(BonusesModel bonus) {
        String name = bonus.getName() == null ? "" : bonus.getName().toLowerCase(Locale.ROOT);
        int destination = 0;
        if (name.contains("direct")) {
            destination = R.id.directFragment;
        } else if (name.contains("binary") || name.contains("team")) {
            destination = R.id.binary;
        } else if (name.contains("matching")) {
            destination = R.id.matchingFragment;
        } else if (name.contains("super")) {
            destination = R.id.superFragment;
        } else if (name.contains("pool")) {
            destination = R.id.blackPoolFragment;
        } else if (name.contains("zenlaren") || name.contains("performance")) {
            destination = R.id.zenlarenQualifiedMember;
        }
        if (destination != 0) {
            NavHostFragment.findNavController(fragment).navigate(destination);
        }
        return Unit.INSTANCE;
    }
}
