/*
 * Offsets each RecyclerView item after the first 30px to the left, so the items overlap like a
 * stack.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LeftOverlapDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerView.State state) {
        int position;
        RecyclerView.ViewHolder holder = recyclerView.getChildViewHolder(view);
        if (holder != null) {
            position = holder.getAbsoluteAdapterPosition();
        } else {
            position = -1;
        }
        // every item except the first overlaps its left neighbour
        if (position == 0) {
            return;
        }
        // A negative left inset shifts the view 30px back into the space of the previous item.
        // Items with no adapter position (-1) shift as well.
        rect.set(-30, 0, 0, 0);
    }
}
