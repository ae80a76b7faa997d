package app.team.callbacks;

import com.gartazo.models.TeamFilterModel;

import java.util.function.Predicate;

/**
 * Every kind tests the same thing, so the five shared instances behave alike. A non-model argument
 * throws ClassCastException.
 */
public final class TeamFilterCheckedAllPredicate implements Predicate {
    public final int kind;

    /**
     * Stateless shared instances, so they can be reused instead of creating new ones.
     */
    public static final TeamFilterCheckedAllPredicate PREDICATE_INSTANCE_0 =
            new TeamFilterCheckedAllPredicate(0);
    public static final TeamFilterCheckedAllPredicate PREDICATE_INSTANCE_1 =
            new TeamFilterCheckedAllPredicate(1);
    public static final TeamFilterCheckedAllPredicate PREDICATE_INSTANCE_2 =
            new TeamFilterCheckedAllPredicate(2);
    public static final TeamFilterCheckedAllPredicate PREDICATE_INSTANCE_3 =
            new TeamFilterCheckedAllPredicate(3);
    public static final TeamFilterCheckedAllPredicate PREDICATE_INSTANCE_4 =
            new TeamFilterCheckedAllPredicate(4);

    public TeamFilterCheckedAllPredicate(int id) {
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
