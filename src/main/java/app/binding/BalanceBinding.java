/*
 * Holds view references for whichever layout its public constructor is handed. Every public
 * constructor funnels into one private constructor that assigns all fields in a single pass. Each
 * one fills its own group's slots and passes null for all the rest, so which layout is bound shows
 * only in which fields are non-null. Nothing here inflates or looks up views: callers must find
 * each view and pass it in. getRoot and getRootLayout both return the same stored root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * One binding name serves four layouts; each constructor binds one of them and leaves the fields
 * of the others null:
 * the main menu drawer (LinearLayout root), the team filter panel filter_view (NestedScrollView
 * root), the balance screen fragment_balance_ui (ConstraintLayout root) and the forgot-password
 * form. Fields named twice (header and bottomBalance, tierBackground and bgTier) hold the same view.
 */
public class BalanceBinding implements ViewBinding {
    /**
     * Set on every constructor path, and typed View because the four roots differ: LinearLayout,
     * NestedScrollView, ConstraintLayout, or any View for the forgot-password form.
     */
    private final View rootView;

    // Main menu drawer
    public final LinearLayout root;
    /**
     * The drawer fields from here through upline are set only by the drawer constructor. They are
     * null for the other three layouts, so code that can receive any of them must check before
     * use.
     */
    public final ImageView finish;
    /**
     * The one field two constructors fill: the drawer and the balance screen each pass their own
     * toolbar into this slot. It is therefore null only for the filter panel and the
     * forgot-password form.
     */
    public final MaterialToolbar toolbar;
    public final TextView tvAbout;
    public final TextView tvBalances;
    public final TextView tvBattle;
    public final TextView tvBuy;
    public final TextView tvGame;
    public final TextView tvGameTitle;
    public final TextView tvLogOut;
    public final TextView tvMyAccount;
    public final TextView tvMyBusiness;
    public final TextView tvMyStore;
    public final TextView tvPerformanceZenlaren;
    public final TextView tvPortfolio;
    public final TextView tvPrivacyPolicy;
    public final TextView tvPurchaseHistory;
    public final TextView tvReferralLink;
    public final TextView tvRewards;
    public final TextView tvRewardsTitle;
    public final TextView tvSettings;
    public final TextView tvTeam;
    public final TextView upline;

    // Team filter panel
    public final MaterialButton btnApplyFilter;
    public final MaterialButton btnResetFilter;
    /**
     * Each filter chip group pairs with a TextInputEditText and a TextInputLayout of the same
     * suffix: Countries, LegPlacement, Levels, Rank, WithMembers and WithoutMembers.
     */
    public final ChipGroup cgCountries;
    public final ChipGroup cgLegPlacement;
    public final ChipGroup cgLevels;
    public final ChipGroup cgRank;
    public final ChipGroup cgWithMembers;
    public final ChipGroup cgWithoutMembers;
    public final TextInputEditText etCountries;
    public final TextInputEditText etLegPlacement;
    public final TextInputEditText etLevels;
    public final TextInputEditText etRank;
    public final TextInputEditText etWithMembers;
    public final TextInputEditText etWithoutMembers;
    public final TextInputLayout ilCountries;
    public final TextInputLayout ilLegPlacement;
    public final TextInputLayout ilLevels;
    public final TextInputLayout ilRank;
    public final TextInputLayout ilWithMembers;
    public final TextInputLayout ilWithoutMembers;
    public final ImageView ivCloseFilter;
    /**
     * The filter group ends here; the alias block below repeats its chip groups, its two buttons
     * and its input layouts. The edit texts, ivCloseFilter and tvFilterTitle have no second name.
     */
    public final TextView tvFilterTitle;
    // The same team filter views under the names the level screen's listeners use.
    public final ChipGroup withPackageChips;
    /**
     * The alias names do not match the originals word for word. withPackageChips holds
     * cgWithMembers, withoutPackageChips holds cgWithoutMembers, and placementChips holds
     * cgLegPlacement.
     */
    public final ChipGroup withoutPackageChips;
    public final ChipGroup countryChips;
    public final ChipGroup rankChips;
    public final ChipGroup placementChips;
    public final ChipGroup levelChips;
    /**
     * clearButton is btnResetFilter and applyButton is btnApplyFilter. Both names reach one
     * MaterialButton, so setting a click listener through either name replaces the one set through
     * the other.
     */
    public final MaterialButton clearButton;
    public final MaterialButton applyButton;
    /**
     * memberWithInput and memberWithoutInput are the TextInputLayouts ilWithMembers and
     * ilWithoutMembers, not the edit texts inside them.
     */
    public final TextInputLayout memberWithInput;
    public final TextInputLayout memberWithoutInput;
    public final TextInputLayout countryInput;
    public final TextInputLayout rankInput;
    public final TextInputLayout legPlacementInput;
    public final TextInputLayout levelsInput;

