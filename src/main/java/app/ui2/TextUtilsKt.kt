package app.ui2

import de.e1_2
import de.s_2
import de.w0_2
import ie.q_2
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import ld.d_2
import td.p_2
import app.twofa.j_2
import ue.z_2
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

// Returns the index of i + 1 in the sorted offsets, or the index it would be inserted at.
fun z_2.findSortedIndex(i: Int): Int {
    // Reads u but bounds by t.size, so u needs at least t.size entries. With u = [0, 3, 7], i = 2
    // returns 1 and i = 4 returns 2.
    val offsets = u
    val target = i + 1
    var lo = 0
    var hi = t.size - 1
    while (lo <= hi) {
        // ushr keeps the midpoint correct even if lo + hi overflows Int.
        val m = (lo + hi) ushr 1
        val mid = offsets[m]
        if (mid < target) lo = m + 1
        else if (mid > target) hi = m - 1
        else return m
    }
    return lo
}

public fun <T> setOf(element: T): Set<T> = java.util.Collections.singleton(element)

/**
 * Returns a set of the given elements.
 * Elements of the set are iterated in the order they were specified.
 */
public fun <T> setOf(vararg elements: T): Set<T> =
    when (elements.size) {
        // Duplicates collapse, and the LinkedHashSet keeps first-seen order.
        0 -> emptySet()
        1 -> setOf(elements[0])
        else -> elements.toCollection(LinkedHashSet(j_2.i(elements.size)))
    }

// Runs the block directly and completes the coroutine with its result unless the block suspended.
fun <T, R> startCoroutineUndispatched(coroutine: q_2<T>, receiver: R, block: p_2<R, d_2<T>, Any?>): Any? {
    // A thrown exception is wrapped in s_2 so it passes through V like any other result.
    val result: Any? = try {
        block.j(receiver, coroutine)
    } catch (e: Throwable) {
        s_2(e)
    }
    // The block will resume the coroutine itself later.
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = coroutine.V(result)
    if (state === e1_2.b) return COROUTINE_SUSPENDED
    if (state is s_2) throw state.a
    return if (state is w0_2) state.a else state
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
