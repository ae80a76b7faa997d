/*
 * Captures ArrayList<LanguageModel> as a full generic type for Gson.
 */
package app.config2;

import com.gartazo.models.LanguageModel;

import java.util.ArrayList;

public final class LanguageListTypeToken extends com.google.gson.reflect.TypeToken<ArrayList<LanguageModel>> {
}
