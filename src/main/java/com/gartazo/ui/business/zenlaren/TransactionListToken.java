package com.gartazo.ui.business.zenlaren;

import com.gartazo.models.SuperBottomModelItem;

import java.util.List;

import ya.a_2;

/**
 * Its field b goes to requestTyped for the paged transaction list.
 */
public final class TransactionListToken extends a_2<List<? extends SuperBottomModelItem>> {
}
