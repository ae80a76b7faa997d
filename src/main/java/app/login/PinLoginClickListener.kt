/*
 * Handles clicks on the pin login screen, and the constructor's mode picks the action: mode 0
 * closes the keyboard and starts the fragment's biometric prompt, and any other value switches the
 * pin between shown and masked. The fragment's passwordToggled flag carries that state across
 * clicks, so the eye icon and the Pinview masking change together with it.
 */
package app.login

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageButton
import android.widget.LinearLayout
import com.goodiebag.pinview.Pinview
import com.gartazo.R
import com.gartazo.ui.login_signup.PinLoginFragment
import app.binding.FragmentPinLoginBinding

class PinLoginClickListener(
    private val fragment: PinLoginFragment,
    private val binding: FragmentPinLoginBinding,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Hides the keyboard and starts biometric authentication.
            0 -> {
                val imm =
                    fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow((binding.b as LinearLayout).windowToken, 0)
                // The fragment must set biometricPrompt and promptInfo before this click, or the
                // !! operator throws.
                fragment.biometricPrompt!!.authenticate(fragment.promptInfo!!)
            }
            // Toggles whether the pin is shown or masked.
            else -> {
                // A null flag fails this check and takes the else branch, which masks the pin.
                if (fragment.passwordToggled == false) {
                    (binding.c as ImageButton).setBackgroundResource(R.drawable.open_eye)
                    (binding.d as Pinview).setPassword(false)
                    fragment.passwordToggled = true
                } else {
                    (binding.d as Pinview).setPassword(true)
                    (binding.c as ImageButton).setBackgroundResource(R.drawable.close_eye)
                    fragment.passwordToggled = false
                }
            }
        }
    }
}
