/*
 * Maps each social-connect API response onto the profile fragment's UI. Loading shows the
 * verification dialog, while error and success both hide it. An error is reported through the
 * fragment's error handler or a toast, and a success shows the server message and updates the
 * three social rows.
 */
package com.gartazo.ui.profile

import android.widget.Toast
import com.android.volley.VolleyError
import com.gartazo.rest.ApiResponse
import com.google.gson.JsonObject

class SocialConnectResponseHandler(
    private val fragment: BlackProfileFragment
) {
    fun handle(response: ApiResponse<JsonObject>) {
        // Status order: 0 = loading, 1 = error, 2 = success
        when (response.status.ordinal) {
            0 -> {
                fragment.toggleVerificationDialog(true)
            }
            1 -> {
                fragment.toggleVerificationDialog(false)
                val error: VolleyError? = response.error
                // A Volley error goes to the shared handler; without one, the response's own
                // message is shown instead.
                if (error != null) {
                    fragment.appUtil.handleError(error)
                } else {
                    Toast.makeText(fragment.requireActivity().applicationContext, response.message, Toast.LENGTH_LONG).show()
                }
            }
            2 -> {
                fragment.toggleVerificationDialog(false)
                Toast.makeText(fragment.requireActivity().applicationContext, response.message, Toast.LENGTH_LONG).show()
                
                // A row is checked only when its id field is a non-empty string, so "facebookId":
                // "" gives false. A missing field or null data also leaves the row unchecked, and
                // so does a JSON null or nested object, whose asString throws
                // UnsupportedOperationException, caught here.
                fragment.setCheckedWithArrow(
                    fragment.binding.ctvFacebook, 
                    try { (response.data as (JsonObject?))?.get("facebookId")?.asString.isNullOrEmpty() == false } catch (e: UnsupportedOperationException) { false }
                )
                fragment.setCheckedWithArrow(
                    fragment.binding.ctvGoogle, 
                    try { (response.data as (JsonObject?))?.get("googleId")?.asString.isNullOrEmpty() == false } catch (e: UnsupportedOperationException) { false }
                )
                fragment.setCheckedWithArrow(
                    fragment.binding.ctvTwitter, 
                    try { (response.data as (JsonObject?))?.get("twitterId")?.asString.isNullOrEmpty() == false } catch (e: UnsupportedOperationException) { false }
                )
            }
        }
    }
}
