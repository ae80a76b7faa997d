/*
 * Dialog where the user names an external wallet and enters an XRP address plus an optional
 * destination tag. onCreateView fills translated labels and pre-fills the inputs from the parent
 * fragment's SettingsViewModel. It also wires watchers that keep the confirm button enabled only
 * while the form is complete. A destination tag and the accept checkbox are alternatives: typing a
 * tag unchecks the box, and a checked box disables the tag field. The close icon and the confirm
 * button both use FormSubmitListener, told apart by the action codes 0 and 1.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import app.core.AppUtil;
import app.packages.WindowUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

public class ExternalWalletDialog extends HiltDialogFragment2 {

    /**
     * Scoped to the parent fragment, so the dialog reads the same instance the parent holds; set
     * in onCreateView.
     */
    public SettingsViewModel settingsViewModel;
    public TwoFAViewModel twoFAViewModel;
    public TextView editNameNotice,firstNameLabel,lastNameLabel,destinationTagLabel;
    public TextInputEditText firstNameInput,xrpAddressInput,destinationTagInput;
    public MaterialButton confirmButton;
    public CheckBox acceptCheckBox;
    /**
     * Filled by injection; onCreateView reads every translated label and hint from it.
     */
    @Inject
    public AppUtil langManager;

    public ImageView clickIcon;
    public static final int DEFAULT_VALUE = 0;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE, so no title bar is drawn above the layout.
        setStyle(1, R.style.ThemeOverlay_MaterialComponents_Dialog_Alert);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Taps outside the dialog do not close it.
        getDialog().setCanceledOnTouchOutside(false);

        WindowUtils.setWindowBackground(0, getDialog().getWindow());
        View view = inflater.inflate(R.layout.fragment_save_reward, container, false);

        // Needs a parent fragment: the dialog must be shown through that fragment's child manager,
        // or this lookup fails.
        settingsViewModel = new ViewModelProvider(getParentFragment()).get(SettingsViewModel.class);
        twoFAViewModel = new ViewModelProvider(requireActivity()).get(TwoFAViewModel.class);

        requireActivity();

        firstNameInput = view.findViewById(R.id.first_name);
        firstNameInput.requestFocus();
        xrpAddressInput = view.findViewById(R.id.xrp_add);
        lastNameLabel = view.findViewById(R.id.last_name_txt);
        destinationTagInput = view.findViewById(R.id.tag_desti);
        clickIcon = view.findViewById(R.id.click_can);
        confirmButton = view.findViewById(R.id.confim_click);
        editNameNotice = view.findViewById(R.id.notice_txt);
        firstNameLabel = view.findViewById(R.id.first_name_txt);
        destinationTagLabel = view.findViewById(R.id.dest_tag);
        TextView confirmTxt = view.findViewById(R.id.confirm_txt);
        acceptCheckBox = view.findViewById(R.id.cb_accept);
        // Each text uses the LANG_Data preference when it is non-empty and falls back to a bundled
        // string; the labels get a trailing colon. Example: if the SAVE preference is empty, the
        // button shows R.string.SAVE.
        editNameNotice.setText(langManager.getPref("LANG_Data", "EditNameandXRPAddress").equals("") ? getString(R.string.EditNameandETHAddress) : langManager.getPref("LANG_Data", "EditNameandXRPAddress"));
        firstNameLabel.setText(String.format("%s:", langManager.getPref("LANG_Data", "NAME_EXTERNAL_WALLET").equals("") ? getString(R.string.name_your_external_wallet) : langManager.getPref("LANG_Data", "NAME_EXTERNAL_WALLET")));
        lastNameLabel.setText(String.format("%s:", langManager.getPref("LANG_Data", "EXTERNAL_XRP_ADDRESS").equals("") ? getString(R.string.DestinationAddress) : langManager.getPref("LANG_Data", "EXTERNAL_XRP_ADDRESS")));
        confirmButton.setText(langManager.getPref("LANG_Data", "SAVE").equals("") ? getString(R.string.SAVE) : langManager.getPref("LANG_Data", "SAVE"));
        destinationTagLabel.setText(String.format("%s:", langManager.getPref("LANG_Data", "ENTER_DESTINATION_TAG_MEMO").equals("") ? getString(R.string.ENTER_DESTINATION_TAG_MEMO) : langManager.getPref("LANG_Data", "ENTER_DESTINATION_TAG_MEMO")));
        acceptCheckBox.setText(langManager.getPref("LANG_Data", "CONFIRM_CHECKBOX_IN_WITHDRAWL").equals("") ? getString(R.string.CONFIRM_CHECKBOX_IN_WITHDRAWL) : langManager.getPref("LANG_Data", "CONFIRM_CHECKBOX_IN_WITHDRAWL"));

        firstNameInput.setHint(langManager.getPref("LANG_Data", "ENTER_NAME").equals("") ? getString(R.string.enter_name) : langManager.getPref("LANG_Data", "ENTER_NAME"));
        xrpAddressInput.setHint(langManager.getPref("LANG_Data", "ENTER_XRP_ADDRESS").equals("") ? getString(R.string.enter_xrp_address) : langManager.getPref("LANG_Data", "ENTER_XRP_ADDRESS"));
        destinationTagInput.setHint(langManager.getPref("LANG_Data", "ENTER_DESTINATION_TAG").equals("") ? getString(R.string.enter_destination_tag) : langManager.getPref("LANG_Data", "ENTER_DESTINATION_TAG"));

        SharedPreferences sharedPref = requireContext().getSharedPreferences("User_ID", Context.MODE_PRIVATE);
        String userId = sharedPref.getString("user_id", "");
        clickIcon.setOnClickListener(new FormSubmitListener(this,0));

        // The view model's firstName fills the name field, phoneNumber fills the XRP address, and
        // lastName fills the destination tag.
        firstNameInput.setText(settingsViewModel.firstName);
        xrpAddressInput.setText(settingsViewModel.phoneNumber);
        destinationTagInput.setText(settingsViewModel.lastName);
        // The box starts checked only when no tag is saved but an address is. For example, an
        // empty lastName with a non-empty phoneNumber checks the box, and the next line then
        // disables the tag field.
        acceptCheckBox.setChecked(TextUtils.isEmpty(settingsViewModel.lastName) && !TextUtils.isEmpty(settingsViewModel.phoneNumber));
        destinationTagInput.setEnabled(!acceptCheckBox.isChecked());

        // Confirm rule: (tag present or box checked) and address present and name present. With
        // name and address set, an empty tag and an unchecked box keep the button disabled. The
        // same rule is repeated in both watchers, so change all three together.
        confirmButton.setEnabled((!TextUtils.isEmpty(settingsViewModel.lastName) || acceptCheckBox.isChecked()) && !TextUtils.isEmpty(settingsViewModel.phoneNumber) && !TextUtils.isEmpty(settingsViewModel.firstName));

        firstNameInput.addTextChangedListener(inputWatcher);
        xrpAddressInput.addTextChangedListener(inputWatcher);

        destinationTagInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable editItem) {
                String stringEntered = editItem.toString(); // obtain String from Editable
                // Strips spaces, commas, hyphens and dots, so "12 3-4.5" becomes "12345".
                String newString = stringEntered.replaceAll(" ","")
                        .replaceAll(",","")
                        .replaceAll("-","")
                        .replaceAll("\\.","");

                // setText fires this watcher again; the guard ends the loop because the second
                // pass finds nothing to strip. The cursor is then moved to the end.
                if(!editItem.toString().equals(newString)){
                    destinationTagInput.setText(newString);
                    destinationTagInput.setSelection(newString.length());
                }

                // Any typed tag clears and re-enables the checkbox, keeping tag and acceptance
                // exclusive.
                if(!editItem.toString().isEmpty()){
                    acceptCheckBox.setChecked(false);
                    acceptCheckBox.setEnabled(true);
                }

                confirmButton.setEnabled((!TextUtils.isEmpty(destinationTagInput.getText()) || acceptCheckBox.isChecked()) && !TextUtils.isEmpty(xrpAddressInput.getText()) && !TextUtils.isEmpty(firstNameInput.getText()));
            }
        });
        acceptCheckBox.setOnCheckedChangeListener(new CheckedChangeHandler(this));

        confirmButton.setOnClickListener(new FormSubmitListener(this,1));

        return view;
    }

    /**
     * Shared by the name and address fields; it only re-applies the confirm rule and leaves the
     * tag field and checkbox untouched.
     */
    public final TextWatcher inputWatcher = new TextWatcher() {
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        public void onTextChanged(CharSequence s, int start, int before, int count) {}
        public void afterTextChanged(Editable s) {
            confirmButton.setEnabled((!TextUtils.isEmpty(destinationTagInput.getText()) || acceptCheckBox.isChecked()) && !TextUtils.isEmpty(xrpAddressInput.getText()) && !TextUtils.isEmpty(firstNameInput.getText()));
        }
    };
}
