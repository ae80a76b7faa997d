/*
 * Click handler for the username screen. Mode 0 opens the language picker, and any other mode
 * submits the trimmed name or moves on, depending on whether the screen is initialized.
 */
package app.login;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.ui2.LanguageDialog;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.activity.MainActivity;
import com.gartazo.ui.login_signup.Username;
import com.gartazo.viewmodels.SignupViewModel;
import kotlin.text.StringsKt;

public final class UsernameClickListener implements View.OnClickListener {
    public final int mode;
    public final Username username;

    public UsernameClickListener(Username username, int mode) {
        this.mode = mode;
        this.username = username;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                Username fragment = this.username;
                int i2 = Username.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager manager = fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                androidx.fragment.app.DialogFragment languageDialog = new LanguageDialog();
                // The listener is registered before the dialog is shown, so its LANG result is
                // caught by a kind 1 UsernameCallbacks. It is scoped to the view lifecycle, so it
                // goes away with the view.
                manager.setFragmentResultListener("LANG", fragment.getViewLifecycleOwner(), new UsernameCallbacks(fragment, 1));
                languageDialog.show(manager, "abc");
                return;
            default:
                Username username = this.username;
                int i = Username.INITIAL_STATE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(username, "this$0");
                // String.valueOf turns a null Editable into the text "null", and surrounding
                // whitespace is trimmed before use.
                String obj = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) username.getBinding().amountInput).getText())).toString();
                // When initialized, the name update's LiveData is observed by a mode 2
                // UsernameObserver. Otherwise the stored preference string is parsed, and only
                // "true" in any case starts buildUnityIntent.
                if (username.isInitialized) {
                    ((SignupViewModel) username.signupViewModel.getValue()).updateUserName(obj, null).observe(username.getViewLifecycleOwner(), new UsernameObserver(username, 2));
                    return;
                } else if (Boolean.parseBoolean(username.getPrefManager().getString("User_ID", "isNewUser"))) {
                    username.buildUnityIntent();
                    return;
                } else {
                    // Any other stored value opens MainActivity and finishes the current activity,
                    // so Back does not return here.
                    username.startActivity(new Intent(username.requireContext(), MainActivity.class));
                    username.requireActivity().finish();
                    return;
                }
        }
    }
}
