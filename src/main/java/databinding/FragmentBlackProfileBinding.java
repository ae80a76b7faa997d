/*
 * Binds the views of the profile screen's layout by id, each looked up once when the binding is
 * built. inflate inflates the layout and passes its root to bind, which constructs the binding.
 * The constructor finds every required view through find, which throws as soon as one id is
 * absent, so a binding that exists holds all its views. It then fills the alias fields by copying
 * references, so each alias is the very same view as a looked-up field. getRoot returns the
 * FrameLayout the binding was built on.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.gartazo.R;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;

/**
 * Views of fragment_black_profile, looked up by id. The profile screen's listeners also reach some
 * views under other names: inputField1..10 are the ten edit texts in id order (birthday,
 * destination tag, email, first name, last name, new, old and repeated password, phone, XRP
 * address), messageText the country label, avatarImage the country flag, valueText8 the user name,
 * avatarFrame/bannerFrame the email and phone save frames, photoFrame the wallet row, overlayView
 * the wallet save button, optionChip5/6 the external and internal payout options, secondaryScroll
 * and mainScroll the password and wallet panels, mainCoordinator the panel layer and
 * bottomCoordinator the main page.
 */
public final class FragmentBlackProfileBinding implements ViewBinding {
    /**
     * The layout root. bind requires it to be a FrameLayout, and getRoot returns it.
     */
    @NonNull
    public final FrameLayout root;

    /**
     * Each field from here down to clMain is found by the id that matches its name in snake case,
     * for example tvTitleXRP by tv_title_xrp.
     */
    @NonNull
    public final MaterialToolbar toolbar;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final TextInputEditText etOldPassword;
    @NonNull
    public final TextInputEditText etNewPassword;
    @NonNull
    public final TextInputEditText etRepeatPassword;
    @NonNull
    public final LinearLayout countryClick;
    @NonNull
    public final TextInputEditText etBirthday;
    @NonNull
    public final TextInputEditText etFirstName;
    @NonNull
    public final TextInputEditText etLastName;
    @NonNull
    public final TextView tvChangePassword;
    @NonNull
    public final ImageView ivClosePassword;
    @NonNull
    public final MaterialButton btnLogout;
    @NonNull
    public final CheckedTextView ctvFacebook;
    @NonNull
    public final CheckedTextView ctvTwitter;
    @NonNull
    public final CheckedTextView ctvGoogle;
    @NonNull
    public final CheckedTextView ctvApple;
    @NonNull
    public final LinearLayout xrpAddressButton;
    @NonNull
    public final LinearLayout destinationButton;
    @NonNull
    public final TextView tvResetPassword;
    @NonNull
    public final MaterialButton confirmButton;
    @NonNull
    public final ShapeableImageView sivBalanceUser;
    @NonNull
    public final TextView tvInitials;
    @NonNull
    public final ShapeableImageView sivUserProfile;
    @NonNull
    public final TextView tvInitialsProfile;
    @NonNull
    public final TextView tvTierTitle;
    @NonNull
    public final View bgTier;
    @NonNull
    public final View gradient;
    @NonNull
    public final ImageView ivLogo;
    @NonNull
    public final View bgPattern;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final TextView tvFirstName;
    @NonNull
    public final TextView tvLastName;
    @NonNull
    public final TextView tvPaste1;
    @NonNull
    public final TextView tvPaste2;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextInputEditText etEmail;
    @NonNull
    public final FrameLayout flEmail;
    @NonNull
    public final TextView tvPassword;
    @NonNull
    public final TextView tvPhone;
    @NonNull
    public final TextInputEditText etPhone;
    @NonNull
    public final FrameLayout flPhone;
    @NonNull
    public final ImageView ivFlag;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvProfileText;
    @NonNull
    public final TextView tvPayoutsText;
    @NonNull
    public final TextView tvPayoutsDesc;
    @NonNull
    public final FrameLayout flWallet;
    @NonNull
    public final TextView tvSecurityText;
    @NonNull
    public final TextView tvSecurityDesc;
    @NonNull
    public final TextView tvVisibilityText;
    @NonNull
    public final TextView tvVisibilityDesc;
    @NonNull
    public final ConstraintLayout clConnections;
    @NonNull
    public final TextView tvConnectionsText;
    @NonNull
    public final TextView tvConnectionsDesc;
    @NonNull
    public final TextView tvCommunicationText;
    @NonNull
    public final TextView tvCommunicationDesc;
    /**
     * The two payout options. ctvPayoutsExternal is reached under three names: optionChip5,
     * rewardsSwitch and its own.
     */
    @NonNull
    public final CheckedTextView ctvPayoutsInternal;
    @NonNull
    public final CheckedTextView ctvPayoutsExternal;
    @NonNull
    public final CheckedTextView ctvSecurityLogin;
    @NonNull
    public final CheckedTextView ctvSecuritySettings;
    @NonNull
    public final CheckedTextView ctvSecurityWdTransfer;
    @NonNull
    public final CheckedTextView ctvVisibilityTeam;
    @NonNull
    public final CheckedTextView ctvVisibilityDirect;
    @NonNull
    public final CheckedTextView ctvCommunicationEmail;
    @NonNull
    public final TextView tvTitlePassword;
    @NonNull
    public final TextView tvCurrentPassword;
    @NonNull
    public final TextView tvNewPassword;
    @NonNull
    public final TextView tvRepeatPassword;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvTitleXRP;
    @NonNull
    public final TextInputEditText etXrpAddress;
    @NonNull
    public final TextView tvTitleDestination;
    @NonNull
    public final TextInputEditText etDestinationTag;
    @NonNull
    public final TextView tvWarning;
    @NonNull
    public final TextView tvWarning2;
    @NonNull
    public final MaterialButton btnSaveWallet;
    @NonNull
    public final TextView countName;
    /**
     * svPassword and svWallet are the scroll views that the aliases secondaryScroll, mainScroll
     * and noRewardsMessage point to.
     */
    @NonNull
    public final ScrollView svPassword;
    @NonNull
    public final ScrollView svWallet;
    @NonNull
    public final CoordinatorLayout clPanels;
    @NonNull
    public final CoordinatorLayout clMain;

