/*
 * Registers a BinaryConnectionObserver, built from the connection and the constant 0, on the
 * settings response LiveData, switching to the main thread and binding it to the connection's view
 * lifecycle.
 */
package app.binary

import androidx.lifecycle.LiveData
import com.gartazo.rest.ApiResponse
import com.gartazo.ui.binary.BinaryConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.JsonObject

suspend fun getBinarySettingsCoroutine(data: LiveData<ApiResponse<JsonObject>>, connection: BinaryConnection) = withContext(Dispatchers.Main) {
    data.observe(connection.viewLifecycleOwner, BinaryConnectionObserver(connection, 0))
}
