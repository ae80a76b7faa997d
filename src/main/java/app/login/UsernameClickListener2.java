package app.login;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.ml.naturallanguage.languageid.FirebaseLanguageIdentification;
import com.gartazo.ui.login_signup.UsernameFragment;
import com.gartazo.util.NoPasteEditText;

import app.binding.DetailScreenBinding;
import app.ui2.LanguageDialogFragment;
import callbacks.SharedListeners;
import executors.CallbackExecutors;
import com.google.firebase.FirebaseApp;
import languageidcomponents.LanguageIdComponent;
import branovio.ThresholdOption;
import app.certificate.LanguageIdTask;
import mltasks.TaskCallable;
import mltasks.TaskExecutor;
import mltasks.TaskManager;

import java.util.Objects;
import java.util.concurrent.Executor;
import kotlin.jvm.internal.Intrinsics;

/**
 * clickId 0 opens the language dialog, 1 checks the typed name's language, and any other value
 * leaves for the intent from createIntent.
 */
public final class UsernameClickListener2 implements View.OnClickListener {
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
                    // The result listener is registered before the dialog shows and is tied to the
                    // view lifecycle.
                    manager.setFragmentResultListener("LANG", fragment.getViewLifecycleOwner(), new UsernameListener(fragment, 1));
                    dialog.show(manager, "MyCustomDialog");
                    return;
                }
            case 1:
                {
                    UsernameFragment fragment = usernameFragment;
                    int classInit = UsernameFragment.classInit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.getKeyboardHelper().hideKeyboard(fragment.requireActivity());
                    DetailScreenBinding binding = fragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((NoPasteEditText) binding.usernameInput).clearFocus();
                    FirebaseApp app = FirebaseApp.getInstance();
                    // Throws if the app instance was deleted, before the component lookup.
                    app.checkNotDeleted();
                    FirebaseLanguageIdentification identification = (FirebaseLanguageIdentification) app.components.get(LanguageIdComponent.class).provider
                            .get().getIdentification(ThresholdOption.DEFAULT);
                    Intrinsics.checkNotNullExpressionValue(identification, "getInstance().languageIdentification");
                    DetailScreenBinding inputBinding = fragment.binding;
                    if (inputBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The text is captured now; later edits do not affect this check.
                    String text = String.valueOf(((NoPasteEditText) inputBinding.usernameInput).getText());
                    boolean firstRun = FirebaseLanguageIdentification.u.getAndSet(false);
                    TaskManager taskManager = identification.r;
                    FirebaseLanguageIdentification.b_2 modelResource = identification.c;
                    LanguageIdTask task = new LanguageIdTask(identification, text, firstRun);
                    Task result;
                    // identifies the language of the typed name
                    synchronized (taskManager) {
                        // A null model resource throws before anything is tracked or submitted.
                        Preconditions.checkNotNull(modelResource, "Model resource can not be null");
                        TaskManager.LOGGER.debug("MLTaskManager", "Execute task");
                        taskManager.modelTracker.track(modelResource);
                        result = TaskExecutor.getInstance().submit(new TaskCallable(taskManager, modelResource, task));
                    }
                    // The result arrives asynchronously. UsernameListener with 0 handles success,
                    // and the shared listener handles failure.
                    UsernameListener listener = new UsernameListener(fragment, 0);
                    com.google.android.gms.tasks.f_2 taskImpl = (com.google.android.gms.tasks.f_2) result;
                    Objects.requireNonNull(taskImpl);
                    Executor executor = CallbackExecutors.DEFAULT;
                    taskImpl.e(executor, listener);
                    taskImpl.d(executor, SharedListeners.FAILURE_LISTENER);
                    return;
                }
            default:
                {
                    UsernameFragment fragment = usernameFragment;
                    int classInit = UsernameFragment.classInit;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    fragment.startActivity(fragment.createIntent());
                    // Finishes after starting the next activity, so Back does not return here.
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
