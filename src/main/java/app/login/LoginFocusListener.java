/*
 * Restyles one of four text input boxes on the login form when it gains or loses focus, and checks
 * what was typed when focus is lost. Each listener holds a mode number and a fragment. Android's
 * focus callback passes in the view and the new focus state. The mode picks which layout and field
 * in the fragment's binding to change, and the focus state picks between restoring the editing
 * look and validating the text. Modes 0 and 2 validate through the fragment's AppUtil; mode 1 and
 * every other mode use a length test written here. All modes share the binding's single valueText
 * view, so a message set by one field stays until some handler changes it.
 */
package app.login;


import android.view.View;

import androidx.core.content.ContextCompat;

import com.gartazo.R;
import com.gartazo.ui.login_signup.LoginFragment;
import app.binding.FormScreenBinding;
import app.core.AppUtil;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves one input field through its mode. The fragment reference is kept, not its
 * binding, so each callback reads whatever binding the fragment holds at that moment. The
 * fragment's binding must be set before any focus change reaches this listener, or the first
 * access throws.
 */
public final class LoginFocusListener implements View.OnFocusChangeListener {
    /**
     * Selects the widgets: 0 is inputLayoutOne with inputField, 1 is inputLayoutThree with
     * fieldTwo, and 2 is inputLayoutFour with fieldThree. Any other value, negatives included,
     * falls to the default branch, which uses inputLayoutTwo with fieldOne. The field is final, so
     * an instance never switches fields after construction.
     */
    public final int mode;
    /**
     * Supplies the binding that holds every widget changed here, the AppUtil validator used by
     * modes 0 and 2, and the Resources used to load text colours. Nothing checks it for null until
     * a focus change arrives.
     */
    public final LoginFragment fragment;

