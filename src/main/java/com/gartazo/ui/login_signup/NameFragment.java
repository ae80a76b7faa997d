/*
 * Shows the name entry step of signup: a required first name, an optional last name, a referral
 * line and a country flag card. onCreateView inflates the layout, checks that every required child
 * view exists, builds the binding and then wires two lazily created view models, click, focus and
 * text listeners. It finishes by filling all labels through updateLabels. Each label prefers a
 * translation stored under LANG_Data and falls back to a string resource when the stored value is
 * exactly "". The continue button is enabled only while the first-name field holds text.
 * showLoadingDialog shows and hides a progress dialog tracked in loadingDialog under the tag
 * dialog.
 */
package com.gartazo.ui.login_signup;

import app.binary.TextLengthUtil;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartazo.R;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import app.login.HiltFragment2;
import app.login.NameClickListener;
import app.login.NameFocusListener;
import app.login.NameFragmentObserver;

import app.listeners.FragmentDialogHelper;


import app.binding.ActivateMiniwalletBinding;

import androidx.viewbinding.ViewBindings;


import app.ui2.ProgressDialogFragment;

import app.core.AppUtil;
import app.core.PreferencesStore;


import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NameFragment extends HiltFragment2 {

    public static final int DEFAULT_STATE = 0;

    /**
     * Must be set before onCreateView runs, because updateLabels reads it through getPrefManager,
     * which throws while it is null.
     */
    public PreferencesStore prefManager;

    /**
     * Must be set before onCreateView; every label lookup in updateLabels goes through getAppUtil,
     * which throws while this is null.
     */
    public AppUtil appUtil;

    /**
     * Built on first getValue, not at construction. Its store comes from
     * SignupViewModelStoreProvider over whatever SignupOwnerProvider yields for this fragment, and
     * its creation extras come from this fragment's defaults. The null factory argument leaves the
     * default factory in use.
     */
    public final Lazy signupViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SignupViewModel.class),
            new SignupViewModelStoreProvider(new SignupOwnerProvider(this)), this::getDefaultViewModelCreationExtras,
            null);

    /**
     * Created the same way as the signup model, but through the settings provider pair, and first
     * touched in onCreateView when saveResult is observed.
     */
    public final Lazy settingsViewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(SettingsViewModel.class),
            new SettingsViewModelStoreProvider(new SettingsOwnerProvider(this)), this::getDefaultViewModelCreationExtras,
            null);

    /**
     * Holds the progress dialog from the last show request. It is cleared only when a hide request
     * finds it added and dismisses it.
     */
    public ProgressDialogFragment loadingDialog;
    /**
     * Assigned in onCreateView once every required view has been found; getBinding throws before
     * that.
     */
    public ActivateMiniwalletBinding binding;

    public final void updateLabels() {
        String referredString;
        // An empty stored translation counts as missing and falls back to the resource; any other
        // stored value, however short, is used as given.
        if (Intrinsics.areEqual(this.getAppUtil().getPref("LANG_Data", "REFERRED_BY"), "")) {
            referredString = getString(R.string.REFERRED_BY);
        } else {
            referredString = this.getAppUtil().getPref("LANG_Data", "REFERRED_BY");
        }

        // With no referral code stored (null or empty) the line reads the label plus " GOAL";
        // otherwise it reads the label, a space and the code. For example, label "Referred by"
        // with code AB12 gives "Referred by AB12".
        CharSequence refValue = this.getPrefManager().getStringValue("MyREF", "MyREF");
        boolean isEmpty = refValue == null || refValue.length() == 0;

        // The flag image that follows uses the stored alpha code through getFlagResource, with the
        // globe drawable as the fallback argument.
        if (isEmpty) {
            ((MaterialTextView) this.getBinding().listLayout).setText(Intrinsics.stringPlus(referredString, " GOAL"));
        } else {
            ((MaterialTextView) this.getBinding().listLayout).setText(referredString + " " + this.getPrefManager().getStringValue("MyREF", "MyREF"));
        }

        ((ImageView) this.getBinding().imageView).setImageResource(this.getAppUtil().getFlagResource(this.getAppUtil().getPref("LANG_Data", "alpha"), R.drawable.globe));
        ((ImageView) this.getBinding().imageView).setImageResource(this.getAppUtil().getFlagResource(this.getAppUtil().getPref("LANG_Data", "alpha"), R.drawable.globe));

        ((MaterialTextView) this.getBinding().secondEditText).setText(
                Intrinsics.areEqual(this.getAppUtil().getPref("LANG_Data", "ENTER_NAME"), "")
                        ? getString(R.string.ENTER_NAME)
                        : this.getAppUtil().getPref("LANG_Data", "ENTER_NAME")
        );

        ((TextInputEditText) this.getBinding().container).setHint(
                Intrinsics.areEqual(this.getAppUtil().getPref("LANG_Data", "FIRST_NAME"), "")
                        ? getString(R.string.FIRST_NAME)
                        : this.getAppUtil().getPref("LANG_Data", "FIRST_NAME")
        );

        // Without a stored LAST_NAME the hint is the plain resource text with no optional marker.
        // With one, the marker is appended with no space: stored "Surname" and an empty OPTIONAL
        // give "Surname(" plus the OPTIONAL resource plus ")".
        TextInputEditText editText = (TextInputEditText) this.getBinding().editText;
        String lastName;
        if (Intrinsics.areEqual(this.getAppUtil().getPref("LANG_Data", "LAST_NAME"), "")) {
            lastName = getString(R.string.LAST_NAME);
        } else {
            String storedLastName = this.getAppUtil().getPref("LANG_Data", "LAST_NAME");
            StringBuilder optionalText;
            if (Intrinsics.areEqual(this.getAppUtil().getPref("LANG_Data", "OPTIONAL"), "")) {
                optionalText = new StringBuilder("(");
                optionalText.append(getString(R.string.OPTIONAL));
            } else {
                optionalText = new StringBuilder("(");
                optionalText.append((Object) this.getAppUtil().getPref("LANG_Data", "OPTIONAL"));
            }
            // stringPlus joins the two parts, so a stored last name "Nom" with OPTIONAL
            // "facultatif" yields "Nom(facultatif)".
            lastName = Intrinsics.stringPlus(storedLastName, optionalText.append(')').toString());
        }
        editText.setHint(lastName);

        ((MaterialButton) this.getBinding().button).setText(
                Intrinsics.areEqual(this.getAppUtil().getPref("LANG_Data", "CONTINUE"), "")
                        ? getString(R.string.CONTINUE)
                        : this.getAppUtil().getPref("LANG_Data", "CONTINUE")
        );
    }

    /**
     * Acts as a late-initialised property: it throws UninitializedPropertyAccessException naming
     * appUtil when unset, and the throw null is never reached.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appUtil");
            throw null;
        }

        return appUtil;
    }

    /**
     * Throws UninitializedPropertyAccessException until onCreateView has built the binding, so
     * listeners and updateLabels may only run after that point.
     */
    public final ActivateMiniwalletBinding getBinding() {
        ActivateMiniwalletBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return binding;
    }

    /**
     * Throws UninitializedPropertyAccessException naming prefManager while the field is null,
     * instead of returning null to callers.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore prefManager = this.prefManager;
        if (prefManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }

        return prefManager;
    }

    public final void showLoadingDialog(boolean show) {
        // Removes any fragment already tagged dialog and adds the new dialog in one transaction.
        // show commits that transaction, so the old dialog never lingers beside the new one.
        if (show) {
            FragmentManager fragmentManager = this.getParentFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            Fragment existingFragment = this.getParentFragmentManager().findFragmentByTag("dialog");
            if (existingFragment != null) {
                fragmentTransaction.remove(existingFragment);
            }
            // The reference is kept before showing so that a later hide call can dismiss this
            // exact dialog; checkNotNull throws if the helper returned null.
            ProgressDialogFragment progressDialogFragment = FragmentDialogHelper.showFragment(fragmentTransaction, null);
            this.loadingDialog = progressDialogFragment;
            Intrinsics.checkNotNull(progressDialogFragment);
            String fragmentTag = "dialog";
            progressDialogFragment.show(fragmentTransaction, fragmentTag);
        } else {
            // Hiding with no recorded dialog does nothing.
            Fragment dialogFragment = this.loadingDialog;
            if (dialogFragment != null) {
                Intrinsics.checkNotNull(dialogFragment);
                boolean isDialogShowing = dialogFragment.isAdded();
                // A dialog that is not yet added is neither dismissed nor forgotten, so the
                // reference survives for a later hide call.
                if (isDialogShowing) {
                    ProgressDialogFragment shownDialog = this.loadingDialog;
                    Intrinsics.checkNotNull(shownDialog);
                    shownDialog.dismiss();
                    this.loadingDialog = null;
                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching; the container only supplies layout parameters, and the
        // fragment framework attaches the returned root.
        View view = inflater.inflate(R.layout.fragment_name, container, false);
        // missingId always names the lookup in progress, so the failure at the end reports the
        // first absent view. If et_last_name were missing, the message would end with that id's
        // resource name.
        int missingId = R.id.button_getcode;
        MaterialButton buttonGetCode = (MaterialButton) ViewBindings.findChildViewById(view, R.id.button_getcode);
        if (buttonGetCode != null) {
            missingId = R.id.et_first_name;
            TextInputEditText etFirstName = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_first_name);
            if (etFirstName != null) {
                missingId = R.id.et_last_name;
                TextInputEditText etLastName = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.et_last_name);
                if (etLastName != null) {
                    missingId = R.id.flag;
                    CardView flag = (CardView) ViewBindings.findChildViewById(view, R.id.flag);
                    if (flag != null) {
                        missingId = R.id.imageView1;
                        ImageView imageView1 = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView1);
                        if (imageView1 != null) {
                            missingId = R.id.iv_logo;
                            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
                            if (ivLogo != null) {
                                missingId = R.id.reg_container;
                                LinearLayout regContainer = (LinearLayout) ViewBindings.findChildViewById(view, R.id.reg_container);
                                if (regContainer != null) {
                                    missingId = R.id.til_first_name;
                                    TextInputLayout tilFirstName = (TextInputLayout) ViewBindings.findChildViewById(view,
                                            R.id.til_first_name);
                                    if (tilFirstName != null) {
                                        missingId = R.id.til_last_name;
                                        TextInputLayout tilLastName = (TextInputLayout) ViewBindings.findChildViewById(view,
                                                R.id.til_last_name);
                                        if (tilLastName != null) {
                                            missingId = R.id.tv_referral_name;
                                            MaterialTextView tvReferralName = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                    R.id.tv_referral_name);
                                            if (tvReferralName != null) {
                                                missingId = R.id.tv_title;
                                                MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(view,
                                                        R.id.tv_title);
                                                if (tvTitle != null) {
                                                    missingId = R.id.tv_user_available;
                                                    TextView tvUserAvailable = (TextView) ViewBindings.findChildViewById(view,
                                                            R.id.tv_user_available);
                                                    if (tvUserAvailable != null) {
                                                        // From here on getBinding succeeds, and every
                                                        // listener and observer below relies on it.
                                                        this.binding = new ActivateMiniwalletBinding((ConstraintLayout) view,
                                                                buttonGetCode, etFirstName, etLastName, flag, imageView1,
                                                                ivLogo, regContainer, tilFirstName, tilLastName,
                                                                tvReferralName, tvTitle, tvUserAvailable);

                                                        ((SettingsViewModel) this.settingsViewModel$delegate.getValue())
                                                                .saveResult.observe(this.getViewLifecycleOwner(), new NameFragmentObserver(this, 0));

                                                        ((CardView) this.getBinding().subtitleText)
                                                                .setOnClickListener(new NameClickListener(this, 0));

                                                        ((SignupViewModel) this.signupViewModel$delegate.getValue())
                                                                .selectedCountry.observe(this.getViewLifecycleOwner(), new NameFragmentObserver(this, 1));

                                                        // The button's enabled state is recomputed only
                                                        // after each edit of the first-name field; before
                                                        // the first edit it keeps the state the layout gives
                                                        // it.
                                                        TextInputEditText firstNameInput = (TextInputEditText) this.getBinding().container;
                                                        Intrinsics.checkNotNullExpressionValue(firstNameInput, "binding.etFirstName");
                                                        firstNameInput.addTextChangedListener(new TextWatcher() {
                                                            @Override
                                                            public void afterTextChanged(Editable s) {
                                                                ((MaterialButton) NameFragment.this.getBinding().button)
                                                                        .setEnabled(TextLengthUtil.textLength(
                                                                                (TextInputEditText) NameFragment.this.getBinding().container) > 0);
                                                            }

                                                            @Override
                                                            public void beforeTextChanged(CharSequence s, int start,
                                                                    int count, int after) {
                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence s, int start,
                                                                    int before, int count) {
                                                            }
                                                        });

                                                        ((MaterialButton) this.getBinding().button)
                                                                .setOnClickListener(new NameClickListener(this, 1));
                                                        ((TextInputEditText) this.getBinding().container)
                                                                .setOnFocusChangeListener(new NameFocusListener(this, 0));
                                                        ((TextInputEditText) this.getBinding().editText)
                                                                .setOnFocusChangeListener(new NameFocusListener(this, 1));
                                                        // Runs last, once the binding exists, because every
                                                        // label it sets is read through getBinding.
                                                        this.updateLabels();
                                                        ConstraintLayout rootLayout = this.getBinding().getRootLayout();
                                                        Intrinsics.checkNotNullExpressionValue(rootLayout, "binding.root");
                                                        return rootLayout;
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
        // Reached only when some lookup above returned null; getResourceName gives the
        // package:type/name form, which ends the exception message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
