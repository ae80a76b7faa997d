package app.transfer;

import app.api.BalanceResponse2;

// Subclass that keeps BalanceResponse2 as a reified type argument.
public final class FriendsStateViewModel extends ya.a_2<BalanceResponse2> {}
