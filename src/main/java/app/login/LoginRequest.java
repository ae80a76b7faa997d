/*
 * Builds a Volley GET request for a JSON object with no body. Its headers come from the fragment's
 * AppUtil each time Volley asks for them.
 */
package app.login;

import com.android.volley.Request.Method;
import com.android.volley.Response;

import com.gartazo.ui.login_signup.LoginFragment;

import java.util.Map;

import org.json.JSONObject;

public final class LoginRequest extends com.android.volley.toolbox.JsonObjectRequest
{

    /**
     * Kept only to reach its AppUtil for the request headers.
     */
    public final LoginFragment fragment;


    public LoginRequest(LoginFragment fragment, String str, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener)
    {

        super(Method.GET, str, null, listener, errorListener);

        this.fragment = fragment;
    }


    @Override
    public Map<String, String> getHeaders()
    {

        return fragment.getAppUtil().getApiHeaders();
    }
}
