/*
 * Holds the views of eight different screens in one class. Each constructor sets a variant number
 * from 0 to 7 and stores its arguments in fourteen shared fields with positional names, most typed
 * Object because each screen puts a different kind of view in each slot. getRoot maps the variant
 * to a root: getConstraintRoot (mainView as ConstraintLayout) for variants 0 to 4 and 6, and
 * getLinearRoot (groupView as LinearLayout) for 5 and 7. A second set of concretely typed fields
 * carries screen-specific names for the same objects.
 */
package app.binding;


import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * The compiler picks the constructor, and so the variant, from the static types of the arguments.
 * Variants 2 and 3 agree on their first five parameter types and split at the sixth, so passing
 * arguments typed too broadly can change which variant is built or make the call ambiguous.
 */
public final class ScreenLayoutBinding implements ViewBinding {

    // Tells which constructor, and so which layout, filled the fields below.
    public final int variant;

    /**
     * The root for variants 5 and 7, where it is a LinearLayout. Elsewhere it holds a LinearLayout
     * (0 and 4), a TextInputLayout (1), a RecyclerView (2), a ConstraintLayout (3) or an ImageView
     * (6).
     */
    @NonNull
    public final Object groupView;

    @NonNull
    public final Object fifthView;

    /**
     * firstText, secondText and thirdText are TextViews in every variant and need no cast.
     */
    @NonNull
    public final TextView firstText;

    /**
     * A MaterialButton in variants 0, 1, 5 and 7, and a plain View in 2, 3, 4 and 6.
     */
    @NonNull
    public final Object firstView;

    @NonNull
    public final TextView secondText;

    /**
     * The ConstraintLayout root for variants 0 to 4 and 6; in variant 5 it is the PinView, and in
     * 7 a Barrier.
     */
    @NonNull
    public final Object mainView;

    @NonNull
    public final Object secondView;

    @NonNull
    public final Object thirdView;

    @NonNull
    public final Object fourthView;

    /**
     * A MaterialToolbar in variants 2 and 7, a ShapeableImageView in 3, an ImageView in 4 and 6, a
     * LinearLayout in 0 and 5, and a TextInputLayout in 1.
     */
    @NonNull
    public final Object sixthView;

    @NonNull
    public final TextView thirdText;

    @NonNull
    public final Object eighthView;

    @NonNull
    public final Object seventhView;

    /**
     * The MaterialToolbar in variants 3, 4 and 6, an ImageView in 1, a TextView in 0, 2 and 7, and
     * a MaterialTextView in 5.
     */
    @NonNull
    public final Object ninthView;

    // Other names for fields above, typed as the views they hold in the variants that set them:
    // only the constructors of variants 4, 5 and 7 fill them, each with the names its screen
    // uses; null otherwise.
    public TextView firstLabel;

    public TextView secondLabel;

    public TextView thirdLabel;

    public TextView headerLabel;

    /**
     * In variant 5, acooutReg is firstText, and errorCode, errorText and errorView all hold
     * secondText, so an error message set through any of them shows in the same view.
     */
    public TextView acooutReg;

    public TextView errorCode;

    public TextView tvRegister;

    /**
     * Holds ninthView, a TextView, in variants 5 and 7; variant 7's MaterialToolbar is in
     * imageView.
     */
    public TextView toolbar;

    public TextView shapeImage;

    public TextView fourthLabel;

    public TextView tvSendVerification;

    /**
     * Same MaterialButton as verifyButton and firstView in variant 5.
     */
    public MaterialButton btnVerify;

    public CardView flag;

    public LinearLayout account;

    /**
     * Same PinView as otpView and mainView in variant 5.
     */
    public PinView etCode;

    /**
     * Holds variant 7's PinView, which is also fifthView.
     */
    public PinView recyclerView;

    public MaterialToolbar imageView;

    // The OTP screen's names (variant 5).
    public PinView otpView;

    public MaterialButton verifyButton;

    public TextView errorText;

    public TextView errorView;

    /**
     * Same TextView as tvSendVerification and seventhView in variant 5.
     */
    public TextView resendView;

    /**
     * Variant 5's thirdView, an ImageView.
     */
    public ImageView languageIcon;

