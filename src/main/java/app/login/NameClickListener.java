/*
 * Click handler for the name step of sign-up, with an action code fixed at construction. Code 0
 * shows the language dialog with a "LANG" result listener. Code 1 arms the Next button with a
 * submit listener. Any other code trims both name fields and calls the sign-up view model,
 * observing the result with a NameFragmentObserver in mode 2.
 */
package app.login;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.ui.login_signup.NameFragment;
import com.gartazo.viewmodels.SignupViewModel;
import app.ui2.LanguageDialog;

import kotlin.text.StringsKt;

public final class NameClickListener implements View.OnClickListener {
    // Selects which of the fragment's click targets this listener handles.
    public final int action;
    public final NameFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                NameFragment nameFragment = this.fragment;
                int i = NameFragment.DEFAULT_STATE;
                FragmentManager childFragmentManager = nameFragment.getChildFragmentManager();
                DialogFragment languageDialog = new LanguageDialog();
                childFragmentManager.setFragmentResultListener("LANG", nameFragment.getViewLifecycleOwner(), new CallbackDispatcher(nameFragment));
                languageDialog.show(childFragmentManager, "abc");
                return;
            case 1:
                NameFragment nameFragment2 = this.fragment;
                // A tap on the view holding action 1 only installs the submit listener on Next;
                // nothing is sent until Next itself is tapped.
                int i2 = NameFragment.DEFAULT_STATE;
                ((MaterialButton) nameFragment2.getBinding().btnNext).setOnClickListener(new NameClickListener(nameFragment2, 2));
                return;
            default:
                NameFragment nameFragment3 = this.fragment;
                int i3 = NameFragment.DEFAULT_STATE;
                // Surrounding whitespace is removed, so "  Ann " is sent as "Ann"; blank or empty
                // names are not rejected here.
                String firstName = StringsKt.trim(String.valueOf(((TextInputEditText) nameFragment3.getBinding().etFirstName).getText())).toString();
                String lastName = StringsKt.trim(String.valueOf(((TextInputEditText) nameFragment3.getBinding().etLastName).getText())).toString();
                ((SignupViewModel) nameFragment3.signupViewModel$delegate.getValue()).signup(firstName, lastName).observe(nameFragment3.getViewLifecycleOwner(), new NameFragmentObserver(nameFragment3, 2));
                return;
        }
    }

    public NameClickListener(NameFragment nameFragment, int i) {
        this.action = i;
        this.fragment = nameFragment;
    }
}
