/*
 * Opens the server's update link through a view intent, started from the context AppUtil holds.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.core.AppUtil;

/**
 * The update prompt's action button: opens the update link the server sent.
 */
public final class UpdateLinkClickListener implements View.OnClickListener {
    public final AppUtil appUtil;
    public final String actionLink;

    public UpdateLinkClickListener(AppUtil appUtil, String actionLink) {
        this.appUtil = appUtil;
        this.actionLink = actionLink;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(actionLink));
        // The new-task flag lets the start work even when AppUtil's context is not an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        appUtil.context.startActivity(intent);
    }
}
