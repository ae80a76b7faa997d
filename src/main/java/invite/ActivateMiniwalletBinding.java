package invite;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.textfield.TextInputEditText;

/**
 * View binding of the invite_edit_referral include of the invite screen (edit the referral link, choose the active account).
 * The name ActivateMiniwalletBinding is shared by several layouts; app.binding.ActivateMiniwalletBinding holds the others.
 */
public final class ActivateMiniwalletBinding implements ViewBinding {
    public final LinearLayout root;
    public final TextView activeAccountText;
    public final TextView chooseAcountText;
    public final ConstraintLayout clTop;
    public final LinearLayout editLin;
    public final TextInputEditText etLink;
    public final FrameLayout flSave;
    public final LinearLayout inviteEditReferral;
    public final ImageView ivCloseFilter;
    public final ImageView ivEmail;
    public final RecyclerView recAccount;
    public final TextView referralInfoText;
    public final TextView referralText;
    // The same views under the names the screen and its observers use.
    public final TextView chooseAccountText;
    public final TextInputEditText editText;
    public final LinearLayout searchEditText;
    public final RecyclerView listLayout;
    // etLink under the name the invite submit listener reads.
    public final TextInputEditText closeIcon;

    public ActivateMiniwalletBinding(LinearLayout root, TextView activeAccountText, TextView chooseAcountText, ConstraintLayout clTop, LinearLayout editLin, TextInputEditText etLink, FrameLayout flSave, LinearLayout inviteEditReferral, ImageView ivCloseFilter, ImageView ivEmail, RecyclerView recAccount, TextView referralInfoText, TextView referralText) {
        this.root = root;
        this.activeAccountText = activeAccountText;
        this.chooseAcountText = chooseAcountText;
        this.clTop = clTop;
        this.editLin = editLin;
        this.etLink = etLink;
        this.flSave = flSave;
        this.inviteEditReferral = inviteEditReferral;
        this.ivCloseFilter = ivCloseFilter;
        this.ivEmail = ivEmail;
        this.recAccount = recAccount;
        this.referralInfoText = referralInfoText;
        this.referralText = referralText;
        this.chooseAccountText = chooseAcountText;
        this.editText = etLink;
        this.searchEditText = editLin;
        this.listLayout = recAccount;
        this.closeIcon = etLink;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }
}

