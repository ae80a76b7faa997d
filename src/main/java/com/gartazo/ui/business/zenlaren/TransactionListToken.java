/*
 * Gson type token for reading a JSON array of transactions as a list.
 */
package com.gartazo.ui.business.zenlaren;

import com.gartazo.models.SuperBottomModelItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class TransactionListToken extends TypeToken<List<? extends SuperBottomModelItem>> {
}
