package com.gartazo.ui.my_account.my_wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * View binding of layout fragment_portfolio (Portfolio: wallets, packages, NFT cards and the
 * activation countdowns). It carries the name ScreenBinding because the screen code was written
 * against that name; it is not the shared app.binding.ScreenBinding.
 */
public final class ScreenBinding implements ViewBinding {
    public final LinearLayout rootView;
    /** Same view as {@link #rootView}, under the name the screen's helpers use. */
    public final LinearLayout root;
    public final Barrier barrier;
    public final MaterialButton btnDeposit;
    /** Same view as {@link #btnDeposit}, under the name the screen's helpers use. */
    public final MaterialButton primaryButton;
    public final MaterialButton btnViewSchedule;
    /** Same view as {@link #btnViewSchedule}, under the name the screen's helpers use. */
    public final MaterialButton secondaryButton;
    public final MaterialButton btnWithdraw;
    /** Same view as {@link #btnWithdraw}, under the name the screen's helpers use. */
    public final MaterialButton tertiaryButton;
    public final MaterialCardView cvSchedule;
    /** Same view as {@link #cvSchedule}, under the name the screen's helpers use. */
    public final MaterialCardView cardThree;
    public final MaterialCardView cvStatus;
    public final MaterialCardView cvTokensAvailable;
    public final MaterialCardView cvTokensLocked;
    public final MaterialCardView cvTokensTotal;
    public final FragmentContainerView frameNft;
    public final ImageFilterView ivSpentTotal;
    public final ImageFilterView ivTokenAvailable;
    public final ImageFilterView ivTokenLocked;
    public final ImageFilterView ivTokenTotal;
    public final TextView performanceZenlarenText;
    /** Same view as {@link #performanceZenlarenText}, under the name the screen's helpers use. */
    public final TextView titleView;
    public final SwipeRefreshLayout refresh;
    /** Same view as {@link #refresh}, under the name the screen's helpers use. */
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvOldPackage;
    /** Same view as {@link #rvOldPackage}, under the name the screen's helpers use. */
    public final RecyclerView recyclerOne;
    public final RecyclerView rvPackage;
    /** Same view as {@link #rvPackage}, under the name the screen's helpers use. */
    public final RecyclerView recyclerTwo;
    public final MaterialToolbar toolbar;
    public final TextView tvAllUnlocked;
    /** Same view as {@link #tvAllUnlocked}, under the name the screen's helpers use. */
    public final TextView labelE;
    public final TextView tvAmount;
    /** Same view as {@link #tvAmount}, under the name the screen's helpers use. */
    public final TextView labelF;
    public final TextView tvAmountTitle;
    /** Same view as {@link #tvAmountTitle}, under the name the screen's helpers use. */
    public final TextView labelG;
    public final TextView tvMyBonuses;
    /** Same view as {@link #tvMyBonuses}, under the name the screen's helpers use. */
    public final TextView labelH;
    public final TextView tvMyNftCards;
    /** Same view as {@link #tvMyNftCards}, under the name the screen's helpers use. */
    public final TextView labelI;
    public final TextView tvMyTokensTitle;
    /** Same view as {@link #tvMyTokensTitle}, under the name the screen's helpers use. */
    public final TextView labelJ;
    public final TextView tvPoolMore;
    /** Same view as {@link #tvPoolMore}, under the name the screen's helpers use. */
    public final TextView labelK;
    public final TextView tvRecentSpentTotal;
    /** Same view as {@link #tvRecentSpentTotal}, under the name the screen's helpers use. */
    public final TextView labelL;
    public final TextView tvSpentTotal;
    /** Same view as {@link #tvSpentTotal}, under the name the screen's helpers use. */
    public final TextView labelM;
    public final TextView tvSpentTotalTitle;
    /** Same view as {@link #tvSpentTotalTitle}, under the name the screen's helpers use. */
    public final TextView labelN;
    public final TextView tvStatus;
    /** Same view as {@link #tvStatus}, under the name the screen's helpers use. */
    public final TextView labelO;
    public final TextView tvStatusTitle;
    /** Same view as {@link #tvStatusTitle}, under the name the screen's helpers use. */
    public final TextView labelP;
    public final TextView tvTokensAvailable;
    /** Same view as {@link #tvTokensAvailable}, under the name the screen's helpers use. */
    public final TextView labelQ;
    public final TextView tvTokensAvailableRecent;
    /** Same view as {@link #tvTokensAvailableRecent}, under the name the screen's helpers use. */
    public final TextView iconOne;
    public final TextView tvTokensAvailableTitle;
    /** Same view as {@link #tvTokensAvailableTitle}, under the name the screen's helpers use. */
    public final TextView iconTwo;
    public final TextView tvTokensDate;
    /** Same view as {@link #tvTokensDate}, under the name the screen's helpers use. */
    public final TextView tokensDateText;
    public final TextView tvTokensLocked;
    /** Same view as {@link #tvTokensLocked}, under the name the screen's helpers use. */
    public final TextView cardOne;
    public final TextView tvTokensLockedRecent;
    /** Same view as {@link #tvTokensLockedRecent}, under the name the screen's helpers use. */
    public final TextView extraFour;
    public final TextView tvTokensLockedTitle;
    /** Same view as {@link #tvTokensLockedTitle}, under the name the screen's helpers use. */
    public final TextView extraTwo;
    public final TextView tvTokensRecent;
    /** Same view as {@link #tvTokensRecent}, under the name the screen's helpers use. */
    public final TextView extraThree;
    public final TextView tvTokensTotal;
    /** Same view as {@link #tvTokensTotal}, under the name the screen's helpers use. */
    public final TextView tokensTotalText;
    public final TextView tvTokensTotalTitle;
    /** Same view as {@link #tvTokensTotalTitle}, under the name the screen's helpers use. */
    public final TextView extraFive;
    public final TextView tvTokensUnlockTitle;
    /** Same view as {@link #tvTokensUnlockTitle}, under the name the screen's helpers use. */
    public final TextView extraSix;
    /** Same view as {@link #rootView}, under the name the screen code uses. */
    public final LinearLayout linearRoot;

