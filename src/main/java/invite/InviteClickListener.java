/*
 * Dispatches each click by the kind fixed at construction, working on the InviteNewFragment's
 * binding and on fields of the fragment that several kinds share. accentColor, set by the colour
 * kinds, and dialogVisible, flipped by the image toggles, are both read into the request body
 * built for save and create, so a colour or toggle choice must be made before those buttons are
 * pressed for it to be sent. Network replies are not handled here; each request is observed with
 * the fragment's view lifecycle owner and its result passed to an InviteResponseObserver.
 */
package invite;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.navigation.NavController;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.gartazo.R;
import com.gartazo.ui.invite.InviteNewFragment;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.gson.JsonObject;

import org.json.JSONException;
import org.json.JSONObject;

import app.config.ApiConfig;
import app.listeners.ActionClickListener;
import app.listeners.DismissClickListener;

/**
 * One class serves the eighteen buttons of the invite screen; the kind, fixed by the caller, picks
 * the action. 0 shares the invite link and 1 copies it. 2 to 7 pick the template colour (bronze,
 * gold, silver, platinum, diamond, entry), 9 and 10 toggle the welcome image. 8 saves the edits of
 * the selected template and 12 creates a new one from the editor (their results go to
 * InviteResponseObserver kinds 5 and 4). 11 shows or hides the template list, 13 collapses the
 * editor sheet, 14 and 15 open and close the referral link editor, 16 asks before the referral
 * link is changed, and 17 opens the profile.
 */
public final class InviteClickListener implements View.OnClickListener {
    public final InviteNewFragment fragment;
    /**
     * Fixed per instance; any value not listed in the switch falls through to the profile action.
     */
    public final int kind;

