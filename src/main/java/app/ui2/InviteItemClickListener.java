/*
 * Copies the tapped suggestion into the fragment's placeholderValue and its custom message box, so
 * a tap on a list row fills in the message field.
 */
package app.ui2;

import android.view.View;
import android.widget.AdapterView;

import com.gartazo.fragment.InviteFrag;

public final class InviteItemClickListener implements AdapterView.OnItemClickListener {
	public final InviteFrag inviteFrag;

	@Override
	public final void onItemClick(AdapterView parent, View view, int position, long id) {
		InviteFrag inviteFrag = this.inviteFrag;
		String value = inviteFrag.placeholderValue = inviteFrag.suggestionAdapter.getItem(position);
		inviteFrag.customMessageInput.setText(value);
	}

	public InviteItemClickListener(InviteFrag inviteFrag) {
		this.inviteFrag = inviteFrag;
	}
}
