/*
 * Drives the invite screen. onCreateView finds every required view and builds nested bindings from
 * them. It then sets up the bottom sheet and toolbar, attaches click and page listeners, starts a
 * Branch session, calls setupViews and queues a Volley request for invite images behind a progress
 * dialog. setupViews sets the labels, applies the member tier styling and starts the profile,
 * settings and template loads, whose results reach observers on the view lifecycle. Observers and
 * listeners share state through public fields such as binding, templates, allPacks,
 * selectedImageId and the template id. networkUtils, prefManager, appUtil and queue are only read
 * here and must be non-null before onCreateView runs.
 */
package com.gartazo.ui.invite;


import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import invite.ActivateMiniwalletBinding;
import invite.MainScreenBinding;
import invite.OnboardingBinding;
import app.core.ApiRepository;
import app.core.AppUtil;
import app.core.PreferencesStore;
import app.dispatch.Dispatcher;
import app.ui.InviteImageAdapter;
import app.ui.TemplateAdapter;
import app.ui2.ProgressDialogFragment;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.gartazo.R;
import com.gartazo.models.InviteImageModel;
import com.gartazo.models.TempleteModel;
import com.gartazo.rest.ApiResponse;
import com.gartazo.viewmodels.SettingsViewModel;

import app.config.ApiConfig;

import io.branch.referral.Branch;

import invite.BaseHiltFragment;
import invite.InviteClickListener;
import invite.InviteRequest;
import invite.InviteResponseCallback;
import invite.InviteResponseObserver;
import invite.InviteTextHelper;
import invite.StackPageTransformer;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import com.google.gson.JsonObject;
import com.google.gson.JsonArray;
import androidx.viewbinding.ViewBindings;

public final class InviteNewFragment extends BaseHiltFragment {

    /**
     * Source of every LiveData request in this class. It is read only through getNetworkUtils,
     * which throws UninitializedPropertyAccessException while the field is still null.
     */
    public ApiRepository networkUtils;

    /**
     * Final, so the same list object lasts for the fragment's life. getTempList empties it at the
     * start of each template reload, and nothing in this class adds entries to it.
     */
    public final ArrayList<TempleteModel> templates = new ArrayList<>();
    /**
     * Holds the selected template id. Delegates.notNull keeps no default, so a read before
     * setTemplateId_new has stored a value throws IllegalStateException. Any stored int, including
     * 0, counts as set.
     */
    public final kotlin.properties.ReadWriteProperty templateIdDelegate = kotlin.properties.Delegates.INSTANCE.notNull();

    public String shareLink;

    public PreferencesStore prefManager;

    /**
     * Set by showProgress(true) and set back to null once showProgress(false) dismisses an added
     * dialog. A null value means this fragment holds no dialog it can dismiss.
     */
    public ProgressDialogFragment progressDialog;

    public TemplateAdapter templateAdapter;

    public AppUtil appUtil;

    public com.android.volley.RequestQueue queue;

    public boolean dialogVisible;
    public InviteImageAdapter storage;

    /**
     * Read by the pager's scroll callback on every scroll frame. Until this is assigned,
     * getAllPacks throws, so any pager scroll before then ends in that exception.
     */
    public List<InviteImageModel> allPacks;
    public String accentColor = "#E8DAA4";
    public String selectedTemplateName;
    /**
     * Rewritten from the pager position during scrolling. It holds the id of the pack at that
     * index, converted to a string.
     */
    public String selectedImageId;
    public LinearLayoutManager layoutManager;

    /**
     * Assigned once in onCreateView after every required view has been found. getBinding throws
     * before that point, so any view access must come after.
     */
    public MainScreenBinding binding;
    /**
     * Lazy holder built in the constructor. The SettingsViewModel is fetched or created on the
     * first getViewModel call, not when the fragment is constructed.
     */
    public final kotlin.Lazy viewModel$delegate;
    /**
     * Property references handed to the template id delegate. Index 0 describes templateId_new,
     * and the delegate puts that name into its error message when the id is read before being set.
     */
    public static final kotlin.reflect.KProperty[] delegatedProperties;

    static {
        kotlin.reflect.KProperty[] properties = new kotlin.reflect.KProperty[1];
        // The reference carries the owning class, the property name templateId_new and the
        // signature of its int getter, which is all the delegate needs to describe the property.
        kotlin.jvm.internal.MutablePropertyReference1Impl templateIdProperty = new kotlin.jvm.internal.MutablePropertyReference1Impl(InviteNewFragment.class, "templateId_new", "getTemplateId_new()I", 0);
        kotlin.jvm.internal.Reflection.mutableProperty1(templateIdProperty);
        properties[0] = templateIdProperty;
        delegatedProperties = properties;
    }

    /**
     * Requests ApiConfig.templateUrl followed by the id as text, so id 42 gives templateUrl + "42"
     * and a null id appends "null". Observer code 1 gets the result, and LiveData delivers only
     * while the fragment's view lifecycle is at least started. The fragment is passed in
     * explicitly because the method is static.
     */
    public static final void loadTemplateById(InviteNewFragment fragment, Integer num) {
        fragment.getNetworkUtils().requestObject(0, kotlin.jvm.internal.Intrinsics.stringPlus(ApiConfig.templateUrl, num), null, JsonObject.class).observe(fragment.getViewLifecycleOwner(), new InviteResponseObserver(fragment, 1));
    }

