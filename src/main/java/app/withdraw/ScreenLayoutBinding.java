package app.withdraw;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of layout bottom_withdraw (BottomWithdrawFragment). It keeps the field names the
 * withdraw screen used with the shared app.binding.ScreenLayoutBinding: firstView is the withdraw
 * button, secondView the amount, thirdView the destination tag and fourthView the wallet address;
 * firstLabel and shapeImage are the two paste links (destination tag and wallet address),
 * secondLabel the "Max" link, thirdLabel and fourthLabel the amount and address titles.
 */
public final class ScreenLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton firstView;
    public final TextInputEditText secondView;
    public final TextInputEditText thirdView;
    public final TextInputEditText fourthView;
    public final LinearLayout walletAddressLayout;
    public final LinearLayout withdrawLayout;
    public final LinearLayout destinationTagLayout;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView fourthLabel;
    public final TextView shapeImage;
    public final TextView usd;
    /** Same view as {@link #rootView}, under the name the screen uses. */
    public final ConstraintLayout constraintRoot;

    public ScreenLayoutBinding(ConstraintLayout rootView, MaterialButton firstView, TextInputEditText secondView, TextInputEditText thirdView, TextInputEditText fourthView, LinearLayout walletAddressLayout, LinearLayout withdrawLayout, LinearLayout destinationTagLayout, TextView firstLabel, TextView secondLabel, TextView thirdLabel, TextView fourthLabel, TextView shapeImage, TextView usd) {
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.walletAddressLayout = walletAddressLayout;
        this.withdrawLayout = withdrawLayout;
        this.destinationTagLayout = destinationTagLayout;
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        this.thirdLabel = thirdLabel;
        this.fourthLabel = fourthLabel;
        this.shapeImage = shapeImage;
        this.usd = usd;
        this.constraintRoot = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
