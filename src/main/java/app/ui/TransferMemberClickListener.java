/*
 * Handles a click on one TransferMemberAdapter2 row, using the position, holder and member
 * captured at bind time. It toggles the highlighted index in previousPosition and stores in
 * selectedPosition the other row that needs redrawing. It notifies both indices and then always
 * passes the captured member to onMemberClick.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gartazo.models.TransferMember;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.List;

public final class TransferMemberClickListener implements View.OnClickListener {

    public final TransferMemberAdapter2 adapter;
    public final int position;
    public final TransferMemberAdapter2.TransferMemberViewHolder holder;
    public final TransferMember member;

    public TransferMemberClickListener(TransferMemberAdapter2 adapter, int position, TransferMemberAdapter2.TransferMemberViewHolder holder, TransferMember transferMember) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
        this.member = transferMember;
    }

    @Override
    public final void onClick(View view) {

        TransferMemberAdapter2 transferMemberAdapter = adapter;
        int clickedPosition = position;
        RecyclerView.ViewHolder viewHolder = holder;
        TransferMember transferMember = member;

        // Clicking the highlighted row clears the highlight, any other row takes it over
        if (transferMemberAdapter.previousPosition != clickedPosition) {
            transferMemberAdapter.selectedPosition = transferMemberAdapter.previousPosition;
            // Stores the holder's current adapter position, while the comparison above uses the
            // position captured when the row was bound.
            transferMemberAdapter.previousPosition = viewHolder.getAdapterPosition();
        } else {
            transferMemberAdapter.previousPosition = -1;
            transferMemberAdapter.selectedPosition = viewHolder.getAdapterPosition();
        }

        // Redraws both affected rows, so onBindViewHolder moves the 4-wide stroke to the new
        // previousPosition and clears it on the old row.
        transferMemberAdapter.notifyItemChanged(transferMemberAdapter.selectedPosition);
        transferMemberAdapter.notifyItemChanged(transferMemberAdapter.previousPosition);

        if(transferMemberAdapter.previousPosition != -1){
            List<? extends TransferMember> list = transferMemberAdapter.members;
            TransferMember member = list.get(clickedPosition);
        }
        Function1<TransferMember, Unit> listener = transferMemberAdapter.onMemberClick;
        // The callback runs on every click, including the click that clears the highlight.
        listener.invoke(transferMember);

    }

}
