/*
 * Parses the invite images response and loads it into the invite editor. onResponse hides the
 * progress dialog first. It then shows the server's message as an error toast when success is not
 * "true" in any letter case. Otherwise it parses data with Gson into the fragment's allPacks, puts
 * them in a new InviteImageAdapter on the editor's pager and preselects the first image's id and
 * name. onErrorResponse hides the dialog and passes the Volley error to AppUtil.handleError.
 */
package invite;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.gartazo.models.InviteImageModel;
import com.gartazo.ui.invite.InviteNewFragment;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.ui.InviteImageAdapter;
import timber.log.Timber;

/**
 * Both sides of the invite images request ({success, message, data: [{name, id, url}]}). Kind 0
 * is the success side: the images fill the editor's pager and the first one is preselected. Kind 1
 * is the error side. Either way the progress dialog is closed.
 */
public final class InviteResponseCallback implements Response.Listener<String>, Response.ErrorListener {
    public final InviteNewFragment fragment;
    public final int kind;

    public InviteResponseCallback(InviteNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onResponse(String response) {
        InviteNewFragment fragment = this.fragment;
        // Hidden before any parsing, so a malformed body still clears the dialog.
        fragment.showProgress(false);
        try {
            JSONObject json = new JSONObject(response);
            if (!json.getString("success").equalsIgnoreCase("true")) {
                fragment.getAppUtil().showErrorToast(json.getString("message"));
                return;
            }
            List<InviteImageModel> images = new Gson().fromJson(json.getString("data"), new InviteImageListType().getType());
            // A null parse result, as when data holds JSON null, becomes an empty list, so the
            // adapter and the isEmpty check below always get a list.
            fragment.allPacks = images == null ? new ArrayList<>() : images;
            fragment.storage = new InviteImageAdapter(fragment.requireContext(), fragment.getAllPacks(), fragment.getAppUtil(), new SetTemplateIdAction(fragment));
            fragment.getBinding().onboarding.pager.setAdapter(fragment.storage);
            // With no images, the selected id and the name label keep their previous values.
            if (!fragment.getAllPacks().isEmpty()) {
                fragment.selectedImageId = String.valueOf(fragment.getAllPacks().get(0).getId());
                fragment.getBinding().onboarding.nameViewpager.setText(fragment.getAllPacks().get(0).getName());
            }
        } catch (JSONException e) {
            // Also reached when success, message or data is absent, because getString throws for a
            // missing key.
            Timber.e(e, "inviteImages");
        }
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        this.fragment.showProgress(false);
        this.fragment.getAppUtil().handleError(error);
    }
}
