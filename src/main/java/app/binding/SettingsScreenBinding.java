/*
 * Holds references to the views of one large settings screen. These include a toolbar, two scroll
 * views, twelve option chips, ten text inputs, five label and twenty-nine value text views, and
 * several frames, images and coordinators. A single constructor receives every view as an argument
 * and copies the kept ones into final public fields, and getRoot returns the root
 * ConstraintLayout. The class does no lookup or inflation itself.
 */
package app.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Implements ViewBinding only through getRoot; everything else is public fields read directly by
 * callers.
 */
public final class SettingsScreenBinding implements androidx.viewbinding.ViewBinding {
    /**
     * submitButton is typed AppCompatButton, so callers can use button methods on it without a
     * cast.
     */
    public final AppCompatButton submitButton;
    /**
     * headerView and dividerView are typed as plain View, so only View methods such as visibility
     * and background are available without a cast.
     */
    public final View headerView;
    public final FrameLayout photoFrame;
    public final FrameLayout avatarFrame;
    public final FrameLayout bannerFrame;
    public final ImageView flagImage;
    public final ImageView logoImage;
    /**
     * avatarImage is a ShapeableImageView, while flagImage, logoImage and iconImage are plain
     * ImageViews.
     */
    public final ShapeableImageView avatarImage;
    public final ImageView iconImage;
    public final View dividerView;
    public final View overlayView;
    public final ScrollView mainScroll;
    public final ScrollView secondaryScroll;
    public final LinearLayout optionsLayout;
    /**
     * The twelve option chips are CheckedTextViews, which keep a checked state. Callers read or
     * flip each chip through its own field, since no array or group of them exists here.
     */
    public final CheckedTextView optionChip1;
    public final CheckedTextView optionChip2;
    public final CheckedTextView optionChip3;
    public final CheckedTextView optionChip4;
    public final CheckedTextView optionChip5;
    public final CheckedTextView optionChip6;
    public final CheckedTextView optionChip7;
    public final CheckedTextView optionChip8;
    public final CheckedTextView optionChip9;
    public final CheckedTextView optionChip10;
    public final CheckedTextView optionChip11;
    public final CheckedTextView optionChip12;
    public final LinearLayout inputsLayout;
    /**
     * toolbar is a MaterialToolbar, so its title, navigation and menu methods are available
     * directly.
     */
    public final MaterialToolbar toolbar;
    public final ConstraintLayout contentLayout;
    public final TextView messageText;
    /**
     * The inputs are TextInputEditTexts declared in the order 1 to 6, 9, 10, 7, 8, which matches
     * neither their numbering nor the constructor's parameter order, so locate them by name.
     */
    public final TextInputEditText inputField1;
    /**
     * Declared next to inputField1 and labelText1, but the class creates no link between a value
     * text, a label and an input.
     */
    public final TextView valueText1;
    public final TextView labelText1;
    public final TextInputEditText inputField2;
    public final TextView valueText2;
    public final TextView labelText2;
    public final TextInputEditText inputField3;
    public final TextView valueText3;
    public final TextView labelText3;
    public final TextInputEditText inputField4;
    public final TextView valueText4;
    public final TextView labelText4;
    public final TextInputEditText inputField5;
    public final TextView valueText5;
    public final TextView labelText5;
    public final TextInputEditText inputField6;
    public final TextView valueText6;
    public final TextView valueText7;
    public final TextView valueText8;
    public final TextView valueText9;
    public final TextView valueText10;
    public final TextView valueText11;
    public final TextView valueText12;
    public final TextView valueText13;
    public final TextView valueText14;
    public final TextView valueText15;
    public final TextView valueText16;
    public final TextView valueText17;
    public final TextView valueText18;
    public final TextInputEditText inputField9;
    public final TextView valueText19;
    public final TextInputEditText inputField10;
    public final TextView valueText20;
    public final TextView valueText21;
    public final TextView valueText22;
    public final TextView valueText23;
    public final TextView valueText24;
    public final TextView valueText25;
    public final TextView valueText26;
    public final TextView valueText27;
    public final TextView valueText28;
    public final TextView valueText29;
    /**
     * footerLayout and contentLayout are ConstraintLayouts separate from rootLayout, which is the
     * one getRoot returns.
     */
    public final ConstraintLayout footerLayout;
    /**
     * profileImage and thumbnailImage are ShapeableImageViews like avatarImage, so all three
     * accept shape appearance changes without a cast.
     */
    public final ShapeableImageView profileImage;
    public final ShapeableImageView thumbnailImage;
    public final LinearLayout footerOptionsLayout;
    public final TextInputEditText inputField7;
    public final TextInputEditText inputField8;
    /**
     * rootLayout comes from the first constructor argument and is the only view getRoot returns.
     */
    public final ConstraintLayout rootLayout;
    public final CoordinatorLayout mainCoordinator;
    public final CoordinatorLayout bottomCoordinator;
    /**
     * titleText arrives as the fourth constructor argument and is a TextView separate from the
     * toolbar.
     */
    public final TextView titleText;

