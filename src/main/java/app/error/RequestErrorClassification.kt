/*
 * Holds three maps of request error codes (login, other and transient), each mapping a code to an
 * optional set of subcodes, plus login message, title and action text. getInstance lazily builds
 * one shared instance from fixed defaults, with no login codes or login text. parseErrorMap turns
 * a JSON object whose "items" array holds entries with "code" and "subcodes" into the same map
 * form.
 */
package app.error

import org.json.JSONObject

class RequestErrorClassification internal constructor(
    val loginErrorCodes: Map<Int, Set<Int>?>?,
    val otherErrorCodes: Map<Int, Set<Int>?>?,
    val transientErrorCodes: Map<Int, Set<Int>?>?,
    val loginMessage: String?,
    val loginTitle: String?,
    val loginAction: String?
) {
    companion object {
        /**
         * Set on the first getInstance call and then reused; read and written only inside the
         * synchronized getter.
         */
        private var instance: RequestErrorClassification? = null
        /**
         * Locks on the companion so that concurrent first calls create a single default instance.
         */
        @Synchronized
        fun getInstance(): RequestErrorClassification {
            if (instance == null) {
                // Create a default error classification.
                instance = createDefault()
            }
            return instance as RequestErrorClassification
        }

        private fun createDefault(): RequestErrorClassification {
            // A null value means the code is listed without any subcodes.
            val otherErrorCodes =
                hashMapOf<Int, Set<Int>?>(
                    2 to null,
                    4 to null,
                    9 to null,
                    17 to null,
                    341 to null
                )
            val transientErrorCodes =
                hashMapOf<Int, Set<Int>?>(
                    102 to null,
                    190 to null,
                    412 to null
                )
            // Login codes and the three login strings stay null in the default.
            return RequestErrorClassification(
                null,
                otherErrorCodes,
                transientErrorCodes,
                null,
                null,
                null
            )
        }

        private fun parseErrorMap(array: JSONObject): Map<Int, Set<Int>?>? {
            val itemsArray = array.optJSONArray("items")
            // An empty items array yields null rather than an empty map.
            if (itemsArray.length() == 0) {
                return null
            }
            val result: MutableMap<Int, Set<Int>?> = HashMap()
            val itemCount = itemsArray.length()
            for (i in 0 until itemCount) {
                // Entries that are not JSON objects are skipped.
                val item = itemsArray.optJSONObject(i) ?: continue
                val code = item.optInt("code")
                // optInt returns 0 when "code" is missing or not numeric, so 0 means "no code" and
                // the entry is dropped.
                if (code == 0) {
                    continue
                }
                var subCodesArray = item.optJSONArray("subcodes")
                var subCodes: MutableSet<Int>? = null
                // Missing or empty subcodes leave the set null; for example, an entry with code
                // 190 and subcodes [0, 5] stores 190 -> {5}, because zero subcodes are dropped.
                if (subCodesArray != null && subCodesArray.length() > 0) {
                    subCodes = HashSet()
                    val subCodesCount = subCodesArray.length()
                    for (j in 0 until subCodesCount) {
                        val subCode = subCodesArray.optInt(j)
                        if (subCode != 0) {
                            subCodes.add(subCode)
                        }
                    }
                }
                // A repeated code replaces the subcodes stored by the earlier entry.
                result[code] = subCodes
            }
            return result
        }
    }
}
