/*
 * Handles callbacks for the invite screen. A network response fills in the user's referral link
 * and name, a network error goes to the fragment's localStrings handler, and toolbar taps navigate
 * to the rewards or main menu destinations. On success, each element of "data" writes to the same
 * views and stores its updateReferral flag in shared preferences.
 */
package app.ui2;

import android.util.Log;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.VolleyError;
import com.gartazo.R;
import com.gartazo.fragment.InviteFrag;

import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class InviteListener implements Toolbar.OnMenuItemClickListener, com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener {

	public final InviteFrag inviteFrag;

	public InviteListener(InviteFrag fragment, int moduleId) {
		this.inviteFrag = fragment;
	}

	@Override
	public void onResponse(Object o) {
		InviteFrag fragment = inviteFrag;
		String str = (String) o;
		Fragment shareDialog = fragment.shareDialog;
		// Any open share dialog is dismissed before parsing, whatever the response holds.
		if (shareDialog != null && shareDialog.isAdded()) fragment.shareDialog.dismiss();
		try {
			JSONObject jsonObject = new JSONObject(str);
			Log.v("UserProfile", str);
			String status = jsonObject.getString("success");
			String message = jsonObject.getString("message");
			// success is read as a string and compared ignoring case; any other value shows the
			// server's message instead.
			if (status.equalsIgnoreCase("true")) {
				JSONArray jsonArray = jsonObject.getJSONArray("data");
				// All elements write to the same views, so the last element is what stays shown.
				for (int i10 = 0; i10 < jsonArray.length(); i10++) {
					JSONObject jsonObject2 = jsonArray.getJSONObject(i10);
					String referralLink = jsonObject2.getString("referralLink");
					jsonObject2.getString("referralCode");
					String firstName = jsonObject2.getString("firstName");
					String lastName = jsonObject2.getString("lastName");
					TextView textView = fragment.myLinkText;
					textView.setText(referralLink);
					TextView textSec = fragment.nameSecText;
					// The handle joins the names with no space: first "ab" and last "cd" give
					// "@abcd", while the label below gives "ab cd".
					String format = String.format("@%s", firstName + lastName);
					textSec.setText(format);
					TextView label = fragment.nameLabel;
					label.setText(String.format("%s %s", firstName, lastName));
					boolean updateRef = jsonObject2.getBoolean("updateReferral");
					// Mode 0 is the private mode.
					fragment.requireActivity().getSharedPreferences("User_ID", 0)
							.edit().putBoolean("updateReferral", updateRef).apply();
				}
			} else Toast.makeText(fragment.getContext(), message, 1).show();
		} catch (JSONException e10) {
			// A missing key stops processing here and leaves any views already set as they are.
			e10.printStackTrace();
		}
	}

	@Override
	public void onErrorResponse(VolleyError volleyError) {
		inviteFrag.localStrings.handleError(volleyError);
	}

	@Override
	public boolean onMenuItemClick(MenuItem item) {
		InviteFrag fragment = inviteFrag;
		int errorFlags = InviteFrag.NO_FLAGS;
		Objects.requireNonNull(fragment);
		if (item.getItemId() == R.id.action_settings) {
			NavHostFragment.findNavController(fragment).navigate(R.id.rewardsFrag, null, null);
		} else if (item.getItemId() == R.id.menu_drawer) {
			NavHostFragment.findNavController(fragment).navigate(R.id.mainMenu, null, null);
		}
		// false reports the click as not consumed.
		return false;
	}
}
