/*
 * Handles three clicks on the username screen, chosen by the id given at construction. Id 0 opens
 * the language dialog and listens for its "LANG" result. Id 1 hides the keyboard and sends the
 * typed name to Firebase language identification, whose result UsernameCallbacks2 handles
 * asynchronously. Any other id starts the fragment's own intent and finishes the current activity.
 */
package app.login;


import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.naturallanguage.FirebaseNaturalLanguage;
import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;
import com.gartazo.ui.login_signup.UsernameFragment;
import com.gartazo.util.NoPasteEditText;

import app.binding.DetailScreenBinding;
import app.ui2.LanguageDialogFragment;
import com.google.firebase.FirebaseApp;

import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

public final class UsernameClickListener2 implements View.OnClickListener {
    /**
     * 0 opens the language dialog, 1 identifies the name's language, and every other value leaves
     * for the next activity.
     */
    public final int clickId;
    public final UsernameFragment usernameFragment;

    @Override
    public final void onClick(View view) {
        switch (this.clickId) {
            case 0:
                {
                    UsernameFragment fragment = usernameFragment;
                    int classInit = UsernameFragment.classInit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    FragmentManager manager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
                    DialogFragment dialog = new LanguageDialogFragment(true);
                    // Registered before the dialog is shown and removed with the view, so the
                    // dialog's result reaches UsernameCallbacks2 with id 1 only while the view
                    // exists.
                    manager.setFragmentResultListener("LANG", fragment.getViewLifecycleOwner(), new UsernameCallbacks2(fragment, 1));
                    dialog.show(manager, "MyCustomDialog");
                    return;
                }
            case 1:
                {
                    UsernameFragment fragment = usernameFragment;
                    int classInit = UsernameFragment.classInit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // Hides the keyboard and clears focus before the lookup starts.
                    fragment.getKeyboardHelper().hideKeyboard(fragment.requireActivity());
                    DetailScreenBinding binding = fragment.binding;
                    if (binding == null) {
                        // binding is a Kotlin lateinit property; reading it while unset throws
                        // UninitializedPropertyAccessException.
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((NoPasteEditText) binding.usernameInput).clearFocus();
                    // FirebaseApp.getInstance throws IllegalStateException if the default app has
                    // not been initialised.
                    FirebaseApp app = FirebaseApp.getInstance();
                    FirebaseLanguageIdentification identification = FirebaseNaturalLanguage.getInstance(app).getLanguageIdentification();
                    Intrinsics.checkNotNullExpressionValue(identification, "getInstance().languageIdentification");
                    DetailScreenBinding inputBinding = fragment.binding;
                    if (inputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // A null Editable becomes the text "null" through String.valueOf and would be
                    // identified as such.
                    String text = String.valueOf(((NoPasteEditText) inputBinding.usernameInput).getText());
                    // identifies the language of the typed name
                    Task result = identification.identifyLanguage(text);
                    // The result arrives asynchronously. UsernameCallbacks2 with 0 handles success,
                    // and an empty listener ignores failure.
                    UsernameCallbacks2 listener = new UsernameCallbacks2(fragment, 0);
                    com.google.android.gms.tasks.Task taskImpl = result;
                    Objects.requireNonNull(taskImpl);
                    // Both listeners run on the main thread, so the success handler can touch the
                    // fragment's views.
                    Executor executor = com.google.android.gms.tasks.TaskExecutors.MAIN_THREAD;
                    taskImpl.addOnSuccessListener(executor, listener);
                    taskImpl.addOnFailureListener(executor, e -> { });
                    // onClick returns at once; what the click finally does depends on the listener
                    // added above.
                    return;
                }
            default:
                {
                    UsernameFragment fragment = usernameFragment;
                    int classInit = UsernameFragment.classInit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // createIntent decides the destination, and finishing afterwards removes this
                    // activity from the back stack.
                    fragment.startActivity(fragment.createIntent());
                    fragment.requireActivity().finish();
                    return;
                }
        }
    }

    public UsernameClickListener2(UsernameFragment usernameFragment, int i) {
        this.clickId = i;
        this.usernameFragment = usernameFragment;
    }
}
