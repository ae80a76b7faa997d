/*
 * Observes a LiveData of BinaryModel list responses on the main thread with a
 * BinaryResponseObserver built from the number, the Binary and the constant 0.
 */
package app.binary

import androidx.lifecycle.LiveData
import com.gartazo.models.BinaryModel
import com.gartazo.rest.ApiResponse
import com.gartazo.ui.binary.Binary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getLeftBinaryCoroutine(data: LiveData<ApiResponse<List<BinaryModel>>>, binary: Binary, number: Int) = withContext(Dispatchers.Main) {
    // The third argument is 0 here, while getRightBinaryCoroutine passes 1 and is otherwise
    // identical.
    data.observe(binary.viewLifecycleOwner, BinaryResponseObserver(number, binary, 0))
}
