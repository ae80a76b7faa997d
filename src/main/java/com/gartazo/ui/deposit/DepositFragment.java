/*
 * Builds and runs a deposit screen that shows locked and unlocked balances, the user's avatar and
 * membership tier styling, and localized titles. onCreateView inflates the layout, checks that
 * every required child view exists and wraps them in a DepositFragmentBinding, then fills the
 * amounts from the navigation arguments, applies the tier, sets labels, requests the balance from
 * the server and wires click listeners. The binding field set there is shared by setupLabels,
 * applyTierStyle and setTierTextColor, so those must only run after a successful onCreateView.
 * appUtil, prefManager and networkUtils are never assigned here and must be set from outside
 * before the view is created, or their getters throw. onResume repeats the tier styling and labels
 * so changes made while the screen was away are shown.
 */
package com.gartazo.ui.deposit;


import kotlin.jvm.internal.Reflection;

import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.Intrinsics;


import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;

import app.deposit.BalanceViewModel;
import app.deposit.BaseFragment;
import app.deposit.DepositClickListener;

import java.util.Arrays;
import java.util.Locale;

import app.binding.DepositFragmentBinding;

import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseHandler;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;

import app.config.ApiConfig;

import app.dispatch.SwitchingCallback;

import com.google.gson.JsonObject;


public final class DepositFragment extends BaseFragment {
    public static final int defaultRequestCode = 0;
    /**
     * Null until onCreateView finishes its lookups; the styling and label methods dereference it
     * without a null check.
     */
    public DepositFragmentBinding binding;
    /**
     * Resolved lazily on first getValue from the fragment's arguments through ArgumentsProvider,
     * so reading it when the fragment has no arguments throws IllegalStateException.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy(Reflection.getOrCreateKotlinClass(BalanceViewModel.class), new ArgumentsProvider(this));
    /**
     * The progress dialog currently tracked for dismissal, or null; set when a dialog is shown and
     * cleared once it is dismissed.
     */
    public ProgressDialogFragment dialogFragment;
    /**
     * Must be assigned before onCreateView, which reads it directly and throws if it is still
     * null.
     */
    public ApiRepository networkUtils;
    /**
     * Read only through getAppUtil, which throws if this was never assigned.
     */
    public AppUtil appUtil;
    /**
     * Read only through getPrefManager, which throws if this was never assigned.
     */
    public PreferencesStore prefManager;

    /**
     * Each title is resolved by AppUtil from a key with a string resource as fallback; address and
     * tag titles get a currency label in front, separated by one space. Runs from onCreateView and
     * again on every onResume.
     */
    public final void setupLabels() {
        TextView textView = binding.tvTitle;
        String localizedString = getAppUtil().getLocalizedString("Deposit", R.string.Deposit);
        Object[] args;
        args = new Object[]{localizedString};
        // A lone "%s" copies the string through unchanged; a null value would print as "null".
        String format = String.format("%s", Arrays.copyOf(args, args.length));
        textView.setText(format);
        TextView textView2 = binding.tvDepositText;
        String localizedString2 = getAppUtil().getLocalizedString("PLEASE_COPY_DESTINATION_TAG", R.string.deposit_text);
        Object[] args2;
        args2 = new Object[]{localizedString2};
        String format2 = String.format("%s", Arrays.copyOf(args2, args2.length));
        textView2.setText(format2);
        TextView textView3 = binding.tvAddressTitle;
        String usdcLabel = getString(R.string.usdc);
        String localizedString3 = getAppUtil().getLocalizedString("PaymentAddress", R.string.payment_address);
        Object[] args3;
        args3 = new Object[]{usdcLabel, localizedString3};
        // Example: a currency label "USDC" and a localized "Payment Address" give "USDC Payment
        // Address".
        String format3 = String.format("%s %s", Arrays.copyOf(args3, args3.length));
        textView3.setText(format3);
        TextView textView4 = binding.tvAddressTitleXrp;
        String xrpLabel = getString(R.string.xrp);
        String localizedString4 = getAppUtil().getLocalizedString("PaymentAddress", R.string.payment_address);
        Object[] args4;
        args4 = new Object[]{xrpLabel, localizedString4};
        String format4 = String.format("%s %s", Arrays.copyOf(args4, args4.length));
        textView4.setText(format4);
        TextView textView5 = binding.tvDestinationTitleXrp;
        String xrpLabel2 = getString(R.string.xrp);
        String localizedString5 = getAppUtil().getLocalizedString("DestinationTag1", R.string.destination_tag);
        Object[] args5;
        args5 = new Object[]{xrpLabel2, localizedString5};
        String format5 = String.format("%s %s", Arrays.copyOf(args5, args5.length));
        textView5.setText(format5);
    }

