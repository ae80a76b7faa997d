/*
 * Volley GET request with a String result; it takes its headers from the fragment's
 * appUtil.getApiHeaders() when sent, and loadPackages uses it.
 */
package com.gartazo.ui.lootbox

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

class AuthStringRequest(
    url: String,
    private val lootBox: LootBoxNew,
    listener: Response.Listener<String>,
    errorListener: Response.ErrorListener,
) :
    StringRequest(Request.Method.GET, url, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> = lootBox.appUtil.getApiHeaders()
}
