/*
 * Volley string request that carries a MyPerformanceSuperBonus reference so it can supply that
 * fragment's request headers in place of Volley's empty default.
 */
package app.ui2;


import com.android.volley.Response;
import com.gartazo.fragment.MyPerformanceSuperBonus;

import java.util.Map;

import com.android.volley.toolbox.StringRequest;

public class PerformanceBonusRequest extends StringRequest {

        public final MyPerformanceSuperBonus bonus;

        public PerformanceBonusRequest(MyPerformanceSuperBonus superBonus, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
            super(method, url, listener, errorListener);
            this.bonus = superBonus;
        }

        @Override
        public Map<String, String> getHeaders() {
            // Each call delegates to bonus.localStrings, so headers reflect that helper's state
            // when Volley requests them.
            return bonus.localStrings.getHeaders();
        }

    }
