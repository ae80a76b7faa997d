/*
 * Implements the transfer row binding with bit flags. setEnabled and setMember store the variable,
 * set their dirty bit under the object lock and request a rebind. executeBindings later takes and
 * clears the bits and updates only the views tied to them: enabled drives colors, alpha and flag
 * visibility, and member drives the two texts. Construction and invalidateAll set the full-refresh
 * bit so both groups are applied.
 */
package app.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.gartazo.R;
import com.gartazo.models.TransferMember;

public class TransferItemBindingImpl extends TransferItemBinding {
    /**
     * Maps R.id.iv_country to slot 5 of the bindings array; that slot is the only one filled by id
     * lookup here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_country, 5);
    }

    /**
     * Bit 0x1 marks enabled changed, 0x2 member changed and 0x4 everything. executeBindings tests
     * 0x5 for the enabled-driven views and 0x6 for the member texts.
     */
    public long mDirtyFlags = -1L;

    public TransferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sViewsWithIds));
    }

    // Receives the views mapped from the layout so they can be passed to the super constructor
    private TransferItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is earningsLayout, 1 text1, 2 text2, 3 cardview, 4 ivFlag and 5 ivImage; these
        // casts fail if the layout's views differ in class.
        super(bindingComponent, root, 0, ((MaterialCardView) bindings[3]), ((MaterialCardView) bindings[0]), ((ImageView) bindings[4]), ((ImageFilterView) bindings[5]), ((TextView) bindings[1]), ((TextView) bindings[2]));
        // The tags of the mapped views are cleared; ivImage, found by id, is not among them.
        this.cardview.setTag(null);
        this.earningsLayout.setTag(null);
        this.ivFlag.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        // Stores this binding on the root under the data-binding tag so it can be found from the
        // view later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The bits are read and cleared together under the lock; a setter that runs after this
            // point sets its bit again and is handled on the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean enabled = this.enabled;
        TransferMember member = this.member;
        boolean enabledGetValue;
        float text2Alpha = 0f;
        boolean nameEmpty = false;
        int text1Color;
        int text2Color;
        int cardColor;
        int flagVisibility;
        float cardviewAlpha;
        // Example: after setEnabled(true), dirtyFlags is 0x1; 0x1 & 0x5 is nonzero, so this block
        // runs, while 0x1 & 0x6 is zero, so the texts are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            // safeUnbox turns a null enabled into false, so an unset variable renders the disabled
            // look.
            enabledGetValue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x5L) != 0) {
                if (enabledGetValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x2000L;
                }
                if (enabledGetValue) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Enabled gives whit texts on a colorPrimary card; disabled gives black and
            // colorPrimary texts on a whit card.
            text1Color = enabledGetValue ? ViewDataBinding.getColorFromResource(text1, R.color.whit) : ViewDataBinding.getColorFromResource(text1, R.color.black);
            text2Color = enabledGetValue ? ViewDataBinding.getColorFromResource(text2, R.color.whit) : ViewDataBinding.getColorFromResource(text2, R.color.colorPrimary);
            cardColor = enabledGetValue ? ViewDataBinding.getColorFromResource(earningsLayout, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(earningsLayout, R.color.whit);
            // 0 and 8 are View.VISIBLE and View.GONE, so the flag shows only when enabled. When
            // enabled, the card also fades to alpha 0.1 and text2 to 0.7.
            flagVisibility = enabledGetValue ? 0 : 8;
            cardviewAlpha = enabledGetValue ? 0.1F : 1.0F;
            text2Alpha = enabledGetValue ? 0.7F : 1.0F;
        } else {
            flagVisibility = 0;
            cardColor = 0;
            text1Color = 0;
            cardviewAlpha = 0f;
            text2Color = 0;
        }
        String name;
        String referral;
        if ((dirtyFlags & 0x6L) != 0) {
            // A null member leaves name and referral null; TextUtils.isEmpty(null) is true, so
            // displayName becomes referral, which is also null.
            if (member != null) {
                referral = member.getReferral();
                name = member.getName();
            } else {
                name = null;
                referral = null;
            }
            nameEmpty = TextUtils.isEmpty(name);
            if ((dirtyFlags & 0x6L) != 0) {
                if (nameEmpty) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
        } else {
            name = null;
            referral = null;
        }
        // An empty name is shown as the referral instead
        String displayName = (dirtyFlags & 0x6L) != 0 ? (nameEmpty ? referral : name) : null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (ViewDataBinding.SDK_INT >= 11) {
                cardview.setAlpha(cardviewAlpha);
                text2.setAlpha(text2Alpha);
            }
            earningsLayout.setCardBackgroundColor(cardColor);
            ivFlag.setVisibility(flagVisibility);
            text1.setTextColor(text1Color);
            text2.setTextColor(text2Color);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // text1 shows displayName and text2 the referral, so a member with an empty name shows
            // the referral in both.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(text1, displayName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(text2, referral);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter reports to notifyPropertyChanged.
        switch (variableId) {
            case 4:
                setEnabled((Boolean) variable);
                return true;
            case 6:
                setMember((TransferMember) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setEnabled(java.lang.Boolean Enabled) {
        this.enabled = Enabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }

    @Override
    public void setMember(com.gartazo.models.TransferMember Member) {
        this.member = Member;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }
}
