/*
 * Reacts to ApiResponse updates for a BinaryConnection screen, with the kind given at construction
 * choosing one of two handlers. Kind 0 renders a settings response. It switches the progress bar
 * and, when binaryEligible is true, fills the shared placements list from the "settings" array or
 * shows an empty view. When binaryEligible is false, it builds and shows a non-cancelable popup of
 * localized texts. Any other kind closes the dialog and reports the response, then either requests
 * settings again or redraws the placements already held. Both handlers read and change state on
 * the same BinaryConnection: its binding, its helpers and its placements list.
 */
package app.binary;


import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.gartazo.R;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.binary.BinaryConnection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import app.packages.DialogDismissListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import androidx.viewbinding.ViewBindings;
import timber.log.Timber;

public final class BinaryConnectionObserver implements Observer {
    /**
     * 0 selects the settings-rendering handler, and every other value selects the second handler.
     */
    public final int kind;
    /**
     * The screen whose binding, helper object and placements list both handlers read and change.
     */
    public final BinaryConnection connection;

    public BinaryConnectionObserver(final BinaryConnection binaryConnection, final int kind) {
        this.kind = kind;
        this.connection = binaryConnection;
    }

    @Override
    public final void onChanged(Object o) {
        switch (this.kind) {
            default: {
                final BinaryConnection lastClicked = this.connection;
                final ApiResponse apiResponse = (ApiResponse) o;
                // Ordinal 2 reports the message and requests settings again. Ordinal 1 reports the
                // failure and keeps the current list. Every other ordinal is ignored.
                switch (apiResponse.status.ordinal()) {
                    case 2: {
                        // The dialog is closed before any message appears, so the two are not
                        // shown together.
                        BinaryConnection.toggleDialog(lastClicked, false);
                        lastClicked.getAppUtil().showMessage(apiResponse.message);
                        // Requests settings again only after ordinal 2; the failure branch does
                        // not.
                        BinaryConnection.fetchSettings(lastClicked);
                        return;
                    }
                    case 1: {
                        BinaryConnection.toggleDialog(lastClicked, false);
                        // An error object, when present, goes to showError. Otherwise the plain
                        // message is shown in a Toast, where duration 1 is Toast.LENGTH_LONG.
                        if (apiResponse.error != null) {
                            lastClicked.getAppUtil().showError(apiResponse.error);
                        }
                        else {
                            Toast.makeText(lastClicked.requireContext(), apiResponse.message, 1).show();
                        }
                        // Redraws from the placements already held, which this branch does not
                        // change.
                        BinaryConnection.setupPlacementList(lastClicked, lastClicked.placements);
                        return;
                    }
                }
                return;
            }
            case 0: {
                final BinaryConnection binaryConnection2 = this.connection;
                final ApiResponse apiResponse2 = (ApiResponse) o;
                switch (apiResponse2.status.ordinal()) {
                    // Ordinal 0 only shows the progress bar; the list and the dialog are left as
                    // they are until a later update.
                    case 0: {
                        binaryConnection2.getAppUtil().setVisible((ProgressBar) binaryConnection2.getBinding().progressBar, true);
                        return;
                    }
                    case 1: {
                        // On failure, the dialog and spinner are hidden and the list is swapped
                        // for the no-data view before the error is reported. The visibility value
                        // 8 is View.GONE and 0 is View.VISIBLE.
                        BinaryConnection.toggleDialog(binaryConnection2, false);
                        binaryConnection2.getAppUtil().setVisible((ProgressBar) binaryConnection2.getBinding().progressBar, false);
                        ((RecyclerView) binaryConnection2.getBinding().rvPlacements).setVisibility(8);
                        binaryConnection2.getBinding().noDataView.setVisibility(0);
                        if (apiResponse2.error != null) {
                            binaryConnection2.getAppUtil().showError(apiResponse2.error);
                        }
                        else {
                            Toast.makeText(binaryConnection2.requireContext(), apiResponse2.message, 1).show();
                        }
                        return;
                    }
                    case 2: {
                        BinaryConnection.toggleDialog(binaryConnection2, false);
                        binaryConnection2.getAppUtil().setVisible((ProgressBar) binaryConnection2.getBinding().progressBar, false);
                        // data must be a Gson JsonObject, or this cast throws.
                        final Object data = apiResponse2.data;
                        final JsonObject balanceResponse2 = (JsonObject) data;
                        final Timber.Tree logger = Timber.Forest;
                        // Logs the whole response body at debug level before any field is read.
                        logger.d(balanceResponse2.toString(), new Object[0]);
                        // binaryEligible must be present and hold a JSON boolean. If it is
                        // missing, get returns null and the getAsBoolean call throws
                        // NullPointerException.
                        final boolean eligible = balanceResponse2.get("binaryEligible").getAsBoolean();
                        Object next = null;
                        if (eligible) {
                            final JsonArray settings = balanceResponse2.getAsJsonArray("settings");
                            // Parses the "settings" array into a list of PlacementModel.
                            // PlacementListType supplies the generic list type that Gson needs,
                            // since a plain ArrayList class would lose the element type.
                            final Object fromJson = new Gson().fromJson(settings.toString(), new PlacementListType().getType());
                            final ArrayList list = (ArrayList) fromJson;
                            // A non-empty list shows the RecyclerView and hides the no-data view.
                            if (!list.isEmpty()) {
                                ((RecyclerView) binaryConnection2.getBinding().rvPlacements).setVisibility(0);
                                binaryConnection2.getBinding().noDataView.setVisibility(8);
                                // Clears the list before adding, so the shared list holds only
                                // this response's entries. For example, three old entries and two
                                // new ones leave two.
                                binaryConnection2.placements.clear();
                                binaryConnection2.placements.addAll(list);
                                // Finds the index of the first placement whose status is true
                                final Iterator iterator = CollectionsKt.getIndices(binaryConnection2.placementList).iterator();
                                while (iterator.hasNext()) {
                                    final Object index = ((kotlin.collections.IntIterator) iterator).next();
                                    final int intValue = ((Number) index).intValue();
                                    if (Objects.equals(Boolean.TRUE, binaryConnection2.placements.get(intValue).getStatus())) {
                                        // The index found is used only in the debug line below. It
                                        // stays null when no entry's status is true, so the log
                                        // then reads "index : null".
                                        next = index;
                                        break;
                                    }
                                }
                                logger.d("index : " + next, new Object[0]);
                                // Draws the list from the placements just stored, then returns, so
                                // the empty-list lines below run only for an empty result.
                                BinaryConnection.setupPlacementList(binaryConnection2, binaryConnection2.placements);
                                return;
                            }
                            ((RecyclerView) binaryConnection2.getBinding().rvPlacements).setVisibility(8);
                            binaryConnection2.getBinding().noDataView.setVisibility(0);
                        }
                        else if (!eligible) {
                            // Inflates the popup layout without attaching it to a parent; the
                            // AlertDialog below hosts it through setView.
                            final View inflate = binaryConnection2.getLayoutInflater().inflate(R.layout.binary_settings_popup, null, false);
                            // missingId always holds the ID of the view about to be looked up.
                            // When a lookup returns null, the break leaves the block and the
                            // exception below names that exact view. For example, if tv_msg2 is
                            // absent, missingId is R.id.tv_msg2 at the break.
                            int missingId = R.id.btn_close;
                            bindViews: {
                                final LinearLayout button = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.btn_close);
                                if (button == null) {
                                    break bindViews;
                                }
                                missingId = R.id.btn_positive;
                                final Button button2 = (Button) ViewBindings.findChildViewById(inflate, R.id.btn_positive);
                                if (button2 == null) {
                                    break bindViews;
                                }
                                missingId = R.id.image_view;
                                final ImageView view = (ImageView) ViewBindings.findChildViewById(inflate, R.id.image_view);
                                if (view == null) {
                                    break bindViews;
                                }
                                missingId = R.id.tv_heading;
                                final TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_heading);
                                if (textView == null) {
                                    break bindViews;
                                }
                                missingId = R.id.tv_msg1;
                                final TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_msg1);
                                if (textView2 == null) {
                                    break bindViews;
                                }
                                missingId = R.id.tv_msg2;
                                final TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_msg2);
                                if (textView3 == null) {
                                    break bindViews;
                                }
                                missingId = R.id.tv_msg3;
                                final TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_msg3);
                                if (textView4 == null) {
                                    break bindViews;
                                }
                                missingId = R.id.tv_msg4;
                                final TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_msg4);
                                if (textView5 == null) {
                                    break bindViews;
                                }
                                missingId = R.id.tv_subtitle_1;
                                final TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_subtitle_1);
                                // Only when the ninth view is also found are the texts filled and
                                // the dialog shown, and that path returns, so it never reaches the
                                // exception.
                                if (textView6 != null) {
                                    final LinearLayout linearLayout = (LinearLayout) inflate;
                                    String r;
                                    // Each text prefers the value stored under "LANG_Data" for its
                                    // key and falls back to the bundled string resource when the
                                    // stored value is "". The stored keys, such as
                                    // BINARY_SETTINGS1, are not the same as the resource names,
                                    // such as binary_settings.
                                    if (Objects.equals(binaryConnection2.getAppUtil().getStoredString("LANG_Data", "UNDERSTOOD"), "")) {
                                        r = binaryConnection2.getString(R.string.UNDERSTOOD);
                                    }
                                    else {
                                        r = binaryConnection2.getAppUtil().getStoredString("LANG_Data", "UNDERSTOOD");
                                    }
                                    button2.setText(r);
                                    String s;
                                    if (Objects.equals(binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS1"), "")) {
                                        s = binaryConnection2.getString(R.string.binary_settings);
                                    }
                                    else {
                                        s = binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS1");
                                    }
                                    // Adds a trailing colon to the heading, so a text X is shown
                                    // as "X:".
                                    final String format = String.format("%s:", Arrays.copyOf(new Object[] { s }, 1));
                                    textView.setText(format);
                                    String s2;
                                    if (Objects.equals(binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS_SUB_TITLE1"), "")) {
                                        s2 = binaryConnection2.getString(R.string.BINARY_SETTINGS_SUB_TITLE);
                                    }
                                    else {
                                        s2 = binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS_SUB_TITLE1");
                                    }
                                    textView6.setText(s2);
                                    String s3;
                                    if (Objects.equals(binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS_MESSAGE1"), "")) {
                                        s3 = binaryConnection2.getString(R.string.BINARY_SETTINGS_MSG1);
                                    }
                                    else {
                                        s3 = binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS_MESSAGE1");
                                    }
                                    textView2.setText(s3);
                                    String s4;
                                    if (Objects.equals(binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS_MESSAGE2"), "")) {
                                        s4 = binaryConnection2.getString(R.string.BINARY_SETTINGS_MSG2);
                                    }
                                    else {
                                        s4 = binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS_MESSAGE2");
                                    }
                                    textView3.setText(s4);
                                    String s5;
                                    if (Objects.equals(binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS_MESSAGE3"), "")) {
                                        s5 = binaryConnection2.getString(R.string.BINARY_SETTINGS_MSG3);
                                    }
                                    else {
                                        s5 = binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS_MESSAGE3");
                                    }
                                    textView4.setText(s5);
                                    String s6;
                                    if (Objects.equals(binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS_MESSAGE4"), "")) {
                                        s6 = binaryConnection2.getString(R.string.BINARY_SETTINGS_MSG4);
                                    }
                                    else {
                                        s6 = binaryConnection2.getAppUtil().getStoredString("LANG_Data", "BINARY_SETTINGS_MESSAGE4");
                                    }
                                    textView5.setText(s6);
                                    final androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(binaryConnection2.requireContext());
                                    builder.setView(linearLayout);
                                    // Set as non-cancelable, so back presses and taps outside do
                                    // not close the popup.
                                    builder.setCancelable(false);
                                    final androidx.appcompat.app.AlertDialog dialog = builder.create();
                                    final Window window = dialog.getWindow();
                                    // Color 0 is fully transparent, so the window shows only the
                                    // inflated layout's own background.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                    dialog.show();
                                    // Both listeners wrap the same dialog, with kind 1 for the
                                    // positive button and kind 2 for the close button. They are
                                    // attached after show().
                                    button2.setOnClickListener(new DialogDismissListener(dialog, 1));
                                    button.setOnClickListener(new DialogDismissListener(dialog, 2));
                                    return;
                                }
                            }
                            // Reached only through a break from bindViews. It turns the missing ID
                            // into its resource name for the exception message.
                            final String resourceName = inflate.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                        // Ends the eligible-but-empty case after the no-data view has been shown.
                        return;
                    }
                }
                return;
            }
        }
    }
}
