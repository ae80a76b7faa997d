/*
 * Holds every view of the transfer screen as final fields and declares four Boolean binding
 * variables whose setters a subclass implements. The constructor receives each view once and
 * passes the binding component, root and observed-field count to ViewDataBinding. It then stores
 * many views under two to four field names, so the layout's names and the screen helpers' names
 * reach the same objects. The wrapper setters at the end only forward to the abstract setters,
 * giving each tab and paging switch a second name. No code here reads or changes the view fields;
 * showing and hiding is left to the subclass's setter implementations.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Data binding of fragment_transfer (the transfer to a member screen); TransferBinding is its
 * generated implementation. Two tabs pick the member list: the personal members and the member
 * search, each with a row of five paging buttons. The variables select the tab and show the
 * paging rows.
 */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * btnSearch is also exposed as memberSearchButton and searchButton, and btnTransfer as
     * transferButton; each group holds one view, so a click listener set through one name replaces
     * one set through another.
     */
    public final MaterialButton btnSearch;
    public final MaterialButton btnTransfer;
    /**
     * Also reachable as selectedMemberView.
     */
    public final MaterialCardView cvTransfer;
    public final View dividerFind;
    public final View dividerPersonal;
    public final TextInputEditText etAmount;
    /**
     * etBalance and ilBalanceType are also balanceSelector and balanceTypeSelector.
     */
    public final TextInputEditText etBalance;
    /**
     * etFindMember is stored three times, also as searchInput and etReferralCode, and its layout
     * ilFindMember is also referralCodeLayout.
     */
    public final TextInputEditText etFindMember;
    /** Paging row of the member search: first, previous, current page, next and last. */
    public final MaterialButton findMemberButton1;
    public final MaterialButton findMemberButton2;
    public final MaterialButton findMemberButton3;
    public final MaterialButton findMemberButton4;
    public final MaterialButton findMemberButton5;
    public final TextInputLayout ilAmount;
    public final TextInputLayout ilBalanceType;
    public final TextInputLayout ilFindMember;
    /** Paging row of the personal members: first, previous, current page, next and last. */
    public final MaterialButton transferButton1;
    public final MaterialButton transferButton2;
    public final MaterialButton transferButton3;
    public final MaterialButton transferButton4;
    public final MaterialButton transferButton5;
    /**
     * rvFmembers is the same list as searchMembersList and rvMembers the same as
     * directMembersList; their empty texts tvNoFdataFound and tvNoPdataFound are also
     * searchEmptyView and directEmptyView.
     */
    public final RecyclerView rvFmembers;
    public final RecyclerView rvMembers;
    public final MaterialToolbar toolbar;
    /**
     * transferTxt and tvAmount are also tvTransferFrom and tvAmountLabel, and tvInsufficientFunds
     * is also insufficientBalanceText.
     */
    public final TextView transferTxt;
    public final TextView tvAmount;
    /** The member search tab. */
    public final MaterialTextView membersTab;
    public final TextView tvInsufficientFunds;
    public final TextView tvNoFdataFound;
    public final TextView tvNoPdataFound;
    /** The personal members tab. */
    public final MaterialTextView balanceTab;
    public final TextView tvTransferTo;
    /** The member search section, shown with its tab. */
    public final ConstraintLayout membersContainer;
    /** The personal members section, shown with its tab. */
    public final ConstraintLayout balanceContainer;

    // The same views under the names the transfer screen and its helpers use.
    public final MaterialTextView tvPersonalMember;
    /**
     * tvFindMember holds the same view as membersTab, and tvPersonalMember the same view as
     * balanceTab and directMembersTitle.
     */
    public final MaterialTextView tvFindMember;
    public final TextInputEditText balanceSelector;
    public final TextInputLayout balanceTypeSelector;
    public final TextInputEditText etReferralCode;
    public final TextInputEditText searchInput;
    public final TextInputLayout referralCodeLayout;
    public final TextView tvTransferFrom;
    public final TextView tvAmountLabel;
    public final TextView tvEmptySearch;
    public final TextView tvEmptyMembers;
    public final TextInputEditText amountInput;
    public final TextInputLayout amountLayout;
    public final TextView insufficientBalanceText;
    public final MaterialButton transferButton;
    public final MaterialButton memberSearchButton;
    public final MaterialButton searchButton;
    public final RecyclerView directMembersList;
    public final RecyclerView searchMembersList;
    public final TextView directEmptyView;
    public final TextView searchEmptyView;
    public final TextView directMembersTitle;
    public final MaterialCardView selectedMemberView;
    public final ConstraintLayout searchResultsView;
    /**
     * btnSearchFirst through btnSearchLast are findMemberButton1 to findMemberButton5 again, with
     * searchPageText as the current-page button.
     */
    public final MaterialButton btnSearchFirst;
    public final MaterialButton btnSearchPrevious;
    public final MaterialButton searchPageText;
    public final MaterialButton btnSearchNext;
    public final MaterialButton btnSearchLast;
    /**
     * searchPrevButton and searchPrevText both point at btnSearchPrevious, and searchNextButton
     * and searchNextText at btnSearchNext, so the two text names hold buttons rather than text
     * views.
     */
    public final MaterialButton searchPrevButton;
    public final MaterialButton searchNextButton;
    public final MaterialButton searchPrevText;
    public final MaterialButton searchNextText;
    /**
     * The personal row repeats the pattern: btnDirectFirst to btnDirectLast are transferButton1 to
     * transferButton5, directPageText is the current-page button, and the Prev and Next button and
     * text names share btnDirectPrevious and btnDirectNext.
     */
    public final MaterialButton btnDirectFirst;
    public final MaterialButton btnDirectPrevious;
    public final MaterialButton directPageText;
    public final MaterialButton btnDirectNext;
    public final MaterialButton btnDirectLast;
    public final MaterialButton directPrevButton;
    public final MaterialButton directNextButton;
    public final MaterialButton directPrevText;
    public final MaterialButton directNextText;

    /** Selects the personal members tab. */
    protected Boolean showBalance;
    /** Selects the member search tab. */
    protected Boolean showMembers;
    /** Shows the member search's paging row. */
    protected Boolean showFindMember;
    /** Shows the personal members' paging row. */
    protected Boolean showTransfer;

    /**
     * Paging buttons arrive in alphabetical order of their names (current, first, last, next,
     * prev) and are reordered into screen order; for example findMemberFirst, the second paging
     * argument, becomes findMemberButton1, and findMemberCurrent, the first, becomes
     * findMemberButton3. All five share one type, so swapped arguments in a caller still compile
     * but move buttons.
     */
    protected BaseBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton btnSearch, MaterialButton btnTransfer,
            MaterialCardView cvTransfer, View dividerFind, View dividerPersonal, TextInputEditText etAmount, TextInputEditText etBalance,
            TextInputEditText etFindMember, MaterialButton findMemberCurrent, MaterialButton findMemberFirst, MaterialButton findMemberLast,
            MaterialButton findMemberNext, MaterialButton findMemberPrev, TextInputLayout ilAmount, TextInputLayout ilBalanceType,
            TextInputLayout ilFindMember, MaterialButton personalCurrent, MaterialButton personalFirst, MaterialButton personalLast,
            MaterialButton personalNext, MaterialButton personalPrev, RecyclerView rvFmembers, RecyclerView rvMembers, MaterialToolbar toolbar,
            TextView transferTxt, TextView tvAmount, MaterialTextView tvFindMember, TextView tvInsufficientFunds, TextView tvNoFdataFound,
            TextView tvNoPdataFound, MaterialTextView tvPersonalMember, TextView tvTransferTo, ConstraintLayout findSection,
            ConstraintLayout personalSection) {
        // Must come first, as Java requires; ViewDataBinding takes localFieldCount as the number
        // of observable fields the subclass will register.
        super(bindingComponent, root, localFieldCount);
        this.btnSearch = btnSearch;
        this.btnTransfer = btnTransfer;
        this.cvTransfer = cvTransfer;
        this.dividerFind = dividerFind;
        this.dividerPersonal = dividerPersonal;
        this.etAmount = etAmount;
        this.etBalance = etBalance;
        this.etFindMember = etFindMember;
        this.findMemberButton1 = findMemberFirst;
        this.findMemberButton2 = findMemberPrev;
        this.findMemberButton3 = findMemberCurrent;
        this.findMemberButton4 = findMemberNext;
        this.findMemberButton5 = findMemberLast;
        this.ilAmount = ilAmount;
        this.ilBalanceType = ilBalanceType;
        this.ilFindMember = ilFindMember;
        this.transferButton1 = personalFirst;
        this.transferButton2 = personalPrev;
        this.transferButton3 = personalCurrent;
        this.transferButton4 = personalNext;
        this.transferButton5 = personalLast;
        this.rvFmembers = rvFmembers;
        this.rvMembers = rvMembers;
        this.toolbar = toolbar;
        this.transferTxt = transferTxt;
        this.tvAmount = tvAmount;
        this.membersTab = tvFindMember;
        this.tvInsufficientFunds = tvInsufficientFunds;
        this.tvNoFdataFound = tvNoFdataFound;
        this.tvNoPdataFound = tvNoPdataFound;
        this.balanceTab = tvPersonalMember;
        this.tvTransferTo = tvTransferTo;
        // findSection is kept as membersContainer and searchResultsView, while personalSection is
        // kept only as balanceContainer.
        this.membersContainer = findSection;
        this.balanceContainer = personalSection;

        // From here each assignment reuses a parameter already stored above, so no new view enters
        // and each alias is null exactly when its source field is.
        this.tvPersonalMember = tvPersonalMember;
        this.tvFindMember = tvFindMember;
        this.balanceSelector = etBalance;
        this.balanceTypeSelector = ilBalanceType;
        this.etReferralCode = etFindMember;
        this.searchInput = etFindMember;
        this.referralCodeLayout = ilFindMember;
        this.tvTransferFrom = transferTxt;
        this.tvAmountLabel = tvAmount;
        this.tvEmptySearch = tvNoFdataFound;
        this.tvEmptyMembers = tvNoPdataFound;
        this.amountInput = etAmount;
        this.amountLayout = ilAmount;
        this.insufficientBalanceText = tvInsufficientFunds;
        this.transferButton = btnTransfer;
        this.memberSearchButton = btnSearch;
        this.searchButton = btnSearch;
        this.directMembersList = rvMembers;
        this.searchMembersList = rvFmembers;
        this.directEmptyView = tvNoPdataFound;
        this.searchEmptyView = tvNoFdataFound;
        this.directMembersTitle = tvPersonalMember;
        this.selectedMemberView = cvTransfer;
        this.searchResultsView = findSection;
        this.btnSearchFirst = findMemberFirst;
        this.btnSearchPrevious = findMemberPrev;
        this.searchPageText = findMemberCurrent;
        this.btnSearchNext = findMemberNext;
        this.btnSearchLast = findMemberLast;
        this.searchPrevButton = findMemberPrev;
        this.searchNextButton = findMemberNext;
        this.searchPrevText = findMemberPrev;
        this.searchNextText = findMemberNext;
        this.btnDirectFirst = personalFirst;
        this.btnDirectPrevious = personalPrev;
        this.directPageText = personalCurrent;
        this.btnDirectNext = personalNext;
        this.btnDirectLast = personalLast;
        this.directPrevButton = personalPrev;
        this.directNextButton = personalNext;
        this.directPrevText = personalPrev;
        this.directNextText = personalNext;
    }

    /**
     * Implemented by the subclass; the Boolean may be null, and what null shows is up to that
     * implementation.
     */
    public abstract void setShowBalance(Boolean showBalance);

    public abstract void setShowMembers(Boolean showMembers);

    public abstract void setShowFindMember(Boolean showFindMember);

    public abstract void setShowTransfer(Boolean showTransfer);

    /**
     * This and the next three setters add only a name: each passes its argument unchanged to one
     * abstract setter, so the two names of each pair are interchangeable.
     */
    public void setShowDirectPagination(Boolean showTransfer) {
        setShowTransfer(showTransfer);
    }

    public void setShowSearchPagination(Boolean showFindMember) {
        setShowFindMember(showFindMember);
    }

    /**
     * Personal members map to showBalance and the search tab to showMembers, matching balanceTab
     * and membersTab.
     */
    public void setPersonalMemberSelected(Boolean showBalance) {
        setShowBalance(showBalance);
    }

    public void setFindMemberSelected(Boolean showMembers) {
        setShowMembers(showMembers);
    }

    /** Shows or hides the find-member results paging (setShowFindMember); false when the search is cleared. */
    public void setLoading(boolean loading) {
        // Autoboxes the primitive, so this path never passes null; it shares the showFindMember
        // variable with setShowSearchPagination.
        setShowFindMember(loading);
    }
}
