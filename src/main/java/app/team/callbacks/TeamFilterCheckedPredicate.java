/*
 * Raw Predicate objects chosen by kind for filtering team filter data. Kind 2 tests a String for
 * emptiness with TextUtils.isEmpty; every other kind casts to TeamFilterModel and returns
 * isChecked. The shared static instances hold no state beyond kind, so they can be reused across
 * streams.
 */
package app.team.callbacks;

import android.text.TextUtils;

import com.gartazo.models.TeamFilterModel;

import java.util.function.Predicate;

public final class TeamFilterCheckedPredicate implements Predicate {
    public final int kind;

    /**
     * One instance for each kind 0 to 5; kind 5 falls into the default branch.
     */
    public static final TeamFilterCheckedPredicate PREDICATE_INSTANCE_0
            = new TeamFilterCheckedPredicate(0);
    public static final TeamFilterCheckedPredicate PREDICATE_INSTANCE_1
            = new TeamFilterCheckedPredicate(1);
    public static final TeamFilterCheckedPredicate PREDICATE_INSTANCE_2
            = new TeamFilterCheckedPredicate(2);
    public static final TeamFilterCheckedPredicate PREDICATE_INSTANCE_3
            = new TeamFilterCheckedPredicate(3);
    public static final TeamFilterCheckedPredicate PREDICATE_INSTANCE_4
            = new TeamFilterCheckedPredicate(4);
    public static final TeamFilterCheckedPredicate PREDICATE_INSTANCE_5
            = new TeamFilterCheckedPredicate(5);

    public TeamFilterCheckedPredicate(int id) {
        this.kind = id;
    }

    /**
     * Evaluates this predicate on the given argument.
     *
     * @param o the input argument
     * @return {@code true} if the input argument matches the predicate,
     * otherwise {@code false}
     */
    @Override
    public final boolean test(Object o) {

        switch (kind) {
            case 0:
                return ((TeamFilterModel) o).isChecked();
            case 1:
                return ((TeamFilterModel) o).isChecked();
            case 2:
                // True for null or zero length; a non-String argument throws ClassCastException.
                return TextUtils.isEmpty(((String) o));
            case 3:
                return ((TeamFilterModel) o).isChecked();
            case 4:
                return ((TeamFilterModel) o).isChecked();
            default:
                // Any kind except 2 throws ClassCastException for an argument that is not a
                // TeamFilterModel.
                return ((TeamFilterModel) o).isChecked();
        }
    }
}
