/*
 * Data binding class for a screen with balance and members tabs, where four Boolean inputs
 * (showBalance, showMembers, showFindMember and showTransfer) drive tab styles and button
 * visibility. Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears all bits at once and updates only the view groups whose
 * bit, or the all-views bit 0x10, is set. The constructor maps the layout's views into an array
 * and passes them to BaseBinding. mDirtyFlags is read and written under the instance lock.
 */
package app.binding;


import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartazo.R;

import androidx.appcompat.content.res.AppCompatResources;

public class TransferBinding extends BaseBinding {
    /**
     * Bits are 0x1 for showBalance, 0x2 for showFindMember, 0x4 for showTransfer, 0x8 for
     * showMembers and 0x10 for everything. The initial -1 is replaced with 0x10 in the
     * constructor.
     */
    public long mDirtyFlags = -1L;
    /**
     * Maps view ids without binding expressions to slots 15 to 34 of the 35-entry bindings array.
     * Slots 0 to 14 are not listed here; mapBindings fills them from the layout's binding tags.
     */
    public static final SparseIntArray ID_INDEX_MAP = new SparseIntArray();
    static {
        ID_INDEX_MAP.put(R.id.toolbar, 15);
        ID_INDEX_MAP.put(R.id.transfer_txt, 16);
        ID_INDEX_MAP.put(R.id.il_balance_type, 17);
        ID_INDEX_MAP.put(R.id.et_balance, 18);
        ID_INDEX_MAP.put(R.id.tv_amount, 19);
        ID_INDEX_MAP.put(R.id.il_amount, 20);
        ID_INDEX_MAP.put(R.id.et_amount, 21);
        ID_INDEX_MAP.put(R.id.tv_insufficient_funds, 22);
        ID_INDEX_MAP.put(R.id.tv_transfer_to, 23);
        ID_INDEX_MAP.put(R.id.cv_transfer, 24);
        ID_INDEX_MAP.put(R.id.tv_no_pdata_found, 25);
        ID_INDEX_MAP.put(R.id.rv_members, 26);
        ID_INDEX_MAP.put(R.id.divider_personal, 27);
        ID_INDEX_MAP.put(R.id.il_find_member, 28);
        ID_INDEX_MAP.put(R.id.et_find_member, 29);
        ID_INDEX_MAP.put(R.id.btn_search, 30);
        ID_INDEX_MAP.put(R.id.tv_no_fdata_found, 31);
        ID_INDEX_MAP.put(R.id.rv_fmembers, 32);
        ID_INDEX_MAP.put(R.id.divider_find, 33);
        ID_INDEX_MAP.put(R.id.btn_transfer, 34);
    }

