/*
 * Shows a screen of three switches with their titles and subtitles, built from fragment_security.
 * onCreateView inflates the layout, checks that each child view exists, builds the binding and
 * takes SettingsViewModel from the parent fragment's ViewModelProvider. onViewCreated then
 * attaches SettingsObserver instances to that model's saveResult and settingsData LiveData, tied
 * to the view lifecycle. The order matters: viewModel is set only in onCreateView, so any observe
 * call made before it throws. twoFaViewModel and twoFaDialog hold the activity-scoped two-factor
 * model and the progress dialog this fragment shows.
 */
package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.binding.VariantLayoutBinding;
import app.core.AppUtil;
import app.ui2.ProgressDialogFragment;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

public final class SecurityFragment extends HiltFragmentGamma {
    public static final int CLASS_MARKER = 0;
    public static final int DEFAULT_FLAG = 0;
    public VariantLayoutBinding binding;
    /**
     * Resolved on first access using the activity's ViewModelStore, creation extras and default
     * factory. This makes the model the activity's instance, shared with other fragments of that
     * activity. The first access must come after attach, because each producer calls
     * requireActivity().
     */
    public final kotlin.Lazy twoFaViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TwoFAViewModel.class),
            new ViewModelStoreProducer(this),
            () -> requireActivity().getDefaultViewModelCreationExtras(),
            new ViewModelFactoryProducer(this)
    );
    public AppUtil appUtil;
    public SettingsViewModel viewModel;
    public ProgressDialogFragment twoFaDialog;

    public final void observeViewModel() {
        SettingsViewModel settingsViewModel = viewModel;
        // Reaching the else branch means onCreateView has not run yet.
        if (settingsViewModel != null) {
            settingsViewModel.settingsData.observe(
                    getViewLifecycleOwner(),
                    new SettingsObserver(this, 1)
            );
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }

    public final AppUtil getAppUtil() {
        AppUtil appUtil;
        appUtil = this.appUtil;
        // Throws Kotlin's UninitializedPropertyAccessException when appUtil has never been
        // assigned, instead of returning null.
        if (appUtil == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }
        return appUtil;
    }

    public final void showTwoFaDialog(boolean show) {
        if (show) {
            FragmentManager fragmentManager = getParentFragmentManager();

            androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
            // Looks up the tag in the parent manager, the same one the dialog is shown in, so any
            // earlier fragment tagged "dialog" is removed in the same transaction the new one is
            // added by.
            Fragment fragmentByTag = getParentFragmentManager().findFragmentByTag("dialog");

            if (fragmentByTag != null) {
                transaction.remove(fragmentByTag);
            }

            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            twoFaDialog = progressDialogFragment;
            kotlin.jvm.internal.Intrinsics.checkNotNull(progressDialogFragment);
            // show(transaction, tag) adds the dialog and commits the transaction, so the removal
            // above and this add are applied together.
            progressDialogFragment.show(transaction, "dialog");

        } else {
            Fragment fragment = twoFaDialog;
            if (fragment != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
                // A dialog that exists but is not yet added is left alone, and its reference is
                // kept.
                if (fragment.isAdded()) {
                    DialogFragment dialog = twoFaDialog;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(dialog);
                    dialog.dismiss();
                    // Clearing the reference makes a second hide call do nothing.
                    twoFaDialog = null;
                }
            }
        }
    }


    // Inflate the view, bind its child views and obtain the activity's settings view model
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The view is not attached to viewGroup here; the fragment framework adds the returned
        // root itself.
        View onCreateView = layoutInflater.inflate(com.gartazo.R.layout.fragment_security, viewGroup, false);
        // id always holds the view being looked up, so if a lookup fails, the exception after the
        // nested checks names that view. For example, if sw_cs is absent, id is sw_cs and the
        // message ends in that resource's full name.
        int id = com.gartazo.R.id.sw_2fa_login;
        SwitchCompat switchCompat2 = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(onCreateView, com.gartazo.R.id.sw_2fa_login);
        if (switchCompat2 != null) {
            id = com.gartazo.R.id.sw_cs;
            SwitchCompat switchCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(onCreateView, com.gartazo.R.id.sw_cs);
            if (switchCompat != null) {
                id = com.gartazo.R.id.sw_withdraw;
                SwitchCompat switchCompat3 = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(onCreateView, com.gartazo.R.id.sw_withdraw);
                if (switchCompat3 != null) {
                    id = com.gartazo.R.id.tv_2fa_cs;
                    TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(onCreateView, com.gartazo.R.id.tv_2fa_cs);
                    if (textView != null) {
                        id = com.gartazo.R.id.tv_2fa_cs_sub_title;
                        TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(onCreateView, com.gartazo.R.id.tv_2fa_cs_sub_title);
                        if (textView2 != null) {
                            id = com.gartazo.R.id.tv_2fa_login;
                            TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(onCreateView, com.gartazo.R.id.tv_2fa_login);
                            if (textView3 != null) {
                                id = com.gartazo.R.id.tv_2fa_login_sub_title;
                                TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(onCreateView, com.gartazo.R.id.tv_2fa_login_sub_title);
                                if (textView4 != null) {
                                    id = com.gartazo.R.id.tv_2fa_withdraw;
                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(onCreateView, com.gartazo.R.id.tv_2fa_withdraw);
                                    if (textView5 != null) {
                                        id = com.gartazo.R.id.tv_2fa_withdraw_sub_title;
                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(onCreateView, com.gartazo.R.id.tv_2fa_withdraw_sub_title);
                                        if (textView6 != null) {
                                            // The root must be a NestedScrollView or this cast
                                            // throws ClassCastException.
                                            binding = new VariantLayoutBinding((NestedScrollView) onCreateView, switchCompat2, switchCompat, switchCompat3, textView, textView2, textView3, textView4, textView5, textView6);
                                            // Scoped to the parent fragment, so this model is the
                                            // parent's instance; requireParentFragment() throws if
                                            // the fragment is not nested in another one.
                                            ViewModel model = new ViewModelProvider(requireParentFragment()).get(SettingsViewModel.class);
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(model, "get(VM::class.java)");
                                            viewModel = (SettingsViewModel) model;
                                            VariantLayoutBinding currentBinding = binding;
                                            if (currentBinding != null) {
                                                NestedScrollView nestedScrollView = (NestedScrollView) currentBinding.rootView;
                                                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(nestedScrollView, "binding.root");
                                                return nestedScrollView;
                                            } else {
                                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                throw null;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        String resourceName = onCreateView.getResources().getResourceName(id);
        // Reached only when one of the nine child views is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Start observing the view model once the view is created
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        SettingsViewModel settingsViewModel = viewModel;
        if (settingsViewModel != null) {
            // Observer type 0 handles saveResult; observeViewModel then adds the settingsData
            // observer, so both are registered on the same view lifecycle.
            settingsViewModel.saveResult.observe(
                    getViewLifecycleOwner(),
                    new SettingsObserver(this, 0)
            );
            observeViewModel();
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
    }
}