    // Balance screen
    public final View bgPattern;
    public final View bgTier;
    public final View tierBackground;
    public final BalanceHeaderBinding bottomBalance;
    /**
     * Typed Object, so a caller must cast it to BalanceHeaderBinding before use; the instance is
     * the one in bottomBalance.
     */
    public final Object header;
    /**
     * MaterialButton is itself an AppCompatButton, so the deposit, transfer and withdraw buttons
     * can be handled together through that common type.
     */
    public final MaterialButton depositButton;
    public final AppCompatButton transferButton;
    public final AppCompatButton withdrawButton;
    /**
     * Holds another binding object, not a view; the views of that binding are reached through its
     * own fields.
     */
    public final FragmentFilterBinding filter;
    public final View gradientView;
    public final ImageView ivLocked;
    public final ImageView ivLogo;
    public final ImageView ivUnlocked;
    public final LinearLayout llBalance;
    public final ShapeableImageView userImage;
    public final TextView balanceAmount;
    /**
     * Same TextView as balanceAmount; setting text through either name changes the one view.
     */
    public final TextView totalBalance;
    public final TextView initials;
    public final TextView lockedBalance;
    public final TextView recentAmount;
    public final TextView tierTitle;
    public final TextView title;
    public final TextView total;
    public final TextView unlockedBalance;

    // Forgot-password form
    public final ConstraintLayout countryContainer;
    /**
     * The forgot-password fields from here through tvError are set only by the ten-argument
     * constructor and are null for every other layout.
     */
    public final TextInputEditText etEmail;
    public final TextInputEditText etPhoneNumber;
    public final ImageView ivLocation;
    public final TextInputLayout tilEmail;
    public final TextInputLayout tilPhoneNumber;
    public final TextView tvCountryCode;
    public final TextView tvEmailError;
    public final TextView tvError;

    /**
     * Main menu drawer.
     */
    public BalanceBinding(LinearLayout root, ImageView finish, MaterialToolbar toolbar, TextView tvAbout,
                          TextView tvBalances, TextView tvBattle, TextView tvBuy, TextView tvGame, TextView tvGameTitle,
                          TextView tvLogOut, TextView tvMyAccount, TextView tvMyBusiness, TextView tvMyStore,
                          TextView tvPerformanceZenlaren, TextView tvPortfolio, TextView tvPrivacyPolicy,
                          TextView tvPurchaseHistory, TextView tvReferralLink, TextView tvRewards, TextView tvRewardsTitle,
                          TextView tvSettings, TextView tvTeam, TextView upline) {
        // The drawer root is passed twice: once as rootView for getRoot and once as the typed root
        // field, so for this layout both reach the same LinearLayout. Then come 22 nulls for the
        // filter slots, 22 for the balance slots and 9 for the form. That makes 24 + 22 + 22 + 9 =
        // 77 arguments, matching the private constructor.
        this(root, root, finish, toolbar, tvAbout, tvBalances, tvBattle, tvBuy, tvGame, tvGameTitle, tvLogOut,
                tvMyAccount, tvMyBusiness, tvMyStore, tvPerformanceZenlaren, tvPortfolio, tvPrivacyPolicy,
                tvPurchaseHistory, tvReferralLink, tvRewards, tvRewardsTitle, tvSettings, tvTeam, upline,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null,
                null, null, null, null, null, null, null, null, null);
    }

