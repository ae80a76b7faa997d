package app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.gartazo.models.LanguageModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** Posts every list the flow emits to [target] until [scope] is cancelled; the query runs on IO. */
fun collectLanguages(scope: CoroutineScope, flow: Flow<List<LanguageModel>>, target: MutableLiveData<List<LanguageModel>>) {
    scope.launch(Dispatchers.IO) {
        flow.collect { target.postValue(it) }
    }
}
