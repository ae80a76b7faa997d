/*
 * Consumer that sets a TeamFilterModel's checked flag to false. Kind 0 and every other kind take
 * that same step, so either shared instance works.
 */
package app.team.callbacks;

import com.gartazo.models.TeamFilterModel;

import java.util.function.Consumer;

public final class UncheckFilterConsumer implements Consumer {

    public static final UncheckFilterConsumer UNCHECK_FILTER = new UncheckFilterConsumer(0);

    public static final UncheckFilterConsumer UNCHECK_FILTER_ALT = new UncheckFilterConsumer(1);

    public final int kind;

    /**
     * The argument is cast to TeamFilterModel, so any other type throws ClassCastException before
     * the flag is touched.
     */
    @Override
    public final void accept(Object model) {
        switch (kind) {
            case 0: {
                TeamFilterModel filter = (TeamFilterModel) model;
                filter.setChecked(false);
                break;
            }
            default: {
                TeamFilterModel filter = (TeamFilterModel) model;
                filter.setChecked(false);
                break;
            }
        }
    }

    public UncheckFilterConsumer(int kind) {
        this.kind = kind;
    }
}
