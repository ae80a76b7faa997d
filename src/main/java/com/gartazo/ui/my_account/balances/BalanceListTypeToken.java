package com.gartazo.ui.my_account.balances;

import com.gartazo.models.BalanceNewModel;

import java.util.List;

import ya.a_2;

/**
 * Subclassing keeps List<? extends BalanceNewModel> as the generic supertype, which can be read at
 * runtime.
 */
public final class BalanceListTypeToken extends a_2<List<? extends BalanceNewModel>> {
    public BalanceListTypeToken() {
    }
}
