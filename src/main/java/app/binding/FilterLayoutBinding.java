/*
 * Holds direct references to the views of one layout so screens can reach them without lookups,
 * and hands out the FrameLayout passed as rootView through getRoot. The constructor takes every
 * view of the layout but keeps only thirteen of them, then stores several of those again under a
 * second or third name, so screens written against different field names share the same view
 * objects. Nothing here inflates or finds views: callers build them and pass them in the
 * constructor's fixed order.
 */
package app.binding;


import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

/**
 * Every field is final, and each alias points at the same instance as its primary field, so a
 * change made through one name, such as text, visibility or a listener, is seen through the other.
 */
public final class FilterLayoutBinding implements ViewBinding {

    /**
     * The view getRoot returns for every instance.
     */
    @NonNull
    public final FrameLayout rootView;

    /**
     * Also reachable as buttonGetcode.
     */
    @NonNull
    public final MaterialButton firstButton;

    /**
     * Shared by three aliases: buttonGetcodeEmail, continueButton and btnSubmit. An Android view
     * holds only one click listener, so setting a listener through any of these names replaces one
     * set through another.
     */
    @NonNull
    public final MaterialButton secondButton;

    /**
     * Same instance as etEmail, so text read through either name comes from one input.
     */
    @NonNull
    public final TextInputEditText editText;

    /**
     * Also exposed as flag.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Also exposed as image.
     */
    @NonNull
    public final ImageView iconView;

    /**
     * Also exposed as infoText.
     */
    @NonNull
    public final MaterialTextView firstMaterialText;

    /**
     * firstCard, secondCard and thirdCard are also exposed, in that order, as mcvFacebook,
     * mcvGoogle and mcvTwitter.
     */
    @NonNull
    public final MaterialCardView firstCard;

    @NonNull
    public final MaterialCardView secondCard;

    @NonNull
    public final MaterialCardView thirdCard;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Also exposed as emailLayout, so an error or hint set through either name lands on this one
     * TextInputLayout.
     */
    @NonNull
    public final TextInputLayout inputLayout;

    /**
     * Also exposed as tvTitle.
     */
    @NonNull
    public final MaterialTextView secondMaterialText;

    // Other names for some of the fields above, as EmailNewFragment calls them.
    @NonNull
    public final ImageView image;

    @NonNull
    public final TextInputEditText etEmail;

    @NonNull
    public final MaterialButton buttonGetcode;

    @NonNull
    public final MaterialButton buttonGetcodeEmail;

    @NonNull
    public final MaterialTextView tvTitle;

    @NonNull
    public final MaterialTextView infoText;

    @NonNull
    public final CardView flag;

    @NonNull
    public final MaterialCardView mcvFacebook;

    @NonNull
    public final MaterialCardView mcvGoogle;

    @NonNull
    public final MaterialCardView mcvTwitter;

    // The email screen's listeners' names for inputLayout and the email button.
    @NonNull
    public final TextInputLayout emailLayout;

    @NonNull
    public final MaterialButton continueButton;

    @NonNull
    public final MaterialButton btnSubmit;

    /**
     * Takes thirty-seven views in a fixed positional order. Many of them share a type, such as
     * TextView, ImageView or MaterialButton, so the compiler cannot catch two swapped arguments of
     * the same type. A swap silently moves a view into the wrong field and into all of that
     * field's aliases.
     */
    public FilterLayoutBinding(
            @NonNull FrameLayout rootView,
            @NonNull LinearLayout linearLayout,
            @NonNull TextView textView,
            @NonNull Barrier barrier,
            @NonNull Barrier secondBarrier,
            @NonNull ImageView imageView,
            @NonNull ImageView secondImageView,
            @NonNull ImageView thirdImageView,
            @NonNull MaterialButton firstButton,
            @NonNull MaterialButton secondButton,
            @NonNull TextView secondTextView,
            @NonNull ConstraintLayout constraintLayout,
            @NonNull TextInputEditText editText,
            @NonNull CardView cardView,
            @NonNull TextView thirdTextView,
            @NonNull ImageFilterView imageFilterView,
            @NonNull ImageView iconView,
            @NonNull TextView fourthTextView,
            @NonNull MaterialTextView firstMaterialText,
            @NonNull ImageView fourthImageView,
            @NonNull ImageView fifthImageView,
            @NonNull LinearLayout secondLinearLayout,
            @NonNull LinearLayout thirdLinearLayout,
            @NonNull LinearLayout fourthLinearLayout,
            @NonNull MaterialCardView firstCard,
            @NonNull MaterialCardView secondCard,
            @NonNull MaterialCardView thirdCard,
            @NonNull TextInputEditText secondEditText,
            @NonNull TextInputEditText thirdEditText,
            @NonNull TextView fifthTextView,
            @NonNull TabLayout tabLayout,
            @NonNull TextInputLayout inputLayout,
            @NonNull TextInputLayout secondInputLayout,
            @NonNull TextInputLayout thirdInputLayout,
            @NonNull TextView sixthTextView,
            @NonNull MaterialTextView secondMaterialText,
            @NonNull View view
    ) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.editText = editText;
        this.cardView = cardView;
        this.iconView = iconView;
        this.firstMaterialText = firstMaterialText;
        this.firstCard = firstCard;
        this.secondCard = secondCard;
        this.thirdCard = thirdCard;
        this.tabLayout = tabLayout;
        this.inputLayout = inputLayout;
        this.secondMaterialText = secondMaterialText;
        // The aliases read the parameters, not the fields, so their order among themselves does
        // not matter; what matters is that each alias gets the same argument as its primary field.
        this.image = iconView;
        this.etEmail = editText;
        this.buttonGetcode = firstButton;
        this.buttonGetcodeEmail = secondButton;
        this.tvTitle = secondMaterialText;
        this.infoText = firstMaterialText;
        this.flag = cardView;
        this.mcvFacebook = firstCard;
        this.mcvGoogle = secondCard;
        this.mcvTwitter = thirdCard;
        this.emailLayout = inputLayout;
        this.continueButton = secondButton;
        this.btnSubmit = secondButton;
    }

    /**
     * Meets ViewBinding by returning the stored FrameLayout directly, with no lookup or cast.
     */
    @NonNull
    @Override
    public View getRoot() {
        return rootView;
    }
}
