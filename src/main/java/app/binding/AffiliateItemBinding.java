/*
 * Holds the views of one of four screens behind a single view-binding type, chosen by which
 * constructor runs. The inflate factory builds the list-item form (variant 0) from affilated_item.
 * The other three constructors take views from the caller for an email login form (1), a PIN form
 * (2) and a top-up form (3). Every constructor fills the seventeen shared final fields; several
 * are typed Object because each variant stores a different widget class in them. Extra public
 * fields give variant-specific names to the same view objects, and getRoot and getRootLayout
 * return rootLayout for every variant.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chaos.view.PinView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.gartazo.R;

public final class AffiliateItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Fixed by the constructor used: 0 from the one inflate calls, 1 from the one taking two
     * TextInputEditText fields, 2 from the one taking a PinView, and 3 from the one starting with
     * four MaterialButtons. Callers can switch on it to know which classes the Object fields hold.
     */
    public final int variant ;
    /**
     * Typed Object because the constructors store unrelated classes here: inflate puts the
     * tv_sender TextView in background, variant 3 a MaterialButton, variant 2 a plain View and
     * variant 1 a ShapeableImageView. A cast must therefore match the variant.
     */
    public final Object background ;
    public final TextView credits ;
    /**
     * secondaryLayout is a LinearLayout in variants 0 and 1 (view_sender when inflated) and a
     * MaterialToolbar in variants 2 and 3; variant 3 also exposes it as toolbar.
     */
    public final Object secondaryLayout ;
    public final TextView tokenText ;
    /**
     * Returned by getRoot and getRootLayout in every variant; inflate sets it to the inflated
     * layout's top view after casting that view to ConstraintLayout.
     */
    public final ConstraintLayout rootLayout;
    public final Object button ;
    public final TextView titleText ;
    public final Object iconImage ;
    public final Object parentLayout ;
    public final View divider ;
    public final Object container ;
    public final Object cardView ;
    public final Object image ;
    public final TextView timerTitleText ;
    public final TextView timerText ;
    /**
     * In variant 0 this holds the tv_credits TextView rather than a PinView. Only variant 2 stores
     * an actual PinView here, variant 1 keeps the TextInputEditText it also exposes as etPassword,
     * and variant 3 a TextView.
     */
    public final Object pinView ;

    // The email login screen's name for parentLayout (variant 1 only; null otherwise).
    public Object emailInput;

    // The email login screen's names for titleText, parentLayout and pinView (variant 1 only;
    // null otherwise).
    public TextView tvError;
    public Object etEmail;
    public Object etPassword;

    // The new two-fa screen's names (variant 2 only; null otherwise): submitButton and
    // resendView are credits (btn_resend), messageView and pinContainer are titleText
    // (tv_incorrect).
    public TextView submitButton;
    public TextView resendView;
    public TextView messageView;
    public TextView pinContainer;

    // The top-up screen's names (variant 3 only; null otherwise).
    public Object toolbar;
    public TextView tvTitle;
    public Object tvTopUpMyBalanceTitle;
    public Object btnTopUp;
    public TextView tvAvailableAmountTitle;
    public TextView tvQuickAdd;
    public TextView tvInsufficientBalance;
    /**
     * etAmount and amountInput point at the same TextInputEditText (image). Likewise btnTopUp and
     * topUpButton share cardView, and tvInsufficientBalance and maxAmountWarning share timerText,
     * so text or listeners set through one name show up through the other.
     */
    public Object etAmount;
    /**
     * btn10, btn50 and btn250 are the button, container and background arguments, in that order.
     */
    public Object btn10;
    public Object btn50;
    public Object btn250;
    public Object amountInput;
    public Object topUpButton;
    public TextView maxAmountWarning;
    public TextView maxAmountText;

    /**
     * Builds variant 3: each shared field gets the argument of the same name, then the top-up
     * names are pointed at those same views, so no view is held as two different objects.
     */
    public AffiliateItemBinding(ConstraintLayout rootLayout, MaterialButton button, MaterialButton background, MaterialButton container, MaterialButton cardView, ConstraintLayout parentLayout, View divider, TextInputEditText image, CardView iconImage, MaterialToolbar secondaryLayout, TextView credits, TextView titleText, TextView timerText, TextView timerTitleText, TextView tokenText, TextView pinView) {
        this.variant = 3;
        this.rootLayout = rootLayout;
        this.button = button;
        this.background = background;
        this.container = container;
        this.cardView = cardView;
        this.parentLayout = parentLayout;
        this.divider = divider;
        this.image = image;
        this.iconImage = iconImage;
        this.secondaryLayout = secondaryLayout;
        this.credits = credits;
        this.titleText = titleText;
        this.timerText = timerText;
        this.timerTitleText = timerTitleText;
        this.tokenText = tokenText;
        this.pinView = pinView;
        this.toolbar = secondaryLayout;
        this.tvTitle = tokenText;
        this.tvTopUpMyBalanceTitle = pinView;
        this.btnTopUp = cardView;
        this.tvAvailableAmountTitle = titleText;
        this.tvQuickAdd = timerTitleText;
        this.tvInsufficientBalance = timerText;
        this.etAmount = image;
        this.btn10 = button;
        this.btn50 = container;
        this.btn250 = background;
        this.amountInput = image;
        this.topUpButton = cardView;
        this.maxAmountWarning = timerText;
        this.maxAmountText = credits;
    }

    /**
     * Builds variant 2, with pinView holding the PinView; the two-fa names are set last and reuse
     * only credits and titleText.
     */
    public AffiliateItemBinding(ConstraintLayout rootLayout, View divider, View button, ImageView image, TextView credits, ConstraintLayout parentLayout, PinView pinView, View background, ImageView iconImage, ConstraintLayout container, ShapeableImageView cardView, MaterialToolbar secondaryLayout, TextView titleText, TextView timerText, TextView timerTitleText, TextView tokenText) {
        this.variant = 2;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.button = button;
        this.image = image;
        this.credits = credits;
        this.parentLayout = parentLayout;
        this.pinView = pinView;
        this.background = background;
        this.iconImage = iconImage;
        this.container = container;
        this.cardView = cardView;
        this.secondaryLayout = secondaryLayout;
        this.titleText = titleText;
        this.timerText = timerText;
        this.timerTitleText = timerTitleText;
        this.tokenText = tokenText;
        this.submitButton = credits;
        this.resendView = credits;
        this.messageView = titleText;
        this.pinContainer = titleText;
    }

    /**
     * Builds variant 0 for inflate. Its parameter order differs from the other constructors, so a
     * call must be matched by position against this exact signature.
     */
    public AffiliateItemBinding(ConstraintLayout rootLayout, MaterialButton button, TextView credits, View divider, MaterialCardView cardView, TextView titleText, ImageView image, ImageView iconImage, ConstraintLayout parentLayout, TextView timerText, TextView timerTitleText, TextView tokenText, TextView pinView, TextView background, TextView container, LinearLayout secondaryLayout) {
        this.variant = 0;
        this.rootLayout = rootLayout;
        this.button = button;
        this.credits = credits;
        this.divider = divider;
        this.cardView = cardView;
        this.titleText = titleText;
        this.image = image;
        this.iconImage = iconImage;
        this.parentLayout = parentLayout;
        this.timerText = timerText;
        this.timerTitleText = timerTitleText;
        this.tokenText = tokenText;
        this.pinView = pinView;
        this.background = background;
        this.container = container;
        this.secondaryLayout = secondaryLayout;
    }

    @Override
    public View getRoot() {
        // Every branch returns the same view, so the variant never changes which root a caller
        // attaches.
        switch (this.variant) {
            case 0:
                return getRootLayout();
            case 1:
                return getRootLayout();
            case 2:
                return getRootLayout();
            default:
                return getRootLayout();
        }
    }

    public ConstraintLayout getRootLayout() {
        switch (this.variant) {
            case 0:
                return this.rootLayout;
            case 1:
                return this.rootLayout;
            case 2:
                return this.rootLayout;
            default:
                return this.rootLayout;
        }
    }

    /**
     * Inflates affilated_item with parent used only for layout parameters, then adds the view to
     * parent when attachToParent is true; parent must be non-null in that case. It then requires
     * all fifteen child views and builds variant 0 from them. Because adding happens first, a
     * missing view throws while the inflated item is already inside parent.
     */
    public static AffiliateItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root0 = inflater.inflate(R.layout.affilated_item, parent, false);
        if (attachToParent) {
            parent.addView(root0);
        }
        // id always names the view about to be looked up, so when a lookup returns null the nested
        // checks fall through with id still on that view. For example, if heading is absent, id
        // stays R.id.heading and the later lookups never run.
        int id = R.id.btn_activate;
        MaterialButton activateButton = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.btn_activate);
        if (activateButton != null) {
            id = R.id.credits;
            TextView creditsView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.credits);
            if (creditsView != null) {
                id = R.id.credits_divider;
                View creditsDivider = androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.credits_divider);
                if (creditsDivider != null) {
                    id = R.id.cv_parent;
                    // cv_parent must be a MaterialCardView; a different class there raises
                    // ClassCastException rather than the missing-view error.
                    MaterialCardView parentCard = (MaterialCardView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.cv_parent);
                    if (parentCard != null) {
                        id = R.id.heading;
                        TextView headingView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.heading);
                        if (headingView != null) {
                            id = R.id.iv_multiple_bg;
                            ImageView multipleBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.iv_multiple_bg);
                            if (multipleBackground != null) {
                                id = R.id.iv_package;
                                ImageView packageImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.iv_package);
                                if (packageImage != null) {
                                    id = R.id.parent;
                                    ConstraintLayout parentView = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.parent);
                                    if (parentView != null) {
                                        id = R.id.timer;
                                        TextView timerView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.timer);
                                        if (timerView != null) {
                                            id = R.id.timer_title;
                                            TextView timerTitleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.timer_title);
                                            if (timerTitleView != null) {
                                                id = R.id.token;
                                                TextView tokenView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.token);
                                                if (tokenView != null) {
                                                    id = R.id.tv_credits;
                                                    TextView creditsValueView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.tv_credits);
                                                    if (creditsValueView != null) {
                                                        id = R.id.tv_sender;
                                                        TextView senderView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.tv_sender);
                                                        if (senderView != null) {
                                                            id = R.id.tv_tokens;
                                                            TextView tokensView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.tv_tokens);
                                                            if (tokensView != null) {
                                                                id = R.id.view_sender;
                                                                LinearLayout senderLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(root0, R.id.view_sender);
                                                                if (senderLayout != null) {
                                                                    // The layout's top view is cast to ConstraintLayout,
                                                                    // which rootLayout requires.
                                                                    ConstraintLayout root1 = (ConstraintLayout) root0;
                                                                    // Positional mapping into the variant 0 constructor:
                                                                    // heading becomes titleText, cv_parent becomes
                                                                    // cardView, iv_multiple_bg becomes image, iv_package
                                                                    // becomes iconImage, tv_credits becomes pinView,
                                                                    // tv_sender becomes background, tv_tokens becomes
                                                                    // container and view_sender becomes secondaryLayout.
                                                                    return new AffiliateItemBinding(root1, activateButton, creditsView, creditsDivider, parentCard, headingView, multipleBackground, packageImage, parentView, timerView, timerTitleView, tokenView, creditsValueView, senderView, tokensView, senderLayout);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName expands id to its
        // package:type/entry name, so a missing timer_title gives a message ending in
        // id/timer_title.
        String resourceName = root0.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Builds variant 1: the two TextInputEditText arguments land in parentLayout and pinView and
     * are also published as etEmail/emailInput and etPassword, with titleText also published as
     * tvError.
     */
    public AffiliateItemBinding(ConstraintLayout rootLayout, View divider, MaterialButton button, TextInputEditText parentLayout, TextInputEditText pinView, ShapeableImageView background, ImageView image, ImageView iconImage, LinearLayout secondaryLayout, LinearLayout container, MaterialToolbar cardView, TextView credits, TextView titleText, TextView timerText, TextView timerTitleText, TextView tokenText) {
        this.variant = 1;
        this.emailInput = parentLayout;
        this.tvError = titleText;
        this.etEmail = parentLayout;
        this.etPassword = pinView;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.button = button;
        this.parentLayout = parentLayout;
        this.pinView = pinView;
        this.background = background;
        this.image = image;
        this.iconImage = iconImage;
        this.secondaryLayout = secondaryLayout;
        this.container = container;
        this.cardView = cardView;
        this.credits = credits;
        this.titleText = titleText;
        this.timerText = timerText;
        this.timerTitleText = timerTitleText;
        this.tokenText = tokenText;
    }
}
