/*
 * Gson TypeToken subclass that captures the JsonObject type for deserialization calls.
 */
package app.listeners;

public final class WalletItemHolder extends com.google.gson.reflect.TypeToken<com.google.gson.JsonObject> {
}
