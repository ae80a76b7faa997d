package com.gartazo.ui.withdraw

import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.core.AppUtil

/*
 * The names the withdraw screens use for AppUtil helpers.
 */

/** Hint text for an input (AppUtil.formatHint). */
fun AppUtil.toHint(text: String): String = formatHint(text)

/** Keeps the button above the navigation bar (AppUtil.applyNavBarBottomMargin). */
fun AppUtil.styleButton(view: View) = applyNavBarBottomMargin(view)

/** Reformats the amount field as a currency input (AppUtil.formatCurrencyInput). */
fun AppUtil.formatAmountInput(previousText: String, editText: EditText, maxLength: Int, maxDecimals: Int, watcher: TextWatcher) =
    formatCurrencyInput(previousText, editText, maxLength, maxDecimals, watcher)
