package app.withdraw

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText

/**
 * View binding of layout bottom_withdraw_usdc (BottomWithdrawUSDCFragment), under the names the
 * USDC withdraw screen uses: primaryButton is btn_withdraw, amountInput et_amount_withdraw and
 * noteInput the wallet address field et_wallet_address.
 */
class CardLayoutBinding(
    root: ConstraintLayout,
    @JvmField val primaryButton: MaterialButton,
    @JvmField val amountInput: TextInputEditText,
    @JvmField val noteInput: TextInputEditText,
    @JvmField val llWalletAddress: LinearLayout,
    @JvmField val llWithdraw: LinearLayout,
    @JvmField val tvErcNetwork: TextView,
    @JvmField val maxWithdrawText: TextView,
    @JvmField val withdrawTitle: TextView,
    @JvmField val usdcTitle: TextView,
    @JvmField val walletPaste: TextView,
    @JvmField val withdrawPrefix: TextView
) : ViewBinding {
    private val rootView: ConstraintLayout = root

    /** The wallet address field (noteInput), under the name the click handler uses. */
    @JvmField val addressInput: TextInputEditText = noteInput

    override fun getRoot(): ConstraintLayout = rootView
}
