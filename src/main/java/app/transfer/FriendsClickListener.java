/*
 * Handles clicks for the friends-transfer screen: one listener class serves many views, and the
 * integer given at construction picks the behavior a click runs. The branches navigate to the
 * blackProfileFragment destination, prefill the amount field from a balance, swap which panels and
 * buttons are shown, switch the balance source, validate and submit a transfer, and restart a
 * referral-code search. Every branch reads or writes fields of FriendsFragment, such as binding,
 * initialLoad, freeAmount and the search paging state. The binding must be set before any click,
 * or Kotlin's uninitialized-property exception is thrown.
 */
package app.transfer;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;

import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;
import com.gartazo.ui.transfer.FriendsFragment;
import com.gartazo.viewmodels.TwoFAViewModel;

import app.transfer.ScreenBinding;
import app.core.AppUtil;

public final class FriendsClickListener implements View.OnClickListener {
    /**
     * Fixed at construction. Values 0 to 9 have their own cases; any other value, including a
     * negative one, runs the default search-reset branch.
     */
    public final int action;
    /**
     * The fragment whose fields and binding every branch reads and mutates directly.
     */
    public final FriendsFragment fragment;

    @Override
    public final void onClick(View view) {
        // Every case ends in a return or a throw, so control never falls through from one branch
        // into the next.
        switch (this.action) {
            case 0:
                FriendsFragment fragment = this.fragment;
                int offset = FriendsFragment.DEFAULT_OFFSET;
                // Kotlin's non-null check on the captured fragment; each branch repeats it and
                // throws at once if the listener was built with null.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // The current destination's id travels in the bundle under lastDestination.
                // checkNotNull throws if the controller has no current destination yet.
                NavDestination currentDestination = navController.getCurrentDestination();
                Intrinsics.checkNotNull(currentDestination);
                bundle.putInt("lastDestination", currentDestination.getId());
                // Slide in from the right and out to the left for forward navigation, and the
                // reverse pair for back (pop) navigation.
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
                NavController navController2 = NavHostFragment.findNavController(fragment);
                Intrinsics.checkExpressionValueIsNotNull(navController2, "NavHostFragment.findNavController(this)");
                navController2.navigate(R.id.blackProfileFragment, bundle, navOptions);
                return;
            case 1:
                FriendsFragment fragment2 = this.fragment;
                int offset2 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Chooses which balance fills the field: lockedAmount while initialLoad is true,
                // selectedAmount otherwise. Cases 7 and 8 set that flag.
                if (fragment2.initialLoad) {
                    double balance = fragment2.lockedAmount;
                    if (balance > 0.0d) {
                        ScreenBinding screenBinding = fragment2.binding;
                        if (screenBinding != null) {
                            ((TextInputEditText) screenBinding.fragmentContainer).setText(String.valueOf(balance));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    // When the chosen balance is zero or negative, the field is left untouched and
                    // loadBalance(true) is called instead.
                    fragment2.loadBalance(true);
                    return;
                }
                // Same rule with selectedAmount when initialLoad is false. For example, a
                // selectedAmount of 0.0 leads to loadBalance(true) and leaves the field as it was.
                double balance2 = fragment2.selectedAmount;
                if (balance2 > 0.0d) {
                    ScreenBinding screenBinding2 = fragment2.binding;
                    if (screenBinding2 != null) {
                        ((TextInputEditText) screenBinding2.fragmentContainer).setText(String.valueOf(balance2));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                fragment2.loadBalance(true);
                return;
            case 2:
                FriendsFragment fragment3 = this.fragment;
                int offset3 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment3, "this$0");
                AppUtil appUtil = fragment3.getAppUtil();
                ScreenBinding screenBinding3 = fragment3.binding;
                if (screenBinding3 != null) {
                    // Shows cardTwo and hides the imageFour scroll view, both through AppUtil's
                    // animated visibility helper.
                    appUtil.setVisibilityAnimated((ConstraintLayout) screenBinding3.cardTwo, true);
                    AppUtil appUtil2 = fragment3.getAppUtil();
                    ScreenBinding screenBinding4 = fragment3.binding;
                    if (screenBinding4 != null) {
                        appUtil2.setVisibilityAnimated((ScrollView) screenBinding4.imageFour, false);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                // throwUninitializedPropertyAccessException always throws, so the throw null after
                // it is never reached. The same pair follows every binding check in this class.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 3:
                FriendsFragment fragment4 = this.fragment;
                int offset4 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment4, "this$0");
                ScreenBinding screenBinding5 = fragment4.binding;
                if (screenBinding5 != null) {
                    // Cases 3 and 4 mirror each other. Each leaves exactly one of tertiaryButton
                    // and secondaryButton enabled, gives the disabled one dark_grey_text_color and
                    // the enabled one grey_text_color, and passes the matching flag to
                    // updateSectionVisibility (false here, true in case 4).
                    screenBinding5.tertiaryButton.setEnabled(true);
                    ScreenBinding screenBinding6 = fragment4.binding;
                    if (screenBinding6 != null) {
                        screenBinding6.secondaryButton.setEnabled(false);
                        fragment4.updateSectionVisibility(false);
                        ScreenBinding screenBinding7 = fragment4.binding;
                        if (screenBinding7 != null) {
                            screenBinding7.secondaryButton.setTextColor(androidx.core.content.ContextCompat.getColor(fragment4.requireContext(), R.color.dark_grey_text_color));
                            ScreenBinding screenBinding8 = fragment4.binding;
                            if (screenBinding8 != null) {
                                screenBinding8.tertiaryButton.setTextColor(androidx.core.content.ContextCompat.getColor(fragment4.requireContext(), R.color.grey_text_color));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 4:
                FriendsFragment fragment5 = this.fragment;
                int offset5 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment5, "this$0");
                ScreenBinding screenBinding9 = fragment5.binding;
                if (screenBinding9 != null) {
                    screenBinding9.tertiaryButton.setEnabled(false);
                    ScreenBinding screenBinding10 = fragment5.binding;
                    if (screenBinding10 != null) {
                        screenBinding10.secondaryButton.setEnabled(true);
                        fragment5.updateSectionVisibility(true);
                        ScreenBinding screenBinding11 = fragment5.binding;
                        if (screenBinding11 != null) {
                            screenBinding11.tertiaryButton.setTextColor(androidx.core.content.ContextCompat.getColor(fragment5.requireContext(), R.color.dark_grey_text_color));
                            ScreenBinding screenBinding12 = fragment5.binding;
                            if (screenBinding12 != null) {
                                screenBinding12.secondaryButton.setTextColor(androidx.core.content.ContextCompat.getColor(fragment5.requireContext(), R.color.grey_text_color));
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                FriendsFragment fragment6 = this.fragment;
                int offset6 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment6, "this$0");
                AppUtil appUtil3 = fragment6.getAppUtil();
                ScreenBinding screenBinding13 = fragment6.binding;
                if (screenBinding13 != null) {
                    // Cases 5 and 6 are opposites: this one hides linearRoot and extraTwo and
                    // shows extraOne, and case 6 does the reverse.
                    appUtil3.setVisibilityAnimated(screenBinding13.linearRoot, false);
                    AppUtil appUtil4 = fragment6.getAppUtil();
                    ScreenBinding screenBinding14 = fragment6.binding;
                    if (screenBinding14 != null) {
                        appUtil4.setVisibilityAnimated((LinearLayout) screenBinding14.extraTwo, false);
                        AppUtil appUtil5 = fragment6.getAppUtil();
                        ScreenBinding screenBinding15 = fragment6.binding;
                        if (screenBinding15 != null) {
                            appUtil5.setVisibilityAnimated((LinearLayout) screenBinding15.extraOne, true);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 6:
                FriendsFragment fragment7 = this.fragment;
                int offset7 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment7, "this$0");
                AppUtil appUtil6 = fragment7.getAppUtil();
                ScreenBinding screenBinding16 = fragment7.binding;
                if (screenBinding16 != null) {
                    appUtil6.setVisibilityAnimated(screenBinding16.linearRoot, true);
                    AppUtil appUtil7 = fragment7.getAppUtil();
                    ScreenBinding screenBinding17 = fragment7.binding;
                    if (screenBinding17 != null) {
                        appUtil7.setVisibilityAnimated((LinearLayout) screenBinding17.extraTwo, true);
                        AppUtil appUtil8 = fragment7.getAppUtil();
                        ScreenBinding screenBinding18 = fragment7.binding;
                        if (screenBinding18 != null) {
                            appUtil8.setVisibilityAnimated((LinearLayout) screenBinding18.extraOne, false);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 7:
                FriendsFragment fragment8 = this.fragment;
                int offset8 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment8, "this$0");
                // Cases 7 and 8 set initialLoad and pass the same value to updateBalanceTabs. The
                // flag later decides which balance cases 1 and 9 use, and it is sent negated with
                // the transfer.
                fragment8.initialLoad = true;
                fragment8.updateBalanceTabs(true);
                return;
            case 8:
                FriendsFragment fragment9 = this.fragment;
                int offset9 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment9, "this$0");
                fragment9.initialLoad = false;
                fragment9.updateBalanceTabs(false);
                return;
            case 9:
                FriendsFragment fragment10 = this.fragment;
                int offset10 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment10, "this$0");
                // freeAmount is the number AmountTextWatcher parses from the amount field. It is
                // checked first for being non-positive, then against the balance chosen by
                // initialLoad.
                double amount = fragment10.freeAmount;
                // For example, with initialLoad true and lockedAmount 50: freeAmount 0 shows
                // "Enter amount", 60 shows "Insufficient funds", and exactly 50 passes because the
                // comparison is strict.
                if (amount <= 0.0d) {
                    // Duration 1 is Toast.LENGTH_LONG; the insufficient-funds messages use 0,
                    // which is LENGTH_SHORT.
                    Toast.makeText(fragment10.requireContext(), "Enter amount", 1).show();
                    return;
                } else if (fragment10.initialLoad && amount > fragment10.lockedAmount) {
                    Toast.makeText(fragment10.requireContext(), "Insufficient funds", 0).show();
                    return;
                } else if (!fragment10.initialLoad && amount > fragment10.selectedAmount) {
                    Toast.makeText(fragment10.requireContext(), "Insufficient funds", 0).show();
                    return;
                } else {
                    ((TwoFAViewModel) fragment10.viewModel.getValue()).transferFunds(String.valueOf(fragment10.freeAmount), !fragment10.initialLoad).observe(fragment10.getViewLifecycleOwner(), new FriendsResponseObserver(fragment10, 1));
                    return;
                }
            default:
                FriendsFragment fragment11 = this.fragment;
                int offset11 = FriendsFragment.DEFAULT_OFFSET;
                Intrinsics.checkNotNullParameter(fragment11, "this$0");
                // Paging is reset before searching. With searchPageNo back at 0 and searchList
                // emptied, the search handler in FriendsResponseObserver treats the results as a
                // first page: it appends them to an empty list and reattaches the divider, layout
                // manager and adapter.
                fragment11.searchPageNo = 0;
                ScreenBinding screenBinding19 = fragment11.binding;
                if (screenBinding19 != null) {
                    ((EditText) screenBinding19.refreshLayout).clearFocus();
                    fragment11.searchList.clear();
                    fragment11.searchByReferralCode();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
        }
    }

    /**
     * The switch has only a default arm, so every action value stores the fragment the same way.
     */
    public FriendsClickListener(FriendsFragment fragment, int i) {
        this.action = i;
        switch (i) {
            default:
                this.fragment = fragment;
                return;
        }
    }
}
