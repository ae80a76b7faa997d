/*
 * Keeps the views of a screen with two lists and several button rows in step with four Boolean
 * flags held by the superclass: error, progress, empty and content. Each setter stores its flag,
 * marks a dirty bit under the object's lock and asks for a rebind. executeBindings later takes and
 * clears the bits in one locked step and updates only the views tied to the bits it took. Bit 0x10
 * stands for everything and is set by the constructor and invalidateAll, so every group is redrawn
 * on those passes.
 */
package app.binding;


import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.gartazo.R;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.library.R.id;

public class ReleaseScheduleBinding extends MainScreenBinding2 {

    /**
     * Maps the IDs of views that take no bound values to their slots, 17 to 22, in the 23-slot
     * array that mapBindings fills; slots 0 to 16 are filled by mapBindings from the binding tags
     * the data binding library puts on the layout's views.
     */
    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, and the constructor narrows it to 0x10 before the first rebind.
     * Bits: 0x1 error, 0x2 progress, 0x4 empty, 0x8 content, 0x10 all.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.cv_release_schedule, 18);
        sViewsWithIds.put(R.id.tv_no_udata_found, 19);
        sViewsWithIds.put(R.id.rv_upcoming, 20);
        sViewsWithIds.put(R.id.tv_no_cdata_found, 21);
        sViewsWithIds.put(R.id.rv_completed, 22);
    }

    public ReleaseScheduleBinding(DataBindingComponent bindingComponent, View root) {
        // The private constructor reads fixed indexes from the array mapBindings returns, so the
        // slot count of 23 and those indexes have to match the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sViewsWithIds));
    }

    private ReleaseScheduleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor; each slot is cast to the type its
        // view has in the layout, and a mismatch fails with ClassCastException.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[14]
                , (com.google.android.material.button.MaterialButton) bindings[12]
                , (com.google.android.material.button.MaterialButton) bindings[16]
                , (com.google.android.material.button.MaterialButton) bindings[15]
                , (com.google.android.material.button.MaterialButton) bindings[13]
                , (com.google.android.material.card.MaterialCardView) bindings[18]
                , (android.view.View) bindings[11]
                , (android.view.View) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[20]
                , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
                , (com.google.android.material.textview.MaterialTextView) bindings[2]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[19]
                , (com.google.android.material.textview.MaterialTextView) bindings[1]
                , (com.google.android.material.button.MaterialButton) bindings[7]
                , (com.google.android.material.button.MaterialButton) bindings[5]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                );
        // The binding tags used to find these views are cleared once the views are held in fields.
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonFive.setTag(null);
        this.dividerOne.setTag(null);
        this.dividerTwo.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.buttonSix.setTag(null);
        this.buttonSeven.setTag(null);
        this.buttonEight.setTag(null);
        this.buttonNine.setTag(null);
        this.buttonTen.setTag(null);
        this.titleContainer.setTag(null);
        this.subtitleContainer.setTag(null);
        // Storing this binding on the root under the dataBinding tag is how the data binding
        // library finds the binding again from the root view.
        root.setTag(id.dataBinding, this);
        synchronized(this) {
            // 0x10 makes the first executeBindings run every block, so each view starts from the
            // current flag values.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x10 from the constructor or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The ids are the ones each setter reports to notifyPropertyChanged.
        switch (variableId) {
            case 1:
                // A non-Boolean value throws ClassCastException here; null passes the cast and is
                // later treated as false by safeUnbox.
                setProgressVisible((Boolean) variable);
                return true;
            case 5:
                setEmptyVisible((Boolean) variable);
                return true;
            case 7:
                setErrorVisible((Boolean) variable);
                return true;
            case 10:
                setContentVisible((Boolean) variable);
                return true;
            default:
                return false;
        }
    }

    @Override
    public void setProgressVisible(Boolean ProgressVisible) {
        // The field is written before the bit is set under the lock, so an executeBindings that
        // takes bit 0x2 afterwards also sees this value. OR-ing keeps any other bits still
        // pending.
        this.progressVisible = ProgressVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public void setEmptyVisible(Boolean EmptyVisible) {
        // Bit 0x4 drives the subtitle tab and subtitleContainer.
        this.emptyVisible = EmptyVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }

    @Override
    public void setErrorVisible(Boolean ErrorVisible) {
        // Error uses bit 0x1 although its property id is 7; the dirty bits do not follow the id
        // order.
        this.errorVisible = ErrorVisible;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public void setContentVisible(Boolean ContentVisible) {
        // Bit 0x8 drives dividerTwo and buttonSix to buttonTen.
        this.contentVisible = ContentVisible;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setter that runs after this
            // point sets its bit again in mDirtyFlags, and that change is handled by the next
            // pass, not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The flags are read into locals outside the lock; a value changed during this pass may
        // already show now, and its bit brings another pass.
        Boolean ErrorVisible = errorVisible;
        Boolean ProgressVisible = progressVisible;
        Boolean EmptyVisible = emptyVisible;
        Boolean ContentVisible = contentVisible;

        int ErrorVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxErrorVisible = false;
        float TitleTextAndroidAttrElevationMCardElevation = 0;
        android.graphics.drawable.Drawable CoreContextColorsCBlackTitleTextAndroidDrawableTitleTextColorProgressVisibleJavaLangObjectCoreContextColorsCColorPrimary = null;
        int TitleTextColorProgressVisible = 0;
        int ProgressVisibleViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxProgressVisible = false;
        android.graphics.drawable.Drawable CoreContextColorsCBlackSubtitleTextAndroidDrawableSubtitleTextColorEmptyVisibleJavaLangObjectCoreContextColorsCColorPrimary = null;
        int SubtitleTextColorEmptyVisible = 0;
        float SubtitleTextAndroidAttrElevationMCardElevation = 0;
        int ViewVISIBLEViewGONE1 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxEmptyVisible = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxContentVisible = false;
        int ContentVisibleViewVISIBLEViewGONE = 0;

        // Each block tests its own bit or 0x10. For example, after setEmptyVisible alone the
        // snapshot is 0x4, so only the two 0x14 blocks run and the error, progress and content
        // views are left untouched.
        if ((dirtyFlags & 0x11L) != 0) {
                // safeUnbox turns a null flag into false, so an unset flag hides the views it
                // controls.
                androidxDatabindingViewDataBindingSafeUnboxErrorVisible = ViewDataBinding.safeUnbox(ErrorVisible);
            if((dirtyFlags & 0x11L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxErrorVisible) {
                        // These higher bits only record which branch was taken, in the local copy;
                        // mDirtyFlags is not changed here.
                        dirtyFlags |= 0x1000000L;
                } else {
                        dirtyFlags |= 0x800000L;
                }
            }
                ErrorVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxErrorVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x12L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxProgressVisible = ViewDataBinding.safeUnbox(ProgressVisible);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxProgressVisible) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                } else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                }
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxProgressVisible) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
                ProgressVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxProgressVisible ? View.VISIBLE : View.GONE;
                // Progress true gives the title the selected tab drawable, colorPrimary text and
                // the _4sdp dimension as elevation; false gives the unselected drawable, black
                // text and elevation 0.
                TitleTextAndroidAttrElevationMCardElevation = androidxDatabindingViewDataBindingSafeUnboxProgressVisible ? this.titleText.getResources().getDimension(R.dimen._4sdp) : 0;
                TitleTextColorProgressVisible = androidxDatabindingViewDataBindingSafeUnboxProgressVisible ? ViewDataBinding.getColorFromResource(titleText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(titleText, R.color.black);
                CoreContextColorsCBlackTitleTextAndroidDrawableTitleTextColorProgressVisibleJavaLangObjectCoreContextColorsCColorPrimary = androidxDatabindingViewDataBindingSafeUnboxProgressVisible ? AppCompatResources.getDrawable(titleText.getContext(), R.drawable.selected_elevated_tab_tr) : AppCompatResources.getDrawable(titleText.getContext(), R.drawable.unselected_elevated_tab_tr);
        }
        if ((dirtyFlags & 0x14L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxEmptyVisible = ViewDataBinding.safeUnbox(EmptyVisible);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxEmptyVisible) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                if((dirtyFlags & 0x14L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxEmptyVisible) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
                // Same choices as for the title, using the tl drawables and driven by the empty
                // flag.
                CoreContextColorsCBlackSubtitleTextAndroidDrawableSubtitleTextColorEmptyVisibleJavaLangObjectCoreContextColorsCColorPrimary = androidxDatabindingViewDataBindingSafeUnboxEmptyVisible ? AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.selected_elevated_tab_tl) : AppCompatResources.getDrawable(subtitleText.getContext(), R.drawable.unselected_elevated_tab_tl);
                SubtitleTextAndroidAttrElevationMCardElevation = androidxDatabindingViewDataBindingSafeUnboxEmptyVisible ? this.subtitleText.getResources().getDimension(R.dimen._4sdp) : 0;
                SubtitleTextColorEmptyVisible = androidxDatabindingViewDataBindingSafeUnboxEmptyVisible ? ViewDataBinding.getColorFromResource(subtitleText, R.color.colorPrimary) : ViewDataBinding.getColorFromResource(subtitleText, R.color.black);
                // 0 and 8 are the values of View.VISIBLE and View.GONE.
                ViewVISIBLEViewGONE1 = androidxDatabindingViewDataBindingSafeUnboxEmptyVisible ? 0 : 8;
        }
        if ((dirtyFlags & 0x18L) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxContentVisible = ViewDataBinding.safeUnbox(ContentVisible);
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxContentVisible) {
                        dirtyFlags |= 0x400000L;
                } else {
                        dirtyFlags |= 0x200000L;
                }
            }
                ContentVisibleViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxContentVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // Error true shows buttonOne to buttonFive and dividerOne; false sets them to GONE, so
            // they take no space in the layout.
            this.buttonOne.setVisibility(ErrorVisibleViewVISIBLEViewGONE);
            this.buttonTwo.setVisibility(ErrorVisibleViewVISIBLEViewGONE);
            this.buttonThree.setVisibility(ErrorVisibleViewVISIBLEViewGONE);
            this.buttonFour.setVisibility(ErrorVisibleViewVISIBLEViewGONE);
            this.buttonFive.setVisibility(ErrorVisibleViewVISIBLEViewGONE);
            this.dividerOne.setVisibility(ErrorVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.dividerTwo.setVisibility(ContentVisibleViewVISIBLEViewGONE);
            this.buttonSix.setVisibility(ContentVisibleViewVISIBLEViewGONE);
            this.buttonSeven.setVisibility(ContentVisibleViewVISIBLEViewGONE);
            this.buttonEight.setVisibility(ContentVisibleViewVISIBLEViewGONE);
            this.buttonNine.setVisibility(ContentVisibleViewVISIBLEViewGONE);
            this.buttonTen.setVisibility(ContentVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The progress flag restyles titleText and also shows or hides titleContainer.
            this.titleText.setBackground(CoreContextColorsCBlackTitleTextAndroidDrawableTitleTextColorProgressVisibleJavaLangObjectCoreContextColorsCColorPrimary);
            this.titleText.setTextColor(TitleTextColorProgressVisible);
            this.titleContainer.setVisibility(ProgressVisibleViewVISIBLEViewGONE);
            // setElevation is only available from API 21, so older devices get the background and
            // text color without elevation.
            if (ViewDataBinding.SDK_INT >= 21) {
                this.titleText.setElevation(TitleTextAndroidAttrElevationMCardElevation);
            }
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // The empty flag handles subtitleText and subtitleContainer the same way.
            this.subtitleText.setBackground(CoreContextColorsCBlackSubtitleTextAndroidDrawableSubtitleTextColorEmptyVisibleJavaLangObjectCoreContextColorsCColorPrimary);
            this.subtitleText.setTextColor(SubtitleTextColorEmptyVisible);
            this.subtitleContainer.setVisibility(ViewVISIBLEViewGONE1);
            if (ViewDataBinding.SDK_INT >= 21) {
                this.subtitleText.setElevation(SubtitleTextAndroidAttrElevationMCardElevation);
            }
        }
    }
}
