/*
 * Gives Gson the ArrayList<String> type for reading the transactionType array.
 */
package app.balance;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<ArrayList<String>> {
}
