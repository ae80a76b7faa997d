/*
 * Drives the avatar step of onboarding: it builds its view tree by hand, hides a bottom sheet of
 * photo choices, requests a messaging token, localizes labels and loads the current avatar with
 * Glide. The avatar is chosen by falling back from selectedAvatar to the imageUrl navigation
 * argument and then to the stored imageUrl preference. A new avatar string arrives through the
 * avatar key of the back-stack SavedStateHandle; a returned photo goes through onActivityResult,
 * is saved to MediaStore and is handed to an AvatarImageLoader coroutine. createGameIntent packs
 * session preferences into one text block and starts MainUnityActivity. onCreateView must run
 * before onViewCreated and the other helpers because it assigns binding, and appUtil and
 * prefManager must be set before any getter uses them.
 */
package com.gartazo.ui.login_signup;

import app.ui2.ResponseHandler;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgsLazy;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.gartazo.R;
import com.gartazo.activity.MainUnityActivity;
import com.gartazo.viewmodels.SettingsViewModel;
import com.gartazo.viewmodels.SignupViewModel;

import kotlin.Lazy;
import kotlin.Unit;

import app.binding.FragmentSetPasswordBinding;
import app.binding.LootboxWalletItemBinding;

import app.core.ApiRepository;
import app.core.AppUtil;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.core.PreferencesStore;

import kotlin.jvm.functions.Function1;

import kotlin.io.CloseableKt;


import androidx.lifecycle.LifecycleOwnerKt;

import app.listeners.WalletNoopClickListener;


import app.login.AvatarCallback;
import app.login.AvatarClickListener;
import app.login.AvatarFragmentArgs;
import app.login.AvatarFragmentBase;
import app.login.AvatarImageLoader;
import app.login.AvatarResultObserver;
import app.login.DoubleBackResetTask;

import androidx.navigation.ui.NavigationUI;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.text.StringsKt;

import app.ui2.ProgressDialogFragment;

