/*
 * Builds the wallet screen by hand-binding the inflated layout, then styles it for the member tier
 * stored in preferences and starts a wallet-data network request whose result goes to a
 * ResponseHandler built from this fragment. Every method that touches binding relies on
 * onCreateView having created it first. updateLabels reads the stored member type and hands it to
 * applyTier, which picks colours, drawables and visibilities, and applyTextColor applies one
 * colour to three text views. onResume repeats updateLabels so preference changes show on return.
 * showDialog shows or dismisses a progress dialog under the child fragment manager tag "dialog".
 */
package com.gartazo.ui.my_account.my_wallet;

import app.binding.DetailScreenBinding;

import timber.log.Timber;

import androidx.fragment.app.FragmentTransaction;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.NavigationUI;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentWalletUiBinding;
import app.config.ApiConfig;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.listeners.ClickDispatcher;
import app.listeners.TextViewFormatHelper;
import app.nft.HiltWalletFragmentBase;
import com.google.gson.JsonObject;
import app.ui2.ProgressDialogFragment;
import app.ui2.ResponseHandler;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.WalletModel;

import java.util.ArrayList;
import java.util.Locale;

public final class WalletFragment extends HiltWalletFragmentBase {

    public static final int DEFAULT_VALUE = 0;
    /**
     * Not assigned in this class; it must be set before onCreateView, which calls makeRequest on
     * it, as must appUtil and prefManager.
     */
    public ApiRepository networkUtils;
    public AppUtil appUtil;
    public PreferencesStore prefManager;
    /**
     * Keeps the dialog shown by showDialog(true) so that showDialog(false) can dismiss it later;
     * it is null when no dialog is tracked.
     */
    public ProgressDialogFragment dialogFragment;
    /**
     * Created in onCreateView; updateLabels, applyTier and applyTextColor all fail if they run
     * before it is set.
     */
    public FragmentWalletUiBinding binding;


    public final ArrayList<WalletModel> walletModels = new ArrayList<>();

    /**
     * Styles the tier only when a member type is stored. TextUtils.isEmpty treats null as empty,
     * so applyTier never receives null from here. The total and title labels are set in both
     * cases.
     */
    public final void updateLabels() {
        if (!TextUtils.isEmpty(getPrefManager().getPreference("User_ID", "memberType"))) {
            applyTier(getPrefManager().getPreference("User_ID", "memberType"));
        }

        // The helper gets the argument array, its count, the pattern and the target view. With one
        // argument and "%s", the view shows the localized "Total" text unchanged.
        TextViewFormatHelper.formatAndSetText(new Object[]{getAppUtil().getLocalizedString("Total", R.string.Total)}, 1,
                "%s", "format(format, *args)", binding.tvTotal);
        TextViewFormatHelper.formatAndSetText(new Object[]{getAppUtil().getLocalizedString("WALLET", R.string.wallet)}, 1,
                "%s", "format(format, *args)", binding.tvTitle);

    }


    public final AppUtil getAppUtil() {
        return appUtil;
    }


