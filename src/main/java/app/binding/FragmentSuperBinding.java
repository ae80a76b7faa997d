package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import app.binding.FragmentFilterBinding;
import app.binding.TransactionSheetBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_affilated_packages, fragment_direct_user, fragment_purchase_history, fragment_select_payment_method, fragment_super: the layouts share this name, so each has its own constructor and sets its own views
 * (the others stay null).
 */
public final class FragmentSuperBinding implements ViewBinding {
    public View rootView;
    public View bgPattern;
    public View bgTier;
    public FrameLayout frame;
    public View gradient;
    public ShapeableImageView ivCountry;
    public ImageView ivLogo;
    public RecyclerView rvDirectUser;
    public ShapeableImageView sivBalanceUser;
    public ShapeableImageView sivDirectUser;
    public MaterialToolbar toolbar;
    public TextView tvDirectAmount;
    public TextView tvDirectTitle;
    public TextView tvInitials;
    public TextView tvInitialsDirect;
    public TextView tvNoDataFound;
    /** Same view as {@link #tvNoDataFound}, under the name the screen's helpers use. */
    public TextView noDataText;
    public TextView tvTitle;
    public TextView tvTotal;
    public TextView tvUsername;
    public FragmentFilterBinding fragmentFilter;
    /** Same view as {@link #fragmentFilter}, under the name the volume observer uses. */
    public FragmentFilterBinding volumeFilter;
    /** Same view as {@link #fragmentFilter}, under the name the slider listener uses. */
    public FragmentFilterBinding filter;
    /** fragment_super's tvBalanceAmount, tvUnlockedAmount and tvLockedAmount, under the names the balance response uses. */
    public TextView tvValue;
    public TextView tvAvailable;
    public TextView tvLocked;
    /**
     * fragment_purchase_history's views under the names its response handler uses: tvSpentTotal,
     * tvNoDataFound, rvPurchaseHistory, and the divider under the column titles and the spent total
     * title, which show only with rows.
     */
    public TextView spendTotalText;
    public TextView noDataView;
    public RecyclerView purchaseHistoryRecycler;
    public View dataHeaderView;
    public View dataSummaryView;
    public ImageView ivLocked;
    public ImageView ivUnlocked;
    public TransactionSheetBinding superBottom;
    public TextView tvBalanceAmount;
    public TextView tvLockedAmount;
    public TextView tvRecentAmount;
    public TextView tvTierTitle;
    public TextView tvUnlockedAmount;
    public MaterialButton btnBuyNow;
    public MaterialCheckBox cbLockedBalance;
    /** Same view as {@link #cbLockedBalance}, under the name the screen's helpers use. */
    public MaterialCheckBox depositCheck;
    public MaterialCheckBox cbMainBalance;
    /** Same view as {@link #cbMainBalance}, under the name the screen's helpers use. */
    public MaterialCheckBox balanceCheck;
    public MaterialCardView cvLockedBalance;
    /** Same view as {@link #cvLockedBalance}, under the name the screen's helpers use. */
    public MaterialCardView depositCard;
    /** Same view as {@link #cvLockedBalance}, under the name the screen's helpers use. */
    public MaterialCardView reserveCard;
    public MaterialCardView cvMainBalance;
    /** Same view as {@link #cvMainBalance}, under the name the screen's helpers use. */
    public MaterialCardView balanceCard;
    public ShapeableImageView ivMainBalance;
    public ConstraintLayout lockedLayer;
    public ConstraintLayout mainLayer;
    public TextView tvDepositInsufficientFunds;
    public TextView tvErrorMyMainBalance;
    /** Same view as {@link #tvErrorMyMainBalance}, under the name the screen's helpers use. */
    public TextView tvUseLockedBalance;
    public TextView tvMainInsufficientFunds;
    public TextView tvMyLockedBalance;
    public TextView tvMyLockedBalanceTitle;
    public TextView tvMyMainBalance;
    public TextView tvMyMainBalanceTitle;
    public TextView tvSelectPaymentMethodTitle;
    public View vLine;
    public MaterialButton btnDeposit;
    public MaterialButton btnTopUp;
    public MaterialCardView cvDepositBalance;
    public FragmentContainerView fragCredits;
    public FragmentContainerView fragToken;
    public ShapeableImageView ivDepositBalance;
    public SwipeRefreshLayout refresh;
    /** Same view as {@link #refresh}, under the name the screen's helpers use. */
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView rvPackage;
    public TextView tvDepositNote;
    public TextView tvRecentLockedBalance;
    public TextView tvRecentMainBalance;
    public MaterialButton btnDownloadHistory;
    /** Same view as {@link #btnDownloadHistory}, under the name the screen's helpers use. */
    public MaterialButton downloadButton;
    public MaterialCardView cvFilter;
    /** Same view as {@link #cvFilter}, under the name the screen's helpers use. */
    public MaterialCardView filterCard;
    public MaterialCardView cvSort;
    /** Same view as {@link #cvSort}, under the name the screen's helpers use. */
    public MaterialCardView sortCard;
    public View divider;
    public MaterialAutoCompleteTextView etSort;
    /** Same view as {@link #etSort}, under the name the screen's helpers use. */
    public MaterialAutoCompleteTextView sortInput;
    public TextInputLayout ilSort;
    /** Same view as {@link #ilSort}, under the name the screen's helpers use. */
    public TextInputLayout sortLayout;
    public ImageView ivCalendar;
    /** Same view as {@link #ivCalendar}, under the name the screen's helpers use. */
    public ImageView calendarIcon;
    public NestedScrollView nest;
    /** Same view as {@link #nest}, under the name the screen's helpers use. */
    public NestedScrollView nestedScrollView;
    public ProgressBar progressBar;
    public RecyclerView rvPurchaseHistory;
    /** Same view as {@link #rvPurchaseHistory}, under the name the screen's helpers use. */
    public RecyclerView recyclerView;
    public TextView tvPackageSizeTitle;
    /** Same view as {@link #tvPackageSizeTitle}, under the name the screen's helpers use. */
    public TextView packageSizeTitle;
    public TextView tvPackageTitle;
    /** Same view as {@link #tvPackageTitle}, under the name the screen's helpers use. */
    public TextView packageTitle;
    /** Same view as {@link #tvPackageTitle}, under the name the purchase history filter uses. */
    public TextView filterText;
    public TextView tvPriceTitle;
    /** Same view as {@link #tvPriceTitle}, under the name the screen's helpers use. */
    public TextView priceTitle;
    public TextView tvPurchaseHistoryTitle;
    /** Same view as {@link #tvPurchaseHistoryTitle}, under the name the screen's helpers use. */
    public TextView purchaseHistoryTitle;
    public TextView tvSpentTotal;
    /** Same view as {@link #tvSpentTotal}, under the name the screen's helpers use. */
    public TextView spentTotal;
    public TextView tvSpentTotalTitle;
    /** Same view as {@link #tvSpentTotalTitle}, under the name the screen's helpers use. */
    public TextView spentTotalTitle;

