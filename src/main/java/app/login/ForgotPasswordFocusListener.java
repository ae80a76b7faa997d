/*
 * Restyles the forgot-password screen's email or phone input each time that field gains or loses
 * focus, with mode choosing which field and which widgets to touch. Gaining focus puts the field
 * into its neutral editing look. Losing focus gives the box the resting background, then either
 * clears the end icon for empty text or checks the text through the fragment's AppUtil and applies
 * a success look (check icon) or an error look (warning icon, error colours). Every step reads the
 * fragment's binding afresh, so the listener depends on the fragment's view being bound whenever
 * focus changes.
 */
package app.login;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.gartazo.R;
import com.gartazo.ui.login_signup.ForgotPasswordFragment;

import app.binding.BalanceBinding;
import app.core.AppUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * One focus listener class serves several fields of the same fragment; the int passed to the
 * constructor selects the branch of onFocusChange, so attaching an instance to the wrong view with
 * a given mode would restyle a different field than the one that changed focus.
 */
public final class ForgotPasswordFocusListener implements View.OnFocusChangeListener {
   /**
    * Selects the branch: 0 handles the email field and also its error label, 1 handles the email
    * field but never touches the error label, and 2 or any other value handles the phone number
    * field.
    */
   public final int mode;
   /**
    * Fragment whose binding, AppUtil and resources every branch reads; it is held for the
    * listener's whole life.
    */
   public final ForgotPasswordFragment fragment;

