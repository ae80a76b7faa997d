/*
 * Keeps the views of six layouts under one set of field names, and layoutType, from 0 to 5,
 * records which constructor filled them and so which view class each Object field holds. Only
 * layout type 0 is built from a layout resource here: inflate inflates it, finds each child by id
 * in a fixed order and passes them to the type 0 constructor. The other types come from callers
 * that already hold the views. The type 1 and type 2 constructors also store the same view objects
 * under alias fields. getRoot and getRootLayout choose the view to return by layoutType.
 */
package app.binding;


import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.gartazo.R;

import androidx.viewbinding.ViewBinding;

// One class serves several layouts; layoutType tells which views the fields hold.
public final class ActivateMiniwalletBinding implements ViewBinding {
  /**
   * Each constructor sets one value. 0 is the ConstraintLayout-container constructor that inflate
   * uses, 1 takes TextInputLayouts, 2 has a ScrollView root, 3 has a FrameLayout closeIcon, 4 has
   * an AppCompatButton and two ImageViews, and 5 has a RecyclerView packageName.
   */
  public final int layoutType;
  /**
   * Declared as Object because the class differs by layout type: ConstraintLayout in type 0,
   * TextInputEditText in 1, LinearLayout in 2 and 5, and AppCompatButton in 3 and 4. Check
   * layoutType before casting, or the cast throws ClassCastException.
   */
  @NonNull
  public final Object amountContainer;
  /**
   * Typed TextView because every constructor takes a TextView here, so no layout type needs a
   * cast.
   */
  @NonNull
  public final TextView activateHint;
  @NonNull
  public final Object greatNews;
  /**
   * A ScrollView in layout type 2 and a ConstraintLayout in every other type. getRoot returns it
   * for types 0 to 4 but not for type 5.
   */
  @NonNull
  public final Object root;
  /**
   * A MaterialButton in types 0 to 4 but a LinearLayout in type 5.
   */
  @NonNull
  public final Object activateButton;
  /**
   * An ImageFilterView in type 0, an ImageView in type 4, a FrameLayout in type 3 and a
   * TextInputEditText in types 1, 2 and 5.
   */
  @NonNull
  public final Object closeIcon;
  @NonNull
  public final Object timeLeft;
  @NonNull
  public final Object timeLeftTitle;
  @NonNull
  public final Object packageIcon;
  @NonNull
  public final Object youReceived;
  @NonNull
  public final Object packageName;
  @NonNull
  public final Object name;
  @NonNull
  public final Object referralName;
  // Other names for the fields above, set only by the constructors of layout types 1 and 2;
  // null otherwise. editText and secondEditText name different fields in the two types.
  public Object container;
  public Object button;
  public Object editText;
  public Object secondEditText;
  public Object imageView;
  public Object subtitleText;
  public Object listLayout;
  public Object statusText;
  public Object amountText;
  // Names the name screen (layout type 1) and the set-password screen (layout type 2) use; null
  // in the other layout types.
  public Object btnNext;
  public Object nextButton;
  public Object etFirstName;
  public Object firstNameInput;
  public Object etLastName;
  public Object lastNameInput;
  public Object firstNameLayout;
  public Object lastNameLayout;
  public Object countryFlag;
  public Object etPassword;
  public Object etConfirmPassword;
  public Object btnSubmit;
  public Object submitButton;
  public Object etOtp;
  