    /**
     * Android calls this with the view whose focus changed and its new state. The view argument is
     * used only for its Context when loading the error tint list. Every widget that gets restyled
     * is reached through the fragment binding and the mode, not through the view, so the boxes
     * changed are the ones the mode names, whichever view fired.
     */
    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        // Each branch follows the same pattern. On focus loss it sets the unfocused background,
        // then picks an empty, valid or invalid look. On focus gain it restores the editing look.
        // Every case ends in break, so exactly one branch runs per callback.
        switch (mode) {
            //EMAIL INPUT FIELD
            case 0:{
                // checkNotNullParameter throws a NullPointerException if the listener was built
                // with a null fragment. The check comes before any widget is touched, so a failed
                // call leaves the form unchanged.
                LoginFragment fragment = this.fragment;
                int errorCode = LoginFragment.NO_ERROR_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");



                // Losing focus runs validation. Gaining focus takes the else branch further down,
                // which resets the box without looking at the text.
                if (!hasFocus) {
                    FormScreenBinding formScreenBinding = fragment.binding;
                    // Every read of fragment.binding is checked on its own. If the binding is
                    // still null, throwUninitializedPropertyAccessException throws
                    // UninitializedPropertyAccessException naming the property. The throw null
                    // after it is never reached; it only tells the Java compiler that the block
                    // ends there. Each later step repeats this read and check, so steps can be
                    // moved without losing the guard.
                    if (formScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Set first so every outcome below starts from the unfocused background. Only
                    // the invalid branch replaces it, with errorColorLight. Moving this line after
                    // the checks would wipe out the error fill.
                    formScreenBinding.inputLayoutOne.setBoxBackgroundColorResource(R.color.etBgColor);
                    FormScreenBinding formScreenBinding2 = fragment.binding;
                    if (formScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // An empty field is not treated as an error. Only the end icon is removed,
                    // while text colour, start icon, tints and valueText keep whatever state they
                    // had. String.valueOf turns the Editable into a String; a null from getText
                    // would become the four letters null, which is non-empty and would go on to
                    // validation.
                    if (String.valueOf(formScreenBinding2.inputField.getText()).length() == 0) {
                        FormScreenBinding formScreenBinding3 = fragment.binding;
                        if (formScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding3.inputLayoutOne.setEndIconDrawable(null);
                    } else {
                        // AppUtil is fetched from the fragment on each focus loss. Only the
                        // boolean result of isValidEmail on the current text is used; it chooses
                        // between the check look and the warning look.
                        AppUtil appUtil = fragment.getAppUtil();
                        FormScreenBinding formScreenBinding4 = fragment.binding;
                        if (formScreenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        Boolean isValid = appUtil.isValidEmail(String.valueOf(formScreenBinding4.inputField.getText()));
                        // isValidEmail returns a boxed Boolean. checkNotNullExpressionValue throws
                        // a NullPointerException carrying the given message if the result is null.
                        // This happens before the if below unboxes the value, so a null result
                        // fails here rather than during unboxing.
                        Intrinsics.checkNotNullExpressionValue(isValid, "appUtil.isEmailValid(bin\u2026.etEmail.text.toString())");
                        // Valid email: normal text colour, cleared tints on both icons, a filled
                        // check as the end icon, the mail icon at the start, and the shared
                        // message removed from the layout.
                        if (isValid) {

                            FormScreenBinding formScreenBinding5 = fragment.binding;
                            if (formScreenBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The single-argument getColor resolves the colour without a theme.
                            // The error branch and the focus-gained branch load their colours the
                            // same way, so a change of text colour has to be made in all three
                            // places.
                            formScreenBinding5.inputField.setTextColor(fragment.getResources().getColor(R.color.textColor));
                            FormScreenBinding formScreenBinding6 = fragment.binding;
                            if (formScreenBinding6 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Null removes any tint list the error branch installed on the start
                            // icon, so the mail icon shows its own drawable colours again.
                            formScreenBinding6.inputLayoutOne.setStartIconTintList(null);
                            FormScreenBinding formScreenBinding7 = fragment.binding;
                            if (formScreenBinding7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding7.inputLayoutOne.setEndIconTintList(null);
                            FormScreenBinding formScreenBinding8 = fragment.binding;
                            if (formScreenBinding8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The end icon appears only after a valid check. The empty branch and
                            // the focus-gained branch both clear it with null.
                            formScreenBinding8.inputLayoutOne.setEndIconDrawable(R.drawable.ic_check_filled);
                            FormScreenBinding formScreenBinding9 = fragment.binding;
                            if (formScreenBinding9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // In Material's TextInputLayout, -1 is END_ICON_CUSTOM: the layout
                            // shows the drawable set above rather than a built-in clear-text or
                            // password-toggle icon. Every branch in this listener that sets an end
                            // icon also sets this mode.
                            formScreenBinding9.inputLayoutOne.setEndIconMode(-1);
                            FormScreenBinding formScreenBinding10 = fragment.binding;
                            if (formScreenBinding10 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding10.inputLayoutOne.setStartIconDrawable(R.drawable.ic_mail);
                            FormScreenBinding formScreenBinding11 = fragment.binding;
                            if (formScreenBinding11 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // GONE also removes the message's space from the layout. The invalid
                            // branch sets it back to VISIBLE. Because valueText is shared, this
                            // also hides any message another field left there, such as Incorrect
                            // password.
                            formScreenBinding11.valueText.setVisibility(View.GONE);
                        } else {
                            // Invalid email: the shared message is shown with its text. The field
                            // gets the error text colour, the light error fill, a warning end
                            // icon, the edittext_state tint on the start icon and the error
                            // variant of the start icon.
                            FormScreenBinding formScreenBinding12 = fragment.binding;
                            if (formScreenBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Visibility is set before the text, which is replaced at the end of
                            // this branch.
                            formScreenBinding12.valueText.setVisibility(View.VISIBLE);
                            FormScreenBinding formScreenBinding13 = fragment.binding;
                            if (formScreenBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding13.inputField.setTextColor(fragment.getResources().getColor(R.color.errorColor));
                            FormScreenBinding formScreenBinding14 = fragment.binding;
                            if (formScreenBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Overrides the etBgColor set when this branch was entered. This is
                            // the only place the email box gets the light error fill, and the
                            // focus-gained branch replaces it with whit.
                            formScreenBinding14.inputLayoutOne.setBoxBackgroundColorResource(R.color.errorColorLight);
                            FormScreenBinding formScreenBinding15 = fragment.binding;
                            if (formScreenBinding15 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding15.inputLayoutOne.setEndIconTintList(null);
                            FormScreenBinding formScreenBinding16 = fragment.binding;
                            if (formScreenBinding16 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding16.inputLayoutOne.setEndIconDrawable(R.drawable.ic_warning_light_error);
                            FormScreenBinding formScreenBinding17 = fragment.binding;
                            if (formScreenBinding17 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding17.inputLayoutOne.setEndIconMode(-1);
                            FormScreenBinding formScreenBinding18 = fragment.binding;
                            if (formScreenBinding18 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The colour state list is loaded through ContextCompat using the
                            // view's Context. The tint stays on the start icon after the field
                            // regains focus, because the focus-gained branch changes the drawable
                            // but not the tint. Only the valid branch clears it, with null.
                            formScreenBinding18.inputLayoutOne.setStartIconTintList(ContextCompat.getColorStateList(view.getContext(), R.color.edittext_state));
                            FormScreenBinding formScreenBinding19 = fragment.binding;
                            if (formScreenBinding19 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // Clears the selected state of the layout view. No other branch of
                            // this case sets or clears it.
                            formScreenBinding19.inputLayoutOne.setSelected(false);
                            FormScreenBinding formScreenBinding20 = fragment.binding;
                            if (formScreenBinding20 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            formScreenBinding20.inputLayoutOne.setStartIconDrawable(R.drawable.ic_arrow_backward_error);
                            FormScreenBinding formScreenBinding21 = fragment.binding;
                            if (formScreenBinding21 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // The text is set last, after the message was made visible. Whatever
                            // another mode left in the shared valueText is replaced here.
                            formScreenBinding21.valueText.setText("Please enter a registered email address");
                        }
                    }
                } else {
                    // Focus gained: white box, no end icon, custom end icon mode, plain mail start
                    // icon and normal text colour, whatever the previous result was. valueText and
                    // the start icon tint are not touched, so an earlier error message and tint
                    // remain while the user edits.
                    FormScreenBinding formScreenBinding22 = fragment.binding;
                    if (formScreenBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formScreenBinding22.inputLayoutOne.setBoxBackgroundColorResource(R.color.whit);
                    FormScreenBinding formScreenBinding23 = fragment.binding;
                    if (formScreenBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formScreenBinding23.inputLayoutOne.setEndIconDrawable(null);
                    FormScreenBinding formScreenBinding24 = fragment.binding;
                    if (formScreenBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formScreenBinding24.inputLayoutOne.setEndIconMode(-1);
                    FormScreenBinding formScreenBinding25 = fragment.binding;
                    if (formScreenBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formScreenBinding25.inputLayoutOne.setStartIconDrawable(R.drawable.ic_mail);
                    FormScreenBinding formScreenBinding26 = fragment.binding;
                    if (formScreenBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formScreenBinding26.inputField.setTextColor(fragment.getResources().getColor(R.color.textColor));
                }

            }
            break;
            //PASSWORD INPUT FIELD
            case 1:{
                // Same sequence as the email case, but for inputLayoutThree and fieldTwo. The
                // check is a length rule written in this branch, not an AppUtil call, and there is
                // no visibility change on valueText anywhere in this case.
                LoginFragment fragment = this.fragment;
                int errorCode = LoginFragment.NO_ERROR_CODE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");



                // Losing focus validates the password length; gaining focus resets the box in the
                // else branch.
                if (!hasFocus) {
                    FormScreenBinding formScreenBinding = fragment.binding;
                    if (formScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Unfocused background first, so that only the error branch below can replace
                    // it with the light error fill.
                    formScreenBinding.inputLayoutThree.setBoxBackgroundColorResource(R.color.etBgColor);
                    FormScreenBinding formScreenBinding2 = fragment.binding;
                    if (formScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Empty text removes the end icon and leaves everything else, valueText
                    // included, as it was. The length test right after reuses formScreenBinding2
                    // from this read instead of fetching and checking the binding again.
                    if (String.valueOf(formScreenBinding2.fieldTwo.getText()).length() == 0) {
                        FormScreenBinding formScreenBinding3 = fragment.binding;
                        if (formScreenBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding3.inputLayoutThree.setEndIconDrawable(null);
                    } else if (String.valueOf(formScreenBinding2.fieldTwo.getText()).length() > 6) {
                        // Reached only when the text is longer than 6 characters. A six-character
                        // entry such as abc123 takes the error branch; a seven-character one such
                        // as abc1234 reaches this branch.
                        FormScreenBinding formScreenBinding4 = fragment.binding;
                        if (formScreenBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Passing branch: normal text colour and the plain lock start icon with
                        // its tint cleared. Unlike the email case, no end icon or end icon mode is
                        // set here, so no check mark appears for an accepted password.
                        formScreenBinding4.fieldTwo.setTextColor(fragment.getResources().getColor(R.color.textColor));
                        FormScreenBinding formScreenBinding5 = fragment.binding;
                        if (formScreenBinding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding5.inputLayoutThree.setStartIconTintList(null);
                        FormScreenBinding formScreenBinding6 = fragment.binding;
                        if (formScreenBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding6.inputLayoutThree.setStartIconDrawable(R.drawable.ic_lock_light);
                        FormScreenBinding formScreenBinding7 = fragment.binding;
                        if (formScreenBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Empties the shared message without hiding it. If valueText was VISIBLE,
                        // it stays in the layout with no text.
                        formScreenBinding7.valueText.setText("");
                    } else {
                        // Error branch for one to six characters: error text colour, light error
                        // fill, warning end icon in custom mode, edittext_state tint and the error
                        // lock icon, then the message text.
                        FormScreenBinding formScreenBinding8 = fragment.binding;
                        if (formScreenBinding8 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding8.fieldTwo.setTextColor(fragment.getResources().getColor(R.color.errorColor));
                        FormScreenBinding formScreenBinding9 = fragment.binding;
                        if (formScreenBinding9 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding9.inputLayoutThree.setBoxBackgroundColorResource(R.color.errorColorLight);
                        FormScreenBinding formScreenBinding10 = fragment.binding;
                        if (formScreenBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding10.inputLayoutThree.setEndIconTintList(null);
                        FormScreenBinding formScreenBinding11 = fragment.binding;
                        if (formScreenBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding11.inputLayoutThree.setEndIconDrawable(R.drawable.ic_warning_light_error);
                        FormScreenBinding formScreenBinding12 = fragment.binding;
                        if (formScreenBinding12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding12.inputLayoutThree.setEndIconMode(-1);
                        FormScreenBinding formScreenBinding13 = fragment.binding;
                        if (formScreenBinding13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding13.inputLayoutThree.setStartIconTintList(ContextCompat.getColorStateList(view.getContext(), R.color.edittext_state));
                        FormScreenBinding formScreenBinding14 = fragment.binding;
                        if (formScreenBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Clears the selected state of the layout view; the passing and empty
                        // branches leave it as it was.
                        formScreenBinding14.inputLayoutThree.setSelected(false);
                        FormScreenBinding formScreenBinding15 = fragment.binding;
                        if (formScreenBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        formScreenBinding15.inputLayoutThree.setStartIconDrawable(R.drawable.ic_lock_light_error);
                        FormScreenBinding formScreenBinding16 = fragment.binding;
                        if (formScreenBinding16 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // Sets the text but not the visibility. The message shows only if
                        // valueText is already VISIBLE, for example after an invalid email made it
                        // so. If a valid email set it to GONE, this text stays hidden.
                        formScreenBinding16.valueText.setText("Incorrect password");
                    }
                } else {
                    // Focus gained: white box, no end icon, plain lock start icon and normal text
                    // colour. As in the email case, the start icon tint and valueText are left as
                    // they were.
                    FormScreenBinding formScreenBinding17 = fragment.binding;
                    if (formScreenBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formScreenBinding17.inputLayoutThree.setBoxBackgroundColorResource(R.color.whit);
                    FormScreenBinding formScreenBinding18 = fragment.binding;
                    if (formScreenBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formScreenBinding18.inputLayoutThree.setEndIconDrawable(null);
                    FormScreenBinding formScreenBinding19 = fragment.binding;
                    if (formScreenBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formScreenBinding19.inputLayoutThree.setEndIconMode(-1);
                    FormScreenBinding formScreenBinding20 = fragment.binding;
                    if (formScreenBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formScreenBinding20.inputLayoutThree.setStartIconDrawable(R.drawable.ic_lock_light);
                    FormScreenBinding formScreenBinding21 = fragment.binding;
                    if (formScreenBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    formScreenBinding21.fieldTwo.setTextColor(fragment.getResources().getColor(R.color.textColor));
                }




            }
            break;
            //PHONE NUMBER INPUT FIELD
          case 2:{

              // Same shape as the email case, but for inputLayoutFour and fieldThree with the
              // numpad icons. Validation calls isValidPasswordLength on AppUtil, and no branch of
              // this case reads or writes the shared valueText.
              LoginFragment fragment = this.fragment;
              int errorCode = LoginFragment.NO_ERROR_CODE;
              Intrinsics.checkNotNullParameter(fragment, "this$0");



              // Losing focus validates through AppUtil; gaining focus resets the box in the else
              // branch.
              if (!hasFocus) {
                  FormScreenBinding formScreenBinding = fragment.binding;
                  if (formScreenBinding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // Unfocused background first; the invalid branch below is the only one that
                  // replaces it.
                  formScreenBinding.inputLayoutFour.setBoxBackgroundColorResource(R.color.etBgColor);
                  FormScreenBinding formScreenBinding2 = fragment.binding;
                  if (formScreenBinding2 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // Empty text only removes the end icon; colour, start icon and tints keep their
                  // previous state.
                  if (String.valueOf(formScreenBinding2.fieldThree.getText()).length() == 0) {
                      FormScreenBinding formScreenBinding3 = fragment.binding;
                      if (formScreenBinding3 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding3.inputLayoutFour.setEndIconDrawable(null);
                  } else {
                      // AppUtil is fetched on each focus loss, and its boolean result decides
                      // between the check look and the warning look.
                      AppUtil appUtil = fragment.getAppUtil();
                      FormScreenBinding formScreenBinding4 = fragment.binding;
                      if (formScreenBinding4 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      Boolean isValid2 = appUtil.isValidPasswordLength(String.valueOf(formScreenBinding4.fieldThree.getText()));
                      // The boxed Boolean from isValidPasswordLength is checked for null, with a
                      // NullPointerException carrying the given message, before the if below
                      // unboxes it.
                      Intrinsics.checkNotNullExpressionValue(isValid2, "appUtil.isPhoneValid(bin\u2026neNumber.text.toString())");
                      // Valid branch: normal text colour, cleared tints on both icons, a filled
                      // check end icon in custom mode and the plain numpad start icon. No message
                      // is shown or hidden.
                      if (isValid2) {

                          FormScreenBinding formScreenBinding5 = fragment.binding;
                          if (formScreenBinding5 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding5.fieldThree.setTextColor(fragment.getResources().getColor(R.color.textColor));
                          FormScreenBinding formScreenBinding6 = fragment.binding;
                          if (formScreenBinding6 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding6.inputLayoutFour.setStartIconTintList(null);
                          FormScreenBinding formScreenBinding7 = fragment.binding;
                          if (formScreenBinding7 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding7.inputLayoutFour.setEndIconTintList(null);
                          FormScreenBinding formScreenBinding8 = fragment.binding;
                          if (formScreenBinding8 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding8.inputLayoutFour.setEndIconDrawable(R.drawable.ic_check_filled);
                          FormScreenBinding formScreenBinding9 = fragment.binding;
                          if (formScreenBinding9 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding9.inputLayoutFour.setEndIconMode(-1);
                          FormScreenBinding formScreenBinding10 = fragment.binding;
                          if (formScreenBinding10 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding10.inputLayoutFour.setStartIconDrawable(R.drawable.ic_numpad);
                      } else {
                          // Invalid branch: error text colour, light error fill, warning end icon
                          // in custom mode, edittext_state tint, cleared selected state and the
                          // error numpad icon. No message text is set, so the user sees only the
                          // styling.
                          FormScreenBinding formScreenBinding11 = fragment.binding;
                          if (formScreenBinding11 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding11.fieldThree.setTextColor(fragment.getResources().getColor(R.color.errorColor));
                          FormScreenBinding formScreenBinding12 = fragment.binding;
                          if (formScreenBinding12 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding12.inputLayoutFour.setBoxBackgroundColorResource(R.color.errorColorLight);
                          FormScreenBinding formScreenBinding13 = fragment.binding;
                          if (formScreenBinding13 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding13.inputLayoutFour.setEndIconTintList(null);
                          FormScreenBinding formScreenBinding14 = fragment.binding;
                          if (formScreenBinding14 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding14.inputLayoutFour.setEndIconDrawable(R.drawable.ic_warning_light_error);
                          FormScreenBinding formScreenBinding15 = fragment.binding;
                          if (formScreenBinding15 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding15.inputLayoutFour.setEndIconMode(-1);
                          FormScreenBinding formScreenBinding16 = fragment.binding;
                          if (formScreenBinding16 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          // The tint comes from the view's Context and stays on the icon after the
                          // field regains focus; only the valid branch clears it.
                          formScreenBinding16.inputLayoutFour.setStartIconTintList(ContextCompat.getColorStateList(view.getContext(), R.color.edittext_state));
                          FormScreenBinding formScreenBinding17 = fragment.binding;
                          if (formScreenBinding17 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding17.inputLayoutFour.setSelected(false);
                          FormScreenBinding formScreenBinding18 = fragment.binding;
                          if (formScreenBinding18 == null) {
                              Intrinsics.throwUninitializedPropertyAccessException("binding");
                              throw null;
                          }
                          formScreenBinding18.inputLayoutFour.setStartIconDrawable(R.drawable.ic_numpad_error);
                      }

                  }
              } else {
                  // Focus gained: white box, no end icon, custom end icon mode, plain numpad start
                  // icon and normal text colour. The start icon tint is left as it was.
                  FormScreenBinding formScreenBinding19 = fragment.binding;
                  if (formScreenBinding19 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  formScreenBinding19.inputLayoutFour.setBoxBackgroundColorResource(R.color.whit);
                  FormScreenBinding formScreenBinding20 = fragment.binding;
                  if (formScreenBinding20 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  formScreenBinding20.inputLayoutFour.setEndIconDrawable(null);
                  FormScreenBinding formScreenBinding21 = fragment.binding;
                  if (formScreenBinding21 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  formScreenBinding21.inputLayoutFour.setEndIconMode(-1);
                  FormScreenBinding formScreenBinding22 = fragment.binding;
                  if (formScreenBinding22 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  formScreenBinding22.inputLayoutFour.setStartIconDrawable(R.drawable.ic_numpad);
                  FormScreenBinding formScreenBinding23 = fragment.binding;
                  if (formScreenBinding23 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  formScreenBinding23.fieldThree.setTextColor(fragment.getResources().getColor(R.color.textColor));
              }


          }

            break;
            //PASSWORD INPUT FIELD

          default:{


              // Any mode other than 0, 1 or 2 lands here. This branch mirrors case 1 step for step
              // but targets inputLayoutTwo and fieldOne, so a change to the length rule, icons or
              // message there must be repeated here to keep the two fields the same.
              LoginFragment fragment = this.fragment;
              int errorCode = LoginFragment.NO_ERROR_CODE;
              Intrinsics.checkNotNullParameter(fragment, "this$0");



              // Losing focus applies the same length rule as case 1; gaining focus resets the box
              // in the else branch.
              if (!hasFocus) {
                  FormScreenBinding formScreenBinding = fragment.binding;
                  if (formScreenBinding == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // Unfocused background first; only the error branch replaces it with the light
                  // error fill.
                  formScreenBinding.inputLayoutTwo.setBoxBackgroundColorResource(R.color.etBgColor);
                  FormScreenBinding formScreenBinding2 = fragment.binding;
                  if (formScreenBinding2 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  // Empty text removes the end icon only. The length test after it reuses
                  // formScreenBinding2 from this read.
                  if (String.valueOf(formScreenBinding2.fieldOne.getText()).length() == 0) {
                      FormScreenBinding formScreenBinding3 = fragment.binding;
                      if (formScreenBinding3 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding3.inputLayoutTwo.setEndIconDrawable(null);
                  } else if (String.valueOf(formScreenBinding2.fieldOne.getText()).length() > 6) {
                      // Reached only for more than 6 characters: seven characters pass, and six,
                      // as in abc123, go to the error branch.
                      FormScreenBinding formScreenBinding4 = fragment.binding;
                      if (formScreenBinding4 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      // Passing branch: normal text colour, plain lock icon with its tint cleared,
                      // and no end icon set.
                      formScreenBinding4.fieldOne.setTextColor(fragment.getResources().getColor(R.color.textColor));
                      FormScreenBinding formScreenBinding5 = fragment.binding;
                      if (formScreenBinding5 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding5.inputLayoutTwo.setStartIconTintList(null);
                      FormScreenBinding formScreenBinding6 = fragment.binding;
                      if (formScreenBinding6 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding6.inputLayoutTwo.setStartIconDrawable(R.drawable.ic_lock_light);
                      FormScreenBinding formScreenBinding7 = fragment.binding;
                      if (formScreenBinding7 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      // Empties the shared message without changing its visibility.
                      formScreenBinding7.valueText.setText("");
                  } else {
                      // Error branch for one to six characters: error colour, light error fill,
                      // warning end icon, edittext_state tint, cleared selected state, error lock
                      // icon and the message text.
                      FormScreenBinding formScreenBinding8 = fragment.binding;
                      if (formScreenBinding8 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding8.fieldOne.setTextColor(fragment.getResources().getColor(R.color.errorColor));
                      FormScreenBinding formScreenBinding9 = fragment.binding;
                      if (formScreenBinding9 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding9.inputLayoutTwo.setBoxBackgroundColorResource(R.color.errorColorLight);
                      FormScreenBinding formScreenBinding10 = fragment.binding;
                      if (formScreenBinding10 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding10.inputLayoutTwo.setEndIconTintList(null);
                      FormScreenBinding formScreenBinding11 = fragment.binding;
                      if (formScreenBinding11 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding11.inputLayoutTwo.setEndIconDrawable(R.drawable.ic_warning_light_error);
                      FormScreenBinding formScreenBinding12 = fragment.binding;
                      if (formScreenBinding12 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding12.inputLayoutTwo.setEndIconMode(-1);
                      FormScreenBinding formScreenBinding13 = fragment.binding;
                      if (formScreenBinding13 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding13.inputLayoutTwo.setStartIconTintList(ContextCompat.getColorStateList(view.getContext(), R.color.edittext_state));
                      FormScreenBinding formScreenBinding14 = fragment.binding;
                      if (formScreenBinding14 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding14.inputLayoutTwo.setSelected(false);
                      FormScreenBinding formScreenBinding15 = fragment.binding;
                      if (formScreenBinding15 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      formScreenBinding15.inputLayoutTwo.setStartIconDrawable(R.drawable.ic_lock_light_error);
                      FormScreenBinding formScreenBinding16 = fragment.binding;
                      if (formScreenBinding16 == null) {
                          Intrinsics.throwUninitializedPropertyAccessException("binding");
                          throw null;
                      }
                      // Sets the text but not the visibility, so whether it appears depends on the
                      // state another handler left valueText in.
                      formScreenBinding16.valueText.setText("Incorrect password");




                  }


              } else {
                  // Focus gained: white box, no end icon, plain lock start icon and normal text
                  // colour. The tint and valueText are left as they were.
                  FormScreenBinding formScreenBinding17 = fragment.binding;
                  if (formScreenBinding17 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  formScreenBinding17.inputLayoutTwo.setBoxBackgroundColorResource(R.color.whit);
                  FormScreenBinding formScreenBinding18 = fragment.binding;
                  if (formScreenBinding18 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  formScreenBinding18.inputLayoutTwo.setEndIconDrawable(null);
                  FormScreenBinding formScreenBinding19 = fragment.binding;
                  if (formScreenBinding19 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  formScreenBinding19.inputLayoutTwo.setEndIconMode(-1);
                  FormScreenBinding formScreenBinding20 = fragment.binding;
                  if (formScreenBinding20 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  formScreenBinding20.inputLayoutTwo.setStartIconDrawable(R.drawable.ic_lock_light);
                  FormScreenBinding formScreenBinding21 = fragment.binding;
                  if (formScreenBinding21 == null) {
                      Intrinsics.throwUninitializedPropertyAccessException("binding");
                      throw null;
                  }
                  formScreenBinding21.fieldOne.setTextColor(fragment.getResources().getColor(R.color.textColor));
              }



          }
          break;
        }
    }

    /**
     * Stores both arguments without checks. A null fragment fails only when a focus change
     * arrives, and an unknown mode selects the default branch.
     */
    public LoginFocusListener(LoginFragment loginFragment, int mode) {
        this.mode = mode;
        this.fragment = loginFragment;
    }
}
