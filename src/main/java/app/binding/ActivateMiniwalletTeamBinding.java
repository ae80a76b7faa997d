package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.gartazo.R;
import com.google.android.material.button.MaterialButton;

/**
 * View binding of layout activate_miniwallet_team (the "great news" package activation dialog),
 * under the names the loot box and wallet screens and their countdowns use.
 */
public final class ActivateMiniwalletTeamBinding implements ViewBinding {
    public final View rootView;
    /** amount_container: the package art's frame. */
    public final ConstraintLayout clPackage;
    public final MaterialButton btnActivate;
    public final ImageView ivClose;
    public final ImageView ivPackage;
    /** tv_activate_hint */
    public final TextView tvActivateInfo;
    public final TextView tvGreatNews;
    /** tv_name: who sent the package. */
    public final TextView tvSenderName;
    public final TextView tvPackageName;
    /** tv_referral_name */
    public final TextView tvReferral;
    /** tv_time_left_title: the "time left" label. */
    public final TextView tvTimeLeft;
    /** tv_time_left: the running countdown. */
    public final TextView tvTimeLeftValue;
    /** tv_you_received */
    public final TextView tvReceivedFromLabel;
    /** Same view as {@link #tvTimeLeftValue}, under the name the countdown uses. */
    public final TextView contentLayout;
    /** Same view as {@link #tvTimeLeft}, under the name the countdown uses. */
    public final TextView searchEditText;
    /** Same view as {@link #btnActivate}, under the name the countdown uses. */
    public final MaterialButton button;

    /** Same view as {@link #tvGreatNews}, under the name the wallet screen uses. */
    public final TextView subtitleText;
    /** Same view as {@link #tvReceivedFromLabel}, under the name the wallet screen uses. */
    public final TextView secondEditText;
    /** Same view as {@link #tvActivateInfo}, under the name the wallet screen uses. */
    public final TextView titleText;
    /** Same view as {@link #tvPackageName}, under the name the wallet screen uses. */
    public final TextView listLayout;
    /** Same view as {@link #tvSenderName}, under the name the wallet screen uses. */
    public final TextView statusText;
    /** Same view as {@link #tvReferral}, under the name the wallet screen uses. */
    public final TextView amountText;
    /** Same view as {@link #ivPackage}, under the name the wallet screen uses. */
    public final ImageView imageTwo;
    /** Same view as {@link #clPackage}, under the name the wallet screen uses. */
    public final ConstraintLayout container;
    /** Same view as {@link #ivClose}, under the name the wallet screen uses. */
    public final ImageView editText;
    /** Same view as {@link #tvTimeLeftValue}, under the name the wallet screen uses. */
    public final TextView duration;
    /** Same view as {@link #tvTimeLeft}, under the name the wallet screen uses. */
    public final TextView expiresInLabel;
    /** Same view as {@link #btnActivate}, under the name the wallet screen uses. */
    public final MaterialButton activateMiniwallet;

    public ActivateMiniwalletTeamBinding(View rootView, ConstraintLayout clPackage, MaterialButton btnActivate, ImageView ivClose, ImageView ivPackage, TextView tvActivateInfo, TextView tvGreatNews, TextView tvSenderName, TextView tvPackageName, TextView tvReferral, TextView tvTimeLeft, TextView tvTimeLeftValue, TextView tvReceivedFromLabel) {
        this.rootView = rootView;
        this.clPackage = clPackage;
        this.btnActivate = btnActivate;
        this.ivClose = ivClose;
        this.ivPackage = ivPackage;
        this.tvActivateInfo = tvActivateInfo;
        this.tvGreatNews = tvGreatNews;
        this.tvSenderName = tvSenderName;
        this.tvPackageName = tvPackageName;
        this.tvReferral = tvReferral;
        this.tvTimeLeft = tvTimeLeft;
        this.tvTimeLeftValue = tvTimeLeftValue;
        this.tvReceivedFromLabel = tvReceivedFromLabel;
        this.contentLayout = tvTimeLeftValue;
        this.searchEditText = tvTimeLeft;
        this.button = btnActivate;
        this.subtitleText = tvGreatNews;
        this.secondEditText = tvReceivedFromLabel;
        this.titleText = tvActivateInfo;
        this.listLayout = tvPackageName;
        this.statusText = tvSenderName;
        this.amountText = tvReferral;
        this.imageTwo = ivPackage;
        this.container = clPackage;
        this.editText = ivClose;
        this.duration = tvTimeLeftValue;
        this.expiresInLabel = tvTimeLeft;
        this.activateMiniwallet = btnActivate;
    }

    public static ActivateMiniwalletTeamBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activate_miniwallet_team, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivateMiniwalletTeamBinding bind(View root) {
        int[] ids = {R.id.amount_container, R.id.btn_activate, R.id.iv_close, R.id.iv_package, R.id.tv_activate_hint, R.id.tv_great_news,
                R.id.tv_name, R.id.tv_package_name, R.id.tv_referral_name, R.id.tv_time_left_title, R.id.tv_time_left, R.id.tv_you_received};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = root.findViewById(ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(ids[i])));
            }
        }
        return new ActivateMiniwalletTeamBinding(root, (ConstraintLayout) views[0], (MaterialButton) views[1], (ImageView) views[2], (ImageView) views[3],
                (TextView) views[4], (TextView) views[5], (TextView) views[6], (TextView) views[7], (TextView) views[8], (TextView) views[9],
                (TextView) views[10], (TextView) views[11]);
    }

    public androidx.constraintlayout.widget.ConstraintLayout getRootLayout() {
        return (androidx.constraintlayout.widget.ConstraintLayout) rootView;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
