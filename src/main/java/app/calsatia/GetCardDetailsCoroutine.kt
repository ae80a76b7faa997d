package app.calsatia

import androidx.lifecycle.LiveData
import com.gartazo.rest.ApiResponse
import com.gartazo.ui.nft.NFTCardsFragment
import app.ui2.CardDetailsObserver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.google.gson.JsonObject
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

// Observes the card details on the main thread
suspend fun getCardDetailsCoroutine(mAPICaller: LiveData<ApiResponse<JsonObject>>,frag:NFTCardsFragment){

    // LiveData.observe must be called on the main thread; observing the view lifecycle drops the
    // observer when the view is destroyed.
    withContext(Dispatchers.Main)
    {
        mAPICaller.observe(frag.viewLifecycleOwner, CardDetailsObserver(frag))
    }


}

/**
 * The coroutine body NFTCardsFragment hands to launch: runs [getCardDetailsCoroutine] for its
 * data and fragment. The third argument is the launch's completion, unused here.
 */
class GetCardDetailsCoroutine(
    private val mAPICaller: LiveData<ApiResponse<JsonObject>>,
    private val frag: NFTCardsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        val body: suspend () -> Unit = { getCardDetailsCoroutine(mAPICaller, frag) }
        return body.startCoroutineUninterceptedOrReturn(continuation)
    }
}