    public final PreferencesStore getPrefManager() {
        return prefManager;
    }
    /**
     * Tints the tier title, screen title and balance amount with a single resolved colour int, not
     * a resource id.
     */
    public final void applyTextColor( int color) {
        binding.tvTierTitle.setTextColor(color);
        binding.tvTitle.setTextColor(color);
        binding.tvBalanceAmount.setTextColor(color);
    }
    /**
     * Sets the avatar and tier title first, then lets the switch choose the tier-specific colours
     * and drawables.
     */
    public final void applyTier(String tier){
        Timber.d("image: " +
                TextUtils.isEmpty(getPrefManager().getPreference("User_ID", "imageUrl")));

        // Without a stored image URL, the avatar shows a plain background and the user's initials
        // instead of a picture.
        if(TextUtils.isEmpty(getPrefManager().getPreference("User_ID", "imageUrl"))){
            // The stored colour string must be a decimal int. For example, "-16776961" parses to
            // opaque blue 0xFF0000FF. A hex string such as "#0000FF" makes Integer.parseInt throw
            // NumberFormatException.
            binding.sivBalanceUser.setBackgroundColor(Integer.parseInt(
                    getPrefManager().getPreference("Colorcode", "color_code")
            ));
            binding.tvInitials.setText(getAppUtil().getUserInitials());
        }else{
            // Glide crops the image to a circle and shows ic_logo_one if loading fails.
            // requireContext throws if the fragment is not attached.
            Glide.with(requireContext())
                    .load(getPrefManager().getPreference(
                            "User_ID",
                            "imageUrl")
                    )
                    .circleCrop()
                    .error(R.drawable.ic_logo_one)
                    .into(binding.sivBalanceUser);
        }

        // Two arguments fill "%s %s". A stored member type "Gold" gives "Gold" followed by the
        // localized member word.
        TextViewFormatHelper.formatAndSetText(new Object[]{
                        getPrefManager().getPreference("User_ID", "memberType"),
                        getAppUtil().getLocalizedString("MEMBER", R.string.member)}, 2,
                "%s %s", "format(format, *args)", binding.tvTierTitle);

        // The match ignores case: "GOLD" and "Gold" both reach the gold branch. A null tier is
        // treated as "free", and unknown names such as "ruby" fall to default, leaving the tier
        // styling as it was.
        switch (tier == null ? "free" : tier.toLowerCase(Locale.ROOT)) {
            // Only this branch and diamond change bgPattern. The other branches leave its
            // visibility and background as the layout or an earlier call set them.
            case "platinum":
                applyTextColor(ContextCompat.getColor(requireContext(), R.color.platinum_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.platinum_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_platinum);
                binding.gradient.setVisibility(View.VISIBLE);
                binding.ivLogo.setImageResource(R.drawable.logo_platinum);
                binding.tvTierTitle.setVisibility(View.VISIBLE);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_platinum);
                binding.bgPattern.setVisibility(View.VISIBLE);
                binding.bgPattern.setBackgroundResource(R.drawable.pattern_platinum);
                break;

            case "gold":
                applyTextColor(ContextCompat.getColor(requireContext(), R.color.gold_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.gold_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_gold);
                binding.gradient.setVisibility(View.VISIBLE);
                binding.ivLogo.setImageResource(R.drawable.logo_gold);
                binding.tvTierTitle.setVisibility(View.VISIBLE);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_gold);
                break;

            case "silver":
                applyTextColor(ContextCompat.getColor(requireContext(), R.color.silver_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.silver_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_silver);
                binding.gradient.setVisibility(View.VISIBLE);
                binding.ivLogo.setImageResource(R.drawable.logo_silver);
                binding.tvTierTitle.setVisibility(View.VISIBLE);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_silver);
                break;

            case "bronze":
                applyTextColor(ContextCompat.getColor(requireContext(), R.color.bronze_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.bronze_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_bronze);
                binding.gradient.setVisibility(View.VISIBLE);
                binding.ivLogo.setImageResource(R.drawable.logo_bronze);
                binding.tvTierTitle.setVisibility(View.VISIBLE);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_bronze);
                break;

            case "diamond":
                applyTextColor(ContextCompat.getColor(requireContext(), R.color.diamond_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.diamond_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_diamond);
                binding.gradient.setVisibility(View.VISIBLE);
                binding.ivLogo.setImageResource(R.drawable.logo_diamond);
                binding.tvTierTitle.setVisibility(View.VISIBLE);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_diamond);
                binding.bgPattern.setVisibility(View.VISIBLE);
                binding.bgPattern.setBackgroundResource(R.drawable.pattern_diamond);

                break;

            case "entry":
                applyTextColor(ContextCompat.getColor(requireContext(), R.color.entry_color));
                binding.sivBalanceUser.setStrokeColorResource(R.color.entry_color);
                binding.bgTier.setBackgroundResource(R.drawable.bg_entry);
                binding.gradient.setVisibility(View.VISIBLE);
                binding.ivLogo.setImageResource(R.drawable.logo_entry);
                binding.tvTierTitle.setVisibility(View.VISIBLE);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_entry);
                break;
            // Unlike the named tiers, this branch does not set the avatar stroke colour, and it
            // hides both the gradient and the tier title.
            case "free":
                applyTextColor(ContextCompat.getColor(requireContext(), R.color.no_tier_color));
                binding.bgTier.setBackgroundResource(R.drawable.bg_no_tier);
                binding.gradient.setVisibility(View.INVISIBLE);
                binding.ivLogo.setImageResource(R.drawable.logo_no_tier);
                binding.tvTierTitle.setVisibility(View.INVISIBLE);
                binding.ivUnlocked.setImageResource(R.drawable.ic_unlocked_no_tier);
                break;
            default:
                break;


        }

    }

    /**
     * true replaces any dialog tagged "dialog" with a new ProgressDialogFragment; false dismisses
     * only the tracked dialog, and only while it is added.
     */
    public final void showDialog(boolean b){
        if (b) {
            // Create and show the dialog.
            FragmentManager ft = getChildFragmentManager();

            FragmentTransaction fragmentTransaction = ft.beginTransaction();

            // The lookup uses the same manager and tag as show, so a dialog left from an earlier
            // call is removed before the new one appears.
            Fragment prev = getChildFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                fragmentTransaction.remove(prev);
                fragmentTransaction.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (prev != null) fragmentTransaction = ft.beginTransaction();

            dialogFragment = new ProgressDialogFragment();
            dialogFragment.show(fragmentTransaction, "dialog");
        } else {
            // Dismiss the dialog.
            if (dialogFragment != null && dialogFragment.isAdded()) {
                dialogFragment.dismiss();
                // The reference is cleared, so a second showDialog(false) does nothing.
                dialogFragment = null;
            }
        }
    }

    // Looks up a view of the inflated layout and fails with the resource name when it is absent.
    private static <T extends View> T findRequiredView(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            String resourceName = root.getResources().getResourceName(id);
            // The message carries the full resource name, e.g. "Missing required view with ID:
            // com.gartazo:id/bg_pattern", so the missing view can be named from the crash alone.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return view;
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {

        // On every SDK level except 29, the activity window gets FLAG_LAYOUT_NO_LIMITS, which lets
        // the layout extend beyond the screen edges and system bars.
        if (Build.VERSION.SDK_INT!=29 )
            requireActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        // The layout is inflated with no parent and not attached; the fragment framework attaches
        // the returned root itself.
        View root = getLayoutInflater().inflate(R.layout.fragment_wallet_ui, null, false);
        View bgPattern = findRequiredView(root, R.id.bg_pattern);
        View bgTier = findRequiredView(root, R.id.bg_tier);
        View gradient = findRequiredView(root, R.id.gradient);
        ImageView ivLocked = findRequiredView(root, R.id.iv_locked);
        ImageView ivLogo = findRequiredView(root, R.id.iv_logo);
        ImageView ivUnlocked = findRequiredView(root, R.id.iv_unlocked);
        RecyclerView rvWallet = findRequiredView(root, R.id.rv_wallet);
        ShapeableImageView sivBalanceUser = findRequiredView(root, R.id.siv_balance_user);
        MaterialToolbar toolbar = findRequiredView(root, R.id.toolbar);
        TextView tvBalanceAmount = findRequiredView(root, R.id.tv_balance_amount);
        TextView tvInitials = findRequiredView(root, R.id.tv_initials);
        TextView tvLockedAmount = findRequiredView(root, R.id.tv_locked_amount);
        TextView tvRecentAmount = findRequiredView(root, R.id.tv_recent_amount);
        TextView tvTierTitle = findRequiredView(root, R.id.tv_tier_title);
        TextView tvTitle = findRequiredView(root, R.id.tv_title);
        TextView tvTotal = findRequiredView(root, R.id.tv_total);
        TextView tvUnlockedAmount = findRequiredView(root, R.id.tv_unlocked_amount);
        // The binding constructor needs the layout root to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        binding = new FragmentWalletUiBinding((ConstraintLayout) root, bgPattern, bgTier, gradient, ivLocked, ivLogo,
                ivUnlocked, rvWallet, sivBalanceUser, toolbar, tvBalanceAmount, tvInitials, tvLockedAmount,
                tvRecentAmount, tvTierTitle, tvTitle, tvTotal, tvUnlockedAmount);

        // This wires the toolbar to the nav controller for up navigation and destination titles.
        // It must come before setNavigationIcon, because the setup can set its own icon, which the
        // next line then replaces.
        NavigationUI.setupWithNavController(
                binding.toolbar,
                NavHostFragment.findNavController(WalletFragment.this));

        binding.toolbar.setNavigationIcon(R.drawable.arrow_left);

        if (Build.VERSION.SDK_INT > 30) {
            // On SDK levels above 30, the top margin is applied by this call and again by the
            // unconditional call below.
            getAppUtil().applyStatusBarTopMargin(binding.toolbar);
        }
        getAppUtil().applyStatusBarTopMargin(binding.toolbar);

        // The avatar's click handling goes to a ClickDispatcher given this fragment.
        binding.sivBalanceUser.setOnClickListener(new ClickDispatcher(this));

        // Labels are filled before the request starts, so the tier styling shows without waiting
        // for wallet data.
        updateLabels();
        String url = ApiConfig.API_INNER + "members/get/walletdata";
        // The request uses method code 0 and no body, with the reply read as a JsonObject.
        // Observing with the view lifecycle owner ties delivery to this view instance rather than
        // to the fragment.
        networkUtils.makeRequest(0, url, null, JsonObject.class).observe(getViewLifecycleOwner(), new ResponseHandler(this));


        // The root returned here is the same view that was inflated above and wrapped by the
        // binding.
        return binding.getRootLayout();

    }
    @Override
    public void onResume() {
        // super.onResume must run first, as the Fragment lifecycle requires.
        super.onResume();

        if(Build.VERSION.SDK_INT >30){
            getAppUtil().applyStatusBarTopMargin(binding.toolbar);
        }
        // Re-reads the stored tier and image each time the screen resumes, so changes made on
        // other screens appear here.
        updateLabels();



    }
}
