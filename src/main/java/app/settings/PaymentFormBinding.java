/*
 * Gives the profile page's binding a second type name. It adds no fields or methods and only
 * forwards its arguments to MyProfileBinding, so every view and alias belongs to the parent. An
 * instance works wherever a MyProfileBinding is expected.
 */
package app.settings;

import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The binding of fragment_my_profile under the name MyProfileFragment and its observers give it; the
 * views and their other names are those of MyProfileBinding.
 */
public final class PaymentFormBinding extends MyProfileBinding {

    /**
     * Parameters mirror MyProfileBinding's constructor one for one, in alphabetical order of
     * layout id. A new view must be added to both lists at the same position.
     */
    public PaymentFormBinding(@NonNull LinearLayout root,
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
        // Passed through positionally, with no reordering. Many neighbours share a type, such as
        // the four MaterialCardView cards cvApple to cvTwitter. Swapping two names here compiles
        // and silently binds, for example, the facebook card as the apple one. The parent then
        // copies that wrong view into its aliases as well.
        super(root, accountTxt, btnProfileConfirm, clickAddEmail, clickAddMobile, countName, countryClick, countryNameTxtPublic, cvApple, cvFb, cvGoogle, cvTwitter, email, emailTxt, etBirthday, firstName, firstNameTxt, image, ivAppleConnect, ivFacebookConnect, ivGoogleConnect, ivTwitterConnect, lastName, lastNameTxt, layoutEditBirthday, layoutEditEmail, layoutEditMobile, mobile, mobileTxt, progress, socialAccountContainer, tvAccounts, tvApple, tvBirthday, tvFacebook, tvFacebookConnect, tvGoogle, tvGoogleConnect, tvTwitter, tvTwitterConnect);
    }
}
