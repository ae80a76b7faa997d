package com.daldenex.worldutil

/**
 * Lets Kotlin callers write `country hasProperty code`; see Country.matchesProperty.
 */
infix fun Country.hasProperty(value: String?): Boolean = this.matchesProperty(value)
