package app.settings;

import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_security, passed in the alphabetical order of their ids. The security screen's
 * observer also reaches the login, change-settings and withdraw switches as headerView, imageView
 * and contentView, and their titles and subtitles as titleView/subtitleView, labelView/valueView and
 * actionView/footerView.
 */
public final class FragmentSecurityBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView rootView;
    @NonNull
    public final SwitchCompat sw2faLogin;
    @NonNull
    public final SwitchCompat headerView;
    @NonNull
    public final SwitchCompat swCs;
    @NonNull
    public final SwitchCompat imageView;
    @NonNull
    public final SwitchCompat swWithdraw;
    @NonNull
    public final SwitchCompat contentView;
    @NonNull
    public final TextView tv2faCs;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final TextView tv2faCsSubTitle;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final TextView tv2faLogin;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView tv2faLoginSubTitle;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView tv2faWithdraw;
    @NonNull
    public final TextView actionView;
    @NonNull
    public final TextView tv2faWithdrawSubTitle;
    @NonNull
    public final TextView footerView;

    public FragmentSecurityBinding(@NonNull NestedScrollView rootView,
            @NonNull SwitchCompat sw2faLogin,
            @NonNull SwitchCompat swCs,
            @NonNull SwitchCompat swWithdraw,
            @NonNull TextView tv2faCs,
            @NonNull TextView tv2faCsSubTitle,
            @NonNull TextView tv2faLogin,
            @NonNull TextView tv2faLoginSubTitle,
            @NonNull TextView tv2faWithdraw,
            @NonNull TextView tv2faWithdrawSubTitle) {
        this.rootView = rootView;
        this.sw2faLogin = sw2faLogin;
        this.headerView = sw2faLogin;
        this.swCs = swCs;
        this.imageView = swCs;
        this.swWithdraw = swWithdraw;
        this.contentView = swWithdraw;
        this.tv2faCs = tv2faCs;
        this.labelView = tv2faCs;
        this.tv2faCsSubTitle = tv2faCsSubTitle;
        this.valueView = tv2faCsSubTitle;
        this.tv2faLogin = tv2faLogin;
        this.titleView = tv2faLogin;
        this.tv2faLoginSubTitle = tv2faLoginSubTitle;
        this.subtitleView = tv2faLoginSubTitle;
        this.tv2faWithdraw = tv2faWithdraw;
        this.actionView = tv2faWithdraw;
        this.tv2faWithdrawSubTitle = tv2faWithdrawSubTitle;
        this.footerView = tv2faWithdrawSubTitle;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }
}
