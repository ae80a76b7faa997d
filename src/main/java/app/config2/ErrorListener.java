/*
 * Hands a failed Volley request's error to the loader's session through handleVolleyError. The
 * variant chosen at construction selects a branch, but 0, 1 and every other value make the same
 * call on the same loader.
 */
package app.config2;

import com.android.volley.VolleyError;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorListener implements com.android.volley.Response.ErrorListener {
    public final int variant;
    public final AppConfigLoader loader;

    public ErrorListener(AppConfigLoader appConfigLoader, int i) {
        this.variant = i;
        this.loader = appConfigLoader;
    }

    @Override // com.android.volley.e_2.a_2
    public final void onErrorResponse(VolleyError volleyError) {
        int i = this.variant;
        if (i == 0) {
            AppConfigLoader appConfigLoader = this.loader;
            // Each branch first checks the loader for null, so a null loader throws here instead
            // of reaching the session.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigLoader, "this$0");
            appConfigLoader.session.handleVolleyError(volleyError);
        } else if (i != 1) {
            AppConfigLoader appConfigLoader2 = this.loader;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigLoader2, "this$0");
            appConfigLoader2.session.handleVolleyError(volleyError);
        } else {
            AppConfigLoader appConfigLoader3 = this.loader;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(appConfigLoader3, "this$0");
            appConfigLoader3.session.handleVolleyError(volleyError);
        }
    }
}
