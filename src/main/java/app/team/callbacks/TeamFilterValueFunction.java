/*
 * Raw Function that maps a TeamFilterModel to its value. Every kind takes the same default branch,
 * so all four shared instances behave identically.
 */
package app.team.callbacks;

import com.gartazo.models.TeamFilterModel;

import java.util.function.Function;

public final class TeamFilterValueFunction implements Function {
    public final int kind;

    public static final TeamFilterValueFunction VALUE_INSTANCE_0
            = new TeamFilterValueFunction(0);
    public static final TeamFilterValueFunction VALUE_INSTANCE_1
            = new TeamFilterValueFunction(1);
    public static final TeamFilterValueFunction VALUE_INSTANCE_2
            = new TeamFilterValueFunction(2);
    public static final TeamFilterValueFunction VALUE_INSTANCE_3
            = new TeamFilterValueFunction(3);

    public TeamFilterValueFunction(int id) {
        this.kind = id;
    }

    /**
     * Applies this function to the given argument.
     *
     * @param o the function argument
     * @return the function result
     */
    @Override
    public final Object apply(Object o) {

        switch (kind) {
            default:
                // An argument that is not a TeamFilterModel throws ClassCastException, and null
                // throws NullPointerException.
                return ((TeamFilterModel) o).getValue();
        }
    }
}
