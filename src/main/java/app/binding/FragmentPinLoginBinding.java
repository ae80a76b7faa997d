/*
 * Finds the views of the PIN login layout once and keeps them as typed fields. inflate creates the
 * layout and passes its root to bind, which looks each required view up by id in a fixed order and
 * either builds the binding or throws, naming the first id it could not find. The private
 * constructor is reached only through bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.goodiebag.pinview.Pinview;
import com.gartazo.R;

/**
 * View binding of fragment_pin_login: PIN entry with its show/hide button, the forgot-PIN link and
 * the fingerprint option.
 */
public final class FragmentPinLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView forgotPassword;
  /** The eye button that shows or masks the PIN. */
  @NonNull
  public final ImageButton image;
  @NonNull
  public final TextView loginWithTouch;
  @NonNull
  public final Pinview pinview;
  @NonNull
  public final TextView tvPin;
  /** The root, the eye button and the PIN entry under the names PinLoginClickListener uses. */
  @NonNull
  public final View b;
  @NonNull
  public final View c;
  @NonNull
  public final View d;

  /**
   * Besides storing each view, fills b, c and d with the root, the eye button and the PIN entry,
   * typed as plain View, so users must cast to reach their own methods.
   */
  private FragmentPinLoginBinding(@NonNull LinearLayout rootView, @NonNull TextView forgotPassword,
      @NonNull ImageButton image, @NonNull TextView loginWithTouch, @NonNull Pinview pinview,
      @NonNull TextView tvPin) {
    this.rootView = rootView;
    this.forgotPassword = forgotPassword;
    this.image = image;
    this.loginWithTouch = loginWithTouch;
    this.pinview = pinview;
    this.tvPin = tvPin;
    this.b = rootView;
    this.c = image;
    this.d = pinview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the parent is used only to build layout params, then
    // adds the root by hand when asked; a true flag with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.fragment_pin_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPinLoginBinding bind(@NonNull View rootView) {
    // id names the view being looked up, so the exception names the first one missing.
    int id = R.id.forgot_password;
    TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
    if (forgotPassword != null) {
      id = R.id.image;
      ImageButton image = ViewBindings.findChildViewById(rootView, id);
      if (image != null) {
        id = R.id.login_with_touch;
        TextView loginWithTouch = ViewBindings.findChildViewById(rootView, id);
        if (loginWithTouch != null) {
          id = R.id.pinview;
          Pinview pinview = ViewBindings.findChildViewById(rootView, id);
          if (pinview != null) {
            id = R.id.tv_pin;
            TextView tvPin = ViewBindings.findChildViewById(rootView, id);
            if (tvPin != null) {
              // All five lookups succeeded; the root is cast to LinearLayout, so binding a view
              // whose root is another type throws ClassCastException.
              return new FragmentPinLoginBinding((LinearLayout) rootView, forgotPassword, image,
                  loginWithTouch, pinview, tvPin);
            }
          }
        }
      }
    }
    // getResourceName yields the full package:id/name form of the id left from the failed lookup,
    // for example the login_with_touch id when only the first two views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