    public InviteClickListener(InviteNewFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        InviteNewFragment fragment = this.fragment;
        // Read once up front, although only the colour, toggle and template request kinds use it.
        OnboardingBinding editor = fragment.getBinding().onboarding;
        switch (this.kind) {
            // Shares whatever text the link field holds at click time, not a stored link; the
            // chooser title is the share button's label.
            case 0: {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, String.valueOf(fragment.getBinding().etLink.getText()));
                fragment.startActivity(Intent.createChooser(intent, fragment.getBinding().btnShare.getText()));
                return;
            }
            case 1: {
                ClipboardManager clipboard = (ClipboardManager) fragment.requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("link", String.valueOf(fragment.getBinding().etLink.getText())));
                // Confirms the copy with a toast whose text is looked up under the key COPIED.
                fragment.getAppUtil().showErrorToast(fragment.getAppUtil().getLocalizedString("COPIED", R.string.copied));
                return;
            }
            // Each colour kind passes its own check view, so exactly one of the six marks stays
            // visible; for example kind 3 stores the value given on its line and shows iconThree
            // only.
            case 2:
                selectColour("#967464", editor.imageOne);
                return;
            case 3:
                selectColour("#E8DAA4", editor.iconThree);
                return;
            case 4:
                selectColour("#B7BCCB", editor.iconFive);
                return;
            case 5:
                selectColour("#8A96B1", editor.iconFour);
                return;
            case 6:
                selectColour("#A087AB", editor.iconTwo);
                return;
            case 7:
                selectColour("#8DABAD", editor.iconOne);
                return;
            case 8: {
                // The id comes from the fragment's delegated property and is appended to
                // templateUrl as digits, so id 42 gives templateUrl followed by 42.
                int templateId = ((Number) fragment.templateIdDelegate.getValue(fragment, InviteNewFragment.delegatedProperties[0])).intValue();
                // Sent with request type 2 and observer kind 5, where the create request below
                // uses type 1 and kind 4.
                fragment.getNetworkUtils().requestObject(2, ApiConfig.templateUrl + templateId, templateBody(), JsonObject.class)
                        .observe(fragment.getViewLifecycleOwner(), new InviteResponseObserver(fragment, 5));
                return;
            }
            case 9:
            case 10:
                // Flips the flag, then mirrors it on the checkbox: from false it becomes true, the
                // box is checked and the grey check drawable is set; from true the drawable is
                // cleared.
                fragment.dialogVisible = !fragment.dialogVisible;
                editor.checkBox.setChecked(fragment.dialogVisible);
                editor.checkBox.setCheckMarkDrawable(fragment.dialogVisible ? AppCompatResources.getDrawable(fragment.requireContext(), R.drawable.ic_check_grey) : null);
                return;
            case 11:
                // Anything not VISIBLE, including INVISIBLE, becomes VISIBLE; VISIBLE becomes
                // GONE.
                fragment.getBinding().tempList.setVisibility(fragment.getBinding().tempList.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                return;
            case 12:
                // Posts to the user templates path under baseUrl with no id, using the same body
                // builder as a save.
                fragment.getNetworkUtils().requestObject(1, ApiConfig.baseUrl + "user/templates", templateBody(), JsonObject.class)
                        .observe(fragment.getViewLifecycleOwner(), new InviteResponseObserver(fragment, 4));
                return;
            case 13:
                // BottomSheetBehavior.from throws IllegalArgumentException unless constraintLayout
                // is a CoordinatorLayout child that carries a BottomSheetBehavior.
                BottomSheetBehavior.from(fragment.getBinding().constraintLayout).setState(BottomSheetBehavior.STATE_COLLAPSED);
                return;
            case 14:
                // Kinds 14 and 15 differ only in the visibility flag passed for the referral
                // editor include.
                fragment.getAppUtil().setVisibilityAnimated(fragment.getBinding().inviteEditReferral.getRoot(), true);
                return;
            case 15:
                fragment.getAppUtil().setVisibilityAnimated(fragment.getBinding().inviteEditReferral.getRoot(), false);
                return;
            case 16: {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(fragment.requireContext(), R.style.AlertDialogTheme);
                builder.setTitle(fragment.getAppUtil().getLocalizedString("GartaZo", R.string.GartaZo));
                builder.setMessage(fragment.getAppUtil().getLocalizedString("YOU_CAN_CHANGE", R.string.you_can_change_your_referral_link_once_only));
                // YES hands the fragment to ActionClickListener; nothing in this case changes the
                // link before that choice.
                builder.setPositiveButton(fragment.getAppUtil().getLocalizedString("YES", R.string.yes), new ActionClickListener(fragment));
                builder.setNegativeButton(fragment.getAppUtil().getLocalizedString("NO", R.string.no), DismissClickListener.DISMISS_OTHER);
                // With cancelling off, back presses and outside taps leave the dialog open, so it
                // closes only through YES or NO.
                builder.setCancelable(false);
                builder.create().show();
                return;
            }
            // Covers kind 17 and any other value, so an unexpected kind still navigates to the
            // profile.
            default: {
                Bundle bundle = new Bundle();
                NavController navController = NavHostFragment.findNavController(fragment);
                androidx.navigation.NavDestination destination = navController.getCurrentDestination();
                // Fails with NullPointerException when the controller has no current destination,
                // before anything is navigated.
                kotlin.jvm.internal.Intrinsics.checkNotNull(destination);
                bundle.putInt("lastDestination", destination.getId());
                NavOptions navOptions = new NavOptions.Builder().setEnterAnim(R.anim.slide_in_right).setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left).setPopExitAnim(R.anim.slide_out_right).build();
                navController.navigate(R.id.blackProfileFragment, bundle, navOptions);
            }
        }
    }

    /**
     * Keeps the chosen colour in accentColor and shows only its check mark.
     */
    private void selectColour(String colour, View check) {
        // Re-reads the editor binding rather than taking it from onClick, so the method needs only
        // the colour and the check view.
        OnboardingBinding editor = this.fragment.getBinding().onboarding;
        // Stored on the fragment so that a later save or create sends it in the body.
        this.fragment.accentColor = colour;
        View[] checks = {editor.iconOne, editor.iconTwo, editor.iconThree, editor.iconFour, editor.iconFive, editor.imageOne};
        for (View each : checks) {
            // Compared by identity; a view outside the six would leave every mark hidden.
            each.setVisibility(each == check ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The editor's content as the template request body: name, title, message, colour, the image
     * shown in the pager and whether the welcome image is on.
     */
    private JSONObject templateBody() {
        InviteNewFragment fragment = this.fragment;
        OnboardingBinding editor = fragment.getBinding().onboarding;
        JSONObject body = new JSONObject();
        // If a put throws, the keys set before it stay and the partial body is still returned.
        try {
            // Surrounding spaces are trimmed, so a field holding only spaces is sent as an empty
            // string.
            body.put("name", String.valueOf(editor.inputThree.getText()).trim());
            body.put("title", String.valueOf(editor.inputOne.getText()).trim());
            body.put("message", String.valueOf(editor.inputTwo.getText()).trim());
            body.put("colour", fragment.accentColor);
            body.put("imageId", fragment.selectedImageId);
            // Sends the flag as last toggled by kinds 9 and 10.
            body.put("showWelcomeImage", fragment.dialogVisible);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return body;
    }
}
