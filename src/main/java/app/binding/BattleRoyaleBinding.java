package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * One binding shape shared by three layouts that each have a ConstraintLayout root and five
 * looked-up children, passed in the alphabetical order of their ids:
 * fragment_verification_ui (btn_cancel, btn_send_new_code, et_code, tv_incorrect, tv_title),
 * custom_friends_row (frame, iv_country, siv_balance_user, tv_initials, tv_username) and
 * fragment_battle_royale (btn_back_office, flag, imageView1, play_game, web_view).
 * Each child is held as a View under the names its screens use; callers cast to the view class.
 */
public final class BattleRoyaleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /** First child. */
    @NonNull
    public final View b;
    @NonNull
    public final View btnCancel;

    /** Second child. */
    @NonNull
    public final View c;
    @NonNull
    public final View btnSendNewCode;
    @NonNull
    public final View resendButton;
    @NonNull
    public final View countryImage;

    /** Third child. */
    @NonNull
    public final View d;
    @NonNull
    public final View etCode;
    @NonNull
    public final View pinView;
    @NonNull
    public final View balanceImage;

    /** Fourth child. */
    @NonNull
    public final View e;
    @NonNull
    public final View tvIncorrect;
    @NonNull
    public final View errorText;
    @NonNull
    public final View initialsText;

    /** Fifth child. */
    @NonNull
    public final View f;
    @NonNull
    public final View tvTitle;
    @NonNull
    public final View usernameText;
    // The battle royale screen's names for first, third, fourth and fifth.
    @NonNull
    public final View btnBackOffice;
    @NonNull
    public final View imageView1;
    @NonNull
    public final View playGame;
    @NonNull
    public final View webView;

    public BattleRoyaleBinding(@NonNull ConstraintLayout rootView, @NonNull View first, @NonNull View second,
            @NonNull View third, @NonNull View fourth, @NonNull View fifth) {
        this.rootView = rootView;
        this.b = first;
        this.btnCancel = first;
        this.c = second;
        this.btnSendNewCode = second;
        this.resendButton = second;
        this.countryImage = second;
        this.d = third;
        this.etCode = third;
        this.pinView = third;
        this.balanceImage = third;
        this.e = fourth;
        this.tvIncorrect = fourth;
        this.errorText = fourth;
        this.initialsText = fourth;
        this.f = fifth;
        this.tvTitle = fifth;
        this.usernameText = fifth;
        this.btnBackOffice = first;
        this.imageView1 = third;
        this.playGame = fourth;
        this.webView = fifth;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }
}
