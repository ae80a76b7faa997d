/*
 * Holds a LinearLayout root and one label TextView. With no inflate method, callers build it from
 * views they already have, and getRoot and getRootLayout return the root for every variant.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class LinearItemBinding implements androidx.viewbinding.ViewBinding {
    public final int variant ;
    public final TextView labelText ;
    public final LinearLayout rootLayout;

    /**
     * Both branches store the same two views; variant is only recorded.
     */
    public LinearItemBinding(LinearLayout rootLayout, TextView labelText, int variant) {
        this.variant = variant;
        if (variant != 1) {
            this.rootLayout = rootLayout;
            this.labelText = labelText;
            return;
        }
        this.rootLayout = rootLayout;
        this.labelText = labelText;
    }

    @Override
    public View getRoot() {
        switch (this.variant) {
            case 0:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public LinearLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }
}
