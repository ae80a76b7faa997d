/*
 * Builds the generation matching-volume screen. It inflates and binds the layout, wires the
 * toolbar to navigation and styles the avatar and tier visuals from stored preferences. It then
 * fills the balance, volume and member-count texts and a vertical member list from the navigation
 * arguments. Arguments arrive lazily through NavArgsLazy fed by ArgumentsProducer. Helpers and
 * preferences come from the appUtil and prefManager fields, which must be assigned before
 * onCreateView runs. initializeBinding has to run before any getBinding call, setTitleTextColor
 * included, or the getter throws.
 */
package com.gartazo.ui.matching;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DividerItemDecoration;

import app.ui.ReferredMembersAdapter;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.binding.FragmentSetPasswordBinding;
import app.listeners.ClickDispatcher;
import app.matching.Hilt_MatchingSecondFragment;
import app.matching.MatchingSecondFragmentArgs;
import app.matching.MatchingSecondFragmentKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.MatchingImageModel;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.List;
import java.util.Locale;

import androidx.viewbinding.ViewBindings;

public final class MatchingSecondFragment extends Hilt_MatchingSecondFragment {
    public static final int STABLE;

    /**
     * Assigned only by initializeBinding and read through getBinding, which throws while this is
     * still null.
     */
    public FragmentSetPasswordBinding binding;
    /**
     * Read through getAppUtil, and prefManager through getPrefManager; each throws a Kotlin
     * uninitialized-property exception naming its field if still null when onCreateView uses it.
     */
    public AppUtil appUtil;
    public PreferencesStore prefManager;