    /**
     * Sets the avatar first, then the tier look chosen from the given member type. With no stored
     * image URL the avatar shows a solid color and the user's initials; otherwise Glide loads the
     * URL into the avatar and shows ic_logo_one if loading fails.
     */
    public final void applyTierStyle(String str) {
        CharSequence str2 = getPrefManager().getStringValue("User_ID", "imageUrl");
        if (str2 == null || str2.length() == 0) {
            ImageView imageView2 = binding.sivBalanceUser;
            String stringValue = getPrefManager().getStringValue("Colorcode", "color_code");
            Intrinsics.checkNotNullExpressionValue(stringValue, "prefManager.getPreferenc…s.COLORCODE,\"color_code\")");
            // The stored color must be a decimal integer string such as "-16777216" (opaque black
            // as an ARGB int); any other text makes parseInt throw NumberFormatException.
            imageView2.setBackgroundColor(Integer.parseInt(stringValue));
            binding.tvInitials.setText(getAppUtil().getUserInitials());
        } else {
            RequestBuilder<Drawable> imageUrl = (RequestBuilder) Glide.with(requireContext()).load(getPrefManager().getStringValue("User_ID", "imageUrl")).error(R.drawable.ic_logo_one);
            DepositFragmentBinding depositFragmentBinding = binding;
            if (depositFragmentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            imageUrl.into(depositFragmentBinding.sivBalanceUser);
        }
        // Lowercased with Locale.ROOT so "Gold" or "GOLD" still matches "gold" under any device
        // locale; null falls back to "free", while an empty or unknown name reaches default and
        // changes nothing.
        String lowerCase = str == null ? null : str.toLowerCase(Locale.ROOT);
        String str3 = "free";
        if (lowerCase != null) {
            str3 = lowerCase;
        }
        // Only platinum and diamond make the background pattern visible and set its drawable; no
        // branch hides it again.
        switch (str3) {
            case "platinum":
                setTierTextColor(ContextCompat.getColor(requireContext(), R.color.platinum_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.platinum_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_platinum);
                // 0 is View.VISIBLE.
                binding.divider.setVisibility(0);
                binding.ivLogo.setImageResource(R.drawable.logo_platinum);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_platinum);
                binding.bgPattern.setVisibility(0);
                binding.bgPattern.setBackgroundResource(R.drawable.pattern_platinum);
                return;
            case "gold":
                setTierTextColor(ContextCompat.getColor(requireContext(), R.color.gold_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.gold_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_gold);
                binding.divider.setVisibility(0);
                binding.ivLogo.setImageResource(R.drawable.logo_gold);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_gold);
                return;
            case "silver":
                setTierTextColor(ContextCompat.getColor(requireContext(), R.color.silver_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.silver_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_silver);
                binding.divider.setVisibility(0);
                binding.ivLogo.setImageResource(R.drawable.logo_silver);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_silver);
                return;
            case "bronze":
                setTierTextColor(ContextCompat.getColor(requireContext(), R.color.bronze_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.bronze_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_bronze);
                binding.divider.setVisibility(0);
                binding.ivLogo.setImageResource(R.drawable.logo_bronze);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_bronze);
                return;
            case "entry":
                setTierTextColor(ContextCompat.getColor(requireContext(), R.color.entry_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.entry_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_entry);
                binding.divider.setVisibility(0);
                binding.ivLogo.setImageResource(R.drawable.logo_entry);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_entry);
                return;
            case "diamond":
                setTierTextColor(ContextCompat.getColor(requireContext(), R.color.diamond_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.diamond_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_diamond);
                binding.divider.setVisibility(0);
                binding.ivLogo.setImageResource(R.drawable.logo_diamond);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_diamond);
                binding.bgPattern.setVisibility(0);
                binding.bgPattern.setBackgroundResource(R.drawable.pattern_diamond);
                return;
            // This branch leaves the avatar stroke color unchanged.
            case "free":
                setTierTextColor(ContextCompat.getColor(requireContext(), R.color.no_tier_color));
                binding.bgTier.setBackgroundResource(R.drawable.bg_no_tier);
                // 4 is View.INVISIBLE, which hides the divider but keeps its space in the layout.
                binding.divider.setVisibility(4);
                binding.ivLogo.setImageResource(R.drawable.logo_no_tier);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_no_tier);
                return;
            default:
                return;
        }
    }

