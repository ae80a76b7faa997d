/*
 * Builds the wallet menu screen. onCreateView inflates the layout, resolves 38 required child
 * views into a MainScreenBinding, and fills the views from stored preferences: avatar and flag
 * when a member type is stored, plus the locked and unlocked amounts. It then wires click
 * listeners and LiveData observers and starts a balance request. A settings view model and a
 * signup view model live in this fragment's own ViewModelStore and are created lazily through the
 * four small provider classes. appUtil, prefManager and networkUtils must be assigned before the
 * view is created, and binding must exist before updateLabels runs; toggleDialog keeps at most one
 * progress dialog under the tag dialog in the parent fragment manager.
 */
package com.gartazo.activity;


import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import app.config.ApiConfig;
import app.binding.MainScreenBinding;
import app.ui2.ProgressDialogFragment;
import androidx.navigation.ui.NavigationUI;
import kotlin.Lazy;
import com.google.gson.JsonObject;
import app.listeners.FragmentDialogHelper;
import app.listeners.MainWalletMenuFragmentBase;
import app.listeners.TextViewFormatHelper;
import app.listeners.WalletClickListener;
import app.listeners.WalletMenuCallbacks;
import app.listeners.WalletNavClickListener;
import app.listeners.WalletNoopClickListener;
import app.listeners.WalletObserver;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;

import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Three fields are never assigned in this class: appUtil, prefManager and networkUtils. Each is
 * read through a check that throws UninitializedPropertyAccessException naming the field while it
 * is still null. Listeners and observers built in onCreateView receive this instance together with
 * an integer that differs for each registration.
 */
public final class MainWalletMenu extends MainWalletMenuFragmentBase {
    /**
     * The int 0 wherever the code needs one: as a WalletClickListener, WalletNavClickListener or
     * requestObject argument, and as the result of the empty-URL test in onCreateView.
     */
    public static final int ZERO_INDEX = 0;
    public String textValue;
    /**
     * Read only through getAppUtil, which throws while this is null, so it has to be set before
     * onCreateView or updateLabels run.
     */
    public AppUtil appUtil;
    /**
     * Source of the balance LiveData requested at the end of onCreateView. It is checked there
     * just before use; if it is still null, onCreateView throws
     * UninitializedPropertyAccessException naming networkUtils after the rest of the screen has
     * already been set up.
     */
    public ApiRepository networkUtils;
    /**
     * Holds the dialog created by the latest toggleDialog(true). toggleDialog(false) dismisses it
     * when it is added and then resets the field to null, so this class keeps at most one
     * reference.
     */
    public ProgressDialogFragment dialogFragment;
    /**
     * Store behind every preference read on this screen. It is reached through getPrefManager or
     * getPreferenceStore, and both throw while it is null.
     */
    public PreferencesStore prefManager;
    /**
     * Id of the screen shown before this one, copied from the lastDestination argument. It keeps
     * its current value when the fragment has no arguments. A Bundle without the key gives 0,
     * which leads to the non-wallet button state.
     */
    public int lastDestination;
    /**
     * Views of the current layout, replaced on each onCreateView. Every read is null-checked, so
     * updateLabels and refreshWallet throw UninitializedPropertyAccessException if they are called
     * before the first view is created.
     */
    public MainScreenBinding binding;
    /**
     * Produces SettingsViewModel on the first getValue, which happens in onCreateView when
     * saveResult is observed. Later reads return the same cached instance from the fragment's
     * store.
     */
    public final Lazy settingsViewModelLazy;
    /**
     * Same lazy setup for SignupViewModel. Its selectedLanguage is observed in onCreateView.
     */
    public final Lazy signupViewModelLazy;

