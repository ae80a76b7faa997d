package app.binary;

import com.gartazo.ui.binary.SpilloverFragment;

import app.base.LambdaBase;
import app.listener.ClickListener;
import app.util.StringUtils;

import kotlin.Unit;

/**
 * Callback for sort order selection—sets ascending or descending order.
 *
 * @param fragment Reference to the filter fragment.
 */
public final class SortOrderHandler extends LambdaBase implements ClickListener {
    public final SpilloverFragment fragment;

    public SortOrderHandler(SpilloverFragment spilloverFragment) {
        super(1);
        this.fragment = spilloverFragment;
    }

    /**
     * Labels match case-insensitively. Any label other than Ascending or Descending leaves
     * sortOrder as it was. Returns Unit to satisfy the callback's return type.
     */
    @Override // app.listener.ClickListener
    public Object onClick(Object it) {
        String str = (String) it;
        if (StringUtils.equals(str, "Ascending", true)) {
            SpilloverFragment spilloverFragment = this.fragment;
            spilloverFragment.sortOrder = "ASC";
        } else if (StringUtils.equals(str, "Descending", true)) {
            SpilloverFragment spilloverFragment2 = this.fragment;
            spilloverFragment2.sortOrder = "DESC";
        }
        return Unit.INSTANCE;
    }
}
