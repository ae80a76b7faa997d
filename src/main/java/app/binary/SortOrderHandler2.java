package app.binary;

import com.gartazo.ui.binary.YourTeam;

import app.callbacks.ClickListener;
import app.functions.LambdaBase;
import app.results.EmptyResult;
import app.text.StringUtils;

/**
 * Maps the chosen sort label to ASC or DESC. Any other label leaves sortOrder unchanged, and the
 * result is always EmptyResult.INSTANCE.
 */
public final class SortOrderHandler2 extends LambdaBase implements ClickListener {
    public final YourTeam team;

    public SortOrderHandler2(final YourTeam team) {
        super(1);
        this.team = team;
    }

    @Override
    public Object invoke(final Object o) {
        final String s = (String)o;
        if (StringUtils.areEqual(s, "Ascending", true)) {
            this.team.sortOrder = "ASC";
        }
        else if (StringUtils.areEqual(s, "Descending", true)) {
            this.team.sortOrder = "DESC";
        }
        return EmptyResult.INSTANCE;
    }
}
