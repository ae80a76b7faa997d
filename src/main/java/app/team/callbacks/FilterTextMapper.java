/*
 * Extracts text from a TeamFilterModel: kinds 0 and 1 return its display name, while kind 2 and
 * any other value return its value. The four shared instances hold no state beyond kind, so each
 * can be reused across calls.
 */
package app.team.callbacks;

import com.gartazo.models.TeamFilterModel;

import java.util.function.Function;

public final class FilterTextMapper implements Function {

    public static final FilterTextMapper DISPLAY_NAME_FN = new FilterTextMapper(0);

    public static final FilterTextMapper DISPLAY_NAME_FN_ALT = new FilterTextMapper(1);

    public static final FilterTextMapper VALUE_FN = new FilterTextMapper(2);

    public static final FilterTextMapper VALUE_FN_ALT = new FilterTextMapper(3);
    public final int kind;

    /**
     * The argument must be a TeamFilterModel, or the cast throws ClassCastException; the result is
     * typed Object because the Function is raw.
     */
    @Override
    public final Object apply(Object model) {
        switch (kind) {
            case 0: {
                TeamFilterModel filter = (TeamFilterModel) model;
                return filter.getDisplayName();
            }
            case 1: {
                TeamFilterModel filter = (TeamFilterModel) model;
                return filter.getDisplayName();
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

    public FilterTextMapper(int kind) {
        this.kind = kind;
    }
}
