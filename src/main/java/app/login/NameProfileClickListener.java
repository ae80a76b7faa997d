/*
 * Handles clicks for a NameProfileFragment and picks the action from the index passed to the
 * constructor. Index 0 opens a language dialog and listens for its "LANG" result. Any other index
 * checks the typed first name, then shows or hides the error label. When the name passes, it sends
 * the trimmed first and last names to the fragment's SignupViewModel and observes the reply. The
 * fragment's binding must be set before a non-zero click, or Kotlin's uninitialized-property
 * exception is thrown.
 */
package app.login;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import app.binding.ScreenLayoutBinding;
import app.core.AppUtil;
import app.ui2.LanguageDialogFragment;

import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.ui.login_signup.NameProfileFragment;
import com.gartazo.viewmodels.SignupViewModel;
import kotlin.text.StringsKt;

public final class NameProfileClickListener implements View.OnClickListener {
    /**
     * 0 selects the language dialog; every other value selects the submit path.
     */
    public final int index;
    public final NameProfileFragment fragment;

    public NameProfileClickListener(final NameProfileFragment fragment, final int index) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        int index = this.index;
        boolean nameValid = true;
        switch (index) {
            case 0: {
                final NameProfileFragment fragment = this.fragment;
                final int defaultFlags = NameProfileFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
                final androidx.fragment.app.DialogFragment languageDialogFragment = new LanguageDialogFragment(true);
                // The result listener is registered before show, so the dialog's "LANG" result
                // reaches NameProfileListener. Tying it to the view lifecycle owner removes it
                // when the view is destroyed.
                childFragmentManager.setFragmentResultListener("LANG", fragment.getViewLifecycleOwner(), new NameProfileListener(fragment, 0));
                languageDialogFragment.show(childFragmentManager, "MyCustomDialog");
                return;
            }
            default: {
                final NameProfileFragment fragment = this.fragment;
                final int defaultFlags = NameProfileFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Hides the keyboard and clears focus from both name fields before the name is
                // read.
                fragment.getAppUtil().hideKeyboard(fragment.requireActivity());
                final ScreenLayoutBinding binding = fragment.binding;
                // A null binding means the property was never set: the call below throws
                // UninitializedPropertyAccessException, so the throw null after it is never
                // reached.
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputEditText) binding.secondView).clearFocus();
                final ScreenLayoutBinding binding2 = fragment.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextInputEditText) binding2.thirdView).clearFocus();
                final ScreenLayoutBinding binding3 = fragment.binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The first name is trimmed before the check. For example "  Ann " becomes "Ann"
                // and passes, while "   " trims to an empty string and fails.
                final String enteredName = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) binding3.secondView).getText())).toString();
                if (enteredName.length() != 0 && !StringsKt.isBlank(enteredName)) {
                    final AppUtil appUtil = fragment.getAppUtil();
                    final ScreenLayoutBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    appUtil.setVisibilityAnimated(binding4.secondLabel, false);
                } else {
                    final ScreenLayoutBinding binding4 = fragment.binding;
                    if (binding4 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // On failure the label shows the capitalized enter_your_name string and
                    // nameValid becomes false, so no request is sent.
                    binding4.secondLabel.setText(fragment.getAppUtil().capitalize(fragment.getResources().getString(R.string.enter_your_name)));
                    final AppUtil appUtil = fragment.getAppUtil();
                    final ScreenLayoutBinding binding5 = fragment.binding;
                    if (binding5 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    appUtil.setVisibilityAnimated(binding5.secondLabel, true);
                    nameValid = false;
                }
                if (nameValid) {
                    final ScreenLayoutBinding binding6 = fragment.binding;
                    if (binding6 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Both names are read and trimmed again here. Only the first name was checked,
                    // so an empty last name is still sent. updateUserInfo's result is observed
                    // with NameProfileObserver code 2 and bound to the view lifecycle.
                    final String firstName = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) binding6.secondView).getText())).toString();
                    final ScreenLayoutBinding binding7 = fragment.binding;
                    if (binding7 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    final String lastName = StringsKt.trim((CharSequence) String.valueOf(((TextInputEditText) binding7.thirdView).getText())).toString();
                    ((SignupViewModel) fragment.signupViewModel.getValue()).updateUserInfo(firstName, lastName).observe(fragment.getViewLifecycleOwner(), new NameProfileObserver(fragment, 2));
                }
                return;
            }
        }
    }
}
