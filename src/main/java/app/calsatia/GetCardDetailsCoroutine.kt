package app.calsatia

import androidx.lifecycle.LiveData
import com.gartazo.rest.ApiResponse
import com.gartazo.ui.nft.NFTCardsFragment
import app.ui2.CardDetailsObserver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.BalanceResponse

// Observes the card details on the main thread
suspend fun getCardDetailsCoroutine(mAPICaller: LiveData<ApiResponse<BalanceResponse>>,frag:NFTCardsFragment){

    // LiveData.observe must be called on the main thread; observing the view lifecycle drops the
    // observer when the view is destroyed.
    withContext(Dispatchers.Main)
    {
        mAPICaller.observe(frag.viewLifecycleOwner, CardDetailsObserver(frag))
    }


}