    public FragmentSuperBinding(ConstraintLayout rootView, View bgPattern, View bgTier, FrameLayout frame, View gradient, ShapeableImageView ivCountry, ImageView ivLogo, RecyclerView rvDirectUser, ShapeableImageView sivBalanceUser, ShapeableImageView sivDirectUser, MaterialToolbar toolbar, TextView tvDirectAmount, TextView tvDirectTitle, TextView tvInitials, TextView tvInitialsDirect, TextView tvNoDataFound, TextView tvTitle, TextView tvTotal, TextView tvUsername) {
        this.rootView = rootView;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.frame = frame;
        this.gradient = gradient;
        this.ivCountry = ivCountry;
        this.ivLogo = ivLogo;
        this.rvDirectUser = rvDirectUser;
        this.sivBalanceUser = sivBalanceUser;
        this.sivDirectUser = sivDirectUser;
        this.toolbar = toolbar;
        this.tvDirectAmount = tvDirectAmount;
        this.tvDirectTitle = tvDirectTitle;
        this.tvInitials = tvInitials;
        this.tvInitialsDirect = tvInitialsDirect;
        this.tvNoDataFound = tvNoDataFound;
        this.noDataText = tvNoDataFound;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvUsername = tvUsername;
    }

    public FragmentSuperBinding(ConstraintLayout rootView, View bgPattern, View bgTier, FragmentFilterBinding fragmentFilter, View gradient, ImageView ivLocked, ImageView ivLogo, ImageView ivUnlocked, ShapeableImageView sivBalanceUser, TransactionSheetBinding superBottom, MaterialToolbar toolbar, TextView tvBalanceAmount, TextView tvInitials, TextView tvLockedAmount, TextView tvRecentAmount, TextView tvTierTitle, TextView tvTitle, TextView tvTotal, TextView tvUnlockedAmount) {
        this.rootView = rootView;
        this.bgPattern = bgPattern;
        this.bgTier = bgTier;
        this.fragmentFilter = fragmentFilter;
        this.volumeFilter = fragmentFilter;
        this.filter = fragmentFilter;
        this.tvValue = tvBalanceAmount;
        this.tvAvailable = tvUnlockedAmount;
        this.tvLocked = tvLockedAmount;
        this.gradient = gradient;
        this.ivLocked = ivLocked;
        this.ivLogo = ivLogo;
        this.ivUnlocked = ivUnlocked;
        this.sivBalanceUser = sivBalanceUser;
        this.superBottom = superBottom;
        this.toolbar = toolbar;
        this.tvBalanceAmount = tvBalanceAmount;
        this.tvInitials = tvInitials;
        this.tvLockedAmount = tvLockedAmount;
        this.tvRecentAmount = tvRecentAmount;
        this.tvTierTitle = tvTierTitle;
        this.tvTitle = tvTitle;
        this.tvTotal = tvTotal;
        this.tvUnlockedAmount = tvUnlockedAmount;
    }