    public ScreenBinding(LinearLayout rootView, Barrier barrier, MaterialButton btnDeposit, MaterialButton btnViewSchedule, MaterialButton btnWithdraw, MaterialCardView cvSchedule, MaterialCardView cvStatus, MaterialCardView cvTokensAvailable, MaterialCardView cvTokensLocked, MaterialCardView cvTokensTotal, FragmentContainerView frameNft, ImageFilterView ivSpentTotal, ImageFilterView ivTokenAvailable, ImageFilterView ivTokenLocked, ImageFilterView ivTokenTotal, TextView performanceZenlarenText, SwipeRefreshLayout refresh, RecyclerView rvOldPackage, RecyclerView rvPackage, MaterialToolbar toolbar, TextView tvAllUnlocked, TextView tvAmount, TextView tvAmountTitle, TextView tvMyBonuses, TextView tvMyNftCards, TextView tvMyTokensTitle, TextView tvPoolMore, TextView tvRecentSpentTotal, TextView tvSpentTotal, TextView tvSpentTotalTitle, TextView tvStatus, TextView tvStatusTitle, TextView tvTokensAvailable, TextView tvTokensAvailableRecent, TextView tvTokensAvailableTitle, TextView tvTokensDate, TextView tvTokensLocked, TextView tvTokensLockedRecent, TextView tvTokensLockedTitle, TextView tvTokensRecent, TextView tvTokensTotal, TextView tvTokensTotalTitle, TextView tvTokensUnlockTitle) {
        this.rootView = rootView;
        this.root = rootView;
        this.barrier = barrier;
        this.btnDeposit = btnDeposit;
        this.primaryButton = btnDeposit;
        this.btnViewSchedule = btnViewSchedule;
        this.secondaryButton = btnViewSchedule;
        this.btnWithdraw = btnWithdraw;
        this.tertiaryButton = btnWithdraw;
        this.cvSchedule = cvSchedule;
        this.cardThree = cvSchedule;
        this.cvStatus = cvStatus;
        this.cvTokensAvailable = cvTokensAvailable;
        this.cvTokensLocked = cvTokensLocked;
        this.cvTokensTotal = cvTokensTotal;
        this.frameNft = frameNft;
        this.ivSpentTotal = ivSpentTotal;
        this.ivTokenAvailable = ivTokenAvailable;
        this.ivTokenLocked = ivTokenLocked;
        this.ivTokenTotal = ivTokenTotal;
        this.performanceZenlarenText = performanceZenlarenText;
        this.titleView = performanceZenlarenText;
        this.refresh = refresh;
        this.refreshLayout = refresh;
        this.rvOldPackage = rvOldPackage;
        this.recyclerOne = rvOldPackage;
        this.rvPackage = rvPackage;
        this.recyclerTwo = rvPackage;
        this.toolbar = toolbar;
        this.tvAllUnlocked = tvAllUnlocked;
        this.labelE = tvAllUnlocked;
        this.tvAmount = tvAmount;
        this.labelF = tvAmount;
        this.tvAmountTitle = tvAmountTitle;
        this.labelG = tvAmountTitle;
        this.tvMyBonuses = tvMyBonuses;
        this.labelH = tvMyBonuses;
        this.tvMyNftCards = tvMyNftCards;
        this.labelI = tvMyNftCards;
        this.tvMyTokensTitle = tvMyTokensTitle;
        this.labelJ = tvMyTokensTitle;
        this.tvPoolMore = tvPoolMore;
        this.labelK = tvPoolMore;
        this.tvRecentSpentTotal = tvRecentSpentTotal;
        this.labelL = tvRecentSpentTotal;
        this.tvSpentTotal = tvSpentTotal;
        this.labelM = tvSpentTotal;
        this.tvSpentTotalTitle = tvSpentTotalTitle;
        this.labelN = tvSpentTotalTitle;
        this.tvStatus = tvStatus;
        this.labelO = tvStatus;
        this.tvStatusTitle = tvStatusTitle;
        this.labelP = tvStatusTitle;
        this.tvTokensAvailable = tvTokensAvailable;
        this.labelQ = tvTokensAvailable;
        this.tvTokensAvailableRecent = tvTokensAvailableRecent;
        this.iconOne = tvTokensAvailableRecent;
        this.tvTokensAvailableTitle = tvTokensAvailableTitle;
        this.iconTwo = tvTokensAvailableTitle;
        this.tvTokensDate = tvTokensDate;
        this.tokensDateText = tvTokensDate;
        this.tvTokensLocked = tvTokensLocked;
        this.cardOne = tvTokensLocked;
        this.tvTokensLockedRecent = tvTokensLockedRecent;
        this.extraFour = tvTokensLockedRecent;
        this.tvTokensLockedTitle = tvTokensLockedTitle;
        this.extraTwo = tvTokensLockedTitle;
        this.tvTokensRecent = tvTokensRecent;
        this.extraThree = tvTokensRecent;
        this.tvTokensTotal = tvTokensTotal;
        this.tokensTotalText = tvTokensTotal;
        this.tvTokensTotalTitle = tvTokensTotalTitle;
        this.extraFive = tvTokensTotalTitle;
        this.tvTokensUnlockTitle = tvTokensUnlockTitle;
        this.extraSix = tvTokensUnlockTitle;
        this.linearRoot = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
