/*
 * Shows the user's stored referral code in a full-width dialog and lets them edit and save it. The
 * fragment reads the code and an update permission flag from the User_ID shared preferences. It
 * takes its labels from langManager, falling back to string resources. Close and save clicks go to
 * ReferralNameClickListener with action codes 0 and 1. ReferralRequest reads this fragment's
 * langManager to build its request headers. The dialog is dismissed whenever the fragment pauses.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.core.AppUtil;

import com.gartazo.R;

public class EditReferralCodeFragment extends BaseHiltFragmentAlt {

    public EditText referralInput;
    public TextView noteText;
    public Button saveButton;
    public Activity activity;

    /**
     * Must be non-null before onCreateView runs. It supplies every label here and the API headers
     * used by ReferralRequest.
     */
    public AppUtil langManager;
    public androidx.appcompat.app.AlertDialog.Builder dialogBuilder;
    public static final int defaultValue = 0;

    public EditReferralCodeFragment() {
        // empty constructor required for Fragment
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // get host activity
        activity = requireActivity();

        // configure dialog
        WindowManager.LayoutParams lp = getDialog().getWindow().getAttributes();
        // The window attributes are changed in place. The fragment must be shown as a dialog,
        // because getDialog() is dereferenced without a check. The soft keyboard opens with the
        // dialog, so the code can be typed at once.
        lp.width    = WindowManager.LayoutParams.MATCH_PARENT;
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE;
        getDialog().setCanceledOnTouchOutside(false);
        getDialog().getWindow().setBackgroundDrawableResource(R.color.trans);

        // inflate layout
        View view = inflater.inflate(
                R.layout.fragment_edit_refral_code,
                container,
                false
        );

        // retrieve saved referral code
        SharedPreferences sp = requireContext().getSharedPreferences("User_ID", Context.MODE_PRIVATE);
        // A missing code reads as an empty string, so the input starts blank rather than failing.
        String existingCode = sp.getString("referralCode", "");

        // bind views
        referralInput = view.findViewById(R.id.text_edit);
        noteText      = view.findViewById(R.id.tv_edit_referral_note);
        // Each label reads its text from the LANG_Data preferences. It falls back to the bundled
        // string resource only when the stored value is empty, and on the non-empty path the
        // preference is read twice.
        TextView title= view.findViewById(R.id.notice_txt);

        // set localized texts & prefill
        title.setText(
                langManager.getPref("LANG_Data","EditLink").equals("")
                        ? getString(R.string.edit_link)
                        : langManager.getPref("LANG_Data","EditLink")
        );
        referralInput.setText(existingCode);
        noteText.setText(
                langManager.getPref("LANG_Data","edit_Link_note").equals("")
                        ? getString(R.string.edit_link_note)
                        : langManager.getPref("LANG_Data","edit_Link_note")
        );

        // close button listener
        ImageView closeBtn = view.findViewById(R.id.click_can);
        // Both buttons share ReferralNameClickListener; the action code (0 here for the close
        // icon, 1 for save) selects what a click does.
        closeBtn.setOnClickListener(new ReferralNameClickListener(this, 0));

        // save button listener
        saveButton = view.findViewById(R.id.save);
        saveButton.setText(
                langManager.getPref("LANG_Data","SAVE").equals("")
                        ? getString(R.string.SAVE)
                        : langManager.getPref("LANG_Data","SAVE")
        );
        saveButton.setOnClickListener(new ReferralNameClickListener(this,1));

        // disable editing if flag false
        boolean updateAllowed = sp.getBoolean("updateReferral", false);
        // The flag defaults to false. Unless updateReferral was stored as true, the code is shown
        // read-only: save is disabled and greyed, and the field cannot take focus or clicks.
        if (!updateAllowed) {
            saveButton.setEnabled(false);
            referralInput.setClickable(false);
            referralInput.setFocusable(false);
            saveButton.setBackgroundResource(R.drawable.button_shape_login_grey);
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Any pause closes the dialog, for example when the app goes to the background, so it has
        // to be shown again to continue editing.
        dismiss();
    }
}
