/*
 * Issues a Volley GET (method 0) whose response arrives as a String, taking its headers from the
 * owning email fragment's AppUtil.
 */
package app.login;


import com.android.volley.Response;
import com.gartazo.ui.login_signup.EmailNewFragment;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public final class EmailNewRequest extends StringRequest {
    public final EmailNewFragment emailFragment;

    public EmailNewRequest(EmailNewFragment emailNewFragment, String str, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(0, str, listener, errorListener);
        this.emailFragment = emailNewFragment;
    }

    @Override
    public Map<String, String> getHeaders() {
        // Read when Volley asks for headers rather than captured at construction.
        return this.emailFragment.getAppUtil().getApiHeaders();
    }
}
