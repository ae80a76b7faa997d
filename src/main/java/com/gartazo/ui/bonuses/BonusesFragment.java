/*
 * Builds the bonuses screen by binding each required child view by id, then styling the header
 * from the member tier stored in preferences. It also fires a GET request to the member bonuses
 * endpoint and hands the result to a ResponseHandler observing on the view lifecycle. onCreateView
 * creates the binding, and bindLabels and bindUserTier read through it, so both need the view to
 * exist first. onResume runs the label and tier binding again each time the screen returns.
 * setProgressDialogVisible manages a single child progress dialog tracked in a field.
 */
package com.gartazo.ui.bonuses;


import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.BonusesModel;

import java.util.ArrayList;
import java.util.Locale;

import bc.BaseFragment;

import androidx.navigation.ui.NavigationUI;

import app.listeners.ClickDispatcher;
import app.listeners.TextViewFormatHelper;

import com.google.gson.JsonObject;

import com.gartazo.ui.bonuses.ScreenLayoutBinding;

import androidx.viewbinding.ViewBindings;

import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseHandler;

import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;

import app.config.ApiConfig;
import kotlin.jvm.internal.Intrinsics;

public final class BonusesFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; getBinding throws an uninitialized-property exception if this is
     * read before then.
     */
    public ScreenLayoutBinding binding;
    /**
     * This field, networkUtils and appUtil must be assigned before onCreateView runs, or the
     * getters and the null check there throw.
     */
    public PreferencesStore prefManager;
    public ApiRepository networkUtils;
    public final ArrayList<BonusesModel> bonusesList = new ArrayList<>();
    public AppUtil appUtil;

    /**
     * Holds the dialog currently shown so a later hide call can dismiss it; it is null when none
     * is tracked.
     */
    public ProgressDialogFragment progressDialog;

    public static final int DEFAULT_FLAGS = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Let the layout extend under the system bars.
        android.view.Window win = requireActivity().getWindow();
        // The flag is set on the host activity's window, so it affects the whole activity and is
        // not cleared by this fragment.
        win.setFlags(
                android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                android.view.WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        );
        View view = inflater.inflate(R.layout.fragment_bonuses, container, false);
        // i always holds the id of the lookup in progress, so if any lookup returns null, control
        // falls through to the throw, which names that id. For example, a missing tv_total leaves
        // i at R.id.tv_total.
        int i = R.id.bg_pattern;
        View viewById = ViewBindings.findChildViewById(view, i);
        if (viewById != null) {
            i = R.id.bg_tier;
            View viewById2 = ViewBindings.findChildViewById(view, i);
            if (viewById2 != null) {
                i = R.id.gradient;
                View viewById3 = ViewBindings.findChildViewById(view, i);
                if (viewById3 != null) {
                    i = R.id.iv_logo;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
                    if (imageView != null) {
                        i = R.id.rv_bonuses;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, i);
                        if (recyclerView != null) {
                            i = R.id.siv_balance_user;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(view, i);
                            if (shapeableImageView != null) {
                                i = R.id.toolbar;
                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(view, i);
                                if (materialToolbar != null) {
                                    i = R.id.tv_balance_amount;
                                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView != null) {
                                        i = R.id.tv_initials;
                                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView2 != null) {
                                            i = R.id.tv_recent_amount;
                                            TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView3 != null) {
                                                i = R.id.tv_tier_title;
                                                TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView4 != null) {
                                                    i = R.id.tv_title;
                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView5 != null) {
                                                        i = R.id.tv_total;
                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView6 != null) {
                                                            // Reached only when the root and all thirteen child
                                                            // views were found.
                                                            ScreenLayoutBinding screenLayoutBinding = new ScreenLayoutBinding((ConstraintLayout) view, viewById, viewById2, viewById3, imageView, recyclerView, shapeableImageView, materialToolbar, textView, textView2, textView3, textView4, textView5, textView6);
                                                            binding = screenLayoutBinding;
                                                            if (Build.VERSION.SDK_INT > 30) {
                                                                getAppUtil().applyStatusBarTopMargin((MaterialToolbar) getBinding().toolbar);
                                                            }
                                                            // This call runs on every API level, and the guarded
                                                            // calls around it add further calls only above API
                                                            // 30.
                                                            getAppUtil().applyStatusBarTopMargin((MaterialToolbar) getBinding().toolbar);
                                                            // Wiring the toolbar to the nav controller gives it
                                                            // up navigation; the custom arrow is set afterwards
                                                            // so it replaces the icon NavigationUI installed.
                                                            NavigationUI.setupWithNavController((MaterialToolbar) getBinding().toolbar, NavHostFragment.findNavController(this));
                                                            ((MaterialToolbar) getBinding().toolbar).setNavigationIcon(R.drawable.arrow_left);
                                                            if (Build.VERSION.SDK_INT > 30) {
                                                                getAppUtil().applyStatusBarTopMargin((MaterialToolbar) getBinding().toolbar);
                                                            }
                                                            
                                                            ((ShapeableImageView) getBinding().sivBalanceUser).setOnClickListener(new ClickDispatcher(this));
                                                            // This must come after the binding is assigned,
                                                            // since bindLabels reads views through getBinding.
                                                            bindLabels();
                                                            final String url = ApiConfig.BASE_URL + "v2/members/bonuses";
                                                            ApiRepository networkUtils = this.networkUtils;
                                                            // Fails fast with the property name rather than a
                                                            // plain NullPointerException on the request call
                                                            // below.
                                                            if (networkUtils == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                                                                throw null;
                                                            }
                                                            // Observing with the view lifecycle owner stops
                                                            // delivery once the view is destroyed, so the
                                                            // handler does not touch a stale binding.
                                                            networkUtils.requestObject(
                                                                Request.Method.GET, url, null,
                                                                JsonObject.class
                                                            ).observe(getViewLifecycleOwner(), new ResponseHandler(this));
                                                            // The root here is the same inflated view, now
                                                            // wrapped by the binding.
                                                            return getBinding().getRoot();                                                        }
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
        // Reached only when a lookup failed, with i still set to the missing view's id.
        String missingId = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Null-or-empty check for stored preference values.
    private static boolean isNullOrEmpty(CharSequence s) {
        // An empty stored value counts the same as a missing one.
        return s == null || s.length() == 0;
    }

    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil != null) return appUtil;
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    public final ScreenLayoutBinding getBinding() {
        ScreenLayoutBinding binding = this.binding;
        if (binding != null) return binding;
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore != null) return preferencesStore;
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    public final void bindUserTier(String userTier) {
        CharSequence charSequence;
        // With no stored image URL, the avatar shows a solid colour and the user's initials;
        // otherwise Glide loads the URL circle-cropped and falls back to ic_logo_one on error.
        if (isNullOrEmpty(getPrefManager().getPreference("User_ID", "imageUrl"))) {
            ShapeableImageView shapeableImageView = (ShapeableImageView) getBinding().sivBalanceUser;
            // The stored colour must be a decimal integer string, since a hex form such as
            // "#FF0000" makes parseInt throw NumberFormatException.
            shapeableImageView.setBackgroundColor(Integer.parseInt(getPrefManager().getPreference("Colorcode", "color_code")));
            ((TextView) getBinding().tvInitials).setText(getAppUtil().getInitials());
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with(requireContext()).load(getPrefManager().getStringValue("User_ID", "imageUrl")).circleCrop()).error(R.drawable.ic_logo_one)).into((ShapeableImageView) getBinding().sivBalanceUser);
        }
        ((TextView) getBinding().tvTierTitle).setText(getPrefManager().getPreference("User_ID", "memberType") + " MEMBER");
        // A null tier is treated as "free", and lowercasing with Locale.ROOT lets "GOLD" match
        // "gold" regardless of the device locale.
        if (userTier == null) {
            charSequence = "free";
        } else {
            charSequence = userTier.toLowerCase(Locale.ROOT);
        }
        // Each tier case sets the title colours, avatar stroke, tier background, gradient
        // visibility, logo and title visibility, then returns.
        switch ((String) charSequence) {
            case "bronze":
                setTextColors(ContextCompat.getColor(requireContext(), R.color.bronze_color));
                ((ShapeableImageView) getBinding().sivBalanceUser).setStrokeColorResource(R.color.bronze_color);
                ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_bronze);
                ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_bronze);
                ((TextView) getBinding().tvTierTitle).setVisibility(View.VISIBLE);
                return;
            case "silver":
                setTextColors(ContextCompat.getColor(requireContext(), R.color.silver_color));
                ((ShapeableImageView) getBinding().sivBalanceUser).setStrokeColorResource(R.color.silver_color);
                ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_silver);
                ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_silver);
                ((TextView) getBinding().tvTierTitle).setVisibility(View.VISIBLE);
                return;
            case "gold":
                setTextColors(ContextCompat.getColor(requireContext(), R.color.gold_color));
                ((ShapeableImageView) getBinding().sivBalanceUser).setStrokeColorResource(R.color.gold_color);
                ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_gold);
                ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_gold);
                ((TextView) getBinding().tvTierTitle).setVisibility(View.VISIBLE);
                return;
            case "entry":
                setTextColors(ContextCompat.getColor(requireContext(), R.color.entry_color));
                ((ShapeableImageView) getBinding().sivBalanceUser).setStrokeColorResource(R.color.entry_color);
                ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_entry);
                ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_entry);
                ((TextView) getBinding().tvTierTitle).setVisibility(View.VISIBLE);
                return;
            case "diamond":
                setTextColors(ContextCompat.getColor(requireContext(), R.color.diamond_color));
                ((ShapeableImageView) getBinding().sivBalanceUser).setStrokeColorResource(R.color.diamond_color);
                ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_diamond);
                ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_diamond);
                ((TextView) getBinding().tvTierTitle).setVisibility(View.VISIBLE);
                ((View) getBinding().bgPattern).setVisibility(View.VISIBLE);
                ((View) getBinding().bgPattern).setBackgroundResource(R.drawable.pattern_diamond);
                return;
            case "platinum":
                setTextColors(ContextCompat.getColor(requireContext(), R.color.platinum_color));
                ((ShapeableImageView) getBinding().sivBalanceUser).setStrokeColorResource(R.color.platinum_color);
                ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_platinum);
                ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_platinum);
                ((TextView) getBinding().tvTierTitle).setVisibility(View.VISIBLE);
                ((View) getBinding().bgPattern).setVisibility(View.VISIBLE);
                ((View) getBinding().bgPattern).setBackgroundResource(R.drawable.pattern_platinum);
                return;
            // Free is the only tier that leaves the avatar stroke unchanged and hides both the
            // gradient and the title, using INVISIBLE so they keep their layout space.
            case "free":
                setTextColors(ContextCompat.getColor(requireContext(), R.color.no_tier_color));
                ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_no_tier);
                ((View) getBinding().gradient).setVisibility(View.INVISIBLE);
                ((ImageView) getBinding().ivLogo).setImageResource(R.drawable.logo_no_tier);
                ((TextView) getBinding().tvTierTitle).setVisibility(View.INVISIBLE);
                return;
            default:
                // An unrecognised tier such as "vip" leaves every header view as the layout
                // defines it.
                return;
        }
    }

    public final void bindLabels() {
        // Tier styling and the tier title are applied only when a member type is stored, while the
        // screen and total titles are always set.
        if (!isNullOrEmpty(getPrefManager().getPreference("User_ID", "memberType"))) {
            bindUserTier(getPrefManager().getPreference("User_ID", "memberType"));
            TextView textView = (TextView) getBinding().tvTierTitle;
            // This overwrites the title bindUserTier just set, using the localized word, so "Gold"
            // and "MEMBER" give "Gold MEMBER".
            TextViewFormatHelper.formatInto(
                    new Object[]{
                        (String) getPrefManager().getPreference("User_ID", "memberType"),
                        (String) getAppUtil().getLocalizedString("MEMBER", R.string.member),
                    }, 2, "%s %s", "format(format, *args)", textView);
        }
        ((TextView) getBinding().tvTitle).setText(getAppUtil().getLocalizedString("Bonuses", R.string.bonuses));
        ((TextView) getBinding().tvTotal).setText(getAppUtil().getLocalizedString("Total", R.string.total));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The binding exists by now because onCreateView always runs before onResume.
        if (Build.VERSION.SDK_INT > 30) {
            getAppUtil().applyStatusBarTopMargin((MaterialToolbar) getBinding().toolbar);
        }
        // Rebinding on each resume picks up tier or profile values changed while the screen was
        // away.
        bindLabels();
    }

    public final void setTextColors(int textColor) {
        ((TextView) getBinding().tvTierTitle).setTextColor(textColor);
        ((TextView) getBinding().tvTitle).setTextColor(textColor);
    }

    /**
     * Passing true replaces any dialog tagged "dialog" with a fresh one; passing false dismisses
     * the tracked dialog only if it is attached.
     */
    public final void setProgressDialogVisible(boolean z) {
        if (z) {
            androidx.fragment.app.FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            Fragment existingDialog = getChildFragmentManager().findFragmentByTag("dialog");
            if (existingDialog != null) {
                // The removal shares one transaction with the show below, so the old and new
                // dialogs never appear together.
                transaction.remove(existingDialog);
            }
            ProgressDialogFragment progressDialogFragment = new ProgressDialogFragment();
            this.progressDialog = progressDialogFragment;
            // Showing with a transaction commits it, which carries out the pending removal as
            // well.
            progressDialogFragment.show(transaction, "dialog");
            return;
        }
        Fragment fragment = this.progressDialog;
        if (fragment != null) {
            // If the dialog is not yet added, the reference is kept and nothing is dismissed.
            if (fragment.isAdded()) {
                DialogFragment dialogFragment = this.progressDialog;
                dialogFragment.dismiss();
                this.progressDialog = null;
            }
        }
    }
}
