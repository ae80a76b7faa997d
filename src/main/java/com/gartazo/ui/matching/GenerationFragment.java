/*
 * Builds the generation screen. onCreateView inflates the layout, checks that every required child
 * view exists, and wraps them in a ScreenLayoutBinding that the rest of the class reads through
 * the binding field. With the binding set, it links the toolbar to navigation and themes the
 * header from the member tier and image stored in preferences. It also writes the balance and
 * recent amounts from the navigation arguments into one styled label, and starts the upline list
 * request, whose results go to a ResponseHandler built on this fragment. showLoading and
 * toggleDialog keep the current progress dialog in dialogFragment under the "dialog" tag.
 */
package com.gartazo.ui.matching;



import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.matching.ScreenLayoutBinding;
import app.config.ApiConfig;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.ClickDispatcher;
import app.matching.GenerationFragmentArgs;
import app.matching.GenerationFragmentKt;
import app.matching.Hilt_GenerationFragment;
import app.matching.UplineListType;
import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseHandler;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;

import java.util.Locale;

import javax.inject.Inject;
import kotlin.jvm.internal.Reflection;


public final class GenerationFragment extends Hilt_GenerationFragment {

    public static final int INITIAL_STATE = 0;

    @Inject
    public ApiRepository networkUtils;

    @Inject
    public PreferencesStore prefManager;

    @Inject
    public AppUtil appUtil;

    /**
     * Progress dialog created by the last showLoading(true); set back to null when it is hidden.
     */
    public ProgressDialogFragment dialogFragment;

    /**
     * Assigned in onCreateView only after every required view is found; reading it before that
     * gives null.
     */
    public ScreenLayoutBinding binding;

