/*
 * Observes a LiveData of holding-tank list responses on the main thread with a ResponseObserver
 * built from the given position and connection.
 */
package app.binary

import androidx.lifecycle.LiveData
import app.ui2.ResponseObserver
import com.gartazo.models.BinaryHoldingTank
import com.gartazo.rest.ApiResponse
import com.gartazo.ui.binary.BinaryConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun getHoldingTankCoroutine(data: LiveData<ApiResponse<List<BinaryHoldingTank>>>, connection: BinaryConnection, position: Int) = withContext(Dispatchers.Main) {
    // Updates reach the observer only while the connection's view lifecycle is at least STARTED,
    // and it is removed on DESTROYED.
    data.observe(connection.viewLifecycleOwner, ResponseObserver(position, connection))
}
