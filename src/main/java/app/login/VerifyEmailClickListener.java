/*
 * Handles the verify-email screen's clicks, with mode choosing the action: open the language
 * picker, go to login, submit the entered code, or request a new code. Submitting checks
 * connectivity, takes the referral code from the navigation arguments or from preferences, hides
 * the error view, disables the verify button and trims the PIN. It then posts referral code, email
 * and code through the sign-up view model's repository. The submit and resend requests return
 * observables that are watched for the fragment's view lifecycle by VerifyEmailFragmentObserver in
 * modes 1 and 2.
 */
package app.login;


import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import com.gartazo.R;
import com.gartazo.models.UserModel;
import com.gartazo.ui.login_signup.VerifyEmailFragment;
import com.gartazo.viewmodels.SignupViewModel;

import app.config.ApiConfig;
import app.binding.FragmentSetPasswordBinding;
import app.core.NetworkUtils;
import repository.AccountRepository;
import app.ui2.LanguageDialog;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class VerifyEmailClickListener implements View.OnClickListener {
   /**
    * 0 opens the language dialog, 1 navigates to login, 2 submits the code, and any other value
    * resends it.
    */
   public final int mode;
   public final VerifyEmailFragment fragment;

   @Override
   public final void onClick(View view) {
      switch (this.mode){
         case 0: {
            VerifyEmailFragment host = this.fragment;
            int zero = VerifyEmailFragment.ZERO;
            Intrinsics.checkNotNullParameter(host, "this$0");
            FragmentManager manager = host.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");
            LanguageDialog dialog = new LanguageDialog();
            // The result listener for key "LANG" is registered before the dialog is shown and is
            // bound to the view lifecycle owner, so it is removed when the fragment's view is
            // destroyed.
            manager.setFragmentResultListener("LANG", host.getViewLifecycleOwner(), new VerifyEmailListener(host, 0));
            dialog.show(manager, "MyCustomDialog");
            break;
         }
         case 1: {
            VerifyEmailFragment host = this.fragment;
            int zero = VerifyEmailFragment.ZERO;
            Intrinsics.checkNotNullParameter(host, "this$0");
            NavController navController = NavHostFragment.findNavController(host);
            Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
            // Navigates with no arguments and no navigation options.
            navController.navigate(R.id.loginFragment, null, null);
            break;
         }
         case 2: {
            VerifyEmailFragment host = this.fragment;
            int zero = VerifyEmailFragment.ZERO;
            Intrinsics.checkNotNullParameter(host, "this$0");
            // A connection type of 0 stops the submit with an "internet" error toast; nothing is
            // hidden, disabled or sent.
            if (NetworkUtils.getConnectionType(host.requireContext()) == 0) {
               host.getAppUtil().showErrorToast("internet");
            } else {
               String referralCode;
               // A non-empty referral code from the navigation arguments wins; otherwise the
               // stored "MyREF" preference is used, and "MyREF" is also its default.
               if (!TextUtils.isEmpty(host.getNavArgs().getReferralCode())) {
                  referralCode = host.getNavArgs().getReferralCode();
                  Intrinsics.checkNotNull(referralCode);
               } else {
                  referralCode = host.getPrefManager().getString("MyREF", "MyREF");
               }

               String email;
               FragmentSetPasswordBinding binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               // 8 is View.GONE; the error view is hidden and the button disabled before the
               // request goes out.
               binding.errorView.setVisibility(8);
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               ((MaterialButton)binding.btnVerify).setEnabled(false);
               SignupViewModel viewModel = host.getSignupViewModel();
               email = host.getNavArgs().getEmail();
               binding = host.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
                  throw null;
               }

               String pinText = String.valueOf(((PinView)binding.pinView).getText());
               int end = pinText.length() - 1;
               int start = 0;
               int trimmingEnd = 0;

               // strips characters up to ' ' from both ends of the entered code
               while(start <= end) {
                  // Example: for the text "  1234 ", start advances past the two spaces to 2, then
                  // end drops from 6 to 5, giving "1234"; for all-blank text, start passes end and
                  // the code becomes empty.
                  boolean isBlank = Intrinsics.compare(pinText.charAt(trimmingEnd == 0 ? start : end), 32) <= 0;
                  if (trimmingEnd == 0) {
                     if (isBlank) {
                        ++start;
                        continue;
                     }

                     trimmingEnd = 1;
                  } else {
                     if (!isBlank) {
                        break;
                     }

                     --end;
                  }
               }

               String otp = pinText.subSequence(start, end + 1).toString();
               AccountRepository repository = viewModel.session;
               Objects.requireNonNull(repository);
               JSONObject body = new JSONObject();

               // A JSONException is only printed, so the request is still sent with whichever
               // fields were added.
               try {
                  body.put("referralCode", referralCode);
                  body.put("email", email);
                  body.put("otp", otp);
               } catch (JSONException e) {
                  e.printStackTrace();
               }

               repository.apiService.request(7, ApiConfig.VERIFY_EMAIL, body, UserModel.class).observe(host.getViewLifecycleOwner(), new VerifyEmailFragmentObserver(host, 1));
            }
            break;
         }
         // Resend sends only the email and, unlike submit, makes no connectivity check and does
         // not touch the button or the error view.
         default: {
            VerifyEmailFragment host = this.fragment;
            int zero = VerifyEmailFragment.ZERO;
            Intrinsics.checkNotNullParameter(host, "this$0");
            SignupViewModel viewModel = host.getSignupViewModel();
            String email = host.getNavArgs().getEmail();
            AccountRepository repository = viewModel.session;
            Objects.requireNonNull(repository);
            JSONObject body = new JSONObject();

            try {
               body.put("email", email);
            } catch (JSONException e) {
               e.printStackTrace();
            }

            repository.apiService.request(1, ApiConfig.RESEND_OTP, body, JSONObject.class).observe(host.getViewLifecycleOwner(), new VerifyEmailFragmentObserver(host, 2));
         }
      }

   }

   public VerifyEmailClickListener(VerifyEmailFragment fragment, int mode) {
      this.mode = mode;
      this.fragment = fragment;
   }
}
