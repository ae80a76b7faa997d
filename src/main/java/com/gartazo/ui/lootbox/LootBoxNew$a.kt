/*
 * Volley POST request for a JSON body; its headers come from the fragment's
 * appUtil.getApiHeaders() each time Volley sends it, and activatePackage sends its activation
 * calls through it.
 */
package com.gartazo.ui.lootbox

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class AuthJsonRequest(
    url: String?,
    jsonRequest: JSONObject?,
    private val lootBox: LootBoxNew,
    listener: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?,
) : JsonObjectRequest(Request.Method.POST, url, jsonRequest, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> = lootBox.appUtil.getApiHeaders()
}
