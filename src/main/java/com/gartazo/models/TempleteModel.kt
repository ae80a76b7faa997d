/*
 * Holds one template record of four non-null strings, including linkurl and templateId.
 */
package com.gartazo.models

data class TempleteModel(
    val id: String,
    val linkurl: String,
    val name: String,
    val templateId: String
)
