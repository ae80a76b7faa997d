package app.transfer;


import com.google.gson.JsonObject;

// Subclass that keeps BalanceResponse2 as a reified type argument.
public final class FriendsStateViewModel extends com.google.gson.reflect.TypeToken<JsonObject> {}
