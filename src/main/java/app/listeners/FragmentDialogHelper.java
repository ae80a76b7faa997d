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
