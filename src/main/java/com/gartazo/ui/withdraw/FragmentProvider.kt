/*
 * Returns the same fragment on every call, as a deferred fragment source.
 */
package com.gartazo.ui.withdraw

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment): () -> Fragment {
    override fun invoke(): Fragment = fragment
}