    /**
     * Variant 3: a ConstraintLayout root, with a second ConstraintLayout as groupView and the
     * RecyclerView as fifthView.
     */
    public ScreenLayoutBinding(ConstraintLayout mainView, View firstView, View secondView, View thirdView,
            ImageView fourthView, ConstraintLayout groupView, RecyclerView fifthView, ShapeableImageView sixthView,
            MaterialToolbar ninthView, TextView firstText, TextView secondText, TextView thirdText,
            TextView seventhView, TextView eighthView) {
        this.variant = 3;
        this.mainView = mainView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.groupView = groupView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.ninthView = ninthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
    }

    /**
     * Both branches cast groupView, so this works only where groupView is a LinearLayout (variants
     * 0, 4, 5 and 7) and throws ClassCastException for 1, 2, 3 and 6.
     */
    public LinearLayout getLinearRoot() {
        switch (variant) {
            case 5:
                return (LinearLayout) groupView;
            default:
                return (LinearLayout) groupView;
        }
    }

    /**
     * Variants 0 to 4 and 6 go to getConstraintRoot and variant 5 to getLinearRoot. Variant 7
     * reaches getLinearRoot through the default case, as would any number not listed.
     */
    @NonNull
    @Override
    public View getRoot() {
        switch (variant) {
            case 0:
                return getConstraintRoot();
            case 1:
                return getConstraintRoot();
            case 2:
                return getConstraintRoot();
            case 3:
                return getConstraintRoot();
            case 4:
                return getConstraintRoot();
            case 5:
                return getLinearRoot();
            case 6:
                return getConstraintRoot();
            default:
                return getLinearRoot();
        }
    }

    /**
     * Every branch casts mainView, so the result is the screen root for variants 0 to 4 and 6, and
     * a ClassCastException for 5 (PinView) and 7 (Barrier).
     */
    public ConstraintLayout getConstraintRoot() {
        switch (variant) {
            case 0:
                return (ConstraintLayout) mainView;
            case 1:
                return (ConstraintLayout) mainView;
            case 2:
                return (ConstraintLayout) mainView;
            case 3:
                return (ConstraintLayout) mainView;
            case 4:
                return (ConstraintLayout) mainView;
            default:
                return (ConstraintLayout) mainView;
        }
    }

    /**
     * Variant 2 matches variant 3 in its first five parameter types and splits at the sixth, here
     * a RecyclerView stored in groupView.
     */
    public ScreenLayoutBinding(ConstraintLayout mainView, View firstView, View secondView, View thirdView,
            ImageView fourthView, RecyclerView groupView, ShapeableImageView fifthView, MaterialToolbar sixthView,
            TextView firstText, TextView secondText, TextView thirdText, TextView seventhView, TextView eighthView,
            TextView ninthView) {
        this.variant = 2;
        this.mainView = mainView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.groupView = groupView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
    }

    /**
     * Variant 6: a FragmentContainerView in thirdView and three ImageViews in groupView, fifthView
     * and sixthView.
     */
    public ScreenLayoutBinding(ConstraintLayout mainView, View firstView, View secondView,
            FragmentContainerView thirdView, View fourthView, ImageView groupView, ImageView fifthView,
            ImageView sixthView, ShapeableImageView eighthView, MaterialToolbar ninthView, TextView firstText,
            TextView secondText, TextView thirdText, TextView seventhView) {
        this.variant = 6;
        this.mainView = mainView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.groupView = groupView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.seventhView = seventhView;
    }

    /**
     * Variant 0 is a form: a MaterialButton and three TextInputEditTexts in firstView to
     * fourthView, and three LinearLayouts in groupView, fifthView and sixthView.
     */
    public ScreenLayoutBinding(ConstraintLayout mainView, MaterialButton firstView, TextInputEditText secondView,
            TextInputEditText thirdView, TextInputEditText fourthView, LinearLayout groupView,
            LinearLayout fifthView, LinearLayout sixthView, TextView firstText, TextView secondText,
            TextView thirdText, TextView seventhView, TextView eighthView, TextView ninthView) {
        this.variant = 0;
        this.mainView = mainView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.groupView = groupView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
    }

