@file:JvmName("TextUtilsKt")

package app.ui2

import java.util.Locale

/**
 * 36 is ten digits plus 26 letters. For example, 16 returns 16 and 37 throws.
 */
public fun Int.checkRadix(): Int {
    if (this !in 2..36) {
        throw IllegalArgumentException("radix $this was not in valid range ${2..36}")
    }
    return this
}

fun charsEqual(first: Char, second: Char, ignoreCase: Boolean): Boolean {
    if (first == second) return true // an early return for a common case
    if (!ignoreCase) return false
    val upperFirst = first.uppercaseChar()
    val upperSecond = second.uppercaseChar()
    // The lowercase check also catches characters whose uppercase forms differ but whose lowercase
    // forms match.
    return upperFirst == upperSecond || upperFirst.lowercaseChar() == upperSecond.lowercaseChar()
}

fun Char.isBlankChar(): Boolean {
    // Also true for no-break space U+00A0, which isSpaceChar accepts and isWhitespace rejects.
    return Character.isWhitespace(this) || Character.isSpaceChar(this)
}

fun Char.toTitleCase(locale: Locale): String {
    // A multi-character uppercase form keeps its first character and lowercases the rest,
    // a single-character one is used when it differs from the root-locale uppercase,
    // otherwise the title case character is returned.
    val uppercase = this.uppercase(locale)
    // 'ß' uppercases to "SS", giving "Ss".
    return if (uppercase.length > 1) {
        // U+0149 keeps its full uppercase form.
        if (this == '\u0149')
            uppercase
        else
            uppercase[0] + uppercase.substring(1).lowercase()
    } else {
        val uppercaseDefault = this.uppercase()
        // Turkish 'i' gives "İ", which differs from the root "I", so the locale form wins. U+01C6
        // gives its titlecase U+01C5.
        if (uppercase != uppercaseDefault) uppercase else this.titlecaseChar().toString()
    }
}

/** Same as [toTitleCase]; the name Java callers (`TextUtilsKt.titlecase(c, locale)`) use. */
fun Char.titlecase(locale: Locale): String = toTitleCase(locale)