    public TransferBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 35 views by binding index
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, ID_INDEX_MAP));
    }

    private TransferBinding(DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Casts each slot to its view class and passes it to BaseBinding in the order its
        // constructor expects. If the view at a slot has another class, construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0,
                (MaterialButton) bindings[30],
                (MaterialButton) bindings[34],
                (MaterialCardView) bindings[24],
                (View) bindings[33],
                (View) bindings[27],
                (TextInputEditText) bindings[21],
                (TextInputEditText) bindings[18],
                (TextInputEditText) bindings[29],
                (MaterialButton) bindings[12],
                (MaterialButton) bindings[10],
                (MaterialButton) bindings[14],
                (MaterialButton) bindings[13],
                (MaterialButton) bindings[11],
                (TextInputLayout) bindings[20],
                (TextInputLayout) bindings[17],
                (TextInputLayout) bindings[28],
                (MaterialButton) bindings[6],
                (MaterialButton) bindings[4],
                (MaterialButton) bindings[8],
                (MaterialButton) bindings[7],
                (MaterialButton) bindings[5],
                (RecyclerView) bindings[32],
                (RecyclerView) bindings[26],
                (MaterialToolbar) bindings[15],
                (TextView) bindings[16],
                (TextView) bindings[19],
                (MaterialTextView) bindings[2],
                (TextView) bindings[22],
                (TextView) bindings[31],
                (TextView) bindings[25],
                (MaterialTextView) bindings[1],
                (TextView) bindings[23],
                (ConstraintLayout) bindings[9],
                (ConstraintLayout) bindings[3]
        );
        // Clears the binding tags on the fifteen views at slots 0 to 14, including the outer
        // LinearLayout at slot 0, once mapBindings has used them to find the views.
        this.findMemberButton1.setTag(null);
        this.findMemberButton2.setTag(null);
        this.findMemberButton3.setTag(null);
        this.findMemberButton4.setTag(null);
        this.findMemberButton5.setTag(null);
        LinearLayout box = (LinearLayout) bindings[0];
        box.setTag(null);
        this.transferButton1.setTag(null);
        this.transferButton2.setTag(null);
        this.transferButton3.setTag(null);
        this.transferButton4.setTag(null);
        this.transferButton5.setTag(null);
        this.balanceTab.setTag(null);
        this.membersTab.setTag(null);
        this.balanceContainer.setTag(null);
        this.membersContainer.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag id, so
        // DataBindingUtil.getBinding on the root returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Sets the all-views bit before the first rebind, so executeBindings applies all four
        // groups even though no setter has run yet.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any dirty bit is set, so a pending setter or invalidateAll keeps
        // executePendingBindings from skipping the pass.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read once. safeUnbox turns a null Boolean into false, so an unset input
        // hides its views and styles its tab as unselected.
        java.lang.Boolean showBalanceValue = showBalance;
        java.lang.Boolean showMembersValue = showMembers;
        java.lang.Boolean showTransferValue = showTransfer;
        java.lang.Boolean showFindMemberValue = showFindMember;
        // Pre-declare UI state variables
        float balanceTabElevation = 0.0f;
        float memberTabElevation = 0.0f;
        Drawable balanceTabBackground = null;
        Drawable memberTabBackground = null;

        int balanceTextColor = 0;
        int memberTextColor = 0;

        // These locals start at 0, which equals View.VISIBLE. Each is applied only in a block
        // guarded by the same mask that computed it, so the defaults never reach a view.
        int balanceIndicatorVisibility = 0;
        int memberIndicatorVisibility = 0;

        int findMemberLayoutVisibility = 0; // This will hold a value from VISIBLE(0) or GONE(8)
        int transferLayoutVisibility = 0;   // This will also hold a value from VISIBLE(0) or GONE(8)

// --- BALANCE TAB STATE ---
        if ((dirtyFlags & 0x11L) != 0) {
            // Example: after setShowBalance(true) alone, dirtyFlags is 0x1. 0x1 & 0x11 is nonzero
            // here and in the balance apply block, while masks 0x12, 0x14 and 0x18 give 0, so
            // those views keep their current state.
            boolean isBalance = ViewDataBinding.safeUnbox(showBalanceValue);
            if ((dirtyFlags & 0x11L) != 0) {
                if (isBalance) {
                    dirtyFlags |= 0x1000L | 0x40000L | 0x100000L |0x1000000L;
                } else {
                    dirtyFlags |= 0x800L | 0x20000L | 0x80000L |0x800000L;
                }
            }
            balanceIndicatorVisibility = isBalance ? android.view.View.VISIBLE : android.view.View.GONE;
            // getDimension returns the _4sdp size in pixels for the selected tab; an unselected
            // tab gets 0.
            balanceTabElevation = isBalance ? balanceTab.getResources().getDimension(R.dimen._4sdp) : 0f;
            Context btnContext = balanceTab.getContext();
            balanceTabBackground = isBalance
                    ? AppCompatResources.getDrawable(btnContext, R.drawable.selected_elevated_tab_tr)
                    : AppCompatResources.getDrawable(btnContext, R.drawable.unselected_elevated_tab_tr);
            // getColorFromResource resolves the color against the tab's own context: colorPrimary
            // when selected, black otherwise.
            balanceTextColor = isBalance
                    ? ViewDataBinding.getColorFromResource(balanceTab, R.color.colorPrimary)
                    : ViewDataBinding.getColorFromResource(balanceTab, R.color.black);
        }