  /**
   * Layout type 2. It also stores the same views under alias names: youReceived as etPassword,
   * closeIcon as etConfirmPassword, activateButton as btnSubmit, submitButton and button, and
   * timeLeftTitle as etOtp and editText. amountContainer, greatNews, packageName, name and
   * referralName also go to container, subtitleText, listLayout, statusText and amountText. A
   * change made through either name reaches the same view.
   */
  public ActivateMiniwalletBinding(@NonNull final ScrollView root, @NonNull final LinearLayout amountContainer, @NonNull final MaterialButton activateButton, @NonNull final TextView activateHint, @NonNull final TextInputEditText closeIcon, @NonNull final View packageIcon, @NonNull final TextView greatNews, @NonNull final LinearLayout timeLeft, @NonNull final TextInputEditText timeLeftTitle, @NonNull final TextInputEditText youReceived, @NonNull final TextView name, @NonNull final LinearLayout packageName, @NonNull final TextView referralName) {
    this.layoutType = 2;
    this.etPassword = youReceived;
    this.etConfirmPassword = closeIcon;
    this.btnSubmit = activateButton;
    this.submitButton = activateButton;
    this.etOtp = timeLeftTitle;
    this.container = amountContainer;
    this.button = activateButton;
    this.editText = timeLeftTitle;
    this.subtitleText = greatNews;
    this.listLayout = packageName;
    this.statusText = name;
    this.amountText = referralName;
    this.root = root;
    this.amountContainer = amountContainer;
    this.activateButton = activateButton;
    this.activateHint = activateHint;
    this.closeIcon = closeIcon;
    this.packageIcon = packageIcon;
    this.greatNews = greatNews;
    this.timeLeft = timeLeft;
    this.timeLeftTitle = timeLeftTitle;
    this.youReceived = youReceived;
    this.name = name;
    this.packageName = packageName;
    this.referralName = referralName;
  }
  
