/*
 * Holds the views of an onboarding screen that combines a view pager, image views, rows of linear
 * layouts, a back button, a username field and two PIN fields. The constructor stores the given
 * views in public final fields; nothing is inflated, looked up or checked here. getRoot returns
 * the ConstraintLayout root for the host to display.
 */
package app.binding;


import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

public final class OnboardingBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is a different view from the LinearLayout field named root.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageOne;

  /**
   * rowOne, rowOne2, rowThree, rowFour, rowFive and row12TB are separate LinearLayouts, each
   * passed as its own argument.
   */
  @NonNull
  public final LinearLayout rowOne;

  @NonNull
  public final LinearLayout rowOne2;

  @NonNull
  public final LinearLayout rowThree;

  @NonNull
  public final LinearLayout rowFour;

  @NonNull
  public final LinearLayout rowFive;

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageView backgoundImg;

  /**
   * A LinearLayout inside the screen, not the binding root; code that needs the view to attach or
   * display should use getRoot or rootView.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView imgIconTick;

  /**
   * pinCodeEditText and reTypePinEditView are TextInputEditText, while usernameEditText is a plain
   * EditText, so only the two PIN fields offer TextInputEditText behaviour.
   */
  @NonNull
  public final TextInputEditText pinCodeEditText;

  @NonNull
  public final EditText usernameEditText;

  @NonNull
  public final TextInputEditText reTypePinEditView;

  @NonNull
  public final ImageView iconPeekMarkImageView;

  @NonNull
  public final ConstraintLayout conCreatePin;

  @NonNull
  public final MaterialTextView text1;

  /**
   * text1 is a MaterialTextView, while text2 to text5, captionText, imageText and tvIdText are
   * plain TextViews.
   */
  @NonNull
  public final TextView text2;

  @NonNull
  public final ImageView textLabal;

  @NonNull
  public final LinearLayout row12TB;

  @NonNull
  public final TextView tvIdText;

  @NonNull
  public final ImageView usernameInputIcon;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView imageText;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  /**
   * A ViewPager2; nothing in this binding sets its adapter, so the code holding the binding must.
   */
  @NonNull
  public final ViewPager2 onBoardViewPager;

  /**
   * A CheckedTextView, which keeps its own checked flag, read through isChecked.
   */
  @NonNull
  public final CheckedTextView isOnBoardingDone;

  public OnboardingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout viewPager,
      @NonNull ImageView imageOne, @NonNull ShapeableImageView imageOneShape,
      @NonNull ConstraintLayout headerLayout, @NonNull LinearLayout rowOne,
      @NonNull LinearLayout rowOne2, @NonNull LinearLayout rowThree,
      @NonNull LinearLayout rowFour, @NonNull LinearLayout rowFive,
      @NonNull ImageButton backButton, @NonNull ImageView backgoundImg,
      @NonNull ShapeableImageView backgoundImgShape, @NonNull LinearLayout root,
      @NonNull LinearLayout rootContent, @NonNull ImageView imgIconTick,
      @NonNull ShapeableImageView imgIconTickShape, @NonNull TextInputEditText pinCodeEditText,
      @NonNull EditText usernameEditText, @NonNull TextInputEditText reTypePinEditView,
      @NonNull ConstraintLayout pinLayout, @NonNull ImageView iconPeekMarkImageView,
      @NonNull ShapeableImageView iconPeekMarkShape, @NonNull ConstraintLayout conCreatePin,
      @NonNull LinearLayout rowFive2, @NonNull LinearLayout rowSix,
      @NonNull LinearLayout rowSeven, @NonNull LinearLayout rowEight,
      @NonNull LinearLayout rowNine, @NonNull MaterialTextView text1, @NonNull TextView text2,
      @NonNull ImageView textLabal, @NonNull ShapeableImageView textLabalShape,
      @NonNull LinearLayout row12TB, @NonNull TextView tvIdText,
      @NonNull ImageView usernameInputIcon, @NonNull ShapeableImageView usernameInputIconShape,
      @NonNull TextView captionText, @NonNull TextView imageText, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull ViewPager2 onBoardViewPager,
      @NonNull CheckedTextView isOnBoardingDone) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.rowOne = rowOne;
    this.rowOne2 = rowOne2;
    this.rowThree = rowThree;
    this.rowFour = rowFour;
    this.rowFive = rowFive;
    this.backButton = backButton;
    this.backgoundImg = backgoundImg;
    this.root = root;
    this.imgIconTick = imgIconTick;
    this.pinCodeEditText = pinCodeEditText;
    this.usernameEditText = usernameEditText;
    this.reTypePinEditView = reTypePinEditView;
    this.iconPeekMarkImageView = iconPeekMarkImageView;
    this.conCreatePin = conCreatePin;
    this.text1 = text1;
    this.text2 = text2;
    this.textLabal = textLabal;
    this.row12TB = row12TB;
    this.tvIdText = tvIdText;
    this.usernameInputIcon = usernameInputIcon;
    this.captionText = captionText;
    this.imageText = imageText;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.onBoardViewPager = onBoardViewPager;
    this.isOnBoardingDone = isOnBoardingDone;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
