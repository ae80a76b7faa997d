/*
 * Resolves a ViewModelStore lazily by casting whatever the wrapped provider returns to
 * ViewModelStoreOwner.
 */
package com.gartazo.ui.withdraw

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val provider: () -> Any): () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (provider() as ViewModelStoreOwner).viewModelStore
}
