/*
 * Plain holder whose default values allow constructing it with no arguments.
 */
package com.gartazo.models

data class InviteImageModel(
    val name: String = "",
    val id: Int = 0,
    val url: String = ""
)
