/*
 * Click handler for ServerErrorFragment: action 0 retries a server status check when a connection
 * exists, and any other action dismisses the fragment.
 */
package app.ui2;

import android.util.Log;
import android.view.View;

import app.config.ApiConfig;
import app.core.NetworkUtils;

public final class ServerCheckClickListener implements View.OnClickListener {
    public final int action;

    public final ServerErrorFragment fragment;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                ServerErrorFragment serverErrorFragment = this.fragment;
                // A non-zero connection type goes on to the request; zero only shows the internet
                // error toast.
                if (NetworkUtils.getConnectionType(serverErrorFragment.activity) != 0) {
                    // 8 is View.GONE and 0 is View.VISIBLE: the retry text hides while the
                    // progress bar shows.
                    serverErrorFragment.tryAgainText.setVisibility(8);
                    serverErrorFragment.progressBar.setVisibility(0);
                    String str = ApiConfig.baseUrl + "server/status";
                    Log.v("Robin", str);
                    // A new request queue is built on each retry and stored in errorDialog.
                    serverErrorFragment.errorDialog = com.android.volley.toolbox.Volley.newRequestQueue(serverErrorFragment.requireContext());
                    // Method 0 is Volley's GET; SuccessMessageListener instances with codes 0 and
                    // 1 are passed as the two callbacks.
                    FragmentRequest fragmentRequest = new FragmentRequest(serverErrorFragment, 0, str, new SuccessMessageListener(serverErrorFragment, 0), new SuccessMessageListener(serverErrorFragment, 1));
                    serverErrorFragment.errorDialog.add(fragmentRequest);
                } else {
                    serverErrorFragment.appUtil.showErrorToast("internet");
                }
                return;
            default:
                ServerErrorFragment dialogFragment = this.fragment;
                int defaultValue = ServerErrorFragment.DEFAULT_VALUE;
                dialogFragment.dismiss();
                return;
        }
    }

    public ServerCheckClickListener(ServerErrorFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }
}