    /**
     * Builds both lazies when the fragment is constructed, before any view or arguments exist.
     * Nothing is resolved here, because createViewModelLazy only runs the store, extras and
     * factory producers at the first getValue.
     */
    public MainWalletMenu() {
        SettingsOwnerProvider ownerProducer = new SettingsOwnerProvider(this);
        // SettingsStoreProvider wraps SettingsOwnerProvider, so the store used is this fragment's
        // own ViewModelStore. Extras come from getDefaultViewModelCreationExtras, and the null
        // factory producer makes the fragment's default factory build the model.
        this.settingsViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsStoreProvider(ownerProducer), () -> getDefaultViewModelCreationExtras(), null);
        SignupOwnerProvider ownerProducer2 = new SignupOwnerProvider(this);
        // Mirrors the settings setup with separate provider instances. Both models share this
        // fragment's store but are kept under their own class keys, so neither replaces the other.
        this.signupViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), new SignupStoreProvider(ownerProducer2), () -> getDefaultViewModelCreationExtras(), null);
    }

    /**
     * Returns appUtil, or throws UninitializedPropertyAccessException naming it. The throw null
     * after that call is never reached, because throwUninitializedPropertyAccessException always
     * throws.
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
     * Same checked getter for prefManager. Each preference read in onCreateView calls it again, so
     * every read repeats the null check.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }
        return preferencesStore;
    }

    /**
     * Steps, in order: inflate and bind the layout, observe saveResult, pass the back-office
     * button and the toolbar to the AppUtil margin helpers, attach navigation, and apply the
     * lastDestination button state. Then it shows avatar and flag when a member type is stored,
     * shows the stored amounts, wires listeners and observers, requests the balance and returns
     * the root. All of this runs again each time the view is recreated, so listeners, observers
     * and the balance request are set up anew for each view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws NullPointerException naming inflater if the framework passes null.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        onCreate(savedInstanceState);
        // Inflated with no parent and not attached. The fragment manager places the view returned
        // at the end into the container.
        View inflate = inflater.inflate(R.layout.fragment_menu_gold, null, false);
        // missingId is set to the id about to be looked up, before each lookup, so a failed lookup
        // leaves exactly that id for the final throw. For example, if bg_pattern and bg_tier are
        // found but btn_back_office is not, control falls out of the nesting with missingId equal
        // to R.id.btn_back_office.
        int missingId = R.id.bg_pattern;
        // findChildViewById searches the descendants of the inflated root, not the root itself,
        // and returns null instead of throwing when no view carries the id.
        View bgPattern = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.bg_pattern);
        // Each nested if goes on only when its view was found. The ids are tried in alphabetical
        // order, so when several are absent, only the first in that order is reported.
        if (bgPattern != null) {
            missingId = R.id.bg_tier;
            View bgTier = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.bg_tier);
            if (bgTier != null) {
                missingId = R.id.btn_back_office;
                // Each cast assumes the view under that id has the named type. A mismatch throws
                // ClassCastException here rather than the missing-view exception at the end.
                AppCompatButton appCompatButton = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_back_office);
                if (appCompatButton != null) {
                    missingId = R.id.btn_bonuses;
                    AppCompatButton appCompatButton2 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_bonuses);
                    if (appCompatButton2 != null) {
                        missingId = R.id.btn_game;
                        AppCompatButton appCompatButton3 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_game);
                        if (appCompatButton3 != null) {
                            missingId = R.id.btn_invite;
                            AppCompatButton appCompatButton4 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_invite);
                            if (appCompatButton4 != null) {
                                missingId = R.id.btn_wallet;
                                AppCompatButton appCompatButton5 = (AppCompatButton) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_wallet);
                                if (appCompatButton5 != null) {
                                    missingId = R.id.cl_bonuses;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cl_bonuses);
                                    if (constraintLayout != null) {
                                        missingId = R.id.cl_game;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cl_game);
                                        if (constraintLayout2 != null) {
                                            missingId = R.id.cl_invite;
                                            ConstraintLayout constraintLayout3 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cl_invite);
                                            if (constraintLayout3 != null) {
                                                missingId = R.id.cl_lootbox;
                                                ConstraintLayout constraintLayout4 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cl_lootbox);
                                                if (constraintLayout4 != null) {
                                                    missingId = R.id.cl_transfer;
                                                    ConstraintLayout constraintLayout5 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cl_transfer);
                                                    if (constraintLayout5 != null) {
                                                        missingId = R.id.cl_wallet;
                                                        ConstraintLayout constraintLayout6 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cl_wallet);
                                                        if (constraintLayout6 != null) {
                                                            missingId = R.id.cl_wallet_options;
                                                            ConstraintLayout constraintLayout7 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cl_wallet_options);
                                                            if (constraintLayout7 != null) {
                                                                missingId = R.id.cl_withdraw;
                                                                ConstraintLayout constraintLayout8 = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.cl_withdraw);
                                                                if (constraintLayout8 != null) {
                                                                    missingId = R.id.finish;
                                                                    ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.finish);
                                                                    if (imageView != null) {
                                                                        missingId = R.id.gradient;
                                                                        View gradient = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.gradient);
                                                                        if (gradient != null) {
                                                                            missingId = R.id.imageView1;
                                                                            ShapeableImageView shapeableImageView = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.imageView1);
                                                                            if (shapeableImageView != null) {
                                                                                missingId = R.id.iv_locked;
                                                                                ImageView imageView2 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_locked);
                                                                                if (imageView2 != null) {
                                                                                    missingId = R.id.iv_logo;
                                                                                    ImageView imageView3 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_logo);
                                                                                    if (imageView3 != null) {
                                                                                        missingId = R.id.iv_unlocked;
                                                                                        ImageView imageView4 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_unlocked);
                                                                                        if (imageView4 != null) {
                                                                                            missingId = R.id.iv_wallet;
                                                                                            ImageView imageView5 = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_wallet);
                                                                                            if (imageView5 != null) {
                                                                                                missingId = R.id.ll_bonuses;
                                                                                                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_bonuses);
                                                                                                if (linearLayout != null) {
                                                                                                    missingId = R.id.ll_game;
                                                                                                    LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_game);
                                                                                                    if (linearLayout2 != null) {
                                                                                                        missingId = R.id.ll_invite;
                                                                                                        LinearLayout linearLayout3 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_invite);
                                                                                                        if (linearLayout3 != null) {
                                                                                                            missingId = R.id.ll_wallet;
                                                                                                            // ll_wallet is kept as a plain View, unlike the
                                                                                                            // LinearLayout casts around it, so a view of any
                                                                                                            // type under that id is accepted.
                                                                                                            View llWallet = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.ll_wallet);
                                                                                                            if (llWallet != null) {
                                                                                                                missingId = R.id.siv_balance_user;
                                                                                                                ShapeableImageView shapeableImageView2 = (ShapeableImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.siv_balance_user);
                                                                                                                if (shapeableImageView2 != null) {
                                                                                                                    missingId = R.id.toolbar;
                                                                                                                    // The toolbar has to be a MaterialToolbar, because
                                                                                                                    // NavigationUI later binds it and this method clears
                                                                                                                    // its navigation icon.
                                                                                                                    MaterialToolbar materialToolbar = (MaterialToolbar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                                                                    if (materialToolbar != null) {
                                                                                                                        missingId = R.id.tv_bonuses_text;
                                                                                                                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_bonuses_text);
                                                                                                                        if (textView != null) {
                                                                                                                            missingId = R.id.tv_deposit;
                                                                                                                            TextView textView2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_deposit);
                                                                                                                            if (textView2 != null) {
                                                                                                                                missingId = R.id.tv_initials;
                                                                                                                                TextView textView3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_initials);
                                                                                                                                if (textView3 != null) {
                                                                                                                                    missingId = R.id.tv_invite_text;
                                                                                                                                    TextView textView4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_invite_text);
                                                                                                                                    if (textView4 != null) {
                                                                                                                                        missingId = R.id.tv_locked_amount;
                                                                                                                                        TextView textView5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_locked_amount);
                                                                                                                                        if (textView5 != null) {
                                                                                                                                            missingId = R.id.tv_transfer;
                                                                                                                                            TextView textView6 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_transfer);
                                                                                                                                            if (textView6 != null) {
                                                                                                                                                missingId = R.id.tv_unlocked_amount;
                                                                                                                                                TextView textView7 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_unlocked_amount);
                                                                                                                                                if (textView7 != null) {
                                                                                                                                                    missingId = R.id.tv_wallet_amount;
                                                                                                                                                    TextView textView8 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_wallet_amount);
                                                                                                                                                    if (textView8 != null) {
                                                                                                                                                        missingId = R.id.tv_wallet_text;
                                                                                                                                                        TextView textView9 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_wallet_text);
                                                                                                                                                        if (textView9 != null) {
                                                                                                                                                            missingId = R.id.tv_withdraw;
                                                                                                                                                            TextView textView10 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_withdraw);
                                                                                                                                                            if (textView10 != null) {
                                                                                                                                                                // Reached only when all 38 lookups succeeded. The
                                                                                                                                                                // root is cast to ConstraintLayout, so the layout's
                                                                                                                                                                // top element must be one. The other 38 arguments
                                                                                                                                                                // follow the same order as the lookups above.
                                                                                                                                                                this.binding = new MainScreenBinding((ConstraintLayout) inflate, bgPattern, bgTier, appCompatButton, appCompatButton2, appCompatButton3, appCompatButton4, appCompatButton5, constraintLayout, constraintLayout2, constraintLayout3, constraintLayout4, constraintLayout5, constraintLayout6, constraintLayout7, constraintLayout8, imageView, gradient, shapeableImageView, imageView2, imageView3, imageView4, imageView5, linearLayout, linearLayout2, linearLayout3, llWallet, shapeableImageView2, materialToolbar, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9, textView10);
                                                                                                                                                                ((SettingsViewModel) this.settingsViewModelLazy.getValue()).saveResult.observe(getViewLifecycleOwner(), new WalletObserver(this, 0));
                                                                                                                                                                // The saveResult observer registered just before
                                                                                                                                                                // uses the view lifecycle owner. It is removed when
                                                                                                                                                                // this view is destroyed, and the next onCreateView
                                                                                                                                                                // adds a fresh one, so observers do not accumulate
                                                                                                                                                                // across view recreations.
                                                                                                                                                                AppUtil appUtil = getAppUtil();
                                                                                                                                                                MainScreenBinding mainScreenBinding = this.binding;
                                                                                                                                                                // binding was assigned at the top of this block.
                                                                                                                                                                // This check and the identical ones below keep the
                                                                                                                                                                // uninitialized-property pattern and would throw
                                                                                                                                                                // UninitializedPropertyAccessException naming
                                                                                                                                                                // binding if it were null.
                                                                                                                                                                if (mainScreenBinding == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // The back-office button is cast back to
                                                                                                                                                                // AppCompatButton, the type it was looked up as,
                                                                                                                                                                // before being handed to the bottom-margin helper.
                                                                                                                                                                appUtil.applyNavBarBottomMargin((AppCompatButton) mainScreenBinding.btnBackOffice);
                                                                                                                                                                MainScreenBinding mainScreenBinding2 = this.binding;
                                                                                                                                                                if (mainScreenBinding2 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // setupWithNavController links the toolbar to this
                                                                                                                                                                // fragment's NavController. The toolbar title and
                                                                                                                                                                // navigation icon then follow the current
                                                                                                                                                                // destination, and tapping the navigation button
                                                                                                                                                                // navigates up.
                                                                                                                                                                NavigationUI.setupWithNavController(mainScreenBinding2.toolbar, NavHostFragment.findNavController(this));
                                                                                                                                                                MainScreenBinding mainScreenBinding3 = this.binding;
                                                                                                                                                                if (mainScreenBinding3 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Must come after setupWithNavController, which sets
                                                                                                                                                                // the icon itself when it attaches to the current
                                                                                                                                                                // destination. Clearing the icon before that call
                                                                                                                                                                // would be overwritten.
                                                                                                                                                                mainScreenBinding3.toolbar.setNavigationIcon(null);
                                                                                                                                                                AppUtil appUtil2 = getAppUtil();
                                                                                                                                                                MainScreenBinding mainScreenBinding4 = this.binding;
                                                                                                                                                                if (mainScreenBinding4 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // The toolbar receives the top-margin adjustment,
                                                                                                                                                                // matching the bottom-margin adjustment given to the
                                                                                                                                                                // back-office button earlier.
                                                                                                                                                                appUtil2.applyStatusBarTopMargin(mainScreenBinding4.toolbar);
                                                                                                                                                                // Without arguments, both tab buttons keep the
                                                                                                                                                                // enabled state from the layout and lastDestination
                                                                                                                                                                // is left unchanged.
                                                                                                                                                                if (getArguments() != null) {
                                                                                                                                                                    // Bundle.getInt returns 0 when the key is absent.
                                                                                                                                                                    // Resource ids are never 0, so such a Bundle matches
                                                                                                                                                                    // none of the six ids below and takes the else
                                                                                                                                                                    // branch.
                                                                                                                                                                    int destination = requireArguments().getInt("lastDestination");
                                                                                                                                                                    this.lastDestination = destination;
                                                                                                                                                                    // The two tab buttons swap their enabled state depending on the screen shown last
                                                                                                                                                                    if (destination == R.id.walletFragment || destination == R.id.balanceFragment || destination == R.id.withdrawFragment || destination == R.id.depositFragment || destination == R.id.transferFragment || destination == R.id.receiptFragment) {
                                                                                                                                                                        // Example: a lastDestination equal to
                                                                                                                                                                        // R.id.depositFragment enters this branch, leaving
                                                                                                                                                                        // Invite disabled and Bonuses enabled. Each of the
                                                                                                                                                                        // six listed ids gives the same result.
                                                                                                                                                                        MainScreenBinding mainScreenBinding5 = this.binding;
                                                                                                                                                                        if (mainScreenBinding5 == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        // A disabled view does not call its click listener,
                                                                                                                                                                        // so the btnInvite listener attached later in this
                                                                                                                                                                        // method does nothing until the button is enabled
                                                                                                                                                                        // again.
                                                                                                                                                                        mainScreenBinding5.btnInvite.setEnabled(false);
                                                                                                                                                                        MainScreenBinding mainScreenBinding6 = this.binding;
                                                                                                                                                                        if (mainScreenBinding6 == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        mainScreenBinding6.btnBonuses.setEnabled(true);
                                                                                                                                                                    } else {
                                                                                                                                                                        // Every other id, including 0 from a missing key,
                                                                                                                                                                        // enables Invite and disables Bonuses. The
                                                                                                                                                                        // btnBonuses listener attached below therefore stays
                                                                                                                                                                        // silent until that button is re-enabled.
                                                                                                                                                                        MainScreenBinding mainScreenBinding5 = this.binding;
                                                                                                                                                                        if (mainScreenBinding5 == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        mainScreenBinding5.btnInvite.setEnabled(true);
                                                                                                                                                                        MainScreenBinding mainScreenBinding6 = this.binding;
                                                                                                                                                                        if (mainScreenBinding6 == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        mainScreenBinding6.btnBonuses.setEnabled(false);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                // Avatar and flag are filled only when memberType is
                                                                                                                                                                // stored and non-empty. If it is null or has length
                                                                                                                                                                // 0, both views keep their layout content and no
                                                                                                                                                                // image is requested.
                                                                                                                                                                String memberType = getPrefManager().getStringValue("User_ID", "memberType");
                                                                                                                                                                if (memberType != null && memberType.length() != 0) {
                                                                                                                                                                    getPrefManager().getStringValue("User_ID", "memberType");
                                                                                                                                                                    MainScreenBinding mainScreenBinding7 = this.binding;
                                                                                                                                                                    if (mainScreenBinding7 == null) {
                                                                                                                                                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                        throw null;
                                                                                                                                                                    }
                                                                                                                                                                    // The flag drawable comes from getFlagResource,
                                                                                                                                                                    // given the alpha value stored under LANG_Data and
                                                                                                                                                                    // R.drawable.globe as the fallback resource.
                                                                                                                                                                    mainScreenBinding7.ivFlag.setImageResource(getAppUtil().getFlagResource(getAppUtil().getPref("LANG_Data", "alpha"), R.drawable.globe));
                                                                                                                                                                    // The avatar URL decides between two branches: a
                                                                                                                                                                    // colored initials badge or a Glide image load.
                                                                                                                                                                    String stringValue = getPrefManager().getStringValue("User_ID", "imageUrl");
                                                                                                                                                                    // The ternary yields ZERO_INDEX (0) for a null or
                                                                                                                                                                    // zero-length URL and 1 otherwise, so comparing with
                                                                                                                                                                    // 0 sends the no-image case to the initials branch.
                                                                                                                                                                    // Example: a URL of length 0 gives 0 and enters this
                                                                                                                                                                    // branch, while any non-empty text gives 1 and goes
                                                                                                                                                                    // to Glide.
                                                                                                                                                                    if (((stringValue == null || stringValue.length() == 0) ? ZERO_INDEX : 1) == 0) {
                                                                                                                                                                        MainScreenBinding mainScreenBinding8 = this.binding;
                                                                                                                                                                        if (mainScreenBinding8 == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        // No image: the avatar gets a solid background color
                                                                                                                                                                        // from preferences, and the initials view shows
                                                                                                                                                                        // getUserInitials over it.
                                                                                                                                                                        ImageView imageView6 = mainScreenBinding8.ivAvatar;
                                                                                                                                                                        String stringValue2 = getPrefManager().getStringValue("Colorcode", "color_code");
                                                                                                                                                                        // Throws, with the quoted expression as the message,
                                                                                                                                                                        // if color_code is null. Integer.parseInt then
                                                                                                                                                                        // throws NumberFormatException unless the text is a
                                                                                                                                                                        // decimal int.
                                                                                                                                                                        Intrinsics.checkNotNullExpressionValue(stringValue2, "prefManager.getPreferenc…s.COLORCODE,\"color_code\")");
                                                                                                                                                                        // The parsed value is used directly as a packed ARGB
                                                                                                                                                                        // color int. Opaque colors have the top bit set, so
                                                                                                                                                                        // they are stored as negative numbers.
                                                                                                                                                                        imageView6.setBackgroundColor(Integer.parseInt(stringValue2));
                                                                                                                                                                        MainScreenBinding mainScreenBinding9 = this.binding;
                                                                                                                                                                        if (mainScreenBinding9 == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        mainScreenBinding9.tvInitials.setText(getAppUtil().getUserInitials());
                                                                                                                                                                    } else {
                                                                                                                                                                        // Glide loads the stored URL asynchronously, crops
                                                                                                                                                                        // it to a circle, and shows R.drawable.ic_logo_one
                                                                                                                                                                        // if the load fails.
                                                                                                                                                                        RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(requireContext()).load(getPrefManager().getStringValue("User_ID", "imageUrl")).circleCrop()).error(R.drawable.ic_logo_one);
                                                                                                                                                                        MainScreenBinding mainScreenBinding10 = this.binding;
                                                                                                                                                                        if (mainScreenBinding10 == null) {
                                                                                                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                            throw null;
                                                                                                                                                                        }
                                                                                                                                                                        // into attaches the request to ivAvatar. Glide
                                                                                                                                                                        // clears any earlier request on the same view, so a
                                                                                                                                                                        // recreated view does not receive two images.
                                                                                                                                                                        requestBuilder.into(mainScreenBinding10.ivAvatar);
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                                // Snapshot of four wallet values, shared by the four
                                                                                                                                                                // WalletNavClickListener instances below. The
                                                                                                                                                                // strings are read once, when the view is created,
                                                                                                                                                                // and this class does not update the Bundle
                                                                                                                                                                // afterwards.
                                                                                                                                                                Bundle bundle = new Bundle();
                                                                                                                                                                String stringValue3 = getPrefManager().getStringValue("wallet_data", "unlocked");
                                                                                                                                                                // Only null falls back to 0.00; a stored zero-length
                                                                                                                                                                // string goes into the Bundle as it is. The locked,
                                                                                                                                                                // today and total keys below follow the same rule.
                                                                                                                                                                if (stringValue3 == null) {
                                                                                                                                                                    stringValue3 = "0.00";
                                                                                                                                                                }
                                                                                                                                                                bundle.putString("unlocked", stringValue3);
                                                                                                                                                                String stringValue4 = getPrefManager().getStringValue("wallet_data", "locked");
                                                                                                                                                                if (stringValue4 == null) {
                                                                                                                                                                    stringValue4 = "0.00";
                                                                                                                                                                }
                                                                                                                                                                bundle.putString("locked", stringValue4);
                                                                                                                                                                // today and total go only into the Bundle. This
                                                                                                                                                                // method does not display them.
                                                                                                                                                                String stringValue5 = getPrefManager().getStringValue("wallet_data", "today");
                                                                                                                                                                if (stringValue5 == null) {
                                                                                                                                                                    stringValue5 = "0.00";
                                                                                                                                                                }
                                                                                                                                                                bundle.putString("today", stringValue5);
                                                                                                                                                                String stringValue6 = getPrefManager().getStringValue("wallet_data", "total");
                                                                                                                                                                if (stringValue6 == null) {
                                                                                                                                                                    stringValue6 = "0.00";
                                                                                                                                                                }
                                                                                                                                                                bundle.putString("total", stringValue6);
                                                                                                                                                                MainScreenBinding mainScreenBinding11 = this.binding;
                                                                                                                                                                if (mainScreenBinding11 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // The locked figure is read from preferences again,
                                                                                                                                                                // defaulted to 0.00 when null, and passed to
                                                                                                                                                                // formatAmountSmart with 2 as the second argument
                                                                                                                                                                // before display.
                                                                                                                                                                TextView textView11 = mainScreenBinding11.tvLockedAmount;
                                                                                                                                                                Object[] lockedArgs = new Object[1];
                                                                                                                                                                AppUtil appUtil3 = getAppUtil();
                                                                                                                                                                String stringValue7 = getPrefManager().getStringValue("wallet_data", "locked");
                                                                                                                                                                lockedArgs[0] = appUtil3.formatAmountSmart(stringValue7 == null ? "0.00" : stringValue7, 2);
                                                                                                                                                                // The pattern $%s places the formatted amount after
                                                                                                                                                                // a dollar sign. If formatAmountSmart returned
                                                                                                                                                                // 12.50, the text becomes $12.50.
                                                                                                                                                                TextViewFormatHelper.setFormattedText(lockedArgs, 1, "$%s", "format(format, *args)", textView11);
                                                                                                                                                                MainScreenBinding mainScreenBinding12 = this.binding;
                                                                                                                                                                if (mainScreenBinding12 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                TextView textView12 = mainScreenBinding12.tvUnlockedAmount;
                                                                                                                                                                Object[] unlockedArgs = new Object[1];
                                                                                                                                                                AppUtil appUtil4 = getAppUtil();
                                                                                                                                                                String stringValue8 = getPrefManager().getStringValue("wallet_data", "unlocked");
                                                                                                                                                                // Same formatting for the unlocked amount. Both
                                                                                                                                                                // shown figures come from wallet_data as stored, not
                                                                                                                                                                // from the balance request started at the end of
                                                                                                                                                                // this method.
                                                                                                                                                                unlockedArgs[0] = appUtil4.formatAmountSmart(stringValue8 != null ? stringValue8 : "0.00", 2);
                                                                                                                                                                TextViewFormatHelper.setFormattedText(unlockedArgs, 1, "$%s", "format(format, *args)", textView12);
                                                                                                                                                                MainScreenBinding mainScreenBinding13 = this.binding;
                                                                                                                                                                if (mainScreenBinding13 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // Selector 2 of WalletClickListener. Across this
                                                                                                                                                                // method, the eight WalletClickListener
                                                                                                                                                                // registrations use the integers 0 through 7, once
                                                                                                                                                                // each.
                                                                                                                                                                mainScreenBinding13.ivFlag.setOnClickListener(new WalletClickListener(this, 2));
                                                                                                                                                                ((SignupViewModel) this.signupViewModelLazy.getValue()).selectedLanguage.observe(getViewLifecycleOwner(), new WalletObserver(this, 1));
                                                                                                                                                                // Fills the labels right away. The selectedLanguage
                                                                                                                                                                // observer registered just before uses the view
                                                                                                                                                                // lifecycle owner, like the saveResult observer, so
                                                                                                                                                                // it ends with this view.
                                                                                                                                                                updateLabels();
                                                                                                                                                                // The messaging token is fetched asynchronously, and
                                                                                                                                                                // WalletMenuCallbacks receives the finished task.
                                                                                                                                                                // That listener is not tied to the view lifecycle,
                                                                                                                                                                // and the fetch is repeated on every onCreateView.
                                                                                                                                                                FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new WalletMenuCallbacks(this, 0));
                                                                                                                                                                MainScreenBinding mainScreenBinding14 = this.binding;
                                                                                                                                                                if (mainScreenBinding14 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // ivFinish, btnGame, ivAvatar, llWallet and
                                                                                                                                                                // btnInvite receive WalletClickListener selectors 3
                                                                                                                                                                // through 7, in that order.
                                                                                                                                                                mainScreenBinding14.ivFinish.setOnClickListener(new WalletClickListener(this, 3));
                                                                                                                                                                MainScreenBinding mainScreenBinding15 = this.binding;
                                                                                                                                                                if (mainScreenBinding15 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainScreenBinding15.btnGame.setOnClickListener(new WalletClickListener(this, 4));
                                                                                                                                                                MainScreenBinding mainScreenBinding16 = this.binding;
                                                                                                                                                                if (mainScreenBinding16 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainScreenBinding16.ivAvatar.setOnClickListener(new WalletClickListener(this, 5));
                                                                                                                                                                MainScreenBinding mainScreenBinding17 = this.binding;
                                                                                                                                                                if (mainScreenBinding17 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainScreenBinding17.llWallet.setOnClickListener(new WalletClickListener(this, 6));
                                                                                                                                                                MainScreenBinding mainScreenBinding18 = this.binding;
                                                                                                                                                                if (mainScreenBinding18 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainScreenBinding18.btnInvite.setOnClickListener(new WalletClickListener(this, 7));
                                                                                                                                                                MainScreenBinding mainScreenBinding19 = this.binding;
                                                                                                                                                                if (mainScreenBinding19 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // The four WalletNavClickListener registrations
                                                                                                                                                                // share the Bundle built above and use selectors 0
                                                                                                                                                                // to 3 once each: btnWallet 3, clBonuses 0, clGame
                                                                                                                                                                // 1, clWalletOptions 2.
                                                                                                                                                                mainScreenBinding19.btnWallet.setOnClickListener(new WalletNavClickListener(this, bundle, 3));
                                                                                                                                                                MainScreenBinding mainScreenBinding20 = this.binding;
                                                                                                                                                                if (mainScreenBinding20 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainScreenBinding20.clBonuses.setOnClickListener(new WalletNavClickListener(this, bundle, ZERO_INDEX));
                                                                                                                                                                MainScreenBinding mainScreenBinding21 = this.binding;
                                                                                                                                                                if (mainScreenBinding21 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainScreenBinding21.clGame.setOnClickListener(new WalletNavClickListener(this, bundle, 1));
                                                                                                                                                                MainScreenBinding mainScreenBinding22 = this.binding;
                                                                                                                                                                if (mainScreenBinding22 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainScreenBinding22.clWalletOptions.setOnClickListener(new WalletNavClickListener(this, bundle, 2));
                                                                                                                                                                MainScreenBinding mainScreenBinding23 = this.binding;
                                                                                                                                                                if (mainScreenBinding23 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // ivLocked and btnBonuses take WalletClickListener
                                                                                                                                                                // selectors 0 and 1. btnBonuses may have been
                                                                                                                                                                // disabled by the lastDestination branch, and then
                                                                                                                                                                // its listener does not fire.
                                                                                                                                                                mainScreenBinding23.ivLocked.setOnClickListener(new WalletClickListener(this, ZERO_INDEX));
                                                                                                                                                                MainScreenBinding mainScreenBinding24 = this.binding;
                                                                                                                                                                if (mainScreenBinding24 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                mainScreenBinding24.btnBonuses.setOnClickListener(new WalletClickListener(this, 1));
                                                                                                                                                                MainScreenBinding mainScreenBinding25 = this.binding;
                                                                                                                                                                if (mainScreenBinding25 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // The back-office button gets the shared MENU_NOOP
                                                                                                                                                                // instance rather than a listener built for this
                                                                                                                                                                // screen. Setting any click listener also marks the
                                                                                                                                                                // view clickable.
                                                                                                                                                                mainScreenBinding25.btnBackOffice.setOnClickListener(WalletNoopClickListener.MENU_NOOP);
                                                                                                                                                                // networkUtils is checked only here, immediately
                                                                                                                                                                // before its single use in this class.
                                                                                                                                                                ApiRepository apiRepository = this.networkUtils;
                                                                                                                                                                if (apiRepository == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // The path is appended to ApiConfig.BASE_URL with no
                                                                                                                                                                // separator, so BASE_URL must end with a slash. The
                                                                                                                                                                // LiveData is observed with selector 2 on the view
                                                                                                                                                                // lifecycle: a result arriving after this view is
                                                                                                                                                                // destroyed is not delivered, and each new view
                                                                                                                                                                // sends a fresh request.
                                                                                                                                                                apiRepository.requestObject(ZERO_INDEX, Intrinsics.stringPlus(ApiConfig.BASE_URL, "v2/members/alltypebalance"), null, JsonObject.class).observe(getViewLifecycleOwner(), new WalletObserver(this, 2));
                                                                                                                                                                MainScreenBinding mainScreenBinding26 = this.binding;
                                                                                                                                                                if (mainScreenBinding26 == null) {
                                                                                                                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                                                                                                    throw null;
                                                                                                                                                                }
                                                                                                                                                                // getRoot returns the inflated ConstraintLayout. The
                                                                                                                                                                // non-null check means this method never returns
                                                                                                                                                                // null; a failure throws instead.
                                                                                                                                                                ConstraintLayout root = mainScreenBinding26.getRoot();
                                                                                                                                                                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                                                                                                                                                return root;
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
        // Reached only when a lookup returned null. getResourceName gives the package:type/entry
        // form, for example "Missing required view with ID: com.gartazo:id/bg_tier".
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }

    /**
     * Shows or hides one progress dialog registered under the tag dialog in the parent fragment
     * manager. Showing again replaces the previous dialog in a single transaction, and hiding when
     * nothing is stored returns without effect.
     */
    public final void toggleDialog(boolean show) {
        if (show) {
            // Any fragment already tagged dialog is removed in the same transaction that adds the
            // new one, so the tag does not end up on two dialogs.
            FragmentManager manager = getParentFragmentManager();
            androidx.fragment.app.FragmentTransaction transaction = manager.beginTransaction();
            Fragment previous = getParentFragmentManager().findFragmentByTag("dialog");
            if (previous != null) {
                transaction.remove(previous);
            }
            // createDialog receives the open transaction and null. Its result replaces whatever
            // dialogFragment held before.
            this.dialogFragment = FragmentDialogHelper.createDialog(transaction, null);
            // DialogFragment.show with a transaction adds the dialog under the tag and commits
            // that transaction, which also carries the removal above. The commit runs
            // asynchronously.
            this.dialogFragment.show(transaction, "dialog");
            return;
        }
        // Hiding: when no dialog is stored there is nothing to dismiss.
        Fragment fragment = this.dialogFragment;
        if (fragment == null) {
            return;
        }
        // dismiss is called only while the fragment is added to a manager. Either way, the
        // reference is dropped afterwards.
        if (fragment.isAdded()) {
            DialogFragment dialog = this.dialogFragment;
            if (dialog != null) {
                dialog.dismiss();
            }
        }
        // Clearing the field makes a second hide call return at the null check.
        this.dialogFragment = null;
    }

    /**
     * Writes the text of six views. Each text comes from getLocalizedString with a key and a
     * fallback string resource, except tvPool, which reads its resource directly. Needs binding,
     * so it must run after onCreateView; onCreateView and refreshWallet call it.
     */
    public final void updateLabels() {
        MainScreenBinding mainScreenBinding = this.binding;
        if (mainScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = mainScreenBinding.tvWalletText;
        // The wallet label goes through the shared format helper with the plain pattern %s, so the
        // localized WALLET text appears without changes.
        TextViewFormatHelper.setFormattedText(new Object[]{getAppUtil().getLocalizedString("WALLET", R.string.wallet)}, 1, "%s", "format(format, *args)", textView);
        MainScreenBinding mainScreenBinding3 = this.binding;
        if (mainScreenBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The LOOTBOXES key falls back to R.string.LOOTBOXES when getLocalizedString has nothing
        // for it.
        mainScreenBinding3.tvBonusesText.setText(getAppUtil().getLocalizedString("LOOTBOXES", R.string.LOOTBOXES));
        MainScreenBinding mainScreenBinding4 = this.binding;
        if (mainScreenBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Only the Creator and BACK_OFFICE texts pass through toTitleCase. The others are shown
        // exactly as getLocalizedString returns them.
        mainScreenBinding4.tvCreator.setText(getAppUtil().toTitleCase(getAppUtil().getLocalizedString("Creator", R.string.creator)));
        MainScreenBinding mainScreenBinding5 = this.binding;
        if (mainScreenBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Keys and fallback resources need not share a name: INVITE_A_FRIEND falls back to
        // R.string.my_referral_link.
        mainScreenBinding5.tvInviteText.setText(getAppUtil().getLocalizedString("INVITE_A_FRIEND", R.string.my_referral_link));
        MainScreenBinding mainScreenBinding6 = this.binding;
        if (mainScreenBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // tvPool takes R.string.pool through the fragment's getString, so its text comes from the
        // app resources and skips the getLocalizedString lookup.
        mainScreenBinding6.tvPool.setText(getString(R.string.pool));
        MainScreenBinding mainScreenBinding7 = this.binding;
        if (mainScreenBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Button button = (AppCompatButton) mainScreenBinding7.btnBackOffice;
        // Joins two localized parts with one space: LEGACY as returned, and BACK_OFFICE after
        // toTitleCase. For example, the parts Legacy and Back Office give Legacy Back Office.
        String format2 = String.format("%s %s", Arrays.copyOf(new Object[]{getAppUtil().getLocalizedString("LEGACY", R.string.legacy), getAppUtil().toTitleCase(getAppUtil().getLocalizedString("BACK_OFFICE", R.string.BACK_OFFICE))}, 2));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        button.setText(format2);
    }


    /**
     * Exposes the same checked prefManager getter under a second name. It throws
     * UninitializedPropertyAccessException while prefManager is null.
     */
    public PreferencesStore getPreferenceStore() {
        return getPrefManager();
    }

    /**
     * Only reapplies the labels through updateLabels. It does not reread wallet amounts or request
     * balances, and it throws if binding has not been created yet.
     */
    public void refreshWallet() {
        updateLabels();
    }
}
