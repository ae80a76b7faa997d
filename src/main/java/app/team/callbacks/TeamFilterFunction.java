/*
 * Raw Function objects that map a TeamFilterModel to one of its fields chosen by kind: the value
 * for kinds 0 to 2, and the name for kind 3 or any other kind. The shared static instances carry
 * no state beyond kind.
 */
package app.team.callbacks;

import com.gartazo.models.TeamFilterModel;

import java.util.function.Function;

public final class TeamFilterFunction implements Function {
    public final int kind;

    public static final TeamFilterFunction FUNCTION_INSTANCE_0
            = new TeamFilterFunction(0);
    public static final TeamFilterFunction FUNCTION_INSTANCE_1
            = new TeamFilterFunction(1);
    public static final TeamFilterFunction FUNCTION_INSTANCE_2
            = new TeamFilterFunction(2);
    public static final TeamFilterFunction FUNCTION_INSTANCE_3
            = new TeamFilterFunction(3);

    public TeamFilterFunction(int id) {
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
            case 0:
                return ((TeamFilterModel) o).getValue();
            case 1:
                return ((TeamFilterModel) o).getValue();
            case 2:
                return ((TeamFilterModel) o).getValue();
            default:
                // Kind 3 and any unlisted kind return the name instead of the value; an argument
                // that is not a TeamFilterModel throws ClassCastException.
                return ((TeamFilterModel) o).getName();
        }
    }
}
