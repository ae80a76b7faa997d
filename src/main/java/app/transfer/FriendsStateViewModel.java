package app.transfer;

import app.api.BalanceResponse2;

// Subclass that keeps BalanceResponse2 as a reified type argument.
public final class FriendsStateViewModel extends com.google.gson.reflect.TypeToken<BalanceResponse2> {}
