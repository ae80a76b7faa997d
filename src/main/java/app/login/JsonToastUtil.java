/*
 * Shows a toast with the string stored under key s, for n duration; getString throws JSONException
 * when the key is absent.
 */
package app.login;

import android.content.Context;
import android.widget.Toast;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonToastUtil
{
    public static void showToast(final JSONObject jsonObject, final String s, final Context context, final int n) throws JSONException {
        Toast.makeText(context, (CharSequence)jsonObject.getString(s), n).show();
    }
}