    /**
     * From here on, no field is looked up. Each one copies a reference set in the constructor, so
     * setting a listener or text through an alias acts on the view found by id.
     */
    @NonNull
    public final TextInputEditText inputField1;
    @NonNull
    public final TextInputEditText inputField2;
    @NonNull
    public final TextInputEditText inputField3;
    @NonNull
    public final TextInputEditText inputField4;
    @NonNull
    public final TextInputEditText inputField5;
    @NonNull
    public final TextInputEditText inputField6;
    @NonNull
    public final TextInputEditText inputField7;
    @NonNull
    public final TextInputEditText inputField8;
    @NonNull
    public final TextInputEditText inputField9;
    @NonNull
    public final TextInputEditText inputField10;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final ImageView avatarImage;
    @NonNull
    public final TextView valueText8;
    @NonNull
    public final FrameLayout avatarFrame;
    @NonNull
    public final FrameLayout bannerFrame;
    @NonNull
    public final FrameLayout photoFrame;
    @NonNull
    public final MaterialButton overlayView;
    @NonNull
    public final CheckedTextView optionChip5;
    @NonNull
    public final CheckedTextView optionChip6;
    @NonNull
    public final ScrollView secondaryScroll;
    @NonNull
    public final ScrollView mainScroll;
    @NonNull
    public final CoordinatorLayout mainCoordinator;
    @NonNull
    public final CoordinatorLayout bottomCoordinator;
    /**
     * rewardsSwitch is the same view as ctvPayoutsExternal. The next three are the same as
     * svWallet, clPanels and clMain, and so the same as mainScroll, mainCoordinator and
     * bottomCoordinator.
     */
    @NonNull
    public final CheckedTextView rewardsSwitch;
    @NonNull
    public final ScrollView noRewardsMessage;
    @NonNull
    public final CoordinatorLayout noRewardsAction;
    @NonNull
    public final CoordinatorLayout rewardsContainer;