// --- FIND MEMBER STATE ---
        if ((dirtyFlags & 0x12L) != 0) {
            boolean isFindMember = ViewDataBinding.safeUnbox(showFindMemberValue);
            if ((dirtyFlags & 0x12L) != 0) {
                if (isFindMember) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            // GONE rather than INVISIBLE, so hidden find-member buttons take no layout space.
            findMemberLayoutVisibility = !isFindMember ? View.GONE : View.VISIBLE;
        }

// --- TRANSFER STATE ---
        if ((dirtyFlags & 0x14L) != 0) {
            boolean isTransfer = ViewDataBinding.safeUnbox(showTransferValue);
            if ((dirtyFlags & 0x14L) != 0) {
                if (isTransfer) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            transferLayoutVisibility = !isTransfer ? View.GONE : View.VISIBLE;
        }

// --- MEMBERS TAB STATE ---
        if ((dirtyFlags & 0x18L) != 0) {
            // Mirrors the balance tab using the tl drawables. Nothing here stops showBalance and
            // showMembers from both being true, so both tabs can appear selected at once.
            boolean isMembers = ViewDataBinding.safeUnbox(showMembersValue);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isMembers) {
                    dirtyFlags |= 0x100L | 0x4000L | 0x10000L | 0x400000L;
                } else {
                    dirtyFlags |= 0x80L | 0x2000L | 0x8000L | 0x200000L;
                }
            }
            memberIndicatorVisibility = isMembers ? android.view.View.VISIBLE : android.view.View.GONE;
            memberTabElevation = isMembers ? membersTab.getResources().getDimension(R.dimen._4sdp) : 0f;
            Context btnContext = membersTab.getContext();
            memberTabBackground = isMembers
                    ? AppCompatResources.getDrawable(btnContext, R.drawable.selected_elevated_tab_tl)
                    : AppCompatResources.getDrawable(btnContext, R.drawable.unselected_elevated_tab_tl);
            memberTextColor = isMembers
                    ? ViewDataBinding.getColorFromResource(membersTab, R.color.colorPrimary)
                    : ViewDataBinding.getColorFromResource(membersTab, R.color.black);
        }
        // --- APPLY ALL CALCULATED STATES TO VIEWS ---

// Apply find-member and transfer button visibility
        if ((dirtyFlags & 0x12L) != 0) {
            // All five find-member buttons share one visibility, and the five transfer buttons
            // below share another.
            findMemberButton1.setVisibility(findMemberLayoutVisibility);
            findMemberButton2.setVisibility(findMemberLayoutVisibility);
            findMemberButton3.setVisibility(findMemberLayoutVisibility);
            findMemberButton4.setVisibility(findMemberLayoutVisibility);
            findMemberButton5.setVisibility(findMemberLayoutVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            transferButton1.setVisibility(transferLayoutVisibility);
            transferButton2.setVisibility(transferLayoutVisibility);
            transferButton3.setVisibility(transferLayoutVisibility);
            transferButton4.setVisibility(transferLayoutVisibility);
            transferButton5.setVisibility(transferLayoutVisibility);
        }

// Apply balance tab styles
        if ((dirtyFlags & 0x11L) != 0) {
            balanceTab.setBackground(balanceTabBackground);
            balanceTab.setTextColor(balanceTextColor);
            // The balance container shows only while the balance tab is selected.
            balanceContainer.setVisibility(balanceIndicatorVisibility);
            // setElevation exists only from API 21, so older devices keep the tab flat.
            if (ViewDataBinding.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) { balanceTab.setElevation(balanceTabElevation); }
        }

// Apply member tab styles
        if ((dirtyFlags & 0x18L) != 0) {
            membersTab.setBackground(memberTabBackground);
            membersTab.setTextColor(memberTextColor);
            membersContainer.setVisibility(memberIndicatorVisibility);
            if (ViewDataBinding.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) { membersTab.setElevation(memberTabElevation); }
        }
    }
    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, since 0x10 alone already selects every group in
        // executeBindings.
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns false for any other id, so the caller knows this layout has no such variable. A
     * non-Boolean value throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are the ones each setter reports to notifyPropertyChanged.
        switch (variableId) {
            case 2:
                setShowBalance((Boolean) variable);
                return true;
            case 3:
                setShowMembers((Boolean) variable);
                return true;
            case 8:
                setShowFindMember((Boolean) variable);
                return true;
            case 9:
                setShowTransfer((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * The field is written before the bit is set, so the pass that sees the bit reads the new
     * value. Several setters called before a pass merge their bits into one executeBindings run.
     */
    @Override
    public void setShowBalance(@Nullable java.lang.Boolean value) {
        this.showBalance = value;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered listeners that showBalance changed, using the same id that setVariable
        // maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setShowMembers(@Nullable java.lang.Boolean value) {
        this.showMembers = value;
        synchronized (this) {
            // Bit 0x8 marks only the members tab group for the next pass.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setShowFindMember(@Nullable java.lang.Boolean value) {
        this.showFindMember = value;
        synchronized (this) {
            // Bit 0x2 marks only the five find-member buttons for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setShowTransfer(@Nullable Boolean value) {
        this.showTransfer = value;
        synchronized (this) {
            // Bit 0x4 marks only the five transfer buttons for the next pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
}