   /**
    * The view argument is ignored; the target widgets always come from the fragment's binding, so
    * the styling follows mode rather than whichever view actually reported the focus change.
    */
   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      // The three branches share one shape (focus gained, blur with empty text, blur with valid
      // text, blur with invalid text) and differ only in the widgets and icons they use.
      switch (this.mode){
         case 0: {
            ForgotPasswordFragment host = this.fragment;
            int zero = ForgotPasswordFragment.ZERO;
            // Throws at once if the listener was built with a null fragment, before any widget is
            // touched.
            Intrinsics.checkNotNullParameter(host, "this$0");
            // Focus lost: the field is judged and styled according to what the user left in it.
            if (!hasFocus) {
               // Each widget access re-reads host.binding and checks it; a null binding raises
               // UninitializedPropertyAccessException, so a focus event that arrives when the
               // fragment has no bound view aborts the handler part way through.
               BalanceBinding binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilEmail).setBoxBackgroundColorResource(R.color.etBgColor);
               // The resting etBgColor background is applied before the empty check, so it holds
               // for empty and valid text alike; only the invalid path later replaces it with
               // errorColorLight.
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // String.valueOf turns a null Editable into the four-letter text "null", so a null
               // getText() counts as non-empty here and goes on to validation rather than to the
               // empty branch.
               boolean isEmpty;
               if (String.valueOf(((TextInputEditText)binding.etEmail).getText()).length() == 0) {
                  isEmpty = true;
               } else {
                  isEmpty = false;
               }

               // Non-empty text is validated; empty text skips to the else branch, which only
               // removes the end icon.
               if (!isEmpty) {
                  AppUtil appUtil = host.getAppUtil();
                  binding = host.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // AppUtil returns a boxed Boolean; the following check throws if it is null,
                  // which keeps the unboxing in the if below from failing with a bare
                  // NullPointerException.
                  Boolean isValid = appUtil.isEmailValid(String.valueOf(((TextInputEditText)binding.etEmail).getText()));
                  Intrinsics.checkNotNullExpressionValue(isValid, "appUtil.isEmailValid(bin….etEmail.text.toString())");
                  // Valid email: every property that the invalid branch may have changed (text
                  // colour, start and end icon tints, start icon, error label) is reset, and a
                  // check mark is shown as the end icon.
                  if (isValid) {
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputEditText)binding.etEmail).setTextColor(host.getResources().getColor(R.color.textColor));
                     // A null tint list removes any tint, including the edittext_state tint left
                     // on the start icon by an earlier invalid result.
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setStartIconTintList((ColorStateList)null);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconTintList((ColorStateList)null);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconDrawable(R.drawable.ic_check_filled);
                     // Mode -1 is TextInputLayout's custom end-icon mode, which lets the drawable
                     // set just above be shown as the end icon.
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconMode(-1);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setStartIconDrawable(R.drawable.ic_mail);
                     // 8 is View.GONE, so the error label takes no space once the email is
                     // accepted.
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextView)binding.tvEmailError).setVisibility(8);
                  } else {
                     // Invalid email: the error label is shown (0 is View.VISIBLE) and the box,
                     // text, start icon and end icon all switch to their error resources; the
                     // label's message is set last.
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextView)binding.tvEmailError).setVisibility(0);
                     // The text turns errorColor while the box background switches to
                     // errorColorLight, replacing the etBgColor set at the start of the blur
                     // handling.
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputEditText)binding.etEmail).setTextColor(host.getResources().getColor(R.color.errorColor));
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setBoxBackgroundColorResource(R.color.errorColorLight);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconTintList((ColorStateList)null);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconDrawable(R.drawable.ic_warning_light_error);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconMode(-1);
                     // The start icon is tinted with the edittext_state colour state list, so its
                     // colour follows the view's state rather than one fixed colour.
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setStartIconTintList(host.getResources().getColorStateList(R.color.edittext_state));
                     // Clearing the selected state means selector-based resources on the layout,
                     // such as the edittext_state tint, resolve to their unselected entries.
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setSelected(false);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setStartIconDrawable(R.drawable.ic_arrow_backward_error);
                     // The message is fixed text written on every invalid blur, so any other text
                     // previously put in this label is replaced.
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextView)binding.tvEmailError).setText("Please enter a registered email address");
                  }
               } else {
                  // Empty email on blur: only the end icon is removed. Text colour, start icon and
                  // the error label keep whatever an earlier focus or blur left on them.
                  binding = host.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((TextInputLayout)binding.tilEmail).setEndIconDrawable(null);
               }
            } else {
               // Focus gained: the field returns to its editing look with a whit background, no
               // end icon, the plain mail start icon and normal text colour. The error label and
               // start-icon tint are not reset here.
               BalanceBinding binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilEmail).setBoxBackgroundColorResource(R.color.whit);
               // Removing the end icon drops the check or warning mark from the last blur while
               // the user edits.
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilEmail).setEndIconDrawable(null);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilEmail).setEndIconMode(-1);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilEmail).setStartIconDrawable(R.drawable.ic_mail);
               // Text colour goes back to textColor, undoing errorColor from an earlier invalid
               // blur.
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputEditText)binding.etEmail).setTextColor(host.getResources().getColor(R.color.textColor));
            }
            break;
         }
         // Same email styling as mode 0 except that tvEmailError is never shown, hidden or given
         // text, so this mode styles only the input field and leaves the label as it is.
         case 1: {
            ForgotPasswordFragment host = this.fragment;
            int zero = ForgotPasswordFragment.ZERO;
            Intrinsics.checkNotNullParameter(host, "this$0");
            if (!hasFocus) {
               BalanceBinding binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilEmail).setBoxBackgroundColorResource(R.color.etBgColor);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               boolean isEmpty;
               if (String.valueOf(((TextInputEditText)binding.etEmail).getText()).length() == 0) {
                  isEmpty = true;
               } else {
                  isEmpty = false;
               }

               if (!isEmpty) {
                  AppUtil appUtil = host.getAppUtil();
                  binding = host.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  Boolean isValid = appUtil.isEmailValid(String.valueOf(((TextInputEditText)binding.etEmail).getText()));
                  Intrinsics.checkNotNullExpressionValue(isValid, "appUtil.isEmailValid(bin….etEmail.text.toString())");
                  // Valid email: same reset and check icon as mode 0, but the error label's
                  // visibility is left unchanged.
                  if (isValid) {
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputEditText)binding.etEmail).setTextColor(host.getResources().getColor(R.color.textColor));
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setStartIconTintList((ColorStateList)null);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconTintList((ColorStateList)null);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconDrawable(R.drawable.ic_check_filled);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconMode(-1);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setStartIconDrawable(R.drawable.ic_mail);
                  } else {
                     // Invalid email: same error colours and icons as mode 0, with no error label
                     // shown and no message set.
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputEditText)binding.etEmail).setTextColor(host.getResources().getColor(R.color.errorColor));
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setBoxBackgroundColorResource(R.color.errorColorLight);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconTintList((ColorStateList)null);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconDrawable(R.drawable.ic_warning_light_error);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setEndIconMode(-1);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setStartIconTintList(host.getResources().getColorStateList(R.color.edittext_state));
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setSelected(false);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilEmail).setStartIconDrawable(R.drawable.ic_arrow_backward_error);
                  }
               } else {
                  // Empty email on blur: only the end icon is cleared.
                  binding = host.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((TextInputLayout)binding.tilEmail).setEndIconDrawable(null);
               }
            } else {
               // Focus gained: the same neutral editing look as in mode 0.
               BalanceBinding binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilEmail).setBoxBackgroundColorResource(R.color.whit);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilEmail).setEndIconDrawable(null);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilEmail).setEndIconMode(-1);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilEmail).setStartIconDrawable(R.drawable.ic_mail);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputEditText)binding.etEmail).setTextColor(host.getResources().getColor(R.color.textColor));
            }
            break;
         }
         // Phone number branch, also taken for any unknown mode. It uses tilPhoneNumber and
         // etPhoneNumber, validates through isPhoneValid and swaps between ic_numpad and
         // ic_numpad_error; no error label is touched.
         case 2:
         default: {
            ForgotPasswordFragment host = this.fragment;
            int zero = ForgotPasswordFragment.ZERO;
            Intrinsics.checkNotNullParameter(host, "this$0");
            if (!hasFocus) {
               BalanceBinding binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilPhoneNumber).setBoxBackgroundColorResource(R.color.etBgColor);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               boolean isEmpty;
               // As with email, a null getText() becomes the text "null" and is treated as
               // non-empty.
               if (String.valueOf(((TextInputEditText)binding.etPhoneNumber).getText()).length() == 0) {
                  isEmpty = true;
               } else {
                  isEmpty = false;
               }

               if (!isEmpty) {
                  AppUtil appUtil = host.getAppUtil();
                  binding = host.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }

                  // A null result from isPhoneValid fails the following check before unboxing.
                  Boolean isValid = appUtil.isPhoneValid(String.valueOf(((TextInputEditText)binding.etPhoneNumber).getText()));
                  Intrinsics.checkNotNullExpressionValue(isValid, "appUtil.isPhoneValid(bin…neNumber.text.toString())");
                  // Valid phone number: tints are cleared, the check icon is shown in custom
                  // end-icon mode, and the numpad start icon is restored.
                  if (isValid) {
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputEditText)binding.etPhoneNumber).setTextColor(host.getResources().getColor(R.color.textColor));
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setStartIconTintList((ColorStateList)null);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setEndIconTintList((ColorStateList)null);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setEndIconDrawable(R.drawable.ic_check_filled);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setEndIconMode(-1);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setStartIconDrawable(R.drawable.ic_numpad);
                  } else {
                     // Invalid phone number: error text colour, errorColorLight background,
                     // warning end icon, edittext_state tint on an unselected layout, and the
                     // error variant of the numpad icon.
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputEditText)binding.etPhoneNumber).setTextColor(host.getResources().getColor(R.color.errorColor));
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setBoxBackgroundColorResource(R.color.errorColorLight);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setEndIconTintList((ColorStateList)null);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setEndIconDrawable(R.drawable.ic_warning_light_error);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setEndIconMode(-1);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setStartIconTintList(host.getResources().getColorStateList(R.color.edittext_state));
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setSelected(false);
                     binding = host.binding;
                     if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                     }
                     ((TextInputLayout)binding.tilPhoneNumber).setStartIconDrawable(R.drawable.ic_numpad_error);
                  }
               } else {
                  // Empty phone number on blur: only the end icon is removed.
                  binding = host.binding;
                  if (binding == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("binding");
                     throw null;
                  }
                  ((TextInputLayout)binding.tilPhoneNumber).setEndIconDrawable(null);
               }
            } else {
               // Focus gained: whit background, no end icon, the plain numpad start icon and
               // normal text colour.
               BalanceBinding binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilPhoneNumber).setBoxBackgroundColorResource(R.color.whit);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilPhoneNumber).setEndIconDrawable(null);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilPhoneNumber).setEndIconMode(-1);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputLayout)binding.tilPhoneNumber).setStartIconDrawable(R.drawable.ic_numpad);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((TextInputEditText)binding.etPhoneNumber).setTextColor(host.getResources().getColor(R.color.textColor));
            }
         }
      }

   }

   /**
    * Stores both values unchecked; a null fragment is only detected on the first focus change, and
    * any mode other than 0 or 1 behaves as the phone branch.
    */
   public ForgotPasswordFocusListener(ForgotPasswordFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }
}
