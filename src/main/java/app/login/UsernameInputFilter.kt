/*
 * Strips space characters from text typed or pasted into the username field before the field
 * accepts it.
 */
package app.login

import android.content.ClipboardManager
import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import com.gartazo.ui.login_signup.UsernameFragment
import com.gartazo.util.NoPasteEditText
import java.util.regex.Pattern

class UsernameInputFilter(private val fragment: UsernameFragment): InputFilter {
    // Removes spaces from the incoming text; null keeps the input unchanged.
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val blockCharacterSet = "[a-zA-Z]*"
        val blockCharacterPattern = Pattern.compile(blockCharacterSet)

        val clipboard =
            (fragment.binding.e as NoPasteEditText).context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // With "a b" as input, the loop keeps 'a' and 'b' and returns "ab". Text without a space
        // falls through to null and is accepted as typed.
        if (source != null && source.contains(" ")){
            val text = StringBuilder()
            for (x in source.indices){
                if (source[x] != ' ') text.append(source[x])
            }
            return text
        }
        return null
    }
}
