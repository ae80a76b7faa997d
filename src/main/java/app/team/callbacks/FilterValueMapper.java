/*
 * Extracts a field from a TeamFilterModel chosen by kind: only kind 0 returns the display name,
 * while kind 1, 2, 3 and any other value return the value. The shared constants cover all four
 * kinds, and each apply call is a single getter call with no stored state.
 */
package app.team.callbacks;

import com.gartazo.models.TeamFilterModel;

import java.util.function.Function;

public final class FilterValueMapper implements Function {

    public static final FilterValueMapper DISPLAY_NAME_FN = new FilterValueMapper(0);

    public static final FilterValueMapper VALUE_FN = new FilterValueMapper(1);
    public static final FilterValueMapper VALUE_FN_2 = new FilterValueMapper(2);
    public static final FilterValueMapper VALUE_FN_3 = new FilterValueMapper(3);
    /**
     * Set at construction; every value other than 0 behaves like 1.
     */
    public final int kind;

    @Override
    public final Object apply(Object model) {
        switch (kind) {
            case 0: {
                TeamFilterModel filter = (TeamFilterModel) model;
                return filter.getDisplayName();
            }
            case 1: {
                TeamFilterModel filter = (TeamFilterModel) model;
                return filter.getValue();
            }
            case 2: {
                TeamFilterModel filter = (TeamFilterModel) model;
                return filter.getValue();
            }
            default: {
                TeamFilterModel filter = (TeamFilterModel) model;
                return filter.getValue();
            }
        }
    }

    public FilterValueMapper(int kind) {
        this.kind = kind;
    }
}
