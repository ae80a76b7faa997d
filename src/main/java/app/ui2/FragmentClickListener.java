/*
 * Click handler for the language fragment; every kind, 0 or otherwise, dismisses the owning
 * fragment, so kind has no effect on the outcome.
 */
package app.ui2;

import android.view.View;

public final class FragmentClickListener implements View.OnClickListener {
    public final int kind;
    public final LanguageFragment owner;

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                owner.dismiss();
                return;
            default:
                owner.dismiss();
                return;
        }
    }

    public FragmentClickListener(
            LanguageFragment rootView, int kind) {
        this.kind = kind;
        owner = rootView;
    }
}
