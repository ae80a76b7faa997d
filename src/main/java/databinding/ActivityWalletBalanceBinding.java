/*
 * Holds the three views of the wallet balance layout given to the constructor. getRoot returns
 * rootView, which is the view to use as content.
 */
package databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of layout activity_wallet_balance: the wallet screens' nav host inside a
 * coordinator root.
 */
public final class ActivityWalletBalanceBinding implements ViewBinding {
    public final CoordinatorLayout rootView;
    public final FragmentContainerView fragment;
    /**
     * A separate field from rootView; the constructor stores whatever object it is passed.
     */
    public final CoordinatorLayout coordinator;

    public ActivityWalletBalanceBinding(CoordinatorLayout rootView, FragmentContainerView fragment, CoordinatorLayout coordinator) {
        this.rootView = rootView;
        this.fragment = fragment;
        this.coordinator = coordinator;
    }

    @Override
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
