/*
 * Reacts to every global layout pass of one of seven fragments by deciding whether the soft
 * keyboard is open. The constructor overload fixes kind from 0 to 6 and stores the fragment as
 * owner. In each case the gap is the root view's height minus the fragment's layout height,
 * compared with 200 dp converted to pixels. For six kinds a closed keyboard reapplies the slider
 * range when that fragment's flag is set. For WithdrawFragment the branch swaps which layouts are
 * shown.
 */
package app.binary;


import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewTreeObserver;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.gartazo.ui.binary.SpilloverFragment;
import com.gartazo.ui.binary.YourTeam;
import com.gartazo.ui.business.zenlaren.SuperFragment;
import com.gartazo.ui.direct.DirectFragment;
import com.gartazo.ui.my_account.balances.BalanceFragment;
import com.gartazo.ui.token.TokenFragment;
import com.gartazo.ui.withdraw.WithdrawFragment;

import app.binding.BalanceBinding;
import app.binding.LootboxBinding;
import app.core.AppUtil;
import timber.log.Timber;

// Treats a root-view height gap above 200dp as an open soft keyboard
public final class KeyboardVisibilityListener  implements ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Ranges from 0 to 6, set only by the constructors. Value 6 is handled by the default branch.
     */
    public final int kind;
    /**
     * Stored as Object and cast back to the concrete fragment type in the branch for its kind.
     */
    public final Object owner;

    @Override // android.view.ViewTreeObserver.OnGlobalLayoutListener
    public final void onGlobalLayout() {
        switch (this.kind) {
            case 0:
                SpilloverFragment spilloverFragment = (SpilloverFragment) (Object) this.owner;
                int i = SpilloverFragment.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(spilloverFragment, "this$0");
                // The integer difference is widened to float. For example, a root view of 2400 px
                // over a 1500 px layout gives a gap of 900.
                float height = spilloverFragment.getBinding().getRootLayout().getRootView().getHeight() - spilloverFragment.getBinding().getRootLayout().getHeight();
                DisplayMetrics displayMetrics = spilloverFragment.getResources().getDisplayMetrics();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics, "resources.displayMetrics");
                // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the threshold is 200 dp in pixels. At
                // a density of 2.75 that is 550 px, so a 900 px gap means open and a 100 px gap
                // means closed. A gap equal to the threshold counts as closed.
                if (height <= TypedValue.applyDimension(1, 200.0f, displayMetrics)) {
                    // Nothing here clears hasPendingFilter, so while the keyboard stays closed
                    // setSliderRange runs on every layout pass, not once per close.
                    if (spilloverFragment.hasPendingFilter) {
                        Timber.d("Keyboard closed--");
                        // The maximum is passed first and the minimum second, both as strings.
                        spilloverFragment.setSliderRange(String.valueOf(spilloverFragment.maxAmount), String.valueOf(spilloverFragment.minAmount));
                        return;
                    }
                    return;
                }
                // An open keyboard is only logged; no state changes for this kind.
                Timber.d("Keyboard Open--");
                return;
            case 1:
                YourTeam yourTeam = (YourTeam) (Object) this.owner;
                int i2 = YourTeam.PAGE_START;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(yourTeam, "this$0");
                float height2 = yourTeam.getBinding().getRootLayout().getRootView().getHeight() - yourTeam.getBinding().getRootLayout().getHeight();
                DisplayMetrics displayMetrics2 = yourTeam.getResources().getDisplayMetrics();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics2, "resources.displayMetrics");
                if (height2 <= TypedValue.applyDimension(1, 200.0f, displayMetrics2)) {
                    // Same rule as kind 0, gated on amountInvalid instead.
                    if (yourTeam.amountInvalid) {
                        Timber.d("Keyboard closed--");
                        yourTeam.setSliderRange(String.valueOf(yourTeam.maxAmount), String.valueOf(yourTeam.minAmount));
                        return;
                    }
                    return;
                }
                Timber.d("Keyboard Open--");
                return;
            case 2:
                SuperFragment superFragment = (SuperFragment) (Object) this.owner;
                int i3 = SuperFragment.INITIAL_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(superFragment, "this$0");
                float height3 = superFragment.getBinding().getRootLayout().getRootView().getHeight() - superFragment.getBinding().getRootLayout().getHeight();
                DisplayMetrics displayMetrics3 = superFragment.getResources().getDisplayMetrics();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics3, "resources.displayMetrics");
                if (height3 <= TypedValue.applyDimension(1, 200.0f, displayMetrics3)) {
                    // Same closed-keyboard rule, gated on filterDirty.
                    if (superFragment.filterDirty) {
                        Timber.d("Keyboard closed--");
                        superFragment.setSliderRange(String.valueOf(superFragment.maxAmount), String.valueOf(superFragment.minAmount));
                        return;
                    }
                    return;
                }
                Timber.d("Keyboard Open--");
                return;
            case 3:
                DirectFragment directFragment = (DirectFragment) (Object) this.owner;
                int i4 = DirectFragment.DEFAULT_PAGE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(directFragment, "this$0");
                // DirectFragment's binding exposes rootLayout as a field rather than a getter. The
                // gap arithmetic is unchanged.
                float height4 = directFragment.getBinding().rootLayout.getRootView().getHeight() - directFragment.getBinding().rootLayout.getHeight();
                DisplayMetrics displayMetrics4 = directFragment.getResources().getDisplayMetrics();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics4, "resources.displayMetrics");
                if (height4 <= TypedValue.applyDimension(1, 200.0f, displayMetrics4)) {
                    // Here the slider is reset when rangeValid is true.
                    if (directFragment.rangeValid) {
                        Timber.d("Keyboard closed--");
                        directFragment.setSliderRange(String.valueOf(directFragment.maxAmount), String.valueOf(directFragment.minAmount));
                        return;
                    }
                    return;
                }
                Timber.d("Keyboard Open--");
                return;
            case 4:
                BalanceFragment balanceFragment = (BalanceFragment) (Object) this.owner;
                int i5 = BalanceFragment.PAGE_SIZE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(balanceFragment, "this$0");
                // The binding is read twice, and each read is checked.
                // throwUninitializedPropertyAccessException always throws, so the following throw
                // null never runs and only ends the branch for the compiler.
                BalanceBinding balanceBinding = balanceFragment.binding;
                if (balanceBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                int rootHeight5 = balanceBinding.getRootLayout().getRootView().getHeight();
                BalanceBinding balanceBinding2 = balanceFragment.binding;
                if (balanceBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float height5 = rootHeight5 - balanceBinding2.getRootLayout().getHeight();
                DisplayMetrics displayMetrics5 = balanceFragment.getResources().getDisplayMetrics();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics5, "resources.displayMetrics");
                if (height5 <= TypedValue.applyDimension(1, 200.0f, displayMetrics5)) {
                    // The log comes before the flag test here, so "Keyboard closed--" is logged on
                    // every closed pass even when amountInvalid is false.
                    Timber.d("Keyboard closed--");
                    if (balanceFragment.amountInvalid) {
                        balanceFragment.setSliderRange(String.valueOf(balanceFragment.maxAmount), String.valueOf(balanceFragment.minAmount));
                        return;
                    }
                    return;
                }
                Timber.d("Keyboard Open--");
                return;
            case 5:
                TokenFragment tokenFragment = (TokenFragment) (Object) this.owner;
                int i6 = TokenFragment.REQUEST_KEY;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(tokenFragment, "this$0");
                float height6 = tokenFragment.getBinding().getRootLayout().getRootView().getHeight() - tokenFragment.getBinding().getRootLayout().getHeight();
                DisplayMetrics displayMetrics6 = tokenFragment.getResources().getDisplayMetrics();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics6, "resources.displayMetrics");
                if (height6 <= TypedValue.applyDimension(1, 200.0f, displayMetrics6)) {
                    // Gated on pendingSliderUpdate, with the same max-then-min argument order.
                    if (tokenFragment.pendingSliderUpdate) {
                        Timber.d("Keyboard closed--");
                        tokenFragment.setSliderRange(String.valueOf(tokenFragment.maxAmount), String.valueOf(tokenFragment.minAmount));
                        return;
                    }
                    return;
                }
                Timber.d("Keyboard Open--");
                return;
            default:
                // Handles kind 6, the WithdrawFragment variant, which changes layouts in both
                // states instead of touching a slider.
                WithdrawFragment withdrawFragment = (WithdrawFragment) (Object) this.owner;
                int i7 = WithdrawFragment.ZERO;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(withdrawFragment, "this$0");
                LootboxBinding withdrawBinding = withdrawFragment.binding;
                if (withdrawBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The gap is measured against the coordinator layout instead of a root layout.
                int rootHeight7 = ((CoordinatorLayout) withdrawBinding.coordinatorLayout).getRootView().getHeight();
                LootboxBinding withdrawBinding2 = withdrawFragment.binding;
                if (withdrawBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                float height7 = rootHeight7 - ((CoordinatorLayout) withdrawBinding2.coordinatorLayout).getHeight();
                DisplayMetrics displayMetrics7 = withdrawFragment.getResources().getDisplayMetrics();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(displayMetrics7, "resources.displayMetrics");
                // The test is written the other way round: only a gap strictly above the threshold
                // is open, so equality still counts as closed, as in the other kinds.
                if (height7 > TypedValue.applyDimension(1, 200.0f, displayMetrics7)) {
                    Timber.d("Keyboard Open--");
                    LootboxBinding openBinding = withdrawFragment.binding;
                    if (openBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Height 0 collapses the amount layout while the keyboard is up.
                    openBinding.amountLayout.getLayoutParams().height = 0;
                    AppUtil appUtil = withdrawFragment.getAppUtil();
                    LootboxBinding openBinding2 = withdrawFragment.binding;
                    if (openBinding2 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Hides the bottom layout and shows the keyboard layout, both animated.
                    appUtil.setVisibilityAnimated((ConstraintLayout) openBinding2.bottomLayout, false);
                    AppUtil appUtil2 = withdrawFragment.getAppUtil();
                    LootboxBinding openBinding3 = withdrawFragment.binding;
                    if (openBinding3 == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    appUtil2.setVisibilityAnimated((ConstraintLayout) openBinding3.keyboardLayout, true);
                    return;
                }
                Timber.d("Keyboard closed--");
                AppUtil appUtil3 = withdrawFragment.getAppUtil();
                LootboxBinding closedBinding = withdrawFragment.binding;
                if (closedBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Reverses the open state: the bottom layout is shown, the keyboard layout is
                // hidden, and then the amount layout height is restored.
                appUtil3.setVisibilityAnimated((ConstraintLayout) closedBinding.bottomLayout, true);
                AppUtil appUtil4 = withdrawFragment.getAppUtil();
                LootboxBinding closedBinding2 = withdrawFragment.binding;
                if (closedBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                appUtil4.setVisibilityAnimated((ConstraintLayout) closedBinding2.keyboardLayout, false);
                LootboxBinding closedBinding3 = withdrawFragment.binding;
                if (closedBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, undoing the 0 set while the keyboard
                // was open.
                closedBinding3.amountLayout.getLayoutParams().height = -2;
                return;
        }
    }

    /**
     * Each overload ties one fragment type to one kind, so a caller cannot pair an owner with the
     * wrong branch.
     */
    public KeyboardVisibilityListener(SpilloverFragment spilloverFragment) {
        this.kind = 0;
        this.owner = spilloverFragment;
    }

    public KeyboardVisibilityListener(YourTeam yourTeam) {
        this.kind = 1;
        this.owner = yourTeam;
    }

    public KeyboardVisibilityListener(SuperFragment superFragment) {
        this.kind = 2;
        this.owner = superFragment;
    }

    public KeyboardVisibilityListener(DirectFragment directFragment) {
        this.kind = 3;
        this.owner = directFragment;
    }

    public KeyboardVisibilityListener(BalanceFragment balanceFragment) {
        this.kind = 4;
        this.owner = balanceFragment;
    }

    public KeyboardVisibilityListener(TokenFragment tokenFragment) {
        this.kind = 5;
        this.owner = tokenFragment;
    }

    /**
     * Kind 6 has no case label and runs through default.
     */
    public KeyboardVisibilityListener(WithdrawFragment withdrawFragment) {
        this.kind = 6;
        this.owner = withdrawFragment;
    }
}
