/*
 * Passes an image request on to the next stage of a Coil interceptor chain and returns that
 * result, typed as Any?.
 */
package app.chain

import coil.intercept.Interceptor
import coil.request.ImageRequest
import kotlinx.coroutines.CoroutineScope

suspend fun executeChainCoroutine(scope: CoroutineScope, chain: Interceptor.Chain, request: ImageRequest): Any? {
    return  chain.proceed(request)
}