    /**
     * Takes ninety-nine views strictly by position, with long runs of one class: thirty-four
     * TextViews at the end, eleven TextInputEditTexts and twelve CheckedTextViews. Two arguments
     * swapped within a run still compile and bind the wrong views to the fields, so argument
     * names, not order, must be checked against each field.
     */
    public SettingsScreenBinding(ConstraintLayout rootLayout, View headerView, View dividerView, TextView titleText,
            ConstraintLayout contentLayout, ConstraintLayout footerLayout, CoordinatorLayout mainCoordinator,
            CoordinatorLayout bottomCoordinator, AppCompatButton submitButton, TextView messageText,
            LinearLayout optionsLayout, CheckedTextView optionChip1, CheckedTextView optionChip2,
            CheckedTextView optionChip3, CheckedTextView optionChip4, CheckedTextView optionChip5,
            CheckedTextView optionChip6, CheckedTextView optionChip7, CheckedTextView optionChip8,
            CheckedTextView optionChip9, CheckedTextView optionChip10, CheckedTextView optionChip11,
            CheckedTextView optionChip12, LinearLayout inputsLayout1, TextInputEditText inputField1,
            TextInputEditText inputField2, TextInputEditText inputField3, TextInputEditText inputField4,
            TextInputEditText inputField5, TextInputEditText inputField6, TextInputEditText inputField7,
            TextInputEditText extraInputField, TextInputEditText inputField8, TextInputEditText inputField9,
            TextInputEditText inputField10, FrameLayout photoFrame, FrameLayout avatarFrame, FrameLayout bannerFrame,
            FrameLayout bannerFrame2, View overlayView, ImageView flagImage, ImageView logoImage,
            ImageView thumbnailRing, ImageView mainRing, ShapeableImageView avatarImage, ImageView iconImage,
            ImageView imageView2, LinearLayout footerInputsLayout6, LinearLayout footerInputsLayout7,
            LinearLayout footerInputsLayout8, LinearLayout footerInputsLayout9, LinearLayout footerInputsLayout10,
            LinearLayout footerInputsLayout11, LinearLayout footerInputsLayout12, LinearLayout footerInputsLayout13,
            ConstraintLayout headerLayout, LinearLayout footerInputsLayout14, LinearLayout footerInputsLayout15,
            LinearLayout footerInputsLayout16, ShapeableImageView profileImage, ShapeableImageView thumbnailImage,
            ScrollView mainScroll, ScrollView secondaryScroll, MaterialToolbar toolbar, TextView labelText1,
            TextView labelText2, TextView labelText3, TextView labelText4, TextView labelText5, TextView valueText1,
            TextView valueText2, TextView valueText3, TextView valueText4, TextView valueText5, TextView valueText6,
            TextView valueText7, TextView valueText8, TextView valueText9, TextView valueText10, TextView valueText11,
            TextView valueText12, TextView valueText13, TextView valueText14, TextView valueText15,
            TextView valueText16, TextView valueText17, TextView valueText18, TextView valueText19,
            TextView valueText20, TextView valueText21, TextView valueText22, TextView valueText23,
            TextView valueText24, TextView valueText25, TextView valueText26, TextView valueText27,
            TextView valueText28, TextView valueText29, LinearLayout footerOptionsLayout) {
        // Each assignment copies the argument of the same name. Nothing is checked for null, so a
        // null argument leaves that field null for callers.
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.dividerView = dividerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.mainCoordinator = mainCoordinator;
        this.bottomCoordinator = bottomCoordinator;
        this.submitButton = submitButton;
        this.messageText = messageText;
        this.optionsLayout = optionsLayout;
        this.optionChip1 = optionChip1;
        this.optionChip2 = optionChip2;
        this.optionChip3 = optionChip3;
        this.optionChip4 = optionChip4;
        this.optionChip5 = optionChip5;
        this.optionChip6 = optionChip6;
        this.optionChip7 = optionChip7;
        this.optionChip8 = optionChip8;
        this.optionChip9 = optionChip9;
        this.optionChip10 = optionChip10;
        this.optionChip11 = optionChip11;
        this.optionChip12 = optionChip12;
        // The field inputsLayout takes the parameter inputsLayout1, so the numbered names of
        // parameters and fields do not always match.
        this.inputsLayout = inputsLayout1;
        this.inputField1 = inputField1;
        this.inputField2 = inputField2;
        this.inputField3 = inputField3;
        this.inputField4 = inputField4;
        this.inputField5 = inputField5;
        this.inputField6 = inputField6;
        this.inputField7 = inputField7;
        this.inputField8 = inputField8;
        this.inputField9 = inputField9;
        this.inputField10 = inputField10;
        this.photoFrame = photoFrame;
        this.avatarFrame = avatarFrame;
        this.bannerFrame = bannerFrame;
        this.overlayView = overlayView;
        this.flagImage = flagImage;
        this.logoImage = logoImage;
        this.avatarImage = avatarImage;
        this.iconImage = iconImage;
        this.profileImage = profileImage;
        this.thumbnailImage = thumbnailImage;
        this.mainScroll = mainScroll;
        this.secondaryScroll = secondaryScroll;
        this.toolbar = toolbar;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.valueText1 = valueText1;
        this.valueText2 = valueText2;
        this.valueText3 = valueText3;
        this.valueText4 = valueText4;
        this.valueText5 = valueText5;
        this.valueText6 = valueText6;
        this.valueText7 = valueText7;
        this.valueText8 = valueText8;
        this.valueText9 = valueText9;
        this.valueText10 = valueText10;
        this.valueText11 = valueText11;
        this.valueText12 = valueText12;
        this.valueText13 = valueText13;
        this.valueText14 = valueText14;
        this.valueText15 = valueText15;
        this.valueText16 = valueText16;
        this.valueText17 = valueText17;
        this.valueText18 = valueText18;
        this.valueText19 = valueText19;
        this.valueText20 = valueText20;
        this.valueText21 = valueText21;
        this.valueText22 = valueText22;
        this.valueText23 = valueText23;
        this.valueText24 = valueText24;
        this.valueText25 = valueText25;
        this.valueText26 = valueText26;
        this.valueText27 = valueText27;
        this.valueText28 = valueText28;
        this.valueText29 = valueText29;
        // footerOptionsLayout is the last parameter and the last field set; by here every final
        // field has been assigned exactly once, as Java requires.
        this.footerOptionsLayout = footerOptionsLayout;
    }

    @Override
    public View getRoot() {
        // Always returns rootLayout, whatever else the binding holds.
        return this.rootLayout;
    }
}
