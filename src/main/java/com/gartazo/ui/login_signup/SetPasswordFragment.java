package com.gartazo.ui.login_signup;

import app.binary.TextLengthUtil;
import app.binding.FragmentSetPasswordBinding;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.login.HiltSetPasswordFragment;
import app.login.PasswordFieldColors;
import app.login.PasswordFocusListener;
import app.login.SetPasswordClickListener;
import app.login.SetPasswordObserver;
import app.ui.LookupAppender;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartazo.R;
import com.gartazo.viewmodels.LoginViewModel;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import dagger.hilt.android.AndroidEntryPoint;

import javax.inject.Inject;

import kotlin.Lazy;

import androidx.viewbinding.ViewBindings;
import kotlin.jvm.internal.Reflection;


/**
 * A fragment representing a set password screen.
 * It is a subclass of {@link HiltSetPasswordFragment}.
 */
@AndroidEntryPoint
public final class SetPasswordFragment extends HiltSetPasswordFragment {
    /**
     * Set in onCreateView. The text watchers, g0 and updateLabels all read it, so it must be
     * assigned before any of them run.
     */
    public FragmentSetPasswordBinding binding;
    /**
     * Read through getValue(). The provider chain supplies this fragment's own ViewModelStore, so
     * the view model is scoped to this fragment.
     */
    public final Lazy settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new SettingsStoreProvider(new SettingsFragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
    public final Lazy signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class),
            new SignupStoreProvider(new SignupFragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
    /**
     * Passed as 0 to the shared listener and observer classes. The same classes are also built
     * with 1 and 2 in onCreateView, so each use keeps its own value.
     */
    public static final int INITIAL_FLAG = 0;
    public String contact;
    public String countryCode;
    public String requestId;
    /**
     * Boxed. g0 unboxes it, so a null here throws there. It is only filled when the arguments are
     * read in onCreateView.
     */
    public Boolean isForgotPassword;
    public final LoginViewModel getLoginViewModel() {
        return (LoginViewModel) loginViewModel.getValue();
    }

    @Inject
    public PreferencesStore prefManager;
    /**
     * Same pattern as the other two view models, scoped to this fragment's store.
     */
    public final Lazy loginViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LoginViewModel.class),
            new LoginStoreProvider(new LoginFragmentProvider(this)), this::getDefaultViewModelCreationExtras, null);
    @Inject
    public AppUtil appUtil;

    public final AppUtil getAppUtil() {
        return appUtil;
    }

    /**
     * Builds the view, wires the watchers and listeners, then fills every label from the language
     * data.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Inflate the layout for this fragment
        this.binding = bindViews(inflater.inflate(R.layout.fragment_set_password, container,
                false));

        // Observe the settings view model with the view lifecycle
        ((SettingsViewModel) settingsViewModel.getValue()).getSaveResult().observe(getViewLifecycleOwner(), new SetPasswordObserver(this, INITIAL_FLAG));

        // Contact, country code, request id and the forgot-password flag are copied only when t is
        // non-null. Otherwise all four stay null.
        if (getArguments() != null) {
            this.contact = requireArguments().getString("contact");
            this.countryCode = requireArguments().getString("countryCode");
            this.requestId = requireArguments().getString("requestId");
            this.isForgotPassword = requireArguments().getBoolean("isForgotPassword");
        }

        binding.getIvClose().setOnClickListener(new SetPasswordClickListener(this, INITIAL_FLAG));

        // Below 8 characters nothing is restyled, so the field keeps whatever its last check of 8
        // or more characters set. For example, deleting from 9 characters down to 7 leaves any
        // error styling in place.
        binding.getPassword().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No action needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No action needed
            }

            @Override
            public void afterTextChanged(Editable s) {

                // Check the length of the text in the password field
                if (String.valueOf(s).length() >= 8) { // If the password is at least 8 characters long, check if it is a strong password
                    // Check if the password is strong enough
                    if (!getAppUtil().isStrongPassword(String.valueOf(s)))  // If the password is not strong enough, show an error icon
                    {
                        PasswordFieldColors.setTextColorFromResource(SetPasswordFragment.this, R.color.errorColor, binding.getPassword());
                        binding.getTilPassword().setBoxBackgroundColorResource(R.color.errorColorLight);
                        binding.getTilPassword().setEndIconTintList(null);

                        binding.getTilPassword().setEndIconDrawable(R.drawable.ic_warning_light_error);
                        // -1 is TextInputLayout.END_ICON_CUSTOM, so the warning drawable set just
                        // above is shown as a custom end icon.
                        binding.getTilPassword().setEndIconMode(-1);

                        binding.getTilPassword().setStartIconTintList(ColorStateList.valueOf(R.color.edittext_state));
                        binding.getTilPassword().setSelected(false);
                        binding.getTilPassword().setStartIconDrawable(R.drawable.ic_lock_light_error);

                        // passwordText2 is shared with the confirmation field, whose watcher may
                        // hide or show it again afterwards.
                        binding.getPasswordText2().setVisibility(View.VISIBLE);
                    } else // If the password is strong enough, hide the error icon
                    {
                        PasswordFieldColors.setTextColorFromResource(SetPasswordFragment.this, R.color.textColor, binding.getPassword());
                        binding.getTilPassword().setBoxBackgroundColorResource(R.color.etBgColor);
                        binding.getTilPassword().setStartIconTintList(null);

                        binding.getTilPassword().setStartIconDrawable(R.drawable.ic_lock_light);

                        // A null drawable in custom end icon mode leaves the field with no end
                        // icon.
                        binding.getTilPassword().setEndIconDrawable(null);
                        binding.getTilPassword().setEndIconMode(-1);

                        binding.getPasswordText2().setVisibility(View.INVISIBLE);
                    }
                }
            }
        });

        binding.getConfPassword().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // No action needed
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No action needed
            }

            // The Done button is recomputed only on edits to this field, so editing the first
            // field alone leaves it as it was. It needs a strong confirmation of at least 8
            // characters equal to the first field.
            @Override
            public void afterTextChanged(Editable s) {
                // Enable the button only for a strong confirmation that matches the password and has at least 8 characters
                binding.getBtnDone().setEnabled(getAppUtil().isStrongPassword(String.valueOf(binding.getConfPassword().getText())) && (String.valueOf(binding.getPassword().getText()).equals(String.valueOf(binding.getConfPassword().getText())) && TextLengthUtil.textLength(binding.getConfPassword()) >= 8));
                // Check the length of the text in the confirm password field
                if (String.valueOf(s).length() >= 8) // If the confirmation is at least 8 characters long, check if it is a strong password
                {
                    // Check if the password is strong enough
                    if (!getAppUtil().isStrongPassword(String.valueOf(binding.getConfPassword().getText()))) // If the password is not strong enough, show an error icon
                    {
                        // A weak confirmation is caught before matching is checked, so the
                        // mismatch message passwordText1 is left as it was.
                        PasswordFieldColors.setTextColorFromResource(SetPasswordFragment.this, R.color.errorColor, binding.getConfPassword());
                        binding.getIlConfirmPassword().setBoxBackgroundColorResource(R.color.errorColorLight);
                        binding.getIlConfirmPassword().setEndIconTintList(null);

                        binding.getIlConfirmPassword().setEndIconDrawable(R.drawable.ic_warning_light_error);
                        // -1 is END_ICON_CUSTOM, as for the first field.
                        binding.getIlConfirmPassword().setEndIconMode(-1);


                        binding.getIlConfirmPassword().setStartIconTintList(ColorStateList.valueOf(R.color.edittext_state));
                        binding.getIlConfirmPassword().setSelected(false);
                        binding.getIlConfirmPassword().setStartIconDrawable(R.drawable.ic_lock_light_error);

                        binding.getPasswordText2().setVisibility(View.VISIBLE);
                    } else // If the password is strong enough, hide the error icon
                    {
                        // Check if the passwords entered in the two fields match
                        if (!String.valueOf(binding.getPassword().getText()).equals(String.valueOf(binding.getConfPassword().getText()))) // If the passwords do not match, show an error icon
                        {
                            // Strong but different from the first field: error styling plus the
                            // mismatch message.
                            PasswordFieldColors.setTextColorFromResource(SetPasswordFragment.this, R.color.errorColor, binding.getConfPassword());
                            binding.getIlConfirmPassword().setBoxBackgroundColorResource(R.color.errorColorLight);
                            binding.getIlConfirmPassword().setEndIconTintList(null);

                            binding.getIlConfirmPassword().setEndIconDrawable(R.drawable.ic_warning_light_error);
                            binding.getIlConfirmPassword().setEndIconMode(-1);


                            binding.getIlConfirmPassword().setStartIconTintList(ColorStateList.valueOf(R.color.edittext_state));
                            binding.getIlConfirmPassword().setSelected(false);
                            binding.getIlConfirmPassword().setStartIconDrawable(R.drawable.ic_lock_light_error);

                            binding.getPasswordText1().setVisibility(View.VISIBLE);

                            // GONE rather than INVISIBLE, so the requirements message takes no
                            // layout space while the mismatch message shows.
                            binding.getPasswordText2().setVisibility(View.GONE);
                        } else // If the passwords match, hide the error icon
                        {
                            // Strong and matching: both messages are hidden but still occupy their
                            // layout space.
                            PasswordFieldColors.setTextColorFromResource(SetPasswordFragment.this, R.color.textColor, binding.getConfPassword());
                            binding.getIlConfirmPassword().setBoxBackgroundColorResource(R.color.etBgColor);
                            binding.getIlConfirmPassword().setStartIconTintList(null);

                            binding.getIlConfirmPassword().setStartIconDrawable(R.drawable.ic_lock_light);

                            binding.getIlConfirmPassword().setEndIconDrawable(null);
                            binding.getIlConfirmPassword().setEndIconMode(-1);

                            binding.getPasswordText2().setVisibility(View.INVISIBLE);

                            binding.getPasswordText1().setVisibility(View.INVISIBLE);
                        }

                    }
                }
            }

        });

        // The same focus listener class is built with 0 here and with 1 for the confirmation
        // field.
        binding.getPassword().setOnFocusChangeListener(
                new PasswordFocusListener(this, INITIAL_FLAG)
        );

        binding.getConfPassword().setOnFocusChangeListener(
                new PasswordFocusListener(this, 1)
        );

        // Done and flag clicks share the close button's listener class and are told apart by 1 and
        // 2.
        binding.getBtnDone().setOnClickListener(new SetPasswordClickListener(this, 1));

        binding.getFlag().setOnClickListener(new SetPasswordClickListener(this, 2)
        );
        ((SignupViewModel) signupViewModel.getValue()).getSelectedLanguage().observe(getViewLifecycleOwner(), new SetPasswordObserver(this, 1));

        // Fills all labels once at creation. The selected-language observer was registered just
        // before this call.
        updateLabels();

        // Return the root view of the binding
        return binding.getRoot();
    }

    // Looks up every required child view; throws when one is missing from the layout
    private static FragmentSetPasswordBinding bindViews(View view) {
        // Holds the id of the view being looked up, so after a break it names the one that is
        // missing.
        int id;
        // Any break leaves this block and reaches the throw. Only a complete set of views returns
        // a binding.
        missingId:
        {
            id = R.id.btn_done;
            MaterialButton btnDone = (MaterialButton) ViewBindings.findChildViewById(view, id);
            if (btnDone == null) {
                break missingId;
            }
            id = R.id.conf_password;
            TextInputEditText confPassword = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (confPassword == null) {
                break missingId;
            }
            id = R.id.flag;
            CardView flag = (CardView) ViewBindings.findChildViewById(view, id);
            if (flag == null) {
                break missingId;
            }
            id = R.id.il_confirm_password;
            TextInputLayout ilConfirmPassword = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (ilConfirmPassword == null) {
                break missingId;
            }
            id = R.id.imageView1;
            ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imageView1 == null) {
                break missingId;
            }
            id = R.id.iv_close;
            ImageFilterView ivClose = (ImageFilterView) ViewBindings.findChildViewById(view, id);
            if (ivClose == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.notice;
            TextView notice = (TextView) ViewBindings.findChildViewById(view, id);
            if (notice == null) {
                break missingId;
            }
            id = R.id.password;
            TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (password == null) {
                break missingId;
            }
            id = R.id.password_text1;
            TextView passwordText1 = (TextView) ViewBindings.findChildViewById(view, id);
            if (passwordText1 == null) {
                break missingId;
            }
            id = R.id.password_text2;
            TextView passwordText2 = (TextView) ViewBindings.findChildViewById(view, id);
            if (passwordText2 == null) {
                break missingId;
            }
            id = R.id.til_password;
            TextInputLayout tilPassword = (TextInputLayout) ViewBindings.findChildViewById(view, id);
            if (tilPassword == null) {
                break missingId;
            }
            id = R.id.tv_referral_name;
            MaterialTextView tvReferralName = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (tvReferralName == null) {
                break missingId;
            }
            id = R.id.tv_title;
            MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view, id);
            if (tvTitle == null) {
                break missingId;
            }
            return new FragmentSetPasswordBinding((ConstraintLayout) view, btnDone, confPassword, flag,
                    ilConfirmPassword, imageView1, ivClose, ivLogo, notice, password, passwordText1, passwordText2,
                    tilPassword, tvReferralName, tvTitle);
        }
        // For example, a missing btn_done gives "Missing required view with ID:
        // com.gartazo:id/btn_done".
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hides the referral line in the forgot-password flow and shows it otherwise.
     */
    @Override
    public void onStart() {
        super.onStart();
        // Check if the fragment is for forgot password
        if (isForgotPassword) {
            binding.getTvReferralName().setVisibility(View.GONE);
        } else {
            binding.getTvReferralName().setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each label comes from the "LANG_Data" preferences. An empty stored value falls back to the
     * bundled string resource.
     */
    public final void updateLabels() {
        // Get the referred by text from the language data
        String referredByPref = getAppUtil().getPref("LANG_Data", "REFERRED_BY");

        // Fall back to the bundled string when no text is stored
        String referralName = "".equals(referredByPref) ? getString(R.string.REFERRED_BY) : referredByPref;
        // A null or empty referral code gives "<label> GOAL". Otherwise the code is read again and
        // appended after a space, e.g. label L and code AB12 give "L AB12".
        String myRef = prefManager.getStringValue("MyREF", "MyREF");
        if (myRef == null || myRef.isEmpty())
            binding.getTvReferralName().setText(referralName +" GOAL" );
        else
            binding.getTvReferralName().setText(referralName+" "+prefManager.getStringValue("MyREF", "MyREF"));
        binding.getImageView1().setImageResource(getAppUtil().getFlagResource(getAppUtil().getPref("LANG_Data", "alpha"), R.drawable.globe));
        // Get the new password text from the language data
        String newPasswordPref = getAppUtil().getPref("LANG_Data", "NEW_PASSWORD");

        // Set the new password text to the correct value
        String newPasswordText = "".equals(newPasswordPref) ? getString(R.string.NEW_PASSWORD) : newPasswordPref;
        binding.getTvTitle().setText(newPasswordText);

        // Get the password requirements text from the language data
        String atLeast8CharactersPref = getAppUtil().getPref("LANG_Data", "AT_LEAST_8_CHARACTERS");

        // Set the password requirements text to the correct value
        String passwordRequirementsText;
        // Only the first key decides the fallback. When it is non-empty, the other three lines are
        // taken from storage as they are, even if empty. Either way the result is four lines
        // joined by '\n'.
        if ("".equals(atLeast8CharactersPref)) {
            passwordRequirementsText = getString(R.string.AT_LEAST_8_CHARACTERS) +
                    "\n" + getString(R.string.UPPERCASE_AND_LOWERCASE_LETTERS) +
                    "\n" + getString(R.string.AT_LEAST_ONE_NUMBER) +
                    "\n" + getString(R.string.AT_LEAST_ONE_SPECIAL_CHARACTER);
        } else {
            // The first three stored lines are each followed by '\n'; LookupAppender adds the
            // fourth.
            StringBuilder builder = new StringBuilder().append(atLeast8CharactersPref)
                    .append('\n').append((Object) getAppUtil().getPref("LANG_Data", "UPPERCASE_AND_LOWERCASE_LETTERS"))
                    .append('\n').append((Object) getAppUtil().getPref("LANG_Data", "AT_LEAST_ONE_NUMBER"))
                    .append('\n');
            passwordRequirementsText = LookupAppender.appendPref(getAppUtil(), "LANG_Data", "AT_LEAST_ONE_SPECIAL_CHARACTER", builder);
        }
        binding.getNotice().setText(passwordRequirementsText);

        // Get the set password text from the language data
        String setPasswordPref = getAppUtil().getPref("LANG_Data", "SET_PASSWORD");

        // Set the set password text to the correct value
        String setPasswordText = "".equals(setPasswordPref) ? getString(R.string.SET_PASSWORD) : setPasswordPref;
        binding.getBtnDone().setText(setPasswordText);

        // Get the new password text from the language data
        String newPasswordPref2 = getAppUtil().getPref("LANG_Data", "NEW_PASSWORD");

        // Set the new password text to the correct value
        String newPasswordText2 = "".equals(newPasswordPref2) ? getString(R.string.NEW_PASSWORD) : newPasswordPref2;
        binding.getPassword().setHint(newPasswordText2);

        // Get the confirm password text from the language data
        String confirmPasswordPref = getAppUtil().getPref("LANG_Data", "CONFIRM_PASSWORD");

        // Set the confirm password text to the correct value
        String confirmPasswordText = "".equals(confirmPasswordPref) ? getString(R.string.CONFIRM_PASSWORD) : confirmPasswordPref;
        binding.getConfPassword().setHint(confirmPasswordText);


        // Get the set password text from the language data
        String setPasswordPref2 = getAppUtil().getPref("LANG_Data", "SET_PASSWORD");

        // Set the set password text to the correct value
        String setPasswordText2 = "".equals(setPasswordPref2) ? getString(R.string.SET_PASSWORD) : setPasswordPref2;
        // Second write of the button text; this is the value that remains.
        binding.getBtnDone().setText(setPasswordText2);

        // Get the password unmatch text from the language data
        String passwordUnmatchPref = getAppUtil().getPref("LANG_Data", "PASSWORDS_DO_NOT_MATCH");

        // Set the password unmatch text to the correct value
        String passwordUnmatchText = "".equals(passwordUnmatchPref) ? getString(R.string.PASSWORDS_DO_NOT_MATCH) : passwordUnmatchPref;
        binding.getPasswordText1().setText(passwordUnmatchText);

        // Get the password does not meet our requirements text from the language data
        String passwordDoesNotMeetOurRequirementsPref = getAppUtil().getPref("LANG_Data", "PASSWORD_DOES_NOT_MEET_OUR_REQUIREMENTS");

        // Set the password does not meet our requirements text to the correct value
        String passwordDoesNotMeetOurRequirementsText = "".equals(passwordDoesNotMeetOurRequirementsPref) ? getString(R.string.PASSWORD_DOES_NOT_MEET_OUR_REQUIREMENTS) : passwordDoesNotMeetOurRequirementsPref;
        binding.getPasswordText2().setText(passwordDoesNotMeetOurRequirementsText);
    }
}
