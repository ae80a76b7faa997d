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
    /** Same view as {@link #btnCurrent}, under the name the screen's helpers use. */
    public final MaterialButton btnPageIndicator;
    public final MaterialButton btnFirst;
    /** Same view as {@link #btnFirst}, under the name the screen's helpers use. */
    public final MaterialButton btnFirstPage;
    public final MaterialButton btnLast;
    /** Same view as {@link #btnLast}, under the name the screen's helpers use. */
    public final MaterialButton btnLastPage;
    public final TextView btnMax;
    public final MaterialButton btnNext;
    public final MaterialButton btnPrev;
    /** Same view as {@link #btnPrev}, under the name the screen's helpers use. */
    public final MaterialButton btnPrevious;
    public final MaterialButton btnWithdrawTokens;
    /** Same view as {@link #btnWithdrawTokens}, under the name the screen's helpers use. */
    public final MaterialButton withdrawButton;
    public final MaterialCheckBox cbConsent;
    /** Same view as {@link #cbConsent}, under the name the screen's helpers use. */
    public final MaterialCheckBox confirmCheckBox;
    public final MaterialCardView cvCaution;
    public final MaterialCardView cvWithdrawToken;
    /** Same view as {@link #cvWithdrawToken}, under the name the screen's helpers use. */
    public final MaterialCardView withdrawContainer;
    public final TextInputEditText etAmount;
    /** Same view as {@link #etAmount}, under the name the screen's helpers use. */
    public final TextInputEditText amountInput;
    public final TextInputEditText etWithdrawAddress;
    /** Same view as {@link #etWithdrawAddress}, under the name the screen's helpers use. */
    public final TextInputEditText addressInput;
    public final TextInputLayout ilEnterAmount;
    public final TextInputLayout ilWithdrawAddress;
    public final ConstraintLayout listActionContainer;
    /** Same view as {@link #listActionContainer}, under the name the screen's helpers use. */
    public final ConstraintLayout paginationContainer;
    public final RecyclerView rvWithdrawHistory;
    public final MaterialToolbar toolbar;
    public final TextView tvAvailableAmount;
    /** Same view as {@link #tvAvailableAmount}, under the name the screen's helpers use. */
    public final TextView tvAvailableBalance;
    public final TextView tvEnterAmount;
    public final TextView tvWithdrawAddress;
    public final TextView tvWithdrawCaution;
    public final TextView tvWithdrawError;
    /** Same view as {@link #tvWithdrawError}, under the name the screen's helpers use. */
    public final TextView messageText;
    public final TextView tvWithdrawHistory;
    /** Same view as {@link #tvWithdrawHistory}, under the name the screen's helpers use. */
    public final TextView historyHeader;
    public final TextView tvWithdrawTokensTitle;

    public FragmentWithdrawTokenBinding(ConstraintLayout rootView, MaterialButton btnCurrent, MaterialButton btnFirst, MaterialButton btnLast, TextView btnMax, MaterialButton btnNext, MaterialButton btnPrev, MaterialButton btnWithdrawTokens, MaterialCheckBox cbConsent, MaterialCardView cvCaution, MaterialCardView cvWithdrawToken, TextInputEditText etAmount, TextInputEditText etWithdrawAddress, TextInputLayout ilEnterAmount, TextInputLayout ilWithdrawAddress, ConstraintLayout listActionContainer, RecyclerView rvWithdrawHistory, MaterialToolbar toolbar, TextView tvAvailableAmount, TextView tvEnterAmount, TextView tvWithdrawAddress, TextView tvWithdrawCaution, TextView tvWithdrawError, TextView tvWithdrawHistory, TextView tvWithdrawTokensTitle) {
        this.rootView = rootView;
        this.btnCurrent = btnCurrent;
        this.btnPageIndicator = btnCurrent;
        this.btnFirst = btnFirst;
        this.btnFirstPage = btnFirst;
        this.btnLast = btnLast;
        this.btnLastPage = btnLast;
        this.btnMax = btnMax;
        this.btnNext = btnNext;
        this.btnPrev = btnPrev;
        this.btnPrevious = btnPrev;
        this.btnWithdrawTokens = btnWithdrawTokens;
        this.withdrawButton = btnWithdrawTokens;
        this.cbConsent = cbConsent;
        this.confirmCheckBox = cbConsent;
        this.cvCaution = cvCaution;
        this.cvWithdrawToken = cvWithdrawToken;
        this.withdrawContainer = cvWithdrawToken;
        this.etAmount = etAmount;
        this.amountInput = etAmount;
        this.etWithdrawAddress = etWithdrawAddress;
        this.addressInput = etWithdrawAddress;
        this.ilEnterAmount = ilEnterAmount;
        this.ilWithdrawAddress = ilWithdrawAddress;
        this.listActionContainer = listActionContainer;
        this.paginationContainer = listActionContainer;
        this.rvWithdrawHistory = rvWithdrawHistory;
        this.toolbar = toolbar;
        this.tvAvailableAmount = tvAvailableAmount;
        this.tvAvailableBalance = tvAvailableAmount;
        this.tvEnterAmount = tvEnterAmount;
        this.tvWithdrawAddress = tvWithdrawAddress;
        this.tvWithdrawCaution = tvWithdrawCaution;
        this.tvWithdrawError = tvWithdrawError;
        this.messageText = tvWithdrawError;
        this.tvWithdrawHistory = tvWithdrawHistory;
        this.historyHeader = tvWithdrawHistory;
        this.tvWithdrawTokensTitle = tvWithdrawTokensTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
