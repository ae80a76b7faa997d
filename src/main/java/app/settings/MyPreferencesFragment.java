/*
 * Builds and runs a settings screen fragment. onCreateView inflates the layout, resolves every
 * required child view into a binding, fetches a SettingsViewModel shared with the parent fragment,
 * and then calls bindLocalizedText to fill labels from AppUtil's localized strings and to attach
 * click handlers and LiveData observers. A second view model, TwoFAViewModel, is shared at
 * activity scope and created lazily on first access. setDialogVisible shows or dismisses a
 * progress dialog tagged "dialog" on the parent fragment manager. appUtil and prefManager must be
 * assigned before use, because their getters throw while they are null.
 */
package app.settings;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.TwoFAViewModel;

import java.util.ArrayList;

import app.binding.FragmentMyPreferencesBinding;
import app.core.PreferencesStore;
import app.listeners.TextViewFormatHelper;
import app.ui2.ProgressDialogFragment;

public final class MyPreferencesFragment extends HiltFragmentAlpha {
    public com.android.volley.RequestQueue queue;
    /**
     * Progress dialog currently tracked by setDialogVisible; null when none has been shown or
     * after it is hidden, and a non-null value blocks creation of another.
     */
    public ProgressDialogFragment dialog;

    /**
     * Resolved on first getTwoFAViewModel call, not at construction. The store and factory come
     * from the host activity, as do the creation extras from the lambda, so every fragment of that
     * activity resolving TwoFAViewModel this way receives the same instance. First access before
     * the fragment is attached throws from requireActivity.
     */
    public final kotlin.Lazy twoFAViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TwoFAViewModel.class), new ActivityStoreProvider(this), () -> requireActivity().getDefaultViewModelCreationExtras(), new ActivityFactoryProvider(this));
    public app.core.ApiRepository appSettings;
    /** The repository under the name ToggleCheckListener reads. */
    public app.core.ApiRepository networkUtils;
    /**
     * Assigned in onCreateView from the parent fragment's ViewModelStore; bindLocalizedText throws
     * if it is still null.
     */
    public SettingsViewModel settingsViewModel;
    /**
     * Source of localized strings, stored values, drawables and request headers; read through
     * getAppUtil, which throws while this is null.
     */
    public app.core.AppUtil appUtil;
    /**
     * Read through getPrefManager or getCacheManager, both of which throw while this is null.
     */
    public PreferencesStore prefManager;
    /**
     * Created in onCreateView once every required view is found; each read in bindLocalizedText
     * re-checks it and throws UninitializedPropertyAccessException naming "binding" if it is null.
     */
    public FragmentMyPreferencesBinding binding;

    /**
     * Fills every labelled view through getLocalizedString, which takes a string key plus a
     * fallback resource id. It then shows the stored language name and image, wires the save
     * button and language row to SettingsClickHandler, and observes TwoFAViewModel.isSaving and
     * SettingsViewModel.settingsData. It must run after binding and settingsViewModel are set, as
     * onCreateView does. Observers use the view lifecycle owner, so they detach when the view is
     * destroyed and calling this again on a new view does not leave stale observers.
     */
    public final void bindLocalizedText() {
        FragmentMyPreferencesBinding binding = this.binding;
        // The same null guard repeats before each binding read; throw null is never reached,
        // because the call before it always throws.
        if (binding == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding.tvMyEarningsTitle).setText(getAppUtil().getLocalizedString("Rewards", com.gartazo.R.string.Rewards));

        FragmentMyPreferencesBinding binding3 = this.binding;
        if (binding3 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The localized title goes into a one-element argument array that TextViewFormatHelper
        // receives with the "%s:" pattern and the target TextView; the array length is passed
        // separately as the argument count, here 1.
        String stringRes1 = getAppUtil().getLocalizedString("SEND_MY_COMMISSION", com.gartazo.R.string.send_my_comissions_to);
        Object[] objArr1 = new Object[1];
        objArr1[0] = stringRes1;
        TextViewFormatHelper.formatAndSetText(objArr1, objArr1.length,  "%s:", "format(format, *args)", (TextView) binding3.tvSendComissionTitle);

        FragmentMyPreferencesBinding binding4 = this.binding;
        if (binding4 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding4.tvActiveAccountTitle.setText(getAppUtil().getLocalizedString("ActiveAccount", com.gartazo.R.string.ActiveAccount));

        FragmentMyPreferencesBinding binding5 = this.binding;
        if (binding5 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding5.activeTxt.setText(getAppUtil().getLocalizedString("ACTIVE_ACCOUNT_SUBTITLE", com.gartazo.R.string.choose_which_account_you_want_to_access));

        FragmentMyPreferencesBinding binding6 = this.binding;
        if (binding6 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding6.editTxt.setText(getAppUtil().getLocalizedString("Edit", com.gartazo.R.string.Edit));

        FragmentMyPreferencesBinding binding7 = this.binding;
        if (binding7 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding7.addExternalAccount.setText(getAppUtil().getLocalizedString("ADD_EXTERNAL_ACCOUNT", com.gartazo.R.string.add_external_account));

        FragmentMyPreferencesBinding binding8 = this.binding;
        if (binding8 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RadioButton) binding8.rbInternalWallet).setText(getAppUtil().getLocalizedString("INTERNAL_WALLET", com.gartazo.R.string.internal_wallet));

        FragmentMyPreferencesBinding binding9 = this.binding;
        if (binding9 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RadioButton) binding9.rbExternalWallet).setText(getAppUtil().getLocalizedString("EXTERNAL_WALLET", com.gartazo.R.string.external_wallet));

        FragmentMyPreferencesBinding binding10 = this.binding;
        if (binding10 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding10.saveEarning).setText(getAppUtil().getLocalizedString("SAVE", com.gartazo.R.string.SAVE));

        FragmentMyPreferencesBinding binding11 = this.binding;
        if (binding11 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding11.btnConnectAccount).setText(getAppUtil().getLocalizedString("ConnectAccount", com.gartazo.R.string.ConnectAccount));

        FragmentMyPreferencesBinding binding12 = this.binding;
        if (binding12 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding12.tvSupportTitle).setText(getAppUtil().getLocalizedString("UPLINE_SUPPORT", com.gartazo.R.string.upline_support));

        FragmentMyPreferencesBinding binding13 = this.binding;
        if (binding13 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding13.tvSupportSubtitle).setText(getAppUtil().getLocalizedString("DOWNLINE_SUPPORT_HINT",
                com.gartazo.R.string.support_hint));

        FragmentMyPreferencesBinding binding14 = this.binding;
        if (binding14 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Unlike the other labels, this string is passed through AppUtil.formatText, whose
        // CharSequence result is set as is rather than as a plain String.
        CharSequence directMembersText = getAppUtil().formatText(getAppUtil().getLocalizedString("DIRECTMEMBERS", com.gartazo.R.string.
                DIRECTMEMBERS));
        TextView directMembers = binding14.tvDirectMembers;
        directMembers.setText(directMembersText);

        FragmentMyPreferencesBinding binding15 = this.binding;
        if (binding15 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) binding15.tvTeamMembers).setText(getAppUtil().getLocalizedString("TEAM_MEMBERS", com.gartazo.R.string.team_members));

        FragmentMyPreferencesBinding binding16 = this.binding;
        if (binding16 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding16.tvLanguage.setText(getAppUtil().getLocalizedString("Language", com.gartazo.R.string.Language));

        // Falls back to "English" when no language name is stored
        String languageName = TextUtils.isEmpty(getAppUtil().getStoredValue("LANG_Data", "LANG_Name")) ? "English" : getAppUtil().getStoredValue("LANG_Data", "LANG_Name");

        FragmentMyPreferencesBinding binding17 = this.binding;
        if (binding17 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding17.tvLang.setText(languageName);

        FragmentMyPreferencesBinding binding18 = this.binding;
        if (binding18 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The stored "alpha" value picks the drawable, and the globe drawable is passed to
        // getDrawableResource as its default.
        int mImg = getAppUtil().getDrawableResource(getAppUtil().getStoredValue("LANG_Data", "alpha"), com.gartazo.R.drawable.globe);
        ((ShapeableImageView) binding18.imageView1).setImageResource(mImg);

        FragmentMyPreferencesBinding binding19 = this.binding;
        if (binding19 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((Button) binding19.saveEarning).setOnClickListener(new SettingsClickHandler(this, 0));
        // isSaving lives in the activity-scoped TwoFAViewModel, so a save started from another
        // fragment of the same activity also reaches this observer. SettingsObserver3 is used with
        // selectors 0, 1 and 3 across this class.
        getTwoFAViewModel().isSaving.observe(getViewLifecycleOwner(), new SettingsObserver3(this, 1));
        SettingsViewModel settingsViewModel = this.settingsViewModel;
        if (settingsViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsViewModel");
            throw null;
        }
        // settingsData belongs to the view model shared with the parent fragment, so updates
        // posted by the parent or its other children reach this observer.
        settingsViewModel.settingsData.observe(getViewLifecycleOwner(), new SettingsObserver3(this, 3));
        FragmentMyPreferencesBinding binding20 = this.binding;
        if (binding20 == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding20.tvLang.setOnClickListener(new SettingsClickHandler(this, 1));
    }

    /**
     * Returns the assigned AppUtil or throws UninitializedPropertyAccessException naming
     * "appUtil"; the throw null after it is never reached.
     */
    public final app.core.AppUtil getAppUtil() {
        app.core.AppUtil appUtil = this.appUtil;
        if (appUtil != null) {
            return appUtil;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    /**
     * The first call triggers creation through the lazy delegate; later calls return the cached
     * instance.
     */
    public final TwoFAViewModel getTwoFAViewModel() {
        return (TwoFAViewModel) this.twoFAViewModel$delegate.getValue();
    }

    /**
     * Returns the same instance as getTwoFAViewModel; no separate view model exists.
     */
    public final TwoFAViewModel getAddressViewModel() {
        return getTwoFAViewModel();
    }

    /**
     * Alias of setDialogVisible, as setLoading is.
     */
    public final void showProgress(boolean visible) {
        setDialogVisible(visible);
    }

    /**
     * With visible true and no tracked dialog, any leftover fragment tagged "dialog" is removed
     * from the parent manager before a new ProgressDialogFragment is shown under that tag. With
     * visible true and a dialog already tracked, neither branch runs and nothing changes. With
     * visible false, a tracked dialog is dismissed only if it is added, and the field is cleared
     * in every case, so a later true call creates a fresh dialog.
     */
    public final void setDialogVisible(boolean visible) {
        if (visible && this.dialog == null) {
            Fragment fragment = getParentFragmentManager().findFragmentByTag("dialog");
            if (fragment != null) {
                // Inlined transaction removing a previous "dialog" fragment
                FragmentTransaction transaction = getParentFragmentManager().beginTransaction();
                transaction.remove(fragment);
                // commit is asynchronous; show below commits its own transaction on the same
                // parent FragmentManager, and pending transactions run in order, so the removal
                // happens before the new dialog is added.
                transaction.commit();
            }
            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            this.dialog = progressDialogFragment;
            kotlin.jvm.internal.Intrinsics.checkNotNull(progressDialogFragment);
            progressDialogFragment.show(getParentFragmentManager(), "dialog");
            return;
        }
        if (!visible) {
            ProgressDialogFragment progressDialogFragment2 = this.dialog;
            if (progressDialogFragment2 != null) {
                kotlin.jvm.internal.Intrinsics.checkNotNull(progressDialogFragment2);
                // dismiss is skipped for a dialog not currently added to a manager.
                if (progressDialogFragment2.isAdded()) {
                    androidx.fragment.app.DialogFragment progressDialogFragment3 = this.dialog;
                    kotlin.jvm.internal.Intrinsics.checkNotNull(progressDialogFragment3);
                    progressDialogFragment3.dismiss();

                }
            }
            this.dialog = null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layout2, ViewGroup parent2, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layout2, "inflater");
        // A null parent means the root's layout params are not generated from the container; the
        // caller attaches the returned view.
        View layout3 = layout2.inflate((int) com.gartazo.R.layout.fragment_my_preferences, (ViewGroup) null, false);
        // Holds the id of the view being checked, so the exception after the nested checks reports
        // the right resource.
        int i = com.gartazo.R.id.account;
        RecyclerView recyclerView2 = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.account);
        if (recyclerView2 != null) {
            i = com.gartazo.R.id.active_txt;
            TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.active_txt);
            if (textView != null) {
                i = com.gartazo.R.id.add_external_account;
                TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.add_external_account);
                if (textView2 != null) {
                    i = com.gartazo.R.id.address_text;
                    TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.address_text);
                    if (textView3 != null) {
                        i = com.gartazo.R.id.btnConnectAccount;
                        Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.btnConnectAccount);
                        if (button != null) {
                            i = com.gartazo.R.id.cv_account;
                            CardView cardView = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.cv_account);
                            if (cardView != null) {
                                i = com.gartazo.R.id.cv_support;
                                CardView cardView2 = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.cv_support);
                                if (cardView2 != null) {
                                    i = com.gartazo.R.id.edit_txt;
                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.edit_txt);
                                    if (textView4 != null) {
                                        i = com.gartazo.R.id.imageView1;
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.imageView1);
                                        if (shapeableImageView != null) {
                                            i = com.gartazo.R.id.llExternalWallet;
                                            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.llExternalWallet);
                                            if (linearLayout != null) {
                                                i = com.gartazo.R.id.rb_external_wallet;
                                                RadioButton radioButton = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.rb_external_wallet);
                                                if (radioButton != null) {
                                                    i = com.gartazo.R.id.rb_internal_wallet;
                                                    RadioButton radioButton2 = (RadioButton) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.rb_internal_wallet);
                                                    if (radioButton2 != null) {
                                                        i = com.gartazo.R.id.save_earning;
                                                        Button button2 = (Button) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.save_earning);
                                                        if (button2 != null) {
                                                            i = com.gartazo.R.id.sw_dm;
                                                            SwitchCompat switchCompat = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.sw_dm);
                                                            if (switchCompat != null) {
                                                                i = com.gartazo.R.id.sw_tm;
                                                                SwitchCompat switchCompat2 = (SwitchCompat) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.sw_tm);
                                                                if (switchCompat2 != null) {
                                                                    i = com.gartazo.R.id.tv_active_account_title;
                                                                    TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.tv_active_account_title);
                                                                    if (textView5 != null) {
                                                                        i = com.gartazo.R.id.tv_direct_members;
                                                                        TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.tv_direct_members);
                                                                        if (textView6 != null) {
                                                                            i = com.gartazo.R.id.tv_lang;
                                                                            TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.tv_lang);
                                                                            if (textView7 != null) {
                                                                                i = com.gartazo.R.id.tv_language;
                                                                                TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.tv_language);
                                                                                if (textView8 != null) {
                                                                                    i = com.gartazo.R.id.tv_my_earnings_title;
                                                                                    TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.tv_my_earnings_title);
                                                                                    if (textView9 != null) {
                                                                                        i = com.gartazo.R.id.tv_send_comission_title;
                                                                                        TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.tv_send_comission_title);
                                                                                        if (textView10 != null) {
                                                                                            i = com.gartazo.R.id.tv_support_subtitle;
                                                                                            TextView textView11 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.tv_support_subtitle);
                                                                                            if (textView11 != null) {
                                                                                                i = com.gartazo.R.id.tv_support_title;
                                                                                                TextView textView12 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.tv_support_title);
                                                                                                if (textView12 != null) {
                                                                                                    i = com.gartazo.R.id.tv_team_members;
                                                                                                    TextView textView13 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(layout3, com.gartazo.R.id.tv_team_members);
                                                                                                    if (textView13 != null) {
                                                                                                        // The constructor arguments must stay in this order
                                                                                                        // to match the binding's parameters; the root must
                                                                                                        // be a NestedScrollView, or the cast throws
                                                                                                        // ClassCastException.
                                                                                                        this.binding = new FragmentMyPreferencesBinding((NestedScrollView) layout3, recyclerView2, textView, textView2, textView3, button, cardView, cardView2, textView4, shapeableImageView, linearLayout, radioButton, radioButton2, button2, switchCompat, switchCompat2, textView5, textView6, textView7, textView8, textView9, textView10, textView11, textView12, textView13);
                                                                                                        // Scoping to requireParentFragment shares this view
                                                                                                        // model with the parent fragment and its other
                                                                                                        // children. It throws IllegalStateException if this
                                                                                                        // fragment is not a child fragment.
                                                                                                        androidx.lifecycle.ViewModel settingsViewModel = new ViewModelProvider(requireParentFragment()).get(SettingsViewModel.class);
                                                                                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(settingsViewModel, "get(VM::class.java)");
                                                                                                        this.settingsViewModel = (SettingsViewModel) settingsViewModel;
                                                                                                        // Registered before bindLocalizedText, which needs
                                                                                                        // settingsViewModel already assigned for its
                                                                                                        // settingsData observer.
                                                                                                        this.settingsViewModel.saveResult.observe(getViewLifecycleOwner(), new SettingsObserver3(this, 0));
                                                                                                        bindLocalizedText();
                                                                                                        FragmentMyPreferencesBinding fragmentMyPreferencesBinding = this.binding;
                                                                                                        if (fragmentMyPreferencesBinding != null) {
                                                                                                            NestedScrollView root = (NestedScrollView) fragmentMyPreferencesBinding.root;
                                                                                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                            return root;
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
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returns null. For example, if tv_lang is absent, i still
        // holds that id and getResourceName gives the package-qualified name ending in
        // "id/tv_lang", which is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(layout3.getResources().getResourceName(i)));
    }

    public static final int DEFAULT_ID = 0;

    /**
     * Alias of getAppUtil, with the same throw when appUtil is unset.
     */
    public app.core.AppUtil getAppUtils() {
        return getAppUtil();
    }
    /**
     * Alias of setDialogVisible.
     */
    public void setLoading(boolean visible) {
        setDialogVisible(visible);
    }


    /**
     * Alias of getPrefManager, with the same throw when prefManager is unset.
     */
    public PreferencesStore getCacheManager() {
        return getPrefManager();
    }
}
