/*
 * Handles clicks on the email verification screen, picking one of five actions by the mode given
 * at construction. Modes 0 and 1 open the language dialog and the privacy-policy page. Mode 2
 * sends a GET through the fragment's ApiRepository asking for the verification status of the
 * address from the navigation arguments. Mode 3 sends a POST asking for the verification link to
 * be resent. Each feeds an EmailVerificationObserver with the matching mode. Any other mode opens
 * a mail app for that address.
 */
package app.login;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.config.ApiConfig;
import app.core.ApiRepository;
import app.ui2.LanguageDialogFragment;
import com.android.volley.Request.Method;
import com.gartazo.ui.login_signup.EmailVerificationFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class EmailVerificationClickListener implements View.OnClickListener
{

    public final EmailVerificationFragment fragment;
    /**
     * Values 0 to 3 pick a case; modes 2 and 3 must match the observer modes that parse their
     * responses.
     */
    public final int mode;



    public EmailVerificationClickListener(EmailVerificationFragment fragment, int mode)
    {

        this.mode = mode;
        this.fragment = fragment;



    }


    @Override
    public void onClick(View view)
    {
        switch (mode)
        {
            case 0:
            {
                EmailVerificationFragment owner = fragment;
                int i = EmailVerificationFragment.UNSET_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                FragmentManager manager = owner.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(manager, "childFragmentManager");

                DialogFragment dialog = new LanguageDialogFragment(true);

                // Listens on the child manager, bound to the view lifecycle, for the "LANG" result
                // of the dialog shown just below.
                manager.setFragmentResultListener("LANG", owner.getViewLifecycleOwner(), new CallbackDispatcher(owner));

                dialog.show(manager, "MyCustomDialog");

                break;
            }
            case 1:
            {
                Fragment owner = this.fragment;
                int i2 = EmailVerificationFragment.UNSET_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacy-policy")));

                break;
            }
            case 2:
            {
                final EmailVerificationFragment owner = fragment;
                int i3 = EmailVerificationFragment.UNSET_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");

                final String url = ApiConfig.BASE_URL + "user/checkVerificationStatus?email=" + Uri.encode(owner.getArgs().getEmail());

                ApiRepository apiRepository = owner.preferenceHelper;

                // A null repository field throws an uninitialized-property error named
                // networkUtils instead of sending anything.
                if (apiRepository != null)
                {

                    // The GET has no body; the mode-2 observer stores the returned session values
                    // and navigates when the call succeeds.
                    apiRepository.requestObject(Method.GET, url, null, com.google.gson.JsonObject.class).observe(owner.getViewLifecycleOwner(), new EmailVerificationObserver(owner, 2));

                } else
                {

                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                }


                break;
            }
            case 3:
            {
                final EmailVerificationFragment owner = fragment;
                int i4 = EmailVerificationFragment.UNSET_VALUE;

                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                final String url = kotlin.jvm.internal.Intrinsics.stringPlus(ApiConfig.API_BASE_URL, "v3/user/resendVerificationLink");
                ApiRepository apiRepository2 = owner.preferenceHelper;
                if (apiRepository2 == null)
                {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                    throw null;
                } else
                {


                    final JSONObject jSONObject = new JSONObject();

                    try
                    {
                        // The address goes in the JSON body rather than the URL, so no encoding is
                        // applied here.
                        jSONObject.put("email", owner.getArgs().getEmail());
                    } catch (JSONException e)
                    {
                        // A JSONException is rethrown unchanged through sneakyThrow, so the click
                        // fails rather than posting an empty body.
                        throw sneakyThrow(e);
                    }
                    apiRepository2.requestObject(Method.POST, url, jSONObject, com.google.gson.JsonObject.class).observe(owner.getViewLifecycleOwner(), new EmailVerificationObserver(owner, 3));

                }

                break;
            }
            default:
            {
                EmailVerificationFragment owner = fragment;
                int i5 = EmailVerificationFragment.UNSET_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(owner, "this$0");
                String email = owner.getArgs().getEmail();
                // Throws if the email navigation argument is null, before the mail app is opened.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(email, "args.email");

                owner.openMailApp(email, true);
                return;
            }
        }
    }


    // Rethrows a checked exception unchanged, without declaring or wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T
    {
        throw (T) throwable;
    }


}
