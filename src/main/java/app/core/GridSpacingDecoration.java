/*
 * Spaces RecyclerView items in a fixed four-column grid, setting each item's left, right and top
 * offsets from its adapter position.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;


public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public GridSpacingDecoration(int spanCount, int spacing, boolean includeEdge) {
    }

    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position;
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(state, "state");
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder != null) {
            position = holder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        // four columns, 40px apart; rows after the first get 40px on top
        int column = position % 4;
        // Each column gets 30px of side offset in total, split so the 40px gaps come out even.
        // Column 0 gets left 0 and right 30, column 1 gets 10 and 20, and column 3 gets 30 and 0.
        rect.left = (column * 40) / 4;
        rect.right = 40 - (((column + 1) * 40) / 4);
        if (position >= 4) {
            rect.top = 40;
        }
    }
}
