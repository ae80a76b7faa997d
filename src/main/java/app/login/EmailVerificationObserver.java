/*
 * Receives LiveData updates for the email verification screen; a mode fixed at construction
 * decides both the value's type and how it is handled. Mode 0 takes a Boolean and rebinds the
 * screen texts when it is true. Mode 1 takes a LanguageModel and shows its flag, falling back to a
 * globe drawable. Modes 2 and 3 take ApiResponse values from the status check and the resend
 * request. Ordinal 0 calls showEmailSentDialog(true), and ordinal 1 calls it with false and
 * reports the error. Ordinal 2 either stores the session and opens the reset-password screen (mode
 * 2) or shows the message as an error toast (other modes).
 */
package app.login;

import android.os.Bundle;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.FragmentSetPasswordBinding;
import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.EmailVerificationFragment;

import java.util.HashMap;

public final class EmailVerificationObserver implements Observer
{


    /**
     * Must agree with the type the observed LiveData emits, because each case casts obj without
     * checking; a mismatch throws ClassCastException.
     */
    public final int mode;

    public final EmailVerificationFragment fragment;



    public EmailVerificationObserver(EmailVerificationFragment emailVerificationFragment, int mode)
    {

        this.mode = mode;
        this.fragment = emailVerificationFragment;


    }


    @Override
    public void onChanged(Object obj)
    {

        ApiResponse apiResponse;
        switch (mode)
        {
            case 0:

                // The cases have no braces, so this one local is shared by every case; each later
                // case assigns it again before using it.
                EmailVerificationFragment owner = fragment;

                Boolean bool = (Boolean) obj;
                int i = EmailVerificationFragment.UNSET_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");


                // A null Boolean fails here with a named check rather than on unboxing.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                if (bool)
                {
                    owner.bindTexts();
                }
                break;
            case 1:

                LanguageModel languageModel = (LanguageModel) obj;
                owner = fragment;
                int i2 = EmailVerificationFragment.UNSET_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                // A null language is ignored, leaving the current flag image in place.
                if (languageModel != null)
                {

                    FragmentSetPasswordBinding binding = owner.binding;
                    if (binding != null)
                    {
                        ((ShapeableImageView) binding.flagImage).setImageResource(owner.getAppUtil().getFlagResource(languageModel.getAlpha2(), R.drawable.globe));
                    } else
                    {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }


                }
                break;
            case 2:

                apiResponse = (ApiResponse) obj;
                owner = fragment;
                int i3 = EmailVerificationFragment.UNSET_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                int status3 = apiResponse.status.ordinal();
                // Ordinal 0 calls showEmailSentDialog(true). Ordinals 1 and 2 call it with false
                // before acting, and any higher ordinal does nothing.
                if (status3 != 0)
                {
                    if (status3 != 1)
                    {
                        if (status3 == 2)
                        {


                            owner.showEmailSentDialog(false);
                            final HashMap<String, String> hashMap = new HashMap<>();
                            Object tokenSource = apiResponse.data;
                            // data must be a non-null Gson JsonObject with string fields token, id
                            // and member. A missing field makes get return null, and getAsString
                            // then throws NullPointerException.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(tokenSource);
                            hashMap.put("token", ((com.google.gson.JsonObject) tokenSource).get("token").getAsString());
                            Object idSource = apiResponse.data;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(idSource);
                            hashMap.put("id", ((com.google.gson.JsonObject) idSource).get("id").getAsString());
                            Object memberSource = apiResponse.data;
                            kotlin.jvm.internal.Intrinsics.checkNotNull(memberSource);
                            hashMap.put("member", ((com.google.gson.JsonObject) memberSource).get("member").getAsString());
                            // The email comes from the navigation arguments, not from the
                            // response.
                            hashMap.put("email", owner.getArgs().getEmail());
                            // Saves the four values under the User_ID group, then clears the guest
                            // reference and sets both guest flags to the text "false".
                            owner.getPrefManager().saveMap("User_ID", hashMap);
                            owner.getPrefManager().saveValue("GuestUser", "referenceId", "");
                            owner.getPrefManager().saveValue("GuestUser", "isReferenceValid", "false");
                            owner.getPrefManager().saveValue("GuestUser", "loginMandatory", "false");

                            final NavController findNavController = NavHostFragment.findNavController(owner);
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(findNavController, "NavHostFragment.findNavController(this)");

                            final HashMap<String, Boolean> hashMap2 = new HashMap<>();
                            Bundle bundle = new Bundle();

                            if (hashMap2.containsKey("isForgot"))
                            {

                                bundle.putBoolean("isForgot", hashMap2.get("isForgot").booleanValue());


                            } else
                            {

                                bundle.putBoolean("isForgot", false);


                            }


                            // hashMap2 is created empty, so the bundle always carries isForgot
                            // false to the reset-password destination.
                            findNavController.navigate(R.id.action_emailVerificationFragment_to_resetPasswordFragment, bundle, null);


                        }
                    } else
                    {
                        owner.showEmailSentDialog(false);
                        if (apiResponse.error != null)
                        {

                            // An error object takes precedence over the plain message.
                            owner.getAppUtil().handleError(apiResponse.error);
                        } else
                        {

                            Toast.makeText(owner.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                        }
                    }
                } else
                {

                    owner.showEmailSentDialog(true);


                }
                break;
            default:


                apiResponse = (ApiResponse) obj;
                owner = fragment;
                int i5 = EmailVerificationFragment.UNSET_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                int status5 = apiResponse.status.ordinal();
                if (status5 != 0)
                {
                    if (status5 != 1)
                    {
                        if (status5 == 2)
                        {

                            owner.showEmailSentDialog(false);
                            // Ordinal 2 in this mode only closes the dialog and passes the
                            // response message to showErrorToast; nothing is stored and there is
                            // no navigation.
                            owner.getAppUtil().showErrorToast(apiResponse.message);
                        }
                    } else
                    {


                        owner.showEmailSentDialog(false);
                        if (apiResponse.error != null)
                        {
                            owner.getAppUtil().handleError(apiResponse.error);
                        } else
                        {
                            Toast.makeText(owner.requireContext(), apiResponse.message, Toast.LENGTH_LONG).show();
                        }
                    }
                } else
                {
                    owner.showEmailSentDialog(true);
                }
        }
    }
}