    public FragmentSuperBinding(ConstraintLayout rootView, MaterialButton btnBuyNow, MaterialCheckBox cbLockedBalance, MaterialCheckBox cbMainBalance, MaterialCardView cvLockedBalance, MaterialCardView cvMainBalance, ShapeableImageView ivMainBalance, ConstraintLayout lockedLayer, ConstraintLayout mainLayer, MaterialToolbar toolbar, TextView tvDepositInsufficientFunds, TextView tvErrorMyMainBalance, TextView tvMainInsufficientFunds, TextView tvMyLockedBalance, TextView tvMyLockedBalanceTitle, TextView tvMyMainBalance, TextView tvMyMainBalanceTitle, TextView tvSelectPaymentMethodTitle, View vLine) {
        this.rootView = rootView;
        this.btnBuyNow = btnBuyNow;
        this.cbLockedBalance = cbLockedBalance;
        this.depositCheck = cbLockedBalance;
        this.cbMainBalance = cbMainBalance;
        this.balanceCheck = cbMainBalance;
        this.cvLockedBalance = cvLockedBalance;
        this.depositCard = cvLockedBalance;
        this.reserveCard = cvLockedBalance;
        this.cvMainBalance = cvMainBalance;
        this.balanceCard = cvMainBalance;
        this.ivMainBalance = ivMainBalance;
        this.lockedLayer = lockedLayer;
        this.mainLayer = mainLayer;
        this.toolbar = toolbar;
        this.tvDepositInsufficientFunds = tvDepositInsufficientFunds;
        this.tvErrorMyMainBalance = tvErrorMyMainBalance;
        this.tvUseLockedBalance = tvErrorMyMainBalance;
        this.tvMainInsufficientFunds = tvMainInsufficientFunds;
        this.tvMyLockedBalance = tvMyLockedBalance;
        this.tvMyLockedBalanceTitle = tvMyLockedBalanceTitle;
        this.tvMyMainBalance = tvMyMainBalance;
        this.tvMyMainBalanceTitle = tvMyMainBalanceTitle;
        this.tvSelectPaymentMethodTitle = tvSelectPaymentMethodTitle;
        this.vLine = vLine;
    }

