/*
 * Consumer that unchecks a TeamFilterModel by calling setChecked(false). Every kind, 0, 1 or any
 * other, takes that same step, so the three shared instances are interchangeable. Applied with
 * forEach, it clears every filter in a collection.
 */
package app.team.callbacks;

import com.gartazo.models.TeamFilterModel;

import java.util.function.Consumer;

public final class ResetFilterConsumer implements Consumer {

    public static final ResetFilterConsumer RESET_FILTER = new ResetFilterConsumer(0);

    public static final ResetFilterConsumer RESET_FILTER_ALT = new ResetFilterConsumer(1);

    public static final ResetFilterConsumer RESET_FILTER_ALT2 = new ResetFilterConsumer(2);

    public final int kind;

    /**
     * Any argument that is not a TeamFilterModel fails the cast with ClassCastException before
     * anything is changed.
     */
    @Override
    public final void accept(Object model) {
        switch (kind) {
            case 0: {
                TeamFilterModel filter = (TeamFilterModel) model;
                filter.setChecked(false);
                break;
            }
            case 1: {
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

    public ResetFilterConsumer(int kind) {
        this.kind = kind;
    }
}
