package app.listeners;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

/**
 * The wallet balance reply's data, read as a JSON object of wallet sections.
 */
public final class BalanceTypeToken extends TypeToken<JsonObject> {
}
