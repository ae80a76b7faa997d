/*
 * Returns the host activity's ViewModelStore on each call, so ViewModels scoped here are shared
 * activity-wide.
 */
package com.gartazo.ui.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
