/*
 * Hands back the wrapped fragment unchanged whenever it is invoked.
 */
package com.gartazo.ui.profile

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
