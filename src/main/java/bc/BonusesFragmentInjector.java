package bc;

import com.gartazo.ui.bonuses.BonusesFragment;

/**
 * Injects the fields of BonusesFragment; the fragment component implements it.
 */
public interface BonusesFragmentInjector {
    void injectBonusesFragment(BonusesFragment bonusesFragment);
}
