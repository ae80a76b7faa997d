package com.gartazo.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

/** What the layout tests check on a screen: a view a user sees and the tile a tap on a label reaches. */
final class ScreenSupport {
    private ScreenSupport() {
    }

    /**
     * Fails unless the view shows with a size inside its window, once the user has scrolled to it (a view below
     * the bottom of a screen that can't scroll stays out of reach).
     */
    static <V extends View> V assertOnScreen(V view) {
        BackOfficeSupport.frames();
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        BackOfficeSupport.frames();
        View window = view.getRootView();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        String where = name(view) + " at " + at[1] + ".." + (at[1] + view.getHeight())
                + " of " + window.getHeight();
        assertTrue(where + " not shown", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        assertTrue(where + " outside the window", at[0] >= 0 && at[1] >= 0
                && at[0] + view.getWidth() <= window.getWidth() && at[1] + view.getHeight() <= window.getHeight());
        return view;
    }

    /** A tap on the label, which must be on screen: the view that takes it (the nearest clickable around it) must be the tile. */
    static void tapLabel(View label, int tile) {
        assertOnScreen(label);
        View hit = label;
        while (!hit.isClickable() && hit.getParent() instanceof View) hit = (View) hit.getParent();
        assertEquals("the tap on " + name(label) + " lands on", label.getResources().getResourceEntryName(tile), name(hit));
        BackOfficeSupport.tap(label);
    }

    private static String name(View view) {
        return view.getId() == View.NO_ID ? view.getClass().getSimpleName() : view.getResources().getResourceEntryName(view.getId());
    }
}