    public FragmentSuperBinding(LinearLayout rootView, MaterialButton btnDeposit, MaterialButton btnTopUp, MaterialCardView cvDepositBalance, MaterialCardView cvMainBalance, FragmentContainerView fragCredits, FragmentContainerView fragToken, ShapeableImageView ivDepositBalance, ShapeableImageView ivMainBalance, SwipeRefreshLayout refresh, RecyclerView rvPackage, MaterialToolbar toolbar, TextView tvDepositNote, TextView tvMyLockedBalance, TextView tvMyLockedBalanceTitle, TextView tvMyMainBalance, TextView tvMyMainBalanceTitle, TextView tvRecentLockedBalance, TextView tvRecentMainBalance) {
        this.rootView = rootView;
        this.btnDeposit = btnDeposit;
        this.btnTopUp = btnTopUp;
        this.cvDepositBalance = cvDepositBalance;
        this.cvMainBalance = cvMainBalance;
        this.balanceCard = cvMainBalance;
        this.fragCredits = fragCredits;
        this.fragToken = fragToken;
        this.ivDepositBalance = ivDepositBalance;
        this.ivMainBalance = ivMainBalance;
        this.refresh = refresh;
        this.swipeRefresh = refresh;
        this.rvPackage = rvPackage;
        this.toolbar = toolbar;
        this.tvDepositNote = tvDepositNote;
        this.tvMyLockedBalance = tvMyLockedBalance;
        this.tvMyLockedBalanceTitle = tvMyLockedBalanceTitle;
        this.tvMyMainBalance = tvMyMainBalance;
        this.tvMyMainBalanceTitle = tvMyMainBalanceTitle;
        this.tvRecentLockedBalance = tvRecentLockedBalance;
        this.tvRecentMainBalance = tvRecentMainBalance;
    }

    public FragmentSuperBinding(LinearLayout rootView, MaterialButton btnDownloadHistory, MaterialCardView cvFilter, MaterialCardView cvSort, View divider, MaterialAutoCompleteTextView etSort, TextInputLayout ilSort, ImageView ivCalendar, NestedScrollView nest, ProgressBar progressBar, RecyclerView rvPurchaseHistory, MaterialToolbar toolbar, TextView tvNoDataFound, TextView tvPackageSizeTitle, TextView tvPackageTitle, TextView tvPriceTitle, TextView tvPurchaseHistoryTitle, TextView tvSpentTotal, TextView tvSpentTotalTitle) {
        this.rootView = rootView;
        this.btnDownloadHistory = btnDownloadHistory;
        this.downloadButton = btnDownloadHistory;
        this.cvFilter = cvFilter;
        this.filterCard = cvFilter;
        this.cvSort = cvSort;
        this.sortCard = cvSort;
        this.divider = divider;
        this.etSort = etSort;
        this.sortInput = etSort;
        this.ilSort = ilSort;
        this.sortLayout = ilSort;
        this.ivCalendar = ivCalendar;
        this.calendarIcon = ivCalendar;
        this.nest = nest;
        this.nestedScrollView = nest;
        this.progressBar = progressBar;
        this.rvPurchaseHistory = rvPurchaseHistory;
        this.recyclerView = rvPurchaseHistory;
        this.toolbar = toolbar;
        this.tvNoDataFound = tvNoDataFound;
        this.noDataText = tvNoDataFound;
        this.tvPackageSizeTitle = tvPackageSizeTitle;
        this.packageSizeTitle = tvPackageSizeTitle;
        this.tvPackageTitle = tvPackageTitle;
        this.packageTitle = tvPackageTitle;
        this.filterText = tvPackageTitle;
        this.tvPriceTitle = tvPriceTitle;
        this.priceTitle = tvPriceTitle;
        this.tvPurchaseHistoryTitle = tvPurchaseHistoryTitle;
        this.purchaseHistoryTitle = tvPurchaseHistoryTitle;
        this.tvSpentTotal = tvSpentTotal;
        this.spentTotal = tvSpentTotal;
        this.tvSpentTotalTitle = tvSpentTotalTitle;
        this.spentTotalTitle = tvSpentTotalTitle;
        this.spendTotalText = tvSpentTotal;
        this.noDataView = tvNoDataFound;
        this.purchaseHistoryRecycler = rvPurchaseHistory;
        this.dataHeaderView = divider;
        this.dataSummaryView = tvSpentTotalTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public View getRootLayout() {
        return rootView;
    }
}
