/*
 * Converts a Flow into LiveData whose liveData block collects the flow and re-emits every value.
 */
@file:JvmName("FlowLiveDataConversions")

package androidx.lifecycle

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

fun <T> Flow<T>.asLiveData(): LiveData<T> = liveData {
    collect(object : FlowCollector<T> {
        override suspend fun emit(value: T) = this@liveData.emit(value)
    })
}
