/*
 * Handles taps on the avatar screen. The constructor's `kind` picks one of four actions on the
 * shared fragment: open a language dialog, save the avatar, start the next activity and close this
 * one, or navigate to a gallery destination. Saving takes one of two paths. One decodes the picked
 * photo and sends it with user id and mode fields through a custom Volley request. The other posts
 * a JSON body naming an avatar URL. Each path's reply LiveData is observed on the fragment's view
 * lifecycle.
 */
package app.login;


import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.android.volley.Request;
import com.gartazo.R;
import com.gartazo.models.UpdateUserModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.ui.login_signup.AvatarFragment;
import com.gartazo.util.AvatarUploadRequest;
import app.config.ApiConfig;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.ErrorResponseListener;
import app.core.JsonResponseListener;
import app.ui2.LanguageDialogFragment;
import setup.AppConfigurator;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;
import timber.log.Timber;

/**
 * One listener is built per control: `kind` 0 opens the language dialog, 1 saves, 2 launches, and
 * any other value navigates.
 */
public final class AvatarClickListener implements View.OnClickListener {

    public final int kind;
    public final AvatarFragment fragment;

    public AvatarClickListener(AvatarFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AvatarFragment fragment = this.fragment;
                int i = AvatarFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentManager fm = fragment.getChildFragmentManager();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(fm, "childFragmentManager");
                final DialogFragment exampleDialog = new LanguageDialogFragment(true);
                // The result listener is registered before the dialog is shown so a "LANG" result
                // from it reaches the fragment; binding it to the view lifecycle owner stops
                // delivery once the view is destroyed.
                fm.setFragmentResultListener("LANG", fragment.getViewLifecycleOwner(), new AvatarCallback(fragment, 0));
                exampleDialog.show(fm, "MyCustomDialog");
                break;
            }
            case 1: {
                AvatarFragment fragment = this.fragment;
                int i = AvatarFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The avatar URL is sent only when no photo was picked and an image URL is known.
                boolean useGallery = fragment.photoUri != null;
                // Example: with no photo, no selected avatar, no image URL argument and no stored
                // imageUrl, `useGallery` becomes true; any stored non-blank URL leaves it false
                // and takes the JSON branch.
                if (!useGallery && fragment.selectedAvatar == null && fragment.getArgs().getImageUrl() == null) {
                    String imageUrl = fragment.getPrefManager().getPreference("User_ID", "imageUrl");
                    useGallery = imageUrl == null || imageUrl.length() == 0;
                }
                if (useGallery) {
                    Timber.d("not null");
                    final AppUtil appUtil = fragment.getAppUtil();
                    final Uri uri = fragment.photoUri;
                    ContentResolver contentResolver = appUtil.context.getContentResolver();
                    Bitmap bitmap = null;
                    try {
                        // `ImageDecoder` exists only from API 28, so older devices use the
                        // MediaStore bitmap helper instead.
                        if (Build.VERSION.SDK_INT < 28) {
                            bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri);
                        } else {
                            final ImageDecoder.Source source = ImageDecoder.createSource(contentResolver, uri);
                            bitmap = ImageDecoder.decodeBitmap(source);
                        }
                    } catch (Exception e) {
                        // A decode failure only prints the stack trace and returns, so no request
                        // is queued and the observer never fires.
                        e.printStackTrace();
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bitmap, "appUtil.getBitmap(filePath)");
                    String str = ApiConfig.BASE_URL + "user/update-avatar";
                    HashMap<String, String> hashMap = new HashMap<>();
                    // The user id comes from the "User_ID" preferences and is sent as a plain form
                    // field beside the bitmap.
                    String s = fragment.getAppUtil().getPrefrence("User_ID", "user_id");
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(s, "appUtil.getPrefrence(Con…ID_PREFERENCE, \"user_id\")");
                    hashMap.put("userId", s);
                    hashMap.put("mode", "GALLERY");
                    ApiRepository apiRepository = fragment.settingsHelper;
                    if (apiRepository == null) {
                        // `settingsHelper` is a late-set field; if it was never assigned this
                        // throws naming "networkUtils", and the `throw null` after it is never
                        // reached.
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                        throw null;
                    }
                    final androidx.lifecycle.MutableLiveData response = new androidx.lifecycle.MutableLiveData<>();
                    // Before queueing, the repository stores this URL as the last API called,
                    // reruns its configurator and records the call.
                    apiRepository.preferences.setPreference("URL", "lastApi", str);
                    new AppConfigurator(18).configure(apiRepository.sessionProvider.context, apiRepository.preferences);
                    apiRepository.recorder.recordApi(str);
                    Timber.d(hashMap.toString(), new Object[0]);
                    // The LiveData starts in the loading state; the same object is handed to both
                    // the JSON and the error listener, and is observed below.
                    response.setValue(ApiResponse.loading());
                    final Request jsonObjectRequest = new AvatarUploadRequest(apiRepository, 1, str, new JsonResponseListener(apiRepository, str, response, UpdateUserModel.class, 1), new ErrorResponseListener(response, 2), hashMap, bitmap);
                    // A 60000 ms timeout with one retry and a backoff multiplier of 1.0.
                    jsonObjectRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(60000, 1, 1.0F));
                    apiRepository.requestQueue.add(jsonObjectRequest);
                    // Observer kind 2 handles the photo-upload reply, while kind 3 below handles
                    // the avatar-URL reply.
                    response.observe(fragment.getViewLifecycleOwner(), new AvatarResultObserver(fragment, 2));
                } else {
                    Timber.d("null");
                    // The avatar falls back in order: the selected avatar, the navigation
                    // argument's image URL, then the stored preference.
                    String avatar = fragment.selectedAvatar;
                    if (avatar == null) {
                        avatar = fragment.getArgs().getImageUrl();
                        if (avatar == null) {
                            avatar = fragment.getPrefManager().getPreference("User_ID", "imageUrl");
                        }
                    }
                    // Throws if all three sources were null.
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(avatar, "avatar ?: args.imageUrl …D_PREFERENCE, \"imageUrl\")");
                    String baseUrl = ApiConfig.BASE_URL;
                    String strPlus = kotlin.jvm.internal.Intrinsics.stringPlus(baseUrl, "user/update-avatar");
                    ApiRepository mViewModel = fragment.settingsHelper;
                    if (mViewModel == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
                        throw null;
                    }
                    String userId = fragment.getAppUtil().getPrefrence("User_ID", "user_id");
                    final JSONObject jSONObject = new JSONObject();
                    try {
                        jSONObject.put("userId", userId);
                        jSONObject.put("avatarUrl", avatar);
                        jSONObject.put("mode", "AVATAR");
                    } catch (JSONException e) {
                        // `JSONException` is checked; `sneakyThrow` rethrows the same object so it
                        // propagates without a wrapper or a throws clause.
                        throw sneakyThrow(e);
                    }
                    mViewModel.requestObject(1, strPlus, jSONObject, UpdateUserModel.class).observe(fragment.getViewLifecycleOwner(), new AvatarResultObserver(fragment, 3));
                }
                break;
            }
            case 2: {
                AvatarFragment fragment = this.fragment;
                int i = AvatarFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Starts the next activity before finishing the host, so Back does not return to
                // this screen.
                fragment.startActivity(fragment.createGameIntent());
                fragment.requireActivity().finish();
                break;
            }
            default:
                final AvatarFragment fragment = this.fragment;
                final int i = AvatarFragment.DEFAULT_VALUE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                final NavController navController = NavHostFragment.findNavController(fragment);
                kotlin.jvm.internal.Intrinsics.checkExpressionValueIsNotNull(navController, "NavHostFragment.findNavController(this)");
                // Navigates with an empty argument bundle and no nav options.
                navController.navigate(R.id.action_avatarFragment_to_battleRoyaleGallery, new Bundle(), null);
                break;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable is thrown as is. The method never
        // returns; its `RuntimeException` return type only lets callers write `throw
        // sneakyThrow(e)`.
        throw (T) thrown;
    }
}