    /**
     * Variant 4 also fills firstLabel, secondLabel and headerLabel from its three TextViews, so
     * headerLabel and thirdText are one view.
     */
    public ScreenLayoutBinding(ConstraintLayout mainView, View firstView, TextInputEditText secondView,
            TextInputEditText thirdView, ShapeableImageView fourthView, ImageView sixthView, ImageView seventhView,
            LinearLayout groupView, LinearLayout fifthView, ShapeableImageView eighthView,
            MaterialToolbar ninthView, TextView firstText, TextView secondText, TextView thirdText) {
        this.variant = 4;
        this.secondLabel = secondText;
        this.headerLabel = thirdText;
        this.firstLabel = firstText;
        this.mainView = mainView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.seventhView = seventhView;
        this.groupView = groupView;
        this.fifthView = fifthView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    /**
     * Variant 5's root is the LinearLayout passed first as groupView. Its aliases are set before
     * the positional fields, and the order does not matter because both read the parameters.
     */
    public ScreenLayoutBinding(LinearLayout groupView, LinearLayout fifthView, TextView firstText,
            MaterialButton firstView, TextView secondText, PinView mainView, CardView secondView,
            ImageView thirdView, ImageView fourthView, LinearLayout sixthView, TextView thirdText,
            MaterialTextView eighthView, TextView seventhView, MaterialTextView ninthView) {
        this.variant = 5;
        this.otpView = mainView;
        this.verifyButton = firstView;
        this.errorText = secondText;
        this.errorView = secondText;
        this.resendView = seventhView;
        this.languageIcon = thirdView;
        this.acooutReg = firstText;
        this.errorCode = secondText;
        this.tvRegister = thirdText;
        this.toolbar = ninthView;
        this.shapeImage = eighthView;
        this.tvSendVerification = seventhView;
        this.btnVerify = firstView;
        this.flag = secondView;
        this.account = fifthView;
        this.etCode = mainView;
        this.groupView = groupView;
        this.fifthView = fifthView;
        this.firstText = firstText;
        this.firstView = firstView;
        this.secondText = secondText;
        this.mainView = mainView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.sixthView = sixthView;
        this.thirdText = thirdText;
        this.eighthView = eighthView;
        this.seventhView = seventhView;
        this.ninthView = ninthView;
    }

    /**
     * Variant 7: a LinearLayout root in groupView, a Barrier in mainView, three MaterialButtons, a
     * card, a PinView and a toolbar. Its four labels map firstText, secondText, thirdText and
     * seventhView, in that order.
     */
    public ScreenLayoutBinding(LinearLayout groupView, Barrier mainView, MaterialButton firstView,
            MaterialButton secondView, MaterialButton thirdView, MaterialCardView fourthView, PinView fifthView,
            MaterialToolbar sixthView, TextView firstText, TextView secondText, TextView thirdText,
            TextView seventhView, TextView eighthView, TextView ninthView) {
        this.variant = 7;
        this.firstLabel = firstText;
        this.secondLabel = secondText;
        this.thirdLabel = thirdText;
        this.imageView = sixthView;
        this.toolbar = ninthView;
        this.shapeImage = eighthView;
        this.fourthLabel = seventhView;
        this.recyclerView = fifthView;
        this.groupView = groupView;
        this.mainView = mainView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
        this.ninthView = ninthView;
    }

    /**
     * Variant 1 keeps a MaterialAutoCompleteTextView in fourthView, two TextInputEditTexts in
     * secondView and thirdView, and three TextInputLayouts in groupView, fifthView and sixthView;
     * its ninthView is an ImageView.
     */
    public ScreenLayoutBinding(ConstraintLayout mainView, MaterialButton firstView,
            MaterialAutoCompleteTextView fourthView, TextInputEditText secondView, TextInputEditText thirdView,
            TextInputLayout groupView, TextInputLayout fifthView, TextInputLayout sixthView, ImageView ninthView,
            TextView firstText, TextView secondText, TextView thirdText, TextView seventhView,
            TextView eighthView) {
        this.variant = 1;
        this.mainView = mainView;
        this.firstView = firstView;
        this.fourthView = fourthView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.groupView = groupView;
        this.fifthView = fifthView;
        this.sixthView = sixthView;
        this.ninthView = ninthView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.seventhView = seventhView;
        this.eighthView = eighthView;
    }
}