    /**
     * Takes a resolved color int, not a resource id, and applies it to the title and the unlocked
     * amount.
     */
    public final void setTierTextColor(int i2) {
        binding.tvTitle.setTextColor(i2);
        binding.tvUnlockedAmount.setTextColor(i2);
    }

    /**
     * With true, shows a new progress dialog under the tag "dialog" after removing any fragment
     * already holding that tag; with false, dismisses the tracked dialog if it has been added.
     */
    public final void setProgressDialog(boolean z) {
        if (z) {
            FragmentManager manager = getChildFragmentManager();
            final FragmentTransaction transaction = manager.beginTransaction();
            // Looks up the same child fragment manager, so it finds a dialog left by an earlier
            // call.
            Fragment existing = getChildFragmentManager().findFragmentByTag("dialog");
            if (existing != null) {
                transaction.remove(existing);
                transaction.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            final FragmentTransaction dialogTransaction = existing != null ? manager.beginTransaction() : transaction;
            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            // Only this latest dialog is remembered, so a later hide call dismisses this one
            // alone.
            dialogFragment = progressDialogFragment;
            Intrinsics.checkNotNull(progressDialogFragment);
            progressDialogFragment.show(dialogTransaction, "dialog");
            return;
        }
        Fragment currentDialog = dialogFragment;
        if (currentDialog != null) {
            Intrinsics.checkNotNull(currentDialog);
            // If the dialog is not added yet, nothing is dismissed and the reference is kept for a
            // later call.
            if (currentDialog.isAdded()) {
                ProgressDialogFragment progressDialogFragment2 = dialogFragment;
                Intrinsics.checkNotNull(progressDialogFragment2);
                progressDialogFragment2.dismiss();
                dialogFragment = null;
            }
        }
    }

    /**
     * Tier styling is reapplied only when a member type is stored; labels are refreshed in every
     * case.
     */
    @Override
    public void onResume() {
        super.onResume();
        CharSequence str = getPrefManager().getStringValue("User_ID", "memberType");
        if (str != null && str.length() != 0) {
            applyTierStyle(getPrefManager().getStringValue("User_ID", "memberType"));
        }
        setupLabels();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = getLayoutInflater().inflate(R.layout.fragment_deposit_gold, null, false);
        // Id of the child view being looked up; reported if it is missing
        int missingId;
        // Any break lookup jumps past this block to the throw at the end; the success path returns
        // from inside it.
        lookup:
        {
            missingId = R.id.bg_pattern;
            View bgPattern = ViewBindings.findChildViewById(view, R.id.bg_pattern);
            if (bgPattern == null) {
                break lookup;
            }
            missingId = R.id.bg_tier;
            View bgTier = ViewBindings.findChildViewById(view, R.id.bg_tier);
            if (bgTier == null) {
                break lookup;
            }
            missingId = R.id.divider;
            View divider = ViewBindings.findChildViewById(view, R.id.divider);
            if (divider == null) {
                break lookup;
            }
            missingId = R.id.gradient;
            View gradient = ViewBindings.findChildViewById(view, R.id.gradient);
            if (gradient == null) {
                break lookup;
            }
            missingId = R.id.iv_copy_usdc;
            ImageView ivCopyUsdc = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_copy_usdc);
            if (ivCopyUsdc == null) {
                break lookup;
            }
            missingId = R.id.iv_copy_xrp;
            ImageView ivCopyXrp = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_copy_xrp);
            if (ivCopyXrp == null) {
                break lookup;
            }
            missingId = R.id.iv_copy_xrp_tag;
            ImageView ivCopyXrpTag = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_copy_xrp_tag);
            if (ivCopyXrpTag == null) {
                break lookup;
            }
            missingId = R.id.iv_locked;
            ImageView ivLocked = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_locked);
            if (ivLocked == null) {
                break lookup;
            }
            missingId = R.id.iv_logo;
            ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_logo);
            if (ivLogo == null) {
                break lookup;
            }
            missingId = R.id.iv_unlocked;
            ImageView ivUnlocked = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_unlocked);
            if (ivUnlocked == null) {
                break lookup;
            }
            missingId = R.id.iv_usdc;
            ImageView ivUsdc = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_usdc);
            if (ivUsdc == null) {
                break lookup;
            }
            missingId = R.id.iv_xrp;
            ImageView ivXrp = (ImageView) ViewBindings.findChildViewById(view, R.id.iv_xrp);
            if (ivXrp == null) {
                break lookup;
            }
            missingId = R.id.siv_balance_user;
            ShapeableImageView sivBalanceUser = (ShapeableImageView) ViewBindings.findChildViewById(view, R.id.siv_balance_user);
            if (sivBalanceUser == null) {
                break lookup;
            }
            missingId = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar == null) {
                break lookup;
            }
            missingId = R.id.tv_address_title;
            TextView tvAddressTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address_title);
            if (tvAddressTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_address_title_xrp;
            TextView tvAddressTitleXrp = (TextView) ViewBindings.findChildViewById(view, R.id.tv_address_title_xrp);
            if (tvAddressTitleXrp == null) {
                break lookup;
            }
            missingId = R.id.tv_deposit_text;
            TextView tvDepositText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_deposit_text);
            if (tvDepositText == null) {
                break lookup;
            }
            missingId = R.id.tv_destination_title_xrp;
            TextView tvDestinationTitleXrp = (TextView) ViewBindings.findChildViewById(view, R.id.tv_destination_title_xrp);
            if (tvDestinationTitleXrp == null) {
                break lookup;
            }
            missingId = R.id.tv_initials;
            TextView tvInitials = (TextView) ViewBindings.findChildViewById(view, R.id.tv_initials);
            if (tvInitials == null) {
                break lookup;
            }
            missingId = R.id.tv_locked_amount;
            TextView tvLockedAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_locked_amount);
            if (tvLockedAmount == null) {
                break lookup;
            }
            missingId = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(view, R.id.tv_title);
            if (tvTitle == null) {
                break lookup;
            }
            missingId = R.id.tv_unlocked_amount;
            TextView tvUnlockedAmount = (TextView) ViewBindings.findChildViewById(view, R.id.tv_unlocked_amount);
            if (tvUnlockedAmount == null) {
                break lookup;
            }
            missingId = R.id.tv_usdc_address;
            TextView tvUsdcAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_usdc_address);
            if (tvUsdcAddress == null) {
                break lookup;
            }
            missingId = R.id.tv_usdc_text;
            TextView tvUsdcText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_usdc_text);
            if (tvUsdcText == null) {
                break lookup;
            }
            missingId = R.id.tv_xrp_address;
            TextView tvXrpAddress = (TextView) ViewBindings.findChildViewById(view, R.id.tv_xrp_address);
            if (tvXrpAddress == null) {
                break lookup;
            }
            missingId = R.id.tv_xrp_tag;
            TextView tvXrpTag = (TextView) ViewBindings.findChildViewById(view, R.id.tv_xrp_tag);
            if (tvXrpTag == null) {
                break lookup;
            }
            missingId = R.id.tv_xrp_text;
            TextView tvXrpText = (TextView) ViewBindings.findChildViewById(view, R.id.tv_xrp_text);
            if (tvXrpText == null) {
                break lookup;
            }
            // The constructor arguments are positional, so their order must match
            // DepositFragmentBinding's parameter order.
            binding = new DepositFragmentBinding((ConstraintLayout) view, bgPattern, bgTier, divider, gradient,
                    ivCopyUsdc, ivCopyXrp, ivCopyXrpTag, ivLocked, ivLogo, ivUnlocked, ivUsdc, ivXrp,
                    sivBalanceUser, toolbar, tvAddressTitle, tvAddressTitleXrp, tvDepositText,
                    tvDestinationTitleXrp, tvInitials, tvLockedAmount, tvTitle, tvUnlockedAmount, tvUsdcAddress,
                    tvUsdcText, tvXrpAddress, tvXrpTag, tvXrpText);
            // Menu item clicks go to SwitchingCallback, while the toolbar's title and up
            // navigation are then driven by the fragment's NavController.
            toolbar.setOnMenuItemClickListener(new SwitchingCallback(this));
            NavigationUI.setupWithNavController(binding.toolbar, NavHostFragment.findNavController(this));
            // Set after the toolbar is tied to the NavController, so this arrow is what remains
            // shown.
            binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
            // Greater than 30 means API level 31 or newer; older versions keep the toolbar's
            // default top margin.
            if (Build.VERSION.SDK_INT > 30) {
                AppUtil appUtil = getAppUtil();
                MaterialToolbar materialToolbar = binding.toolbar;
                appUtil.applyStatusBarTopMargin(materialToolbar);
            }
            TextView textView = binding.tvLockedAmount;
            // The amount comes from the navigation arguments and is formatted by AppUtil with 2 as
            // its second argument; if the formatter returns "12.50", the view shows "$12.50".
            String formatAmountSmart = getAppUtil().formatAmountSmart(((BalanceViewModel) viewModel.getValue()).getLockedAmount(), 2);
            Object[] args;
            args = new Object[]{formatAmountSmart};
            String format = String.format("$%s", Arrays.copyOf(args, args.length));
            textView.setText(format);
            TextView textView2 = binding.tvUnlockedAmount;
            String formatAmountSmart2 = getAppUtil().formatAmountSmart(((BalanceViewModel) viewModel.getValue()).getUnlockedAmount(), 2);
            Object[] args2;
            args2 = new Object[]{formatAmountSmart2};
            String format2 = String.format("$%s", Arrays.copyOf(args2, args2.length));
            Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
            textView2.setText(format2);
            // Same tier check as onResume, so the styling is already in place when the view first
            // appears.
            CharSequence str = getPrefManager().getStringValue("User_ID", "memberType");
            if (str != null && str.length() != 0) {
                applyTierStyle(getPrefManager().getStringValue("User_ID", "memberType"));
            }
            // The second argument selects which action the listener runs: 0 for the avatar here, 1
            // to 3 for the three copy icons below.
            binding.sivBalanceUser.setOnClickListener(new DepositClickListener(this, 0));
            setupLabels();
            // The user id from preferences is appended straight after BALANCE_URL with no
            // separator; for an id "42" the request goes to BALANCE_URL followed by "42".
            StringBuilder sb = new StringBuilder();
            sb.append(ApiConfig.BALANCE_URL);
            sb.append(getPrefManager().getStringValue("User_ID", "user_id"));
            ApiRepository networkUtils = this.networkUtils;
            if (networkUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                throw null;
            }
            // Observed with the view's lifecycle owner, so ResponseHandler gets results only while
            // the view exists and stops when the view is destroyed.
            networkUtils.requestObject(0, sb.toString(), null, JsonObject.class).observe(getViewLifecycleOwner(), new ResponseHandler(this));
            // Copy icons get their listeners only after the balance request starts; all three
            // share this fragment as the listener's owner.
            binding.ivCopyUsdc.setOnClickListener(new DepositClickListener(this, 1));
            binding.ivCopyXrp.setOnClickListener(new DepositClickListener(this, 2));
            binding.ivCopyXrpTag.setOnClickListener(new DepositClickListener(this, 3));
            return binding.getRoot();
        }
        // getResourceName gives the qualified name of the missing id, such as one ending in
        // "id/toolbar", which makes the message point at the missing view.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Throws UninitializedPropertyAccessException naming "appUtil" if it was never assigned,
     * instead of returning null.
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
     * Throws UninitializedPropertyAccessException naming "prefManager" if it was never assigned;
     * it is called before any binding work in onResume.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefManager");
            throw null;
        }
        return preferencesStore;
    }
}