    /**
     * Reads GenerationFragmentArgs from this fragment's arguments bundle on the first getValue
     * call; ArgumentsSupplier makes that call throw IllegalStateException when the fragment was
     * given no arguments.
     */
    public final NavArgsLazy<GenerationFragmentArgs> args = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(GenerationFragmentArgs.class),
            new ArgumentsSupplier(this));

    public final AppUtil getAppUtil() {
        return appUtil;
    }

    public final ScreenLayoutBinding getBinding() {
        return binding;
    }

    public final PreferencesStore getPrefManager() {
        return prefManager;
    }

    /**
     * Applies the same colour to both amount labels so they always match.
     */
    public final void setAmountTextColor(int color) {
        binding.thirdLabel.setTextColor(color);
        binding.fourthLabel.setTextColor(color);
    }

    /**
     * Showing reuses the "dialog" tag, so any fragment already under that tag is handled in the
     * same transaction before the new dialog is added. Hiding does nothing unless a dialog is held,
     * and the reference is cleared only in that case.
     */
    public final void showLoading(boolean show) {
        toggleDialog(show);
    }

    public final void toggleDialog(boolean show) {
        // Showing always creates a new ProgressDialogFragment and stores it in dialogFragment,
        // replacing the earlier reference.
        if (show) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
                ft.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (prev != null) ft = getChildFragmentManager().beginTransaction();
            dialogFragment = new ProgressDialogFragment();
            // show(ft, tag) adds the dialog and commits the transaction itself, so no explicit
            // commit follows.
            dialogFragment.show(ft, "dialog");
        } else {
            if (dialogFragment != null) {
                dialogFragment.dismiss();
                dialogFragment = null;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Sets the flag on the hosting activity's window, so content may draw past the screen
        // insets; the flag stays on that window after this fragment goes away.
        requireActivity().getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // Inflated with no parent and not attached; the fragment framework attaches the returned
        // root view itself.
        View rootView = getLayoutInflater().inflate(R.layout.fragment_generation, null, false);
        // Holds the id of the lookup being tried, so after a break it identifies the view that was
        // not found.
        int id;
        // Every child view is required; leaving this block reports the first missing id
        missingId:
        {
            id = R.id.bg_pattern;
            // findChildViewById searches the descendants of rootView for the id and returns null
            // when none matches.
            View bgPattern = ViewBindings.findChildViewById(rootView, id);
            if (bgPattern == null) {
                break missingId;
            }
            id = R.id.bg_tier;
            View bgTier = ViewBindings.findChildViewById(rootView, id);
            if (bgTier == null) {
                break missingId;
            }
            id = R.id.gradient;
            View gradient = ViewBindings.findChildViewById(rootView, id);
            if (gradient == null) {
                break missingId;
            }
            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }
            id = R.id.main_ui;
            ConstraintLayout mainUi = ViewBindings.findChildViewById(rootView, id);
            if (mainUi == null) {
                break missingId;
            }
            id = R.id.rv_up_line;
            RecyclerView rvUpLine = ViewBindings.findChildViewById(rootView, id);
            if (rvUpLine == null) {
                break missingId;
            }
            id = R.id.siv_balance_user;
            ShapeableImageView sivBalanceUser = ViewBindings.findChildViewById(rootView, id);
            if (sivBalanceUser == null) {
                break missingId;
            }
            id = R.id.toolbar;
            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.tv_balance_amount;
            TextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvBalanceAmount == null) {
                break missingId;
            }
            id = R.id.tv_initials;
            TextView tvInitials = ViewBindings.findChildViewById(rootView, id);
            if (tvInitials == null) {
                break missingId;
            }
            id = R.id.tv_tier_title;
            TextView tvTierTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTierTitle == null) {
                break missingId;
            }
            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }
            id = R.id.tv_total;
            TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvTotal == null) {
                break missingId;
            }
            // The root is cast to ConstraintLayout, so the layout's root element must be one.
            binding = new ScreenLayoutBinding((ConstraintLayout) rootView, bgPattern, bgTier, gradient,
                    ivLogo, mainUi, rvUpLine, sivBalanceUser, toolbar, tvBalanceAmount, tvInitials,
                    tvTierTitle, tvTitle, tvTotal);

            // Links the toolbar to this fragment's navigation controller, which then updates its
            // title and up navigation.
            androidx.navigation.ui.NavigationUI.setupWithNavController(
                    binding.toolbar,
                    NavHostFragment.findNavController(this));
            binding.toolbar.setNavigationIcon(R.drawable.arrow_left);
            // VERSION_CODES.R is API 30, so the toolbar is adjusted only on API 31 and above.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                appUtil.adjustToolbar(binding.toolbar);
            }
            // memberType under the User_ID group holds the tier name; it is read again below
            // rather than reused from storedTier.
            String storedTier = prefManager.getPreference("User_ID", "memberType");
            // A null or empty stored tier skips all tier theming below, leaving the avatar, tier
            // label and backgrounds as the layout defines them.
            boolean isTierNew = storedTier == null || storedTier.length() == 0;
            if (!isTierNew) {
                String tier = prefManager.getPreference("User_ID", "memberType");
                String tierImageUrl = prefManager.getPreference("User_ID", "imageUrl");
                // Without a stored image URL, the avatar gets a solid background colour parsed as
                // a decimal int from the stored colour code, and the user's initials are shown as
                // text.
                if (tierImageUrl == null || tierImageUrl.isEmpty()) {
                    String colorCode = prefManager.getPreference("Colorcode", "color_code");
                    binding.imageView.setBackgroundColor(Integer.parseInt(colorCode));

                    binding.secondLabel.setText(appUtil.getInitials());
                } else {
                    // With a URL, Glide loads it circle-cropped into the avatar and shows
                    // ic_logo_one if the load fails.
                    Glide.with(requireContext())
                            .load(prefManager.getPreference("User_ID", "imageUrl"))
                            .circleCrop()
                            .error(R.drawable.ic_logo_one)
                            .into(binding.imageView);
                }
                String name;
                // Lowercased with Locale.ROOT so matching does not depend on the device locale: a
                // stored "Gold" becomes "gold" and picks the gold case.
                if (tier != null) {
                    name = tier.toLowerCase(Locale.ROOT);
                } else {
                    name = "free";
                }
                // Each known tier picks its colour, background and logo. Diamond and platinum also
                // show firstView with a pattern, and an unknown tier falls to default and changes
                // no theme.
                switch (name) {
                    // Free hides thirdView and the tier label; the label text set below is still
                    // written but stays invisible.
                    case "free": {
                        ScreenLayoutBinding theme_free = GenerationFragmentKt.getGenerationViewModel(
                                this, R.color.no_tier_color);
                        theme_free.secondView.setBackgroundResource(R.drawable.bg_no_tier);
                        binding.thirdView.setVisibility(View.INVISIBLE);
                        binding.fourthView.setImageResource(R.drawable.logo_no_tier);
                        binding.thirdLabel.setVisibility(View.INVISIBLE);
                        break;
                    }
                    case "diamond": {
                        ScreenLayoutBinding theme_diamond = GenerationFragmentKt.getGenerationViewModel(
                                this, R.color.diamond_color);
                        theme_diamond.imageView.setStrokeColorResource(R.color.diamond_color);

                        binding.secondView.setBackgroundResource(R.drawable.bg_diamond);
                        binding.thirdView.setVisibility(View.VISIBLE);
                        binding.fourthView.setImageResource(R.drawable.logo_diamond);
                        binding.thirdLabel.setVisibility(View.VISIBLE);
                        binding.firstView.setVisibility(View.VISIBLE);
                        binding.firstView.setBackgroundResource(R.drawable.pattern_diamond);
                        break;
                    }
                    case "entry": {
                        ScreenLayoutBinding theme_entry = GenerationFragmentKt.getGenerationViewModel(
                                this, R.color.entry_color);
                        theme_entry.imageView.setStrokeColorResource(R.color.entry_color);

                        binding.secondView.setBackgroundResource(R.drawable.bg_entry);
                        binding.thirdView.setVisibility(View.VISIBLE);
                        binding.fourthView.setImageResource(R.drawable.logo_entry);
                        binding.thirdLabel.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "silver": {
                        ScreenLayoutBinding theme_silver = GenerationFragmentKt.getGenerationViewModel(
                                this, R.color.silver_color);
                        theme_silver.imageView.setStrokeColorResource(R.color.silver_color);

                        binding.secondView.setBackgroundResource(R.drawable.bg_silver);
                        binding.thirdView.setVisibility(View.VISIBLE);
                        binding.fourthView.setImageResource(R.drawable.logo_silver);
                        binding.thirdLabel.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "bronze": {
                        ScreenLayoutBinding theme_bronze = GenerationFragmentKt.getGenerationViewModel(
                                this, R.color.bronze_color);
                        theme_bronze.imageView.setStrokeColorResource(R.color.bronze_color);

                        binding.secondView.setBackgroundResource(R.drawable.bg_bronze);
                        binding.thirdView.setVisibility(View.VISIBLE);
                        binding.fourthView.setImageResource(R.drawable.logo_bronze);
                        binding.thirdLabel.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "gold": {
                        ScreenLayoutBinding theme_gold = GenerationFragmentKt.getGenerationViewModel(
                                this, R.color.gold_color);
                        theme_gold.imageView.setStrokeColorResource(R.color.gold_color);

                        binding.secondView.setBackgroundResource(R.drawable.bg_gold);
                        binding.thirdView.setVisibility(View.VISIBLE);
                        binding.fourthView.setImageResource(R.drawable.logo_gold);
                        binding.thirdLabel.setVisibility(View.VISIBLE);
                        break;
                    }
                    case "platinum": {
                        ScreenLayoutBinding theme_platinum = GenerationFragmentKt.getGenerationViewModel(
                                this, R.color.platinum_color);
                        theme_platinum.imageView.setStrokeColorResource(R.color.platinum_color);

                        binding.secondView.setBackgroundResource(R.drawable.bg_platinum);
                        binding.thirdView.setVisibility(View.VISIBLE);
                        binding.fourthView.setImageResource(R.drawable.logo_platinum);
                        binding.thirdLabel.setVisibility(View.VISIBLE);
                        binding.firstView.setVisibility(View.VISIBLE);
                        binding.firstView.setBackgroundResource(R.drawable.pattern_platinum);
                        break;
                    }
                    default:
                        break;
                }
                // Uses the tier exactly as stored, not the lowercased copy, followed by a space
                // and the localized member word.
                binding.thirdLabel.setText(String.format("%s %s",
                        prefManager.getPreference("User_ID", "memberType"),
                        appUtil.getLocalizedString("MEMBER", R.string.member)));
            }
            // Set for every user, including those with no stored tier.
            binding.shapeImage.setText(String.format(
                    "%s %s",
                    appUtil.getLocalizedString("Total", R.string.total),
                    appUtil.getLocalizedString("BONUS", R.string.bonus)));

            binding.imageView.setOnClickListener(new ClickDispatcher(this));

            // Colours the text before the three-space separator and styles the part after it
            Spannable.Factory spannableFactory = new Spannable.Factory() {
                @Override
                public Spannable newSpannable(CharSequence source) {
                    Spannable spannableString = SpannableString.valueOf(source);

                    // Both parts come from splitting on exactly three spaces; text after a second
                    // separator falls outside both spans.
                    String lastDoubleSpaceIndex = (String) kotlin.text.StringsKt.split(source,
                            new String[]{"   "}, false, 0).get(0);
                    String balanceAmount = (String) kotlin.text.StringsKt.split(source,
                            new String[]{"   "}, false, 0).get(1);

                    spannableString.setSpan(
                            new ForegroundColorSpan(
                                    ContextCompat.getColor(requireContext(),
                                            R.color.whit)),
                            0,
                            lastDoubleSpaceIndex.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    // Worked example: "120.00   +5.00" splits into "120.00" and "+5.00", so the
                    // colour span covers 0 to 6 and this span covers 6 to 14, which is the
                    // separator plus the second amount.
                    spannableString.setSpan(
                            new TextAppearanceSpan(requireContext(),
                                    R.style.recentTextStyle),
                            lastDoubleSpaceIndex.length(),
                            lastDoubleSpaceIndex.length() + 3 + balanceAmount.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    return spannableString;
                }
            };
            // Installed before setText so the spannable text built below passes through this
            // factory.
            binding.firstLabel.setSpannableFactory(spannableFactory);

            // Both amounts come from the navigation arguments, joined by the three spaces the
            // factory splits on; reading args here throws if the fragment has no arguments bundle.
            String balanceText = args.getValue().getBalanceAmount() + "   "
                    + args.getValue().getRecentAmount();
            binding.firstLabel.setText(String.format(balanceText), TextView.BufferType.SPANNABLE);

            // Starts the upline request for the type built by UplineListType. Results are observed
            // with the view's lifecycle owner, so delivery follows this view rather than the
            // fragment.
            networkUtils
                    .request(
                            0,
                            ApiConfig.UPLINE_ENDPOINT,
                            null,
                            new UplineListType().getType())
                    .observe(getViewLifecycleOwner(), new ResponseHandler(this));

            return binding.getRoot();
        }
        // Reached only through a break: id holds the failed lookup's id, which is turned into its
        // resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