import androidx.viewbinding.ViewBindings;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class AvatarFragment extends AvatarFragmentBase {
    public static final int DEFAULT_VALUE;
    /**
     * Controls the photo-choice sheet. It is created in onCreateView and stays null until then, so
     * onActivityResult and the avatar callback, which hide the sheet with state 5 (STATE_HIDDEN),
     * rely on that order.
     */
    public BottomSheetBehavior<View> bottomSheetBehavior;
    /**
     * Assigned only in onCreateView; the other members that touch views dereference it without a
     * null check.
     */
    public FragmentSetPasswordBinding binding;
    public AppUtil appUtil;
    public PreferencesStore prefManager;
    public ApiRepository settingsHelper;
    public Uri photoUri;
    /**
     * Last avatar string received through the saved-state callback. It lives on the fragment
     * rather than the view, so it outlives view recreation and stays the first choice when the
     * avatar is reloaded.
     */
    public String selectedAvatar;
    /**
     * createGameIntent inserts this into the launch text; while it is unset, string concatenation
     * writes the text null there.
     */
    public String deviceToken;
    /**
     * The dialog shown by showProgressDialog, or null after that method has dismissed it.
     */
    public ProgressDialogFragment progressDialog;
    /**
     * Request code matched in onActivityResult; results with any other code are ignored.
     */
    public final int requestCodeGallery;
    /**
     * Both view-model lazies are built in the constructor and resolve on the first getValue, which
     * happens in onCreateView.
     */
    public final Lazy signupViewModel;
    public final Lazy settingsViewModel;
    /**
     * Parses AvatarFragmentArgs from the arguments bundle on the first getNavArgs call and caches
     * the result.
     */
    public final NavArgsLazy navArgs;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Sets up lazy holders only, so nothing here needs a context or arguments. FragmentProvider
     * and SettingsFragmentProvider both return this fragment, so each view model lives in this
     * fragment's own ViewModelStore rather than the activity's, and creation extras come from the
     * fragment's defaults.
     */
    public AvatarFragment() {
        this.requestCodeGallery = 100;
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        this.signupViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SignupViewModel.class), new ViewModelStoreProducer(fragmentProvider), () -> getDefaultViewModelCreationExtras(), null);
        SettingsFragmentProvider settingsFragmentProvider = new SettingsFragmentProvider(this);
        this.settingsViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SettingsViewModel.class), new SettingsViewModelStoreProducer(settingsFragmentProvider), () -> getDefaultViewModelCreationExtras(), null);
        this.navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(AvatarFragmentArgs.class), new FragmentArgumentsProvider(this));
    }

    /**
     * Fills each label from a translation key paired with a string resource passed alongside it.
     * It writes through binding, so it must run after onCreateView.
     */
    public final void applyLocalizedText() {
        ((ShapeableImageView) this.binding.avatarImage).setImageResource(getAppUtil().getFlagResource(getAppUtil().getPref("LANG_Data", "alpha"), R.drawable.globe));
        // Boolean.parseBoolean is true only for the text true in any letter case; a missing or
        // different value selects the create wording.
        if (Boolean.parseBoolean(getPrefManager().getStringValue("User_ID", "avatar_change"))) {
            this.binding.createAvatarText.setText(getAppUtil().getTranslations("CHANGE_YOUR_AVATAR", R.string.change_your_avatar));
        } else {
            this.binding.createAvatarText.setText(getAppUtil().getTranslations("CREATE_YOUR_AVATAR", R.string.create_your_avatar));
        }
        ((MaterialButton) this.binding.changeAvatarButton).setText(getAppUtil().capitalize(getAppUtil().getTranslations("CHANGE_AVATAR", R.string.change_avatar)));
        ((MaterialButton) this.binding.continueButton).setText(getAppUtil().capitalize(getAppUtil().getTranslations("COMPLETE_PROFILE", R.string.complete_profile)));
        ((TextView) this.binding.bottomAvatar.titleText).setText(getAppUtil().getTranslations("CHOOSE_YOUR_AVATAR", R.string.choose_your_avatar));
        ((TextView) this.binding.bottomAvatar.recentAmountText).setText(getAppUtil().capitalize(getAppUtil().getTranslations("CAPTURE_PHOTO", R.string.capture_photo)));
        ((TextView) this.binding.bottomAvatar.bodyView).setText(getAppUtil().capitalize(getAppUtil().getTranslations("PHOTO_GALLERY", R.string.photo_gallery)));
        TextView textView = (TextView) this.binding.bottomAvatar.amountText;
        // Joins two words with one space. The second word is lowercased with Locale.ROOT, so the
        // result does not depend on the device locale; for example, a resource word W and the
        // translation Gallery give W gallery.
        String format = String.format("%s %s", Arrays.copyOf(new Object[]{getResources().getString(R.string.BATTLE_ROYALE), getAppUtil().getTranslations("GALLERY", R.string.gallery).toLowerCase(Locale.ROOT)}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
    }

    /**
     * Requests the messaging token asynchronously: the call returns at once, and the result
     * reaches AvatarCallback with code 1 when the task completes.
     */
    public final void fetchDeviceToken() {
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new AvatarCallback(this, 1));
    }

    /**
     * Prepares and starts the game screen. It resets user_Name and avatar_change to the text
     * false, so later back presses take the double-back path, and records Battle and GAME as the
     * last location and screen. It then builds the session text, passes it as the userValues
     * extra, stores the same text, starts the activity and returns the intent it used.
     */
    public final Intent createGameIntent() {
        PreferencesStore prefManager = getPrefManager();
        Boolean bool = Boolean.FALSE;
        prefManager.putString("User_ID", "user_Name", String.valueOf(bool));
        getPrefManager().putString("User_ID", "avatar_change", String.valueOf(bool));
        // Mode 0 is Context.MODE_PRIVATE. apply updates memory at once but writes to disk
        // asynchronously, so the value may not be persisted yet when startActivity runs.
        SharedPreferences.Editor edit = requireContext().getSharedPreferences("PREFERENCE_NAME", 0).edit();
        edit.putString("Loc", "Battle");
        edit.apply();
        getPrefManager().putString("game_log", "lastOpened", "GAME");
        Intent intent = new Intent(requireContext(), MainUnityActivity.class);
        // Each value is read from preferences at call time and placed between quotes, and a
        // missing value appears as the text null. isNewUser is the one derived value: a stored
        // true in any case gives 1, anything else gives 0.
        String str = "{\n            \"vNo\": \"115\",\n            \"token\": \"" + getPrefManager().getStringValue("User_ID", "token") + "\",\n            \"device-Type\": \"ANDROID\",\n            \"deviceToken\": \"" + this.deviceToken + "\",\n            \"langVersion\": \"" + getAppUtil().getPref("LANG_Data", "LANG_VNO") + "\",\n            \"backOfficeEnabled\":\"" + getPrefManager().getStringValue("URL", "back_office") + "\",\n            \"socketURL\": \"" + getPrefManager().getStringValue("URL", "gameSocketUrl") + "\",\n            \"gameReader\": \"" + getPrefManager().getStringValue("URL", "gameReader") + "\",\n            \"gameWriter\": \"" + getPrefManager().getStringValue("URL", "Game_BASE_url") + "\",\n            \"affiliateReader\": \"" + getPrefManager().getStringValue("URL", "READ_BASE") + "\",\n            \"affiliateWriter\": \"" + getPrefManager().getStringValue("URL", "WRITE_BASE") + "\",\n            \"currentLanguage\": \"" + getPrefManager().getStringValue("User_ID", "gameLang") + "\",\n            \"member-id\": \"" + getPrefManager().getStringValue("User_ID", "member") + "\",\n            \"userId\": \"" + getPrefManager().getStringValue("User_ID", "user_id") + "\",\n            \"langListVersion\": \"" + getAppUtil().getPref("LANG_Data", "langListingVno") + "\",\n            \"userAvatar\": \"" + getPrefManager().getStringValue("User_ID", "imageUrl") + "\",\n            \"userName\": \"" + getPrefManager().getStringValue("User_ID", "userName") + "\",\n             \"isLoggingEnabled\": \"" + getPrefManager().getStringValue("game_log", "isLoggingEnabled") + "\",\n                  \"sendLogsToServer\": \"" + getPrefManager().getStringValue("game_log", "sendLogsToServer") + "\",\n                     \"saveLogsToFile\": \"" + getPrefManager().getStringValue("game_log", "saveLogsToFile") + "\",\n                        \"UUID\": \"" + getPrefManager().getStringValue("uuid", "uuid") + "\", \n                          \"pwaURL\": \"" + getPrefManager().getStringValue("URL", "PWA") + "\",\n                        \"isNewUser\": \"" + (Boolean.parseBoolean(getPrefManager().getStringValue("User_ID", "isNewUser")) ? "1" : "0") + "\",\n        }";
        intent.putExtra("userValues", str);
        // The same text is kept under the _USER_DATA_ key of a store named with the package name
        // followed by .v2.playerprefs.
        getPrefManager().putString(requireContext().getPackageName() + ".v2.playerprefs", "_USER_DATA_", str);
        startActivity(intent);
        return intent;
    }

    /**
     * Works like a Kotlin lateinit getter: it returns the field or throws
     * UninitializedPropertyAccessException naming appUtil. The trailing throw null is never
     * reached; it only gives the method a terminating statement.
     */
    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil != null) {
            return appUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        throw null;
    }

    /**
     * The first call runs NavArgsLazy, which reads the arguments bundle and throws
     * IllegalStateException if the fragment has none; later calls return the cached args.
     */
    public final AvatarFragmentArgs getNavArgs() {
        return (AvatarFragmentArgs) this.navArgs.getValue();
    }

    /**
     * Same lateinit pattern as getAppUtil, applied to the preferences store used throughout this
     * class.
     */
    public final PreferencesStore getPrefManager() {
        PreferencesStore prefManager = this.prefManager;
        if (prefManager != null) {
            return prefManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        throw null;
    }

    /**
     * With true, it replaces any fragment tagged dialog with a fresh ProgressDialogFragment, so a
     * repeated call swaps the old dialog for a new one instead of stacking them. With false, it
     * dismisses the tracked dialog if it is attached.
     */
    public final void showProgressDialog(boolean z) {
        if (z) {
            FragmentManager fragmentManager = getChildFragmentManager();
            FragmentTransaction backStackRecord = fragmentManager.beginTransaction();
            // Looks the dialog up by tag rather than through progressDialog, so it is found even
            // when the field was never set.
            Fragment findFragmentByTag = getChildFragmentManager().findFragmentByTag("dialog");
            if (findFragmentByTag != null) {
                backStackRecord.remove(findFragmentByTag);
                backStackRecord.commit();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (findFragmentByTag != null) backStackRecord = fragmentManager.beginTransaction();
            // show adds the new dialog to the pending transaction under the same tag and commits
            // it; the old reference in the field is dropped.
            this.progressDialog = new ProgressDialogFragment();
            ProgressDialogFragment progressDialogFragment = this.progressDialog;
            Intrinsics.checkNotNull(progressDialogFragment);
            progressDialogFragment.show(backStackRecord, "dialog");
            return;
        }
        Fragment fragment = this.progressDialog;
        // Does nothing when no dialog was shown or the dialog is no longer attached; in the second
        // case progressDialog keeps its old reference.
        if (fragment == null || !fragment.isAdded()) {
            return;
        }
        DialogFragment dialogFragment = this.progressDialog;
        Intrinsics.checkNotNull(dialogFragment);
        dialogFragment.dismiss();
        this.progressDialog = null;
    }

    /**
     * Acts only on request code 100 with result -1 (Activity.RESULT_OK). It hides the sheet, shows
     * the returned bitmap, saves it to MediaStore, resolves the saved image's file path and starts
     * AvatarImageLoader on the lifecycle scope with that file.
     */
    @Override
    public void onActivityResult(final int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i == this.requestCodeGallery && i2 == -1) {
            BottomSheetBehavior<View> bottomSheetBehavior = this.bottomSheetBehavior;
            Intrinsics.checkNotNull(bottomSheetBehavior);
            bottomSheetBehavior.setState(5);
            FragmentSetPasswordBinding fragmentSetPasswordBinding = this.binding;
            Bundle extras = intent != null ? intent.getExtras() : null;
            // Takes the bitmap from the data extra. Without an intent or that extra the bitmap is
            // null: the view shows no image and checkNotNull then throws NullPointerException
            // before anything is saved.
            Bitmap bitmap = extras != null ? (Bitmap) extras.get("data") : null;
            ShapeableImageView shapeableImageView = (ShapeableImageView) fragmentSetPasswordBinding.userAvatarImage;
            shapeableImageView.setImageBitmap(bitmap);
            Context context = requireContext();
            Intrinsics.checkNotNull(bitmap);
            Context currentContext = getContext();
            // insertImage returns the new image's content URI as text. getContext can be null only
            // when the fragment is detached, and requireContext above would already have thrown in
            // that case.
            Uri parse = Uri.parse(MediaStore.Images.Media.insertImage(currentContext != null ? currentContext.getContentResolver() : null, bitmap, "Avatarly", null));
            Log.v("Marlow", parse.toString());
            // Resolve the saved image's file path from its content or file URI
            String path;
            if (StringsKt.equals("content", parse.getScheme(), true)) {
                // For this one provider authority, the last path segment is taken as the path
                // instead of querying the provider.
                if (Intrinsics.areEqual("com.google.android.apps.photos.content", parse.getAuthority())) {
                    path = parse.getLastPathSegment();
                } else {
                    String[] projection = {"_data"};
                    ContentResolver contentResolver = context.getContentResolver();
                    // Queries the _data column and reads the first row; a null or empty cursor
                    // leaves path null.
                    Cursor cursor = contentResolver.query(parse, projection, null, null, null);
                    Throwable failure = null;
                    try {
                        if (cursor != null && cursor.moveToFirst()) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        } else {
                            path = null;
                        }
                    } catch (Throwable e) {
                        failure = e;
                        throw e;
                    } finally {
                        // closeFinally closes a non-null cursor. If the body threw, a failure
                        // during close is added to the original exception instead of replacing it.
                        CloseableKt.closeFinally(cursor, failure);
                    }
                }
            } else if (StringsKt.equals("file", parse.getScheme(), true)) {
                path = parse.getPath();
            } else {
                path = null;
            }
            File file = new File(path);
            // Holder shared with the loader coroutine as a slot for a File; its element starts as
            // null.
            final ObjectRef<File> objectRef = new ObjectRef<>();
            try {
                // launch only schedules the coroutine with default start, so this catch sees
                // errors raised while launching, not errors thrown later inside AvatarImageLoader.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AvatarImageLoader(objectRef, this, file, null));
            } catch (Exception e) {
                Timber.e(e, "Compress Error");
            }
        }
    }

    /**
     * Binds the views by hand, then configures the toolbar, observers, sheet, token request,
     * labels and first avatar load before returning the root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_avatar, container, false);
        // i holds the id being looked up among the root's children and i2 the id inside
        // bottom_avatar, so a failed lookup throws NullPointerException naming that exact view.
        // For example, if tv_capture is absent, the message ends with its resource name.
        int i = R.id.bg_tier;
        View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.bg_tier);
        if (findChildViewById != null) {
            i = R.id.bottom_avatar;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.bottom_avatar);
            if (findChildViewById2 != null) {
                int i2 = R.id.tv_br_gallery;
                TextView textView = (TextView) ViewBindings.findChildViewById(findChildViewById2, R.id.tv_br_gallery);
                if (textView != null) {
                    i2 = R.id.tv_capture;
                    TextView textView2 = (TextView) ViewBindings.findChildViewById(findChildViewById2, R.id.tv_capture);
                    if (textView2 != null) {
                        i2 = R.id.tv_choose_avatar;
                        TextView textView3 = (TextView) ViewBindings.findChildViewById(findChildViewById2, R.id.tv_choose_avatar);
                        if (textView3 != null) {
                            i2 = R.id.tv_gallery;
                            TextView textView4 = (TextView) ViewBindings.findChildViewById(findChildViewById2, R.id.tv_gallery);
                            if (textView4 != null) {
                                // Wraps the sheet's four text views. The sheet root is the
                                // ConstraintLayout that is later passed to
                                // BottomSheetBehavior.from.
                                LootboxWalletItemBinding lootboxWalletItemBinding = new LootboxWalletItemBinding((ConstraintLayout) findChildViewById2, textView, textView2, textView3, textView4);
                                i = R.id.btn_change_avatar;
                                MaterialButton materialButton = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_change_avatar);
                                if (materialButton != null) {
                                    i = R.id.btn_continue;
                                    MaterialButton materialButton2 = (MaterialButton) ViewBindings.findChildViewById(inflate, R.id.btn_continue);
                                    if (materialButton2 != null) {
                                        i = R.id.cl_bottom;
                                        CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(inflate, R.id.cl_bottom);
                                        if (coordinatorLayout != null) {
                                            ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                            i = R.id.fl_profile;
                                            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_profile);
                                            if (frameLayout != null) {
                                                i = R.id.imageView1;
                                                ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.imageView1);
                                                if (shapeableImageView != null) {
                                                    i = R.id.iv_br;
                                                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_br);
                                                    if (imageView != null) {
                                                        i = R.id.iv_logo;
                                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_logo);
                                                        if (imageView2 != null) {
                                                            i = R.id.siv_user_big;
                                                            ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.siv_user_big);
                                                            if (shapeableImageView2 != null) {
                                                                i = R.id.toolbar;
                                                                MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
                                                                if (materialToolbar != null) {
                                                                    i = R.id.tv_create_avatar;
                                                                    TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_create_avatar);
                                                                    if (textView5 != null) {
                                                                        i = R.id.tv_username;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_username);
                                                                        if (textView6 != null) {
                                                                            // The root ConstraintLayout is passed twice: once as
                                                                            // the root and once as rootLayout, which later
                                                                            // receives WalletNoopClickListener.AVATAR_NOOP.
                                                                            this.binding = new FragmentSetPasswordBinding(constraintLayout, findChildViewById, lootboxWalletItemBinding, materialButton, materialButton2, coordinatorLayout, constraintLayout, frameLayout, shapeableImageView, imageView, imageView2, shapeableImageView2, materialToolbar, textView5, textView6);
                                                                            // Offsets the toolbar below the status bar. The two
                                                                            // observers that follow use the view lifecycle
                                                                            // owner, so they detach when the view is destroyed
                                                                            // and are registered again on recreation.
                                                                            getAppUtil().applyStatusBarTopMargin((MaterialToolbar) this.binding.toolbar);
                                                                            ((SettingsViewModel) this.settingsViewModel.getValue()).saveResult.observe(getViewLifecycleOwner(), new AvatarResultObserver(this, 0));
                                                                            ((SignupViewModel) this.signupViewModel.getValue()).selectedLanguage.observe(getViewLifecycleOwner(), new AvatarResultObserver(this, 1));
                                                                            // This is an exact, case-sensitive match on true,
                                                                            // unlike the parseBoolean check in
                                                                            // applyLocalizedText. On a match the toolbar is tied
                                                                            // to the NavController and shows a back arrow, but
                                                                            // the setNavigationOnClickListener call below
                                                                            // replaces the click handler this installs.
                                                                            if (Intrinsics.areEqual(getPrefManager().getStringValue("User_ID", "avatar_change"), "true")) {
                                                                                NavigationUI.setupWithNavController((MaterialToolbar) this.binding.toolbar, NavHostFragment.findNavController(this));
                                                                                ((MaterialToolbar) this.binding.toolbar).setNavigationIcon(R.drawable.arrow_left);
                                                                            }
                                                                            ((MaterialToolbar) this.binding.toolbar).setNavigationOnClickListener(new AvatarClickListener(this, 2));
                                                                            // Order matters: hideable is set before state 5
                                                                            // (STATE_HIDDEN), because BottomSheetBehavior does
                                                                            // not hide a sheet that is not hideable. The sheet
                                                                            // sizes to its content and starts hidden.
                                                                            this.bottomSheetBehavior = BottomSheetBehavior.from(this.binding.bottomAvatar.getConstraintRoot());
                                                                            BottomSheetBehavior<View> bottomSheetBehavior = this.bottomSheetBehavior;
                                                                            Intrinsics.checkNotNull(bottomSheetBehavior);
                                                                            bottomSheetBehavior.setFitToContents(true);
                                                                            BottomSheetBehavior<View> bottomSheetBehavior2 = this.bottomSheetBehavior;
                                                                            Intrinsics.checkNotNull(bottomSheetBehavior2);
                                                                            bottomSheetBehavior2.setSkipCollapsed(false);
                                                                            BottomSheetBehavior<View> bottomSheetBehavior3 = this.bottomSheetBehavior;
                                                                            Intrinsics.checkNotNull(bottomSheetBehavior3);
                                                                            bottomSheetBehavior3.setHideable(true);
                                                                            BottomSheetBehavior<View> bottomSheetBehavior4 = this.bottomSheetBehavior;
                                                                            Intrinsics.checkNotNull(bottomSheetBehavior4);
                                                                            bottomSheetBehavior4.setState(5);
                                                                            // The token request runs in the background; the
                                                                            // labels need binding, which exists by this point.
                                                                            fetchDeviceToken();
                                                                            applyLocalizedText();
                                                                            // Handles a new avatar string: it hides the sheet,
                                                                            // stores the string in selectedAvatar and loads it
                                                                            // circle-cropped into the large avatar view, showing
                                                                            // the placeholder drawable on error.
                                                                            final class AvatarResultCallback extends Lambda implements Function1 {
                                                                                @Override
                                                                                public Object invoke(Object value) {
                                                                                    String str = (String) value;
                                                                                    // A null value posted under the avatar key throws
                                                                                    // NullPointerException here.
                                                                                    Intrinsics.checkNotNullParameter(str, "it");
                                                                                    BottomSheetBehavior<View> behavior = AvatarFragment.this.bottomSheetBehavior;
                                                                                    Intrinsics.checkNotNull(behavior);
                                                                                    behavior.setState(5);
                                                                                    AvatarFragment fragment = AvatarFragment.this;
                                                                                    fragment.selectedAvatar = str;
                                                                                    RequestManager requestManager = Glide.with(fragment.requireContext());
                                                                                    String avatarUrl = AvatarFragment.this.selectedAvatar;
                                                                                    if (avatarUrl == null) {
                                                                                        avatarUrl = AvatarFragment.this.getNavArgs().getImageUrl();
                                                                                        if (avatarUrl == null) {
                                                                                            avatarUrl = AvatarFragment.this.getPrefManager().getStringValue("User_ID", "imageUrl");
                                                                                        }
                                                                                    }
                                                                                    RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) requestManager.load(avatarUrl).error(R.drawable.avatar_placeholder)).circleCrop();
                                                                                    requestBuilder.into((ShapeableImageView) AvatarFragment.this.binding.userAvatarImage);
                                                                                    return Unit.INSTANCE;
                                                                                }

                                                                                /**
                                                                                 * Arity 1 matches Function1.
                                                                                 */
                                                                                public AvatarResultCallback() {
                                                                                    super(1);
                                                                                }
                                                                            }
                                                                            AvatarResultCallback avatarResultCallback = new AvatarResultCallback();
                                                                            // Uses the entry on top of the back stack at this
                                                                            // moment, so a value set under the avatar key of
                                                                            // that entry's handle reaches the callback.
                                                                            NavController navController = NavHostFragment.findNavController(this);
                                                                            NavBackStackEntry backStackEntry = navController.getCurrentBackStackEntry();
                                                                            if (backStackEntry != null) {
                                                                                SavedStateHandle savedStateHandle = backStackEntry.getSavedStateHandle();
                                                                                if (savedStateHandle != null) {
                                                                                    // Reuse the "avatar" live data of the handle, creating and registering it if missing
                                                                                            // If the key already holds a saved value, the
                                                                                            // LiveData starts with it. The observer then
                                                                                            // receives that value as soon as the view lifecycle
                                                                                            // is active.
                                                                                    LiveData liveData = savedStateHandle.getLiveData("avatar");
                                                                                    // Bound to the view lifecycle: updates arrive only
                                                                                    // while the view is at least started, and the
                                                                                    // observer is removed when the view is destroyed.
                                                                                    liveData.observe(getViewLifecycleOwner(), avatarResultCallback::invoke);
                                                                                }
                                                                            }
                                                                            // The initial load uses the fallback order
                                                                            // selectedAvatar, then the imageUrl navigation
                                                                            // argument, then the User_ID imageUrl preference.
                                                                            // For example, on first display with no argument URL
                                                                            // the stored preference URL is loaded, while after
                                                                            // view recreation a chosen avatar wins.
                                                                            RequestManager requestManager = Glide.with(requireContext());
                                                                            String avatarUrl = this.selectedAvatar;
                                                                            if (avatarUrl == null) {
                                                                                avatarUrl = getNavArgs().getImageUrl();
                                                                                if (avatarUrl == null) {
                                                                                    avatarUrl = getPrefManager().getStringValue("User_ID", "imageUrl");
                                                                                }
                                                                            }
                                                                            // circleCrop rounds the image, and any load error
                                                                            // shows avatar_placeholder.
                                                                            RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) requestManager.load(avatarUrl).error(R.drawable.avatar_placeholder)).circleCrop();
                                                                            requestBuilder.into((ShapeableImageView) this.binding.userAvatarImage);
                                                                            ((MaterialButton) this.binding.changeAvatarButton).setOnClickListener(new AvatarClickListener(this, 3));
                                                                            this.binding.rootLayout.setOnClickListener(WalletNoopClickListener.AVATAR_NOOP);
                                                                            ConstraintLayout convertedView = this.binding.getRoot();
                                                                            Intrinsics.checkNotNullExpressionValue(convertedView, "binding.root");
                                                                            return convertedView;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                // Reached when a root-level view looked up after bottom_avatar is
                                // missing; i names it.
                                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
                            }
                        }
                    }
                }
                // Reached when one of the sheet's text views is missing; the message uses i2 and
                // the sheet's resources.
                throw new NullPointerException("Missing required view with ID: ".concat(findChildViewById2.getResources().getResourceName(i2)));
            }
        }
        // Reached when bg_tier or bottom_avatar itself is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Wires the avatar and continue buttons, shows the stored user name and installs the back
     * handler on the host activity. The host is cast to OnBoardingActivity, so any other host
     * throws ClassCastException.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        ((ShapeableImageView) this.binding.avatarImage).setOnClickListener(new AvatarClickListener(this, 0));
        this.binding.usernameText.setText(getPrefManager().getStringValue("User_ID", "userName"));
        ((MaterialButton) this.binding.continueButton).setOnClickListener(new AvatarClickListener(this, 1));
        // Captured by the callback below, so the first-press flag persists between back presses;
        // it starts false.
        final BooleanRef booleanRef = new BooleanRef();
        ((OnBoardingActivity) requireActivity()).backStackCallback = new OnBoardingActivity.BackStackCallback() {
            @Override
            public void onResult(int count) {
                // When avatar_change is exactly true, back launches the game screen through
                // createGameIntent and finishes this activity.
                if (Intrinsics.areEqual(AvatarFragment.this.getPrefManager().getStringValue("User_ID", "avatar_change"), "true")) {
                    AvatarFragment avatarFragment = AvatarFragment.this;
                    avatarFragment.createGameIntent();
                    AvatarFragment.this.requireActivity().finish();
                } else {
                    // Double-press exit: the first press sets the flag, shows the press_back toast
                    // and posts DoubleBackResetTask with the flag after 2000 ms. A second press
                    // while the flag is still true finishes the activity.
                    if (!booleanRef.element) {
                        booleanRef.element = true;
                        AvatarFragment.this.getAppUtil().showErrorToast(AvatarFragment.this.getString(R.string.press_back));
                        // new Handler() binds to the looper of the thread that calls onResult.
                        Handler handler = new Handler();
                        handler.postDelayed(new DoubleBackResetTask(booleanRef, 0), 2000L);
                        return;
                    }
                    ((OnBoardingActivity) AvatarFragment.this.requireActivity()).finish();
                }
            }
        };
    }


    /**
     * Starts the same asynchronous token request as fetchDeviceToken, under another name; each
     * call starts a new request.
     */
    public void fetchFcmToken() {
        fetchDeviceToken();
    }

    /**
     * Returns the cached args through getNavArgs and throws the same IllegalStateException when
     * the fragment has no arguments bundle.
     */
    public AvatarFragmentArgs getArgs() {
        return getNavArgs();
    }
}
