/*
 * Keeps the profile page's views in final fields, set once by the constructor, with getRoot
 * returning the outer LinearLayout. For many layout-id fields, the constructor copies the same
 * object into one or more alias fields, so code using either name works on one view. Example:
 * confirmInput.setText("A") changes the first-name field, because both fields hold the firstName
 * argument. The class is left open so PaymentFormBinding can extend it with the same constructor.
 */
package app.settings;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Views of fragment_my_profile, passed in the alphabetical order of their ids. The profile page's
 * observers also use other names for some of them: the social cards cardOne..cardFour (apple,
 * facebook, google, twitter), their connect texts textThree/textFour/textFive and linked icons
 * imageOne/imageTwo/imageThree (facebook, google, twitter), confirmInput/phoneInput for the first
 * and last name, emailInput and codeInput (also mobile) for email and phone, passwordInput for the
 * birthday, labelText/countryInput for the country label, rowOne/rowTwo for the email and mobile
 * rows, buttonOne/Two/Three for confirm, add email and add mobile, and frameContainer for the
 * progress frame.
 */
public class MyProfileBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final TextView accountTxt;
    /**
     * Alias of accountTxt.
     */
    @NonNull
    public final TextView accountLabel;
    @NonNull
    public final MaterialButton btnProfileConfirm;
    @NonNull
    public final MaterialButton buttonOne;
    @NonNull
    public final MaterialButton clickAddEmail;
    @NonNull
    public final MaterialButton buttonTwo;
    /**
     * Second alias of clickAddEmail, beside buttonTwo, so all three names hold one button.
     */
    @NonNull
    public final MaterialButton addEmailButton;
    @NonNull
    public final MaterialButton clickAddMobile;
    @NonNull
    public final MaterialButton buttonThree;
    @NonNull
    public final TextView countName;
    @NonNull
    public final TextView labelText;
    @NonNull
    public final TextView countryInput;
    @NonNull
    public final LinearLayout countryClick;
    /**
     * Alias of countryClick.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView countryNameTxtPublic;
    /**
     * Alias of countryNameTxtPublic.
     */
    @NonNull
    public final TextView countryLabel;
    @NonNull
    public final MaterialCardView cvApple;
    @NonNull
    public final MaterialCardView cardOne;
    @NonNull
    public final MaterialCardView cvFb;
    @NonNull
    public final MaterialCardView cardTwo;
    @NonNull
    public final MaterialCardView cvGoogle;
    @NonNull
    public final MaterialCardView cardThree;
    @NonNull
    public final MaterialCardView cvTwitter;
    @NonNull
    public final MaterialCardView cardFour;
    /**
     * Alias emailInput holds this same EditText; example: emailInput.getText() returns the text
     * typed here.
     */
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final TextView emailTxt;
    /**
     * Alias of emailTxt.
     */
    @NonNull
    public final TextView emailLabel;
    @NonNull
    public final EditText etBirthday;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final EditText firstName;
    @NonNull
    public final EditText confirmInput;
    @NonNull
    public final TextView firstNameTxt;
    /**
     * Alias of firstNameTxt.
     */
    @NonNull
    public final TextView firstNameLabel;
    @NonNull
    public final ImageView image;
    /**
     * Alias of image.
     */
    @NonNull
    public final ImageView avatarImage;
    /**
     * Unlike the facebook, google and twitter connect icons, this one gets no imageOne-style
     * alias; only this name reaches it.
     */
    @NonNull
    public final ImageView ivAppleConnect;
    @NonNull
    public final ImageView ivFacebookConnect;
    @NonNull
    public final ImageView imageOne;
    @NonNull
    public final ImageView ivGoogleConnect;
    @NonNull
    public final ImageView imageTwo;
    @NonNull
    public final ImageView ivTwitterConnect;
    @NonNull
    public final ImageView imageThree;
    @NonNull
    public final EditText lastName;
    @NonNull
    public final EditText phoneInput;
    @NonNull
    public final TextView lastNameTxt;
    /**
     * Alias of lastNameTxt.
     */
    @NonNull
    public final TextView lastNameLabel;
    /**
     * Has no alias, unlike the email and mobile rows.
     */
    @NonNull
    public final LinearLayout layoutEditBirthday;
    @NonNull
    public final LinearLayout layoutEditEmail;
    @NonNull
    public final LinearLayout rowOne;
    @NonNull
    public final LinearLayout layoutEditMobile;
    @NonNull
    public final LinearLayout rowTwo;
    @NonNull
    public final EditText mobile;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView mobileTxt;
    /**
     * Alias of mobileTxt.
     */
    @NonNull
    public final TextView phoneLabel;
    @NonNull
    public final FrameLayout progress;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final MaterialCardView socialAccountContainer;
    /**
     * Alias of socialAccountContainer.
     */
    @NonNull
    public final MaterialCardView highlightCard;
    @NonNull
    public final TextView tvAccounts;
    /**
     * Alias of tvAccounts.
     */
    @NonNull
    public final TextView titleText;
    /**
     * tvApple, tvFacebook, tvGoogle and tvTwitter carry no aliases; of the connect texts, only the
     * facebook, google and twitter ones do.
     */
    @NonNull
    public final TextView tvApple;
    @NonNull
    public final TextView tvBirthday;
    /**
     * Alias of tvBirthday.
     */
    @NonNull
    public final TextView birthdayLabel;
    @NonNull
    public final TextView tvFacebook;
    @NonNull
    public final TextView tvFacebookConnect;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView tvGoogle;
    @NonNull
    public final TextView tvGoogleConnect;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView tvTwitter;
    @NonNull
    public final TextView tvTwitterConnect;
    @NonNull
    public final TextView textFive;

    /**
     * Takes one argument per layout id, in alphabetical order, and none for the aliases. Many
     * neighbouring parameters share a type, such as firstName and lastName (both EditText). A
     * reordered call therefore still compiles and binds the wrong views. PaymentFormBinding
     * forwards its arguments in this same order, so both lists must change together.
     */
    public MyProfileBinding(@NonNull LinearLayout root,
            @NonNull TextView accountTxt,
            @NonNull MaterialButton btnProfileConfirm,
            @NonNull MaterialButton clickAddEmail,
            @NonNull MaterialButton clickAddMobile,
            @NonNull TextView countName,
            @NonNull LinearLayout countryClick,
            @NonNull TextView countryNameTxtPublic,
            @NonNull MaterialCardView cvApple,
            @NonNull MaterialCardView cvFb,
            @NonNull MaterialCardView cvGoogle,
            @NonNull MaterialCardView cvTwitter,
            @NonNull EditText email,
            @NonNull TextView emailTxt,
            @NonNull EditText etBirthday,
            @NonNull EditText firstName,
            @NonNull TextView firstNameTxt,
            @NonNull ImageView image,
            @NonNull ImageView ivAppleConnect,
            @NonNull ImageView ivFacebookConnect,
            @NonNull ImageView ivGoogleConnect,
            @NonNull ImageView ivTwitterConnect,
            @NonNull EditText lastName,
            @NonNull TextView lastNameTxt,
            @NonNull LinearLayout layoutEditBirthday,
            @NonNull LinearLayout layoutEditEmail,
            @NonNull LinearLayout layoutEditMobile,
            @NonNull EditText mobile,
            @NonNull TextView mobileTxt,
            @NonNull FrameLayout progress,
            @NonNull MaterialCardView socialAccountContainer,
            @NonNull TextView tvAccounts,
            @NonNull TextView tvApple,
            @NonNull TextView tvBirthday,
            @NonNull TextView tvFacebook,
            @NonNull TextView tvFacebookConnect,
            @NonNull TextView tvGoogle,
            @NonNull TextView tvGoogleConnect,
            @NonNull TextView tvTwitter,
            @NonNull TextView tvTwitterConnect) {
        // Each source field is assigned next to its aliases from the same argument, so a source
        // and its aliases always hold one object.
        this.root = root;
        this.accountTxt = accountTxt;
        this.accountLabel = accountTxt;
        this.btnProfileConfirm = btnProfileConfirm;
        this.buttonOne = btnProfileConfirm;
        this.clickAddEmail = clickAddEmail;
        this.buttonTwo = clickAddEmail;
        // Like countName below, clickAddEmail fills two aliases.
        this.addEmailButton = clickAddEmail;
        this.clickAddMobile = clickAddMobile;
        this.buttonThree = clickAddMobile;
        this.countName = countName;
        this.labelText = countName;
        this.countryInput = countName;
        this.countryClick = countryClick;
        this.contentLayout = countryClick;
        this.countryNameTxtPublic = countryNameTxtPublic;
        this.countryLabel = countryNameTxtPublic;
        this.cvApple = cvApple;
        this.cardOne = cvApple;
        this.cvFb = cvFb;
        this.cardTwo = cvFb;
        this.cvGoogle = cvGoogle;
        this.cardThree = cvGoogle;
        this.cvTwitter = cvTwitter;
        this.cardFour = cvTwitter;
        this.email = email;
        this.emailInput = email;
        this.emailTxt = emailTxt;
        this.emailLabel = emailTxt;
        this.etBirthday = etBirthday;
        this.passwordInput = etBirthday;
        this.firstName = firstName;
        this.confirmInput = firstName;
        this.firstNameTxt = firstNameTxt;
        this.firstNameLabel = firstNameTxt;
        this.image = image;
        this.avatarImage = image;
        this.ivAppleConnect = ivAppleConnect;
        this.ivFacebookConnect = ivFacebookConnect;
        this.imageOne = ivFacebookConnect;
        this.ivGoogleConnect = ivGoogleConnect;
        this.imageTwo = ivGoogleConnect;
        this.ivTwitterConnect = ivTwitterConnect;
        this.imageThree = ivTwitterConnect;
        this.lastName = lastName;
        this.phoneInput = lastName;
        this.lastNameTxt = lastNameTxt;
        this.lastNameLabel = lastNameTxt;
        this.layoutEditBirthday = layoutEditBirthday;
        this.layoutEditEmail = layoutEditEmail;
        this.rowOne = layoutEditEmail;
        this.layoutEditMobile = layoutEditMobile;
        this.rowTwo = layoutEditMobile;
        this.mobile = mobile;
        this.codeInput = mobile;
        this.mobileTxt = mobileTxt;
        this.phoneLabel = mobileTxt;
        this.progress = progress;
        this.frameContainer = progress;
        this.socialAccountContainer = socialAccountContainer;
        this.highlightCard = socialAccountContainer;
        this.tvAccounts = tvAccounts;
        this.titleText = tvAccounts;
        this.tvApple = tvApple;
        this.tvBirthday = tvBirthday;
        this.birthdayLabel = tvBirthday;
        this.tvFacebook = tvFacebook;
        this.tvFacebookConnect = tvFacebookConnect;
        this.textThree = tvFacebookConnect;
        this.tvGoogle = tvGoogle;
        this.tvGoogleConnect = tvGoogleConnect;
        this.textFour = tvGoogleConnect;
        this.tvTwitter = tvTwitter;
        this.tvTwitterConnect = tvTwitterConnect;
        this.textFive = tvTwitterConnect;
    }

    /**
     * Returns the LinearLayout passed in as root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }
}
