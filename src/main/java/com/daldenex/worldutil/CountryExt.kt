package com.daldenex.worldutil

/**
 * Lets Kotlin callers write `country hasProperty code`; see Country.hasProperty.
 */
infix fun Country.hasProperty(value: String?): Boolean = this.hasProperty(value)
