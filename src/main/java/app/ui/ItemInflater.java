package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Helper class for inflating layouts.
 */
public final class ItemInflater {

    /**
     * Inflates a layout with the LayoutInflater of the given parent's context.
     *
     * @param parent         The parent ViewGroup whose context will be used to get the LayoutInflater.
     * @param layoutId       The resource ID of the layout to be inflated.
     * @param rootViewGroup  The ViewGroup passed to the inflater as root of the inflated layout.
     * @param attachToRoot   Whether the inflated layout should be immediately attached to the root ViewGroup.
     * @return The inflated View provided by the specified layout resource.
     */
    public static View inflate(ViewGroup parent, int layoutId, ViewGroup rootViewGroup, boolean attachToRoot) {
        // The parent's context gives the inflated views its theme. rootViewGroup supplies layout
        // params even when attachToRoot is false. When attachToRoot is true, the root is returned
        // instead of the inflated view.
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, rootViewGroup, attachToRoot);
    }

    public static View inflate2(ViewGroup parent, int layoutId, ViewGroup rootViewGroup, boolean attachToRoot) {
        return inflate(parent, layoutId, rootViewGroup, attachToRoot);
    }
}