    /**
     * Builds MatchingSecondFragmentArgs from the fragment's arguments on first getValue. If the
     * fragment has no arguments, ArgumentsProducer throws at that first access inside
     * onCreateView.
     */
    public final androidx.navigation.NavArgsLazy viewModel =
            new androidx.navigation.NavArgsLazy<>(kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MatchingSecondFragmentArgs.class),
                    new ArgumentsProducer(this));

    static {
        STABLE = 0;
    }

    /**
     * Works only after onCreateView has built the binding; called earlier, getBinding throws.
     */
    public final void setTitleTextColor(int color) {
        ((TextView) getBinding().tvTitle).setTextColor(color);
    }


    /**
     * Adds nothing beyond the superclass; all view setup happens in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Fails fast if inflater is null, even though the layout itself is inflated from
        // getLayoutInflater inside initializeBinding.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        requireActivity().getWindow().setFlags(512, 512); // FLAG_LAYOUT_NO_LIMITS

        // Must come before every getBinding call below, because the binding field starts out null.
        initializeBinding();

        // Lets the toolbar's navigation button drive this fragment's NavController; the custom
        // arrow icon is set after this wiring.
        androidx.navigation.ui.NavigationUI.setupWithNavController((MaterialToolbar) getBinding().toolbar, NavHostFragment.findNavController(this));
        ((MaterialToolbar) getBinding().toolbar).setNavigationIcon(R.drawable.arrow_left);
        // SDK_INT above 30 means API 31 or newer; older devices skip the toolbar inset adjustment.
        if (Build.VERSION.SDK_INT > 30)
            getAppUtil().applyToolbarInsets((MaterialToolbar) getBinding().toolbar);

        ((ShapeableImageView) getBinding().sivBalanceUser).setOnClickListener(new ClickDispatcher(this));

        // Avatar and tier styling run only when a non-empty member type is stored. Otherwise those
        // views keep their layout defaults, while the texts and list below are still filled.
        String memberType = getPrefManager().getPreference("User_ID", "memberType");
        if (!(memberType == null || memberType.length() == 0)) {
            String tier = getPrefManager().getPreference("User_ID", "memberType");
            String imageUrl = getPrefManager().getPreference("User_ID", "imageUrl");

            // Without a stored image URL the avatar shows initials on a stored background color.
            // Otherwise Glide loads the stored URL cropped to a circle, falling back to
            // ic_logo_one if loading fails.
            if (imageUrl == null || imageUrl.length() == 0) {
                ImageView avatar = (ShapeableImageView) getBinding().sivBalanceUser;
                String colorCode = getPrefManager().getPreference("Colorcode", "color_code");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(colorCode, "prefManager.getPreferenc\u2026s.COLORCODE,\"color_code\")");
                // The stored color code must parse as a decimal int, for example "-16777216".
                // Anything else makes parseInt throw NumberFormatException, and a null value
                // already fails the check just above.
                avatar.setBackgroundColor(Integer.parseInt(colorCode));
                ((TextView) getBinding().tvInitials).setText(getAppUtil().getUserInitials());
            } else
                ((RequestBuilder) ((RequestBuilder) Glide.with(requireContext()).load(getPrefManager().getStringValue("User_ID", "imageUrl")).circleCrop()).error(R.drawable.ic_logo_one)).into((ShapeableImageView) getBinding().sivBalanceUser);

            // A null tier falls back to the free styling. Lower-casing with Locale.ROOT makes
            // "Gold" or "GOLD" select "gold" whatever the device locale.
            String title;
            if (tier == null) {
                title = "free";
            } else {
                title = tier.toLowerCase(Locale.ROOT);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(title, "this as java.lang.String).toLowerCase(Locale.ROOT)");
            }

            // A tier string not listed here matches no case, so no tier styling is applied.
            switch (title) {
                // Each paid tier sets the avatar stroke to its tier color, the tier background and
                // the tier logo, and shows the gradient. The stroke goes on the sivBalanceUser of
                // the object getMatchingSecondViewModel returns.
                case "bronze":
                    ((ShapeableImageView) MatchingSecondFragmentKt.getMatchingSecondViewModel(this, R.color.bronze_color).sivBalanceUser).setStrokeColorResource(R.color.bronze_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_bronze);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_bronze);
                    break;

                case "silver":
                    ((ShapeableImageView) MatchingSecondFragmentKt.getMatchingSecondViewModel(this, R.color.silver_color).sivBalanceUser).setStrokeColorResource(R.color.silver_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_silver);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_silver);
                    break;

                case "gold":
                    ((ShapeableImageView) MatchingSecondFragmentKt.getMatchingSecondViewModel(this, R.color.gold_color).sivBalanceUser).setStrokeColorResource(R.color.gold_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_gold);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_gold);
                    break;


                // Diamond and platinum also make the pattern overlay visible, each with its own
                // pattern drawable.
                case "diamond":
                    ((ShapeableImageView) MatchingSecondFragmentKt.getMatchingSecondViewModel(this, R.color.diamond_color).sivBalanceUser).setStrokeColorResource(R.color.diamond_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_diamond);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_diamond);
                    ((View) getBinding().bgPattern).setVisibility(View.VISIBLE);
                    ((View) getBinding().bgPattern).setBackgroundResource(R.drawable.pattern_diamond);
                    break;

                case "platinum":
                    ((ShapeableImageView) MatchingSecondFragmentKt.getMatchingSecondViewModel(this, R.color.platinum_color).sivBalanceUser).setStrokeColorResource(R.color.platinum_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_platinum);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_platinum);
                    ((View) getBinding().bgPattern).setVisibility(View.VISIBLE);
                    ((View) getBinding().bgPattern).setBackgroundResource(R.drawable.pattern_platinum);
                    break;

                case "entry":
                    ((ShapeableImageView) MatchingSecondFragmentKt.getMatchingSecondViewModel(this, R.color.entry_color).sivBalanceUser).setStrokeColorResource(R.color.entry_color);
                    ((View) getBinding().bgTier).setBackgroundResource(R.drawable.bg_entry);
                    ((View) getBinding().gradient).setVisibility(View.VISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_entry);
                    break;

                // Free sets no stroke color and hides the gradient with INVISIBLE, which keeps its
                // space in the layout; bgPattern is left untouched.
                case "free":
                    ((View) MatchingSecondFragmentKt.getMatchingSecondViewModel(this, R.color.no_tier_color).bgTier).setBackgroundResource(R.drawable.bg_no_tier);
                    ((View) getBinding().gradient).setVisibility(View.INVISIBLE);
                    getBinding().ivLogo.setImageResource(R.drawable.logo_no_tier);
            }
        }

        ((TextView) getBinding().tvGenerationVolumeText).setText(String.format("%s %s %s %s", getAppUtil().getLocalizedString("GENERATION", R.string.generation), getViewModel().getGeneration(), getAppUtil().getLocalizedString("MATCHING", R.string.matching), getAppUtil().getLocalizedString("VOLUME", R.string.volume)));
        // A literal dollar sign goes before formatAmount's result, so a result of "10.500" shows
        // as "$10.500"; the 3 is passed straight through to formatAmount.
        getBinding().tvBalanceAmount.setText(String.format("$%s", getAppUtil().formatAmount(getViewModel().getBalanceAmount(), 3)));
        // Uses the same dollar format for the generation-wise sale volume taken from the
        // arguments' generation data.
        getBinding().tvGenerationVolume.setText(String.format("$%s", getAppUtil().formatAmount(getViewModel().getGenerationData().getGenWiseSaleVolume(), 3)));
        ((TextView) getBinding().tvMembersCount).setText(String.format("%s %s", getViewModel().getGenerationData().getMemberCount(), getAppUtil().getLocalizedString("MEMBERS", R.string.MEMBERS)));

        // A null member image list throws here, before the adapter is built.
        List<MatchingImageModel> memberImageList = getViewModel().getGenerationData().getMemberImageList();
        kotlin.jvm.internal.Intrinsics.checkNotNull(memberImageList);

        ReferredMembersAdapter adapter = new ReferredMembersAdapter(memberImageList, getAppUtil());
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the order unreversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);

        // Taking the orientation from the layout manager keeps the dividers matching the list
        // direction.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.requireContext(), layoutManager.getOrientation());
        Drawable dividerDrawable = AppCompatResources.getDrawable(this.requireContext(), R.drawable.divider);
        // Throws if the divider drawable cannot be resolved, before it reaches the decoration.
        kotlin.jvm.internal.Intrinsics.checkNotNull(dividerDrawable);
        dividerItemDecoration.setDrawable(dividerDrawable);
        ((RecyclerView) getBinding().rvMembers).addItemDecoration(dividerItemDecoration);

        ((RecyclerView) getBinding().rvMembers).setLayoutManager(layoutManager);
        ((RecyclerView) getBinding().rvMembers).setAdapter(adapter);

        // The binding root becomes the fragment's view; the Kotlin check throws if it is null.
        ConstraintLayout root = getBinding().getRoot();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;


    }


    /**
     * Returns the assigned helper or throws UninitializedPropertyAccessException naming appUtil.
     * The trailing throw null is never reached, since the helper always throws.
     */
    public final AppUtil getAppUtil() {
        AppUtil util = appUtil;
        if (util != null)
            return util;
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    /**
     * Each call goes through NavArgsLazy, which builds the arguments object from the fragment's
     * Bundle on first use.
     */
    public final MatchingSecondFragmentArgs getViewModel() {
        return (MatchingSecondFragmentArgs) viewModel.getValue();
    }


    /**
     * Applies the same uninitialized-property guard as getAppUtil, here for prefManager.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore store = prefManager;
        if (store != null)
            return store;
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }


    /**
     * Applies the same guard for binding, which stays null until initializeBinding assigns it.
     */
    public final FragmentSetPasswordBinding getBinding() {
        FragmentSetPasswordBinding fragmentSetPasswordBinding = binding;
        if (fragmentSetPasswordBinding != null)
            return fragmentSetPasswordBinding;
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Inflates the layout and looks up all fourteen child views in a fixed order. The binding is
     * built only when every lookup succeeds; otherwise it throws naming the first missing view.
     */
    private void initializeBinding() {
        // With a null parent and attachToRoot false the view comes back detached, and the fragment
        // machinery attaches it after onCreateView returns.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_matching_second, null, false);

        // i always holds the ID currently being looked up. When a lookup returns null, control
        // falls out of the nested checks with i naming that first missing view.
        int i = R.id.bg_pattern;
        View bgPattern = ViewBindings.findChildViewById(rootView, R.id.bg_pattern);
        if (bgPattern != null) {
            i = R.id.bg_tier;
            View bgTier = ViewBindings.findChildViewById(rootView, R.id.bg_tier);
            if (bgTier != null) {
                i = R.id.gradient;
                View gradient = ViewBindings.findChildViewById(rootView, R.id.gradient);
                if (gradient != null) {
                    i = R.id.iv_logo;
                    ImageView ivLogo = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_logo);
                    if (ivLogo != null) {
                        i = R.id.rv_members;
                        RecyclerView rvMembers = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_members);
                        if (rvMembers != null) {
                            i = R.id.siv_balance_user;
                            ShapeableImageView sivBalanceUser = (ShapeableImageView) ViewBindings.findChildViewById(rootView, R.id.siv_balance_user);
                            if (sivBalanceUser != null) {
                                i = R.id.toolbar;
                                MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                if (toolbar != null) {
                                    i = R.id.tv_balance_amount;
                                    TextView tvBalanceAmount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_balance_amount);
                                    if (tvBalanceAmount != null) {
                                        i = R.id.tv_generation_volume;
                                        TextView tvGenerationVolume = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_generation_volume);
                                        if (tvGenerationVolume != null) {
                                            i = R.id.tv_generation_volume_text;
                                            TextView tvGenerationVolumeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_generation_volume_text);
                                            if (tvGenerationVolumeText != null) {
                                                i = R.id.tv_initials;
                                                TextView tvInitials = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_initials);
                                                if (tvInitials != null) {
                                                    i = R.id.tv_members_count;
                                                    TextView tvMembersCount = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_members_count);
                                                    if (tvMembersCount != null) {
                                                        i = R.id.tv_no_data_found;
                                                        TextView tvNoDataFound = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_no_data_found);
                                                        if (tvNoDataFound != null) {
                                                            i = R.id.tv_title;
                                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                                            if (tvTitle != null) {
                                                                // The inflated root is cast to ConstraintLayout, so
                                                                // the layout's top element must be one, or this
                                                                // throws ClassCastException.
                                                                FragmentSetPasswordBinding newBinding = new FragmentSetPasswordBinding((ConstraintLayout) rootView, bgPattern, bgTier, gradient, ivLogo, rvMembers, sivBalanceUser, toolbar, tvBalanceAmount, tvGenerationVolume, tvGenerationVolumeText, tvInitials, tvMembersCount, tvNoDataFound, tvTitle);
                                                                // This mirrors the Kotlin setter's null guard and
                                                                // cannot fail here, because a constructor never
                                                                // yields null.
                                                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(newBinding, "<set-?>");
                                                                binding = newBinding;
                                                                return;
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
        // Reached only when a lookup failed. The message carries the full resource name of i, for
        // example the one for R.id.tv_title when only the title view is absent.
        String resourceName = rootView.getResources().getResourceName(i);
        String missingId = "Missing required view with ID: ".concat(resourceName);
        throw new NullPointerException(missingId);


    }

}
