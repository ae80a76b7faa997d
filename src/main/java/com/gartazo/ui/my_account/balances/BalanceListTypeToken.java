/*
 * Subclasses Gson's TypeToken so the runtime keeps List<? extends BalanceNewModel>, which
 * loadTransactions passes to requestTyped.
 */
package com.gartazo.ui.my_account.balances;

import com.gartazo.models.BalanceNewModel;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class BalanceListTypeToken extends TypeToken<List<? extends BalanceNewModel>> {
    public BalanceListTypeToken() {
    }
}