    /**
     * Fills the screen's text and starts its data loads. Call this only after binding is set,
     * since every step goes through getBinding.
     */
    public final void setupViews() {
        // isEmpty stays true for both a null and a zero-length member type. Only a non-empty type
        // reaches applyTier, so with none stored the avatar images, stroke colors and tier
        // background all keep their layout defaults.
        boolean isEmpty = true;
        CharSequence memberType = getPrefManager().getStringValue("User_ID", "memberType");
        if (memberType != null && memberType.length() != 0) {
            isEmpty = false;
        }
        if (!isEmpty) {
            applyTier(getPrefManager().getStringValue("User_ID", "memberType"));
        }
        // Share label: the stored LANG_Data value when it is not the empty string, otherwise the
        // bundled R.string.Share resource.
        getBinding().btnShare.setText(kotlin.jvm.internal.Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "Share"), "") ? getString(R.string.Share) : getAppUtil().getPref("LANG_Data", "Share"));
        // The referral label uses the same fallback. In the nested expression that follows, the
        // innermost bindText call runs first, so labels are bound from MY_REFERRAL_LINK outward to
        // WELCOME_IMAGE. Each call gets a key, a fallback string resource and a view, and its
        // result is cast to a binding to reach the view for the next call. Hints and the
        // template-name label are set afterwards from getLocalizedString with the same
        // key-and-resource pairs.
        getBinding().tvReferralInfo.setText(kotlin.jvm.internal.Intrinsics.areEqual(getAppUtil().getPref("LANG_Data", "REFERRAL_LINK"), "") ? getString(R.string.referral_Link) : getAppUtil().getPref("LANG_Data", "REFERRAL_LINK"));
        ((OnboardingBinding) InviteTextHelper.bindText(this, "WELCOME_IMAGE", R.string.welcome_image,
                ((OnboardingBinding) InviteTextHelper.bindText(this, "BACKGROUND_COLOR", R.string.background_color,
                ((OnboardingBinding) InviteTextHelper.bindText(this, "CUSTOMIZE_THEME", R.string.customize_theme,
                ((OnboardingBinding) InviteTextHelper.bindText(this, "CREATE_NEW_TEMPLATE", R.string.create_new_template,
                InviteTextHelper.bindText(this, "TEMPLATE", R.string.template,
                InviteTextHelper.bindText(this, "INVITE_A_FRIEND", R.string.my_referral_link,
                InviteTextHelper.bindText(this, "ACTIVE_ACCOUNT_SUBTITLE", R.string.choose_which_account_you_want_to_access,
                (TextView) ((ActivateMiniwalletBinding) InviteTextHelper.bindText(this, "ActiveAccount", R.string.active_account,
                ((ActivateMiniwalletBinding) InviteTextHelper.bindText(this, "YOU_CAN_CHANGE",
                R.string.you_can_change_your_referral_link_once_only,
                (TextView) ((ActivateMiniwalletBinding) InviteTextHelper.bindText(this, "REFERRAL_LINK", R.string.referral_Link,
                (TextView) ((ActivateMiniwalletBinding) InviteTextHelper.bindText(this, "COPY", R.string.copy,
                InviteTextHelper.bindText(this, "MY_REFERRAL_LINK", R.string.my_referral_link, getBinding().tvTitleClub).textCopy).inviteEditReferral).referralText).inviteEditReferral).referralInfoText).inviteEditReferral).activeAccountText).inviteEditReferral).chooseAccountText).tvTitleClub).textTemp).createText).customizeThemeInvite).tvCustomTitle).customizeThemeInvite).tvBackground).customizeThemeInvite).tvWelcomeText).customizeThemeInvite).welcomeToggle
                .setText(getAppUtil().getLocalizedString("WELCOME_IMAGE", R.string.welcome_image));
        ((OnboardingBinding) InviteTextHelper.bindText(this, "INVITATION_MESSAGE", R.string.invitation_message, ((OnboardingBinding) getBinding().customizeThemeInvite).newText).customizeThemeInvite).etTempName.setHint(getAppUtil().getLocalizedString("ENTER_NAME", R.string.ENTER_NAME));
        ((OnboardingBinding) getBinding().customizeThemeInvite).etHeader.setHint(getAppUtil().getLocalizedString("ENTER_HEADER", R.string.enter_header));
        ((OnboardingBinding) getBinding().customizeThemeInvite).etMessage.setHint(getAppUtil().getLocalizedString("ENTER_MESSAGE", R.string.enter_message));
        ((OnboardingBinding) InviteTextHelper.bindText(this, "Edit", R.string.Edit, getBinding().editText).customizeThemeInvite).tvLastName.setText(getAppUtil().getLocalizedString("TEMPLATE", R.string.template) + " " + getAppUtil().getLocalizedString("NAME", R.string.NAME));
        ((OnboardingBinding) InviteTextHelper.bindText(this, "REFERRAL_LINK", R.string.referral_Link, getBinding().tvReferralInfo).customizeThemeInvite).tvVisibilityText.setText(getAppUtil().getLocalizedString("VISIBILITY", R.string.visibility_new));
        // These three loads start together and do not depend on one another's order. Each result
        // arrives through an observer attached to the view lifecycle.
        loadProfile();
        observeSettings();
        getTempList();
    }

    public final void observeSettings() {
        // Observer code 2 receives the settings. Each call attaches a new observer instance, so
        // calling this twice would deliver every settings value twice.
        getViewModel().getSettings().observe(getViewLifecycleOwner(), new InviteResponseObserver(this, 2));
    }

    /**
     * Returns allPacks, or throws UninitializedPropertyAccessException naming the field when it is
     * null. The return null after the throw is never reached. getAppUtil, getBinding,
     * getNetworkUtils and getPrefManager below follow the same rule for their fields.
     */
    public final List<InviteImageModel> getAllPacks() {
        List<InviteImageModel> list = this.allPacks;
        if (list != null) {
            return list;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allPacks");
        return null;
    }

    public final AppUtil getAppUtil() {
        AppUtil appUtil = this.appUtil;
        if (appUtil != null) {
            return appUtil;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("appUtil");
        return null;
    }

    /**
     * Throws until onCreateView has assigned the binding, so listeners, observers and setupViews
     * must not run earlier.
     */
    public final MainScreenBinding getBinding() {
        MainScreenBinding mainScreenBinding = this.binding;
        if (mainScreenBinding != null) {
            return mainScreenBinding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    public final ApiRepository getNetworkUtils() {
        ApiRepository apiRepository = this.networkUtils;
        if (apiRepository != null) {
            return apiRepository;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("networkUtils");
        return null;
    }

    public final PreferencesStore getPrefManager() {
        PreferencesStore preferencesStore = this.prefManager;
        if (preferencesStore != null) {
            return preferencesStore;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("prefManager");
        return null;
    }

    /**
     * Resolves the lazy on first call, fetching or creating the SettingsViewModel in this
     * fragment's ViewModelStore. That store can be read only while the fragment is attached. Later
     * calls return the same instance.
     */
    public final SettingsViewModel getViewModel() {
        return (SettingsViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Reloads templates from baseUrl + "user/templates". The list is emptied first, then the
     * request LiveData is created at once. A coroutine then attaches observer code 8 to that
     * LiveData.
     */
    public final void getTempList() {
        this.templates.clear();
        String url = kotlin.jvm.internal.Intrinsics.stringPlus(ApiConfig.baseUrl, "user/templates");
        LiveData<ApiResponse<JsonObject>> data = getNetworkUtils().requestObject(0, url, null, JsonObject.class);
        // The coroutine runs in the fragment's lifecycle scope, which is cancelled when the
        // fragment is destroyed. Because it calls getViewLifecycleOwner, the view must still exist
        // when the body runs.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new TemplateLoadContinuation(data, this, null));
    }

    /**
     * Requests the profile as a JSON array from baseUrl + "user/" + the stored user_id +
     * "/profile". For example, id "7" gives baseUrl + "user/7/profile". Observer code 3 receives
     * the response.
     */
    public final void loadProfile() {
        getNetworkUtils().requestObject(0, ApiConfig.baseUrl + "user/" + getAppUtil().getPref("User_ID", "user_id") + "/profile", null, JsonArray.class).observe(getViewLifecycleOwner(), new InviteResponseObserver(this, 3));
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    public final void highlightText(String str, String str2) {
        ((TextInputEditText) getBinding().inviteEditReferral.etLink).setFilters(new InputFilter[0]);
        SpannableString spannableString = new SpannableString(str);
        // The search is case-sensitive and starts at index 0, so only the first occurrence of str2
        // decides the split.
        int splitIndex = kotlin.text.StringsKt.indexOf(str, str2, 0, false);
        // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed right at either edge of a span does
        // not take on that span's color. The two spans meet exactly at splitIndex.
        spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.invite_text)), 0, splitIndex, 33);
        spannableString.setSpan(new ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(requireContext(), R.color.text_color)), splitIndex, str.length(), 33);
        ((TextInputEditText) getBinding().inviteEditReferral.etLink).setText(spannableString);
        // The filter is installed after setText, so the text just set passes unfiltered. From here
        // on, any change whose start offset is below splitIndex is replaced by the existing
        // characters.
        InputFilter[] prefixLengthFilter = {new PrefixLengthFilter(splitIndex)};
        ((TextInputEditText) getBinding().inviteEditReferral.etLink).setFilters(prefixLengthFilter);
        ((TextInputEditText) getBinding().inviteEditReferral.etLink).addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence sequence, int start, int before, int count) {
                FrameLayout flSave = (FrameLayout) InviteNewFragment.this.getBinding().inviteEditReferral.flSave;
                kotlin.jvm.internal.Intrinsics.checkNotNull(sequence);
                flSave.setEnabled(sequence.length() > 0);
            }

            @Override
            public void afterTextChanged(Editable editable) {}

            @Override
            public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {}
        });
    }

    /**
     * Prepares the lazy SettingsViewModel. The store comes from this fragment through
     * FragmentProvider and ViewModelStoreProvider, and the factory and creation extras are this
     * fragment's defaults. All of these are read only when the view model is first requested.
     */
    public InviteNewFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        kotlin.reflect.KClass viewModelClass = kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(SettingsViewModel.class);
        ViewModelStoreProvider viewModelStoreProvider = new ViewModelStoreProvider(fragmentProvider);
        kotlin.jvm.functions.Function0<androidx.lifecycle.ViewModelProvider.Factory> creationExtras = this::getDefaultViewModelProviderFactory;
        this.viewModel$delegate = new ViewModelLazy<>(viewModelClass, viewModelStoreProvider, creationExtras, this::getDefaultViewModelCreationExtras);
    }

    /**
     * Builds and wires the whole screen, then returns the inflated root. A missing required view
     * throws NullPointerException with that view's resource name. i tracks lookups on the root, i2
     * lookups inside customize_theme_invite and i3 lookups inside invite_edit_referral, so the
     * message names whichever lookup failed.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // On every API level except 29, FLAG_LAYOUT_NO_LIMITS (512) is set on the activity's
        // window, letting the window extend outside the screen. It changes the whole activity and
        // is not cleared anywhere in this class.
        if (Build.VERSION.SDK_INT != 29) {
            requireActivity().getWindow().setFlags(512, 512);
        }
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_invite_new, viewGroup, false);
        // Each root lookup stores its id in i before searching, so the throw at the end of the
        // method can name the view that was absent.
        int i = R.id.bg_pattern;
        View findChildViewById = ViewBindings.findChildViewById(inflate, i);
        // Any missing top-level view leaves this block and is reported below.
        missingView:
        if (findChildViewById != null) {
            i = R.id.bg_tier;
            View findChildViewById2 = ViewBindings.findChildViewById(inflate, i);
            if (findChildViewById2 != null) {
                i = R.id.btn_share;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i);
                if (textView != null) {
                    i = R.id.constraintLayout;
                    LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                    if (linearLayout != null) {
                        i = R.id.create_button;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                        if (linearLayout2 != null) {
                            i = R.id.create_text;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i);
                            if (textView2 != null) {
                                i = R.id.customize_theme_invite;
                                View findChildViewById3 = ViewBindings.findChildViewById(inflate, i);
                                if (findChildViewById3 != null) {
                                    // Lookups from here use i2 and search only inside the
                                    // customize_theme_invite view. A miss lands on the throw that
                                    // reads findChildViewById3's resources.
                                    int i2 = R.id.back_ground;
                                    LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                    if (linearLayout3 != null) {
                                        i2 = R.id.bronze_check;
                                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (imageView != null) {
                                        i2 = R.id.bronze_color;
                                        ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (shapeableImageView != null) {
                                        i2 = R.id.cl_top;
                                        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (constraintLayout != null) {
                                        i2 = R.id.click_bronze;
                                        LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout4 != null) {
                                        i2 = R.id.click_entry;
                                        LinearLayout linearLayout5 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout5 != null) {
                                        i2 = R.id.click_gold;
                                        LinearLayout linearLayout6 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout6 != null) {
                                        i2 = R.id.click_platinum;
                                        LinearLayout linearLayout7 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout7 != null) {
                                        i2 = R.id.click_silver;
                                        LinearLayout linearLayout8 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout8 != null) {
                                        i2 = R.id.cross_button;
                                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (imageButton != null) {
                                        i2 = R.id.diamond_check;
                                        ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (imageView2 != null) {
                                        i2 = R.id.diamond_color;
                                        ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (shapeableImageView2 != null) {
                                        i2 = R.id.dimond_click;
                                        LinearLayout linearLayout9 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout9 != null) {
                                        i2 = R.id.enter_message;
                                        LinearLayout linearLayout10 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout10 != null) {
                                        i2 = R.id.entry_check;
                                        ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (imageView3 != null) {
                                        i2 = R.id.entry_color;
                                        ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (shapeableImageView3 != null) {
                                        i2 = R.id.et_header;
                                        TextInputEditText textInputEditText = (TextInputEditText) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (textInputEditText != null) {
                                        i2 = R.id.et_message;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (editText != null) {
                                        i2 = R.id.et_temp_name;
                                        TextInputEditText textInputEditText2 = (TextInputEditText) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (textInputEditText2 != null) {
                                        i2 = R.id.first_ui;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (constraintLayout2 != null) {
                                        i2 = R.id.gold_check;
                                        ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (imageView4 != null) {
                                        i2 = R.id.gold_color;
                                        ShapeableImageView shapeableImageView4 = (ShapeableImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (shapeableImageView4 != null) {
                                        // The subtree's own root is passed to OnboardingBinding
                                        // twice, as the first argument and again further along the
                                        // list.
                                        ConstraintLayout customizeThemeInvite = (ConstraintLayout) findChildViewById3;
                                        i2 = R.id.invite_view_pager;
                                        LinearLayout linearLayout11 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout11 != null) {
                                        i2 = R.id.lin_cross;
                                        LinearLayout linearLayout12 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout12 != null) {
                                        i2 = R.id.lin_sec;
                                        LinearLayout linearLayout13 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout13 != null) {
                                        i2 = R.id.lin_welcome_image;
                                        LinearLayout linearLayout14 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout14 != null) {
                                        i2 = R.id.ll_last_name;
                                        LinearLayout linearLayout15 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout15 != null) {
                                        i2 = R.id.name_viewpager;
                                        MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (materialTextView != null) {
                                        i2 = R.id.new_text;
                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (textView3 != null) {
                                        i2 = R.id.platinum_check;
                                        ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (imageView5 != null) {
                                        i2 = R.id.platinum_color;
                                        ShapeableImageView shapeableImageView5 = (ShapeableImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (shapeableImageView5 != null) {
                                        i2 = R.id.save_data;
                                        LinearLayout linearLayout16 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (linearLayout16 != null) {
                                        i2 = R.id.save_text;
                                        TextView textView4 = (TextView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (textView4 != null) {
                                        i2 = R.id.silver_check;
                                        ImageView imageView6 = (ImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (imageView6 != null) {
                                        i2 = R.id.silver_color;
                                        ShapeableImageView shapeableImageView6 = (ShapeableImageView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (shapeableImageView6 != null) {
                                        i2 = R.id.tv_background;
                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (textView5 != null) {
                                        i2 = R.id.tv_custom_title;
                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (textView6 != null) {
                                        i2 = R.id.tv_last_name;
                                        TextView textView7 = (TextView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (textView7 != null) {
                                        i2 = R.id.tv_visibility_text;
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (textView8 != null) {
                                        i2 = R.id.tv_welcome_text;
                                        TextView textView9 = (TextView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (textView9 != null) {
                                        i2 = R.id.viewPager;
                                        ViewPager2 viewPager2 = (ViewPager2) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (viewPager2 != null) {
                                        i2 = R.id.welcome_button;
                                        CheckedTextView checkedTextView = (CheckedTextView) ViewBindings.findChildViewById(findChildViewById3, i2);
                                        if (checkedTextView != null) {
                                        // Every view in the theme editor subtree was found, so its
                                        // binding is built and later embedded in the root binding
                                        // as customizeThemeInvite.
                                        OnboardingBinding onboarding = new OnboardingBinding(customizeThemeInvite, linearLayout3, imageView, shapeableImageView, constraintLayout, linearLayout4, linearLayout5, linearLayout6, linearLayout7, linearLayout8, imageButton, imageView2, shapeableImageView2, linearLayout9, linearLayout10, imageView3, shapeableImageView3, textInputEditText, editText, textInputEditText2, constraintLayout2, imageView4, shapeableImageView4, customizeThemeInvite, linearLayout11, linearLayout12, linearLayout13, linearLayout14, linearLayout15, materialTextView, textView3, imageView5, shapeableImageView5, linearLayout16, textView4, imageView6, shapeableImageView6, textView5, textView6, textView7, textView8, textView9, viewPager2, checkedTextView);
                                        // Lookups return to the root view and to i.
                                        i = R.id.drop_down;
                                        ImageButton imageButton2 = (ImageButton) ViewBindings.findChildViewById(inflate, i);
                                        if (imageButton2 != null) {
                                        i = R.id.editButton;
                                        LinearLayout linearLayout17 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (linearLayout17 != null) {
                                        i = R.id.edit_link_open;
                                        LinearLayout linearLayout18 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (linearLayout18 != null) {
                                        i = R.id.edit_text;
                                        TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView10 != null) {
                                        i = R.id.et_link;
                                        TextInputEditText textInputEditText3 = (TextInputEditText) ViewBindings.findChildViewById(inflate, i);
                                        if (textInputEditText3 != null) {
                                        i = R.id.et_temp_name;
                                        // et_temp_name is looked up here on the root as a
                                        // MaterialTextView, separately from the TextInputEditText
                                        // of the same id inside customize_theme_invite.
                                        MaterialTextView materialTextView2 = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                                        if (materialTextView2 != null) {
                                        i = R.id.first_line;
                                        ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (constraintLayout3 != null) {
                                        i = R.id.fl_add_external;
                                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (frameLayout != null) {
                                        i = R.id.fl_copy;
                                        FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (frameLayout2 != null) {
                                        i = R.id.gradient;
                                        View findChildViewById4 = ViewBindings.findChildViewById(inflate, i);
                                        if (findChildViewById4 != null) {
                                        i = R.id.image_ref;
                                        ImageView imageView7 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (imageView7 != null) {
                                        i = R.id.invite_edit_referral;
                                        View findChildViewById5 = ViewBindings.findChildViewById(inflate, i);
                                        if (findChildViewById5 != null) {
                                        // Lookups in invite_edit_referral use i3. A miss is
                                        // reported by the throw that reads findChildViewById5's
                                        // resources.
                                        int i3 = R.id.active_account_text;
                                        TextView textView11 = (TextView) ViewBindings.findChildViewById(findChildViewById5, i3);
                                        if (textView11 != null) {
                                        i3 = R.id.choose_acount_text;
                                        TextView textView12 = (TextView) ViewBindings.findChildViewById(findChildViewById5, i3);
                                        if (textView12 != null) {
                                        i3 = R.id.cl_top;
                                        ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewBindings.findChildViewById(findChildViewById5, i3);
                                        if (constraintLayout4 != null) {
                                        i3 = R.id.edit_lin;
                                        LinearLayout linearLayout19 = (LinearLayout) ViewBindings.findChildViewById(findChildViewById5, i3);
                                        if (linearLayout19 != null) {
                                        i3 = R.id.et_link;
                                        TextInputEditText textInputEditText4 = (TextInputEditText) ViewBindings.findChildViewById(findChildViewById5, i3);
                                        if (textInputEditText4 != null) {
                                        i3 = R.id.fl_save;
                                        FrameLayout frameLayout3 = (FrameLayout) ViewBindings.findChildViewById(findChildViewById5, i3);
                                        if (frameLayout3 != null) {
                                        // The subtree root is passed to ActivateMiniwalletBinding
                                        // twice, as the first argument and again after the save
                                        // frame.
                                        LinearLayout linearLayout20 = (LinearLayout) findChildViewById5;
                                        i3 = R.id.iv_close_filter;
                                        ImageView imageView8 = (ImageView) ViewBindings.findChildViewById(findChildViewById5, i3);
                                        if (imageView8 != null) {
                                        i3 = R.id.iv_email;
                                        ImageView imageView9 = (ImageView) ViewBindings.findChildViewById(findChildViewById5, i3);
                                        if (imageView9 != null) {
                                        i3 = R.id.rec_account;
                                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(findChildViewById5, i3);
                                        if (recyclerView != null) {
                                        i3 = R.id.referral_info_text;
                                        TextView textView13 = (TextView) ViewBindings.findChildViewById(findChildViewById5, i3);
                                        if (textView13 != null) {
                                        i3 = R.id.referral_text;
                                        TextView textView14 = (TextView) ViewBindings.findChildViewById(findChildViewById5, i3);
                                        if (textView14 != null) {
                                        ActivateMiniwalletBinding activateMiniwalletBinding = new ActivateMiniwalletBinding(linearLayout20, textView11, textView12, constraintLayout4, linearLayout19, textInputEditText4, frameLayout3, linearLayout20, imageView8, imageView9, recyclerView, textView13, textView14);
                                        i = R.id.iv_filter;
                                        ImageView imageView10 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (imageView10 != null) {
                                        i = R.id.iv_logo;
                                        ImageView imageView11 = (ImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (imageView11 != null) {
                                        i = R.id.ll_first_name;
                                        LinearLayout linearLayout21 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (linearLayout21 != null) {
                                        i = R.id.ll_last_name;
                                        LinearLayout linearLayout22 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (linearLayout22 != null) {
                                        i = R.id.referral_text_info;
                                        LinearLayout linearLayout23 = (LinearLayout) ViewBindings.findChildViewById(inflate, i);
                                        if (linearLayout23 != null) {
                                        i = R.id.reff_with_msg;
                                        TextView textView15 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView15 != null) {
                                        i = R.id.scrool;
                                        NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, i);
                                        if (nestedScrollView != null) {
                                        i = R.id.siv_balance_use;
                                        ShapeableImageView shapeableImageView7 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (shapeableImageView7 != null) {
                                        i = R.id.siv_balance_user;
                                        ShapeableImageView shapeableImageView8 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, i);
                                        if (shapeableImageView8 != null) {
                                        i = R.id.temp_list;
                                        RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, i);
                                        if (recyclerView2 != null) {
                                        i = R.id.text_copy;
                                        TextView textView16 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView16 != null) {
                                        i = R.id.text_temp;
                                        TextView textView17 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView17 != null) {
                                        i = R.id.toolbar;
                                        MaterialToolbar materialToolbar = (MaterialToolbar) ViewBindings.findChildViewById(inflate, i);
                                        if (materialToolbar != null) {
                                        i = R.id.tv_first_name;
                                        TextView textView18 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView18 != null) {
                                        i = R.id.tv_initial;
                                        TextView textView19 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView19 != null) {
                                        i = R.id.tv_initials;
                                        TextView textView20 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView20 != null) {
                                        i = R.id.tv_profile_text;
                                        TextView textView21 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView21 != null) {
                                        i = R.id.tv_referral_info;
                                        TextView textView22 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView22 != null) {
                                        i = R.id.tv_title_club;
                                        TextView textView23 = (TextView) ViewBindings.findChildViewById(inflate, i);
                                        if (textView23 != null) {
                                        // All required views exist. The root binding is stored
                                        // here, before any getBinding call below, because those
                                        // calls would otherwise throw.
                                        MainScreenBinding mainScreen = new MainScreenBinding((ConstraintLayout) inflate, findChildViewById, findChildViewById2, textView, linearLayout, linearLayout2, textView2, onboarding, imageButton2, linearLayout17, linearLayout18, textView10, textInputEditText3, materialTextView2, constraintLayout3, frameLayout, frameLayout2, findChildViewById4, imageView7, activateMiniwalletBinding, imageView10, imageView11, linearLayout21, linearLayout22, linearLayout23, textView15, nestedScrollView, shapeableImageView7, shapeableImageView8, recyclerView2, textView16, textView17, materialToolbar, textView18, textView19, textView20, textView21, textView22, textView23);
                                        this.binding = mainScreen;
                                        // The constraintLayout view must carry a
                                        // BottomSheetBehavior in its CoordinatorLayout params, or
                                        // BottomSheetBehavior.from throws
                                        // IllegalArgumentException.
                                        BottomSheetBehavior<View> from = BottomSheetBehavior.from(getBinding().constraintLayout);
                                        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(from, "from<View?>(binding.constraintLayout)");
                                        // The display height in pixels, taken from the activity's
                                        // window manager, is the base for the peek height below.
                                        DisplayMetrics displayMetrics = new DisplayMetrics();
                                        requireActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
                                        int heightPixels = displayMetrics.heightPixels;
                                        // The sheet is sized by its content and cannot be hidden,
                                        // which leaves collapsed and expanded as the resting
                                        // states that SheetStateCallback handles.
                                        from.setFitToContents(true);
                                        from.setSkipCollapsed(true);
                                        from.setHideable(false);
                                        // The peek height is two thirds of the display height,
                                        // truncated to an int. A 2400 px display gives (int)(2400
                                        // / 1.5) = 1600 px.
                                        from.setPeekHeight((int) (heightPixels / 1.5d));
                                        // The callback shows or hides the first_line view as the
                                        // sheet is dragged, expanded or collapsed.
                                        SheetStateCallback sheetStateCallback = new SheetStateCallback(from, this);
                                        {
                                            from.addBottomSheetCallback(sheetStateCallback);
                                        }
                                        // Observer code 0 receives save results from the view
                                        // model for as long as this view lives.
                                        getViewModel().saveResult.observe(getViewLifecycleOwner(), new InviteResponseObserver(this, 0));
                                        // setupWithNavController sets the toolbar's up icon for
                                        // the current destination, so the custom arrow is set
                                        // after it to take effect.
                                        androidx.navigation.ui.NavigationUI.setupWithNavController(getBinding().toolbar, NavHostFragment.findNavController(this));
                                        getBinding().toolbar.setNavigationIcon(R.drawable.arrow_left);
                                        getAppUtil().applyStatusBarTopMargin(getBinding().toolbar);
                                        // Selecting a template stores its id, hides the list and loads the template.
                                        final class TemplateClickHandler extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                                            @Override
                                            public Object invoke(Object obj) {
                                                TempleteModel model = (TempleteModel) obj;
                                                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "it");
                                                // The template id is parsed as an int, so a
                                                // non-numeric id throws NumberFormatException, and
                                                // the Edit state, list visibility and template load
                                                // then do not happen.
                                                InviteNewFragment.this.setTemplateId_new(Integer.parseInt(model.getTemplateId()));
                                                LinearLayout editButton = InviteNewFragment.this.getBinding().editButton;
                                                InviteNewFragment fragment = InviteNewFragment.this;
                                                // Reads back the id just stored, so Edit is enabled
                                                // for any template id except 0.
                                                editButton.setEnabled(((Number) fragment.templateIdDelegate.getValue(fragment, InviteNewFragment.delegatedProperties[0])).intValue() != 0);
                                                // The template list is hidden before the selected
                                                // template's details are requested.
                                                InviteNewFragment.this.getBinding().tempList.setVisibility(View.GONE);
                                                InviteNewFragment.loadTemplateById(InviteNewFragment.this, Integer.parseInt(model.getTemplateId()));
                                                return kotlin.Unit.INSTANCE;
                                            }

                                            public TemplateClickHandler() {
                                                super(1);
                                            }
                                        }
                                        // The adapter gets the app and preference helpers and
                                        // calls the handler with the TempleteModel that was
                                        // tapped.
                                        this.templateAdapter = new TemplateAdapter(getAppUtil(), getPrefManager(), new TemplateClickHandler());
                                        // Each click target shares the InviteClickListener class,
                                        // built with this fragment and a different integer per
                                        // view. Across this method every integer from 0 to 17 is
                                        // used exactly once.
                                        getBinding().editButton.setOnClickListener(new InviteClickListener(this, 8));
                                        ((OnboardingBinding) getBinding().customizeThemeInvite).welcomeToggle.setOnClickListener(new InviteClickListener(this, 10));
                                        getBinding().dropDown.setOnClickListener(new InviteClickListener(this, 11));
                                        getBinding().createButton.setOnClickListener(new InviteClickListener(this, 12));
                                        ((OnboardingBinding) getBinding().customizeThemeInvite).backButton.setOnClickListener(new InviteClickListener(this, 13));
                                        getBinding().editLinkOpen.setOnClickListener(new InviteClickListener(this, 14));
                                        getBinding().inviteEditReferral.ivCloseFilter.setOnClickListener(new InviteClickListener(this, 15));
                                        ((FrameLayout) getBinding().inviteEditReferral.flSave).setEnabled(false);
                                        ((FrameLayout) getBinding().inviteEditReferral.flSave).setOnClickListener(new InviteClickListener(this, 16));
                                        // The avatar also opens an action, code 17, just as the
                                        // share button (0) and the add-external frame (1) below
                                        // do.
                                        getBinding().sivBalanceUser.setOnClickListener(new InviteClickListener(this, 17));
                                        getBinding().btnShare.setOnClickListener(new InviteClickListener(this, 0));
                                        getBinding().flAddExternal.setOnClickListener(new InviteClickListener(this, 1));
                                        // Objects.requireNonNull throws NullPointerException if
                                        // Branch.getInstance returned null. That would stop the
                                        // rest of the setup, including the pager, setupViews and
                                        // the image request.
                                        Branch branch = Branch.getInstance();
                                        Dispatcher dispatcher = Dispatcher.INSTANCE;
                                        // The URI of the intent that launched the activity is
                                        // given to the session, and the Dispatcher singleton
                                        // receives the session callback.
                                        Uri data = requireActivity().getIntent().getData();
                                        FragmentActivity activity = requireActivity();
                                        Objects.requireNonNull(branch);
                                        Branch.InitSessionBuilder sessionBuilder = Branch.sessionBuilder(activity);
                                        sessionBuilder.withCallback(dispatcher);
                                        sessionBuilder.withData(data);
                                        // init starts the session with the callback and data
                                        // already set on the builder, so both must be configured
                                        // before this call.
                                        sessionBuilder.init();
                                        ((OnboardingBinding) getBinding().customizeThemeInvite).rowSix.setOnClickListener(new InviteClickListener(this, 2));
                                        ((OnboardingBinding) getBinding().customizeThemeInvite).rowThree.setOnClickListener(new InviteClickListener(this, 3));
                                        ((OnboardingBinding) getBinding().customizeThemeInvite).rowFive.setOnClickListener(new InviteClickListener(this, 4));
                                        ((OnboardingBinding) getBinding().customizeThemeInvite).rowFour.setOnClickListener(new InviteClickListener(this, 5));
                                        ((OnboardingBinding) getBinding().customizeThemeInvite).rowTwo.setOnClickListener(new InviteClickListener(this, 6));
                                        ((OnboardingBinding) getBinding().customizeThemeInvite).rowOne.setOnClickListener(new InviteClickListener(this, 7));
                                        ((OnboardingBinding) getBinding().customizeThemeInvite).pager.setPageTransformer(StackPageTransformer.instance);
                                        // onPageScrolled fires on every scroll frame. position is
                                        // the index of the first visible page, and the next page
                                        // shows whenever positionOffset is above zero. Halfway
                                        // from page 2 to 3 it reports 2, so selectedImageId and
                                        // the name label show pack 2 until page 3 settles.
                                        ViewPager2 pager = ((OnboardingBinding) getBinding().customizeThemeInvite).pager;
                                        ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
                                            @Override
                                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                                                InviteNewFragment fragment = InviteNewFragment.this;
                                                // allPacks must already hold an entry at position.
                                                // Before assignment getAllPacks throws, and a list
                                                // shorter than the page count gives
                                                // IndexOutOfBoundsException.
                                                fragment.selectedImageId = String.valueOf(fragment.getAllPacks().get(position).getId());
                                                ((OnboardingBinding) InviteNewFragment.this.getBinding().customizeThemeInvite).nameViewpager.setText(InviteNewFragment.this.getAllPacks().get(position).getName());
                                                Log.v("Avery", String.valueOf(InviteNewFragment.this.selectedImageId));
                                            }
                                        };
                                        pager.registerOnPageChangeCallback(pageChangeCallback);
                                        ((OnboardingBinding) getBinding().customizeThemeInvite).welcomeButton.setOnClickListener(new InviteClickListener(this, 9));
                                        // setupViews runs only after the binding and listeners
                                        // exist, since it reads binding views throughout.
                                        setupViews();
                                        // The progress dialog is shown before the invite image
                                        // request is queued.
                                        showProgress(true);
                                        String concat = kotlin.jvm.internal.Intrinsics.stringPlus(ApiConfig.baseUrl, "user/inviteImages");
                                        // The callbacks with codes 0 and 1 are passed as the
                                        // response and error listeners of the InviteRequest for
                                        // baseUrl + "user/inviteImages".
                                        InviteResponseCallback listener = new InviteResponseCallback(this, 0);
                                        InviteResponseCallback errorListener = new InviteResponseCallback(this, 1);
                                        Request request = new InviteRequest(this, concat, listener, errorListener);
                                        // Timeout 60000 ms, one retry, multiplier 1.0. Volley
                                        // grows the timeout by timeout times multiplier, so the
                                        // single retry waits 60000 + 60000 = 120000 ms.
                                        request.setRetryPolicy(new DefaultRetryPolicy(60000, 1, 1.0f));
                                        // queue must already be set. If it is null, the method
                                        // throws UninitializedPropertyAccessException after the
                                        // dialog is shown, and no request is sent.
                                        com.android.volley.RequestQueue queue = this.queue;
                                        if (queue != null) {
                                            queue.add(request);
                                            ConstraintLayout root = getBinding().getRootLayout();
                                            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                            return root;
                                        }
                                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("queue");
                                        return null;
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
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        // Reached when a root lookup from iv_filter through
                                        // tv_title_club fails. The jump lands on the final throw,
                                        // which uses i.
                                        break missingView;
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
                                        // A view inside invite_edit_referral was missing, and the
                                        // id in i3 names it in the message.
                                        String resourceName3 = findChildViewById5.getResources().getResourceName(i3);
                                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName3));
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
                                        }
                                        // Reached when a root lookup from drop_down through
                                        // invite_edit_referral fails. The jump reports it through
                                        // i at the end of the method.
                                        break missingView;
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
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                        }
                                    }
                                    // A view inside customize_theme_invite was missing, and the id
                                    // in i2 names it in the message.
                                    String resourceName = findChildViewById3.getResources().getResourceName(i2);
                                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached for any missing root-level view. i holds the id of the lookup that failed.
        String resourceName2 = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName2));
    }

    /**
     * Alias that stores the id exactly as setTemplateId_new does.
     */
    public final void setTemplateId(int i) {
        setTemplateId_new(i);
    }

    public final void setTemplateId_new(int i) {
        // The property reference is needed only for the delegate's error text. Storing wraps the
        // int as an Integer.
        this.templateIdDelegate.setValue(this, delegatedProperties[0], Integer.valueOf(i));
    }

    /**
     * Styles the avatars and the tier banner. With no stored image URL, both avatar views get
     * color_code as their background and both initials labels get the user's initials. Otherwise
     * Glide loads the URL into both avatars, circle-cropped, and shows ic_logo_one on error.
     */
    public final void applyTier(String str) {
        String str2;
        boolean isEmpty = true;
        CharSequence imageUrl = getPrefManager().getStringValue("User_ID", "imageUrl");
        if (imageUrl != null && imageUrl.length() != 0) {
            isEmpty = false;
        }
        if (isEmpty) {
            String colorCode = getPrefManager().getStringValue("Colorcode", "color_code");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(colorCode, "prefManager.getPreferenc\u2026s.COLORCODE,\"color_code\")");
            // color_code must be a decimal int string. For example, "-1" parses to 0xFFFFFFFF,
            // while any non-numeric value throws NumberFormatException.
            getBinding().sivBalanceUser.setBackgroundColor(Integer.parseInt(colorCode));
            String colorCode2 = getPrefManager().getStringValue("Colorcode", "color_code");
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(colorCode2, "prefManager.getPreferenc\u2026s.COLORCODE,\"color_code\")");
            getBinding().sivBalanceUse.setBackgroundColor(Integer.parseInt(colorCode2));
            getBinding().tvInitial.setText(getAppUtil().getUserInitials());
            getBinding().tvInitials.setText(getAppUtil().getUserInitials());
        } else {
            ((RequestBuilder) ((RequestBuilder) Glide.with(requireContext()).load(getPrefManager().getStringValue("User_ID", "imageUrl")).error(R.drawable.ic_logo_one)).circleCrop()).into(getBinding().sivBalanceUser);
            ((RequestBuilder) ((RequestBuilder) Glide.with(requireContext()).load(getPrefManager().getStringValue("User_ID", "imageUrl")).error(R.drawable.ic_logo_one)).circleCrop()).into(getBinding().sivBalanceUse);
        }
        // A null tier counts as free. Other values are lower-cased with Locale.ROOT, so "Gold" and
        // "GOLD" match the gold case whatever the device locale is.
        if (str == null) {
            str2 = "free";
        } else {
            str2 = str.toLowerCase(Locale.ROOT);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(str2, "this as java.lang.String).toLowerCase(Locale.ROOT)");
        }
        // An unknown tier changes nothing here. Only platinum and diamond make bg_pattern visible,
        // and no case hides it again. free sets no stroke color and makes fl_copy INVISIBLE, which
        // keeps its layout space. The other five tiers set a matching stroke color on both
        // avatars, a tier background and logo, and show fl_copy.
        switch (str2) {
            case "bronze":
                getBinding().sivBalanceUser.setStrokeColorResource(R.color.bronze_color);
                getBinding().sivBalanceUse.setStrokeColorResource(R.color.bronze_color);
                getBinding().bgTier.setBackgroundResource(R.drawable.bg_bronze);
                getBinding().flCopy.setVisibility(View.VISIBLE);
                getBinding().imageRef.setImageResource(R.drawable.logo_bronze);
                break;
            case "platinum":
                getBinding().sivBalanceUser.setStrokeColorResource(R.color.platinum_color);
                getBinding().sivBalanceUse.setStrokeColorResource(R.color.platinum_color);
                getBinding().bgTier.setBackgroundResource(R.drawable.bg_platinum);
                getBinding().flCopy.setVisibility(View.VISIBLE);
                getBinding().imageRef.setImageResource(R.drawable.logo_platinum);
                getBinding().bgPattern.setVisibility(View.VISIBLE);
                getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_platinum);
                break;
            case "free":
                getBinding().bgTier.setBackgroundResource(R.drawable.bg_no_tier);
                getBinding().flCopy.setVisibility(View.INVISIBLE);
                getBinding().imageRef.setImageResource(R.drawable.logo_no_tier);
                break;
            case "gold":
                getBinding().sivBalanceUser.setStrokeColorResource(R.color.gold_color);
                getBinding().sivBalanceUse.setStrokeColorResource(R.color.gold_color);
                getBinding().bgTier.setBackgroundResource(R.drawable.bg_gold);
                getBinding().flCopy.setVisibility(View.VISIBLE);
                getBinding().imageRef.setImageResource(R.drawable.logo_gold);
                break;
            case "entry":
                getBinding().sivBalanceUser.setStrokeColorResource(R.color.entry_color);
                getBinding().sivBalanceUse.setStrokeColorResource(R.color.entry_color);
                getBinding().bgTier.setBackgroundResource(R.drawable.bg_entry);
                getBinding().flCopy.setVisibility(View.VISIBLE);
                getBinding().imageRef.setImageResource(R.drawable.logo_entry);
                break;
            case "diamond":
                getBinding().sivBalanceUser.setStrokeColorResource(R.color.diamond_color);
                getBinding().sivBalanceUse.setStrokeColorResource(R.color.diamond_color);
                getBinding().bgTier.setBackgroundResource(R.drawable.bg_diamond);
                getBinding().flCopy.setVisibility(View.VISIBLE);
                getBinding().imageRef.setImageResource(R.drawable.logo_diamond);
                getBinding().bgPattern.setVisibility(View.VISIBLE);
                getBinding().bgPattern.setBackgroundResource(R.drawable.pattern_diamond);
                break;
            case "silver":
                getBinding().sivBalanceUser.setStrokeColorResource(R.color.silver_color);
                getBinding().sivBalanceUse.setStrokeColorResource(R.color.silver_color);
                getBinding().bgTier.setBackgroundResource(R.drawable.bg_silver);
                getBinding().flCopy.setVisibility(View.VISIBLE);
                getBinding().imageRef.setImageResource(R.drawable.logo_silver);
                break;
            default:
                break;
        }
    }

    /**
     * With true, any fragment tagged "dialog" is replaced by a new ProgressDialogFragment. With
     * false, the dialog this fragment last created is dismissed if it is added, and the field is
     * cleared.
     */
    public final void showProgress(boolean z) {
        if (z) {
            FragmentManager fragmentManager = getChildFragmentManager();
            androidx.fragment.app.FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            // A dialog left under the tag by an earlier call is removed with
            // commitAllowingStateLoss, so this still runs after state has been saved.
            Fragment findFragmentByTag = getChildFragmentManager().findFragmentByTag("dialog");
            if (findFragmentByTag != null) {
                fragmentTransaction.remove(findFragmentByTag);
                fragmentTransaction.commitAllowingStateLoss();
            }
            // The removal is committed on its own: the dialog needs a transaction of its own.
            if (findFragmentByTag != null) fragmentTransaction = fragmentManager.beginTransaction();
            // The new dialog is stored before show, so a later showProgress(false) can find it.
            // show adds it under the "dialog" tag and commits the transaction passed in.
            this.progressDialog = new ProgressDialogFragment();
            ProgressDialogFragment progressDialogFragment = this.progressDialog;
            kotlin.jvm.internal.Intrinsics.checkNotNull(progressDialogFragment);
            progressDialogFragment.show(fragmentTransaction, "dialog");
            return;
        }
        // Nothing to do when no dialog was created or the field was already cleared.
        Fragment fragment = this.progressDialog;
        if (fragment == null) {
            return;
        }
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragment);
        // A dialog that is not yet added is left in place, and the field keeps it, so a later call
        // can still dismiss it.
        if (fragment.isAdded()) {
            DialogFragment dialogFragment = this.progressDialog;
            kotlin.jvm.internal.Intrinsics.checkNotNull(dialogFragment);
            dialogFragment.dismiss();
            this.progressDialog = null;
        }
    }
}
