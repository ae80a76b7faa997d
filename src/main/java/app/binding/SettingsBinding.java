/*
 * Binds two layouts into one class. Variant 0 has a MaterialCardView root, with date inputs and a
 * group of eight radio buttons. Variant 1 has a DrawerLayout root, and its radio-named slots hold
 * other widgets and nested bindings. Both constructors fill the shared fields, and only variant 0
 * also fills the purchase-history alias fields, which refer to the same view objects. getRoot
 * returns getView, which casts cardRoot to MaterialCardView for variant 0 and to DrawerLayout for
 * every other value.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SettingsBinding implements androidx.viewbinding.ViewBinding {

  // Tells which constructor (and so which layout) built this binding.
  public final int variant;

  /**
   * Object because variant 0 passes a MaterialCardView and variant 1 a DrawerLayout; getView casts
   * it by variant.
   */
  public final Object cardRoot;

  public final MaterialButton saveButton;

  /**
   * A MaterialButton in variant 0 (also btnClose) but, in variant 1, a second DrawerLayout
   * argument.
   */
  public final Object resetButton;

  public final TextInputEditText nameInput;

  public final TextInputEditText emailInput;

  public final TextInputLayout nameLayout;

  public final TextInputLayout emailLayout;

  /**
   * An ImageView in variant 0 but a TextInputEditText in variant 1.
   */
  public final Object avatarImage;

  /**
   * In variant 0, radioOne to radioEight hold MaterialRadioButtons. In variant 1 they hold, in
   * order, a BalanceBinding, FrameLayout, TextInputLayout, NavigationView, NestedScrollView,
   * SwipeRefreshLayout, RecyclerView and TransferSendPopupBinding, so casts must follow the
   * variant.
   */
  public final Object radioOne;

  public final Object radioTwo;

  public final Object radioThree;

  public final Object radioFour;

  public final Object radioFive;

  public final Object radioSix;

  public final Object radioSeven;

  public final Object radioEight;

  /**
   * A RadioGroup in variant 0 (also rgType) but a MaterialToolbar in variant 1.
   */
  public final Object radioGroup;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView footerText;

  // Names the purchase history filter (variant 0) uses for fields above; null in variant 1.
  public Object rootView;
  public TextInputEditText etFrom;
  public TextInputEditText etTo;
  public TextInputLayout ilFrom;
  public TextInputLayout ilTo;
  public TextView tvFrom;
  public TextView tvTo;
  public TextView tvPackageTitle;
  public MaterialButton btnApply;
  public Object btnClose;
  public Object rbAll;
  public Object rbBronze;
  public Object rbDiamond;
  public Object rbEntry;
  public Object rbGold;
  public Object rbMiniwallet;
  public Object rbPlatinum;
  public Object rbSilver;
  public Object rgType;

  public SettingsBinding(final MaterialCardView cardRoot,
      final MaterialButton saveButton, final MaterialButton resetButton,
      final TextInputEditText nameInput, final TextInputEditText emailInput,
      final TextInputLayout nameLayout, final TextInputLayout emailLayout,
      final ImageView avatarImage, final MaterialRadioButton radioOne,
      final MaterialRadioButton radioTwo, final MaterialRadioButton radioThree,
      final MaterialRadioButton radioFour, final MaterialRadioButton radioFive,
      final MaterialRadioButton radioSix, final MaterialRadioButton radioSeven,
      final MaterialRadioButton radioEightParam, final RadioGroup radioGroup,
      final TextView titleText, final TextView subtitleText,
      final TextView footerText, final MaterialCardView unusedCard) {
    // The eight radios become rbAll, rbBronze, rbDiamond, rbEntry, rbGold, rbMiniwallet,
    // rbPlatinum and rbSilver in parameter order; titleText and footerText become tvFrom and tvTo,
    // and subtitleText becomes tvPackageTitle.
    this.variant = 0;
    // The alias rootView is the same card as cardRoot, assigned below.
    this.rootView = cardRoot;
    this.etFrom = nameInput;
    this.etTo = emailInput;
    this.ilFrom = nameLayout;
    this.ilTo = emailLayout;
    this.tvFrom = titleText;
    this.tvTo = footerText;
    this.tvPackageTitle = subtitleText;
    this.btnApply = saveButton;
    this.btnClose = resetButton;
    this.rbAll = radioOne;
    this.rbBronze = radioTwo;
    this.rbDiamond = radioThree;
    this.rbEntry = radioFour;
    this.rbGold = radioFive;
    this.rbMiniwallet = radioSix;
    this.rbPlatinum = radioSeven;
    this.rbSilver = radioEightParam;
    this.rgType = radioGroup;
    this.cardRoot = cardRoot;
    this.saveButton = saveButton;
    this.resetButton = resetButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.avatarImage = avatarImage;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.radioThree = radioThree;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.radioSeven = radioSeven;
    this.radioEight = radioEightParam;
    this.radioGroup = radioGroup;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  @Override
  public View getRoot() {
    return getView();
  }

  /**
   * Only variant 0 takes the MaterialCardView cast; variant 1 and any other value assume cardRoot
   * is a DrawerLayout, which only the second constructor provides.
   */
  public View getView() {
    switch (this.variant) {
      case 0:
        return (MaterialCardView) cardRoot;
      default:
        return (DrawerLayout) cardRoot;
    }
  }

  public SettingsBinding(final DrawerLayout cardRoot,
      final MaterialButton saveButton, final CardView unusedCard,
      final DrawerLayout resetButton, final TextInputEditText nameInput,
      final TextInputEditText emailInput, final TextInputEditText avatarImage,
      final BalanceBinding radioOne, final FrameLayout radioTwo,
      final TextInputLayout nameLayout, final TextInputLayout emailLayout,
      final TextInputLayout radioThree, final TextView titleText,
      final NavigationView radioFour, final NestedScrollView radioFive,
      final SwipeRefreshLayout radioSix, final TextView subtitleText,
      final RecyclerView radioSeven, final TransferSendPopupBinding radioEight,
      final MaterialToolbar radioGroup, final TextView footerText) {
    // rootView stays unset here, so in variant 1 the root is reachable only through getRoot,
    // getView or cardRoot.
    this.variant = 1;
    this.cardRoot = cardRoot;
    this.saveButton = saveButton;
    this.resetButton = resetButton;
    this.nameInput = nameInput;
    this.emailInput = emailInput;
    this.avatarImage = avatarImage;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.nameLayout = nameLayout;
    this.emailLayout = emailLayout;
    this.radioThree = radioThree;
    this.titleText = titleText;
    this.radioFour = radioFour;
    this.radioFive = radioFive;
    this.radioSix = radioSix;
    this.subtitleText = subtitleText;
    this.radioSeven = radioSeven;
    this.radioEight = radioEight;
    this.radioGroup = radioGroup;
    this.footerText = footerText;
  }
}
