/*
 * Attaches a ResponseHandler for the given Binary to a LiveData of JSON API responses, doing so on
 * the main thread.
 */
package app.binary

import androidx.lifecycle.LiveData
import com.gartazo.rest.ApiResponse
import com.gartazo.ui.binary.Binary
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.ui2.ResponseHandler
import com.google.gson.JsonObject

suspend fun getBinaryCoroutine(data: LiveData<ApiResponse<JsonObject>>, binary: Binary) = withContext(Dispatchers.Main) {
    // LiveData.observe must run on the main thread, which is why the call sits inside
    // Dispatchers.Main, and the observer is removed once the view lifecycle is destroyed.
    data.observe(binary.viewLifecycleOwner, ResponseHandler(binary))
}
