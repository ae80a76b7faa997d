/*
 * Click handler for the password-reset screen, where the action code fixed at construction picks
 * what a tap does: open a privacy-policy page, go to registration, show the country picker, clear
 * the email field, show the language dialog, or submit. Submit reads the fragment's reset type and
 * validates either the phone number, which also needs a chosen dial code, or the email address. It
 * then restyles that input to its error or valid look. On valid input it starts a reset-password
 * two-factor request whose result goes to a ForgotPasswordObserver. All view access goes through
 * the fragment's binding.
 */
package app.login;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.ui.login_signup.ForgotPasswordFragment;
import com.gartazo.viewmodels.TwoFAViewModel;
import app.binding.BalanceBinding;
import app.core.AppUtil;
import app.ui2.CountryPickerFrag;
import app.ui2.LanguageDialog;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    // Selects which of the fragment's click targets this listener handles.
    public final int action;
    /**
     * The screen whose binding, state fields and view models every branch reads and writes.
     */
    public final ForgotPasswordFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ForgotPasswordFragment forgotPasswordFragment = this.fragment;
                int i = ForgotPasswordFragment.DEFAULT_STATE;
                // Fires an implicit VIEW intent for the policy page; startActivity throws
                // ActivityNotFoundException if no installed app can handle it.
                forgotPasswordFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://company.example/privacy-policy")));
                return;
            case 1:
                ForgotPasswordFragment forgotPasswordFragment2 = this.fragment;
                int i2 = ForgotPasswordFragment.DEFAULT_STATE;
                NavController navController = NavHostFragment.findNavController(forgotPasswordFragment2);
                // Navigates through this fragment's NavController to the registration destination
                // with no arguments and no navigation options.
                navController.navigate(R.id.registrationFragment, null, null);
                return;
            case 2:
                ForgotPasswordFragment forgotPasswordFragment3 = this.fragment;
                int i3 = ForgotPasswordFragment.DEFAULT_STATE;
                FragmentManager childFragmentManager = forgotPasswordFragment3.getChildFragmentManager();
                // Shows the picker as a child dialog of this fragment under tag "abc", the same
                // tag the language dialog uses.
                new CountryPickerFrag().show(childFragmentManager, "abc");
                return;
            case 3:
                ForgotPasswordFragment forgotPasswordFragment4 = this.fragment;
                int i4 = ForgotPasswordFragment.DEFAULT_STATE;
                // Only empties the email input; no validation or styling is reset here.
                BalanceBinding balanceBinding2 = forgotPasswordFragment4.binding;
                ((TextInputEditText) balanceBinding2.etEmail).setText("");
                return;
            case 4:
                ForgotPasswordFragment forgotPasswordFragment5 = this.fragment;
                int i5 = ForgotPasswordFragment.DEFAULT_STATE;
                FragmentManager childFragmentManager2 = forgotPasswordFragment5.getChildFragmentManager();
                DialogFragment languageDialog = new LanguageDialog();
                // The listener is registered before the dialog is shown so a result sent under key
                // "LANG" reaches CallbackDispatcher. A later tap registers again, which replaces
                // the earlier listener for that key, and the view lifecycle owner removes it when
                // the view is destroyed.
                childFragmentManager2.setFragmentResultListener("LANG", forgotPasswordFragment5.getViewLifecycleOwner(), new CallbackDispatcher(forgotPasswordFragment5));
                languageDialog.show(childFragmentManager2, "abc");
                return;
            default:
                final ForgotPasswordFragment forgotPasswordFragment6 = this.fragment;
                int i6 = ForgotPasswordFragment.DEFAULT_STATE;
                // Visibility 8 is View.GONE, so error text from an earlier submit is hidden before
                // validating again.
                BalanceBinding balanceBinding3 = forgotPasswordFragment6.binding;
                ((TextView) balanceBinding3.tvError).setVisibility(8);
                String resetType = forgotPasswordFragment6.resetType;
                // Only the exact, case-sensitive value "Phone" selects the phone branch; any other
                // non-null reset type goes to the email branch.
                Boolean isPhone = resetType == null ? null : Boolean.valueOf(resetType.equals("Phone"));
                if (isPhone) {
                    Log.v("Robin", "Phone");
                    // A null or empty dial code means no country was picked, so the user is
                    // prompted and no request is made; duration 1 is Toast.LENGTH_LONG.
                    if (TextUtils.isEmpty(forgotPasswordFragment6.dialCode)) {
                        Toast.makeText(forgotPasswordFragment6.requireContext(), "Choose Country", 1).show();
                    } else {
                        AppUtil appUtil = forgotPasswordFragment6.getAppUtil();
                        BalanceBinding balanceBinding4 = forgotPasswordFragment6.binding;
                        // An invalid number gets the error styling below and no request is sent;
                        // unlike the email branch, no message text is put in tvError.
                        if (!appUtil.isPhoneValid(String.valueOf(((TextInputEditText) balanceBinding4.etPhoneNumber).getText()))) {
                            BalanceBinding balanceBinding5 = forgotPasswordFragment6.binding;
                            ((TextInputEditText) balanceBinding5.etPhoneNumber).setTextColor(forgotPasswordFragment6.getResources().getColor(R.color.errorColor));
                            BalanceBinding balanceBinding6 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding6.tilPhoneNumber).setBoxBackgroundColorResource(R.color.errorColorLight);
                            BalanceBinding balanceBinding7 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding7.tilPhoneNumber).setEndIconTintList(null);
                            BalanceBinding balanceBinding8 = forgotPasswordFragment6.binding;
                            ((ConstraintLayout) balanceBinding8.countryContainer).setBackgroundColor(ContextCompat.getColor(forgotPasswordFragment6.requireContext(), R.color.errorColorLight));
                            BalanceBinding balanceBinding9 = forgotPasswordFragment6.binding;
                            ((ImageView) balanceBinding9.ivLocation).setImageDrawable(forgotPasswordFragment6.getResources().getDrawable(R.drawable.ic_location_mark_error));
                            BalanceBinding balanceBinding10 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding10.tilPhoneNumber).setEndIconDrawable(R.drawable.ic_warning_light_error);
                            // Mode -1 is TextInputLayout.END_ICON_CUSTOM, which makes the warning
                            // drawable set just above appear as the end icon.
                            BalanceBinding balanceBinding11 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding11.tilPhoneNumber).setEndIconMode(-1);
                            BalanceBinding balanceBinding12 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding12.tilPhoneNumber).setStartIconTintList(ContextCompat.getColorStateList(forgotPasswordFragment6.requireContext(), R.color.edittext_state));
                            BalanceBinding balanceBinding13 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding13.tilPhoneNumber).setSelected(false);
                            BalanceBinding balanceBinding14 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding14.tilPhoneNumber).setStartIconDrawable(R.drawable.ic_numpad_error);
                            BalanceBinding balanceBinding15 = forgotPasswordFragment6.binding;
                            ((TextView) balanceBinding15.tvCountryCode).setTextColor(forgotPasswordFragment6.getResources().getColor(R.color.errorColor));
                        } else {
                            AppUtil appUtil2 = forgotPasswordFragment6.getAppUtil();
                            BalanceBinding balanceBinding16 = forgotPasswordFragment6.binding;
                            // When this check on the current text passes, the number field,
                            // country code and country container go back to their normal colors,
                            // with a check end icon and the numpad start icon.
                            Boolean isPhoneValid = appUtil2.isPhoneValid(String.valueOf(((TextInputEditText) balanceBinding16.etPhoneNumber).getText()));
                            if (isPhoneValid.booleanValue()) {
                                BalanceBinding balanceBinding17 = forgotPasswordFragment6.binding;
                                ((TextView) balanceBinding17.tvCountryCode).setTextColor(forgotPasswordFragment6.getResources().getColor(R.color.textColor));
                                BalanceBinding balanceBinding18 = forgotPasswordFragment6.binding;
                                ((ImageView) balanceBinding18.ivLocation).setImageDrawable(forgotPasswordFragment6.getResources().getDrawable(R.drawable.ic_location_mark));
                                BalanceBinding balanceBinding19 = forgotPasswordFragment6.binding;
                                ((TextInputEditText) balanceBinding19.etPhoneNumber).setTextColor(forgotPasswordFragment6.getResources().getColor(R.color.textColor));
                                BalanceBinding balanceBinding20 = forgotPasswordFragment6.binding;
                                ((ConstraintLayout) balanceBinding20.countryContainer).setBackgroundColor(ContextCompat.getColor(forgotPasswordFragment6.requireContext(), R.color.etBgColor));
                                BalanceBinding balanceBinding21 = forgotPasswordFragment6.binding;
                                ((TextInputLayout) balanceBinding21.tilPhoneNumber).setBoxBackgroundColorResource(R.color.etBgColor);
                                BalanceBinding balanceBinding22 = forgotPasswordFragment6.binding;
                                ((TextInputLayout) balanceBinding22.tilPhoneNumber).setStartIconTintList(null);
                                BalanceBinding balanceBinding23 = forgotPasswordFragment6.binding;
                                ((TextInputLayout) balanceBinding23.tilPhoneNumber).setEndIconTintList(null);
                                BalanceBinding balanceBinding24 = forgotPasswordFragment6.binding;
                                ((TextInputLayout) balanceBinding24.tilPhoneNumber).setEndIconDrawable(R.drawable.ic_check_filled);
                                BalanceBinding balanceBinding25 = forgotPasswordFragment6.binding;
                                ((TextInputLayout) balanceBinding25.tilPhoneNumber).setEndIconMode(-1);
                                BalanceBinding balanceBinding26 = forgotPasswordFragment6.binding;
                                ((TextInputLayout) balanceBinding26.tilPhoneNumber).setStartIconDrawable(R.drawable.ic_numpad);
                            }
                            TwoFAViewModel twoFAViewModel = (TwoFAViewModel) forgotPasswordFragment6.twoFAViewModel.getValue();
                            String str = forgotPasswordFragment6.dialCode;
                            BalanceBinding balanceBinding27 = forgotPasswordFragment6.binding;
                            // Starts a RESET_PASSWORD request on the MOBILE channel with the
                            // chosen dial code and the typed number, followed by two empty
                            // strings, "ANDROID" and false. Each tap calls it again and adds a new
                            // observer in mode 2, bound to the view lifecycle so it stops when the
                            // view is destroyed.
                            twoFAViewModel.initiateMobileTwoFA("RESET_PASSWORD", "MOBILE", str, String.valueOf(((TextInputEditText) balanceBinding27.etPhoneNumber).getText()), "", "", "ANDROID", false).observe(forgotPasswordFragment6.getViewLifecycleOwner(), new ForgotPasswordObserver(forgotPasswordFragment6, 2));
                        }
                    }
                } else {
                    Log.v("Robin", "Email");
                    AppUtil appUtil3 = forgotPasswordFragment6.getAppUtil();
                    BalanceBinding balanceBinding28 = forgotPasswordFragment6.binding;
                    // An address that fails isEmailValid gets the error styling and message below,
                    // and no request is sent.
                    if (!appUtil3.isEmailValid(String.valueOf(((TextInputEditText) balanceBinding28.etEmail).getText()))) {
                        BalanceBinding balanceBinding29 = forgotPasswordFragment6.binding;
                        ((TextInputEditText) balanceBinding29.etEmail).setTextColor(forgotPasswordFragment6.getResources().getColor(R.color.errorColor));
                        BalanceBinding balanceBinding30 = forgotPasswordFragment6.binding;
                        ((TextInputLayout) balanceBinding30.tilEmail).setBoxBackgroundColorResource(R.color.errorColorLight);
                        BalanceBinding balanceBinding31 = forgotPasswordFragment6.binding;
                        ((TextInputLayout) balanceBinding31.tilEmail).setEndIconTintList(null);
                        BalanceBinding balanceBinding32 = forgotPasswordFragment6.binding;
                        ((TextInputLayout) balanceBinding32.tilEmail).setEndIconDrawable(R.drawable.ic_warning_light_error);
                        BalanceBinding balanceBinding33 = forgotPasswordFragment6.binding;
                        ((TextInputLayout) balanceBinding33.tilEmail).setEndIconMode(-1);
                        BalanceBinding balanceBinding34 = forgotPasswordFragment6.binding;
                        ((TextInputLayout) balanceBinding34.tilEmail).setStartIconTintList(ContextCompat.getColorStateList(forgotPasswordFragment6.requireContext(), R.color.edittext_state));
                        BalanceBinding balanceBinding35 = forgotPasswordFragment6.binding;
                        ((TextInputLayout) balanceBinding35.tilEmail).setSelected(false);
                        BalanceBinding balanceBinding36 = forgotPasswordFragment6.binding;
                        ((TextInputLayout) balanceBinding36.tilEmail).setStartIconDrawable(R.drawable.ic_arrow_backward_error);
                        // Visibility 0 is View.VISIBLE, which shows the error line that was hidden
                        // at the start of submit.
                        BalanceBinding balanceBinding37 = forgotPasswordFragment6.binding;
                        ((TextView) balanceBinding37.tvError).setVisibility(0);
                        BalanceBinding balanceBinding38 = forgotPasswordFragment6.binding;
                        ((TextView) balanceBinding38.tvError).setText("Please enter a registered email address");
                    } else {
                        AppUtil appUtil4 = forgotPasswordFragment6.getAppUtil();
                        BalanceBinding balanceBinding39 = forgotPasswordFragment6.binding;
                        Boolean isEmailValid = appUtil4.isEmailValid(String.valueOf(((TextInputEditText) balanceBinding39.etEmail).getText()));
                        // A valid address gets the normal look, with a check end icon and the mail
                        // start icon, before the request is sent.
                        if (isEmailValid.booleanValue()) {
                            BalanceBinding balanceBinding40 = forgotPasswordFragment6.binding;
                            ((TextInputEditText) balanceBinding40.etEmail).setTextColor(forgotPasswordFragment6.getResources().getColor(R.color.textColor));
                            BalanceBinding balanceBinding41 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding41.tilEmail).setBoxBackgroundColorResource(R.color.etBgColor);
                            BalanceBinding balanceBinding42 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding42.tilEmail).setStartIconTintList(null);
                            BalanceBinding balanceBinding43 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding43.tilEmail).setEndIconTintList(null);
                            BalanceBinding balanceBinding44 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding44.tilEmail).setEndIconDrawable(R.drawable.ic_check_filled);
                            BalanceBinding balanceBinding45 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding45.tilEmail).setEndIconMode(-1);
                            BalanceBinding balanceBinding46 = forgotPasswordFragment6.binding;
                            ((TextInputLayout) balanceBinding46.tilEmail).setStartIconDrawable(R.drawable.ic_mail);
                        }
                        TwoFAViewModel twoFAViewModel2 = (TwoFAViewModel) forgotPasswordFragment6.twoFAViewModel.getValue();
                        BalanceBinding balanceBinding47 = forgotPasswordFragment6.binding;
                        // Same request shape as the phone call, but with no dial-code argument;
                        // its result goes to a ForgotPasswordObserver in mode 3, not 2.
                        twoFAViewModel2.initiateEmailTwoFA("RESET_PASSWORD", "EMAIL", String.valueOf(((TextInputEditText) balanceBinding47.etEmail).getText()), "", "", "ANDROID", false).observe(forgotPasswordFragment6.getViewLifecycleOwner(), new ForgotPasswordObserver(forgotPasswordFragment6, 3));
                    }
                }
                return;
        }
    }

    /**
     * Actions 0 to 4 each select one named branch in onClick; any other value, such as 5 or -1,
     * runs the submit branch.
     */
    public ForgotPasswordClickListener(ForgotPasswordFragment forgotPasswordFragment, int i) {
        this.action = i;
        this.fragment = forgotPasswordFragment;
    }
}