  /**
   * Inflates without a parent, so the returned root is detached and the caller must add it to a
   * container. A missing child id throws NullPointerException naming that id.
   */
  @NonNull
  public static ActivateMiniwalletBinding inflate(@NonNull final LayoutInflater layoutInflater, @Nullable final ViewGroup viewGroup, final boolean attachToParent) {
    final View inflate = layoutInflater.inflate(R.layout.activate_miniwallet_team, (ViewGroup)null, false);
    // Passing true always ends here in a NullPointerException, because throw null throws one, so
    // callers pass false.
    if (attachToParent) {
      throw null;
    }
    // id is updated before each lookup, so when a lookup returns null the exception at the end
    // names that view. The first missing view in this order stops the chain: with amount_container
    // present but btn_activate absent, id is R.id.btn_activate when control falls through.
    int id = R.id.amount_container;
    // If a view with this id exists but is of another class, the cast throws ClassCastException
    // instead of the missing-view message.
    final ConstraintLayout amountContainer = (ConstraintLayout)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.amount_container);
    if (amountContainer != null) {
      id = R.id.btn_activate;
      final MaterialButton activateButton = (MaterialButton)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.btn_activate);
      if (activateButton != null) {
        id = R.id.iv_close;
        final ImageFilterView closeIcon = (ImageFilterView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_close);
        if (closeIcon != null) {
          id = R.id.iv_package;
          final ImageView packageIcon = (ImageView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.iv_package);
          if (packageIcon != null) {
            id = R.id.tv_activate_hint;
            final TextView activateHint = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_activate_hint);
            if (activateHint != null) {
              id = R.id.tv_great_news;
              final TextView greatNews = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_great_news);
              if (greatNews != null) {
                id = R.id.tv_name;
                final TextView name = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_name);
                if (name != null) {
                  id = R.id.tv_package_name;
                  final MaterialTextView packageName = (MaterialTextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_package_name);
                  if (packageName != null) {
                    id = R.id.tv_referral_name;
                    final TextView referralName = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_referral_name);
                    if (referralName != null) {
                      id = R.id.tv_time_left;
                      final TextView timeLeft = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_time_left);
                      if (timeLeft != null) {
                        id = R.id.tv_time_left_title;
                        final TextView timeLeftTitle = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_time_left_title);
                        if (timeLeftTitle != null) {
                          id = R.id.tv_you_received;
                          final TextView youReceived = (TextView)androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.tv_you_received);
                          if (youReceived != null) {
                            // The ConstraintLayout root cast and this argument order match the
                            // type 0 constructor, so the binding gets layoutType 0.
                            return new ActivateMiniwalletBinding((ConstraintLayout)inflate, amountContainer, activateButton, closeIcon, packageIcon, activateHint, greatNews, name, packageName, referralName, timeLeft, timeLeftTitle, youReceived);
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
    // getResourceName gives the full name in the form package:id/tv_name, which ends the message.
    final String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
  
  @NonNull
  public ConstraintLayout getRootLayout() {
    // Every case casts root to ConstraintLayout. That holds for types 0, 1, 3, 4 and 5, but in
    // type 2 root is a ScrollView and the cast throws ClassCastException, so type 2 callers use
    // getRoot.
    switch (this.layoutType) {
      case 0: {
        return (ConstraintLayout)this.root;
      }
      case 1: {
        return (ConstraintLayout)this.root;
      }
      case 3: {
        return (ConstraintLayout)this.root;
      }
      default:
        return (ConstraintLayout)this.root;
    }
  }
  
  @NonNull
  @Override
  public View getRoot() {
    // Types 0, 1, 3 and 4 go through getRootLayout and type 2 returns its ScrollView. The default
    // branch serves type 5, the only other value a constructor sets.
    switch (this.layoutType) {
      case 0: {
        return this.getRootLayout();
      }
      case 1: {
        return this.getRootLayout();
      }
      case 2: {
        return (ScrollView)this.root;
      }
      case 3: {
        return this.getRootLayout();
      }
      case 4: {
        return this.getRootLayout();
      }
      default:
        // For type 5 the view returned is amountContainer, a LinearLayout, not the
        // ConstraintLayout held in root.
        return (LinearLayout)this.amountContainer;
    }
  }
  
  /**
   * Layout type 4: amountContainer is an AppCompatButton and both icons are plain ImageViews. No
   * alias fields are set, so they stay null.
   */
  public ActivateMiniwalletBinding(@NonNull final ConstraintLayout root, @NonNull final AppCompatButton amountContainer, @NonNull final MaterialButton activateButton, @NonNull final ImageView packageIcon, @NonNull final ImageView closeIcon, @NonNull final TextView activateHint, @NonNull final TextView greatNews, @NonNull final TextView name, @NonNull final TextView referralName, @NonNull final TextView timeLeft, @NonNull final TextView timeLeftTitle, @NonNull final TextView youReceived, @NonNull final TextView packageName) {
    this.layoutType = 4;
    this.root = root;
    this.amountContainer = amountContainer;
    this.activateButton = activateButton;
    this.packageIcon = packageIcon;
    this.closeIcon = closeIcon;
    this.activateHint = activateHint;
    this.greatNews = greatNews;
    this.name = name;
    this.referralName = referralName;
    this.timeLeft = timeLeft;
    this.timeLeftTitle = timeLeftTitle;
    this.youReceived = youReceived;
    this.packageName = packageName;
  }
  
  /**
   * Layout type 3: closeIcon is a FrameLayout and packageName is a ShapeableImageView rather than
   * a text view. Alias fields stay null.
   */
  public ActivateMiniwalletBinding(@NonNull final ConstraintLayout root, @NonNull final AppCompatButton amountContainer, @NonNull final MaterialButton activateButton, @NonNull final FrameLayout closeIcon, @NonNull final ShapeableImageView packageIcon, @NonNull final ShapeableImageView packageName, @NonNull final TextView activateHint, @NonNull final TextView greatNews, @NonNull final TextView name, @NonNull final TextView referralName, @NonNull final TextView timeLeft, @NonNull final TextView timeLeftTitle, @NonNull final TextView youReceived) {
    this.layoutType = 3;
    this.root = root;
    this.amountContainer = amountContainer;
    this.activateButton = activateButton;
    this.closeIcon = closeIcon;
    this.packageIcon = packageIcon;
    this.packageName = packageName;
    this.activateHint = activateHint;
    this.greatNews = greatNews;
    this.name = name;
    this.referralName = referralName;
    this.timeLeft = timeLeft;
    this.timeLeftTitle = timeLeftTitle;
    this.youReceived = youReceived;
  }
  
  /**
   * Layout type 0, the one inflate builds. Each parameter goes to the field of the same name, and
   * alias fields stay null.
   */
  public ActivateMiniwalletBinding(@NonNull final ConstraintLayout root, @NonNull final ConstraintLayout amountContainer, @NonNull final MaterialButton activateButton, @NonNull final ImageFilterView closeIcon, @NonNull final ImageView packageIcon, @NonNull final TextView activateHint, @NonNull final TextView greatNews, @NonNull final TextView name, @NonNull final MaterialTextView packageName, @NonNull final TextView referralName, @NonNull final TextView timeLeft, @NonNull final TextView timeLeftTitle, @NonNull final TextView youReceived) {
    this.layoutType = 0;
    this.root = root;
    this.amountContainer = amountContainer;
    this.activateButton = activateButton;
    this.closeIcon = closeIcon;
    this.packageIcon = packageIcon;
    this.activateHint = activateHint;
    this.greatNews = greatNews;
    this.name = name;
    this.packageName = packageName;
    this.referralName = referralName;
    this.timeLeft = timeLeft;
    this.timeLeftTitle = timeLeftTitle;
    this.youReceived = youReceived;
  }
  
  /**
   * Layout type 5 takes its parameters in another order, with root fourth. activateButton is a
   * LinearLayout and packageName is a RecyclerView.
   */
  public ActivateMiniwalletBinding(@NonNull final LinearLayout amountContainer, @NonNull final TextView activateHint, @NonNull final TextView greatNews, @NonNull final ConstraintLayout root, @NonNull final LinearLayout activateButton, @NonNull final TextInputEditText closeIcon, @NonNull final FrameLayout timeLeft, @NonNull final LinearLayout timeLeftTitle, @NonNull final ImageView packageIcon, @NonNull final ImageView youReceived, @NonNull final RecyclerView packageName, @NonNull final TextView name, @NonNull final TextView referralName) {
    this.layoutType = 5;
    this.amountContainer = amountContainer;
    this.activateHint = activateHint;
    this.greatNews = greatNews;
    this.root = root;
    this.activateButton = activateButton;
    this.closeIcon = closeIcon;
    this.timeLeft = timeLeft;
    this.timeLeftTitle = timeLeftTitle;
    this.packageIcon = packageIcon;
    this.youReceived = youReceived;
    this.packageName = packageName;
    this.name = name;
    this.referralName = referralName;
  }
  
  /**
   * Layout type 1: amountContainer and closeIcon are text inputs whose TextInputLayouts arrive as
   * timeLeft and timeLeftTitle, and greatNews is a CardView. The constructor also stores
   * amountContainer as etFirstName, firstNameInput and container, closeIcon as etLastName,
   * lastNameInput and editText, activateButton as btnNext, nextButton and button, and packageIcon
   * as countryFlag and imageView.
   */
  public ActivateMiniwalletBinding(@NonNull final ConstraintLayout root, @NonNull final MaterialButton activateButton, @NonNull final TextInputEditText amountContainer, @NonNull final TextInputEditText closeIcon, @NonNull final CardView greatNews, @NonNull final ImageView packageIcon, @NonNull final ImageView name, @NonNull final LinearLayout referralName, @NonNull final TextInputLayout timeLeft, @NonNull final TextInputLayout timeLeftTitle, @NonNull final MaterialTextView packageName, @NonNull final MaterialTextView youReceived, @NonNull final TextView activateHint) {
    this.layoutType = 1;
    this.btnNext = activateButton;
    this.nextButton = activateButton;
    this.etFirstName = amountContainer;
    this.firstNameInput = amountContainer;
    this.etLastName = closeIcon;
    this.lastNameInput = closeIcon;
    this.firstNameLayout = timeLeft;
    this.lastNameLayout = timeLeftTitle;
    this.countryFlag = packageIcon;
    this.container = amountContainer;
    this.button = activateButton;
    this.editText = closeIcon;
    // In this type secondEditText holds youReceived, a MaterialTextView, so it casts to TextView,
    // not to an EditText.
    this.secondEditText = youReceived;
    this.imageView = packageIcon;
    this.subtitleText = greatNews;
    this.listLayout = packageName;
    this.root = root;
    this.activateButton = activateButton;
    this.amountContainer = amountContainer;
    this.closeIcon = closeIcon;
    this.greatNews = greatNews;
    this.packageIcon = packageIcon;
    this.name = name;
    this.referralName = referralName;
    this.timeLeft = timeLeft;
    this.timeLeftTitle = timeLeftTitle;
    this.packageName = packageName;
    this.youReceived = youReceived;
    this.activateHint = activateHint;
  }
}
