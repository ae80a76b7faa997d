package app.listeners;

import app.ui2.ProgressDialogFragment;

/**
 * Helper class for fragment dialog management
 */
public final class FragmentDialogHelper {

    /**
     * The returned dialog is a new instance; this method does not show it.
     */
    public static ProgressDialogFragment showFragment(androidx.fragment.app.b_2 fragmentManager, String tag) {
        fragmentManager.c(tag);
        return new ProgressDialogFragment();
    }
}
