package binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of layout fragment_withdraw_token
 * (the others stay null).
 */
public final class FragmentWithdrawTokenBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MaterialButton btnCurrent;
    public final MaterialButton btnFirst;
    public final MaterialButton btnLast;
    public final TextView btnMax;
    public final MaterialButton btnNext;
    public final MaterialButton btnPrev;
    public final MaterialButton btnWithdrawTokens;
    public final MaterialCheckBox cbConsent;
    public final MaterialCardView cvCaution;
    public final MaterialCardView cvWithdrawToken;
    public final TextInputEditText etAmount;
    public final TextInputEditText etWithdrawAddress;
    public final TextInputLayout ilEnterAmount;
    public final TextInputLayout ilWithdrawAddress;
    public final ConstraintLayout listActionContainer;
    public final RecyclerView rvWithdrawHistory;
    public final MaterialToolbar toolbar;
    public final TextView tvAvailableAmount;
    public final TextView tvEnterAmount;
    public final TextView tvWithdrawAddress;
    public final TextView tvWithdrawCaution;
    public final TextView tvWithdrawError;
    public final TextView tvWithdrawHistory;
    public final TextView tvWithdrawTokensTitle;

    public FragmentWithdrawTokenBinding(ConstraintLayout rootView, MaterialButton btnCurrent, MaterialButton btnFirst, MaterialButton btnLast, TextView btnMax, MaterialButton btnNext, MaterialButton btnPrev, MaterialButton btnWithdrawTokens, MaterialCheckBox cbConsent, MaterialCardView cvCaution, MaterialCardView cvWithdrawToken, TextInputEditText etAmount, TextInputEditText etWithdrawAddress, TextInputLayout ilEnterAmount, TextInputLayout ilWithdrawAddress, ConstraintLayout listActionContainer, RecyclerView rvWithdrawHistory, MaterialToolbar toolbar, TextView tvAvailableAmount, TextView tvEnterAmount, TextView tvWithdrawAddress, TextView tvWithdrawCaution, TextView tvWithdrawError, TextView tvWithdrawHistory, TextView tvWithdrawTokensTitle) {
        this.rootView = rootView;
        this.btnCurrent = btnCurrent;
        this.btnFirst = btnFirst;
        this.btnLast = btnLast;
        this.btnMax = btnMax;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnWithdrawTokens = btnWithdrawTokens;
        this.cbConsent = cbConsent;
        this.cvCaution = cvCaution;
        this.cvWithdrawToken = cvWithdrawToken;
        this.etAmount = etAmount;
        this.etWithdrawAddress = etWithdrawAddress;
        this.ilEnterAmount = ilEnterAmount;
        this.ilWithdrawAddress = ilWithdrawAddress;
        this.listActionContainer = listActionContainer;
        this.rvWithdrawHistory = rvWithdrawHistory;
        this.toolbar = toolbar;
        this.tvAvailableAmount = tvAvailableAmount;
        this.tvEnterAmount = tvEnterAmount;
        this.tvWithdrawAddress = tvWithdrawAddress;
        this.tvWithdrawCaution = tvWithdrawCaution;
        this.tvWithdrawError = tvWithdrawError;
        this.tvWithdrawHistory = tvWithdrawHistory;
        this.tvWithdrawTokensTitle = tvWithdrawTokensTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
