package app.chain

import h2.c_2
import kotlinx.coroutines.CoroutineScope
import l2.g_2

/**
 * Returns whatever chain.c yields for request, typed as Any?.
 */
suspend fun executeChainCoroutine(scope: CoroutineScope, chain: c_2, request: g_2): Any? {
    return  chain.c(request)
}
