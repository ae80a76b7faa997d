/*
 * Supplies a fragment's argument bundle on demand, throwing IllegalStateException when it has
 * none.
 */
package com.gartazo.ui.withdraw

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment): () -> Bundle {
    override fun invoke(): Bundle = fragment.arguments ?: throw IllegalStateException("Fragment $fragment has null arguments")
}
