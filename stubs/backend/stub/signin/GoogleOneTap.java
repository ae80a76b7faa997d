// Google's side of One Tap sign-in (Play services and Google's sign-in server, which can't run here): a Robolectric
// shadow of Identity that hands the app a SignInClient whose beginSignIn Play services answers here, with the One Tap
// sheet's PendingIntent; the sheet the app then launches is answered as Play services answers it, with the
// signed-in account's SignInCredential (a Google ID token) or status 16 when the user closes it. All else, reading
// the result Intent included, is the real library's SignInClient.
package stub.signin;

import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;

import com.google.android.gms.auth.api.identity.BeginSignInRequest;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

@Implements(Identity.class)
public final class GoogleOneTap {
    private static BeginSignInRequest request;
    private static PendingIntent sheet;

    @Implementation
    protected static SignInClient getSignInClient(Context context) {
        return client(context, reflector(IdentityReflector.class).getSignInClient(context));
    }

    @Implementation
    protected static SignInClient getSignInClient(Activity activity) {
        return client(activity, reflector(IdentityReflector.class).getSignInClient(activity));
    }

    /** The library's client, with beginSignIn answered by the sheet Play services would show. */
    private static SignInClient client(Context context, SignInClient library) {
        return (SignInClient) Proxy.newProxyInstance(SignInClient.class.getClassLoader(), new Class<?>[]{SignInClient.class}, (proxy, method, args) -> {
            if (method.getName().equals("beginSignIn")) {
                request = (BeginSignInRequest) args[0];
                sheet = PendingIntent.getActivity(context, 0, new Intent("com.google.android.gms.auth.api.identity.BEGIN_SIGN_IN")
                        .setPackage("com.google.android.gms"), PendingIntent.FLAG_IMMUTABLE);
                return Tasks.forResult(new BeginSignInResult(sheet));
            }
            try {
                return method.invoke(library, args);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
        });
    }

    /** The user picks the Google account `email` on the sheet the app opened in `host`. */
    public static void signIn(Activity host, String email, String name) throws Exception {
        String[] names = name.split(" ", 2);
        JsonObject claims = new JsonObject();
        claims.addProperty("iss", "https://accounts.google.com");
        claims.addProperty("aud", request.getGoogleIdTokenRequestOptions().getServerClientId());
        claims.addProperty("sub", Integer.toString(Math.abs(email.hashCode())));
        claims.addProperty("email", email);
        claims.addProperty("name", name);
        String idToken = jwt("{\"alg\":\"RS256\",\"typ\":\"JWT\"}") + "." + jwt(claims.toString()) + "." + jwt("stand-in signature");
        Constructor<SignInCredential> made = SignInCredential.class.getDeclaredConstructor(String.class, String.class, String.class,
                String.class, Uri.class, String.class, String.class, String.class,
                com.google.android.gms.fido.fido2.api.common.PublicKeyCredential.class);
        made.setAccessible(true); // Play services builds it; the app only reads it
        SignInCredential credential = made.newInstance(email, name, names[0], names.length > 1 ? names[1] : null, null, null,
                idToken, null, null);
        Intent data = new Intent();
        SafeParcelableSerializer.serializeToIntentExtra(Status.RESULT_SUCCESS, data, "status");
        SafeParcelableSerializer.serializeToIntentExtra(credential, data, "sign_in_credential");
        answer(host, Activity.RESULT_OK, data);
    }

    /** The user closes the sheet: status 16 (CANCELED). */
    public static void close(Activity host) {
        Intent data = new Intent();
        SafeParcelableSerializer.serializeToIntentExtra(new Status(CommonStatusCodes.CANCELED), data, "status");
        answer(host, Activity.RESULT_CANCELED, data);
    }

    private static void answer(Activity host, int resultCode, Intent data) {
        ShadowActivity.IntentSenderRequest shown = shadowOf(host).getLastIntentSenderRequest();
        if (sheet == null || shown == null || !shown.intentSender.equals(sheet.getIntentSender())) {
            throw new IllegalStateException("The app has not opened the One Tap sheet");
        }
        Intent opened = shadowOf(host.getApplication()).peekNextStartedActivity();
        if (opened != null && "com.google.android.gms".equals(opened.getPackage())) {
            shadowOf(host.getApplication()).getNextStartedActivity(); // the sheet, Play services' own activity, closes
        }
        shadowOf(host).callOnActivityResult(shown.requestCode, resultCode, data);
        sheet = null;
    }

    private static String jwt(String part) {
        return Base64.encodeToString(part.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }

    @ForType(Identity.class)
    interface IdentityReflector {
        @Static
        @Direct
        SignInClient getSignInClient(Context context);

        @Static
        @Direct
        SignInClient getSignInClient(Activity activity);
    }
}
