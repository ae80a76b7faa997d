/*
 * IntPredicate over indexes into a team filter list that is true when the team at that index is
 * checked. Both kinds run the same test.
 */
package app.teams.filter;

import com.gartazo.models.TeamFilterModel;

import java.util.function.IntPredicate;

import java.util.ArrayList;

public final class TeamFilterPredicate implements IntPredicate {

    public final int kind;
    /**
     * The list is held, not copied, so later changes to it affect test.
     */
    public final ArrayList<TeamFilterModel> teams;

    @Override
    public final boolean test(int index) {
        switch (this.kind) {
            case 0:
                // The index must be inside the list, or get throws IndexOutOfBoundsException.
                return this.teams.get(index).isChecked();
            default:
                return this.teams.get(index).isChecked();
        }
    }

    public TeamFilterPredicate(ArrayList<TeamFilterModel> arrayList, int i) {
        this.kind = i;
        this.teams = arrayList;
    }
}
