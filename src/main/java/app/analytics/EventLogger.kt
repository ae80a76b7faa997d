/*
 * Wraps a g_2 instance so that named events with a parameter bundle are forwarded only while
 * t_2.c() returns true. It also offers a static helper that merges key/value pairs into the shared
 * map o_2.d and hands the JSON form of the whole map to an n_2 task. Each stage is guarded by
 * m4.a_2.b, and any throwable is passed to m4.a_2.a instead of reaching the caller.
 */
package app.analytics

import android.content.Context
import android.os.Bundle
import com.facebook.internal.d_2
import s3.i_2
import s3.t_2
import app.analytics.g_2
import app.analytics.n_2
import app.analytics.o_2

class EventLogger(private val logger: g_2) {

    /**
     * Builds the g_2 from the context, with both remaining arguments null.
     */
    constructor(context: Context) : this(g_2(context, null, null))

    fun logEvent(eventName: String, parameters: Bundle?) {
        if (t_2.c()) {
            logger.f(eventName, null, parameters)
        }
    }

    companion object {
        /**
         * Merges the given values into the stored user data and writes the result to the cache.
         */
        @JvmStatic
        fun saveUserData(map: Map<String, String>) {
            // When m4.a_2.b reports the o_2 class, the merge is skipped entirely.
            if (m4.a_2.b(o_2::class.java)) {
                return
            }
            try {
                if (!o_2.b.get()) {
                    o_2.e.b()
                }
                for ((key, value) in map) {
                    // Each value is trimmed of leading and trailing characters up to and including
                    // space before o_2.e.c sees it, and the d_2.P result is what gets stored and
                    // compared.
                    val storedValue = d_2.P(o_2.e.c(key, value.trim { it <= ' ' }))
                    val userData = o_2.d
                    if (userData.containsKey(key)) {
                        val existing = userData[key]
                        // A stored entry is a comma-separated list, and a null entry yields an
                        // empty array.
                        val ids = existing?.split(",".toRegex())?.toTypedArray() ?: arrayOf()
                        val existingValues = mutableSetOf(*ids)
                        if (existingValues.contains(storedValue)) {
                            return
                        }
                        // Keeps at most five values per key, dropping the oldest one.
                        val builder = StringBuilder()
                        // The array is empty only when the key maps to null, since splitting any
                        // string gives at least one element.
                        if (ids.isEmpty()) {
                            builder.append(storedValue)
                        } else if (ids.size < 5) {
                            builder.append(existing)
                            builder.append(",")
                            builder.append(storedValue)
                        } else {
                            // For example, a stored "a,b,c,d,e" plus a new "f" becomes
                            // "b,c,d,e,f": indexes 1 through 4 are copied, then the new value.
                            for (i in 1 until 5) {
                                builder.append(ids[i])
                                builder.append(",")
                            }
                            builder.append(storedValue)
                            existingValues.remove(ids[0])
                        }
                        o_2.d[key] = builder.toString()
                    } else {
                        userData[key] = storedValue
                    }
                }
                val userDataStore = o_2.e
                // The whole merged map is serialized, not just the keys changed by this call.
                val json = d_2.H(o_2.d)
                if (m4.a_2.b(userDataStore)) {
                    return
                }
                try {
                    // The JSON is paired with that fixed key in an n_2 task and run through the
                    // Executor returned by i_2.d().
                    i_2.d().execute(n_2("com.facebook.appevents.UserDataStore.internalUserData", json))
                } catch (e: Throwable) {
                    m4.a_2.a(e, userDataStore)
                }
            } catch (e: Throwable) {
                // A failure anywhere in the merge is reported against the o_2 class rather than
                // thrown.
                m4.a_2.a(e, o_2::class.java)
            }
        }
    }
}
