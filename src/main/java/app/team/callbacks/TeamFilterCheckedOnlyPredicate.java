package app.team.callbacks;

import com.gartazo.models.TeamFilterModel;

import java.util.function.Predicate;

/**
 * Every kind tests the same thing, so the four shared instances behave alike. A non-model argument
 * throws ClassCastException.
 */
public final class TeamFilterCheckedOnlyPredicate implements Predicate {
    public final int kind;

    /**
     * Stateless shared instances, safe to reuse across calls.
     */
    public static final TeamFilterCheckedOnlyPredicate PREDICATE_INSTANCE_0 =
            new TeamFilterCheckedOnlyPredicate(0);
    public static final TeamFilterCheckedOnlyPredicate PREDICATE_INSTANCE_1 =
            new TeamFilterCheckedOnlyPredicate(1);
    public static final TeamFilterCheckedOnlyPredicate PREDICATE_INSTANCE_2 =
            new TeamFilterCheckedOnlyPredicate(2);
    public static final TeamFilterCheckedOnlyPredicate PREDICATE_INSTANCE_3 =
            new TeamFilterCheckedOnlyPredicate(3);

    public TeamFilterCheckedOnlyPredicate(int id) {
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
            default:
                return ((TeamFilterModel) o).isChecked();
        }
    }
}
