/*
 * Handles both outcomes of a Volley string request for ServerErrorFragment. On every outcome the
 * try-again text is shown and the progress bar hidden. Depending on the reply, it also shows a
 * toast, dismisses the fragment or hands the error to appUtil.
 */
package app.ui2;

import android.view.View;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public final class SuccessMessageListener implements Response.Listener, Response.ErrorListener {
    public final ServerErrorFragment fragment;

    @Override
    public void onErrorResponse(VolleyError error) {
        ServerErrorFragment fragment = this.fragment;
        fragment.tryAgainText.setVisibility(View.VISIBLE);
        fragment.progressBar.setVisibility(View.GONE);
        fragment.appUtil.handleError(error);
    }

    @Override
    public void onResponse(Object response) {
        ServerErrorFragment fragment = this.fragment;
        Objects.requireNonNull(fragment);

        try {
            JSONObject e = new JSONObject((String) response);
            // getString coerces non-string JSON values, so a boolean true reads as "true". A
            // missing key throws JSONException, which is caught below.
            String stringBuffer = e.getString("success");
            String success = e.getString("message");
            // The match ignores case, so "True" also shows the message as a long toast (1 is
            // Toast.LENGTH_LONG). Any other value dismisses the fragment.
            if(stringBuffer.equalsIgnoreCase("true")) {
                Toast.makeText(fragment.requireContext(), "" + success, 1).show();
            } else {
                fragment.dismiss();
            }

            fragment.tryAgainText.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
        } catch (JSONException exception) {
            exception.printStackTrace();
            fragment.tryAgainText.setVisibility(View.VISIBLE);
            fragment.progressBar.setVisibility(View.GONE);
        }

    }

    public SuccessMessageListener(ServerErrorFragment fragment, int line) {
        this.fragment = fragment;
    }

}
