/*
 * Handles the reply to a Facebook Graph request and turns it into a social-login call to the app's
 * backend. The constructor used sets kind: 0 holds a LoginFragment and 1 a RegistrationFragment,
 * and onCompleted casts the stored fragment back according to kind. Both branches build the same
 * JSON body from the Graph fields, the access token and the country values. They send it to
 * ApiConfig.SOCIAL_LOGIN_URL through the fragment's ApiRepository and observe the reply on the
 * fragment's view lifecycle with that fragment's own observer.
 */
package app.login;


import com.facebook.GraphResponse;
import com.gartazo.ui.login_signup.LoginFragment;
import com.gartazo.ui.login_signup.RegistrationFragment;

import app.config.ApiConfig;
import app.core.ApiRepository;
import com.google.gson.JsonObject;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

public final class FacebookGraphCallback implements com.facebook.GraphRequest.Callback {
    public final int kind;
    public final Object fragment;
    public final com.facebook.AccessToken accessToken;
    public final String countryCode;
    /**
     * onCompleted upper-cases this value, so it must not be null when a body is built; a null
     * country throws NullPointerException there.
     */
    public final String country;

    public FacebookGraphCallback(LoginFragment loginFragment, com.facebook.AccessToken accessToken, String countryCode, String country) {
        this.kind = 0;
        this.fragment = loginFragment;
        this.accessToken = accessToken;
        this.countryCode = countryCode;
        this.country = country;
    }

    public FacebookGraphCallback(RegistrationFragment registrationFragment, com.facebook.AccessToken accessToken, String countryCode, String country) {
        this.kind = 1;
        this.fragment = registrationFragment;
        this.accessToken = accessToken;
        this.countryCode = countryCode;
        this.country = country;
    }

    @Override
    public final void onCompleted(GraphResponse response) {
        try {
        switch (this.kind) {
            case 0: {
                LoginFragment loginFragment = (LoginFragment) this.fragment;
                JSONObject json = response.getJSONObject();
                // A null JSON object means the Graph call returned no data; the error is logged
                // and no backend request is made.
                if (json == null) {
                    Timber.e("FB graph request failed -> " + response.getError());
                    return;
                }
                // getString throws JSONException when the reply has no id, which ends onCompleted
                // before any request is made; the id is read here only for logging.
                Timber.d("FB ID ->" + json.getString("id"));
                ApiRepository repository = loginFragment.getApiRepository();
                String url = ApiConfig.SOCIAL_LOGIN_URL;
                JSONObject object = new JSONObject();
                // With a null access token the body has no token key, because JSONObject.put with
                // a null value removes the mapping.
                object.put("token", accessToken == null ? null : accessToken.getToken());
                object.put("loginType", "facebook");
                object.put("email", json.optString("email"));
                // optString returns an empty string for a missing field, so a reply with no names
                // gives a fullName of a single space, and one with only first_name gives that name
                // followed by a space.
                object.put("fullName", json.optString("first_name") + " " + json.optString("last_name"));
                object.put("deviceType", "ANDROID");
                object.put("deviceToken", loginFragment.deviceToken);
                object.put("countryCode", countryCode);
                // Locale.ROOT keeps the upper-casing independent of the device language; for
                // example, "in" becomes "IN" even under a Turkish locale, whose default rules
                // would produce a dotted capital I.
                object.put("countryName", country.toUpperCase(Locale.ROOT));
                object.put("lang", loginFragment.getAppUtil().getPrefrence("LANG_Data", "LANG"));
                repository.request(1, url, object, JsonObject.class).observe(loginFragment.getViewLifecycleOwner(), new LoginResponseObserver(loginFragment, 7));
                return;
            }
            default: {
                RegistrationFragment registrationFragment = (RegistrationFragment) this.fragment;
                JSONObject json = response.getJSONObject();
                if (json == null) {
                    Timber.e("FB graph request failed -> " + response.getError());
                    return;
                }
                Timber.d("FB ID ->" + json.getString("id"));
                ApiRepository repository = registrationFragment.getApiRepository();
                String url = ApiConfig.SOCIAL_LOGIN_URL;
                JSONObject object = new JSONObject();
                object.put("token", accessToken == null ? null : accessToken.getToken());
                object.put("loginType", "facebook");
                object.put("email", json.optString("email"));
                object.put("fullName", json.optString("first_name") + " " + json.optString("last_name"));
                object.put("deviceType", "ANDROID");
                object.put("deviceToken", registrationFragment.deviceToken);
                object.put("countryCode", countryCode);
                object.put("countryName", country.toUpperCase(Locale.ROOT));
                // Unlike the login branch, which reads the stored LANG preference, registration
                // sends the value held in the fragment's language field.
                object.put("lang", registrationFragment.language);
                repository.request(1, url, object, JsonObject.class).observe(registrationFragment.getViewLifecycleOwner(), new RegistrationObserver(registrationFragment, 4));
                return;
            }
        }
        } catch (JSONException e) {
            // The Graph callback cannot declare JSONException; it is passed on unchanged.
            throw rethrow(e);
        }
    }

    // Passes the checked exception on unchanged.
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is required, and
        // the erased cast lets the original JSONException pass through as it is; the
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) throwable;
    }
}
