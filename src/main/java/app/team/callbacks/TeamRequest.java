/*
 * A Volley string request tied to a PersonalTeam, whose headers come from that team's localizer.
 */
package app.team.callbacks;


import com.android.volley.Response;
import com.gartazo.ui.business.team.PersonalTeam;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public class TeamRequest extends StringRequest {
    public final PersonalTeam team;
    public TeamRequest(PersonalTeam team, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.team = team;
    }

    /**
     * Volley calls this when it sends the request, so changes to the localizer's headers reach
     * later requests.
     */
    @Override
    public Map<String, String> getHeaders() {
        return team.localizer.getHeaders();
    }
}