    /**
     * Team filter panel (filter_view).
     */
    public BalanceBinding(NestedScrollView rootView, MaterialButton btnApplyFilter, MaterialButton btnResetFilter,
                          ChipGroup cgCountries, ChipGroup cgLegPlacement, ChipGroup cgLevels, ChipGroup cgRank,
                          ChipGroup cgWithMembers, ChipGroup cgWithoutMembers, TextInputEditText etCountries,
                          TextInputEditText etLegPlacement, TextInputEditText etLevels, TextInputEditText etRank,
                          TextInputEditText etWithMembers, TextInputEditText etWithoutMembers, TextInputLayout ilCountries,
                          TextInputLayout ilLegPlacement, TextInputLayout ilLevels, TextInputLayout ilRank,
                          TextInputLayout ilWithMembers, TextInputLayout ilWithoutMembers, ImageView ivCloseFilter,
                          TextView tvFilterTitle) {
        // rootView is followed by 23 nulls covering root and the other drawer slots, so root stays
        // null here even though rootView holds the NestedScrollView. The 22 filter views then also
        // feed the 14 level-screen aliases.
        this(rootView, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                btnApplyFilter, btnResetFilter, cgCountries, cgLegPlacement, cgLevels, cgRank, cgWithMembers,
                cgWithoutMembers, etCountries, etLegPlacement, etLevels, etRank, etWithMembers, etWithoutMembers,
                ilCountries, ilLegPlacement, ilLevels, ilRank, ilWithMembers, ilWithoutMembers, ivCloseFilter,
                tvFilterTitle,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null,
                null, null, null, null, null, null, null, null, null);
    }

    /**
     * Balance screen (fragment_balance_ui).
     */
    public BalanceBinding(ConstraintLayout rootView, View bgPattern, View bgTier, BalanceHeaderBinding bottomBalance,
                          MaterialButton depositButton, AppCompatButton transferButton, AppCompatButton withdrawButton,
                          FragmentFilterBinding filter, View gradientView, ImageView ivLocked, ImageView ivLogo,
                          ImageView ivUnlocked, LinearLayout llBalance, ShapeableImageView userImage,
                          MaterialToolbar toolbar, TextView balanceAmount, TextView initials, TextView lockedBalance,
                          TextView recentAmount, TextView tierTitle, TextView title, TextView total,
                          TextView unlockedBalance) {
        // toolbar goes into the fourth slot, the drawer group's toolbar slot, because both layouts
        // share that field. The balance views follow the 22 filter nulls, and the null after
        // unlockedBalance fills the Void parameter that keeps the balance group at 22 slots.
        this(rootView, null, null, toolbar, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null,
                bgPattern, bgTier, bottomBalance, depositButton, transferButton, withdrawButton, filter, gradientView,
                ivLocked, ivLogo, ivUnlocked, llBalance, userImage, balanceAmount, initials, lockedBalance,
                recentAmount, tierTitle, title, total, unlockedBalance, null,
                null, null, null, null, null, null, null, null, null);
    }

    /**
     * Forgot-password form.
     */
    public BalanceBinding(View rootView, ConstraintLayout countryContainer, TextInputEditText etEmail,
                          TextInputEditText etPhoneNumber, ImageView ivLocation, TextInputLayout tilEmail,
                          TextInputLayout tilPhoneNumber, TextView tvCountryCode, TextView tvEmailError, TextView tvError) {
        // Its root may be any View, and all 68 slots before the form group (24 + 22 + 22) are
        // null.
        this(rootView, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null,
                countryContainer, etEmail, etPhoneNumber, ivLocation, tilEmail, tilPhoneNumber, tvCountryCode,
                tvEmailError, tvError);
    }

