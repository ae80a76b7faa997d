/*
 * Consumer that clears the checked state of a TeamFilterModel; its two shared instances differ
 * only in kind, and both branches run the same setChecked(false).
 */
package app.team.callbacks;

import com.gartazo.models.TeamFilterModel;
import com.gartazo.ui.business.team.LevelFrag;

import java.util.function.Consumer;

public final class TeamFilterResetOne
        implements Consumer {

    /** Selects which merged body runs; both uncheck the given filter model. */
    public final int kind;

    public TeamFilterResetOne(int kind) {
        this.kind = kind;
    }

    /**
     * The instances hold no state beyond kind, so list.forEach(uncheckOne) can be used anywhere to
     * uncheck every filter in the list.
     */
    public static final TeamFilterResetOne uncheckOne = new TeamFilterResetOne(0);

    public static final TeamFilterResetOne uncheckTwo = new TeamFilterResetOne(1);

    @Override
    public final void accept(Object o) {
        switch (kind) {
            case 0: {
                TeamFilterModel additionModel = (TeamFilterModel) o;
                int currentPage = LevelFrag.START_PAGE;

                additionModel.setChecked(false);
                break;
            }
            default: {
                TeamFilterModel additionModel = (TeamFilterModel) o;
                int currentPage = LevelFrag.START_PAGE;

                additionModel.setChecked(false);
                break;
            }
        }
    }
}