    /**
     * Private, so a binding is built only through bind, directly or via inflate.
     */
    private FragmentBlackProfileBinding(@NonNull FrameLayout root) {
        this.root = root;
        // Lookups run one by one. The first missing id stops construction with the exception from
        // find, and no binding is returned.
        this.toolbar = find(root, R.id.toolbar);
        this.clBottom = find(root, R.id.cl_bottom);
        this.etOldPassword = find(root, R.id.et_old_password);
        this.etNewPassword = find(root, R.id.et_new_password);
        this.etRepeatPassword = find(root, R.id.et_repeat_password);
        this.countryClick = find(root, R.id.country_click);
        this.etBirthday = find(root, R.id.et_birthday);
        this.etFirstName = find(root, R.id.et_first_name);
        this.etLastName = find(root, R.id.et_last_name);
        this.tvChangePassword = find(root, R.id.tv_change_password);
        this.ivClosePassword = find(root, R.id.iv_close_password);
        this.btnLogout = find(root, R.id.btn_logout);
        this.ctvFacebook = find(root, R.id.ctv_facebook);
        this.ctvTwitter = find(root, R.id.ctv_twitter);
        this.ctvGoogle = find(root, R.id.ctv_google);
        this.ctvApple = find(root, R.id.ctv_apple);
        this.xrpAddressButton = find(root, R.id.xrp_address_button);
        this.destinationButton = find(root, R.id.destination_button);
        this.tvResetPassword = find(root, R.id.tv_reset_password);
        this.confirmButton = find(root, R.id.confirm_button);
        this.sivBalanceUser = find(root, R.id.siv_balance_user);
        this.tvInitials = find(root, R.id.tv_initials);
        this.sivUserProfile = find(root, R.id.siv_user_profile);
        this.tvInitialsProfile = find(root, R.id.tv_initials_profile);
        this.tvTierTitle = find(root, R.id.tv_tier_title);
        this.bgTier = find(root, R.id.bg_tier);
        this.gradient = find(root, R.id.gradient);
        this.ivLogo = find(root, R.id.iv_logo);
        this.bgPattern = find(root, R.id.bg_pattern);
        this.tvUserName = find(root, R.id.tv_user_name);
        this.tvFirstName = find(root, R.id.tv_first_name);
        this.tvLastName = find(root, R.id.tv_last_name);
        this.tvPaste1 = find(root, R.id.tv_paste1);
        this.tvPaste2 = find(root, R.id.tv_paste2);
        this.tvEmail = find(root, R.id.tv_email);
        this.etEmail = find(root, R.id.et_email);
        this.flEmail = find(root, R.id.fl_email);
        this.tvPassword = find(root, R.id.tv_password);
        this.tvPhone = find(root, R.id.tv_phone);
        this.etPhone = find(root, R.id.et_phone);
        this.flPhone = find(root, R.id.fl_phone);
        this.ivFlag = find(root, R.id.iv_flag);
        this.tvBirthday = find(root, R.id.tv_birthday);
        this.tvProfileText = find(root, R.id.tv_profile_text);
        this.tvPayoutsText = find(root, R.id.tv_payouts_text);
        this.tvPayoutsDesc = find(root, R.id.tv_payouts_desc);
        this.flWallet = find(root, R.id.fl_wallet);
        this.tvSecurityText = find(root, R.id.tv_security_text);
        this.tvSecurityDesc = find(root, R.id.tv_security_desc);
        this.tvVisibilityText = find(root, R.id.tv_visibility_text);
        this.tvVisibilityDesc = find(root, R.id.tv_visibility_desc);
        this.clConnections = find(root, R.id.cl_connections);
        this.tvConnectionsText = find(root, R.id.tv_connections_text);
        this.tvConnectionsDesc = find(root, R.id.tv_connections_desc);
        this.tvCommunicationText = find(root, R.id.tv_communication_text);
        this.tvCommunicationDesc = find(root, R.id.tv_communication_desc);
        this.ctvPayoutsInternal = find(root, R.id.ctv_payouts_internal);
        this.ctvPayoutsExternal = find(root, R.id.ctv_payouts_external);
        this.ctvSecurityLogin = find(root, R.id.ctv_security_login);
        this.ctvSecuritySettings = find(root, R.id.ctv_security_settings);
        this.ctvSecurityWdTransfer = find(root, R.id.ctv_security_wd_transfer);
        this.ctvVisibilityTeam = find(root, R.id.ctv_visibility_team);
        this.ctvVisibilityDirect = find(root, R.id.ctv_visibility_direct);
        this.ctvCommunicationEmail = find(root, R.id.ctv_communication_email);
        this.tvTitlePassword = find(root, R.id.tv_title_password);
        this.tvCurrentPassword = find(root, R.id.tv_current_password);
        this.tvNewPassword = find(root, R.id.tv_new_password);
        this.tvRepeatPassword = find(root, R.id.tv_repeat_password);
        this.tvTitle = find(root, R.id.tv_title);
        this.tvTitleXRP = find(root, R.id.tv_title_xrp);
        this.etXrpAddress = find(root, R.id.et_xrp_address);
        this.tvTitleDestination = find(root, R.id.tv_title_destination);
        this.etDestinationTag = find(root, R.id.et_destination_tag);
        this.tvWarning = find(root, R.id.tv_warning);
        this.tvWarning2 = find(root, R.id.tv_warning2);
        this.btnSaveWallet = find(root, R.id.btn_save_wallet);
        this.countName = find(root, R.id.count_name);
        this.svPassword = find(root, R.id.sv_password);
        this.svWallet = find(root, R.id.sv_wallet);
        this.clPanels = find(root, R.id.cl_panels);
        this.clMain = find(root, R.id.cl_main);
        // The aliases come after all lookups because each one copies a field already assigned
        // above. They follow the same id order as the inputField1..10 list in the class comment.
        this.inputField1 = this.etBirthday;
        this.inputField2 = this.etDestinationTag;
        this.inputField3 = this.etEmail;
        this.inputField4 = this.etFirstName;
        this.inputField5 = this.etLastName;
        this.inputField6 = this.etNewPassword;
        this.inputField7 = this.etOldPassword;
        this.inputField8 = this.etPhone;
        this.inputField9 = this.etRepeatPassword;
        this.inputField10 = this.etXrpAddress;
        this.messageText = this.countName;
        this.avatarImage = this.ivFlag;
        this.valueText8 = this.tvUserName;
        this.avatarFrame = this.flEmail;
        this.bannerFrame = this.flPhone;
        this.photoFrame = this.flWallet;
        this.overlayView = this.btnSaveWallet;
        this.optionChip5 = this.ctvPayoutsExternal;
        this.optionChip6 = this.ctvPayoutsInternal;
        this.secondaryScroll = this.svPassword;
        this.mainScroll = this.svWallet;
        this.mainCoordinator = this.clPanels;
        this.bottomCoordinator = this.clMain;
        // rewardsSwitch and optionChip5 receive the same reference, and the three fields after it
        // repeat the targets of mainScroll, mainCoordinator and bottomCoordinator.
        this.rewardsSwitch = this.ctvPayoutsExternal;
        this.noRewardsMessage = this.svWallet;
        this.noRewardsAction = this.clPanels;
        this.rewardsContainer = this.clMain;
    }

    /**
     * Generic so that each call site assigns directly to its typed field. Under erasure, the cast
     * here only checks View; the check against the field's type happens at the assignment in the
     * constructor. A layout view of the wrong class therefore fails there with ClassCastException.
     */
    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, int id) {
        // ViewBindings.findChildViewById searches below root for the id and gives null when
        // nothing matches.
        View view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            // The message names the resource in the form package:id/entry, for example ending in
            // id/toolbar. This makes the missing view visible in the stack trace.
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return (T) view;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static FragmentBlackProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlackProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so that inflate returns the layout root itself rather
        // than the parent. The parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_black_profile, parent, false);
        if (attachToParent) {
            // Adding is done here instead of by inflate, so the returned binding still wraps the
            // inflated root.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlackProfileBinding bind(@NonNull View rootView) {
        // The cast fails with ClassCastException if the given root is not a FrameLayout. A missing
        // id fails inside the constructor with the exception from find.
        return new FragmentBlackProfileBinding((FrameLayout) rootView);
    }
}
