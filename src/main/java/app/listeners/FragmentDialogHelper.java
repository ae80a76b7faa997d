package app.listeners;

import app.ui2.ProgressDialogFragment;

/**
 * Helper class for fragment dialog management
 */
public final class FragmentDialogHelper {

    /**
     * The returned dialog is a new instance; this method does not show it.
     */
    public static ProgressDialogFragment showFragment(androidx.fragment.app.FragmentTransaction fragmentManager, String tag) {
        // Only a named dialog goes on the back stack: the callers show it on a navigation host's fragment
        // manager, which (navigation 2.6 on) rejects a back-stack entry for a fragment it did not add itself.
        if (tag != null)
        fragmentManager.addToBackStack(tag);
        return new ProgressDialogFragment();
    }

    public static ProgressDialogFragment create(androidx.fragment.app.FragmentTransaction fragmentManager, String tag) {
        return showFragment(fragmentManager, tag);
    }

    public static ProgressDialogFragment createDialog(androidx.fragment.app.FragmentTransaction fragmentManager, String tag) {
        return showFragment(fragmentManager, tag);
    }

    public static ProgressDialogFragment createProgressDialog(androidx.fragment.app.FragmentTransaction fragmentManager, String tag) {
        return showFragment(fragmentManager, tag);
    }
}