    /**
     * Arguments must come in exactly this group order. Long runs share one type, such as the
     * drawer's TextViews and the filter's ChipGroups, so a shifted argument still compiles but
     * binds the wrong view.
     */
    private BalanceBinding(View rootView, LinearLayout root, ImageView finish, MaterialToolbar toolbar,
                           TextView tvAbout, TextView tvBalances, TextView tvBattle, TextView tvBuy, TextView tvGame,
                           TextView tvGameTitle, TextView tvLogOut, TextView tvMyAccount, TextView tvMyBusiness,
                           TextView tvMyStore, TextView tvPerformanceZenlaren, TextView tvPortfolio,
                           TextView tvPrivacyPolicy, TextView tvPurchaseHistory, TextView tvReferralLink,
                           TextView tvRewards, TextView tvRewardsTitle, TextView tvSettings, TextView tvTeam,
                           TextView upline,
                           MaterialButton btnApplyFilter, MaterialButton btnResetFilter, ChipGroup cgCountries,
                           ChipGroup cgLegPlacement, ChipGroup cgLevels, ChipGroup cgRank, ChipGroup cgWithMembers,
                           ChipGroup cgWithoutMembers, TextInputEditText etCountries, TextInputEditText etLegPlacement,
                           TextInputEditText etLevels, TextInputEditText etRank, TextInputEditText etWithMembers,
                           TextInputEditText etWithoutMembers, TextInputLayout ilCountries,
                           TextInputLayout ilLegPlacement, TextInputLayout ilLevels, TextInputLayout ilRank,
                           TextInputLayout ilWithMembers, TextInputLayout ilWithoutMembers, ImageView ivCloseFilter,
                           TextView tvFilterTitle,
                           View bgPattern, View bgTier, BalanceHeaderBinding bottomBalance,
                           MaterialButton depositButton, AppCompatButton transferButton,
                           AppCompatButton withdrawButton, FragmentFilterBinding filter, View gradientView,
                           ImageView ivLocked, ImageView ivLogo, ImageView ivUnlocked, LinearLayout llBalance,
                           ShapeableImageView userImage, TextView balanceAmount, TextView initials,
                           TextView lockedBalance, TextView recentAmount, TextView tierTitle, TextView title,
                           TextView total, TextView unlockedBalance, Void unused,
                           ConstraintLayout countryContainer, TextInputEditText etEmail,
                           TextInputEditText etPhoneNumber, ImageView ivLocation, TextInputLayout tilEmail,
                           TextInputLayout tilPhoneNumber, TextView tvCountryCode, TextView tvEmailError,
                           TextView tvError) {
        this.rootView = rootView;
        // Non-null only for the drawer, where it is the same object as rootView.
        this.root = root;
        this.finish = finish;
        this.toolbar = toolbar;
        this.tvAbout = tvAbout;
        this.tvBalances = tvBalances;
        this.tvBattle = tvBattle;
        this.tvBuy = tvBuy;
        this.tvGame = tvGame;
        this.tvGameTitle = tvGameTitle;
        this.tvLogOut = tvLogOut;
        this.tvMyAccount = tvMyAccount;
        this.tvMyBusiness = tvMyBusiness;
        this.tvMyStore = tvMyStore;
        this.tvPerformanceZenlaren = tvPerformanceZenlaren;
        this.tvPortfolio = tvPortfolio;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvPurchaseHistory = tvPurchaseHistory;
        this.tvReferralLink = tvReferralLink;
        this.tvRewards = tvRewards;
        this.tvRewardsTitle = tvRewardsTitle;
        this.tvSettings = tvSettings;
        this.tvTeam = tvTeam;
        this.upline = upline;
        this.btnApplyFilter = btnApplyFilter;
        this.btnResetFilter = btnResetFilter;
        this.cgCountries = cgCountries;
        this.cgLegPlacement = cgLegPlacement;
        this.cgLevels = cgLevels;
        this.cgRank = cgRank;
        this.cgWithMembers = cgWithMembers;
        this.cgWithoutMembers = cgWithoutMembers;
        this.etCountries = etCountries;
        this.etLegPlacement = etLegPlacement;
        this.etLevels = etLevels;
        this.etRank = etRank;
        this.etWithMembers = etWithMembers;
        this.etWithoutMembers = etWithoutMembers;
        this.ilCountries = ilCountries;
        this.ilLegPlacement = ilLegPlacement;
        this.ilLevels = ilLevels;
        this.ilRank = ilRank;
        this.ilWithMembers = ilWithMembers;
        this.ilWithoutMembers = ilWithoutMembers;
        this.ivCloseFilter = ivCloseFilter;
        this.tvFilterTitle = tvFilterTitle;
        // The alias assignments copy the references just stored, so an alias and its original are
        // one object. When the filter group is null, all 14 aliases are null too.
        this.withPackageChips = cgWithMembers;
        this.withoutPackageChips = cgWithoutMembers;
        this.countryChips = cgCountries;
        this.rankChips = cgRank;
        this.placementChips = cgLegPlacement;
        this.levelChips = cgLevels;
        this.clearButton = btnResetFilter;
        this.applyButton = btnApplyFilter;
        this.memberWithInput = ilWithMembers;
        this.memberWithoutInput = ilWithoutMembers;
        this.countryInput = ilCountries;
        this.rankInput = ilRank;
        this.legPlacementInput = ilLegPlacement;
        this.levelsInput = ilLevels;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        // Same view as bgTier, so the two names never disagree.
        this.tierBackground = bgTier;
        this.bottomBalance = bottomBalance;
        // The same BalanceHeaderBinding as bottomBalance, stored under an Object type.
        this.header = bottomBalance;
        this.depositButton = depositButton;
        this.transferButton = transferButton;
        this.withdrawButton = withdrawButton;
        this.filter = filter;
        this.gradientView = gradientView;
        this.ivLocked = ivLocked;
        this.ivLogo = ivLogo;
        this.ivUnlocked = ivUnlocked;
        this.llBalance = llBalance;
        this.userImage = userImage;
        this.balanceAmount = balanceAmount;
        // Copies balanceAmount, so totalBalance is null whenever the balance screen was not the
        // layout bound.
        this.totalBalance = balanceAmount;
        this.initials = initials;
        this.lockedBalance = lockedBalance;
        this.recentAmount = recentAmount;
        this.tierTitle = tierTitle;
        this.title = title;
        this.total = total;
        this.unlockedBalance = unlockedBalance;
        // Form views arrive last in the private constructor's parameter list and are assigned
        // last.
        this.countryContainer = countryContainer;
        this.etEmail = etEmail;
        this.etPhoneNumber = etPhoneNumber;
        this.ivLocation = ivLocation;
        this.tilEmail = tilEmail;
        this.tilPhoneNumber = tilPhoneNumber;
        this.tvCountryCode = tvCountryCode;
        this.tvEmailError = tvEmailError;
        this.tvError = tvError;
    }

    @Override
    public View getRoot() {
        // Returns rootView for every layout. For the drawer it equals root; for the other three
        // layouts root is null, and only this method or getRootLayout reaches the root.
        return rootView;
    }

    /**
     * Root of the layout, whatever its type.
     */
    public View getRootLayout() {
        // Returns View with no cast, so it works for all four root types. A caller that needs the
        // concrete type must cast it, choosing the type by which constructor built the binding.
        return rootView;
    }
}
