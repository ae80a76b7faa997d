/*
 * Serves three observed values of the name-and-profile screen with one class, and the mode given
 * at construction picks which value it expects. A flag triggers a rebind of the screen's texts. A
 * language updates the flag image. A profile-update API response drives the progress dialog, the
 * error display and, on success, saving of user fields under the "User_ID" preference group. After
 * saving, it either navigates to the avatar screen or builds the game intent, depending on the
 * returned next action and the stored isNewUser value.
 */
package app.login;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.imageview.ShapeableImageView;
import com.gartazo.R;
import com.gartazo.models.LanguageModel;
import com.gartazo.models.UpdateUserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.NameProfileFragment;
import app.binding.ScreenLayoutBinding;

import java.util.HashMap;

public final class NameProfileObserver implements Observer {
    // Selects which of the fragment's observed values this instance handles.
    public final int mode;
    public final NameProfileFragment fragment;

    public NameProfileObserver(NameProfileFragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                NameProfileFragment nameProfileFragment = this.fragment;
                Boolean bool = (Boolean) obj;
                int flags = NameProfileFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameProfileFragment, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bool, "it");
                // Only true rebinds the texts; false does nothing, and a null value fails the null
                // check above.
                if (bool.booleanValue()) {
                    nameProfileFragment.bindTexts();
                    return;
                }
                return;
            case 1:
                NameProfileFragment nameProfileFragment2 = this.fragment;
                LanguageModel languageModel = (LanguageModel) obj;
                int flags2 = NameProfileFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameProfileFragment2, "this$0");
                // A null language leaves the current flag image unchanged.
                if (languageModel != null) {
                    ScreenLayoutBinding screenLayoutBinding = nameProfileFragment2.binding;
                    // The fragment's binding must already be set when this fires, or Kotlin's
                    // uninitialized-property exception is thrown.
                    if (screenLayoutBinding == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((ShapeableImageView) screenLayoutBinding.fourthView).setImageResource(nameProfileFragment2.getAppUtil().getFlagResource(languageModel.getAlpha2(), R.drawable.globe));
                    return;
                }
                return;
            default:
                NameProfileFragment nameProfileFragment3 = this.fragment;
                ApiResponse apiResponse = (ApiResponse) obj;
                int flags3 = NameProfileFragment.DEFAULT_FLAGS;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(nameProfileFragment3, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(apiResponse, "response");
                // Branches on the status ordinal: 0 shows the dialog, 1 hides it and reports the
                // error, 2 handles success, and any other ordinal is ignored.
                int ordinal = apiResponse.status.ordinal();
                boolean imageUrlEmpty = true;
                if (ordinal == 0) {
                    nameProfileFragment3.toggleDialog(true);
                    return;
                } else if (ordinal != 1) {
                    if (ordinal == 2) {
                        nameProfileFragment3.toggleDialog(false);
                        // On success, user_id and member require non-null data (checkNotNull
                        // throws otherwise); the later fields tolerate null data and store null.
                        HashMap<String, String> hashMap = new HashMap<>();
                        UpdateUserModel updateUserModel = (UpdateUserModel) apiResponse.data;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(updateUserModel);
                        hashMap.put("user_id", updateUserModel.getId());
                        UpdateUserModel updateUserModel2 = (UpdateUserModel) apiResponse.data;
                        kotlin.jvm.internal.Intrinsics.checkNotNull(updateUserModel2);
                        hashMap.put("member", String.valueOf(updateUserModel2.getMember()));
                        UpdateUserModel updateUserModel3 = (UpdateUserModel) apiResponse.data;
                        hashMap.put("firstName", updateUserModel3 == null ? null : updateUserModel3.getFirstName());
                        UpdateUserModel updateUserModel4 = (UpdateUserModel) apiResponse.data;
                        hashMap.put("lastName", updateUserModel4 == null ? null : updateUserModel4.getLastName());
                        UpdateUserModel updateUserModel5 = (UpdateUserModel) apiResponse.data;
                        String imageUrl = updateUserModel5 == null ? null : updateUserModel5.getImageUrl();
                        // The imageUrl key is added only for a non-null, non-empty URL; for "" or
                        // null it is left out of the map entirely.
                        if (imageUrl != null && imageUrl.length() != 0) {
                            imageUrlEmpty = false;
                        }
                        if (!imageUrlEmpty) {
                            UpdateUserModel updateUserModel6 = (UpdateUserModel) apiResponse.data;
                            hashMap.put("imageUrl", updateUserModel6 == null ? null : updateUserModel6.getImageUrl());
                        }
                        UpdateUserModel updateUserModel7 = (UpdateUserModel) apiResponse.data;
                        // String.valueOf on a null next action stores the four-character text
                        // "null", not a null value.
                        hashMap.put("nextAction", String.valueOf(updateUserModel7 == null ? null : updateUserModel7.getNextAction()));
                        nameProfileFragment3.getPrefManager().saveValues("User_ID", hashMap);
                        UpdateUserModel updateUserModel8 = (UpdateUserModel) apiResponse.data;
                        // For "SET_AVATAR", the avatar screen receives the image URL from this
                        // screen's own navigation arguments, not the one in the server response.
                        if (kotlin.jvm.internal.Intrinsics.areEqual(updateUserModel8 == null ? null : updateUserModel8.getNextAction(), "SET_AVATAR")) {
                            NavController navController = NavHostFragment.findNavController(nameProfileFragment3);
                            kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                            String imageUrl2 = ((NameProfileFragmentArgs) nameProfileFragment3.navArgs.getValue()).getImageUrl();
                            HashMap hashMap2 = new HashMap();
                            hashMap2.put("imageUrl", imageUrl2);
                            Bundle bundle = new Bundle();
                            // The key was put just above, so this check always passes and the
                            // bundle always carries imageUrl, even when its value is null.
                            if (hashMap2.containsKey("imageUrl")) {
                                bundle.putString("imageUrl", (String) hashMap2.get("imageUrl"));
                            }
                            navController.navigate(R.id.action_nameProfileFragment_to_avatarFragment, bundle, null);
                        } else if (Boolean.parseBoolean(nameProfileFragment3.getPrefManager().getValue("User_ID", "isNewUser"))) {
                            nameProfileFragment3.buildGameIntent();
                        } else {
                            nameProfileFragment3.startActivity(nameProfileFragment3.buildGameIntent());
                        }
                    } else {
                        return;
                    }
                } else {
                    nameProfileFragment3.toggleDialog(false);
                    // A non-null error object goes to the shared error handler; otherwise the
                    // response message is shown as a toast.
                    if (apiResponse.error != null) {
                        nameProfileFragment3.getAppUtil().handleError(apiResponse.error);
                        return;
                    } else {
                        nameProfileFragment3.getAppUtil().showErrorToast(apiResponse.message);
                        return;
                    }
                }
                return;
        }
    }
}
